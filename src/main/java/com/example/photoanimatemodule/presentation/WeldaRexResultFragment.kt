/*
 * Shows the output of a photo animation job and lets the user save or share it. On view creation
 * it lists the directory passed as the filesPath navigation argument on the IO dispatcher, then on
 * the main thread sends each video to an ExoPlayer view and each image to an ImageView through
 * Glide. The play/pause button and seek bar are wired inside a player listener once playback is
 * ready, and a main-thread Runnable moves the seek bar every second while the player is playing.
 * Share and download each ask the application to show an ad under a placement name, and run only
 * when that callback reports true, or run directly when the application is not an AdsApplication.
 * Download copies the first file into a Downloads subfolder, adds it to MediaStore and opens it
 * with a viewer, while share sends the first file, or the last downloaded copy, through a chooser.
 */
package com.example.photoanimatemodule.presentation

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.navArgs
import app.ads.AdsApplication
import app.ads.ConnectivityChecker
import app.ads.RemoteConfigManager
import app.ads.copyFileOrDir
import app.ads.ensureDirectory
import app.ads.ensureFile
import app.ads.isActivityAlive
import app.ads.showViewIfNeeded
import base.BaseFragment
import com.bumptech.glide.Glide
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexResultFragmentBinding
import app.ads.CpmListener as AdsApplicationListener
import com.helper.ads.library.core.utils.CoreSharedPreferences
import ads.core.DimenIds
import com.example.photoanimatemodule.R.drawable as PhotoAnimateDrawables
import filetype.isImage
import filetype.isVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import java.io.File
import java.io.FileNotFoundException

class WeldaRexResultFragment :
    BaseFragment<WeldaRexModuleFragmentWeldaRexResultFragmentBinding>(
        WeldaRexModuleFragmentWeldaRexResultFragmentBinding::inflate
    ) {

    /**
     * Navigation arguments for this destination; only filesPath is read, and it is treated as a
     * directory whose listed files are the results to show.
     */
    private val viewModel by navArgs<WeldaRexResultFragmentArgs>()
    /**
     * Set by openVideo to the copied file in the download folder, and used by shareVideo only when
     * the result directory lists no file.
     */
    private var videoFile: File? = null
    /**
     * Lazy because resources need an attached fragment; the dimension in pixels is truncated to
     * Int and used as the Glide corner radius.
     */
    private val spacing by lazy {
        resources.getDimension(DimenIds.dp_10).toInt()
    }
    /**
     * Main-looper handler on which the seek bar updater Runnable is posted and reposted.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Recomputed on every read, passing the package-name folder under public Downloads to
     * ensureDirectory and then PhotoAnimationer inside it; openVideo reads it on the IO
     * dispatcher.
     */
    private val downloadDir: File
        get() = ensureDirectory(ensureDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            requireContext().packageName),
            "PhotoAnimationer")

    /**
     * Built in onViewCreated and released in onDestroyView; null before the first view is created.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and registered with the fragment as lifecycle owner, so the
        // dispatcher removes it together with the fragment.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val activity = activity
                // If the activity is gone, is another type, or its application is not an
                // AdsApplicationListener, the back press is consumed and nothing else happens.
                if (isActivityAlive(activity) && activity is WeldaRexOperationActivity) {
                    (activity.application as? AdsApplicationListener)
                        ?.listener
                        ?.showRateDialog(activity) {
                            // disable this callback so the dispatcher performs the default back action
                            isEnabled = false
                            // This callback is disabled first, so the dispatcher skips it and runs
                            // the next handler instead of calling handleOnBackPressed again.
                            activity.onBackPressedDispatcher.onBackPressed()
                            // Re-enabled so that any later back press shows the rate dialog again.
                            isEnabled = true
                        }
                }
            }
        }
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        player = ExoPlayer.Builder(requireContext()).build()
        // Volume is set to 1 only with the subscribe_enable flag and an active purchase; otherwise
        // the activity is bound to the listener, and only when the device has no network.
        if (RemoteConfigManager.getBoolean("subscribe_enable") && CoreSharedPreferences.purchaseIsActive) {
            player?.setVolume(1f)
        } else {
            val activity = activity
            if (isActivityAlive(activity) && activity is AppCompatActivity) {
                if (!ConnectivityChecker.isNetworkConnected(activity)) {
                    val adsApplicationListener = activity.application as AdsApplicationListener
                    adsApplicationListener.bindActivity(activity)
                }
            }
        }
        // Without filesPath the method stops here, so no preview is loaded and the buttons keep
        // their layout state.
        val path = viewModel.filesPath ?: return
        binding
            ?.btnShare
            ?.isEnabled = true
        binding
            ?.btnDownload
            ?.isEnabled = true
        // The directory is listed on IO and each view update is switched to Main; a path that is
        // not a readable directory makes listFiles return null and nothing is shown.
        lifecycleScope.launch(Dispatchers.IO) {
            File(path)
                .listFiles()
                ?.forEach { file ->
                    withContext(Dispatchers.Main) {
                        // Each file is handled in listing order, so with several files the last
                        // video or image decides what the switcher shows, and each video resets
                        // the player's media.
                        when {
                            file.isVideo -> {
                                binding?.switcher
                                    ?.showViewIfNeeded(binding?.exoplayer)
                                preparePlayer(file)
                            }

                            file.isImage -> {
                                binding?.switcher
                                    ?.showViewIfNeeded(binding?.imgPreview)
                                binding
                                    ?.imgPreview
                                    ?.let {
                                        // UnitTransformation leaves the bitmap as is and
                                        // RoundedCorners then rounds it with the spacing radius.
                                        Glide
                                            .with(requireContext())
                                            .load(file)
                                            .transform(
                                                UnitTransformation.get(),
                                                RoundedCornersTransform(spacing)
                                            )
                                            .into(it)
                                    }
                            }

                            else -> {
                                // Already on Main here, so this switch keeps the same thread; any
                                // file that is neither video nor image shows the Error toast.
                                withContext(Dispatchers.Main) {
                                    Toast
                                        .makeText(
                                            requireContext(),
                                            "Error",
                                            Toast.LENGTH_SHORT
                                        )
                                        .show()
                                }
                            }
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
    }

    /**
     * The seek bar changes playback only when the user lets go of the thumb, and each button goes
     * through the ad callback before it acts.
     */
    override fun initViews() = binding
        ?.apply {
            seekbar
                .setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean
                        ) = Unit

                        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                        // Progress is in milliseconds because the listener sets max to the player
                        // duration; the seek goes to the player attached to the PlayerView.
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            seekBar?.let {
                                exoplayer
                                    .player
                                    ?.seekTo(it.progress.toLong())
                            }
                        }
                    }
                )
            btnShare
                .setOnClickListener {
                    val activity = activity
                    if (isActivityAlive(activity) && activity is WeldaRexOperationActivity) {
                        val adsApp = activity.application as? AdsApplication
                        if (adsApp != null) {
                            // The ad callback gets a Boolean, and sharing runs only when it is
                            // true.
                            adsApp.showAd(activity, null, "photo_animate_share") {
                                if (it) {
                                    shareVideo()
                                }
                            }
                        } else {
                            shareVideo()
                        }
                    }
                }
            btnDownload
                .setOnClickListener {
                    val activity = activity
                    if (isActivityAlive(activity) && activity is WeldaRexOperationActivity) {
                        val adsApp = activity.application as? AdsApplication
                        if (adsApp != null) {
                            // Same flow as share, with its own placement name; openVideo runs only
                            // when the callback reports true.
                            adsApp.showAd(activity, null, "photo_animate_download") {
                                if (it) {
                                    openVideo()
                                }
                            }
                        } else {
                            openVideo()
                        }
                    }
                }
        }

    /**
     * Detaches the player from the view, replaces its media with the given file and attaches it
     * again; a null file leaves the player stopped and empty.
     */
    private fun preparePlayer(file: File?) {
        binding
            ?.exoplayer
            ?.player = null
        player?.let {
            // A new listener is added on each call, and the player keeps all listeners added so
            // far.
            it.addListener(
                object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        // The start/stop click handler is set again on every playback state
                        // change, replacing the last one; it pauses if playing, otherwise plays,
                        // and swaps the icon to match.
                        binding
                            ?.btnStartStop
                            ?.setOnClickListener { btn ->
                                val icon = if (it.isPlaying) {
                                    player?.pause()
                                    PhotoAnimateDrawables.photo_animate_module_ic_play
                                } else {
                                    binding
                                        ?.seekbar
                                        ?.progress
                                        ?.let { seekBarVal ->
                                            if (it.duration == seekBarVal.toLong()) {
                                                // When the seek bar sits at the end, playback
                                                // restarts from zero; for a 5000 ms clip with
                                                // progress 5000, the player seeks to 0 and the bar
                                                // is reset to 0.
                                                it.seekTo(0L)
                                                binding
                                                    ?.seekbar
                                                    ?.apply {
                                                        progress = 0
                                                    }
                                            }
                                        }
                                    player?.play()
                                    PhotoAnimateDrawables.photo_animate_module_ic_pause
                                }
                                (btn as ImageView).setImageResource(icon)
                            }
                        // Only the ready state unlocks the controls and sets the seek range; a
                        // 12.5 s clip gives duration 12500 and so max 12500.
                        if (ExoPlayer.STATE_READY == playbackState) {
                            binding
                                ?.seekbar
                                ?.apply {
                                    alpha = 1f
                                    isClickable = true
                                    max = it.duration.toInt()
                                }
                            binding
                                ?.btnStartStop
                                ?.apply {
                                    alpha = 1f
                                    isClickable = true
                                }
                            // Each ready state posts a new updater; after the first 1 s delay it
                            // copies currentPosition to the bar and reposts itself every second
                            // while playing, and once playback stops it sets the play icon and
                            // ends.
                            handler.postDelayed(
                                object : Runnable {
                                    override fun run() {
                                        binding
                                            ?.seekbar
                                            ?.apply {
                                                progress =
                                                    it.currentPosition.toInt()
                                            }
                                        if (it.isPlaying) {
                                            handler.postDelayed(this, 1000L)
                                        } else {
                                            binding
                                                ?.btnStartStop
                                                ?.setImageResource(PhotoAnimateDrawables.photo_animate_module_ic_play)
                                        }
                                    }
                                },
                                1000L,
                            )
                        }
                    }
                },
            )
            // Stopping and clearing every existing item before setting the new one means the
            // player only ever holds a single media item.
            it.stop()
            it.removeMediaItems(0, it.mediaItemCount)
            if (file != null) {
                // A file URI is enough here because the player reads the file from this app's own
                // process.
                val mediaItem = MediaItem.fromUri(Uri.fromFile(file))
                it.setMediaItem(mediaItem)
                it.prepare()
                it.play()
            }
        }
        // Attaching after preparation binds the view to the same player instance the listener
        // above controls.
        binding
            ?.exoplayer
            ?.player = player
    }

    /**
     * Pauses the preview, then on IO copies the first result file into the download folder, adds
     * it to MediaStore and opens it.
     */
    private fun openVideo() {
        binding
            ?.exoplayer
            ?.player
            ?.pause()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val targetDir = downloadDir
            val filesPath = viewModel.filesPath ?: return@launch
            // Only the first listed file is copied, and File.listFiles gives no guaranteed order;
            // an empty or unreadable directory ends the coroutine with no message.
            val sourceFile = File(filesPath).listFiles()?.firstOrNull() ?: return@launch
            // The copy name is the current time in milliseconds followed by the source name, so a
            // time of 1234 and clip.mp4 give 1234clip.mp4.
            val returnFile = ensureFile(File(
                targetDir,
                "${System.currentTimeMillis()}${sourceFile.name}"
            ))
            // The new file is passed first and the source second; a failed result shows the Copy
            // Failed toast on Main.
            val copyFileResult = copyFileOrDir(returnFile, sourceFile)
            if (copyFileResult.isSuccess) {
                try {
                    // Any exception thrown here or while building or starting the intent,
                    // including one from the MediaStore insert, leads to the same No application
                    // toast.
                    saveToMediaStore(returnFile)
                    val playIntent = Intent(Intent.ACTION_VIEW).apply {
                        // Recording the copy here gives shareVideo its fallback file once a
                        // download has succeeded.
                        videoFile = returnFile
                        // FileProvider.getUriForFile needs a provider declared with the authority
                        // packageName + ".provider" whose paths cover the download folder, and
                        // throws otherwise.
                        setDataAndType(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", returnFile),
                            if (returnFile.isImage) "image/*" else "video/*")
                        // The read grant lets the receiving viewer open the content URI without
                        // its own storage permission.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    startActivity(playIntent)
                } catch (e: Exception) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        Toast
                            .makeText(
                                requireContext(),
                                "No application available to open this file",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    Toast
                        .makeText(requireContext(), "Copy Failed", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    @Throws(FileNotFoundException::class)
    private fun saveToMediaStore(file: File) {
        // Builds the MediaStore row from the file name, with the type and folder chosen from
        // whether the file is an image.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // RELATIVE_PATH is only available from API 29; a picture goes to the images with its
            // own MIME type, anything else to the videos as video/mp4.
            if (file.isImage) {
                // The extension is lowercased before lookup, so photo.PNG maps through png to
                // image/png; an unknown extension puts a null MIME type.
                put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()))
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PhotoAnimationer")
            } else {
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/PhotoAnimationer")
            }
        }

        // Images go to the images collection and every other file to the video collection,
        // matching the folders chosen above.
        val uri = requireContext().contentResolver.insert(
            if (file.isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            values
        )

        // A null URI from insert, or a null output stream, means nothing is written and no error
        // is raised; use closes both streams even if the copy throws.
        uri?.let {
            requireContext().contentResolver.openOutputStream(it)?.use { outputStream ->
                file.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    /**
     * Pauses the preview, then on IO shares the first result file, falling back to the last
     * downloaded copy.
     */
    private fun shareVideo() {
        binding
            ?.exoplayer
            ?.player
            ?.pause()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Without filesPath the coroutine ends with no message.
            val filePath = viewModel.filesPath ?: return@launch
            (File(filePath)
                .listFiles()
                ?.firstOrNull()
                ?: videoFile)
                ?.let { shareFile(it) }
                ?: withContext(Dispatchers.Main) {
                    // Reached only when neither a listed file nor a downloaded copy exists.
                    Toast
                        .makeText(
                            requireContext(),
                            "Share Failed",
                            Toast.LENGTH_SHORT
                        )
                        .show()
                }
        }
    }

    /**
     * Called from the IO coroutine; any exception, such as a file outside the provider's
     * configured paths, becomes the Share Failed toast instead of propagating.
     */
    fun shareFile(file: File) = try {
        val applicationContext = requireContext()
        val uri = FileProvider.getUriForFile(
            applicationContext,
            applicationContext.packageName + ".provider",
            file
        )
        ShareCompat.IntentBuilder(applicationContext)
            .setStream(uri)
            .setType("video/*")
            .setChooserTitle("Share" + file.name + "...")
            .startChooser()
    } catch (e: Exception) {
        // The toast is posted to Main because this method runs on the IO dispatcher when called
        // from shareVideo.
        lifecycleScope.launch(Dispatchers.Main) {
            Toast
                .makeText(
                    requireContext(),
                    "Share Failed",
                    Toast.LENGTH_SHORT
                )
                .show()
        }
    }

}
