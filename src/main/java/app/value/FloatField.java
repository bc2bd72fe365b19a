/*
 * Immutable float value with a long timestamp. encode passes the float to the builder's zzc and
 * returns what it produces, fulfilling FieldValue.
 */
package app.value;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class FloatField implements FieldValue {

    public final float ratio;

    public final long timestamp;

    public FloatField(float ratio, long timestamp) {
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    @Override
    public zzhv encode(zzhl builder) {
        return builder.zzc(ratio);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
