/*
 * Lets the user pick one of four queue outcomes (completed, time out, failed, in progress) and
 * opens the queue action screen for that outcome. Each of these buttons runs AdsHelper's fragment
 * interstitial with its own tag and the configKeys enable key. Navigation happens only inside that
 * callback. Back finishes the host activity directly, with no ad.
 */
package lib.module.galberio.presentation

import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.AdsHelper
import lib.module.galberio.databinding.GalbeRioModuleFragmentGalbeRioQueueGroupBinding as GalbeRioQueueGroupBinding
import queue.QueueStatus
import app.ads.ViewUtils
import app.ads.safeNavigateTo
import app.galberio.UploadViewModel

class GalbeRioQueueGroupFragment : BaseFragment<GalbeRioQueueGroupBinding>(GalbeRioQueueGroupBinding::inflate) {

    private val viewModel: UploadViewModel by activityViewModels()
    /**
     * Starts null and is a public var, so a caller must assign it before a button is tapped for a
     * non-null enable key to reach the interstitials.
     */
    var configKeys: ConfigKeys? = null

    override fun setupBinding(): GalbeRioQueueGroupBinding? = binding?.apply {
        imgBack.setOnClickListener {
            requireActivity().finish()
        }

        ViewUtils.isActivityAlive(activity)

        btnComplete.setOnClickListener {
            AdsHelper.showFragmentInterstitial(
                this@GalbeRioQueueGroupFragment,
                configKeys?.interstitialEnableKey,
                "FACE_SWAP_TAG_INTERSTITIAL_COMPLETE_BUTTON"
            ) {
                navigateToStatus(QueueStatus.COMPLETED)
            }
        }

        btnTimeOut.setOnClickListener {
            AdsHelper.showFragmentInterstitial(
                this@GalbeRioQueueGroupFragment,
                configKeys?.interstitialEnableKey,
                "FACE_SWAP_TAG_INTERSTITIAL_TIME_OUT_BUTTON"
            ) {
                navigateToStatus(QueueStatus.TIME_OUT)
            }
        }

        btnError.setOnClickListener {
            AdsHelper.showFragmentInterstitial(
                this@GalbeRioQueueGroupFragment,
                configKeys?.interstitialEnableKey,
                "FACE_SWAP_TAG_INTERSTITIAL_FAILED_BUTTON"
            ) {
                navigateToStatus(QueueStatus.FAILED)
            }
        }

        btnInProgress.setOnClickListener {
            AdsHelper.showFragmentInterstitial(
                this@GalbeRioQueueGroupFragment,
                configKeys?.interstitialEnableKey,
                "FACE_SWAP_TAG_INTERSTITIAL_IN_PROGRESS_BUTTON"
            ) {
                navigateToStatus(QueueStatus.IN_PROGRESS)
            }
        }
    }

    /**
     * Passes the enum constant's name as a plain string, so QueueStatus.TIME_OUT reaches
     * toQueueAction as "TIME_OUT".
     */
    fun navigateToStatus(responseStatus: QueueStatus) {
        safeNavigateTo(GalbeRioQueueStatusDirections.Companion) {
            toQueueAction(responseStatus.name)
        }
    }

}
