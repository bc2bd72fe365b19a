/*
 * Caches lists of decode paths keyed by a triple of data, resource and transcode classes, and
 * guards the map with its own monitor. Lookups borrow one reusable key from lastKey and hand it
 * back afterwards, while put always stores a newly built key.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class DecodePathCache {
    // Key object reused between lookups.
    public final AtomicReference lastKey = new AtomicReference();
    public final ArrayMap cache = new ArrayMap();

    public List get(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) gives the spare key to one caller at a time; a concurrent caller finds
        // null and builds its own key.
        MultiClassKey key = (MultiClassKey) lastKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List paths;
        synchronized (cache) {
            paths = (List) cache.get(key);
        }
        lastKey.set(key);
        return paths;
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, List paths) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), paths);
        }
    }
}
