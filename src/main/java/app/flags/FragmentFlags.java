/*
 * Reads an optional boolean flag that the app binds into a Hilt set through the FlagSource entry
 * point. More than one binding fails the state check. An empty set yields true; otherwise the
 * single bound value is returned.
 */
package app.flags;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import app.hilt.support.Preconditions;

public abstract class FragmentFlags {

    public interface FlagSource {
        Set<Boolean> getDisableFragmentGetContextFix();
    }

    public static boolean isContextFixDisabled(Context context) {
        Set<Boolean> flags = EntryPointAccessors.fromApplication(context, FlagSource.class).getDisableFragmentGetContextFix();
        Preconditions.checkState(
                flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        if (flags.isEmpty()) {
            return true;
        } else {
            return flags.iterator().next();
        }
    }
}
