/*
 * Marker type that adds no members to the BannerDisplay contract.
 */
package adconfig;

public interface BannerAd extends BannerDisplay {
}
