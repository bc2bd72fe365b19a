/*
 * Delivers a score to a listener. On the first run it requests an IP address, then a score for
 * that address, and saves the score; on later runs it reads the saved value. An INIT flag in
 * CoreSharedPreferences selects the path, and only storeUserInfo sets that flag, after a non-null
 * score arrives. Every outcome, success or failure, reaches the listener as one IpScore.
 */
package com.helper.ads.library.core.ipscore

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.helper.ads.library.core.utils.CoreSharedPreferences
import g8.IpAddressRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
data class RestViewModel(val ipScoreListener: IpScoreListener) {

    private val ipAddressRepository: IpAddressRepository = IpAddressRepository()

    fun fetchIpAddress() {
        // The !! throws if CoreSharedPreferences.pref is null, so it must be set before this call.
        val isInitialized = CoreSharedPreferences.pref?.getBoolean("INIT", false)!!
        if (!isInitialized) {
            ipAddressRepository.requestIpAddress { ipAddress: String?, error: Throwable? ->
                if (ipAddress != null) {
                    getAdditionalInfo(ipAddress)
                } else {
                    ipScoreListener.onScoreData(IpScore(null, error))
                }
            }
        } else {
            // Score was already stored on a previous run
            ipScoreListener.onScoreData(
                IpScore(
                    CoreSharedPreferences.pref?.getInt("USER_SCORE", 0), null
                )
            )
        }

    }

    private fun getAdditionalInfo(ipAddress: String) {
        ipAddressRepository.requestScore(ipAddress) { score: Int?, error: Throwable? ->
            if (score != null) {
                // The write runs on IO in a new scope, so the listener may be told before it
                // finishes.
                CoroutineScope(Dispatchers.IO).launch {
                    storeUserInfo(score)
                }
                ipScoreListener.onScoreData(IpScore(score, null))
            } else {
                ipScoreListener.onScoreData(IpScore(null, error))
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    internal fun storeUserInfo(
        score: Int,
    ) {
        CoreSharedPreferences.pref?.edit()?.putInt("USER_SCORE", score)?.commit()
        CoreSharedPreferences.pref?.edit()?.putBoolean("INIT", true)?.apply()
    }



    @Keep
    interface IpScoreListener {
        fun onScoreData(ipScore: IpScore)
    }
}
