/*
 * Declares one accessor through which implementers supply an Integer value.
 */
package app.util2;

public interface ValueProvider {
    Integer getValue();
}
