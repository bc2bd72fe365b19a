/*
 * Base fragment that turns local broadcasts with action INTENT_ACTION_FCM into onDownloadResult
 * calls for subclasses. The receiver is registered in onCreate and removed in onDestroy with the
 * same instance, so results can arrive at any point between those two callbacks.
 */
package com.example.apibackend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import androidx.viewbinding.ViewBinding
import bp.BaseFragment
import extensions.runWithContext

abstract class BackendResultFragment<VB : ViewBinding>(
    private val inflateFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflateFactory) {

    private val intentFilter = IntentFilter().apply {
        addAction("INTENT_ACTION_FCM")
    }

    private val resultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reports success only when the success extra is true and a path is present; a true
            // flag without KEY_DOWNLOADED_ITEMS_PATH is reported as failure with a null path.
            if (intent.getBooleanExtra("success", false)) {
                val path = intent.getStringExtra("KEY_DOWNLOADED_ITEMS_PATH")
                onDownloadResult(
                    success = path != null,
                    path = path
                )
            } else {
                onDownloadResult(
                    success = false,
                    path = null
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runWithContext { ctx ->
            registerReceiver(ctx)
        }
    }

    abstract fun onDownloadResult(
        success: Boolean,
        path: String?
    )

    override fun onDestroy() {
        super.onDestroy()
        runWithContext { ctx ->
            unregisterReceiver(ctx)
        }
    }

    private fun registerReceiver(ctx: Context) {
        // LocalBroadcastManager delivers only broadcasts sent within this app process, and calls
        // onReceive on the main thread.
        LocalBroadcastHelper
            .getInstance(ctx)
            .registerReceiver(resultReceiver, intentFilter)
    }

    private fun unregisterReceiver(ctx: Context) {
        LocalBroadcastHelper
            .getInstance(ctx)
            .unregisterReceiver(resultReceiver)
    }

}
