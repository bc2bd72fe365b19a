/*
 * Lets the user pick a makeup category, browse its items in a two-row horizontal grid, and add
 * items as stickers on a canvas over the loaded photo. Each sticker loads its bitmap through
 * ImageTarget, which raises selectedCount, and deleting a sticker lowers it. The count's observer
 * keeps only the newest sticker's controls visible and shows the retry button whenever the count
 * is non-zero. Done shows an interstitial, then renders the canvas to a cache file and passes its
 * FileProvider URI to the result screen. The binding is set in onCreateView and read only through
 * requireBinding.
 */
package com.example.makeupmodule.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.ViewUtils
import app.ads.navigateOnResume
import binding.FragmentMakeUpPreviewBinding
import com.bumptech.glide.Glide
import com.example.hairbeardtemp.ui.StickerImageView
import com.example.makeupmodule.MakeUpMainActivity
import com.example.makeupmodule.api.MakeUpObject
import com.helper.ads.library.core.utils.InterstitialUtils
import makeup.CategoryAdapter
import makeup.CategoryListener
import makeup.MakeUpObjectAdapter
import makeup.MakeUpObjectListener
import makeup2.MakeUpViewModel
import sticker.SelectListener
import androidx.core.view.drawToBitmap
import catalog.MakeUpCategories
import navargs.MakeUpPreviewFragmentArgs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class MakeUpPreviewFragment : Fragment(), CategoryListener,
    MakeUpObjectListener {

    private val args: MakeUpPreviewFragmentArgs by navArgs()
    private val viewModel: MakeUpViewModel by viewModels()

    private var binding: FragmentMakeUpPreviewBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned the binding.
     */
    internal val requireBinding get() = binding!!

    private lateinit var imageUri: String

    /**
     * Starts at 0; ImageTarget adds 1 per loaded sticker bitmap and a sticker's delete callback
     * subtracts 1.
     */
    internal val selectedCount = MutableLiveData(0)

    private val previewAdapter = MakeUpObjectAdapter(this)

    /**
     * Kept in insertion order, so the last element is always the most recently added sticker.
     */
    private val stickerViews = mutableListOf<StickerImageView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the URI is set before onViewCreated hands it to Glide.
        imageUri = args.imageUri
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMakeUpPreviewBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        Glide
            .with(requireBinding.previewImage)
            .load(imageUri)
            .into(requireBinding.previewImage)

        context?.let { ctx ->
            val categoryAdapter = CategoryAdapter(
                listener = this,
                categories = MakeUpCategories.getCategories(ctx)
            )
            requireBinding.categoryRw.layoutManager =
                LinearLayoutManager(
                    ctx,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            requireBinding.categoryRw.adapter = categoryAdapter
        }

        requireBinding.previewBackBtn.setOnClickListener { navigateBack() }

        requireBinding.itemRw.layoutManager =
            GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        requireBinding.itemRw.adapter = previewAdapter

        // Results from loadCategory arrive here and replace the grid's items; observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.getResults().observe(viewLifecycleOwner) { result -> submitPreviews(result) }

        requireBinding.previewRetryBtn.setOnClickListener { clearStickers() }

        selectedCount.observe(viewLifecycleOwner) { count -> onSelectedCountChanged(count) }

        requireBinding.previewDoneBtn.setOnClickListener { onSaveClicked() }
    }

    override fun onStyleSelected(position: Int) {
        // The list position is mapped to a category, whose items then reach the grid through the
        // getResults observer.
        val category = MakeUpCategories.categoryAt(position)
        viewModel.loadCategory(category)
    }

    override fun onMakeUpAdded(makeUpObject: MakeUpObject) {
        // The sticker joins the canvas and the list at once, but the count only rises later, when
        // ImageTarget receives its bitmap.
        val sticker =
            StickerImageView(context).apply {
                setOnSelectListener(object : SelectListener {
                    override fun onTagSelected(tag: String) {}
                    override fun onDeleted() {
                        // this@apply is the sticker itself; a plain this here would be the
                        // SelectListener object.
                        stickerViews.remove(this@apply)
                        selectedCount.value = selectedCount.value?.minus(1)
                    }
                })
            }
        requireBinding.canvasTemp.addView(sticker)
        stickerViews.add(sticker)

        context?.let { ctx ->
            Glide
                .with(ctx)
                .asBitmap()
                .load(makeUpObject.uri)
                .into(
                    ImageTarget(sticker, this)
                )
        }
    }

    private fun submitPreviews(list: List<MakeUpObject>) {
        previewAdapter.setItems(list)
    }

    private fun clearStickers() {
        stickerViews.forEach { it.removeAllViews()}
        // postValue sets 0 asynchronously; the observer then hides the retry button.
        selectedCount.postValue(0)
    }

    /**
     * With three stickers and a count of 3, all three are hidden and then the third is shown
     * again; the retry button disappears only at a count of 0.
     */
    private fun onSelectedCountChanged(count: Int) {
        // Only the most recently added sticker shows its controls
        if (stickerViews.size > 0) {
            stickerViews.forEach { it.setControlItemsHidden(true) }
            stickerViews.last().setControlItemsHidden(false)
        }
        requireBinding.previewRetryBtn.visibility =
            if (count == 0) View.GONE else View.VISIBLE
    }

    private fun onSaveClicked() {
        val activity = this.activity
        if (!ViewUtils.isActivityAlive(activity)) return
        // Only a MakeUpMainActivity host reaches the save path; any other activity makes the click
        // do nothing.
        if (activity is MakeUpMainActivity) {
            InterstitialUtils.show(
                activity,
                activity.configKeys?.interstitialEnableKey,
                "force_make_up"
            ) {
                // Saving runs from the callback given to InterstitialUtils.show, not directly on
                // the click.
                saveAndOpenResult()
            }
        }
    }

    private fun saveAndOpenResult() {
        // Controls are hidden first so they are not drawn into the saved bitmap.
        stickerViews.forEach { it.setControlItemsHidden(true) }
        context?.let { ctx ->
            val bitmap = requireBinding.canvasTemp.drawToBitmap()
            val file = saveBitmapToFile(ctx, bitmap)
            val uri =
                FileProvider.getUriForFile(
                    ctx,
                    ctx.packageName + ".provider",
                    file
                )
            // The result screen receives the content URI as a string argument.
            navigateOnResume(
                MakeUpPreviewFragmentDirections.actionMakeUpPreviewFragmentToMakeUpResultFragment(
                    uri.toString()
                )
            )
        }
    }

    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        // createTempFile adds a generated part to the prefix, so each save creates a new file in
        // cacheDir.
        val file = createTempJpegFile(context, "last_image")
        try {
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    out
                )
            }
        } catch (e: IOException) {
            // The error is only printed; the file is returned either way.
            e.printStackTrace()
        }
        return file
    }

    private fun createTempJpegFile(context: Context, prefix: String): File =
        File.createTempFile(prefix, ".jpg", context.cacheDir)

    private fun navigateBack() {
        // Pops back to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }

}
