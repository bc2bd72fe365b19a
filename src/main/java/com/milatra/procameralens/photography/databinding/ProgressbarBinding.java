/*
 * Holds the views of the progressbar layout: a LinearLayout root with a TextView pbText and a
 * ProgressBar progressBar. Both inflate overloads end in bind, which finds the two children by ID
 * and either returns the holder or throws NullPointerException naming the first absent ID.
 */
package com.milatra.procameralens.photography.databinding;

import com.milatra.procameralens.photography.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressbarBinding(@NonNull LinearLayout rootView, @NonNull TextView pbText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pbText = pbText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarBinding bind(@NonNull View rootView) {
    int id;
    // pbText is looked up before progressBar; each miss records its ID and breaks out to the throw
    // below.
    missingId: {
      TextView pbText = ViewBindings.findChildViewById(rootView, R.id.pbText);
      if (pbText == null) {
        id = R.id.pbText;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      return new ProgressbarBinding((LinearLayout) rootView, pbText, progressBar);
    }
    // The stored ID is turned into its resource name, so the message shows a name ending in
    // id/progressBar or id/pbText rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
