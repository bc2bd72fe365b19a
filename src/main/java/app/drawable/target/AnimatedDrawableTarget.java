/*
 * Keeps an Animatable drawable's running state in step with a lifecycle: onStart and onStop set
 * started, and every load callback swaps the drawable through replaceDrawable. Subclasses supply
 * the storage through getDrawable and setDrawable.
 */
package app.drawable.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import coil.transition.TransitionTarget;

/**
 * A {@link DrawableViewTarget} that starts and stops animated drawables with the lifecycle.
 */
public abstract class AnimatedDrawableTarget implements DrawableViewTarget, TransitionTarget, DefaultLifecycleObserver {
    /**
     * False until onStart, so a drawable set before the owner starts stays stopped.
     */
    public boolean started;

    @Override
    public void onLoadStarted(final Drawable drawable) {
        replaceDrawable(drawable);
    }

    @Override
    public void onResourceReady(final Drawable drawable) {
        replaceDrawable(drawable);
    }

    @Override
    public void onLoadCleared(final Drawable drawable) {
        replaceDrawable(drawable);
    }

    public final void updateAnimationState() {
        // Drawables that are not Animatable, null included, are left alone.
        final Animatable animatable = (getDrawable() instanceof final Animatable current) ? current : null;
        if (animatable == null) {
            return;
        }

        if (started) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void replaceDrawable(final Drawable drawable) {
        final Animatable previous = (getDrawable() instanceof final Animatable current) ? current : null;
        if (previous != null) {
            // Stopping the outgoing drawable first keeps it from running after it leaves the
            // target.
            previous.stop();
        }

        setDrawable(drawable);
        // Applies the current started flag to the new drawable, so it starts right away if the
        // owner is already started.
        updateAnimationState();
    }

    @Override
    public void onStart(final LifecycleOwner owner) {
        started = true;
        updateAnimationState();
    }

    @Override
    public void onStop(final LifecycleOwner owner) {
        started = false;
        updateAnimationState();
    }

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);
}
