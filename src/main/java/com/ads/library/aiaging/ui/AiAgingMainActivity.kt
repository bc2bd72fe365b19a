/*
 * Hosts the AI aging screens in an activity whose content is an inflated view binding, drawn edge
 * to edge with the root's bottom padding following the system bar and cutout insets. Callers open
 * it through start, which puts an optional ConfigKeys parcelable in the intent. The activity reads
 * that value back from its extras the first time configKeys is accessed, so fragments such as the
 * image picker can read its interstitial key.
 */
package com.ads.library.aiaging.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityMainBinding
import androidx.core.os.BundleCompat as BundleSupport
import com.helper.ads.library.core.utils.ConfigKeys
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat as ViewInsets
import androidx.core.view.WindowInsetsCompat as SystemInsets

class AiAgingMainActivity : AppCompatActivity() {

    private val binding: ActivityMainBinding by lazy { createBinding(this) }
    /**
     * Resolved lazily on first read; stays null when the intent has no extras or no parcelable
     * under EXTRA_KEY.
     */
    internal val configKeys: ConfigKeys? by lazy { createConfigKeys(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        enableEdgeToEdge(SystemBarStyle.auto(Color.WHITE, Color.BLACK))
        ViewInsets.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyBottomInsets(v, insets) }
    }

    companion object {
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(activity, AiAgingMainActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.EXTRA_KEY, configKeys)
            activity.startActivity(intent)
        }

        private fun createBinding(activity: AiAgingMainActivity): ActivityMainBinding {
            return ActivityMainBinding.inflate(activity.layoutInflater)
        }

        private fun createConfigKeys(activity: AiAgingMainActivity): ConfigKeys? {
            return activity.intent.extras?.let { b: Bundle ->
                BundleSupport.getParcelable(
                    b, ConfigKeys.CREATOR.EXTRA_KEY, ConfigKeys::class.java
                )
            }
        }

        private fun applyBottomInsets(v: View, insets: SystemInsets): SystemInsets {
            // Combining both types gives the larger inset per edge. Only the bottom one replaces
            // the padding, and the insets are returned unconsumed so child views still receive
            // them.
            val bottomInsets = insets.getInsets(SystemInsets.Type.systemBars() or SystemInsets.Type.displayCutout())
            v.setPadding(
                v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsets.bottom
            )
            return insets
        }
    }
}
