/*
 * Nested callbacks: a Listener receives a Registrar, which receives Supplier objects.
 */
package callbacks;

public interface Listener {
    public void register(Registrar handler);

    public interface Registrar {
        public void onResult(Supplier handler);
    }
}
