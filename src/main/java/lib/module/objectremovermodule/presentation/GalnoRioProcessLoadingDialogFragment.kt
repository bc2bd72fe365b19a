/*
 * Shows a loading dialog with an MRec ad while it waits for a local broadcast with the
 * INTENT_ACTION_FCM action. On success, the broadcast carries a directory path. The dialog takes
 * the first file in that directory and returns its path as a fragment result. On failure it shows
 * a toast and returns an error status. Each result goes out through finishWithResult, which
 * publishes it under KEY_REQUEST_PROCESS_RESULT and dismisses the dialog. The receiver is
 * registered in onCreate and unregistered in onDestroy, so only broadcasts sent between those two
 * calls reach it.
 */
package lib.module.objectremovermodule.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.setFragmentResult
import com.helper.ads.library.core.utils.AdManager
import dialogs.BaseBindingDialogFragment
import app.ads.ViewUtils
import helper.ActivityHelper
import app.ui.binding2.LoadingDialogBinding as ObjectRemoverDialogFragmentLoadingBinding
import java.io.File

class GalnoRioProcessLoadingDialogFragment : BaseBindingDialogFragment<ObjectRemoverDialogFragmentLoadingBinding>(ObjectRemoverDialogFragmentLoadingBinding::inflate) {
    /**
     * Only broadcasts with this exact action string reach resultReceiver.
     */
    private val filter =
        IntentFilter().apply {
            addAction("INTENT_ACTION_FCM")
        }

    private val resultReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                // A broadcast without the success extra counts as a failure, because the default
                // value is false.
                if (!intent.getBooleanExtra("success", false)) {
                    ActivityHelper.runWithContext(this@GalnoRioProcessLoadingDialogFragment) { ctx ->
                        showError(ctx)
                    }
                    finishWithResult("KEY_RESULT_PROCESS_RESULT_ERROR")
                } else {
                    // A result is sent only when the path is present and listFiles returns at
                    // least one entry. Otherwise the dialog stays open.
                    val path = intent.getStringExtra("KEY_DOWNLOADED_ITEMS_PATH")
                    path?.let { filePath ->
                        val files = File(filePath).listFiles()
                        files?.let { it.firstOrNull() }?.let { finalFile ->
                            finishWithResult("KEY_RESULT_PROCESS_RESULT_SUCCESS", finalFile.path)
                        }
                    }
                }
            }

            private fun showError(ctx: Context) = Toast.makeText(ctx, "FCM Error", Toast.LENGTH_SHORT).show()
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The receiver is registered with the LocalBroadcastManager, so it sees only in-process
        // broadcasts and not system-wide intents.
        ActivityHelper.runWithContext(this@GalnoRioProcessLoadingDialogFragment) { ctx -> androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ctx).registerReceiver(resultReceiver, filter) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the same receiver instance that onCreate registered, so the two calls
        // must stay paired.
        ActivityHelper.runWithContext(this) { ctx -> androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(ctx).unregisterReceiver(resultReceiver) }
    }

    override fun getBinding(): ObjectRemoverDialogFragmentLoadingBinding? = currentBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding()?.let { binding ->
            val rectangularLayout = binding.adLayout
            // The MRec is skipped if the host is not a live GalnoRioMainActivity, since the
            // ad key comes from there.
            val activity = activity
                .takeIf { ViewUtils.isActivityAlive(it) }
                ?.let { it as? GalnoRioMainActivity }
                ?: return
            // The ad loads into adLayout and is switched by the host's mRecEnableKey. A null key
            // or a null configKeys passes null through.
            AdManager.loadTopBanner(activity, rectangularLayout, activity.configKeys?.mRecEnableKey, null)
        }
    }

    /**
     * On success, the bundle holds the SUCCESS status and the file path, for example
     * "/data/.../out/result.png". On error, the result value is null.
     */
    fun finishWithResult(
        statusCode: String,
        resultValue: String? = null,
    ) {
        setFragmentResult("KEY_REQUEST_PROCESS_RESULT", androidx.core.os.bundleOf(
            "KEY_RESULT_PROCESS_STATUS" to statusCode,
            "KEY_RESULT_PROCESS_RESULT" to resultValue,
        ))
        // Allowing state loss lets the dialog close even when the broadcast arrives after the host
        // has saved its instance state.
        dismissAllowingStateLoss()
    }

    companion object
}
