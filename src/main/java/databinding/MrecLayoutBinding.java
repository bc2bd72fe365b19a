package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ads.core.LayoutIds;

/**
 * Binding of the ad library's MREC container (library_core_m_rec_container); only the root, a
 * ConstraintLayout the MREC view is attached to, is kept.
 */
public final class MrecLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MrecLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the cast below gets the layout's own root; attaching during inflate
    // would return the parent instead.
    View root = inflater.inflate(LayoutIds.library_core_m_rec_container, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return new MrecLayoutBinding((ConstraintLayout) root);
  }
}
