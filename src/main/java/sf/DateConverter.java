package sf;

import java.util.Date;

/**
 * Room type converter for the queue table's date columns (stored as epoch milliseconds).
 */
public final class DateConverter {
    private DateConverter() {
    }

    /**
     * Null passes through both ways, so a nullable column stays null.
     */
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }
}
