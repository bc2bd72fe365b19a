package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** The Room implementation of {@link MessageDao} (Room 2.7 style, as the generated code is). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
    // Kept for the queries Room generates; the interface declares none, so nothing here reads it.
    private final RoomDatabase __db;

    public MessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /** The type converters this DAO needs: none. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
