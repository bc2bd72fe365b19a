/*
 * Reports whether the device's active network can reach the internet, picking the capability-based
 * check or the older network-info check by platform level.
 */
package app.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object ConnectivityChecker {

    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 29 on, a missing active network yields null capabilities, which counts as not
        // connected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val nw = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            nw?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) ?: false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo

            networkInfo != null && networkInfo.isConnected
        }
    }
}
