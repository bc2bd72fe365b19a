/*
 * Immutable int value with a long timestamp. encode passes the int to the builder's zzd and
 * returns what it produces, fulfilling FieldValue.
 */
package app.value;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class IntField implements FieldValue {

    public final int count;

    public final long timestamp;

    public IntField(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }

    @Override
    public zzhv encode(zzhl builder) {
        return builder.zzd(count);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
