/*
 * Binds the main activity layout: a ConstraintLayout root, a LinearLayout for ads and a
 * FragmentContainerView that hosts navigation. bind looks up the ads layout and then the nav host,
 * throwing with the missing view's resource name if either is absent, while contentLayout is taken
 * from the root rather than searched for. Instances come from bind directly or from inflate, which
 * inflates the layout and then binds it.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnorio.LayoutIds;
import galnorio.ViewIds;

public final class MainActivityBinding implements ViewBinding {
   public final ConstraintLayout contentLayout;
   public final LinearLayout layoutAds;
   public final FragmentContainerView navHostFragment;
   public final ConstraintLayout rootView;

   /**
    * When built by bind, rootView and contentLayout receive the same object, so getRoot and
    * contentLayout return one view.
    */
   public MainActivityBinding(ConstraintLayout rootView, LinearLayout layoutAds, ConstraintLayout contentLayout, FragmentContainerView navHostFragment) {
      this.rootView = rootView;
      this.layoutAds = layoutAds;
      this.contentLayout = contentLayout;
      this.navHostFragment = navHostFragment;
   }

   public static MainActivityBinding bind(View view) {
      int id = ViewIds.layout_ads;
      LinearLayout layoutAds = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (layoutAds != null) {
         // the root view doubles as the content layout
         ConstraintLayout contentLayout = (ConstraintLayout)view;
         // A root that is not a ConstraintLayout has already failed with ClassCastException on the
         // cast above, before this lookup can report a missing nav host.
         id = ViewIds.object_remover_module_nav_host_fragment;
         FragmentContainerView navHostFragment = (FragmentContainerView)ViewBindings.findChildViewById(view, id);
         if (navHostFragment != null) {
            return new MainActivityBinding(contentLayout, layoutAds, contentLayout, navHostFragment);
         }
      }

      Resources resources = view.getResources();
      String resourceName = resources.getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   public static MainActivityBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent is used only for layout parameters during inflation; addView attaches the root
    * afterwards when attachToParent is true.
    */
   public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      int layoutId = LayoutIds.object_remover_module_activity_main;
      View root = inflater.inflate(layoutId, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
