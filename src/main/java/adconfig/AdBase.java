package adconfig;

/**
 * Common type of every ad format an ad factory creates; the ad caches hold their entries as it.
 */
public interface AdBase {
}
