/*
 * Shows or hides a large native ad row in a recycler list, based on a remote config flag whose key
 * comes from the hosting activity. The check is put off until the root view is attached, because
 * the activity is found through the view's context. The companion helper adds an ad item to a list
 * under the same flag.
 */
package ads2

import adbinding.ActivityWallpaperBinding
import app.ads.RemoteConfigManager
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ads.AdType
import com.helper.ads.library.core.utils.AdManager

class AdViewHolder<A : Activity>(
    private val activityClass: Class<A>,
    private val remoteKeyProvider: (A) -> String?,
    private val binding: ActivityWallpaperBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        // Inserts the ad item at position 4 (or appends it to shorter lists) when the key is enabled
        fun <T> insertItemIfEnabled(
            list: List<T>,
            key: String?,
            mRecItem: () -> T,
        ): List<T> {
            // Nothing is inserted for an empty list, a null key or a false flag, and the same list
            // object is returned.
            if(list.isNotEmpty() && key != null && RemoteConfigManager.getBoolean(key)) {
                val currentItemList = list.toMutableList()
                // Example: with 10 items the ad goes to index 4, giving 11 items; with 3 items it
                // goes to index 3.
                if( currentItemList.size > 4) {
                    currentItemList.add(4, mRecItem.invoke())
                } else {
                    currentItemList.add(mRecItem.invoke())
                }
                return currentItemList.toList()
            }
            return list
        }
    }

    init {
        val view = binding.root
        if (view.isAttachedToWindow) {
            updateVisibility()
        } else {
            // A detached view has no usable window yet, so the update waits for the first attach.
            view.addOnAttachStateChangeListener(AttachStateListener(view, this))
        }
    }

    private class AttachStateListener(private val view: View, private val owner: AdViewHolder<*>) :
        View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = owner.let {
            // The listener removes itself first, so the update runs only on the first attach.
            view.removeOnAttachStateChangeListener(this)
            owner.updateVisibility()
        }

        override fun onViewDetachedFromWindow(v: View) {}
    }

    // Walks the context wrappers until an activity of the expected type is found
    fun getActivity(): ComponentActivity? {
        try {
            var context = binding.root.context
            while (context is ContextWrapper) {
                // Both checks must hold; an activity of another class is skipped and the walk goes
                // on to its base context.
                if (context is Activity && activityClass.isInstance(context)) {
                    return context as ComponentActivity
                }
                context = context.baseContext
            }
        } catch (e: Exception) {}
        return null
    }

    fun updateVisibility() {
        val activity = getActivity() ?: return
        @Suppress("UNCHECKED_CAST") val key = remoteKeyProvider(activity as A)
        // The row is hidden when the provider returns null or the flag is off; the native load
        // call below still runs with that key.
        binding.root.isVisible = key != null && RemoteConfigManager.getBoolean(key)
        AdManager.loadNative(activity, binding.adContainer, AdType.NativeType.NATIVE_LARGE, key, null)
    }
}
