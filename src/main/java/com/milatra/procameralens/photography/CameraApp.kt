/*
 * Application class that answers the notification, rewarded-dispatch, revenue, connectivity and
 * rating callbacks the ad libraries make. onCreate publishes the instance, initialises remote
 * config with defaults, notifications and attribution, then builds one AdOverlay and one
 * ResumeObserver shared by the lifecycle callbacks it registers. dispatch can hold an action
 * behind a rewarded dialog.
 */
package com.milatra.procameralens.photography

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import ads.AdApplication
import app.ads.AdOverlay
import app.ads.AdsApplication
import app.ads.ConnectivityChecker
import app.ads.CpmListener
import app.ads.StaticNotificationParams
import app.ads.RemoteConfigManager
import ads.RevenueTracker
import app.ads2.DefaultsMap
import app.ads2.RetryDialogFragment
import app.rating.RatingDialog
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.StringRes
import com.example.apibackend.service.FCMIconListener
import ads.core.AnimRes
import adjust.events.AdjustSdkHelper
import adkey.HexAdKey
import push.NotificationSetup
import factory.RewardedDialogFragment
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class CameraApp : Hilt_CameraApp(), CpmListener, FCMIconListener, AdApplication,
    AdsApplication {

    private val tag = "CameraApp"

    override fun getNotificationIcon() = DrawableRes.ic_notification

    override fun getNotificationParams() = StaticNotificationParams(
        DrawableRes.ic_notification,
        StringRes.default_notify_title,
        StringRes.default_notify_text
    )

    override fun dispatch(
        activity: ComponentActivity,
        extras: Bundle?,
        tag: String,
        onCompleted: (Boolean) -> Unit
    ) {
        // Needs both the remote flag and a FragmentActivity, because the dialog and the result
        // listener both use its FragmentManager.
        if (RemoteConfigManager.getBoolean("rewarded_enabled_save_and_share")
            && activity is FragmentActivity
        ) {
            RewardedDialogFragment.show(
                activity,
                "rewarded_enabled_save_and_share",
                tag
            )
            // Drops a listener left by an earlier dispatch that never got a result, so only this
            // call's onCompleted is wired to the dialog.
            activity.supportFragmentManager.clearFragmentResultListener("KEY_REQUEST_REWARDED_CLICK_STATE")
            // The dialog reports through a fragment result whether the rewarded ad was watched
            activity.supportFragmentManager.setFragmentResultListener("KEY_REQUEST_REWARDED_CLICK_STATE", activity) { requestKey, bundle ->
                if (requestKey == "KEY_REQUEST_REWARDED_CLICK_STATE" && bundle.getString(
                        "KEY_REQUEST_REWARDED_CLICK_STATE"
                    ) == "KEY_REQUEST_REWARDED_CLICKED_WATCHED"
                ) {
                    // onCompleted runs only with true and only for the watched state; any other
                    // result clears the listener without calling it, so the caller is never told.
                    onCompleted(true)
                }
                // One-shot: later results under this key no longer reach this callback.
                activity.supportFragmentManager.clearFragmentResultListener("KEY_REQUEST_REWARDED_CLICK_STATE")
            }
        } else {
            // Flag off or no FragmentManager: the action goes ahead at once as if rewarded.
            onCompleted(true)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the rest of startup can read CameraApp.instance; as a lateinit, reading it
        // before onCreate throws.
        instance = this
        RemoteConfigManager.init(applicationContext, DefaultsMap.getDefaults())
        NotificationSetup.init(applicationContext, DrawableRes.ic_notification)

        AdjustSdkHelper.init(
            application = this,
            appToken = "YOUR_ADJUST_APP_TOKEN",
            openAppEventToken = null,
            mainActivity = MainActivity::class.java
        )

        // The single overlay is built here, then has its view built and is detached by
        // ActivityCallbacks, re-armed by ResumeObserver and given each started activity.
        val overlay = AdOverlay.Builder(
            appOpen = HexAdKey("app_lovin_onresume_id"),
            enableKey = "app_lovin_onresume_enabled"
        ).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setAnimationRes(AnimRes.core_slide_out_bottom)
            setLayoutRes(LayoutRes.activity_on_resume)
            setOnShown { consumeView(it) }
        }.build()
        // Passed as both observerToAdd and observerToRemove, so destroying MainActivity removes
        // the observer added at its creation.
        val resumeObserver = ResumeObserver(overlay)
        registerActivityLifecycleCallbacks(
            ActivityCallbacks(
                forwardActivity = overlay::setActivity,
                overlayToDetach = overlay,
                overlay = overlay,
                observerToRemove = resumeObserver,
                observerToAdd = resumeObserver,
                application = this
            )
        )
    }

    companion object {
        lateinit var instance: CameraApp
            private set

        private fun consumeView(view: View) {
        }
    }

    /**
     * Each impression's revenue goes to two trackers.
     */
    override fun trackRevenue(revenue: Double) {
        RevenueTracker.track(revenue)
        AdjustSdkHelper.onImpression(revenue, "YOUR_ADJUST_EVENT_TOKEN_1", "YOUR_ADJUST_EVENT_TOKEN_2")
    }

    override fun setupAds(activity: Activity, adContainer: LinearLayout?) {
    }

    override fun bindActivity(currentActivity: AppCompatActivity) {
        // Online, this does nothing; offline, the retry dialog gets the activity wrapped in
        // ActivityHolder to fit its parameter type.
        if (!ConnectivityChecker.isNetworkConnected(currentActivity)) {
            RetryDialogFragment.show(currentActivity, ActivityHolder(currentActivity))
        }
    }

    fun d(activity: Activity, completedCallback: () -> Unit) {
    }

    override fun getListener() = RatingDialog
}
