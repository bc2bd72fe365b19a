/*
 * Animates a TextView's scale between two scene states. Both capture hooks store scaleX under one
 * key, and createAnimator builds a ValueAnimator from the start scale to the end scale that writes
 * each frame to both scaleX and scaleY of the end view. Views that are not TextViews, and views
 * whose scale does not change, get no animator.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

/**
 * This transition animates TextView scale changes over the course of the animation.
 */
public class TextScaleTransition extends Transition {

  private static final String PROPNAME_SCALE = "android:textscale:scale";

  public TextScaleTransition() {}

  private void captureScale(TransitionValues transitionValues) {
    // Non-TextViews record nothing, so createAnimator later finds no value for them or rejects
    // them.
    if (!(transitionValues.view instanceof TextView)) return;

    View view = transitionValues.view;
    TextView textview = (TextView) view;
    transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
  }

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureScale(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureScale(transitionValues);
  }

  @Override
  public Animator createAnimator(
      ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    if (startValues == null || endValues == null) return null;

    if (!(startValues.view instanceof TextView)) return null;
    if (!(endValues.view instanceof TextView)) return null;

    final TextView textview = (TextView) endValues.view;
    Map<String, Object> startValuesMap = startValues.values;
    Map<String, Object> endValuesMap = endValues.values;

    // A missing value falls back to 1.0, the unscaled size: if only an end of 0.8 was captured,
    // the animation runs from 1.0 to 0.8.
    float startSize =
        (startValuesMap.get(PROPNAME_SCALE) != null) ? (float) startValuesMap.get(PROPNAME_SCALE) : 1.0f;
    float endSize =
        (endValuesMap.get(PROPNAME_SCALE) != null) ? (float) endValuesMap.get(PROPNAME_SCALE) : 1.0f;

    // Returning null tells the transition framework that this view needs no animation.
    if (startSize == endSize) return null;

    ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            // Only scaleX is captured, and scaleY is set to the same value, so the text always
            // scales uniformly.
            textview.setScaleX(animatedValue);
            textview.setScaleY(animatedValue);
          }
        });

    return animator;
  }
}
