/*
 * Builds Pair objects from two FeatureSource providers. get calls both providers and combines
 * their results in a new Pair each time.
 */
package tl;

import app.provider.Provider;
import sl.Factory;

public final class PairFactory implements Factory<Pair> {
    public final Provider<FeatureSource> allNamedLoadersProvider;
    public final Provider<FeatureSource> recommendationLoaderProvider;

    /**
     * Both parameters have the same type, so the compiler will not catch swapped arguments. The
     * first provider always fills allNamedLoadersProvider and becomes the Pair's first element,
     * and the second fills recommendationLoaderProvider.
     */
    public PairFactory(Provider<FeatureSource> provider, Provider<FeatureSource> provider2) {
        this.allNamedLoadersProvider = provider;
        this.recommendationLoaderProvider = provider2;
    }

    public static PairFactory create(Provider<FeatureSource> provider, Provider<FeatureSource> provider2) {
        return new PairFactory(provider, provider2);
    }

    public static Pair newInstance(FeatureSource featureSource, FeatureSource featureSource2) {
        return new Pair(featureSource, featureSource2);
    }

    @Override
    public Pair get() {
        // The first FeatureSource passed to newInstance comes from allNamedLoadersProvider and the
        // second from recommendationLoaderProvider, the same order as the constructor.
        return newInstance(this.allNamedLoadersProvider.get(), this.recommendationLoaderProvider.get());
    }
}
