package app.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.media.list.Media

/** Lets the content draw behind the system bars; views then take the insets themselves. */
fun Window.setupWindow() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/** Runs [block] whenever the view receives window insets, and asks for them once. */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets)
        // The insets go on unconsumed, so child views receive them too.
        insets
    }
    // This makes the listener run even when the insets were dispatched before it was set.
    ViewCompat.requestApplyInsets(this)
}

/** Pushes the view down by [top] pixels (its top margin). */
fun View.applyTopInset(top: Int) {
    // A view whose layout params hold no margins is left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    // Setting the params again is what makes the view lay out with the new margin.
    layoutParams = params
}

/** Calls [block] with the position of each newly selected page. */
fun ViewPager2.onPageSelected(block: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = block(position)
    })
}

/** Opens the photo or video in another app, with read access to its uri. */
fun Fragment.openMedia(media: Media) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(media.uri, if (media.isVideo) "video/mp4" else "image/*")
    // The receiving app gets read access to this content uri only through this flag.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(intent)
}
