/*
 * Wraps an int in a new Holder.IntHolder through a static create call.
 */
package app.factories;

public abstract class IntHolderFactory {
    public static final Holder.IntHolder create(int value) {
        return new Holder.IntHolder(value);
    }
}
