/*
 * Bottom sheet that loads a rewarded ad, lets the user watch it, and reports the choice back
 * through a fragment result. show passes a message resource and a placement. onViewCreated asks
 * AdLoaderFactory for that placement's ad and, when it is a RewardedAd, hands it to loadAd. Each
 * load status switches the texts, the progress animation and what btnWatch does. Watching or
 * closing ends in dismissWithResult, which posts a watched or dismiss string under
 * KEY_REQUEST_REWARDED_CLICK_STATE.
 */
package lib.module.objectremovermodule.presentation

import ads.RewardedAd
import factory.RewardAdDisplayer as AdLoaderFactory
import factory.FactoryRegistry as LoadStatus
import factory.RewardAdLoader as StatusLoader
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.ads.ViewUtils
import app.ui.binding2.RewardedDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import galnorio.StringIds
import galnorio.StyleIds

class GalnoRioRewardedDialog : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_BUNDLE_MESSAGE = "KEY_BUNDLE_MESSAGE"
        private const val KEY_REQUEST_REWARDED_CLICK_STATE = "KEY_REQUEST_REWARDED_CLICK_STATE"
        private const val KEY_REQUEST_REWARDED_CLICKED_WATCHED = "KEY_REQUEST_REWARDED_CLICKED_WATCHED"
        private const val KEY_REQUEST_REWARDED_CLICKED_DISMISS = "KEY_REQUEST_REWARDED_CLICKED_DISMISS"

        /**
         * The placement is kept in a field and also in the arguments, so it is restored after the
         * fragment is recreated.
         */
        fun show(
            fm: FragmentManager,
            placement: String?,
            tag: String,
            @StringRes message: Int?,
        ) {
            val args = bundleOf(KEY_BUNDLE_MESSAGE to message, "KEY_BUNDLE_PLACEMENT" to placement)

            GalnoRioRewardedDialog().apply {
                setAdPlacement(placement = placement)
                arguments = args
            }.show(fm, tag)
        }
    }

    /**
     * Null after recreation until onCreate restores it from the arguments.
     */
    private var adPlacement: String? = null
    fun setAdPlacement(placement: String?) {
        this.adPlacement = placement
    }

    private val logTag = "GalnoRioRewardedDi"

    /**
     * Inflated once with no parent and reused; onCreateView returns its root.
     */
    private val binding: RewardedDialogBinding by lazy {
        RewardedDialogBinding.inflate(
            layoutInflater,
            null,
            false,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the dialog is built with this bottom-sheet theme.
        setStyle(
            STYLE_NORMAL,
            StyleIds.GalnoRioModuleTheme_BottomSheetDialogStyle,
        )
        super.onCreate(savedInstanceState)
        // A placement set on the field wins; otherwise the arguments copy is used.
        adPlacement = adPlacement ?: arguments?.getString("KEY_BUNDLE_PLACEMENT")
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; full width, height fits the
        // content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null message is stored as null, and getInt returns 0 for it, so 0 means no message and
        // the layout's own text stays.
        arguments?.getInt(KEY_BUNDLE_MESSAGE)?.takeIf { it != 0 }?.let {
            binding.txtDesc.setText(it)
        }

        // At 0.2 speed the animation plays slowly; the listener maps each frame's value to a
        // percent, e.g. 0.42 gives "42%".
        binding.lottieWatch.speed = 0.2f
        binding.lottieWatch.addAnimatorUpdateListener {
            // A non-Float value is read as 1f, which shows "100%" and pauses.
            val value = it.animatedValue as? Float ?: 1f

            val percent = (value * 100).toInt()
            binding.txtProgress.text = "$percent%"

            // Stops short of the end; the loaded state sets the progress to full.
            if (value > 0.85f) {
                binding.lottieWatch.pauseAnimation()
            }
        }

        binding.txtWatch.setText(StringIds.object_remover_module_loading)
        // Taps do nothing until a load status wires a real action.
        binding.btnWatch.setOnClickListener { }

        val activity = activity
        // With no live activity no ad is requested and only the close button acts.
        if (ViewUtils.isActivityAlive(activity) && activity != null) {
            AdLoaderFactory(activity, {}).showAd(adPlacement).let {
                // Any result that is not a RewardedAd leaves the dialog in its loading state.
                val rewardedAd = (it as? RewardedAd) ?: return@let
                loadAd(activity, rewardedAd)
            }
        }

        binding.btnClose.setOnClickListener { dismissWithResult(KEY_REQUEST_REWARDED_CLICKED_DISMISS) }
    }

    private fun loadAd(activity: Activity, rewardedAd: RewardedAd) {
        // Each load, retries included, restarts the animation from zero.
        binding.lottieWatch.progress = 0f
        StatusLoader(
            activity,
            viewLifecycleOwner,
            null,
            rewardedAd,
        ).load {
            // Every status replaces btnWatch's listener, so only the latest status decides what a
            // tap does.
            when (it) {
                is LoadStatus.Loading -> {
                    binding.txtWatch.setText(StringIds.object_remover_module_loading)
                    binding.layoutLottie.visibility = VISIBLE
                    binding.lottieWatch.playAnimation()
                    binding.btnWatch.setOnClickListener { }
                }

                is LoadStatus.Failed -> {
                    binding.txtWatch.setText(StringIds.object_remover_module_retry)
                    binding.layoutLottie.visibility = GONE

                    Toast.makeText(
                        activity,
                        StringIds.object_remover_module_ad_load_failed,
                        Toast.LENGTH_SHORT,
                    ).show()

                    // Retry reloads the same ad and restarts the progress.
                    binding.btnWatch.setOnClickListener {
                        loadAd(activity, rewardedAd)
                    }
                }

                is LoadStatus.Loaded -> {
                    binding.txtWatch.setText(StringIds.object_remover_module_watch_ads)
                    binding.lottieWatch.progress = 1f
                    binding.txtProgress.text = "100%"

                    // The full 100% stays visible for half a second before the animation area is
                    // hidden.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.layoutLottie.visibility = GONE
                    }, 500)

                    binding.btnWatch.setOnClickListener {
                        // Uses the fixed "object_remover_rewarded" string rather than adPlacement;
                        // the callback reports the watched result.
                        rewardedAd.show(activity, "object_remover_rewarded") { dismissWithResult(KEY_REQUEST_REWARDED_CLICKED_WATCHED) }
                    }
                }

                is LoadStatus.Retrying -> {
                    // Unlike Failed, this also swaps the title and description to the timeout
                    // texts.
                    binding.txtTitle.setText(StringIds.object_remover_module_try_again_later)
                    binding.txtDesc.setText(StringIds.object_remover_module_ad_load_timeout)
                    binding.layoutLottie.visibility = GONE

                    binding.txtWatch.setText(StringIds.object_remover_module_retry)
                    Toast.makeText(
                        activity,
                        StringIds.object_remover_module_ad_load_failed,
                        Toast.LENGTH_SHORT,
                    ).show()

                    binding.btnWatch.setOnClickListener {
                        loadAd(activity, rewardedAd)
                    }
                }

                is LoadStatus.OutOfService -> {
                    binding.layoutLottie.visibility = GONE
                    binding.txtTitle.setText(StringIds.object_remover_module_try_again_later)
                    binding.txtDesc.setText(StringIds.object_remover_module_we_can_not_provide_any_ad_right_now)
                    binding.txtWatch.setText(StringIds.object_remover_module_close)

                    Toast.makeText(
                        activity,
                        StringIds.object_remover_module_ad_load_failed,
                        Toast.LENGTH_SHORT,
                    ).show()

                    // Out of service turns the watch button into a close that reports dismissal.
                    binding.btnWatch.setOnClickListener { dismissWithResult(KEY_REQUEST_REWARDED_CLICKED_DISMISS) }
                }
                else -> Unit
            }.run { }
        }
    }

    private fun dismissWithResult(result: String) {
        // State loss is allowed so a late ad callback does not throw after state is saved.
        dismissAllowingStateLoss()

        // The same key names the request and the bundle entry; the value is either the watched or
        // the dismiss constant.
        setFragmentResult(
            KEY_REQUEST_REWARDED_CLICK_STATE,
            bundleOf(
                KEY_REQUEST_REWARDED_CLICK_STATE to result,
            ),
        )
    }
}
