/*
 * Empty abstract base with no members for subclasses to inherit.
 */
package app.res;

public abstract class BaseBinding {
}
