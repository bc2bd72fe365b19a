package extensions

import android.content.Context
import androidx.fragment.app.Fragment

/** Runs the block with the fragment's context; does nothing while the fragment is detached. */
inline fun Fragment.runWithContext(block: (Context) -> Unit) {
    // context is null before attach and after detach; the block is skipped then.
    context?.let(block)
}
