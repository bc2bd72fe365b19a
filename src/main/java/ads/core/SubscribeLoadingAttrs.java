/*
 * Exposes five attribute constants for the subscribe loading view as public static fields. Each
 * one copies its value from the app's generated R.attr class when this class first loads.
 */
package ads.core;

public abstract class SubscribeLoadingAttrs {
    /**
     * These copies are made once at class load. Later changes to these fields do not affect
     * R.attr, and R.attr values do not flow back into them.
     */
    public static int subscribeLoading_backgroundColor = com.milatra.procameralens.photography.R.attr.subscribeLoading_backgroundColor;
    public static int subscribeLoading_exitDrawable = com.milatra.procameralens.photography.R.attr.subscribeLoading_exitDrawable;
    public static int subscribeLoading_exitTint = com.milatra.procameralens.photography.R.attr.subscribeLoading_exitTint;
    public static int subscribeLoading_layout = com.milatra.procameralens.photography.R.attr.subscribeLoading_layout;
    public static int subscribeLoading_progressTint = com.milatra.procameralens.photography.R.attr.subscribeLoading_progressTint;
}
