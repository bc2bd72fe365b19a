package ads.core;

/**
 * Styleable attribute IDs for the subscribe loading view; these are consecutive values.
 */
public abstract class SubscribeLoadingAttrs {
    public static int subscribeLoading_backgroundColor = 2130970162;
    public static int subscribeLoading_exitDrawable = 2130970163;
    public static int subscribeLoading_exitTint = 2130970164;
    public static int subscribeLoading_layout = 2130970165;
    public static int subscribeLoading_progressTint = 2130970166;
}
