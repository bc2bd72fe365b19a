/*
 * Binds the main screen layout, whose root is a DrawerLayout, to a holder with one typed field per
 * view it needs: containers, Guideline positions, image views, buttons and text labels. inflate
 * builds the tree from LayoutRes.activity_main and passes its root to bind. bind fetches each view
 * by id in a fixed order and stops at the first absent one, throwing an exception that names that
 * id. Only when every lookup succeeds does bind call the constructor, which just stores each
 * reference in a final field.
 */
package app.binding;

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

import app.res.IdRes;
import app.res.LayoutRes;

public final class MainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the main field below holds the same DrawerLayout
   * object.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Filled from IdRes.btn_object_remover, not from an id matching its own name, so search by that
   * id when tracing this view in the layout.
   */
  @NonNull
  public final ConstraintLayout btnGalnoRio;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ConstraintLayout collageMaker;

  /**
   * There are twelve Guideline fields, gl1 to gl21 with gaps in the numbering. Each must exist in
   * the layout even though bind only stores it, since one missing Guideline aborts the whole
   * binding.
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
  public final Guideline gl20;

  @NonNull
  public final Guideline gl21;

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

  /**
   * Filled from IdRes.img_object_remover rather than from an id of its own name.
   */
  @NonNull
  public final RTLImageView imgGalnoRio;

  @NonNull
  public final RTLImageView imgWallpaper;

  /**
   * Not looked up by id: bind casts the root view to fill it, so it is the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout main;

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
   * Comes from IdRes.rl_photo_animate, so its field name and its layout id differ.
   */
  @NonNull
  public final ConstraintLayout rlWeldaRex;

  @NonNull
  public final ConstraintLayout rlToonMe;

  @NonNull
  public final ConstraintLayout rootHome;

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

  /**
   * Looked up with IdRes.txt_object_remover; the field name does not match that id.
   */
  @NonNull
  public final AppCompatTextView txtGalnoRio;

  @NonNull
  public final AppCompatTextView txtOpenCamera;

  @NonNull
  public final AppCompatTextView txtOpenCollage;

  @NonNull
  public final AppCompatTextView txtOpenWallpaper;

  /**
   * Looked up with IdRes.txt_photo_animate, so check bind before renaming either the field or the
   * id.
   */
  @NonNull
  public final AppCompatTextView txtWeldaRex;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtShare;

  /**
   * Typed as plain TextView while the other labels are AppCompatTextView. The generic lookup in
   * bind casts to the declared type, so the view in the layout only has to be assignable to
   * TextView.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtToonMe;

  @NonNull
  public final ConstraintLayout wallpaperBtn;

  public MainBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout btnGalnoRio,
      @NonNull ImageButton btnSettings, @NonNull ConstraintLayout collageMaker,
      @NonNull Guideline gl1, @NonNull Guideline gl10, @NonNull Guideline gl12, @NonNull Guideline gl2,
      @NonNull Guideline gl20, @NonNull Guideline gl21, @NonNull Guideline gl4,
      @NonNull Guideline gl5, @NonNull Guideline gl6, @NonNull Guideline gl7,
      @NonNull Guideline gl8, @NonNull Guideline gl9, @NonNull RTLImageView imgCollageMaker,
      @NonNull ImageButton imgDrawer, @NonNull RTLImageView imgHair,
      @NonNull RTLImageView imgMakeMeOld, @NonNull RTLImageView imgMakeUp,
      @NonNull RTLImageView imgGalnoRio, @NonNull RTLImageView imgWallpaper,
      @NonNull DrawerLayout main, @NonNull LinearLayout mainDrawerBody,
      @NonNull ConstraintLayout rlBackground, @NonNull ConstraintLayout rlClothesChanger,
      @NonNull ConstraintLayout rlCoolTemplates, @NonNull ConstraintLayout rlHair,
      @NonNull ConstraintLayout rlMakeMeOld, @NonNull ConstraintLayout rlMakeUp,
      @NonNull ConstraintLayout rlOpenCamera, @NonNull ConstraintLayout rlWeldaRex,
      @NonNull ConstraintLayout rlToonMe, @NonNull ConstraintLayout rootHome,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView txtBgChanger,
      @NonNull AppCompatTextView txtClothesChanger, @NonNull AppCompatTextView txtCoolTemplates,
      @NonNull AppCompatTextView txtHair, @NonNull AppCompatTextView txtMakeMeOld,
      @NonNull AppCompatTextView txtMakeUp, @NonNull AppCompatTextView txtGalnoRio,
      @NonNull AppCompatTextView txtOpenCamera, @NonNull AppCompatTextView txtOpenCollage,
      @NonNull AppCompatTextView txtOpenWallpaper, @NonNull AppCompatTextView txtWeldaRex,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtShare,
      @NonNull TextView txtTitle, @NonNull AppCompatTextView txtToonMe,
      @NonNull ConstraintLayout wallpaperBtn) {
    this.rootView = rootView;
    this.btnGalnoRio = btnGalnoRio;
    this.btnSettings = btnSettings;
    this.collageMaker = collageMaker;
    this.gl1 = gl1;
    this.gl10 = gl10;
    this.gl12 = gl12;
    this.gl2 = gl2;
    this.gl20 = gl20;
    this.gl21 = gl21;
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
    this.imgGalnoRio = imgGalnoRio;
    this.imgWallpaper = imgWallpaper;
    this.main = main;
    this.mainDrawerBody = mainDrawerBody;
    this.rlBackground = rlBackground;
    this.rlClothesChanger = rlClothesChanger;
    this.rlCoolTemplates = rlCoolTemplates;
    this.rlHair = rlHair;
    this.rlMakeMeOld = rlMakeMeOld;
    this.rlMakeUp = rlMakeUp;
    this.rlOpenCamera = rlOpenCamera;
    this.rlWeldaRex = rlWeldaRex;
    this.rlToonMe = rlToonMe;
    this.rootHome = rootHome;
    this.scroll = scroll;
    this.txtBgChanger = txtBgChanger;
    this.txtClothesChanger = txtClothesChanger;
    this.txtCoolTemplates = txtCoolTemplates;
    this.txtHair = txtHair;
    this.txtMakeMeOld = txtMakeMeOld;
    this.txtMakeUp = txtMakeUp;
    this.txtGalnoRio = txtGalnoRio;
    this.txtOpenCamera = txtOpenCamera;
    this.txtOpenCollage = txtOpenCollage;
    this.txtOpenWallpaper = txtOpenWallpaper;
    this.txtWeldaRex = txtWeldaRex;
    this.txtRate = txtRate;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.txtToonMe = txtToonMe;
    this.wallpaperBtn = wallpaperBtn;
  }

  /**
   * Returns the root given to bind, typed as DrawerLayout. The ViewBinding interface only promises
   * a View, and the narrower return type spares callers a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent the root's layout attributes get no container to apply
   * to, and nothing is attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attachment happens on the next
    // lines, which dereference parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the tree already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, not only one from inflate, but the root
   * must itself be a DrawerLayout or the casts below throw ClassCastException. Lookups run in
   * field order and the first null ends the search, so the exception names only that id even when
   * several are missing.
   */
  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the lookup that failed, skipping the return
    // and reaching the throw; the return at the end is the only normal exit.
    missingId: {
      id = IdRes.btn_object_remover;
      // findChildViewById searches the root's children and their subtrees in child order and
      // returns the first match. A duplicate id therefore resolves to the view in the earliest
      // child, and a null result sends control to the throw.
      ConstraintLayout btnGalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (btnGalnoRio == null) {
        break missingId;
      }

      id = IdRes.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = IdRes.collage_maker;
      ConstraintLayout collageMaker = ViewBindings.findChildViewById(rootView, id);
      if (collageMaker == null) {
        break missingId;
      }

      // The Guidelines are checked in string-sorted order (gl1, gl10, gl12, gl2, gl20, gl21, gl4
      // and so on), not in numeric order. For example, if gl4 and gl20 were both missing, the
      // message would name gl20 because it is checked first.
      id = IdRes.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = IdRes.gl10;
      Guideline gl10 = ViewBindings.findChildViewById(rootView, id);
      if (gl10 == null) {
        break missingId;
      }

      id = IdRes.gl12;
      Guideline gl12 = ViewBindings.findChildViewById(rootView, id);
      if (gl12 == null) {
        break missingId;
      }

      id = IdRes.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = IdRes.gl20;
      Guideline gl20 = ViewBindings.findChildViewById(rootView, id);
      if (gl20 == null) {
        break missingId;
      }

      id = IdRes.gl21;
      Guideline gl21 = ViewBindings.findChildViewById(rootView, id);
      if (gl21 == null) {
        break missingId;
      }

      id = IdRes.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = IdRes.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = IdRes.gl6;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = IdRes.gl7;
      Guideline gl7 = ViewBindings.findChildViewById(rootView, id);
      if (gl7 == null) {
        break missingId;
      }

      id = IdRes.gl8;
      Guideline gl8 = ViewBindings.findChildViewById(rootView, id);
      if (gl8 == null) {
        break missingId;
      }

      id = IdRes.gl9;
      Guideline gl9 = ViewBindings.findChildViewById(rootView, id);
      if (gl9 == null) {
        break missingId;
      }

      id = IdRes.img_collage_maker;
      RTLImageView imgCollageMaker = ViewBindings.findChildViewById(rootView, id);
      if (imgCollageMaker == null) {
        break missingId;
      }

      // Typed as ImageButton, unlike the RTLImageView lookups around it, so the view with this id
      // must be assignable to ImageButton.
      id = IdRes.img_drawer;
      ImageButton imgDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = IdRes.img_hair;
      RTLImageView imgHair = ViewBindings.findChildViewById(rootView, id);
      if (imgHair == null) {
        break missingId;
      }

      id = IdRes.img_make_me_old;
      RTLImageView imgMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeMeOld == null) {
        break missingId;
      }

      id = IdRes.img_make_up;
      RTLImageView imgMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeUp == null) {
        break missingId;
      }

      id = IdRes.img_object_remover;
      RTLImageView imgGalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (imgGalnoRio == null) {
        break missingId;
      }

      id = IdRes.img_wallpaper;
      RTLImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      // The root itself is the main view, so it is cast rather than searched for. This cast fails
      // with ClassCastException if the layout root is not a DrawerLayout, after the earlier
      // lookups have already run.
      DrawerLayout main = (DrawerLayout) rootView;

      id = IdRes.main_drawer_body;
      LinearLayout mainDrawerBody = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerBody == null) {
        break missingId;
      }

      id = IdRes.rl_background;
      ConstraintLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = IdRes.rl_clothes_changer;
      ConstraintLayout rlClothesChanger = ViewBindings.findChildViewById(rootView, id);
      if (rlClothesChanger == null) {
        break missingId;
      }

      id = IdRes.rl_cool_templates;
      ConstraintLayout rlCoolTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rlCoolTemplates == null) {
        break missingId;
      }

      id = IdRes.rl_hair;
      ConstraintLayout rlHair = ViewBindings.findChildViewById(rootView, id);
      if (rlHair == null) {
        break missingId;
      }

      id = IdRes.rl_make_me_old;
      ConstraintLayout rlMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeMeOld == null) {
        break missingId;
      }

      id = IdRes.rl_make_up;
      ConstraintLayout rlMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeUp == null) {
        break missingId;
      }

      id = IdRes.rl_open_camera;
      ConstraintLayout rlOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenCamera == null) {
        break missingId;
      }

      id = IdRes.rl_photo_animate;
      ConstraintLayout rlWeldaRex = ViewBindings.findChildViewById(rootView, id);
      if (rlWeldaRex == null) {
        break missingId;
      }

      id = IdRes.rl_toon_me;
      ConstraintLayout rlToonMe = ViewBindings.findChildViewById(rootView, id);
      if (rlToonMe == null) {
        break missingId;
      }

      // Found among the root's descendants, so despite its name it is a different view from
      // rootView and main.
      id = IdRes.root_home;
      ConstraintLayout rootHome = ViewBindings.findChildViewById(rootView, id);
      if (rootHome == null) {
        break missingId;
      }

      id = IdRes.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = IdRes.txt_bg_changer;
      AppCompatTextView txtBgChanger = ViewBindings.findChildViewById(rootView, id);
      if (txtBgChanger == null) {
        break missingId;
      }

      id = IdRes.txt_clothes_changer;
      AppCompatTextView txtClothesChanger = ViewBindings.findChildViewById(rootView, id);
      if (txtClothesChanger == null) {
        break missingId;
      }

      id = IdRes.txt_cool_templates;
      AppCompatTextView txtCoolTemplates = ViewBindings.findChildViewById(rootView, id);
      if (txtCoolTemplates == null) {
        break missingId;
      }

      id = IdRes.txt_hair;
      AppCompatTextView txtHair = ViewBindings.findChildViewById(rootView, id);
      if (txtHair == null) {
        break missingId;
      }

      id = IdRes.txt_make_me_old;
      AppCompatTextView txtMakeMeOld = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeMeOld == null) {
        break missingId;
      }

      id = IdRes.txt_make_up;
      AppCompatTextView txtMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeUp == null) {
        break missingId;
      }

      id = IdRes.txt_object_remover;
      AppCompatTextView txtGalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (txtGalnoRio == null) {
        break missingId;
      }

      id = IdRes.txt_open_camera;
      AppCompatTextView txtOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCamera == null) {
        break missingId;
      }

      id = IdRes.txt_open_collage;
      AppCompatTextView txtOpenCollage = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenCollage == null) {
        break missingId;
      }

      id = IdRes.txt_open_wallpaper;
      AppCompatTextView txtOpenWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenWallpaper == null) {
        break missingId;
      }

      id = IdRes.txt_photo_animate;
      AppCompatTextView txtWeldaRex = ViewBindings.findChildViewById(rootView, id);
      if (txtWeldaRex == null) {
        break missingId;
      }

      id = IdRes.txt_rate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = IdRes.txt_share;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = IdRes.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = IdRes.txt_toon_me;
      AppCompatTextView txtToonMe = ViewBindings.findChildViewById(rootView, id);
      if (txtToonMe == null) {
        break missingId;
      }

      // Last lookup: once it passes, every required view has been found and the binding can be
      // built.
      id = IdRes.wallpaper_btn;
      ConstraintLayout wallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBtn == null) {
        break missingId;
      }

      // rootView and main receive the same DrawerLayout. This cast repeats the one made earlier,
      // which has already succeeded by this point.
      return new MainBinding((DrawerLayout) rootView, btnGalnoRio, btnSettings, collageMaker,
          gl1, gl10, gl12, gl2, gl20, gl21, gl4, gl5, gl6, gl7, gl8, gl9, imgCollageMaker, imgDrawer,
          imgHair, imgMakeMeOld, imgMakeUp, imgGalnoRio, imgWallpaper, main, mainDrawerBody,
          rlBackground, rlClothesChanger, rlCoolTemplates, rlHair, rlMakeMeOld, rlMakeUp,
          rlOpenCamera, rlWeldaRex, rlToonMe, rootHome, scroll, txtBgChanger,
          txtClothesChanger, txtCoolTemplates, txtHair, txtMakeMeOld, txtMakeUp, txtGalnoRio,
          txtOpenCamera, txtOpenCollage, txtOpenWallpaper, txtWeldaRex, txtRate, txtShare,
          txtTitle, txtToonMe, wallpaperBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException with this message when the layout lacks a required view;
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
