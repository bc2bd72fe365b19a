/*
 * Adds to banner display a check of whether an ad may show, given a SizeInfo.
 */
package adconfig;

public interface AdEligibility extends BannerDisplay {
    boolean canShow(SizeInfo reloadTimeInfo);
}
