/*
 * Builds Holder objects. Each get call asks the stored provider for an Environment and passes it
 * to a new Holder, so repeated calls return distinct holders.
 */
package tl;

import l6.Environment;
import app.provider.Provider;
import sl.Factory;

public final class HolderFactory implements Factory<Holder> {
    public final Provider<Environment> provider;

    public HolderFactory(Provider<Environment> provider) {
        this.provider = provider;
    }

    public static HolderFactory create(Provider<Environment> provider) {
        return new HolderFactory(provider);
    }

    /**
     * Lets callers create a Holder from an Environment they already have, without a provider.
     */
    public static Holder newInstance(Environment environment) {
        return new Holder(environment);
    }

    @Override
    public Holder get() {
        return newInstance(this.provider.get());
    }
}
