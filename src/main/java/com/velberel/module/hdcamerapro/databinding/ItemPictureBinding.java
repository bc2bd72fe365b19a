/*
 * Binds the item_picture layout: a FrameLayout root holding two ImageViews and a PhotoEditorView
 * from the ja.burhanrashid52.photoeditor library. Both inflate overloads end in bind, which checks
 * all three children by ID before the private constructor runs.
 */
package com.velberel.module.hdcamerapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velberel.module.hdcamerapro.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Typed with the library's PhotoEditorView, so an element of any other class under this ID fails
   * the cast in bind.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  private ItemPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePlay,
      @NonNull ImageView imagePreview, @NonNull PhotoEditorView photoEditorView) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.imagePreview = imagePreview;
    this.photoEditorView = photoEditorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout itself; with true it would
    // return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // If imagePlay and imagePreview are both absent, only imagePlay is named, because the block
    // exits at the first lookup that fails.
    missingId: {
      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      return new ItemPictureBinding((FrameLayout) rootView, imagePlay, imagePreview,
          photoEditorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
