/*
 * Measures text width and font ascent with one anti-aliased TextPaint and caches both, while
 * keeping that paint styled by a TextAppearance. updateTextAppearance pushes the appearance's
 * measure and draw state into the paint, marks the cache dirty and tells the view to redraw.
 * getTextWidth and getFontAscent recompute both values only while the cache is dirty. Fonts that
 * load late or fail to load report through callback, which marks the cache dirty and asks the view
 * to invalidate its text. The view callback is held through a WeakReference, so this measurer does
 * not keep the view reachable.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with a shared TextPaint and keeps the paint in sync with a text appearance.
 */
public class TextPaintMeasurer {
  public final TextPaint textPaint;

  @Nullable public TextAppearance textAppearance;
  @NonNull public WeakReference<TextViewCallback> viewReference;

  public float fontAscent;
  public float textWidth;

  public final TextAppearanceFontCallback callback =
      new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
          // A font resolved synchronously needs no work here, because it arrives while
          // updateTextAppearance is still running, and that method marks the cache dirty and
          // invalidates afterwards.
          if (!fontResolvedSynchronously) {
            TextPaintMeasurer.this.dirty = true;
            TextViewCallback textViewCallback = viewReference.get();
            if (textViewCallback != null) {
              textViewCallback.invalidateText();
            }
          }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
          TextPaintMeasurer.this.dirty = true;
          TextViewCallback textViewCallback = viewReference.get();
          if (textViewCallback != null) {
            textViewCallback.invalidateText();
          }
        }
      };

  /**
   * Starts true so the first call to getTextWidth or getFontAscent measures instead of returning
   * the initial zeros.
   */
  public boolean dirty = true;

  public TextPaintMeasurer(@Nullable TextViewCallback viewCallback) {
    this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    setViewReference(viewCallback);
  }

  public void setViewReference(TextViewCallback viewCallback) {
    this.viewReference = new WeakReference<>(viewCallback);
  }

  public void updateTextAppearance(TextAppearance textAppearance, Context context) {
    // The check compares identity, so passing the same instance again does nothing even if its
    // fields changed. A null appearance clears the field and leaves the paint as it was, but still
    // invalidates the view.
    if (this.textAppearance != textAppearance) {
      this.textAppearance = textAppearance;

      if (textAppearance != null) {
        textAppearance.updateMeasureState(context, textPaint, callback);
        TextViewCallback textViewCallback = viewReference.get();
        if (textViewCallback != null) {
          // The view's state is copied into the paint before updateDrawState, so the draw step
          // sees the view's current state.
          textPaint.drawableState = textViewCallback.getState();
        }

        textAppearance.updateDrawState(context, textPaint, callback);
        this.dirty = true;
      }

      TextViewCallback callback = viewReference.get();
      if (callback != null) {
        callback.invalidateText();
        callback.onStateChange(callback.getState());
      }
    }
  }

  public TextAppearance getTextAppearance() {
    return this.textAppearance;
  }

  @NonNull
  public TextPaint getTextPaint() {
    return textPaint;
  }

  public float getTextWidth(@Nullable String text) {
    // While the cache is clean the argument is ignored: a different string returns the old width
    // until the caller marks the cache dirty.
    if (!dirty) {
      return textWidth;
    }

    updateMeasurements(text);
    return textWidth;
  }

  public float getFontAscent(@Nullable String text) {
    if (!dirty) {
      return fontAscent;
    }

    updateMeasurements(text);
    return fontAscent;
  }

  public void setDirtyState(boolean val) {
    dirty = val;
  }

  public void setMeasurementsDirty(boolean val) {
    dirty = val;
  }

  public void applyTextAppearance(Context context) {
    textAppearance.updateDrawState(context, textPaint, callback);
  }

  /**
   * Both values are measured together before dirty is cleared, so width and ascent always come
   * from the same paint state.
   */
  public final void updateMeasurements(@Nullable String text) {
    textWidth = measureTextWidth(text);
    fontAscent = measureFontAscent(text);
    dirty = false;
  }

  public final float measureTextWidth(@Nullable CharSequence text) {
    if (text == null) {
      return 0f;
    }
    return textPaint.measureText(text, 0, text.length());
  }

  /**
   * Ascent depends only on the paint's font metrics and not on the characters, except that null
   * text gives 0. FontMetrics.ascent is negative because it lies above the baseline, so an ascent
   * of -28.5 returns 28.5.
   */
  public final float measureFontAscent(@Nullable String text) {
    if (text == null) {
      return 0f;
    }

    Paint.FontMetrics metrics = textPaint.getFontMetrics();
    return Math.abs(metrics.ascent);
  }

  /**
   * Implemented by the view that owns the measurer, which supplies its drawable state and redraws
   * when the paint changes.
   */
  public interface TextViewCallback {
    int[] getState();

    boolean onStateChange(int[] state);

    void invalidateText();
  }
}
