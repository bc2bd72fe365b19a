/*
 * Marker type that adds no members to the BannerDisplay contract.
 */
package adconfig;

public interface AdViewBinder extends BannerDisplay {
}
