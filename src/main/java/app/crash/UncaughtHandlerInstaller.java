/*
 * Exception handler that acts only on Android API 26 and 27, where it passes each exception to the
 * platform's uncaught exception pre-handler. getPreHandler finds Thread's
 * getUncaughtExceptionPreHandler method by reflection on first use and caches the result. A failed
 * lookup caches null, so later calls skip reflection and forward nothing.
 */
package app.crash;

import android.os.Build;

import context.ExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.ExceptionHandler;

public final class UncaughtHandlerInstaller extends context.AbstractContextElement implements ExceptionHandler {

    // Holds itself until the reflective lookup has run, then the found method or null.
    private volatile Object preHandler = this;

    public UncaughtHandlerInstaller() {
        // Uses ExceptionHandler.KEY as this element's key.
        super(ExceptionHandler.KEY);
    }

    // On API 26-27, forwards the exception to the platform's uncaught exception pre-handler.
    @Override
    public void handleException(ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            final Method preHandler = getPreHandler();
            // The method is static, so it is invoked with a null receiver; when no method is
            // found, the result is null and nothing is forwarded.
            final Object result = preHandler != null ? preHandler.invoke(null, new Object[0]) : null;
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }


    public final Method getPreHandler() {
        final Object preHandler = this.preHandler;

        // The sentinel this means the lookup has not run yet; afterwards the cached Method, or
        // null, is returned directly.
        if (preHandler != this) {
            return (Method) preHandler;
        }

        Method method = null;

        try {
            final Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

            // Only a public static method is kept, which matches the null-receiver invoke in
            // handleException.
            method = Modifier.isPublic( declaredMethod.getModifiers()) && Modifier.isStatic( declaredMethod.getModifiers()) ? declaredMethod : null;

        } catch (Throwable ignored) {
        }

        // Null is cached too, so a missing method is not searched for again; concurrent first
        // calls may each run the lookup.
        this.preHandler = method;

        return method;
    }

}
