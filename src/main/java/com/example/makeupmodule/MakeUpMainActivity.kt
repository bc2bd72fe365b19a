/*
 * Opens the makeup screens with the ConfigKeys it was started with and puts a native ad into the
 * makeup layout's ad container. The fragments read the same keys through configKeys.
 */
package com.example.makeupmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import binding.ActivityMakeUpBinding
import com.helper.ads.library.core.utils.AdHelper
import com.helper.ads.library.core.utils.ConfigKeys

/** The makeup tool: hosts home -> preview -> result (make_up_nav_graph) over the native ad row. */
class MakeUpMainActivity : AppCompatActivity() {

    companion object {
        /**
         * Passes configKeys, which may be null, as a Parcelable extra under the key that
         * configKeys reads back.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(activity, MakeUpMainActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.EXTRA_KEY, configKeys)
            activity.startActivity(intent)
        }
    }

    /**
     * Read on first use. It is null when the activity was opened without extras or without the
     * ConfigKeys extra, and then the ad and the camera get a null key.
     */
    val configKeys by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.CREATOR.EXTRA_KEY, ConfigKeys::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMakeUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The native banner loads once the activity is resumed and again on each later resume.
        AdHelper.attachAd(this) {
            showNativeAd(binding.contentMakeUp.makeUpAdContainer, configKeys?.nativeEnableKey)
        }
    }
}
