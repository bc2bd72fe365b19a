/*
 * Singleton Callable whose call only reads a static logger field, triggering its owner's
 * initialisation, and always returns null.
 */
package vision.internal;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class LoggerCallable implements Callable {
    public static final LoggerCallable INSTANCE = new LoggerCallable();

    @Override
    public final Object call() {
        // Reading the logger initializes its owning class.
        GmsLogger logger = PreviewViewModel.logger;
        return null;
    }
}
