package app.ads;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.helper.ads.library.core.utils.CoreSharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AdsApplication {
    /**
     * Receives the host activity, the extras, the target name and an error callback.
     */
    void dispatch(ComponentActivity activity, Bundle extras, String targetName, Function1<? super Boolean, Unit> onErrorCallback);

    /**
     * The gated action (save, share): a premium user goes straight through (true); anyone else
     * goes through dispatch, the app's rewarded gate.
     */
    default void showAd(ComponentActivity activity, Bundle extras, String tag, Function1<? super Boolean, Unit> onCompleted) {
        CoreSharedPreferences.INSTANCE.tryInit(activity);
        if (CoreSharedPreferences.INSTANCE.getPurchaseIsActive()) {
            onCompleted.invoke(true);
            return;
        }
        dispatch(activity, extras, tag, onCompleted);
    }

    /**
     * A rewarded unlock; the same gate as showAd.
     */
    default void showRewarded(ComponentActivity activity, Bundle extras, String tag, Function1<? super Boolean, Unit> onCompleted) {
        showAd(activity, extras, tag, onCompleted);
    }

    /**
     * A rewarded unlock whose extras carry the dialog's message; the same gate as showAd.
     */
    default void showRewardedAd(ComponentActivity activity, Bundle extras, String tag, Function1<? super Boolean, Unit> onCompleted) {
        showAd(activity, extras, tag, onCompleted);
    }
}
