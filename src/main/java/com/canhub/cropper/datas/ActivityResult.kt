/*
 * Makes a crop result Parcelable so it can travel in an Intent or Bundle. The first constructor
 * fills the CropImageView.CropResult fields directly, writeToParcel flattens them in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Two superclass arguments are always passed as null, so they are never written to or restored
 * from the parcel.
 */
package com.canhub.cropper.datas

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.canhub.cropper.CropImageView

class ActivityResult : CropImageView.CropResult, Parcelable {
    /**
     * cropPoints is required: a null value throws at the !! before the superclass is built.
     */
    constructor(
        imageUri: Uri?,
        uriContent: Uri?,
        error: Exception?,
        cropPoints: FloatArray?,
        cropRect: Rect?,
        rotation: Int,
        wholeImageRect: Rect?,
        sampleSize: Int
    ) : super(
        null,
        imageUri,
        null,
        uriContent,
        error,
        cropPoints!!,
        cropRect,
        wholeImageRect,
        rotation,
        sampleSize
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the reads in the Parcel constructor exactly, or every later field
     * is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.originalUri, flags)
        dest.writeParcelable(this.uri, flags)
        dest.writeSerializable(this.error)
        dest.writeFloatArray(this.cropPoints)
        dest.writeParcelable(this.cropRect, flags)
        dest.writeParcelable(this.wholeImageRect, flags)
        dest.writeInt(this.rotation)
        dest.writeInt(this.sampleSize)
    }

    /**
     * originalUri and uri are read back into the same argument positions that imageUri and
     * uriContent take in the first constructor.
     */
    constructor(parcelIn: Parcel) : super(
        null,
        parcelIn.readParcelable<Uri?>(Uri::class.java.getClassLoader()),
        null,
        parcelIn.readParcelable<Uri?>(Uri::class.java.getClassLoader()),
        parcelIn.readSerializable() as Exception?,
        parcelIn.createFloatArray()!!,
        parcelIn.readParcelable<Rect?>(Rect::class.java.getClassLoader()),
        parcelIn.readParcelable<Rect?>(Rect::class.java.getClassLoader()),
        parcelIn.readInt(),
        parcelIn.readInt()
    )

    companion object CREATOR : Parcelable.Creator<ActivityResult?> {
        override fun createFromParcel(parcel: Parcel): ActivityResult? {
            return ActivityResult(
                parcel
            )
        }

        override fun newArray(size: Int): Array<ActivityResult?> {
            return arrayOfNulls(size)
        }
    }
}
