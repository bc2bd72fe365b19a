/*
 * Bridges AdMost init callbacks to the factory's result callback. On completion it logs the app id
 * and sends Success. On failure it wraps the SDK's integer code in an AdError with no cause.
 */
package com.helper.ads.library.admost

import logging.AdLog
import admost.sdk.listener.AdMostInitListener
import errors.AdError
import factory.AdFactory.Result

class InitListener(
		private val appId: String,
		private val callback: (Result) -> Unit

		) : AdMostInitListener {
	override fun onInitCompleted() {
		AdLog.log(tag = "ADMOST", message = "ADMOST " + appId + " sdk init success")
		callback.invoke(Result.Success)
	}

	override fun onInitFailed(error: Int) {
		AdLog.error(tag = "ADMOST", message = "ADMOST " + appId + " sdk init fail with $error code")
		val adError = AdError("ADMOST", error, null)
		callback.invoke(Result.Failure(adError))
	}
}
