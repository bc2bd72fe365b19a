/*
 * Builds Pipeline objects from five dependencies. On each get, four providers are called with get,
 * while the Handler provider is handed to Providers.wrap instead. The results are passed to a new
 * Pipeline, so no Pipeline is reused across calls.
 */
package tl;

import cq.Dispatcher;
import pl.Store;
import app.provider.Provider;
import rl.Handler;
import sl.Factory;
import sl.Providers;
import yk.Config;

public final class PipelineFactory implements Factory<Pipeline> {
    /**
     * Despite its name, this field holds the Dispatcher provider, and its value is the first
     * Pipeline argument. Likewise napierProvider supplies the Config and xpbProvider the Handler.
     */
    public final Provider<Dispatcher> rowStateStoreProvider;
    public final Provider<Config> napierProvider;
    public final Provider<Store> adStateStoreProvider;
    public final Provider<DataLoader> loaderProvider;
    public final Provider<Handler> xpbProvider;

    /**
     * The five parameters map to the fields in the order they are given. create and newInstance
     * use the same order: Dispatcher, Config, Store, DataLoader, Handler.
     */
    public PipelineFactory(Provider<Dispatcher> provider, Provider<Config> provider2, Provider<Store> provider3, Provider<DataLoader> provider4, Provider<Handler> provider5) {
        this.rowStateStoreProvider = provider;
        this.napierProvider = provider2;
        this.adStateStoreProvider = provider3;
        this.loaderProvider = provider4;
        this.xpbProvider = provider5;
    }

    public static PipelineFactory create(Provider<Dispatcher> provider, Provider<Config> provider2, Provider<Store> provider3, Provider<DataLoader> provider4, Provider<Handler> provider5) {
        return new PipelineFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static Pipeline newInstance(Dispatcher dispatcher, Config config, Store store, DataLoader dataLoader, Handler handler) {
        return new Pipeline(dispatcher, config, store, dataLoader, handler);
    }

    @Override
    public Pipeline get() {
        // The Handler provider is never called with get here. It goes to Providers.wrap, and the
        // wrapped result becomes the Handler argument, so the way the Handler is obtained is up to
        // that wrap call.
        return newInstance(this.rowStateStoreProvider.get(), this.napierProvider.get(), this.adStateStoreProvider.get(), this.loaderProvider.get(), Providers.wrap(this.xpbProvider));
    }
}
