package cachekey;

import coil.decode.Options;

/**
 * Creates cache keys for data objects.
 */
public interface CacheKeyFactory {
    /**
     * Makes the cache key for `u`.
     */
    String createKey(Object u, Options context);
}
