package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import app.transcode.IdentityTranscoder;

public class TranscodeCache {
    // Stored in place of a null result, so a cached miss differs from an absent key.
    public static final LoadPath emptyResult = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodePath(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                            new IdentityTranscoder(), null)
            ), null);

    public final ArrayMap cache = new ArrayMap();
    // Key object reused between lookups.
    public final AtomicReference lastKey = new AtomicReference();

    /**
     * Returns null for a key never put, and emptyResult for a key put with null; isEmpty tells
     * them apart.
     */
    public LoadPath get(Class dataClass, Class resourceClass, Class transcodeClass) {
        MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        LoadPath result;
        synchronized (cache) {
            result = (LoadPath) cache.get(key);
        }
        // The key can be handed back for reuse because put always stores a fresh MultiClassKey,
        // never this mutable one.
        lastKey.set(key);
        return result;
    }

    public final MultiClassKey takeKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) hands the shared key to one thread only; concurrent callers allocate
        // their own.
        MultiClassKey key = (MultiClassKey) lastKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmpty(LoadPath result) {
        return emptyResult.equals(result);
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath result) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), result == null ? emptyResult : result);
        }
    }
}
