/*
 * Pairs a ComponentConfig with the zzsh value that zzss.zzb returns for "common"; both are set
 * once in the constructor and exposed as public final fields.
 */
package mlkit.common;

import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;

import config.ComponentConfig;

public final class ComponentHolder {
    public final ComponentConfig settings;
    public final zzsh logger;

    public ComponentHolder(ComponentConfig settings) {
        this.settings = settings;
        zzsh logger = zzss.zzb("common");
        this.logger = logger;
    }
}
