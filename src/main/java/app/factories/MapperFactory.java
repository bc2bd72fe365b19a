/*
 * Creates a Mapper by wrapping the given Provider in a new ProviderMapping.
 */
package app.factories;

public abstract class MapperFactory {
    public static final Mapper create(Provider holder) {
        return new ProviderMapping(holder);
    }
}
