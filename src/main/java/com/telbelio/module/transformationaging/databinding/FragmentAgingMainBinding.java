/*
 * Inflates or wraps the fragment_aging_main layout and finds its six child views by id, exposing
 * them as final fields, with the RelativeLayout root reached through getRoot. Both inflate
 * overloads end in bind. bind looks the ids up in a fixed order and throws on the first one it
 * cannot find, so a binding object exists only when every view was found. Inflation never lets the
 * inflater attach the view; attaching is done afterwards with addView.
 */
package com.telbelio.module.transformationaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbelio.module.transformationaging.R;

public final class FragmentAgingMainBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton imgBtnCamera;

  @NonNull
  public final ImageButton imgBtnGallery;

  @NonNull
  public final LinearLayout llContainer;

  private FragmentAgingMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnGallery,
      @NonNull ImageView imgBack, @NonNull ImageButton imgBtnCamera,
      @NonNull ImageButton imgBtnGallery, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.imgBack = imgBack;
    this.imgBtnCamera = imgBtnCamera;
    this.imgBtnGallery = imgBtnGallery;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_aging_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgingMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. For example, if btn_camera is found but btn_gallery is not, id equals
    // R.id.btn_gallery when the block exits.
    missingId: {
      id = R.id.btn_camera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_btn_camera;
      ImageButton imgBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCamera == null) {
        break missingId;
      }

      id = R.id.img_btn_gallery;
      ImageButton imgBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGallery == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // raises ClassCastException.
      return new FragmentAgingMainBinding((RelativeLayout) rootView, btnCamera, btnGallery,
          imgBack, imgBtnCamera, imgBtnGallery, llContainer);
    }
    // Reached only through a break, and it turns the failed id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
