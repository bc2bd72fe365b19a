/*
 * Keeps registered transcoders in insertion order and picks one for a pair of from and to types.
 * Lookup first tries identity, used when the wanted type is already a supertype of the data.
 * Otherwise it takes the earliest entry whose types fit, while getTranscodeTypes lists every
 * fitting target type instead. All three methods lock the registry instance.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Transcoder<Z, R> transcoder;
        public final Class<R> transcodeClass;

        public Entry(Class<Z> dataClass, Class<R> transcodeClass, Transcoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }

        /**
         * Fits when the entry's data type is the requested type or a supertype of it, and the
         * entry's output is the wanted type or a subtype of it. For example, an entry from
         * Drawable to byte[] fits a request from BitmapDrawable to Object.
         */
        public boolean handles(Class<?> dataClass, Class<?> transcodeClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(this.transcodeClass);
        }
    }

    public final List<Entry<?, ?>> transcoders = new ArrayList();

    public synchronized <Z, R> Transcoder<Z, R> findTranscoder(Class<Z> dataClass, Class<R> resourceSubClass) {
        // From Bitmap to Object, for example, this returns the shared identity instance without
        // looking at any entries.
        if (resourceSubClass.isAssignableFrom(dataClass)) {
            return (Transcoder<Z, R>) IdentityTranscoder.getInstance();
        }

        // The first match wins, so registration order sets priority.
        for(Entry<?, ?> entry : (List<Entry<?, ?>>) transcoders) {
            if (entry.handles(dataClass, resourceSubClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        // A request with no fitting entry throws here, whereas getTranscodeTypes returns an empty
        // list for it.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + resourceSubClass);
    }

    public synchronized <Z, R> List<Class<R>> getTranscodeTypes(Class<Z> dataClass, Class<R> resourceSubClass) {
        List<Class<R>> transcodeClasses = new ArrayList();
        if (resourceSubClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(resourceSubClass);
            return transcodeClasses;
        }

        for(Entry<?,?> entry : (List<Entry<?,?>>) transcoders){
            // Each target class is kept only once, in the order it is first seen.
            if (entry.handles(dataClass, resourceSubClass)
                    && !transcodeClasses.contains(entry.transcodeClass)) {
                transcodeClasses.add((Class<R>) entry.transcodeClass);
            }
        }

        return transcodeClasses;
    }

    public synchronized <Z, R> void register(Class<Z> dataClass, Class<R> transcodeClass, Transcoder<Z, R> transcoder) {
        transcoders.add(new Entry<>(dataClass, transcodeClass, transcoder));
    }
}
