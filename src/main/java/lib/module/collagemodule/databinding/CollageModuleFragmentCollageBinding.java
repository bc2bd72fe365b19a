/*
 * Wraps the inflated collage fragment layout, a RelativeLayout root holding seventeen required
 * child views: a next button, two images, two RecyclerViews, three LinearLayouts, a nested
 * RelativeLayout, two SeekBars, three cards and three labels. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves every child by id in a fixed order. The first
 * lookup that fails ends the search and raises an exception naming that id, so a constructed
 * binding never has a null field. Callers then read the public final fields directly instead of
 * calling findViewById.
 */
package lib.module.collagemodule.databinding;

import lib.module.collagemodule.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;


public final class CollageModuleFragmentCollageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under btn_next must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  /**
   * The two RecyclerView fields are bound as plain views; adapters and layout managers are not set
   * here.
   */
  @NonNull
  public final RecyclerView listBg;

  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Both SeekBar fields arrive as found in the layout; their ranges and listeners are not set
   * here.
   */
  @NonNull
  public final SeekBar seekbarCorner;

  @NonNull
  public final SeekBar seekbarSpace;

  @NonNull
  public final MaterialCardView tabBg;

  @NonNull
  public final MaterialCardView tabBorder;

  @NonNull
  public final MaterialCardView tabLayout;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtBorder;

  @NonNull
  public final TextView txtLayout;

  /**
   * Private; reached only from bind, which passes the views in the same order as the fields.
   */
  private CollageModuleFragmentCollageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackground, @NonNull RecyclerView listBg,
      @NonNull RecyclerView listFrames, @NonNull LinearLayout llBg, @NonNull LinearLayout llBorder,
      @NonNull LinearLayout llFrame, @NonNull RelativeLayout rlContainer,
      @NonNull SeekBar seekbarCorner, @NonNull SeekBar seekbarSpace, @NonNull MaterialCardView tabBg,
      @NonNull MaterialCardView tabBorder, @NonNull MaterialCardView tabLayout,
      @NonNull TextView txtBackground, @NonNull TextView txtBorder, @NonNull TextView txtLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.listBg = listBg;
    this.listFrames = listFrames;
    this.llBg = llBg;
    this.llBorder = llBorder;
    this.llFrame = llFrame;
    this.rlContainer = rlContainer;
    this.seekbarCorner = seekbarCorner;
    this.seekbarSpace = seekbarSpace;
    this.tabBg = tabBg;
    this.tabBorder = tabBorder;
    this.tabLayout = tabLayout;
    this.txtBackground = txtBackground;
    this.txtBorder = txtBorder;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageModuleFragmentCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageModuleFragmentCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root and not parent;
    // attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.collage_module_fragment_collage, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageModuleFragmentCollageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the children of rootView, so a view whose own id matches is not
      // returned.
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // If list_bg is absent, the break happens here with id set to list_bg; btn_next through
      // img_background were already found, and later ids are never checked, even if they are also
      // missing.
      id = R.id.list_bg;
      RecyclerView listBg = ViewBindings.findChildViewById(rootView, id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.list_frames;
      RecyclerView listFrames = ViewBindings.findChildViewById(rootView, id);
      if (listFrames == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_border;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_corner;
      SeekBar seekbarCorner = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCorner == null) {
        break missingId;
      }

      id = R.id.seekbar_space;
      SeekBar seekbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpace == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      MaterialCardView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_border;
      MaterialCardView tabBorder = ViewBindings.findChildViewById(rootView, id);
      if (tabBorder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MaterialCardView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_background;
      TextView txtBackground = ViewBindings.findChildViewById(rootView, id);
      if (txtBackground == null) {
        break missingId;
      }

      id = R.id.txt_border;
      TextView txtBorder = ViewBindings.findChildViewById(rootView, id);
      if (txtBorder == null) {
        break missingId;
      }

      id = R.id.txt_layout;
      TextView txtLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new CollageModuleFragmentCollageBinding((RelativeLayout) rootView, btnNext, imgBack,
          imgBackground, listBg, listFrames, llBg, llBorder, llFrame, rlContainer, seekbarCorner,
          seekbarSpace, tabBg, tabBorder, tabLayout, txtBackground, txtBorder, txtLayout);
    }
    // Turns the int id into its full resource name, such as <package>:id/list_bg, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
