/*
 * Callback that lets an activity place a banner into a given LinearLayout.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public interface BannerHost {
    void attachBanner(Activity activity, LinearLayout container);
}
