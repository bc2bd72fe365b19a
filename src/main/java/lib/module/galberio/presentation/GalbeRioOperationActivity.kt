/*
 * Hosts the face swap navigation graph and carries the launch inputs that start() writes as intent
 * extras: config keys, remote keys, image URI and project ID. Each input is read lazily, and
 * fragments reach these properties by casting their activity. onCreate attaches a banner and then
 * routes. On a fresh start, a "direct" extra opens the queue group and then a status screen. An
 * "EXTRA_KEY_OPERATION" of "QUEUE" rebuilds the graph so that it starts at the queue group and, if
 * a deeplink parses, opens the result screen. Back presses on the preview, queue list and result
 * screens close the activity.
 */
package lib.module.galberio.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import deeplink.DeeplinkParser
import queue.QueueStatus
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.module.librarybaseui.ui.BaseActivity
import lib.module.galberio.R
import lib.module.galberio.databinding.GalbeRioModuleActivityGalbeRioOperationBinding
import java.util.Objects

internal class GalbeRioOperationActivity : BaseActivity<GalbeRioModuleActivityGalbeRioOperationBinding>(
    GalbeRioModuleActivityGalbeRioOperationBinding::inflate,
) {
    /**
     * Lazy, so each extra is read once on first access; the value is null when the extra is
     * missing. Key names must match those written in start().
     */
    val configKeys: ConfigKeys? by lazy {
        val key = ConfigKeys.EXTRA_KEY
        intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }
    val uriImage: String? by lazy {
        intent.getStringExtra("EXTRA_KEY_URI_IMG")
    }
    val remoteKeys: ApiBackendRemoteKeys? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, "KEY_REMOTE_KEYS", ApiBackendRemoteKeys::class.java) }
    }
    /**
     * start() may store a null project ID, which reads back as null and falls back to the literal
     * default.
     */
    val projectId: String by lazy {
        intent.getStringExtra("EXTRA_KEY_PROJECT_ID")
            ?: "YOUR_DEFAULT_PROJECT_ID"
    }

    override fun applyTheme() {
        super.applyTheme()
        // Passing a null AttributeSet resolves the styleable only against the current theme.
        val typedArray = obtainStyledAttributes(
            null,
            R.styleable.GalbeRioThemeStyle
        )
        val galbeRioTheme = typedArray.getResourceId(
            R.styleable.GalbeRioThemeStyle_GalbeRioTheme,
            R.style.GalbeRioModuleTheme,
        )
        // The GalbeRioTheme attribute from the current theme is applied over it, with
        // GalbeRioModuleTheme as the fallback. The typed array is recycled only after the resource
        // id has been read.
        theme.applyStyle(galbeRioTheme, true)
        typedArray.recycle()
    }

    override fun onBackPressed() {
        // These three screens close the whole activity instead of popping the back stack; every
        // other screen uses the default handling.
        if (navController.currentDestination?.id == R.id.galbeRioPreviewFragment ||
            navController.currentDestination?.id == R.id.galbeRioQueueListFragment ||
            navController.currentDestination?.id == R.id.galbeRioResultFragment
        ) {
            finish()
            return
        }
        super.onBackPressed()
    }

    fun navigateToStatus(responseStatus: QueueStatus) {
        // The enum name is passed as a string argument, e.g. QueueStatus.FAILED becomes "FAILED".
        GalbeRioQueueStatusDirections.toQueueAction(responseStatus.name)
            .let(navController::navigate)
    }

    /**
     * The cast throws if face_swap_fragment_container does not hold a NavHostFragment when this is
     * first read.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.face_swap_fragment_container) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutAds = binding.layoutAds
        attachAd {
            attachBanner(layoutAds, configKeys?.bannerEnableKey)
        }
        // Read only on a fresh creation, so a recreated activity keeps its restored navigation
        // state instead of navigating again.
        val direct: String? = if (savedInstanceState == null) intent.getStringExtra("direct") else null
        // The queue group is pushed first so the status screen sits above it. An unrecognised
        // value still opens the queue group but no status screen; "done" maps to COMPLETED.
        direct?.let { value ->
            navController.navigate(R.id.galbeRioQueueGroupFragment)
            when (value) {
                "time_out" -> {
                    navigateToStatus(QueueStatus.TIME_OUT)
                }

                "failed" -> {
                    navigateToStatus(QueueStatus.FAILED)
                }

                "in_progress" -> {
                    navigateToStatus(QueueStatus.IN_PROGRESS)
                }

                "done" -> {
                    navigateToStatus(QueueStatus.COMPLETED)
                }
            }
        }

        val operationType = intent.getStringExtra("EXTRA_KEY_OPERATION")
        // Assigning a new graph clears the back stack, so this branch discards any navigation the
        // "direct" extra made above.
        if (operationType == "QUEUE") {
            val deeplinkData = DeeplinkParser.parse(this)
            setStartDestination(R.id.galbeRioQueueGroupFragment)
            // A null parse result leaves the user on the queue group.
            deeplinkData?.let {
                val direction =
                    GalbeRioQueueListDirections.toResultAction(
                        it.downloadedItemsPath
                    )
                navController.navigate(direction)
            }
        }
        // Destination changes are only converted to strings; nothing is reported.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            Objects.toString(controller)
            Objects.toString(destination)
            Objects.toString(arguments)
        }
    }

    private fun setStartDestination(fragmentId: Int) {
        // Inflates a fresh copy of the graph on each call before changing its start destination.
        val manageMediaGraph =
            navController.navInflater.inflate(R.navigation.face_swap_module_nav_graph)
        manageMediaGraph.setStartDestination(fragmentId)
        navController.graph = manageMediaGraph
    }

    companion object {
        fun start(
            activity: Activity,
            configKeys: ConfigKeys?,
            projectId: String?,
            remoteKeys: ApiBackendRemoteKeys?,
            imgInputUri: String
        ) {
            val intent = Intent(activity, GalbeRioOperationActivity::class.java)
            intent.putExtra(ConfigKeys.EXTRA_KEY, configKeys)
            intent.putExtra("KEY_REMOTE_KEYS", remoteKeys)
            intent.putExtra("EXTRA_KEY_URI_IMG", imgInputUri)
            intent.putExtra("EXTRA_KEY_PROJECT_ID", projectId)
            // Assigned rather than OR-ed, so this flag replaces any flags already set on the
            // intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

    }
}
