/*
 * Wraps the views of a selection dialog layout: a radio group with two radio buttons, a back icon
 * and a next text. inflate produces the view tree and delegates to bind, which resolves the five
 * child views in a fixed order and stops at the first one that is missing. Callers get either a
 * binding with every field set or an exception, never a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.IdRes;
import app.res.LayoutRes;

public final class MakeMeOldDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final TextView nextText;

  public MakeMeOldDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton firstRadio, @NonNull ImageView backIcon,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton secondRadio,
      @NonNull TextView nextText) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.backIcon = backIcon;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.nextText = nextText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeMeOldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only supplies layout params here. addView
    // then attaches the root when asked, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutRes.dialog_make_me_old_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeMeOldDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the first missing view.
    // For example, if back is absent, id is IdRes.back, and group, make_me_old and next are never
    // looked up.
    missingId: {
      id = IdRes.ai_aging;
      AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = IdRes.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = IdRes.group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = IdRes.make_me_old;
      AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = IdRes.next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must itself be a ConstraintLayout.
      return new MakeMeOldDialogBinding((ConstraintLayout) rootView, firstRadio, backIcon,
          radioGroup, secondRadio, nextText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
