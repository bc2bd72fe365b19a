/*
 * Immutable boolean value with a long timestamp. encode passes the boolean to the builder's zzb
 * and returns what it produces, fulfilling the FieldValue contract.
 */
package app.value;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhl;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class BoolField implements FieldValue {

    public final boolean enabled;

    public final long timestamp;

    public BoolField(boolean enabled, long timestamp) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    @Override
    public zzhv encode(zzhl builder) {
        return builder.zzb(enabled);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
