package app.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigSources {
    public static final ConfigSources instance = new ConfigSources();
    /**
     * Shared insertion-ordered set. Iteration follows the order items were first added.
     */
    public static final Set itemSet = new LinkedHashSet<>();

    public final Set getItemSet() {
        return itemSet;
    }

    /**
     * A source consulted before Firebase; getValue returns null for a key it does not hold.
     */
    public interface Source {
        Object getValue(String key);
    }

    /**
     * The registered sources, in the order they were added.
     */
    @SuppressWarnings("unchecked")
    public static Set<Source> configSources() {
        return (Set<Source>) itemSet;
    }
}
