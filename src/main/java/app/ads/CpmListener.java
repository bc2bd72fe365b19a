/*
 * Contract for supplying notification resources and a rate-dialog helper, binding an activity and
 * reporting revenue; Defaults.fallbackOf returns null for every listener.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

public interface CpmListener {

    public static abstract class Defaults {
        public static RateDialogHelper fallbackOf(CpmListener cpmListener) {
            return null;
        }
    }

    StaticNotificationParams getNotificationParams();

    RateDialogHelper getListener();

    void bindActivity(AppCompatActivity activity);

    void trackRevenue(double value);
}
