/*
 * Makes the cropper library's crop result Parcelable. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order, and CREATOR rebuilds each instance through
 * that constructor.
 */
package lib.module.imagecropper.datas

import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.canhub.cropper.CropImageView

object CropImage {

    /** Holds the cropped image result data (error, cropped image uri and crop points).  */
    open class ActivityResult : CropImageView.CropResult, Parcelable {
        companion object {
            /**
             * Parcelable CREATOR for ActivityResult.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
                override fun createFromParcel(parcel: Parcel): ActivityResult {
                    return ActivityResult(parcel)
                }

                override fun newArray(size: Int): Array<ActivityResult?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads the fields back in writeToParcel's order: original uri, uri, error, crop points,
         * crop rect, whole image rect, rotation and sample size. The first and third super
         * arguments are always null because they are never written. The !! on createFloatArray
         * throws if the array was written as null.
         */
        constructor(parcel: Parcel) : super(
            null,
            parcel.readParcelable(Uri::class.java.classLoader),
            null,
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readSerializable() as Exception?,
            parcel.createFloatArray()!!,
            parcel.readParcelable(Rect::class.java.classLoader),
            parcel.readParcelable(Rect::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * Parcel values are read by position, not by name, so any change here must be mirrored at
         * the same place in the Parcel constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(originalUri, flags)
            dest.writeParcelable(uri, flags)
            dest.writeSerializable(error)
            dest.writeFloatArray(cropPoints)
            dest.writeParcelable(cropRect, flags)
            dest.writeParcelable(wholeImageRect, flags)
            dest.writeInt(rotation)
            dest.writeInt(sampleSize)
        }

        /**
         * Returns 0 because the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }
    }
}
