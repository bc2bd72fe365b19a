package com.example.photoanimatemodule.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.apibackend.data.ApiBackendDeeplinkData
import com.example.photoanimatemodule.WeldaRexMainActivity
import com.example.photoanimatemodule.databinding.WeldaRexModuleActivityWeldaRexOperationBinding
import com.helper.ads.library.core.utils.AdManager
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import deeplink.DeeplinkParser
import weldarex.ConfigKeysProvider
import weldarex.R
import queue.QueueStatus
import app.photo.args.UploadViewModel
import java.util.Objects

/**
 * Activity thực thi các thao tác (upload, review... )
 * Hiển thị banner ads và quản lý navigation
 */
class WeldaRexOperationActivity : BaseActivity<WeldaRexModuleActivityWeldaRexOperationBinding>(
    WeldaRexModuleActivityWeldaRexOperationBinding::inflate
), ConfigKeysProvider {

    // Getter cho config & remote theo interface ConfigKeysProvider
    override val configKeys: ConfigKeys?
        get() = intentConfigKeys
    override var remoteKeys: ApiBackendRemoteKeys? = null
    
    var uriImage : String? = null
        private set

    // Config keys đọc lazy từ intent
    val intentConfigKeys: ConfigKeys? by lazy { initConfigKeys() }

    // Khởi tạo config keys từ intent
    private fun initConfigKeys(): ConfigKeys? {
        val keys = intent.extras?.let { extra ->
            BundleCompat.getParcelable(extra, "configKeys", ConfigKeys::class.java)
        }
        
        // Reading the lazy value is what fills viewModel.configKeys.
        viewModel.configKeys = keys
        return keys
    }
    
    // ViewModel lưu config keys a scope activity
    private val viewModel: UploadViewModel by viewModels()
    
    // Navigation controller để quản lý navigation
    private val navController : NavController by lazy { findNavController() }

    /**
     * Tìm NavHostFragment và lấy NavController
     */
    private fun findNavController(): NavController {
        val fragmentContainer = supportFragmentManager.findFragmentById(R.id.photo_animate_fragment_container)
        // Throws if the container is missing or holds anything other than a NavHostFragment.
        return (fragmentContainer as NavHostFragment).navController
    }

    /**
     * Theo dõi thay đổi destination
     */
    private fun addDestinationChangeListener() {
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            show(controller, destination, arguments)
        }
    }

    /**
     * Chỉ chuyển các tham số thành chuỗi, không dùng kết quả
     */
    private fun show(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Results are discarded; the listener has no visible effect.
        Objects.toString(controller)
        Objects.toString(destination)
        Objects.toString(arguments)
    }

    /**
     * Hiển thị banner ad từ AdManager với config
     */
    private fun showBannerAd() = run {
        val adContainer = binding.layoutAds
        // Reads the lazy keys from the intent, which also fills the view model.
        val settingConfig = intentConfigKeys
        AdManager.loadBottomBanner(this, adContainer, settingConfig?.bannerEnableKey, null)
    }

    /**
     * Điều hướng đến màn hình kết quả queue
     */
    fun navigateToQueueResult(responseStatus: QueueStatus) {
        // The status enum name is passed as the argument, e.g. QueueStatus.TIME_OUT becomes
        // "TIME_OUT".
        val action = WeldaRexQueueGroupDirections.factory.toQueue(responseStatus.name)
        navController.navigate(action)
    }
    
    private fun navigateToFragment(startDestination: Int) {
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.photo_animate_nav_graph)
        // The start destination must be set before the graph is assigned, since assigning the
        // graph navigates to its start destination at that moment.
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
    }

    /**
     * Setup khi create activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Đăng ký banner ad
        run {
            // The banner is loaded inside the AdManager scope for this activity.
            showBannerAd()
        }
        
        // Handle direct navigation theo trạng thái
        val directAction = intent.getStringExtra("direct")
        // Unknown values still open the queue group and stop there, since the when has no else
        // branch.
        if (savedInstanceState == null) directAction?.let {
            // Navigate to queue group first
            navController.navigate(R.id.weldaRexQueueGroupFragment)
            
            // Then navigate to specific status result
            when (it) {
                "time_out" -> navigateToQueueResult(QueueStatus.TIME_OUT)
                "failed" -> navigateToQueueResult(QueueStatus.FAILED)
                "in_progress" -> navigateToQueueResult(QueueStatus.IN_PROGRESS)
                "done" -> navigateToQueueResult(QueueStatus.COMPLETED)
            }
        }
        // Assigned after the direct navigation above, so fragments created during that navigation
        // see remoteKeys as null in their onCreate.
        remoteKeys = intent.extras?.let { extra ->
            BundleCompat.getParcelable(extra, "remoteKeys", ApiBackendRemoteKeys::class.java)
        }
        uriImage = intent.getStringExtra("uri_image")
        // Handle deep link
        val operation = intent.getStringExtra("EXTRA_KEY_OPERATION")
        operation?.let {
            if (it == "QUEUE") {
                // The deep link is read before the graph is reset; with no deep link data, only
                // the queue group is shown.
                val deepImage = DeeplinkParser.parse(this)
                navigateToFragment(R.id.weldaRexQueueGroupFragment)
                deepImage?.run {
                    // Navigation happens from the queue group, the new start destination.
                    navController.navigate(WeldaRexQueueGroupDirections.factory.toResult(this.downloadedItemsPath ))
                }
            }
        }
        // Đăng ký destination listener
        addDestinationChangeListener()

    }
    
    override fun applyTheme() {
        super.applyTheme()
        // Theme attribute read falls back to the module's default style when the host theme does
        // not set it.
        val ta = obtainStyledAttributes(null, R.styleable.WeldaRexModuleStyle)
        val themeResId = ta.getResourceId(
            R.styleable.WeldaRexModuleStyle_photo_animate_module_style,
            R.style.photo_animate_module_WeldaRexTheme
        )
        theme.applyStyle(themeResId, true)
        // TypedArray must be recycled after use.
        ta.recycle()
    }

    /**
     * Xử lý nút back - thoát activity nếu đang ở màn hình preview hoặc danh sách queue
     */
    override fun onBackPressed() {
        val currentDestinationId = navController.currentDestination?.id
        // On these two screens back closes the activity instead of popping the back stack.
        if (currentDestinationId == R.id.weldaRexPreviewFragment
            || currentDestinationId == R.id.weldaRexQueueListFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object Launcher {
        /**
         * Khởi động activity với deeplink filter
         */
        val launcher get() = this

        fun start(
            activity: Activity, 
            keys: ConfigKeys?, 
            apiKeys: ApiBackendRemoteKeys?, 
            deeplink: ApiBackendDeeplinkData?
        ) {
            // The main activity intent comes first so it sits below the queue screen in the back
            // stack.
            val intents = arrayOf(
                WeldaRexMainActivity.Launcher.createIntent(activity, keys, apiKeys),
                createQueueIntent(activity, keys, deeplink).putExtra("remoteKeys", apiKeys)
            )
            activity.startActivities(intents)
        }

        /**
         * Khởi động activity với image URI
         */
        fun startWithImage(
            activity: Activity, 
            configKeys: ConfigKeys?, 
            remoteKeys: ApiBackendRemoteKeys?, 
            uriImage: String
        ) {
            val intent = Intent(activity, WeldaRexOperationActivity::class.java).apply {
                putExtra("configKeys", configKeys)
                putExtra("remoteKeys", remoteKeys)
                putExtra("uri_image", uriImage)
                // NEW_TASK is set so the launch also works from contexts without a task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }
        
        /**
         * Khởi động activity với directive
         */
        fun start(
            activity: Activity, 
            configKeys: ConfigKeys?, 
            remoteKeys: ApiBackendRemoteKeys?, 
            type: String
        ) {
            val intent = Intent(activity, WeldaRexOperationActivity::class.java).apply {
                putExtra("configKeys", configKeys)
                putExtra("remoteKeys", remoteKeys)
                putExtra("direct", type)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(intent)
        }

        /**
         * Tạo intent cho queue với deep link
         */
        fun createQueueIntent(activity: Activity, configKeys: ConfigKeys?, deeplinkFilter: ApiBackendDeeplinkData?): Intent {
            return Intent(activity, WeldaRexOperationActivity::class.java).apply {
                putExtra("configKeys", configKeys)
                // The deep link extra is left out when no filter is given, so DeeplinkReader finds
                // none.
                deeplinkFilter?.let { putExtra("KEY_API_BACKEND_DEEPLINK_DATA", it) }
                // This marker sends onCreate to the queue group flow.
                putExtra("EXTRA_KEY_OPERATION", "QUEUE")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
