/*
 * Abstract Executor that only holds a Handler; execute is left to subclasses.
 */
package app.util3

import android.os.Handler

import java.util.concurrent.Executor

internal abstract class HandlerExecutor(private val handler: Handler) : Executor {
    fun getHandler(): Handler {
        return handler
    }
}
