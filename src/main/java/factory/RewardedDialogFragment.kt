/*
 * Shows a dialog that loads a rewarded ad for a placement and reports the user's choice back
 * through a fragment result. show stores the placement and an optional message resource.
 * onViewCreated resolves an ad through RewardAdDisplayer and, if it is a RewardedAd, runs
 * RewardAdLoader; bindStatus turns each resulting status into layout, text, image and button
 * changes. Watching the ad, tapping the close icon or tapping OK when out of service dismisses the
 * dialog and posts a result string, while retry starts a new load on the same ad.
 */
package factory

import ads.RewardedAd
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import app.ads.ViewUtils
import base.BaseBindingFragment
import app.binding.RewardedDialogBinding as FragmentAppRewardedDialogBinding
import com.milatra.procameralens.photography.R.drawable as WeldaRexDrawables
import com.milatra.procameralens.photography.R.string as WeldaRexStrings
import app.res.StringRes

class RewardedDialogFragment : BaseBindingFragment<FragmentAppRewardedDialogBinding>({ inflater, parent, attach -> FragmentAppRewardedDialogBinding.inflate(inflater, parent, attach) }) {

    // Placement used to resolve the ad; show sets it before the fragment is attached, and onCreate
    // restores it from arguments.
    private var pendingTag: String? = null
    private val tag = "AppRewardedDialogFragment"

    companion object {
        fun show(
            activity: FragmentActivity,
            placement: String?,
            tag: String,
            integer: Int? = null
        ) {
            // pendingTag is set on this instance and also written into arguments with integer.
            RewardedDialogFragment().apply {
                updatePendingTag(placement)
                // A null integer is stored as a null entry, which getInt later reads back as 0.
                arguments = bundleOf("KEY_BUNDLE_MESSAGE" to integer, "KEY_BUNDLE_PLACEMENT" to placement)
            }.show(activity.supportFragmentManager, tag)
        }
    }

    fun updatePendingTag(placement: String?) {
        pendingTag = placement
    }

    // Each read of binding registers the close icon listener again on the current viewBinding, and
    // the read yields null whenever viewBinding is null.
    override val binding: FragmentAppRewardedDialogBinding?
        get() = viewBinding?.apply {
            closeIcon.setOnClickListener { onCloseClick(it) }
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fields are lost when the system recreates the fragment, but arguments survive, so the
        // placement is read back from them when pendingTag is null.
        pendingTag = pendingTag ?: arguments?.getString("KEY_BUNDLE_PLACEMENT")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Paints the dialog window's decor view black each time the fragment starts.
            decorView?.setBackgroundResource(android.R.color.black)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // getInt returns 0 for a missing or null message, so only a non-zero resource id is
        // applied.
        val descTextRes = arguments?.getInt("KEY_BUNDLE_MESSAGE")
        if (descTextRes != null && descTextRes != 0) {
            viewBinding?.descText?.setText(descTextRes)
        }

        viewBinding?.apply {
            descText.setText(WeldaRexStrings.photo_animate_module_loading_text)
            watchButton.setOnClickListener { onLoadingNoop(it) }
        }

        // Stops after the placeholder UI when the activity is null or ViewUtils reports it not
        // alive, so no ad is requested.
        val activity = activity
        if (!ViewUtils.isActivityAlive(activity) || activity == null) return

        // If the displayer returns null or something other than a RewardedAd, the dialog stays on
        // the loading text with a button that does nothing.
        val rewardedAd = RewardAdDisplayer(
            activity = activity,
            onDismiss = Runnable { onCancelledNoop() }
        ).showAd(pendingTag) as? RewardedAd ?: return

        showRewardedAd(activity, rewardedAd)
    }

    // Posts a result under KEY_REQUEST_REWARDED_CLICK_STATE whose value tells the listener which
    // path closed the dialog: watched or dismiss.
    private fun dismissWithResult(result: String) {
        dismissAllowingStateLoss()
        setFragmentResult(
            "KEY_REQUEST_REWARDED_CLICK_STATE",
            bundleOf("KEY_REQUEST_REWARDED_CLICK_STATE" to result)
        )
    }

    private fun showRewardedAd(activity: Activity, rewardedAd: RewardedAd) {
        // Uses viewLifecycleOwner, so statuses posted after the view is destroyed are dropped
        // along with its lifecycleScope.
        RewardAdLoader(
            activity = activity,
            lifecycleOwner = viewLifecycleOwner,
            timeoutSeconds = null,
            rewardedItem = rewardedAd
        ).load { callback ->
            bindStatus(activity, rewardedAd, callback)
        }
    }

    private fun bindStatus(activity: Activity, rewardedAd: RewardedAd, status: FactoryRegistry) {
        viewBinding?.apply {
            // Only Loading shows the lottie layout. Every other status hides it and shows the
            // button.
            val isLoading = status is FactoryRegistry.Loading
            loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            watchButton.visibility = if (isLoading) View.GONE else View.VISIBLE
            // Each branch replaces the button's click listener, so a click always goes to the
            // handler for the latest status.
            when (status) {
                is FactoryRegistry.Failed, is FactoryRegistry.Retrying -> {
                    Toast.makeText(
                        root.context,
                        WeldaRexStrings.photo_animate_module_retry_desc,
                        Toast.LENGTH_SHORT
                    ).show()
                    descText.setText(WeldaRexStrings.photo_animate_module_retry_desc)
                    watchButton.setText(WeldaRexStrings.photo_animate_module_retry)
                    // Clearing compound drawables removes any video icon left on the button by an
                    // earlier status.
                    watchButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    topImage.setImageResource(WeldaRexDrawables.photo_animate_img_fail)
                    watchButton.setOnClickListener { onRetryClick(activity, rewardedAd, it) }
                }

                is FactoryRegistry.OutOfService -> {
                    topImage.setImageResource(WeldaRexDrawables.photo_animate_img_fail)
                    watchButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    descText.setText(WeldaRexStrings.photo_animate_module_out_of_service)
                    watchButton.setText(WeldaRexStrings.photo_animate_module_ok)
                    watchButton.setOnClickListener { onDismissClick(it) }
                }

                is FactoryRegistry.Loaded -> {
                    titleText.setText(StringRes.please_watch_ad_to_use_feature)
                    descText.visibility = View.GONE
                    watchButton.setText(WeldaRexStrings.photo_animate_module_watch)
                    watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        WeldaRexDrawables.photo_animate_ic_video,
                        0,
                        0,
                        0
                    )
                    watchButton.setOnClickListener { onWatchClick(rewardedAd, activity, it) }
                }

                is FactoryRegistry.Loading -> {
                    descText.setText(WeldaRexStrings.photo_animate_module_loading_text)
                    watchButton.setOnClickListener { onLoadingClick(it) }
                }
            }
        }
    }

    private fun onWatchClick(rewardedAd: RewardedAd, activity: Activity, view: View) {
        // The dialog is dismissed with the watched result only once RewardedAd.show invokes the
        // runnable; until then it stays open.
        rewardedAd.show(activity, "app_rewarded", Runnable { onWatchedCallback() })
    }

    private fun onWatchedCallback() {
        dismissWithResult("KEY_REQUEST_REWARDED_CLICKED_WATCHED")
    }

    private fun onLoadingClick(view: View) {}

    private fun onDismissClick(view: View) {
        dismissWithResult("KEY_REQUEST_REWARDED_CLICKED_DISMISS")
    }

    private fun onRetryClick(activity: Activity, rewardedAd: RewardedAd, view: View) {
        // The new loader emits Loading first, which puts the loading layout back before the
        // new result arrives.
        showRewardedAd(activity, rewardedAd)
    }

    private fun onLoadingNoop(view: View) {}

    // Passed to RewardAdDisplayer as onDismiss, so the ad's dismiss callback leaves the dialog
    // unchanged.
    private fun onCancelledNoop() {}

    private fun onCloseClick(view: View) {
        // Closing through the icon reports the same dismiss result as OK on the out-of-service
        // screen.
        dismissWithResult("KEY_REQUEST_REWARDED_CLICKED_DISMISS")
    }
}
