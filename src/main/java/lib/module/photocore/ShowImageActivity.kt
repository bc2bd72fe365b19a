/*
 * Displays a just-saved image at full screen width in a fullscreen, title-less screen and offers
 * sharing it to chosen apps, sharing it through the system chooser, or saving it to a creations
 * folder. The image URI string, ad config keys and a directory type arrive as intent extras set by
 * start. The directory type both prefixes the rewarded-ad placement names and picks the folder
 * used when saving. When the application is an AdsApplication, share and save actions run only
 * after the rewarded-ad callback reports true; a successful save opens the creations screen and
 * finishes this one.
 */
package lib.module.photocore

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.module.librarybaseui.ui.BaseActivity
import app.ads.AdsApplication
import app.ads.CpmListener
import app.ads.ImageSaver
import app.ads.Result
import kotlinx.coroutines.launch
import lib.module.photocore.MyCreationActivity.Companion.DirectoryType
import lib.module.photocore.databinding.PhotoCoreModuleActivityShowImageBinding
import java.io.File

class ShowImageActivity :
  BaseActivity<PhotoCoreModuleActivityShowImageBinding>(
    PhotoCoreModuleActivityShowImageBinding::inflate,
  ) {

  companion object {
    /**
     * The extra keys written here must match those read back by directoryType, savedImageUri and
     * onCreate; the image URI travels as a plain string.
     */
    fun start(
      activity: Activity,
      savedImgUri: String,
      keys: ConfigKeys?,
      type: DirectoryType?
    ) {
      Intent(activity, ShowImageActivity::class.java).apply {
        putExtra(ConfigKeys.EXTRA_KEY, keys)
        putExtra("EXTRA_KEY_DIRECTORY_TYPE", type)
        putExtra("KEY_EXTRA_SAVED_IMAGE_URI_STR", savedImgUri)
      }.let {
        activity.startActivity(it)
      }
    }
  }

  /**
   * Uses the typed getSerializableExtra on API 33 and later and a cast before that; either yields
   * null when the extra is absent or of another type.
   */
  @Suppress("DEPRECATION")
  private val directoryType by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra("EXTRA_KEY_DIRECTORY_TYPE", DirectoryType::class.java)
    } else {
      intent.getSerializableExtra("EXTRA_KEY_DIRECTORY_TYPE") as? DirectoryType
    }
  }

  private lateinit var img: ImageView
  private lateinit var file: File
  private var density = 0f
  private var h = 0
  private var width = 0
  private var lastClickTime: Long = 0

  private var configKeys: ConfigKeys? = null

  private val savedImageUri by lazy {
    intent.getStringExtra("KEY_EXTRA_SAVED_IMAGE_URI_STR")
  }

  /**
   * Registered as a field so it exists before the activity starts, as the result API requires; a
   * grant retries saveImage, while a denial only shows a toast.
   */
  private val storagePermissionHandler = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) {
    if (it == true) saveImage()
    else {
      Toast.makeText(this, R.string.photo_core_module_no_permission, Toast.LENGTH_SHORT).show()
    }
  }


  // Fullscreen without a title bar
  override fun beforeSetContentView() {
    super.beforeSetContentView()
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
  }

  /**
   * Back navigation continues only from the rate dialog's callback: premium users get the default
   * back behavior, others finish directly.
   */
  override fun onBackPressed() {

    val isPremium = MyCreationActivity.isPremium()
    (application as? CpmListener)?.listener?.let { rateFragment ->
      if (isPremium) {
        rateFragment.showRateDialog(this) { super.onBackPressed() }
      } else {
        rateFragment.showRateDialog(this) { finish() }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val configKeysKey = ConfigKeys.EXTRA_KEY
    // BundleCompat reads the Parcelable in a version-aware way; when the keys are null no banner
    // is attached.
    configKeys = intent.extras?.let { BundleCompat.getParcelable(it, configKeysKey, ConfigKeys::class.java) }

    configKeys?.let { keys ->

      attachAd(this) { banner(binding.layoutAds, keys.bannerEnableKey) }

    }

    // Requires the URI extra; if it is missing, the non-null assertion throws here.
    file = File(savedImageUri!!)
    img = findViewById(R.id.img_show)
    val displayMetrics = resources.displayMetrics

    density = displayMetrics.density
    width = displayMetrics.widthPixels
    // Reserves 150 dp below the image, e.g. a 2000 px tall screen at density 3.0 gives 2000 - 450
    // = 1550.
    h = (((displayMetrics.heightPixels) - (150.0f * density)).toInt())

    // Width fills the screen, height is wrap_content (-2), and the image is centered; -1 is
    // RelativeLayout.TRUE.
    val params = RelativeLayout.LayoutParams(width, -2)
    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1)
    img.layoutParams = params
    img.setImageURI(Uri.parse(savedImageUri))

    with(binding) {
      whatsappShare.setOnClickListener {
        debounce()
        shareTo("com.whatsapp", "Whatsapp")
      }

      instagramShare.setOnClickListener {
        debounce()
        shareTo("com.instagram.android", "Instagram")
      }
      facebookShare.setOnClickListener {
        debounce()
        shareTo("com.facebook.katana", "Facebook")
      }
      // The elvis branch shares directly when the safe call yields null, as it does when the
      // application is not an AdsApplication.
      shareMore.setOnClickListener {
        debounce()
        (application as? AdsApplication)?.showRewarded(
          this@ShowImageActivity,
          null,
          placementName("share_rewarded"),
          { if (it) shareSystem() }
        ) ?: shareSystem()
      }
      messangerShare.setOnClickListener {
        debounce()
        shareTo("com.facebook.orca", "Facebook Messanger")
      }

      // Premium users don't see the save button.
      imgFolder.visibility = if (MyCreationActivity.isPremium()) View.GONE else View.VISIBLE
      imgFolder.setOnClickListener {
        debounce()
        (application as? AdsApplication)?.showRewarded(
          this@ShowImageActivity,
          null,
          placementName("save_rewarded"),
          { if (it) saveImage() }
        ) ?: saveImage()
      }
    }
  }

  /**
   * Yields names like "collage_share_rewarded"; a null directory type makes the template produce
   * "null_share_rewarded".
   */
  private fun placementName(suffix: String) =
    "${directoryType?.name?.lowercase()}_$suffix"

  /**
   * Updates lastClickTime only when at least 1000 ms have passed since it was last set, and
   * returns nothing to the caller.
   */
  private fun debounce() {
    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
      return
    }
    lastClickTime = SystemClock.elapsedRealtime()
  }

  private fun saveImage() {
    // Without a directory type there is no folder to choose, so nothing is saved.
    val type = directoryType ?: return
    lifecycleScope.launch {
      // The when covers both DirectoryType values, so it picks a folder-name resource without an
      // else branch.
      val directoryResId = when (type) {
        DirectoryType.COLLAGE -> R.string.photo_core_module_collage_module_name
        DirectoryType.PHOTO_EDITOR -> R.string.photo_core_module_photo_editor_module_name
      }
      // The when also handles null, which the safe call produces when the URI extra is absent.
      when (savedImageUri?.let {
        ImageSaver.saveUri(it.toUri(), this@ShowImageActivity, directoryResId, null)
      }
      ) {
        is Result.Success -> afterSaved()
        // Once permission is granted, storagePermissionHandler calls saveImage again.
        Result.NeedWritePermission -> {
          requestStoragePermission()
        }

        is Result.Failure -> {
          Toast.makeText(
            this@ShowImageActivity,
            R.string.photo_core_module_your_image_could_not_saved,
            Toast.LENGTH_SHORT
          )
            .show()
        }

        null -> Toast.makeText(
          this@ShowImageActivity,
          R.string.photo_core_no_valid_photo,
          Toast.LENGTH_SHORT
        ).show()
      }
    }
  }

  private fun requestStoragePermission() {
    storagePermissionHandler.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }

  /**
   * Opens the creations list for the same directory type, then finishes this screen so that back
   * navigation does not return to it.
   */
  private fun afterSaved() {
    MyCreationActivity.openCreation(this@ShowImageActivity, configKeys, directoryType)
    finish()
  }

  /**
   * Applies the same rewarded-ad gating and placement name as the system share button.
   */
  private fun shareTo(app: String, exp: String) {
    (application as? AdsApplication)?.showRewarded(
      this@ShowImageActivity,
      null,
      placementName("share_rewarded"),
      { if (it) shareImageTo(app, exp) }
    ) ?: shareImageTo(app, exp)
  }

  /**
   * Sends the image through ACTION_SEND limited to the given package, granting read access to the
   * URI; when the package lookup fails, a toast asks the user to install the app named by exp.
   */
  private fun shareImageTo(packages: String, exp: String) {
    var flag: Intent? = Intent(Intent.ACTION_SEND)
    flag?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val authority = "$packageName.provider"
    println("authority:$authority")
    flag?.apply {
      putExtra(Intent.EXTRA_STREAM, Uri.parse(savedImageUri!!))
      type = "image/*"
    }
    if (isInstalled(packages, this)) {
      flag?.setPackage(packages)
      startActivity(Intent.createChooser(flag, "Share Image"))
    } else {
      Toast.makeText(this.applicationContext, "Please Install $exp", Toast.LENGTH_LONG).show()
    }
  }

  /**
   * Does nothing when no URI was passed, and any exception from launching the chooser is
   * swallowed.
   */
  private fun shareSystem() {
    try {
      if (savedImageUri != null) {
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
          type = "image/*"
          putExtra(Intent.EXTRA_STREAM, savedImageUri?.toUri())
          addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(sharingIntent, "Share Image"))
      }
    } catch (e: Exception) {

    }

  }

  /**
   * Treats an app as installed when getPackageInfo succeeds and as absent on
   * NameNotFoundException; on API 33 and later the flags must be wrapped in PackageInfoFlags.
   */
  private fun isInstalled(packageName: String, context: Context): Boolean {
    return try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.packageManager.getPackageInfo(
          packageName,
          PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
        )
      } else {
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
      }
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
}
