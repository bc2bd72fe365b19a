/*
 * Builds Item objects from a Store and a Dispatcher. get fetches both from their providers on
 * every call and passes them to a new Item, so the result is never shared between calls.
 */
package tl;

import cq.Dispatcher;
import pl.Store;
import app.provider.Provider;
import sl.Factory;

public final class ItemFactory implements Factory<Item> {
    public final Provider<Store> adStateStoreProvider;
    public final Provider<Dispatcher> dispatcherProvider;

    public ItemFactory(Provider<Store> provider, Provider<Dispatcher> provider2) {
        this.adStateStoreProvider = provider;
        this.dispatcherProvider = provider2;
    }

    public static ItemFactory create(Provider<Store> provider, Provider<Dispatcher> provider2) {
        return new ItemFactory(provider, provider2);
    }

    /**
     * The argument order must match the Item constructor, with the Store first and the Dispatcher
     * second.
     */
    public static Item newInstance(Store store, Dispatcher dispatcher) {
        return new Item(store, dispatcher);
    }

    @Override
    public Item get() {
        // Both providers are called each time get runs, in field order: the Store provider first,
        // then the Dispatcher provider.
        return newInstance(this.adStateStoreProvider.get(), this.dispatcherProvider.get());
    }
}
