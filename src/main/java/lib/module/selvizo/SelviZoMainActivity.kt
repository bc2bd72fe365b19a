/*
 * Activity that reads a project id and config keys from its launching intent and hands the id to
 * the view model before base setup. It pads its root view by the system-bar and cutout insets, and
 * calls showAdOrComplete when the application is an AdsApplication. start builds the intent with
 * exactly the extras that readProjectId and readConfigKeys later read.
 */
package lib.module.selvizo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import app.ads.AdsApplication

import lib.module.selvizo.presentation.SelviZoViewModel

import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showAdOrComplete
import com.module.librarybaseui.ui.BaseActivity

import lib.module.cameratemplates.databinding.SelviZoActivityMainBinding

import androidx.core.os.BundleCompat

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SelviZoMainActivity :
    BaseActivity<SelviZoActivityMainBinding>(SelviZoActivityMainBinding::inflate) {

    /**
     * Read lazily from the launching intent on first use; null when the extra is absent.
     */
    private val projectId: String? by lazy { readProjectId(this) }
    val configKeys: ConfigKeys? by lazy { readConfigKeys(this) }

    val viewModel: SelviZoViewModel by viewModels()

    override fun setupTheme() {
        super.setupTheme()
        // Falls back to R.style.SelviZo when the theme leaves the attribute unset; the
        // array is recycled after the read.
        val typedArray = obtainStyledAttributes(null, R.styleable.SelviZoTheme)
        val themeId = typedArray.getResourceId(
            R.styleable.SelviZoThemeAttr_camera_templates_theme, R.style.SelviZo
        )
        // Passing true lets this style override attributes the theme already sets.
        theme.applyStyle(themeId, true)
        typedArray.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the view model holds the id before base-class setup
        // runs. Without the extra, the view model keeps its own value.
        val projectId = projectId
        if (projectId != null) viewModel.projectId = projectId
        super.onCreate(savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(this, view, insets)
        }


        // Only apps built on AdsApplication trigger this call. A null configKeys passes a null
        // key, and the completion does nothing.
        if (application is AdsApplication) showAdOrComplete(configKeys?.rewardedEnableKey) { }
    }

    companion object {
        /**
         * The default id is used when the caller passes none.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?, projectId: String? = "66f669fb28a0d1000140ab71") {
            val intent = Intent(activity, SelviZoMainActivity::class.java).apply {
                putExtra(ConfigKeys.CREATOR.EXTRA_KEY, configKeys)
                putExtra("KEY_PROJECT_ID", projectId)
            }
            activity.startActivity(intent)
        }
    }
}

private fun readProjectId(activity: SelviZoMainActivity): String? {
    return activity.intent.getStringExtra("KEY_PROJECT_ID")
}

private fun readConfigKeys(activity: SelviZoMainActivity): ConfigKeys? {
    // Returns null when the intent carries no extras at all.
    return BundleCompat.getParcelable(activity.intent.extras ?: return null, ConfigKeys.CREATOR.EXTRA_KEY, ConfigKeys::class.java)
}

/**
 * Pads the root by the combined system-bar and display-cutout insets, then returns them as
 * consumed so child views do not apply them again.
 */
private fun applyWindowInsets(
    activity: SelviZoMainActivity, v: View, insets: WindowInsetsCompat
): WindowInsetsCompat {
    val systemBars = insets.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
    )
    activity.binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
    return WindowInsetsCompat.CONSUMED
}
