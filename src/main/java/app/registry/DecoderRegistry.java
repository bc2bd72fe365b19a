/*
 * Holds decoders in registration order, each tied to a data class, and finds one by walking that
 * list under the instance lock.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public class DecoderRegistry {
    public final List entries = new ArrayList();

    public synchronized void register(Class dataClass, ResourceDecoder decoder) {
        entries.add(new DecoderEntry(dataClass, decoder));
    }

    /**
     * The first match wins, and a match means the entry's class equals dataClass or is a supertype
     * of it, so an Object entry registered before a String one shadows it; null means no entry
     * matched.
     */
    public synchronized ResourceDecoder find(Class dataClass) {
        for (DecoderEntry entry : (List<DecoderEntry>) entries) {
            if (entry.matches(dataClass)) {
                return entry.decoder;
            }
        }
        return null;
    }

    public static final class DecoderEntry {
        public final Class dataClass;
        public final ResourceDecoder decoder;

        public DecoderEntry(Class dataClass, ResourceDecoder decoder) {
            this.dataClass = dataClass;
            this.decoder = decoder;
        }

        public boolean matches(Class dataType) {
            return dataClass.isAssignableFrom(dataType);
        }
    }
}
