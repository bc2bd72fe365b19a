/*
 * Shows the photo from the uri argument, fills a list with the animation options the shared
 * UploadViewModel emits, and plays a looping preview video for the option the user taps. The
 * picked option lives in viewModel.uploadRequest: select sets it, showOriginal clears it, and
 * onDone reads it to build the loading screen's arguments. One ExoPlayer is created on the first
 * tap that has a video, reused for later taps and released with the view.
 */
package com.example.photoanimatemodule.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.showViewIfNeeded
import app.photo.args.UploadViewModel
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import com.example.photoanimatemodule.R
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding
import com.example.photoanimatemodule.presentation.adapter.PhotoAnimationerDataAdapter
import kotlinx.coroutines.launch

/**
 * Picks the animation for the photo: the list comes from the backend (api/dest?category=
 * animationer), a picked animation plays its preview video, and Done sends the photo with it.
 */
class WeldaRexAdjustmentFragment :
    BaseFragment<WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding>(WeldaRexModuleFragmentWeldaRexAdjustmentFragmentBinding::inflate) {

    private val args by navArgs<WeldaRexAdjustmentFragmentArgs>()

    // Shared with the operation activity, so the loading page sees the same selection.
    private val viewModel: UploadViewModel by activityViewModels()

    /**
     * Kept on the fragment rather than the view, and given select as its item callback.
     */
    private val adapter = PhotoAnimationerDataAdapter(::select)

    /**
     * Null until the first selection that has a video, and null again after onDestroyView.
     */
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so the listing is requested once per fragment instance, not again
        // each time the view is recreated.
        viewModel.launchUploadListing(requireContext())
    }

    override fun setupBinding() = binding?.apply {
        // The same uri fills both images; imgOriginal gets a center crop while imgPreview shows it
        // as loaded.
        val uri = Uri.parse(args.uri)
        Glide.with(this@WeldaRexAdjustmentFragment).load(uri).into(imgPreview)
        Glide.with(this@WeldaRexAdjustmentFragment).load(uri).transform(CenterCrop()).into(imgOriginal)
        imgBack.setOnClickListener { findNavController().navigateUp() }
        imgContainer.setOnClickListener { showOriginal() }
        recyclerView.adapter = adapter
        btnDone.setOnClickListener { onDone() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collecting stops when the view is destroyed and starts
        // over for a new view. Each emitted list replaces the adapter's content.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uploadState.collect { items -> adapter.submitList(items) }
        }
    }

    private fun select(item: PhotoAnimationerData) {
        // The selection is stored before the video check, so an option without a preview video can
        // still be sent with Done.
        viewModel.uploadRequest = item
        val video = item.thumbnailVideo ?: return
        val b = binding ?: return
        // Reuses the existing player. The first time, one is built that loops its item and is kept
        // in player.
        val exo = player ?: ExoPlayer.Builder(requireContext()).build().also {
            it.repeatMode = Player.REPEAT_MODE_ALL
            player = it
        }
        b.exoplayer.player = exo
        // setMediaItem replaces whatever was loaded, so switching options plays only the new
        // video.
        exo.setMediaItem(MediaItem.fromUri(video))
        exo.prepare()
        exo.play()
        b.switcher.showViewIfNeeded(b.exoplayer)
    }

    private fun showOriginal() {
        // Clearing both the adapter's selection and uploadRequest means Done refuses to continue
        // until an option is picked again.
        adapter.unselect()
        viewModel.uploadRequest = null
        player?.pause()
        binding?.let { it.switcher.showViewIfNeeded(it.imgPreview) }
    }

    private fun onDone() {
        // Only an option with a non-null url can be sent. Without one a toast shows and navigation
        // is skipped.
        val destUrl = viewModel.uploadRequest?.url
        if (destUrl == null) {
            Toast.makeText(requireContext(), R.string.photo_animate_module_no_selection, Toast.LENGTH_SHORT).show()
            return
        }
        player?.pause()
        // The loading screen gets the original photo uri and the chosen option's url.
        findNavController().navigate(WeldaRexAdjustmentToLoadingDirections.factory.create(args.uri, destUrl))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view and set to null, so the next view's first selection builds a new
        // player for its own PlayerView.
        player?.release()
        player = null
    }
}
