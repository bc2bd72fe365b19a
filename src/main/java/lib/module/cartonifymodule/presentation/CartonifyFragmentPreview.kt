/*
 * Shows a preview of the image at the navigation-argument URL and gates the Done action on the
 * user's credit state. Glide loads the image, and its listener reshapes the card to the image's
 * aspect ratio. Credit is re-fetched on every onStart, and a lifecycle-bound collector of
 * creditFlow drives the loading indicator and the Done button. Done checks the current credit
 * value: an error-like state shows a toast and navigates up, and zero credit blurs the page and
 * shows the limit container. Otherwise it either navigates right away or first shows an ad.
 */
package lib.module.cartonifymodule.presentation

import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.showInterstitial
import app.ads.AdsApplication
import app.ads.AnalyticsTracker
import app.ads.RemoteConfigManager
import app.ads.isActivityAlive
import extensions.safeNavigateTo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cartonifymodule.R
import app.binding2.CartonifyFragmentPreviewBinding
import navargs.PreviewNavArgs

class CartonifyFragmentPreview : BaseFragment<CartonifyFragmentPreviewBinding>(
    CartonifyFragmentPreviewBinding::inflate
) {

    private val tag = "CartonifyFragmentPrevie"
    private val viewModel by viewModels<CartonifyViewModel2>()
    private val navArgs by navArgs<PreviewNavArgs>()

    /**
     * If binding is null, nothing is wired and null is returned.
     */
    override fun setupListeners(): CartonifyFragmentPreviewBinding? {
        return binding?.apply {
            imgRetry.setOnClickListener { onRetryClicked(it) }
            home.setOnClickListener { onCloseClicked(it) }
            btnDone.setOnClickListener { onDoneClicked(it) }
        }
    }

    fun onRetryClicked(view: View){
        AnalyticsTracker.logButtonClick("cartonify_preview_btn_retry")
        val activity = activity
        // Retry does nothing unless the activity is alive and is a CartonifyMainActivity;
        // navigating up waits for the interstitial callback.
        if(isActivityAlive(activity)){
            if (activity is CartonifyMainActivity){
                activity.showInterstitial(
                    activity.configKeys?.interstitialEnableKey,
                    "caronify_preview_retry_button"
                ) {
                    navigateBack()
                }
            }
        }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logPageView("cartonify_preview_screen")

        // Both listener callbacks return false, so Glide still puts the drawable into imageView
        // itself.
        binding?.imgPreview?.let { imageView ->
            Glide.with(this)
                .load(navArgs.url)
                .listener(object : RequestListener<Drawable> {

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The load can finish after the view is gone, so a null binding or card
                        // skips resizing.
                        val b = binding ?: return false
                        val card = b.card ?: return false
                        // Match the card's aspect ratio to the loaded image
                        val lp = card.layoutParams as ConstraintLayout.LayoutParams
                        // For example, a 1080×1920 drawable yields the ratio string "1080:1920".
                        lp.dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                        // Reassigning layoutParams requests a new layout; mutating lp alone would
                        // not.
                        card.layoutParams = lp
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ) = false

                })
                .into(imageView)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and restarts on the next start, so
            // stopped views are never rendered.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditFlow.collectLatest {
                    renderState(it)
                }
            }
        }
    }

    private fun renderState(state: CartonifyViewModel2.CreditState) {
        when (state) {
            is CartonifyViewModel2.CreditState.Loading -> updateUi(state)
            is CartonifyViewModel2.CreditState.Success -> updateUi(state)
            // Error is matched by equality rather than a type check, so it is a single object. It
            // also triggers the toast and navigates up.
            CartonifyViewModel2.CreditState.Error -> {
                updateUi(state)
                showError()
            }
        }
    }

    private fun updateUi(state: CartonifyViewModel2.CreditState) {
        binding?.apply {
            // Loading shows the spinner and dims the button to 0.6. Only Success enables it, so
            // after Error the button is disabled at full alpha.
            val isLoading = state is CartonifyViewModel2.CreditState.Loading
            loading.isVisible = isLoading
            btnDone.alpha = if (isLoading) 0.6f else 1f
            btnDone.isEnabled = state is CartonifyViewModel2.CreditState.Success
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so credit is refreshed after returning from an ad or another
        // screen. It is skipped when there is no binding.
        binding?.root?.context?.let {
            viewModel.fetchCredit(it)
        }
    }

    fun onCloseClicked(view: View){
        val activity = activity
        if(isActivityAlive(activity)){
            // Closes the whole host activity rather than popping this screen.
            activity?.finish()
        }
    }

    fun onDoneClicked(view: View){
        AnalyticsTracker.logButtonClick("cartonify_preview_btn_done")
        // Get current credit state
        val state = viewModel.creditFlow.value as? CartonifyViewModel2.CreditState.Success
        if (state == null) {
            showError()
            return
        }

        if(!state.hasCredit()){
            // Apply blur effect and show limit container
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val blurEffect = RenderEffect.createBlurEffect(
                    40f,
                    40f,
                    Shader.TileMode.DECAL
                )
                binding?.pageContent?.setRenderEffect(blurEffect)
                binding?.limitContainer?.isVisible = true
            } else {
                binding?.limitContainer?.isVisible = true
            }
            return
        }

        val activity = activity
        // Continues only for an alive CartonifyMainActivity; otherwise the tap is silently
        // ignored.
        if (!isActivityAlive(activity) || activity !is CartonifyMainActivity) return

        // Both the stored purchase flag and the remote "subscribe_enable" flag must be true to
        // skip the ad.
        val isSubActive = CoreSharedPreferences.purchaseIsActive &&
                RemoteConfigManager.getBoolean("subscribe_enable")

        if (isSubActive) {
            navigateToPaywall()
            return
        }

        // When the application is not an AdsApplication, navigation happens directly without an
        // ad.
        when (val app = activity.application) {
            is AdsApplication -> app.showAd(activity, null, "cartonify_module_save_click") { shown ->
                onSaveResult(shown)
            }
            else -> navigateToPaywall()
        }
    }

    private fun navigateToPaywall() {
        // Passes the same URL on to the next destination.
        safeNavigateTo(PreviewNavigation){
            create(navArgs.url)
        }
    }

    private fun onSaveResult(shown: Boolean) {
        // If the ad reports it was not shown, the user stays on this screen.
        if (shown) navigateToPaywall()
    }

    private fun showError() {
        binding?.root?.context?.let {
            Toast.makeText(
                it,
                R.string.cartonify_module_an_error_occurred_please_try_again,
                Toast.LENGTH_SHORT
            ).show()
            // Navigates up only when a context was available, since it sits inside the same let
            // block as the toast.
            findNavController().navigateUp()
        }
    }




}
