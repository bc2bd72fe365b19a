package app.session;

/**
 * A provider of a {@link ma.b_2} instance.
 */
public interface SessionProvider {
    /**
     * Returns a {@link ma.b_2} instance.
     *
     * @return the {@link ma.b_2} instance
     */
    androidx.sqlite.SQLiteConnection getSession();
}
