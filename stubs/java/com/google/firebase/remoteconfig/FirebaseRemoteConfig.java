// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry does not serve. Nothing is ever fetched: values come only from the defaults the app
// sets, and keys without a default read as static values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Process-wide remote config holding the app's defaults only. */
public class FirebaseRemoteConfig {
    /** The key has no value: it reads as "", false, 0. */
    public static final int VALUE_SOURCE_STATIC = 0;
    /** The value is one of the defaults set with setDefaultsAsync. */
    public static final int VALUE_SOURCE_DEFAULT = 1;
    /** The value was fetched; never the case in the stand-in. */
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Completes at once with false: nothing was fetched, so nothing new was activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Accepted and ignored, since nothing is fetched. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Replaces the defaults. Like the real SDK, each value is kept as its string form (byte
     * arrays as UTF-8 text).
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> converted = new HashMap<>();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            Object v = e.getValue();
            String s = v instanceof byte[]
                    ? new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8)
                    : String.valueOf(v);
            converted.put(e.getKey(), s);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(converted);
        }
        // The task is already complete, with the defaults in place, when it is returned. The real
        // SDK stores them in the background and completes the task then.
        return Tasks.forResult(null);
    }

    /** Accepted; no update ever arrives, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
    }

    /** The default for the key (source DEFAULT), or a static value (source STATIC). */
    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            String v = defaults.get(key);
            return v != null
                    ? new Value(v, VALUE_SOURCE_DEFAULT)
                    : new Value("", VALUE_SOURCE_STATIC);
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /** Every key with a default, with its value. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> e : defaults.entrySet()) {
                all.put(e.getKey(), new Value(e.getValue(), VALUE_SOURCE_DEFAULT));
            }
        }
        return all;
    }

    /** The keys with a default that start with the prefix (all keys for a null or empty one). */
    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        synchronized (defaults) {
            for (String k : defaults.keySet()) {
                if (prefix == null || k.startsWith(prefix)) {
                    keys.add(k);
                }
            }
        }
        return keys;
    }

    /** A value converted the way the real SDK converts it. */
    private static final class Value implements FirebaseRemoteConfigValue {
        private static final java.util.regex.Pattern TRUE =
                java.util.regex.Pattern.compile("^(1|true|t|yes|y|on)$", java.util.regex.Pattern.CASE_INSENSITIVE);
        private static final java.util.regex.Pattern FALSE =
                java.util.regex.Pattern.compile("^(0|false|f|no|n|off|)$", java.util.regex.Pattern.CASE_INSENSITIVE);

        private final String value;
        private final int source;

        Value(String value, int source) {
            this.value = value;
            this.source = source;
        }

        @Override
        public boolean asBoolean() {
            if (source == VALUE_SOURCE_STATIC) {
                return false;
            }
            String s = value.trim();
            if (TRUE.matcher(s).matches()) {
                return true;
            }
            if (FALSE.matcher(s).matches()) {
                return false;
            }
            throw new IllegalArgumentException("[Value: " + s + "] cannot be converted to a boolean.");
        }

        @Override
        public long asLong() {
            if (source == VALUE_SOURCE_STATIC) {
                return 0L;
            }
            String s = value.trim();
            try {
                return Long.valueOf(s);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("[Value: " + s + "] cannot be converted to a long.", e);
            }
        }

        @Override
        public String asString() {
            return source == VALUE_SOURCE_STATIC ? "" : value;
        }

        @Override
        public int getSource() {
            return source;
        }

        @Override
        public String toString() {
            return asString();
        }
    }
}
