/*
 * Hosts the aging module's screens and holds the state they share. start packs config keys, a
 * photo URI string and a camera flag into the launching intent. onCreate inflates the layout,
 * reads the config keys back, loads a native banner ad gated by the keys' native enable key, and
 * passes the keys to BridgeViewModel. The compare and final fragments cast their host to this
 * class to read keys, baseImage and newImage.
 */
package com.telbelio.module.transformationaging

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velberel.module.hdcamerapro.viewmodels.BridgeViewModel
import com.telbelio.module.transformationaging.databinding.ActivityAgingMainBinding
import com.helper.ads.library.core.item.AdItem
import com.helper.ads.library.core.utils.AdsApplicationListener
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.ConsentManager
import com.helper.ads.library.core.utils.attachAd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgingMainActivity : Hilt_AgingMainActivity() {
    /**
     * Read by both fragments as a URI string and parsed with Uri.parse; when it is null, the final
     * screen shows nothing.
     */
    var newImage: String? = null
    private lateinit var binding: ActivityAgingMainBinding
    /**
     * Loaded by Glide as the "before" picture on the compare screen.
     */
    var baseImage: Bitmap? = null
    /**
     * Null when the intent has no configKeys extra; the null then reaches the ad calls and the
     * view model unchanged.
     */
    var keys: ConfigKeys? = null

    companion object {
        fun start(context: Activity, photoUri: String?, isCamera: Boolean?, configKeys: ConfigKeys?) {
            // The keys here must match what onCreate reads back; this class reads only configKeys.
            val extras = bundleOf("configKeys" to configKeys, "photo_uri" to photoUri, "is_camera" to isCamera)
            val i = Intent(context, AgingMainActivity::class.java)
            i.putExtras(extras)
            context.startActivity(i)
        }
    }

    private val bridgeViewModel: BridgeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgingMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val consentManager = ConsentManager

        // Without consent, the activity is registered with the application, which must implement
        // AdsApplicationListener or the cast throws ClassCastException.
        if (!consentManager.isConsentGiven(context = this)) {
            val myApplication = application as AdsApplicationListener
            myApplication.attachActivity(this)
        }

        keys = intent?.extras?.let { BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java) }
        attachAd {
            loadNativeAd(
                binding.agingNativeLayout,
                AdItem.Type.NATIVE_BANNER,
                keys?.nativeEnableKey
            )
        }
        // Passes the same keys, possibly null, to the activity-scoped view model.
        bridgeViewModel.setPassConfigData(keys)

    }
}
