/*
 * Callback contract that returns an untyped Object each time get is called.
 */
package callbacks;

public interface Supplier {
    public Object get();
}
