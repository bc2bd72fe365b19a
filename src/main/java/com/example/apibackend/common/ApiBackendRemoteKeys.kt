/*
 * Carries three string settings (two count keys and an enable flag) and makes them Parcelable so
 * they can travel in an Intent or Bundle. The parcel constructor reads the values back in exactly
 * the order writeToParcel writes them.
 */
package com.example.apibackend.common

import android.os.Parcel
import android.os.Parcelable

data class ApiBackendRemoteKeys(
    val multiRequestCountKey: String,
    val isDailyRequestEnable: String,
    val dailyRequestCountKey: String) : Parcelable {

    /**
     * Each readString() result may be null, and Kotlin's toString() on null gives the text "null",
     * so the properties are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    /**
     * Must keep the same order as the parcel constructor, or the values would come back in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(multiRequestCountKey)
        parcel.writeString(isDailyRequestEnable)
        parcel.writeString(dailyRequestCountKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiBackendRemoteKeys> {
        override fun createFromParcel(parcel: Parcel): ApiBackendRemoteKeys {
            return ApiBackendRemoteKeys(parcel)
        }

        override fun newArray(size: Int): Array<ApiBackendRemoteKeys?> {
            return arrayOfNulls(size)
        }
    }
}
