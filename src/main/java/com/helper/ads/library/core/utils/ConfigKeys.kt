/*
 * Parcelable holder for five nullable remote-config key names (banner, native, interstitial,
 * rewarded and MREC) that is passed between screens as an intent extra. The optional ad provider
 * is not a property: it is only handed to AdManager when the object is built, and it is never
 * written to the parcel.
 */
package com.helper.ads.library.core.utils

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.ads.AdProvider

@Keep
class ConfigKeys(
    var bannerEnableKey: String?,
    var nativeEnableKey: String?,
    var interstitialEnableKey: String?,

    var rewardedEnableKey: String? = null,

    var mRecEnableKey: String? = null,

    adProvider: AdProvider? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfigKeys> {
        val EXTRA_KEY = "config_keys"

        override fun createFromParcel(parcel: Parcel): ConfigKeys {
            return ConfigKeys(parcel)
        }

        override fun newArray(size: Int): Array<ConfigKeys?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Runs for each instance built with a provider. Instances rebuilt from a Parcel never register
     * an observer.
     */
    init {
        if (adProvider != null) {
            AdManager.setObserver(adProvider)
        }
    }

    /**
     * Stores this object under EXTRA_KEY; a receiver reads it back with the same key.
     */
    fun putExtra(intent: Intent) {
        intent.putExtra(CREATOR.EXTRA_KEY, this)
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them; changing either
     * order alone mixes up the keys.
     */
    constructor(parcel: Parcel) : this(
        bannerEnableKey = parcel.readString(),
        nativeEnableKey = parcel.readString(),
        interstitialEnableKey = parcel.readString(),
        rewardedEnableKey = parcel.readString(),
        mRecEnableKey = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerEnableKey)
        parcel.writeString(nativeEnableKey)
        parcel.writeString(interstitialEnableKey)
        parcel.writeString(rewardedEnableKey)
        parcel.writeString(mRecEnableKey)
    }

    override fun describeContents(): Int {
        return 0
    }

}
