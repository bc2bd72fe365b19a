/*
 * Runs the object-removal editing screen. It decodes the image from the navigation argument once,
 * seeds an undo/redo editor with it, and shows the editor's current entry in a crop view. The user
 * either drags a crop rectangle or traces a region by hand. Both paths end in onCropReady, which
 * starts removal through the view model, either directly for purchasers or after a rewarded ad.
 * Failures come back through handleState, while the processed file path arrives as a fragment
 * result in onResume; that file is pushed onto the editor and saved to the gallery. bmp and
 * croppedBitmap carry the pending pair from onCropReady to the rewarded-dialog listener.
 */
package lib.module.objectremovermodule.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.AdsHelper.showInterstitial
import imaging.BitmapScaler
import imaging.EditorSnapshot
import imaging.GalnoRioEditor
import extensions.runWithContext
import app.ads.AdsApplication
import app.ads.ImageSaver
import app.ads.Result
import app.ads.isActivityAlive
import extensions.safeNavigateTo
import app.ads.openStreamResult
import androidx.exifinterface.media.ExifInterface
import imageutils.applyOrientation
import imageutils.orientation
import kotlinx.coroutines.launch
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import lib.module.imagecropper.views.CropView
import app.ui.binding2.ProcessFragmentBinding as ObjectRemoverModuleFragmentProcessBinding
import galnorio.ColorIds
import galnorio.GalnoRioDrawables
import galnorio.StringIds
import app.galnorio.GalnoRioCropDialogFragment
import app.galnorio.GalnoRioModuleProcessFragmentArgs as GalnoRioProcessFragmentArgs
import ads.core.StringIds as CoreStringIds

class GalnoRioModuleProcessFragment :
    BaseFragment<ObjectRemoverModuleFragmentProcessBinding>(ObjectRemoverModuleFragmentProcessBinding::inflate) {

    /**
     * Navigation arguments. imgUriStr is parsed to decode the source image and is also passed on
     * to the result screen after a save.
     */
    private val sourceViewModel: GalnoRioProcessFragmentArgs by navArgs()
    private val logTag = "GalnoRioModuleProc"
    private val processViewModel: GalnoRioViewModel by viewModels()
    /**
     * Both colors resolve through requireContext on first use, so they must first be read while
     * the fragment is attached.
     */
    private val whiteColor by lazy {
        ContextCompat.getColor(requireContext(), ColorIds.object_remover_module_white)
    }
    private val grayColor by lazy {
        ContextCompat.getColor(requireContext(), ColorIds.object_remover_module_gray)
    }

    /**
     * Applied to cropImageView for crop mode: a fixed-ratio rectangle with auto zoom off, and
     * edges snapping within a 0.25 radius.
     */
    private val cropOptions by lazy {
        CropImageOptions().apply {
            autoZoomEnabled = false
            fixAspectRatio = true
            cropShape = CropImageView.CropShape.RECTANGLE
            snapRadius = 0.25f
        }
    }
    /**
     * Decoded once, on first access, from the argument URI and scaled by BitmapScaler.scaleToFit.
     * Every later read reuses this instance, which makes it the baseline that updateActionButtons
     * compares the editor's top entry against.
     */
    private val cachedSourceBitmap: Bitmap by lazy {
        val uri = Uri.parse(sourceViewModel.imgUriStr)
        val stream = uri.openStreamResult(requireContext()).getOrNull()!!
        with(BitmapScaler) { BitmapFactory.decodeStream(stream).scaleToFit() }
    }
    /**
     * Read from a second stream of the same URI, so the file's orientation travels with the scaled
     * bitmap into the view and the editor.
     */
    private val cachedExif: ExifInterface by lazy {
        val uri = Uri.parse(sourceViewModel.imgUriStr)
        val stream = uri.openStreamResult(requireContext()).getOrNull()!!
        ExifInterface(stream)
    }
    /**
     * Created on first use with the source image as its starting entry. All push, undo, redo and
     * peek calls on this screen go through this one instance.
     */
    private val editor by lazy {
        GalnoRioEditor(cachedSourceBitmap, cachedExif)
    }
    /**
     * Latest region returned by CropView in manual mode. onDiscardClick recycles it.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * The mask and base image from the most recent onCropReady. The rewarded-dialog listener in
     * onResume reads both, so it relies on onCropReady having run first.
     */
    private lateinit var croppedBitmap: Bitmap
    /**
     * Kept so handleState can dismiss the dialog when removal fails. It is replaced on every
     * showLoadingDialog call.
     */
    private var loadingDialog: GalnoRioProcessLoadingDialogFragment? = null
    private lateinit var bmp: Bitmap

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun setupViews(): ObjectRemoverModuleFragmentProcessBinding? {
        // Returns null without wiring anything when the view is not bound.
        val binding = binding ?: return null

        updateActionButtons()
        binding.btnDone.setOnClickListener { onDoneClick() }
        binding.icCrop.setOnClickListener { onCropClick() }
        binding.btnRemove.setOnClickListener { onApplyClick() }

        // Turned off after updateActionButtons has set them, so a fresh view starts with both
        // buttons disabled until the next history change refreshes them.
        binding.btnUndo.isEnabled = false
        binding.btnRedo.isEnabled = false

        // The exif is passed with the bitmap so the view can show the image in its stored
        // orientation. The overlay stays hidden until crop mode turns it on.
        binding.cropImageView.setImageBitmap(cachedSourceBitmap, cachedExif)
        binding.cropImageView.setImageCropOptions(cropOptions)
        binding.cropImageView.isShowCropOverlay = false
        binding.cropImageView.invalidate()

        binding.btnUndo.setOnClickListener { onUndoClick(binding, it) }
        binding.btnRedo.setOnClickListener { onRedoClick(binding, it) }
        binding.btnSnapToShape.setOnClickListener { enterCropMode(binding) }
        binding.btnSelectManually.setOnClickListener { enterSelectMode(binding, it) }
        binding.btnCancelCrop.setOnClickListener { onDiscardClick(binding) }
        return binding
    }

    // ─── Click handlers ───────────────────────────────────────────────────────
    private fun onCropClick() {
        // These guards make the click do nothing unless a live GalnoRioMainActivity hosts the
        // fragment, because the interstitial needs its config keys.
        val activity = activity ?: return
        if (!isActivityAlive(activity)) return
        if (activity !is GalnoRioMainActivity) return
        val keys = activity.configKeys
        // The crop dialog opens only from this completion callback, after the interstitial flow
        // has finished.
        showInterstitial(activity, keys?.interstitialEnableKey, "object_remover_crop_button") {
            showCropDialog()
        }
    }

    private fun onApplyClick() {
        // Pushing the untouched source as a new entry brings the view back to the original image
        // while earlier edits stay reachable by undo. Because the top entry now matches
        // cachedSourceBitmap, updateActionButtons disables Remove.
        editor.pushEntry(cachedSourceBitmap, cachedExif)
        binding?.cropImageView?.setImageBitmap(cachedSourceBitmap, cachedExif)
        updateActionButtons()
        resetEditUi()
    }

    private fun onUndoClick(binding: ObjectRemoverModuleFragmentProcessBinding, view: View) {
        // The editor hands back null when there is nothing to undo, which shows a toast instead of
        // changing the image.
        editor.undo { snapshot ->
            if (snapshot == null) Toast.makeText(
                view.context, "No undo item", Toast.LENGTH_SHORT
            ).show()
            else binding.cropImageView.setImageBitmap(snapshot.bitmap, snapshot.exif)
        }
        updateActionButtons()
    }

    private fun onRedoClick(binding: ObjectRemoverModuleFragmentProcessBinding, view: View) {
        // redo returns null when no redo step exists, and the elvis branch then shows a toast.
        editor.redo()?.let { binding.cropImageView.setImageBitmap(it.bitmap, it.exif) }
            ?: Toast.makeText(view.context, "No redo  item", Toast.LENGTH_SHORT).show()
        updateActionButtons()
    }

    private fun enterCropMode(binding: ObjectRemoverModuleFragmentProcessBinding) {
        // Drops any CropView left from manual mode, so the rectangle overlay is the only selection
        // tool on screen.
        binding.dashLayout.removeAllViewsInLayout()

        updateSnapButton(activeState = true)
        updateManualButton(activeState = false)

        binding.btnDoneCrop.visibility = View.VISIBLE
        binding.layoutOptionsStack.visibility = View.GONE
        binding.layoutOptions.visibility = View.GONE
        binding.layoutCropSettings.visibility = View.VISIBLE
        binding.cropImageView.isShowCropOverlay = true

        binding.btnDone.visibility = View.GONE
        binding.cropImageView.invalidate()

        // Done takes the editor's current entry and rotates it by its exif orientation so it
        // matches what cropImageView shows, then reads the rectangle crop. If either value is null
        // the tap is ignored.
        binding.btnDoneCrop.setOnClickListener {
            val snapshot = editor.peekEntry() ?: return@setOnClickListener
            val currentBitmap = if (snapshot.exif != null) {
                snapshot.bitmap.applyOrientation(snapshot.exif.orientation)
            } else snapshot.bitmap
            val croppedBitmap = binding.cropImageView.getCroppedImage() ?: return@setOnClickListener
            onCropReady(currentBitmap, croppedBitmap)
        }
    }

    /**
     * Switches to freehand selection. A CropView is placed exactly over the displayed image, and
     * its traced region becomes the mask handed to onCropReady.
     */
    private fun enterSelectMode(binding: ObjectRemoverModuleFragmentProcessBinding, view: View) {
        Toast.makeText(
            view.context,
            StringIds.object_remover_module_please_draw_a_field,
            Toast.LENGTH_SHORT
        ).show()
        binding.dashLayout.removeAllViewsInLayout()

        updateManualButton(activeState = true)
        updateSnapButton(activeState = false)

        binding.btnDoneCrop.visibility = View.GONE
        binding.layoutOptionsStack.visibility = View.GONE
        binding.layoutOptions.visibility = View.GONE
        binding.layoutCropSettings.visibility = View.VISIBLE
        binding.cropImageView.isShowCropOverlay = false

        binding.btnDone.visibility = View.GONE

        // With no editor entry the panel still switches, but no drawing area is added.
        val snapshot = editor.peekEntry() ?: return
        val currentBitmap = if (snapshot.exif != null) {
            snapshot.bitmap.applyOrientation(snapshot.exif.orientation)
        } else snapshot.bitmap

        // The 500 ms delay gives the crop view time to lay out its inner ImageView, so the image
        // matrix holds the on-screen scale before it is read.
        binding.dashLayout.postDelayed(500) {
            // Fit the drawing area over the bitmap as it is shown on screen
            val values = FloatArray(9)
            binding.cropImageView.findViewById<android.widget.ImageView>(com.canhub.cropper.R.id.ImageView_image).imageMatrix.getValues(values)
            // Indices 0 and 4 of a Matrix value array are the X and Y scale. For example, a
            // 1000×800 bitmap shown at scale 0.5 gives a 500×400 px drawing area.
            val scaleX = values[0]
            val scaleY = values[4]
            val x = binding.cropImageView.findViewById<android.widget.ImageView>(com.canhub.cropper.R.id.ImageView_image).x
            val y = binding.cropImageView.findViewById<android.widget.ImageView>(com.canhub.cropper.R.id.ImageView_image).y
            val bitmapWidth = currentBitmap.width
            val bitmapHeight = currentBitmap.height
            val scaledWidth = bitmapWidth * scaleX
            val scaledHeight = bitmapHeight * scaleY
            println("Bitmap X: $x")
            println("Bitmap Y: $y")
            println("Bitmap Width: $scaledWidth")
            println("Bitmap Height: $scaledHeight")
            // An offset of zero leaves dashLayout at its laid-out position instead of moving it.
            if (x != 0f) {
                binding.dashLayout.x = x
            }
            if (y != 0f) {
                binding.dashLayout.y = y
            }
            // The layout is resized only when both scaled sizes are non-zero, which avoids
            // collapsing the drawing area to nothing.
            if (scaledWidth != 0f && scaledHeight != 0f) {
                binding.dashLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = scaledWidth.toInt()
                    this.height = scaledHeight.toInt()
                }
            }
            val context = requireContext()
            // CropView draws over the oriented bitmap. Each finished trace stores the region and
            // re-arms Done with that region.
            val cropView = CropView(context, currentBitmap, object : CropView.OnCropListener {
                override fun onCropped(croppedBitmap: Bitmap) {
                    selectedBitmap = croppedBitmap
                    binding.btnDoneCrop.visibility = View.VISIBLE
                    binding.btnDoneCrop.setOnClickListener {
                        // The region is stretched to the current bitmap's size so the mask lines
                        // up pixel for pixel. For example, a 500×400 trace over a 1000×800 image
                        // becomes 1000×800. Passing false skips bilinear filtering.
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            croppedBitmap, currentBitmap.width, currentBitmap.height, false
                        )
                        onCropReady(currentBitmap, scaledBitmap)
                    }
                }
            })
            cropView.id = View.generateViewId()
            binding.dashLayout.addView(cropView)
        }
    }

    /**
     * Returns to the option panel and recycles the bitmaps from the selection attempt.
     */
    private fun onDiscardClick(binding: ObjectRemoverModuleFragmentProcessBinding) {

        resetEditUi()
        binding.cropImageView.getCroppedImage()?.recycle()
        selectedBitmap?.recycle()
    }

    // ─── Navigation ───────────────────────────────────────────────────────────
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val activeBinding = binding
            if (activeBinding != null && activeBinding.layoutCropSettings.visibility == View.VISIBLE) {
                binding?.btnCancelCrop?.performClick()
                return
            }

            if (!editor.canUndo) {
                findNavController().navigateUp()
                return
            }

            binding?.btnUndo?.performClick()
        }
    }

    /**
     * Saving runs only after the interstitial callback, and only for a live GalnoRioMainActivity.
     */
    private fun onDoneClick() {
        val activity = activity ?: return
        if (!isActivityAlive(activity)) return
        if (activity !is GalnoRioMainActivity) return
        val keys = activity.configKeys
        showInterstitial(activity, keys?.interstitialEnableKey, "object_remover_done_click") {
            saveImage()
        }
    }

    // ─── Edit UI state helpers ────────────────────────────────────────────────
    /**
     * Resets the edit panel: shows main option buttons, hides crop controls,
     * and resets the snap / manual selection highlight.
     */
    private fun resetEditUi() {
        binding?.dashLayout?.removeAllViewsInLayout()
        binding?.layoutOptionsStack?.visibility = View.VISIBLE
        binding?.layoutOptions?.visibility = View.VISIBLE
        binding?.layoutCropSettings?.visibility = View.GONE
        binding?.cropImageView?.isShowCropOverlay = false
        binding?.cropImageView?.invalidate()
        binding?.btnDone?.visibility = View.VISIBLE
        updateSnapButton(activeState = false)
        updateManualButton(activeState = false)
    }

    private fun updateSnapButton(activeState: Boolean) {
        binding?.btnSnapToShape?.let { button ->
            button.setTextColor(if (activeState) whiteColor else grayColor)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (activeState) GalnoRioDrawables.object_remover_ic_snap_to_shape_active
                else GalnoRioDrawables.object_remover_ic_snap_to_shape_passive,
                0,
                0,
            )
        }
    }

    private fun updateManualButton(activeState: Boolean) {
        binding?.btnSelectManually?.let { button ->
            button.setTextColor(if (activeState) whiteColor else grayColor)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (activeState) GalnoRioDrawables.object_remover_ic_select_manually_active
                else GalnoRioDrawables.object_remover_ic_select_manually_passive,
                0,
                0
            )
        }
    }

    /**
     * Undo and redo follow the editor's flags. Remove is enabled only when the top entry differs
     * from cachedSourceBitmap by sameAs, which compares size, config and pixels. That means a
     * freshly opened image, or one just restored by onApplyClick, leaves Remove disabled.
     */
    private fun updateActionButtons() {
        binding?.btnUndo?.isEnabled = editor.canUndo
        binding?.btnRedo?.isEnabled = editor.canRedo
        binding?.btnRemove?.let { button ->
            val snapshot = editor.peekEntry()
            val hasChanged =
                snapshot != null && snapshot.bitmap != null && !snapshot.bitmap.sameAs(cachedSourceBitmap)
            button.setTextColor(if (hasChanged) whiteColor else grayColor)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (hasChanged) GalnoRioDrawables.object_remover_ic_remove_active
                else GalnoRioDrawables.object_remover_ic_remove,
                0,
                0
            )
            button.isEnabled = hasChanged
        }
    }

    private fun showCropDialog() {
        val dialog = GalnoRioCropDialogFragment()
        // With no editor entry the dialog is never shown.
        val snapshot = editor.peekEntry() ?: return
        dialog.setCropResult(snapshot)
        dialog.setOnCrop { edited -> onCropResult(edited) }
        dialog.show(childFragmentManager, "crop")
    }

    /**
     * Only a non-null edit grows the history, but the view is always set to what came back,
     * including null values.
     */
    private fun onCropResult(edited: EditorSnapshot?) {
        if (edited != null) {
            editor.pushEntry(edited.bitmap, edited.exif)
        }
        binding?.cropImageView?.setImageBitmap(edited?.bitmap, edited?.exif)
        updateActionButtons()
    }

    /**
     * The pair is stored before the attached check so the rewarded-dialog path in onResume can
     * still use it later.
     */
    private fun onCropReady(currentBitmap: Bitmap, croppedBitmap: Bitmap) {

        this.bmp = currentBitmap
        this.croppedBitmap = croppedBitmap
        if (!isAdded || activity == null) return
        // Purchasers go straight to removal without any ad.
        if (CoreSharedPreferences.purchaseIsActive) {
            val context = binding?.root?.context ?: return
            processViewModel.removeObject(context, currentBitmap, croppedBitmap)
            resetEditUi()
            showLoadingDialog()
        } else {
            val activity = activity ?: return
            if (!isActivityAlive(activity)) return
            if (activity !is GalnoRioMainActivity) return
            // When the application is an AdsApplication, the rewarded ad reports its earned flag
            // straight to onAdRewardResult. Otherwise a dialog is shown, and its outcome returns
            // through the KEY_REQUEST_REWARDED_CLICK_STATE result handled in onResume.
            val adsApp = activity.application as? AdsApplication
            if (adsApp != null) {
                adsApp.showRewarded(activity, null, "object_remover_rewarded") { earned ->
                    onAdRewardResult(activity, currentBitmap, croppedBitmap, earned)
                }
            } else {
                GalnoRioRewardedDialog.show(
                    parentFragmentManager,
                    activity.configKeys?.rewardedEnableKey,
                    "rewarded_fragment",
                    StringIds.object_remover_module_watch_and_win_desc,
                )
            }
        }
    }

    private fun onAdRewardResult(
        activity: GalnoRioMainActivity,
        currentBitmap: Bitmap,
        croppedBitmap: Bitmap,
        earned: Boolean,
    ) {
        // An unearned reward leaves the screen as it is, and no removal starts.
        if (earned) {
            processViewModel.removeObject(activity, currentBitmap, croppedBitmap)
            resetEditUi()
            showLoadingDialog()
        }
    }


    private fun saveImage() {
        // Nothing is saved when the editor has no entry. runWithContext supplies the context used
        // by the save job.
        val snapshot = editor.peekEntry() ?: return
        runWithContext { ctx ->
            startSaveJob(snapshot, ctx)
        }
    }

    /**
     * Launched in the view lifecycle scope, so the save is cancelled if the view is destroyed
     * first.
     */
    private fun startSaveJob(
        snapshot: EditorSnapshot,
        context: Context,
    ) = viewLifecycleOwner.lifecycleScope.launch {
        // The exif orientation is baked into the pixels, because the gallery save only receives a
        // bitmap.
        val bitmap = snapshot.exif?.let { sourceImage ->
            snapshot.bitmap.applyOrientation(sourceImage.orientation)
        } ?: snapshot.bitmap

        val result = ImageSaver.saveBitmapToGallery(
            bitmap,
            context,
            StringIds.object_remover_module_module_name_,
            null,
        )

        when (result) {
            is Result.Failure -> {
                Toast.makeText(
                    context,
                    CoreStringIds.library_core_save_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // A missing write permission ends the job without a message or navigation.
            Result.NeedWritePermission -> return@launch
            is Result.Success -> {
                // Opens the result screen with the saved URI, the original source URI, and the
                // file path, or an empty string when the result has no file.
                safeNavigateTo(GalnoRioResultDirections) {
                    create(
                        result.uri.toString(),
                        sourceViewModel.imgUriStr,
                        result.file?.path ?: "",
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the callback from acting once the view and its binding are gone. onViewCreated
        // turns it back on when a new view is made.
        backPressedCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Clearing before registering drops any result stored while no listener was set, so only
        // results sent after this resume start removal.
        clearFragmentResult("KEY_REQUEST_REWARDED_CLICK_STATE")
        setFragmentResultListener("KEY_REQUEST_REWARDED_CLICK_STATE") { key, result ->
            result
                .toString()
            if (key == "KEY_REQUEST_REWARDED_CLICK_STATE") {
                val value =
                    result.getString("KEY_REQUEST_REWARDED_CLICK_STATE")
                if (value == "KEY_REQUEST_REWARDED_CLICKED_WATCHED") {
                    val activity = activity
                    if (isActivityAlive(activity) && activity != null) {
                        // Starts removal with the pair saved by onCropReady.
                        processViewModel.removeObject(activity, bmp, croppedBitmap)
                        resetEditUi()
                        showLoadingDialog()
                    }
                }

            }
            // Cleared after handling, so the same result is not delivered twice.
            clearFragmentResult("KEY_REQUEST_REWARDED_CLICK_STATE")
        }

        clearFragmentResult("KEY_REQUEST_PROCESS_RESULT")
        setFragmentResultListener(
            "KEY_REQUEST_PROCESS_RESULT",
        ) { key, result ->
            result
                .toString()
            if (key == "KEY_REQUEST_PROCESS_RESULT") {
                val status = result.getString("KEY_RESULT_PROCESS_STATUS")

                if (status == "KEY_RESULT_PROCESS_RESULT_SUCCESS") {
                    val pathProcessResult = result.getString("KEY_RESULT_PROCESS_RESULT")
                    pathProcessResult?.let { path ->
                        val file = BitmapFactory.decodeFile(path) ?: return@let
                        binding?.cropImageView?.setImageBitmap(file)
                        // The processed image is pushed without exif, so it is treated as upright.
                        // It is then saved at once, which moves to the result screen on success.
                        editor.pushEntry(file)
                        updateActionButtons()
                        saveImage()
                    }
                } else {
                    val activity = activity
                    if (isActivityAlive(activity) && activity != null) {
                        Toast.makeText(
                            activity,
                            StringIds.object_remover_module_process_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
            clearFragmentResult("KEY_REQUEST_PROCESS_RESULT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removal failures reach the UI here, and only while the view exists.
        processViewModel.remover.observe(viewLifecycleOwner) { handleState(it) }
        val activity = activity
        if (isActivityAlive(activity) && activity != null) {
            // The callback is registered with viewLifecycleOwner, so it is removed together with
            // the view.
            activity.onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
    }

    // ─── ViewModel / state ────────────────────────────────────────────────────
    private fun handleState(state: CropEvent) {
        // Progress and a successfully sent request need no action, since the finished image
        // arrives through the process fragment result. Both failures show a toast and close the
        // loading dialog.
        runWithContext { ctx ->
            when (state) {
                is CropEvent.CropProgress -> Unit

                is CropEvent.CropResult -> when (state) {

                    is CropEvent.CropResult.RequestSentSuccessfully -> Unit

                    CropEvent.CropResult.CropPositionDetectFailed -> {
                        Toast.makeText(
                            ctx,
                            StringIds.object_remover_module_crop_position_could_not_detected,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog?.dismiss()
                    }

                    is CropEvent.CropResult.RequestSentFailed -> {
                        Toast.makeText(
                            ctx,
                            StringIds.object_remover_module_request_could_not_send_successfully,
                            Toast.LENGTH_SHORT
                        ).show()
                        loadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    private fun showLoadingDialog() {
        // A new dialog is created on every call, replacing the stored reference, which handleState
        // later dismisses on failure.
        loadingDialog = GalnoRioProcessLoadingDialogFragment()
        loadingDialog?.show(
            parentFragmentManager,
            "loading_fragment"
        )
    }

}
