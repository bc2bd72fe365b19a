/*
 * Groups encoder entries into named buckets and answers queries by scanning buckets in the order
 * held by keys, then entries in insertion order within each bucket. getBucket creates buckets and
 * appends unseen names to that order. setOrder reorders names without touching bucket contents.
 * Every method locks the instance.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.Encoder;

public class OrderedRegistry {
    /**
     * Bucket names in query order; this list may hold names that have no bucket yet.
     */
    public final List keys = new ArrayList();
    public final Map buckets = new HashMap();

    public synchronized void append(String key, Encoder encoder, Class dataClass, Class resourceClass) {
        getBucket(key).add(new EncoderEntry(dataClass, resourceClass, encoder));
    }

    public synchronized List getEncoders(Class dataClass, Class resourceClass) {
        List encoders = new ArrayList();
        for (String bucketKey : (List<String>) keys) {
            List bucket = (List) buckets.get(bucketKey);
            // Names placed by setOrder need not have a bucket, so a missing one is skipped.
            if (bucket == null) {
                continue;
            }
            for (EncoderEntry entry : (List<EncoderEntry>) bucket) {
                if (entry.matches(dataClass, resourceClass)) {
                    encoders.add(entry.encoder);
                }
            }
        }
        return encoders;
    }

    /**
     * Also adds an unseen key at the end of keys, so merely asking for a bucket changes the query
     * order.
     */
    public final synchronized List getBucket(String key) {
        List bucket;
        if (!keys.contains(key)) {
            keys.add(key);
        }
        bucket = (List) buckets.get(key);
        if (bucket == null) {
            bucket = new ArrayList();
            buckets.put(key, bucket);
        }
        return bucket;
    }

    public synchronized List getResourceClasses(Class dataClass, Class resourceClass) {
        List resourceClasses = new ArrayList();
        for (String bucketKey : (List<String>) keys) {
            List bucket = (List) buckets.get(bucketKey);
            if (bucket == null) {
                continue;
            }
            for (EncoderEntry entry : (List<EncoderEntry>) bucket) {
                // Deduplicates by equals across all buckets, so each class keeps its first
                // position.
                if (entry.matches(dataClass, resourceClass) && !resourceClasses.contains(entry.resourceClass)) {
                    resourceClasses.add(entry.resourceClass);
                }
            }
        }
        return resourceClasses;
    }

    // Puts the given keys first, keeping the remaining previous keys after them.
    public synchronized void setOrder(List order) {
        // Snapshot taken before keys is cleared; for keys [a,b,c] and order [c,x] the result is
        // [c,x,a,b].
        ArrayList previousKeys = new ArrayList(keys);
        keys.clear();
        for (String key : (List<String>) order) {
            keys.add(key);
        }
        int size = previousKeys.size();
        for (int i = 0; i < size; i++) {
            String key = (String) previousKeys.get(i);
            if (!order.contains(key)) {
                keys.add(key);
            }
        }
    }

    public static class EncoderEntry {
        public final Class dataClass;
        public final Class resourceClass;
        public final Encoder encoder;

        public EncoderEntry(Class dataClass, Class resourceClass, Encoder encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean matches(Class dataType, Class resourceType) {
            // On the data side the query may be a subclass of the entry's class, while on the
            // resource side the entry's class must be a subclass of the requested one: an entry
            // (Object, String) matches a query (Integer, CharSequence).
            return dataClass.isAssignableFrom(dataType) && resourceType.isAssignableFrom(resourceClass);
        }
    }
}
