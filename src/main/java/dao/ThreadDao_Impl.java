package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** The Room implementation of {@link ThreadDao} (Room 2.7 style, as the generated code is). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThreadDao_Impl implements ThreadDao {
    // Kept for the queries Room generates; the interface declares none, so nothing here reads it.
    private final RoomDatabase __db;

    public ThreadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
