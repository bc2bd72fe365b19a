package cachekey;

import request.RequestContext;

/**
 * Creates cache keys for data objects.
 */
public interface CacheKeyFactory {
    /**
     * Makes the cache key for `u`.
     */
    String createKey(Object u, RequestContext context);
}
