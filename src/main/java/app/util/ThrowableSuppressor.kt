package app.util

import java.lang.reflect.Method

/**
 * Abstract base class for utilities that need to handle exception suppression
 */
abstract class ThrowableSuppressor {
    /**
     * Safely add a suppressed exception to a primary exception
     * Uses reflection to look up Throwable.addSuppressed
     * @param cause The primary exception
     * @param exception The exception to suppress
     */
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // When the lookup found no method, nothing happens and the exception is dropped.
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }
    
    /**
     * Creates the default [SuppressionStrategy]
     */
    open fun createReporter(): SuppressionStrategy = NoOpSuppressionStrategy()
    
    /**
     * Reflective lookups of Throwable's suppression methods
     */
    private object SuppressionMethods {
        // Looked up once, on first use of this object. It matches a public method by name with
        // Throwable as its last parameter type.
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find { method ->
            method.name == "addSuppressed" && method.parameterTypes.lastOrNull() == Throwable::class.java
        }
        
        @Suppress("unused")
        val getSuppressedMethod: Method? = Throwable::class.java.methods.find { method ->
            method.name == "getSuppressed"
        }
    }
}
