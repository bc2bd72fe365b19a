/*
 * Marker type that adds no members to the AdDisplay contract.
 */
package adconfig;

public interface NativeAdHost extends AdDisplay {
}
