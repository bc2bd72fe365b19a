/*
 * Shows captured media in a pager and lets the user edit a photo with a PhotoEditor, then save it
 * to storage and share it. onViewCreated picks the items matching the "isVideo" argument and feeds
 * them to the pager adapter. The adapter hands back each PhotoEditorView, and the fragment builds
 * the editor on it. Tool picks, the sheets' listeners and the button clicks all act on that one
 * editor and on the current ShapeBuilder. Saving takes a path from MediaSaver, writes the edited
 * bitmap there and stores the result in pendingUri. Sharing and the back handling then read that
 * state.
 */
package com.velberel.module.hdcamerapro

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.ads.applyTopInset
import app.ads.doOnApplyWindowInsets
import app.ads.onPageSelected
import app.ads.openMedia
import app.ads.setupWindow
import app.camera.BaseCameraFragment
import app.camera.IdRes
import app.camera.LayoutRes
import app.camera.StringRes
import app.camera.binding.CameraPreviewBinding
import app.editing.ColorAdapter
import app.filters.ToolAdapter
import app.filters.ToolListener
import app.media.list.Media
import app.media.list.MediaAdapter
import app.storage.MediaSaver
import app.tools.ToolType
import app.util.isAlive
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.helper.ads.library.core.utils.showInterstitial
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Objects

/**
 * Acts as the listener for editor events, button clicks, the color and tool adapters, and the
 * shape, emoji and properties sheets, so every edit path ends in this class.
 */
class PreviewFragment : BaseCameraFragment(LayoutRes.fragment_camera_preview), OnPhotoEditorListener, View.OnClickListener, ColorAdapter.Listener, ToolListener, ColorPropertiesDialog.PropertiesListener, ShapesDialogFragment.ShapeListener, EmojiDialogFragment.OnEmojiSelectedListener {

    override val binding by lazy { CameraPreviewBinding.inflate(layoutInflater) }
    /**
     * Created in onViewCreated; until then it is null, and saveImage's save call does nothing.
     */
    private var saver: MediaSaver? = null

    /**
     * Lets the user pick any image, which replaces the source bitmap of the current editor view; a
     * cancelled pick passes null through to setImageURI.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            setSourceImage(uri)
        }

    /**
     * These wrap the methods as Runnables so the click handler, the interstitial callback and the
     * save dialog can trigger them the same way.
     */
    private val saveRunnable = Runnable { saveImage() }
    private val openRunnable = Runnable { openCurrentMedia() }
    private val shareRunnable = Runnable { shareImage() }

    private fun saveImage() {
        if (!isAdded) {
            return
        }
        // These controls are hidden before saving and shown again only if the save stops or fails.
        // Only the share button is made visible after a successful save.
        setEditControls(View.INVISIBLE)

        // The name is the current epoch milliseconds plus ".png", for example "1700000000000.png",
        // so two saves a millisecond apart or more get different names.
        val imageFileName = "${System.currentTimeMillis()}.png"
        // Ask for storage permissions unless the saver can write without them
        if (
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && !MediaSaver.isScopedStorage()
        ) {
            // After the permission request is launched the save is not retried here; the controls
            // are restored and the user has to press save again.
            if (isAdded) {
                permissionLauncher.launch(requiredPermissions.toTypedArray())
            }
            setEditControls(View.VISIBLE)
            return
        }
        // MediaSaver first reports a target path and URI; only then does the editor write the
        // bitmap to that path. So the order is reserve, write, publish.
        saver?.save(
            imageFileName, object : MediaSaver.Callback {

                override fun onResult(success: Boolean, filePath: String?, errorMessage: String?, uri: Uri?) {

                    lifecycleScope.launch {
                        if (!isAdded) {
                            return@launch
                        } else if (success && filePath != null) {

                            // Clear-views removes the added text, emoji and shape views from the
                            // canvas after the file is written, and transparency is off, so the
                            // output has an opaque background.
                            val saveSettings = SaveSettings.Builder()
                                .setClearViewsEnabled(true).setTransparencyEnabled(false).build()

                            editor?.saveAsFile(filePath, saveSettings, object : PhotoEditor.OnSaveListener {

                                override fun onSuccess(imagePath: String) {
                                    if (!isAdded) {
                                        return
                                    }
                                    // Stored so that shareImage has something to send; it stays
                                    // null until a save succeeds.
                                    pendingUri = uri
                                    saver?.publish(requireActivity().contentResolver)
                                    lifecycleScope.launch {
                                        // Reloads the saved file into the editor, so the view
                                        // shows the flattened result now that the overlay views
                                        // have been cleared.
                                        editorView?.source?.setImageURI(uri)
                                        showSnackbar(getString(StringRes.save_success))
                                        // The share button appears one second after the success
                                        // message, and only after a successful save.
                                        delay(1000)
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            binding.hdcameraBtnShare.visibility = View.VISIBLE
                                        }
                                    }
                                }

                                override fun onFailure(exception: Exception) {
                                    if (!isAdded || requireActivity() == null) {
                                        return
                                    }
                                    requireActivity().runOnUiThread {
                                        setEditControls(View.VISIBLE)
                                        showSnackbar(getString(StringRes.save_error))
                                    }
                                }

                            })

                        } else {
                            if (!isAdded) {
                                return@launch
                            }
                            // Covers both a reported failure and a success with a null path; the
                            // controls come back, but a snackbar appears only when an error
                            // message is given.
                            setEditControls(View.VISIBLE)
                            errorMessage?.let { errorString ->
                                requireActivity().runOnUiThread {
                                    // show error snack bar
                                    showSnackbar(errorString)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Applies one visibility to the eight editing controls together; the back and share buttons
     * are not touched, so they stay usable while the others are hidden.
     */
    private fun setEditControls(visibility: Int) {
        binding.toolsRecycler.visibility = visibility
        binding.filterRecycler.visibility = visibility
        binding.hdCameraImgClose.visibility = visibility
        binding.hdCameraImgGallery.visibility = visibility
        binding.hdCameraImgSave.visibility = visibility
        binding.hdCameraImgRedo.visibility = visibility
        binding.hdCameraImgUndo.visibility = visibility
        binding.currentToolText.visibility = visibility
    }

    /**
     * Set by the SHAPE tool; the color, size, opacity and shape-type callbacks change this builder
     * and push it back to the editor.
     */
    private var shape: ShapeBuilder? = null
    private var label: TextView? = null

    private var shapeSheet: ShapesDialogFragment? = null
    private var emojiSheet: EmojiDialogFragment? = null
    /**
     * Created in onViewCreated with the other sheets; each is a new instance per view creation.
     */
    private var stickerSheet: ColorPropertiesDialog? = null

    private var colorList: RecyclerView? = null
    private var toolList: RecyclerView? = null

    private val colorAdapter = ColorAdapter(this)
    private val toolAdapter = ToolAdapter(this)

    /**
     * Reused for every sidebar toggle; it is re-cloned from the root layout each time, so it never
     * holds stale constraints.
     */
    private val constraints = ConstraintSet()
    private var sidebarExpanded = false

    private var pendingUri: Uri? = null
    /**
     * Kept in step with the pager's page; it is used as an index into items and into the pager
     * adapter.
     */
    private var selectedIndex = 0

    private var items = mutableListOf<Media>()
    private val pagerAdapter: MediaAdapter = MediaAdapter(
        { isPlayable: Boolean, uri: Uri ->
            if (isAdded && isVisibleForUi() && isPlayable) {
                // Only playable items reach this point; the read grant lets the viewer app open
                // the content URI, and the type is forced to video/mp4.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uri, "video/mp4")
                startActivity(intent)
            }
        },
        { deleted: Boolean, uri: Uri ->
            if (deleted) {
                // For a deletion reported as done, the screen first goes back and then deletes the
                // URI through the application content resolver, provided the fragment is still
                // attached.
                onBackPressedCallback()
            }
            if (isAdded) {
                requireContext().applicationContext.contentResolver.delete(uri, null, null)
            }
        },
        { view: PhotoEditorView ->
            if (isAdded) {
                // Each editor view the adapter binds replaces the previous editor, so undo, redo,
                // saving and tools always act on the last view handed over.
                editorView = view

                // initialize photo editor instance to editor view
                editor = PhotoEditor.Builder(requireContext(), view).setPinchTextScalable(true).build()
                editor?.setOnPhotoEditorListener(this@PreviewFragment)
            }
        },
    )

    private fun onFirstViewSetup() {
        // Insets are applied to the back and share buttons only, pushing them below the status bar
        // by the system-bars top inset.
        activity?.window?.setupWindow()
        binding.hdCameraBtnBack.doOnApplyWindowInsets { view, windowInsets ->
            view.applyTopInset(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
        binding.hdcameraBtnShare.doOnApplyWindowInsets { view, windowInsets ->
            view.applyTopInset(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
        }
    }

    private fun setSourceImage(uri: Uri?) {
        editorView?.source?.setImageURI(uri)
    }

    private fun openCurrentMedia() {
        // Opens the media at the current pager index; what is done with it is decided by the
        // adapter's performAction.
        pagerAdapter.performAction(selectedIndex) { media -> openMedia(media) }
    }

    fun showBottomSheet(sheet: BottomSheetDialogFragment?) {
        // A sheet that is missing or already showing is ignored, so a repeated tap does not add it
        // twice.
        if (sheet == null || sheet.isAdded) {
            return
        }
        if (sheet.isAdded) {
            sheet.dismissAllowingStateLoss()
            return
        }
        val transaction = parentFragmentManager.beginTransaction()
        transaction.add(sheet, sheet.tag)
        // Allowing state loss lets the sheet be added even after instance state has been saved, at
        // the cost of the transaction not surviving a restore.
        transaction.commitAllowingStateLoss()
    }

    fun setSidebarExpanded(expanded: Boolean) {
        sidebarExpanded = expanded
        // Cloning the live layout keeps all other views where they are; only the toolList
        // constraints change below.
        constraints.clone(binding.root)
        val tools = toolList?.id
        if (expanded) {
            tools?.let { constraints.clear(it, ConstraintSet.START) }
            // Expanded: both edges are pinned to the parent, whose id is 0, so the list spans the
            // width.
            tools?.let { constraints.connect(it, ConstraintSet.START, 0, ConstraintSet.START) }/* ⬅ Start */
            tools?.let { constraints.connect(it, ConstraintSet.END, 0, ConstraintSet.END) }    /* ➡ End   */

        } else {
            // Collapsed: the start edge is tied to the parent's end and the end is cleared, which
            // places the list just past the right edge and off screen.
            tools?.let { constraints.connect(it, ConstraintSet.START, 0, ConstraintSet.END) }  /* Hide at End */
            tools?.let { constraints.clear(it, ConstraintSet.END) }
        }
        val transition = ChangeBounds().apply {
            setDuration(350)
            setInterpolator(AnticipateOvershootInterpolator(1.0f))
        }
        // The transition must be started before applyTo so the constraint change animates over 350
        // ms with a slight overshoot instead of jumping.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        constraints.applyTo(binding.root)
    }

    override fun onFilterSelected(photoFilter: PhotoFilter) {
        editor?.setFilterEffect(photoFilter)
    }


    override fun onToolSelected(toolType: ToolType) {
        // Turns off swiping once a tool is in use so drawing gestures do not change page; onClick
        // also reads this flag to choose between opening and sharing.
        binding.photosPager.isUserInputEnabled = false
        // Undo and redo are hidden for FILTER and shown for every other tool.
        binding.hdCameraImgUndo.visibility = if (toolType != ToolType.FILTER) View.VISIBLE else View.GONE
        binding.hdCameraImgRedo.visibility = if (toolType != ToolType.FILTER) View.VISIBLE else View.GONE

        when (toolType) {

            // Text goes through a dialog; the text is added to the editor only when the dialog
            // calls back with the text and color.
            ToolType.TEXT -> {
                // open dialog, and send it text
                TextInputDialog.show(
                    requireActivity(), getString(StringRes.label_text)

                ).setCallback(object : TextInputDialog.Callback {

                    override fun onTextEntered(text: String, color: Int) {
                        val style = TextStyleBuilder()
                        style.withTextColor(color)
                        editor?.addText(text, style)
                        label?.setText(StringRes.label_text)
                    }

                })
            }

            ToolType.ERASER -> {
                editor?.brushEraser()
                label?.setText(StringRes.label_eraser_mode)
            }

            ToolType.FILTER -> {
                label?.setText(StringRes.label_filter)
                // FILTER only changes the label and slides the list in; the filter itself is
                // applied later in onFilterSelected.
                setSidebarExpanded(true)
            }

            ToolType.EMOJI -> {
                showBottomSheet(emojiSheet)
            }

            ToolType.STICKER -> {
            }

            ToolType.SHAPE -> {
                // A fresh builder per selection resets color, size, opacity and type to the
                // builder's defaults.
                val shape = ShapeBuilder()
                this.shape = shape

                editor?.let { editor ->
                    editor.setBrushDrawingMode(true)
                    editor.setShape(shape)
                }
                label?.setText(StringRes.label_shape)
                showBottomSheet(shapeSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFirstViewSetup()

        if (isVisibleForUi()) {
            // The arguments bundle must be set; if it is missing, the !! throws a
            // NullPointerException.
            val isVideo = arguments?.getBoolean("isVideo", false)
            items = filterItemsByType(isVideo!!)

            val pager = binding.photosPager
            // The list is submitted before the adapter is attached, so the pager binds the
            // filtered items on its first layout.
            pagerAdapter.submitList(items)
            pager.adapter = pagerAdapter

            // When the selected item changes
            pager.onPageSelected { position: Int ->
                selectedIndex = position
                if (items.isNotEmpty()) {
                    // For a video page the drawing tools, gallery, undo and redo are hidden; the
                    // filter list and save button are left as they are.
                    if (items.size > selectedIndex && items[selectedIndex].isVideo) {
                        binding.toolsRecycler.visibility = View.GONE
                        binding.hdCameraImgGallery.visibility = View.GONE
                        binding.hdCameraImgRedo.visibility = View.GONE
                        binding.hdCameraImgUndo.visibility = View.GONE

                    } else {
                        binding.toolsRecycler.visibility = View.VISIBLE
                        binding.hdCameraImgGallery.visibility = View.VISIBLE
                        binding.hdCameraImgRedo.visibility = View.VISIBLE
                        binding.hdCameraImgUndo.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The color list is bound to toolsRecycler and the tool list to filterRecycler, so
        // setSidebarExpanded moves filterRecycler.
        colorList = binding.toolsRecycler
        toolList = binding.filterRecycler
        label = binding.currentToolText

        binding.hdCameraBtnBack.setOnClickListener { onBackPressedCallback() }
        binding.hdCameraImgClose.setOnClickListener(this)
        binding.hdCameraImgRedo.setOnClickListener(this)
        binding.hdCameraImgUndo.setOnClickListener(this)
        binding.hdCameraImgSave.setOnClickListener(this)
        binding.hdCameraImgGallery.setOnClickListener(this)
        binding.hdcameraBtnShare.setOnClickListener(this)

        // Colors wrap into centered rows spaced evenly instead of scrolling on one line.
        val flexBox = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.SPACE_AROUND
            alignItems = AlignItems.CENTER
        }

        colorList?.layoutManager = flexBox
        colorList?.adapter = colorAdapter

        toolList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        toolList?.adapter = toolAdapter

        stickerSheet = ColorPropertiesDialog()
        stickerSheet!!.setListener(this)

        // shape DialogFragment
        shapeSheet = ShapesDialogFragment()
        shapeSheet!!.setListener(this)

        // Emoji DialogFragment
        emojiSheet = EmojiDialogFragment()
        // The emoji sheet gets the context before its listener is set.
        emojiSheet!!.setup(requireContext())
        emojiSheet?.setListener(this)

        // Media Save Implementation
        saver = MediaSaver(requireActivity())
    }


    /**
     * Used when an existing text view is tapped: it edits that view in place instead of adding a
     * new text, and does nothing if the view is null.
     */
    private class TextInputCallback(private val view: View?, private val fragment: PreviewFragment) : TextInputDialog.Callback {
        override fun onTextEntered(text: String, color: Int) {
            val style = TextStyleBuilder()
            style.withTextColor(color)

            view?.let {
                fragment.editor?.editText(it, text, style)
            }
            fragment.label?.setText(StringRes.label_text)
        }
    }

    /**
     * Adds the chosen emoji as a new view on the editor.
     */
    override fun onItemSelected(emoji: String) {
        editor?.addEmoji(emoji)
        label?.setText(StringRes.label_emoji)
    }

    /**
     * These three property callbacks affect the drawing only after a SHAPE pick has created a
     * builder; the label changes to brush in any case.
     */
    override fun onColorSelected(color: Int) {
        shape?.let {
            it.withShapeColor(color)?.let {
                editor?.setShape(it)
            }
        }
        label?.setText(StringRes.label_brush)
    }

    override fun onSizeChanged(size: Int) {
        shape?.let {
            it.withShapeSize(size.toFloat())?.let {
                editor?.setShape(it)
            }
        }
        label?.setText(StringRes.label_brush)
    }

    override fun onOpacityChanged(opacity: Int) {
        shape?.let {
            it.withShapeOpacity(opacity)?.let {
                editor?.setShape(it)
            }
        }
        label?.setText(StringRes.label_brush)
    }

    /**
     * Changes the shape type of the current builder; with no SHAPE pick yet it does nothing and
     * leaves the label alone.
     */
    override fun onShapeChanged(shapeType: ShapeType) {
        shape?.let {
            it.withShapeType(shapeType)?.let {
                editor?.setShape(it)
            }
        }
    }

    /**
     * Reopens the text dialog prefilled with the tapped text and its color, and the callback
     * writes the result back into that same view.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        if (!isAdded) {
            return
        }
        val activity = requireActivity()
        TextInputDialog.show(activity, text.toString(), colorCode).setCallback(
            TextInputCallback(
                rootView, this@PreviewFragment
            )
        )
    }

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Objects.toString(viewType)
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Objects.toString(viewType)
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Objects.toString(viewType)
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Objects.toString(viewType)
    }

    override fun onTouchSourceImage(event: MotionEvent) {
        Objects.toString(event)
    }

    override fun onClick(v: View?) {
        val id = v?.id

        when (id) {
            IdRes.hdCameraImgUndo -> {
                editor?.undo()
            }

            IdRes.hdCameraImgRedo -> {
                editor?.redo()
            }

            IdRes.hdCameraImgClose -> {
                onBackPressedCallback()
            }

            IdRes.hdCameraImgSave -> {
                val hostActivity = activity
                // Saving waits for the interstitial flow; if the host is not a live
                // HDCameraMainActivity, the click does nothing.
                if (hostActivity.isAlive() && hostActivity is HDCameraMainActivity) {
                    hostActivity.showInterstitial(hostActivity.configKeys?.interstitialEnableKey, "hdcamera_save_btn") {
                        saveRunnable.run()
                        // Brush drawing is turned off once the save has been started, so no
                        // further strokes are drawn onto the canvas.
                        editor?.setBrushDrawingMode(false)
                    }
                }
            }

            IdRes.hdCameraImgGallery -> {
                pickMedia.launch("image/*")
            }

            // Compared by the binding's id: while swiping is still on, meaning no tool has been
            // used, the button opens the current media; after a tool pick it shares the last saved
            // image.
            binding.hdcameraBtnShare.id -> if (binding.photosPager.isUserInputEnabled) openRunnable.run() else shareRunnable.run()

            else -> return
        }
    }

    override fun onBackPressedCallback() {
        // Checked in order: a sliding list closes first; then the screen goes back when there is
        // nothing to save; otherwise it asks about saving.
        when {
            sidebarExpanded -> {
                setSidebarExpanded(false)
                label?.setText(StringRes.app_name)
            }

            // Read as (editor present and its cache empty) or no items. For example, a null editor
            // with one item skips this branch, and if that item is a photo the save dialog is
            // shown.
            editor != null && editor!!.isCacheEmpty || items.isEmpty() -> {
                view?.let { Navigation.findNavController(it).navigateUp() }
            }

            items.size > selectedIndex && items[selectedIndex].isVideo -> {
                view?.let { Navigation.findNavController(it).navigateUp() }
            }

            else -> showSaveDialog()
        }
    }

    private var editorView: PhotoEditorView? = null
    private var editor: PhotoEditor? = null

    /**
     * Save runs the normal save, Discard leaves without saving, and Cancel keeps the user on the
     * screen.
     */
    fun showSaveDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
        builder.setMessage(getString(StringRes.msg_save_image))
        builder.setPositiveButton("Save") { _, _ ->
            saveRunnable.run()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNeutralButton("Discard") { _, _ ->
            view?.let {
                Navigation.findNavController(it).navigateUp()
            }
        }
        builder.create().show()
    }

    private fun shareImage() {
        // Without a successful save pendingUri is null, and the user gets a message asking them to
        // save first.
        pendingUri?.let {
            Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, it)
                // On API levels above Q the send intent is wrapped in a chooser; on older ones it
                // is started directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    startActivity(Intent.createChooser(this, getString(StringRes.msg_share_image)))
                } else {
                    startActivity(this)
                }
            }
        } ?: showSnackbar(getString(StringRes.msg_save_image_to_share))
    }

    fun filterItemsByType(isVideo: Boolean): MutableList<Media> {
        // find returns only the first matching item, so the pager gets either zero or one item of
        // the requested kind.
        val items = mediaItems.find { it.isVideo == isVideo }
        return mutableListOf<Media>().also { list -> items?.let { list.add(it) } }
    }

    fun showSnackbar(message: String) {
        if (!isAdded) {
            return
        }
        val content = requireActivity().findViewById<View?>(android.R.id.content)
        // Falls back to a Toast when the activity has no content view to anchor the snackbar.
        if (content != null) {
            Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
