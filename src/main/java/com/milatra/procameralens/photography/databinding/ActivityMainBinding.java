/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to one object that holds a typed
 * reference to each of its named views. inflate builds the view tree from the layout and hands it
 * to bind. bind looks up every required id under the root in a fixed order and stops at the first
 * one not found. When all are found, the references go through the private constructor into final
 * fields, so a binding never exists with a view absent. On a missing view, bind throws a
 * NullPointerException naming that id's resource name instead of returning a partly filled
 * binding.
 */
package com.milatra.procameralens.photography.databinding;

import com.milatra.procameralens.photography.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milatra.procameralens.photography.utils.RTLImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held as DrawerLayout because bind casts the root to that type, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ConstraintLayout collageMaker;

  /**
   * The Guideline fields are looked up like any other view and are required, so removing one of
   * these ids from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl10;

  @NonNull
  public final Guideline gl12;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final Guideline gl7;

  @NonNull
  public final Guideline gl8;

  @NonNull
  public final Guideline gl9;

  @NonNull
  public final RTLImageView imgCollageMaker;

  @NonNull
  public final ImageButton imgDrawer;

  @NonNull
  public final RTLImageView imgHair;

  @NonNull
  public final RTLImageView imgMakeMeOld;

  @NonNull
  public final RTLImageView imgMakeUp;

  @NonNull
  public final RTLImageView imgWallpaper;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root itself, not by an id
   * lookup, so it is never searched for and can never be the reported missing view.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout mainDrawerBody;

  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final ConstraintLayout rlClothesChanger;

  @NonNull
  public final ConstraintLayout rlCoolTemplates;

  @NonNull
  public final ConstraintLayout rlHair;

  @NonNull
  public final ConstraintLayout rlMakeMeOld;

  @NonNull
  public final ConstraintLayout rlMakeUp;

  @NonNull
  public final ConstraintLayout rlOpenCamera;

  /**
   * Filled from the view with id rl_photo_animate, not from an id matching the field name, so
   * renaming that id in the layout breaks bind.
   */
  @NonNull
  public final ConstraintLayout rlWeldaRex;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView txtBgChanger;

  @NonNull
  public final AppCompatTextView txtClothesChanger;

  @NonNull
  public final AppCompatTextView txtCoolTemplates;

  @NonNull
  public final AppCompatTextView txtHair;

  @NonNull
  public final AppCompatTextView txtMakeMeOld;

  @NonNull
  public final AppCompatTextView txtMakeUp;

  @NonNull
  public final AppCompatTextView txtOpenCamera;

  @NonNull
  public final AppCompatTextView txtOpenCollage;

  @NonNull
  public final AppCompatTextView txtOpenWallpaper;

  /**
   * Likewise filled from the id txt_photo_animate.
   */
  @NonNull
  public final AppCompatTextView txtWeldaRex;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so the view at txt_title only
   * needs to be some TextView.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout wallpaperBtn;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, and it just stores each
   * argument. Many parameters share a type, so a swapped argument in bind's call would still
   * compile; the order there must match this list exactly.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton btnSettings,
      @NonNull ConstraintLayout collageMaker, @NonNull Guideline gl1, @NonNull Guideline gl10,
      @NonNull Guideline gl12, @NonNull Guideline gl2, @NonNull Guideline gl4,
      @NonNull Guideline gl5, @NonNull Guideline gl6, @NonNull Guideline gl7,
      @NonNull Guideline gl8, @NonNull Guideline gl9, @NonNull RTLImageView imgCollageMaker,
      @NonNull ImageButton imgDrawer, @NonNull RTLImageView imgHair,
      @NonNull RTLImageView imgMakeMeOld, @NonNull RTLImageView imgMakeUp,
      @NonNull RTLImageView imgWallpaper, @NonNull DrawerLayout layoutDrawer,
      @NonNull LinearLayout mainDrawerBody, @NonNull ConstraintLayout rlBackground,
      @NonNull ConstraintLayout rlClothesChanger, @NonNull ConstraintLayout rlCoolTemplates,
      @NonNull ConstraintLayout rlHair, @NonNull ConstraintLayout rlMakeMeOld,
      @NonNull ConstraintLayout rlMakeUp, @NonNull ConstraintLayout rlOpenCamera,
      @NonNull ConstraintLayout rlWeldaRex, @NonNull ScrollView scroll,
      @NonNull AppCompatTextView txtBgChanger, @NonNull AppCompatTextView txtClothesChanger,
      @NonNull AppCompatTextView txtCoolTemplates, @NonNull AppCompatTextView txtHair,
      @NonNull AppCompatTextView txtMakeMeOld, @NonNull AppCompatTextView txtMakeUp,
      @NonNull AppCompatTextView txtOpenCamera, @NonNull AppCompatTextView txtOpenCollage,
      @NonNull AppCompatTextView txtOpenWallpaper, @NonNull AppCompatTextView txtWeldaRex,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtShare,
      @NonNull TextView txtTitle, @NonNull ConstraintLayout wallpaperBtn) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.collageMaker = collageMaker;
    this.gl1 = gl1;
    this.gl10 = gl10;
    this.gl12 = gl12;
    this.gl2 = gl2;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.gl7 = gl7;
    this.gl8 = gl8;
    this.gl9 = gl9;
    this.imgCollageMaker = imgCollageMaker;
    this.imgDrawer = imgDrawer;
    this.imgHair = imgHair;
    this.imgMakeMeOld = imgMakeMeOld;
    this.imgMakeUp = imgMakeUp;
    this.imgWallpaper = imgWallpaper;
    this.layoutDrawer = layoutDrawer;
    this.mainDrawerBody = mainDrawerBody;
    this.rlBackground = rlBackground;
    this.rlClothesChanger = rlClothesChanger;
    this.rlCoolTemplates = rlCoolTemplates;
    this.rlHair = rlHair;
    this.rlMakeMeOld = rlMakeMeOld;
    this.rlMakeUp = rlMakeUp;
    this.rlOpenCamera = rlOpenCamera;
    this.rlWeldaRex = rlWeldaRex;
    this.scroll = scroll;
    this.txtBgChanger = txtBgChanger;
    this.txtClothesChanger = txtClothesChanger;
    this.txtCoolTemplates = txtCoolTemplates;
    this.txtHair = txtHair;
    this.txtMakeMeOld = txtMakeMeOld;
    this.txtMakeUp = txtMakeUp;
    this.txtOpenCamera = txtOpenCamera;
    this.txtOpenCollage = txtOpenCollage;
    this.txtOpenWallpaper = txtOpenWallpaper;
    this.txtWeldaRex = txtWeldaRex;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.wallpaperBtn = wallpaperBtn;
  }

  /**
   * Returns the DrawerLayout root passed to bind, which is the same object as layoutDrawer.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so the view it returns is the layout's own root
    // rather than the parent. Attaching is done below only when requested, and a true
    // attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When a parent was given, the inflater already set layout params from the XML for that
      // parent type, so addView keeps them.
      parent.addView(root);
    }
    // bind may throw here if the inflated layout lacks a required id, after the root has already
    // been added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether it comes from inflate or from elsewhere;
   * the root must be a DrawerLayout and must contain every id looked up below.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception after
    // it; the only way out without throwing is the return at its end.
    missingId: {
      id = R.id.btnSettings;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its result is cast to the declared type on assignment, so a view
      // of another type under this id fails with ClassCastException rather than the missing-id
      // error.
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        // The first missing id in this order is the one reported; later ids are not checked, so a
        // layout missing several views shows only the earliest.
        break missingId;
      }

      id = R.id.collage_maker;
      ConstraintLayout collageMaker = ViewBindings.findChildViewById(rootView, id);
      if (collageMaker == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl10;
      Guideline gl10 = ViewBindings.findChildViewById(rootView, id);
      if (gl10 == null) {
        break missingId;
      }

      id = R.id.gl12;
      Guideline gl12 = ViewBindings.findChildViewById(rootView, id);
      if (gl12 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.gl6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = R.id.gl7;
      Guideline gl7 = ViewBindings.findChildViewById(rootView, id);
      if (gl7 == null) {
        break missingId;
      }

      id = R.id.gl8;
      Guideline gl8 = ViewBindings.findChildViewById(rootView, id);
      if (gl8 == null) {
        break missingId;
      }

      id = R.id.gl9;
      Guideline gl9 = ViewBindings.findChildViewById(rootView, id);
      if (gl9 == null) {
        break missingId;
      }

      id = R.id.img_collage_maker;
      RTLImageView imgCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (imgCollageMaker == null) {
        break missingId;
      }

      id = R.id.img_drawer;
      ImageButton imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.img_hair;
      RTLImageView imgHair = ViewBindings.findChildViewById(rootView, id);
      if (imgHair == null) {
        break missingId;
      }

      id = R.id.img_make_me_old;
      RTLImageView imgMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeMeOld == null) {
        break missingId;
      }

      id = R.id.img_make_up;
      RTLImageView imgMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeUp == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      RTLImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // The root itself becomes layoutDrawer through a plain cast, which throws ClassCastException
      // if the root is not a DrawerLayout; no lookup or null check is needed for it.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.main_drawer_body;
      LinearLayout mainDrawerBody = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerBody == null) {
        break missingId;
      }

      id = R.id.rl_background;
      ConstraintLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.rl_clothes_changer;
      ConstraintLayout rlClothesChanger = ViewBindings.findChildViewById(rootView, id);
      if (rlClothesChanger == null) {
        break missingId;
      }

      id = R.id.rl_cool_templates;
      ConstraintLayout rlCoolTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rlCoolTemplates == null) {
        break missingId;
      }

      id = R.id.rl_hair;
      ConstraintLayout rlHair = ViewBindings.findChildViewById(rootView, id);
      if (rlHair == null) {
        break missingId;
      }

      id = R.id.rl_make_me_old;
      ConstraintLayout rlMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeMeOld == null) {
        break missingId;
      }

      id = R.id.rl_make_up;
      ConstraintLayout rlMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeUp == null) {
        break missingId;
      }

      id = R.id.rl_open_camera;
      ConstraintLayout rlOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenCamera == null) {
        break missingId;
      }

      id = R.id.rl_photo_animate;
      ConstraintLayout rlWeldaRex = ViewBindings.findChildViewById(rootView, id);
      if (rlWeldaRex == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.txt_bg_changer;
      AppCompatTextView txtBgChanger = ViewBindings.findChildViewById(rootView, id);
      if (txtBgChanger == null) {
        break missingId;
      }

      id = R.id.txt_clothes_changer;
      AppCompatTextView txtClothesChanger = ViewBindings.findChildViewById(rootView, id);
      if (txtClothesChanger == null) {
        break missingId;
      }

      id = R.id.txt_cool_templates;
      AppCompatTextView txtCoolTemplates = ViewBindings.findChildViewById(rootView, id);
      if (txtCoolTemplates == null) {
        break missingId;
      }

      id = R.id.txt_hair;
      AppCompatTextView txtHair = ViewBindings.findChildViewById(rootView, id);
      if (txtHair == null) {
        break missingId;
      }

      id = R.id.txt_make_me_old;
      AppCompatTextView txtMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeMeOld == null) {
        break missingId;
      }

      id = R.id.txt_make_up;
      AppCompatTextView txtMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeUp == null) {
        break missingId;
      }

      id = R.id.txt_open_camera;
      AppCompatTextView txtOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCamera == null) {
        break missingId;
      }

      id = R.id.txt_open_collage;
      AppCompatTextView txtOpenCollage = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCollage == null) {
        break missingId;
      }

      id = R.id.txt_open_wallpaper;
      AppCompatTextView txtOpenWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenWallpaper == null) {
        break missingId;
      }

      id = R.id.txt_photo_animate;
      AppCompatTextView txtWeldaRex = ViewBindings.findChildViewById(rootView, id);
      if (txtWeldaRex == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wallpaper_btn;
      ConstraintLayout wallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBtn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to DrawerLayout again here, and
      // the argument order must follow the constructor's parameters one for one.
      return new ActivityMainBinding((DrawerLayout) rootView, btnSettings, collageMaker, gl1, gl10,
          gl12, gl2, gl4, gl5, gl6, gl7, gl8, gl9, imgCollageMaker, imgDrawer, imgHair,
          imgMakeMeOld, imgMakeUp, imgWallpaper, layoutDrawer, mainDrawerBody, rlBackground,
          rlClothesChanger, rlCoolTemplates, rlHair, rlMakeMeOld, rlMakeUp, rlOpenCamera,
          rlWeldaRex, scroll, txtBgChanger, txtClothesChanger, txtCoolTemplates, txtHair,
          txtMakeMeOld, txtMakeUp, txtOpenCamera, txtOpenCollage, txtOpenWallpaper, txtWeldaRex,
          txtRate, txtShare, txtTitle, wallpaperBtn);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if
    // txt_rate were absent, every earlier lookup passes, id equals R.id.txt_rate at the break, and
    // the message ends with that id's name in the package:id/txt_rate form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers of bind and inflate
    // never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
