/*
 * Runs the cartonify processing screen: it shows a blurred copy of the chosen image, asks
 * CartonifyViewModel to make a cartoon from the same path, and animates a loading label while it
 * waits. States from resultFlow are collected only while the view is started. renderState turns
 * each state into UI: a blur and limit overlay when payment is required, an error toast and pop
 * back on failure, or navigation with the result path on success. Ads are requested only when the
 * host is a live CartonifyMainActivity.
 */
package lib.module.cartonifymodule.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.apibackend.BackendResultFragment
import app.ads.AnalyticsTracker
import app.ads.ViewUtils
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import jp.wasabeef.blurry.Blurry
import extensions.safeNavigateTo
import extensions.activityCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cartonifymodule.R
import app.binding2.CartonifyFragmentProcessingBinding
import lib.module.cartonifymodule.presentation.CartonifyViewModel.ResultState
import navargs.PreviewNavArgs

class CartonifyFragmentRequest :
    BackendResultFragment<CartonifyFragmentProcessingBinding>(CartonifyFragmentProcessingBinding::inflate) {

    private val args by navArgs<PreviewNavArgs>()
    private val cartonifyViewModel by viewModels<CartonifyViewModel>()
    /**
     * Counts linearly from 0 to 98 over 6000 ms, rebuilding the loading label on each frame;
     * onStart and onPause drive it.
     */
    private val animator = ValueAnimator.ofInt(0, 98).apply {
        addUpdateListener { updateLoadingText(it) }
        interpolator = LinearInterpolator()
        duration = 6000
    }


    /**
     * Both failure cases, a false result or a null path, show the same toast and pop this screen;
     * only a non-null path is passed to create and navigated to through safeNavigateTo.
     */
    override fun onDownloadResult(result: Boolean, cartoon: String?) {
        activityCallback { ctx ->
            if (result.not()) {
                Toast.makeText(
                    ctx,
                    R.string.cartonify_module_an_error_occurred_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                return@activityCallback findNavController().popBackStack()
            }
            if (cartoon == null) {
                Toast.makeText(
                    ctx,
                    R.string.cartonify_module_an_error_occurred_please_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                findNavController().popBackStack()
            } else {
                safeNavigateTo(RequestNavigation) {
                    create(cartoon)
                }
                Unit
            }
        }
    }

    /**
     * Wires the back and home buttons; if the binding is null, nothing is wired and null is
     * returned.
     */
    override fun createBinding() = binding?.apply {
        imgBack.setOnClickListener(::onBackClicked)
        home.setOnClickListener(::onContinueClicked)
    }

    override fun onPause() {
        super.onPause()
        animator.pause()
    }

    /**
     * start() begins the count at 0, so each return to the started state restarts the loading
     * animation.
     */
    override fun onStart() {
        super.onStart()
        animator.start()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The preview and the generation request both read args.imagePath, so the blurred image is
        // the one being converted.
        activityCallback { ctx ->
            processImage(ctx, args.imagePath)
        }
        activityCallback { ctx ->
            cartonifyViewModel.generateCartoon(ctx, args.imagePath)
            Toast.makeText(ctx, R.string.cartonify_module_please_wait_a_while, Toast.LENGTH_SHORT).show()
        }
        binding?.let {
            val adLayout = it.adLayout
            val hostActivity = activity
            // configKeys exists only on CartonifyMainActivity, so no banner is requested for any
            // other or finished host.
            if (ViewUtils.isActivityAlive(hostActivity) && hostActivity is CartonifyMainActivity) {
                com.helper.ads.library.core.utils.AdManager.loadBottomBanner(
                    hostActivity,
                    adLayout,
                    hostActivity.configKeys?.mRecEnableKey,
                    null
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // state is rendered while the screen is hidden.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                cartonifyViewModel.resultFlow.collectLatest {
                    renderState(it)
                }
            }
        }
    }

    private fun updateLoadingText(it: ValueAnimator) {
        (it.animatedValue as? Int)?.let { _ ->
            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.cartonify_module_loading))
            builder.setSpan(StyleSpan(Typeface.BOLD), builder.length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val colorSpan = ForegroundColorSpan(Color.WHITE)
            val j = builder.length
            builder.setSpan(colorSpan, j, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding?.txtLoadingPercentage?.text = builder
        }
    }

    /**
     * Decodes the image behind the content URI and has Blurry draw a copy into imgLoading, blurred
     * at radius 6 with sampling 50.
     */
    private fun processImage(ctx: Context, imagePath: String) {
        Blurry
            .with(context)
            .radius(6)
            .sampling(50)
            .from(
                BitmapFactory.decodeStream(
                    ctx.contentResolver.openInputStream(Uri.parse(imagePath))
                )
            )
            .into(binding?.imgLoading)
    }

    private fun onBackClicked(view: View) {
        AnalyticsTracker.logButtonClick("cartonify_request_screen_btn_back")
        findNavController().popBackStack()
    }

    private fun onContinueClicked(view: View) {
        val runnable = Runnable { activity?.let { if (ViewUtils.isActivityAlive(it)) it.finish() } }
        val hostActivity = activity
        // When the host is not a live CartonifyMainActivity, the click does nothing; otherwise the
        // runnable finishes the activity only if it is still alive when it runs.
        if (hostActivity != null && ViewUtils.isActivityAlive(hostActivity) && hostActivity is CartonifyMainActivity) {
            showInterstitialFromFragment(hostActivity.configKeys?.interstitialEnableKey, "cartoon_limit_home", runnable)
        }
    }

    private fun renderState(it: ResultState) {
        // Blur the page and show the limit overlay while payment is required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On API 31 and above, a 40 px blur is set on pageContent only for PaymentRequired;
            // every other state sets a null effect, which clears any earlier blur, and the overlay
            // is shown exactly when a blur is set.
            val effect = if (it is ResultState.PaymentRequired) {
                RenderEffect.createBlurEffect(
                    40f,
                    40f,
                    Shader.TileMode.DECAL
                )
            } else null

            binding?.pageContent?.setRenderEffect(
                effect
            )
            binding?.limitContainer?.isVisible = effect != null
        } else {
            // Below API 31 RenderEffect is unavailable, so only the overlay is toggled, without a
            // blur.
            binding?.limitContainer?.isVisible = it is ResultState.PaymentRequired
        }

        // Error and Success both leave this screen through onDownloadResult; Loading changes
        // nothing beyond the overlay handling above.
        when (it) {
            ResultState.Error -> {
                onDownloadResult(false, null)
            }

            ResultState.PaymentRequired -> {
                binding?.limitContainer?.isVisible = true
            }

            is ResultState.Success -> {
                onDownloadResult(true, it.file.path)
            }

            ResultState.Loading -> {

            }
        }
    }
}
