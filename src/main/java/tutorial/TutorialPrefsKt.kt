/*
 * Records that a tutorial was seen by storing true under its enum name. Nothing is written when
 * the preferences are null after init.
 */
package tutorial

import android.content.Context
import com.helper.ads.library.core.utils.CoreSharedPreferences

fun TutorialInfo.markSeen(context: Context) {
    CoreSharedPreferences.init(context)
    val preferences = CoreSharedPreferences.pref
    if (preferences != null) {
        val editor = preferences.edit()
        editor.putBoolean(this.name, true)
        editor.apply()
    }
}
