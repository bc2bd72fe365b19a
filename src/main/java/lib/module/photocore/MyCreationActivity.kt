/*
 * Shows the images saved in one Pictures subfolder, named by the KEY_FOLDER extra, as a
 * newest-first list where each row can be deleted. onCreate fills creations once through
 * listCreations and then hands the list to CreationAdapter, which reads the same list and shrinks
 * it when a row is deleted. Below Android 10 the folder is read from disk as file uris; from
 * Android 10 on, MediaStore is queried for content uris. Callers open it through start or
 * openCreation, which put the ConfigKeys and the folder name into the intent.
 */
package lib.module.photocore

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.attachAd
import com.module.librarybaseui.ui.BaseActivity
import java.io.File
import lib.module.photocore.databinding.PhotoCoreModuleActivityMyCreationBinding
import lib.module.photocore.databinding.PhotoCoreModuleItemCreationBinding

/** My creations: the images a module saved to its gallery folder (Pictures/<module name>), newest first. */
class MyCreationActivity : BaseActivity<PhotoCoreModuleActivityMyCreationBinding>(PhotoCoreModuleActivityMyCreationBinding::inflate) {

    private val creations = ArrayList<Pair<Uri, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity is started without ConfigKeys, and then no banner is attached.
        val keys = intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.EXTRA_KEY, ConfigKeys::class.java) }
        keys?.let { attachAd(this) { banner(binding.layoutAds, it.bannerEnableKey) } }
        // A missing folder extra becomes an empty name rather than null.
        creations += listCreations(intent.getStringExtra(KEY_FOLDER).orEmpty())
        binding.listCreation.adapter = CreationAdapter()
    }

    private fun listCreations(folder: String): List<Pair<Uri, String>> {
        // The RELATIVE_PATH column used below exists only from Android 10 (Q).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)
            // listFiles gives null for a missing folder, so the list is then empty; every entry is
            // kept and sorted by modification time, newest first.
            return dir.listFiles().orEmpty().sortedByDescending { it.lastModified() }.map { Uri.fromFile(it) to it.name }
        }
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
        // RELATIVE_PATH values end with a separator, so folder X gives "Pictures/X/" and the
        // equality match takes only that folder, not its subfolders.
        val path = Environment.DIRECTORY_PICTURES + File.separator + folder + File.separator
        // A null cursor yields an empty list, and use closes the cursor once the rows are read.
        return contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
            MediaStore.Images.Media.RELATIVE_PATH + "=?", arrayOf(path), MediaStore.Images.Media.DATE_ADDED + " DESC")
            ?.use { c -> generateSequence { if (c.moveToNext()) c else null }.map {
                // Column 0 is _ID and column 1 is DISPLAY_NAME, following the projection order.
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) to it.getString(1)
            }.toList() }.orEmpty()
    }

    inner class CreationAdapter : RecyclerView.Adapter<CreationAdapter.Holder>() {
        inner class Holder(val b: PhotoCoreModuleItemCreationBinding) : RecyclerView.ViewHolder(b.root)

        override fun getItemCount() = creations.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PhotoCoreModuleItemCreationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val (uri, name) = creations[position]
            PhotoImageLoader.loadImage(this@MyCreationActivity, holder.b.imgCreation, uri)
            holder.b.txtTitle.text = name
            holder.b.imgDlt.setOnClickListener {
                // The position is read at click time because earlier deletions shift the rows;
                // NO_POSITION means the row is no longer bound.
                val at = holder.bindingAdapterPosition
                if (at == RecyclerView.NO_POSITION) return@setOnClickListener
                // File uris come only from the pre-Android-10 branch; content uris are deleted
                // through the resolver.
                if (uri.scheme == "file") File(uri.path!!).delete() else contentResolver.delete(uri, null, null)
                // The row leaves the list before notifyItemRemoved, so the item count already
                // matches when the view updates.
                creations.removeAt(at)
                notifyItemRemoved(at)
            }
        }
    }

    companion object {
        private const val KEY_FOLDER = "KEY_EXTRA_CREATION_FOLDER"
        var isFromCreation = false

        enum class CreationType(val folderRes: Int) {
            COLLAGE(R.string.photo_core_module_collage_module_name),
            PHOTO_EDITOR(R.string.photo_core_module_photo_editor_module_name)
        }

        /** The gallery folder a module saves to, as ShowImageActivity passes it. */
        enum class DirectoryType { COLLAGE, PHOTO_EDITOR }

        fun isPremium() = CoreSharedPreferences.purchaseIsActive

        fun start(activity: Activity, configKeys: ConfigKeys?, type: CreationType) {
            activity.startActivity(Intent(activity, MyCreationActivity::class.java)
                .putExtra(ConfigKeys.EXTRA_KEY, configKeys)
                .putExtra(KEY_FOLDER, activity.getString(type.folderRes)))
        }

        /**
         * A null type falls back to COLLAGE. Both enums hold COLLAGE and PHOTO_EDITOR, so valueOf
         * by name always finds a match.
         */
        fun openCreation(activity: Activity, configKeys: ConfigKeys?, type: DirectoryType?) =
            start(activity, configKeys, CreationType.valueOf((type ?: DirectoryType.COLLAGE).name))
    }
}
