package com.helper.ads.library.core.utils

import android.app.Activity
import android.content.Context
import app.ads.ConnectivityChecker
import app.ads.ViewUtils

/**
 * Network and screen checks of the module screens: the network ones are true while the device
 * has a connection (a null context counts as offline), isActivityUsable while the activity is
 * not destroyed.
 */
object ConnectivityUtils {
    /**
     * A null context is false without calling the checker.
     */
    fun isNetworkAvailable(context: Context?): Boolean =
        context != null && ConnectivityChecker.isNetworkConnected(context)

    /**
     * This and the three below are aliases of isNetworkAvailable.
     */
    fun isAvailable(context: Context?): Boolean = isNetworkAvailable(context)

    fun isConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isConnectionAvailable(context: Context?): Boolean = isNetworkAvailable(context)

    fun isInternetConnected(context: Context?): Boolean = isNetworkAvailable(context)

    fun isActivityUsable(activity: Activity?): Boolean = ViewUtils.isActivityAlive(activity)
}
