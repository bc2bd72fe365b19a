/*
 * Builds ContextHolder objects. Each get call pulls a Context from the stored provider and wraps
 * it in a new holder, so this factory never caches an instance itself.
 */
package tl;

import android.content.Context;

import app.provider.Provider;
import sl.Factory;

public final class ContextFactory implements Factory<ContextHolder> {
    public final Provider<Context> provider;

    public ContextFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory create(Provider<Context> provider) {
        return new ContextFactory(provider);
    }

    /**
     * Lets callers build a holder straight from a Context, with no provider involved. get reuses
     * this same path.
     */
    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        return newInstance(this.provider.get());
    }
}
