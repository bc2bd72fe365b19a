/*
 * Gates a fragment action behind premium status and answers through onCompleted. An active
 * purchase grants at once, and a missing or dead host activity denies. Otherwise an
 * AdsApplication's dispatch decides, and any other application type denies.
 */
package app.ads

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.CoreSharedPreferences

fun Fragment.ensurePremium(
    args: Bundle?,
    tag: String,
    onCompleted: (granted: Boolean) -> Unit,
) {
    if (CoreSharedPreferences.purchaseIsActive) {
        onCompleted(true)
        return
    }

    val host = activity
    if (host == null || !ViewUtils.isActivityAlive(host)) {
        onCompleted(false)
        return
    }

    val app = host.application as? AdsApplication

    // onCompleted is called exactly once on every path, either here or through dispatch.
    if (app != null) {
        app.dispatch(host, args, tag, onCompleted)
        return
    }
    onCompleted(false)
}
