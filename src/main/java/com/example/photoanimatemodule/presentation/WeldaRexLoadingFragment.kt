package com.example.photoanimatemodule.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.apibackend.BackendResultFragment
import com.example.apibackend.common.ApiBackendRemoteKeys
import com.example.photoanimatemodule.WeldaRexMainActivity
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding
import com.helper.ads.library.core.utils.showInterstitialFromFragment
import com.helper.ads.library.core.utils.ConfigKeys
import dialogs.AdDialogs
import ads.core.DimenIds
import extensions.runWithContext
import app.upload.model.UploadOutcome
import weldarex.ConfigKeysProvider
import app.photo.api.WeldaRexResponseModel
import app.photo.args.UploadViewModel
import app.ads.isActivityAlive

/**
 * Màn hình loading khi bắt đầu upload
 */
internal class WeldaRexLoadingFragment : BackendResultFragment<WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding>(
    WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding::inflate
) {
    // Config & Remote Keys: lấy từ activity trong onCreate
    var remoteKeys: ApiBackendRemoteKeys? = null
    var configKeys: ConfigKeys? = null

    // Args được truyền vào khi navigate
    val args by navArgs<WeldaRexLoadingFragmentArgs>()
    
    // ViewModel cho xử lý upload, dùng chung scope với activity
    private val viewModel: UploadViewModel by activityViewModels()

    // Đóng toàn bộ host và quay về main
    val onCloseHost: () -> Unit = { finishHost() }

    // Khởi tạo binding và load ảnh preview
    override fun setupBinding(): WeldaRexModuleFragmentWeldaRexLoadingFragmentBinding? {
        // Returns null when the binding is not inflated, so no image load is started.
        return binding?.apply {
            // Load ảnh từ URI vào ImageView (center crop, bo tròn góc 10dp)
            val cornerRadius = resources.getDimension(DimenIds.dp_10).toInt()
            // The image comes from the uri nav argument; a missing argument makes navArgs throw
            // here.
            Glide.with(requireContext())
                .load(Uri.parse(args.uri))
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(imgPreview)
        }
    }

    // Khởi tạo config & remote keys từ activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this.activity
        if (isActivityAlive(activity) && activity is ConfigKeysProvider) {
            // Copied once in onCreate; if the host is not a live ConfigKeysProvider both stay null
            // and the keys passed to the upload and to the main activity are null.
            configKeys = activity.configKeys
            remoteKeys = activity.remoteKeys
        }
    }

    // Bắt đầu upload khi view được tạo
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Upload starts on every view creation, so returning to this screen with a new view starts
        // another upload flow on the shared view model.
        super.onViewCreated(view, savedInstanceState)
        
        // Callback khi upload thành công
        val doOnSuccess: (WeldaRexResponseModel)->Unit = {
            closeAfterAd(it)
        }
        // Callback khi lỗi xảy ra
        val doOnFail: (UploadOutcome)->Unit = {
            showError(it)
        }

        // Bắt đầu upload khi context sẵn sàng
        runWithContext { ctx ->
            startUpload(ctx, doOnSuccess, doOnFail)
        }
    }

    /**
     * Đóng màn hình sau khi xem ad
     */
    private fun closeAfterAd(response: WeldaRexResponseModel) {
        // finishOperation runs only after the ad dialog's callback, so the main activity opens
        // after the ad is dismissed.
        AdDialogs.showAfterAd(requireContext()) {
            finishOperation()
        }
    }

    /**
     * Hoàn tất operation activity và mở main activity với kết quả thành công
     */
    private fun finishOperation() {
        // Nothing happens unless the host is a live WeldaRexOperationActivity; in any other
        // host the screen stays open.
        activity.let { act ->
            if (isActivityAlive(act) && act is WeldaRexOperationActivity) {
                WeldaRexMainActivity.Launcher.startWithSuccess(act, configKeys, remoteKeys)
                act.finish()
            }
        }
    }

    /**
     * Hiển thị dialog lỗi
     */
    private fun showError(error: UploadOutcome) {
        // If the fragment is already detached, no error dialog is shown and no navigation follows.
        context?.let { ctx ->
            AdDialogs.showError(ctx, error) {
                handleInterstitial(it)
            }
        }
    }

    /**
     * Xử lý interstitial ad sau khi đóng dialog lỗi
     */
    private fun handleInterstitial(hasRegisteredListener: Boolean) {
        // The flag from the error dialog decides whether an interstitial is shown before going
        // back or the back stack is popped straight away.
        if (hasRegisteredListener) {
            showInterstitialFromFragment(
                configKeys?.interstitialEnableKey,
                "PHOTO_ANIMATE_TAG_INTERSTITIAL_DAILY_LIMIT"
            ) {
                navigateBack()
            }
        } else if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Quay lại màn trước
     */
    private fun navigateBack() {
        // Guards against the ad callback firing after the fragment left its host, when
        // findNavController would throw.
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    /**
     * Bắt đầu flow upload bằng UploadViewModel
     */
    private fun startUpload(ctx: Context, doOnSuccess: (WeldaRexResponseModel)->Unit, doOnFail: (UploadOutcome)->Unit) =
        viewModel.startUploadFlow(ctx, args.uri, args.destUrl, remoteKeys, doOnSuccess, doOnFail)

    /**
     * Khi download kết quả xong, chuyển sang màn hình kết quả
     */
    override fun onDownloadResult(downloadSuccess: Boolean, fileUri: String?) {
        // The result screen is opened whether or not the download succeeded; downloadSuccess is
        // not checked.
        findNavController().navigate(
            WeldaRexLoadingToResultDirections.factory.create(fileUri)
        )
    }

    private fun finishHost() {
        // requireActivity throws if the fragment is detached when onCloseHost is invoked.
        val act = requireActivity()
        WeldaRexMainActivity.Launcher.startWithSuccess(act, configKeys, remoteKeys)
        requireActivity().finish()
    }
}
