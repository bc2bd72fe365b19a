package adconfig

import androidx.activity.ComponentActivity
import java.util.concurrent.atomic.AtomicBoolean

abstract class DeferredAction {
    /** Bereitschafts-Flag; ist es gesetzt, wird ein neu gesetzter Callback sofort ausgeführt. */
    val ready = AtomicBoolean(false)

    /** Callback, der von [fire] ausgeführt wird. */
    private var callback: () -> Unit = {}

    /**
     * Führt den aktuell gesetzten Callback aus.
     */
    fun fire() = callback.invoke()


    /**
     * Setzt den Callback und führt ihn sofort aus,
     * wenn die Readiness bereits bestätigt ist.
     */
    fun setCallback(listener: () -> Unit) {
        // Replaces any earlier callback; if ready is already set, the new one runs immediately on
        // the calling thread.
        callback = listener
        if (ready.get()) listener.invoke()
    }

    abstract fun launch(activity: ComponentActivity, adUnitId: String, targetClass: Class<*>)
}
