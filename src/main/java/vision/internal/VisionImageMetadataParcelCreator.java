package vision.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

/**
 * Parcelable creator that rebuilds a VisionImageMetadataParcel from a safe-parcel stream of five
 * numbered fields.
 */
public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        // Typed array lets the Parcel framework create arrays of this parcelable.
        return new VisionImageMetadataParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Validates the object header and returns the end position that bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field defaults to zero, so a field missing from the parcel stays zero; a parcel
        // holding only fields 1 and 4 yields a result built from those two values with zeros
        // elsewhere.
        long fourth = 0L;
        int fifth = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Unknown field ids are skipped rather than rejected, so parcels written with
                    // extra fields still read correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 5: {
                    fifth = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 4: {
                    fourth = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 3: {
                    third = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    second = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    first = SafeParcelReader.readInt(parcel, header);
                }
            }
        }
        // Confirms reading stopped exactly at the end offset, failing if the data overran the
        // object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-id order 1 to 5, with field 4 being the only long.
        return new VisionImageMetadataParcel(first, second, third, fourth, fifth);
    }
}
