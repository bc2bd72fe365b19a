/*
 * Binds a small progress layout made of a text view and a progress bar. It has no inflate methods
 * and is built by the screen bindings from their llProgressBar child. bind looks up both children
 * by ID and throws a NullPointerException naming the first one missing.
 */
package viewbinding;

import app.resources.IdResources;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView progressText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception can name it.
    int id;
    missingId: {
      id = IdResources.pbText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = IdResources.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ProgressLayoutBinding((LinearLayout) rootView, progressText, progressBar);
    }
    // Converts the ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
