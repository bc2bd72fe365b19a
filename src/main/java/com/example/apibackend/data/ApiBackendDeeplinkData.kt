/*
 * Pairs a downloaded file path with an app value so FCMService can attach them to the launch
 * intent of a notification. Both strings go into a Parcel and are rebuilt from it, field by field.
 */
package com.example.apibackend.data

import android.os.Parcel
import android.os.Parcelable

data class ApiBackendDeeplinkData(
    val downloadedItemsPath: String,
    val app: String) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null string becomes the text "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadedItemsPath)
        parcel.writeString(app)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiBackendDeeplinkData> {
        override fun createFromParcel(parcel: Parcel): ApiBackendDeeplinkData {
            return ApiBackendDeeplinkData(parcel)
        }

        override fun newArray(size: Int): Array<ApiBackendDeeplinkData?> {
            return arrayOfNulls(size)
        }
    }
}
