/*
 * Binds the onboarding layout to typed fields. inflate builds the view, and bind looks up the back
 * button, front container, mediation debugger view and pager by id. bind needs all four views; at
 * the first one missing it throws a NullPointerException naming that id's resource. A layout that
 * lacks one of these views therefore fails at bind time rather than at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ads.core.LayoutIds;
import ads.core.ViewIds;

/**
 * Binding of the ad library's onboarding screen (activity_onboarding): the pager, the back
 * button, the container for views placed in front of the pages and the hidden mediation debugger
 * trigger.
 */
public final class OnboardingBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final FrameLayout containerFront;
  @NonNull
  public final View mediationDebugger;
  @NonNull
  public final ViewPager2 pager;

  private OnboardingBinding(@NonNull View rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout containerFront, @NonNull View mediationDebugger,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerFront = containerFront;
    this.mediationDebugger = mediationDebugger;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a failed lookup names exactly that view. For
    // example, a missing pager reports the pager's resource name.
    int id = ViewIds.back_button;
    ImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = ViewIds.container_front;
      FrameLayout containerFront = ViewBindings.findChildViewById(rootView, id);
      if (containerFront != null) {
        id = ViewIds.mediation_debugger;
        View mediationDebugger = ViewBindings.findChildViewById(rootView, id);
        if (mediationDebugger != null) {
          id = ViewIds.pager;
          ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
          if (pager != null) {
            // Reached only when every lookup has found its view.
            return new OnboardingBinding(rootView, backButton, containerFront, mediationDebugger, pager);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
