/*
 * Keeps transcoders in registration order, each keyed by the class it converts from, and returns
 * the first one whose class accepts the queried class.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class TranscoderRegistry {
    public final List entries = new ArrayList();

    public synchronized void register(Class fromClass, ResourceTranscoder transcoder) {
        entries.add(new TranscoderEntry(fromClass, transcoder));
    }

    /**
     * Linear scan under the instance lock; an entry for Object registered first would answer every
     * query, and null comes back when none match.
     */
    public synchronized ResourceTranscoder find(Class fromClass) {
        int i = 0;
        int size = entries.size();
        while (i < size) {
            Object entry = entries.get(i);
            TranscoderEntry transcoderEntry = (TranscoderEntry) entry;
            if (transcoderEntry.matches(fromClass)) {
                return transcoderEntry.transcoder;
            }
            i++;
        }
        return null;
    }

    public static final class TranscoderEntry {
        public final Class dataClass;
        public final ResourceTranscoder transcoder;

        public TranscoderEntry(Class dataClass, ResourceTranscoder transcoder) {
            this.dataClass = dataClass;
            this.transcoder = transcoder;
        }

        /**
         * Accepts the class itself or any subclass.
         */
        public boolean matches(Class dataType) {
            return dataClass.isAssignableFrom(dataType);
        }
    }
}
