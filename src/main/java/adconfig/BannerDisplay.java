/*
 * Banner contract over AdBase that toggles visibility and shows a banner inside a caller-supplied
 * LinearLayout, with ready and dismissal callbacks.
 */
package adconfig;

import android.app.Activity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public interface BannerDisplay extends AdBase {
    void setVisibility(int visibility);
    void showBanner(Activity activity, Function0<Boolean> onReady, LinearLayout container, kotlin.jvm.functions.Function1<? super ads.AdViewStyle.Builder, kotlin.Unit> onDismissed);
}
