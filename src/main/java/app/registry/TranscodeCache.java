package app.registry;

import keys.ClassTripleKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import lookup.LookupMap;

import pipeline.DecodeStep;
import pipeline.LoadPipeline;

import app.transcode.IdentityTranscoder;

public class TranscodeCache {
    // Stored in place of a null result, so a cached miss differs from an absent key.
    public static final LoadPipeline emptyResult = new LoadPipeline(Object.class, Object.class, Object.class,
            Collections.singletonList(
                    new DecodeStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                            new IdentityTranscoder(), null)
            ), null);

    public final LookupMap cache = new LookupMap();
    // Key object reused between lookups.
    public final AtomicReference lastKey = new AtomicReference();

    /**
     * Returns null for a key never put, and emptyResult for a key put with null; isEmpty tells
     * them apart.
     */
    public LoadPipeline get(Class dataClass, Class resourceClass, Class transcodeClass) {
        ClassTripleKey key = takeKey(dataClass, resourceClass, transcodeClass);
        LoadPipeline result;
        synchronized (cache) {
            result = (LoadPipeline) cache.get(key);
        }
        // The key can be handed back for reuse because put always stores a fresh ClassTripleKey,
        // never this mutable one.
        lastKey.set(key);
        return result;
    }

    public final ClassTripleKey takeKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) hands the shared key to one thread only; concurrent callers allocate
        // their own.
        ClassTripleKey key = (ClassTripleKey) lastKey.getAndSet(null);
        if (key == null) {
            key = new ClassTripleKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmpty(LoadPipeline result) {
        return emptyResult.equals(result);
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPipeline result) {
        synchronized (cache) {
            cache.put(new ClassTripleKey(dataClass, resourceClass, transcodeClass), result == null ? emptyResult : result);
        }
    }
}
