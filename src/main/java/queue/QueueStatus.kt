package queue

/**
 * State of one backend job in the queue table; the label is the title the queue screen shows.
 */
enum class QueueStatus(val label: String) {
    /**
     * The labels are display text only; storage uses the constant names.
     */
    IN_PROGRESS("In progress"),
    TIME_OUT("Time out"),
    COMPLETED("Complete"),
    FAILED("Error");

    class Converters {
        /** Room stores a status as its name. */
        class StatusConverter {
            fun toStorageValue(status: QueueStatus?): String? = status?.name

            /**
             * valueOf throws IllegalArgumentException for a stored name that no longer matches a
             * constant, so renaming a constant breaks rows already stored.
             */
            fun fromStorageValue(value: String?): QueueStatus? = value?.let { valueOf(it) }
        }
    }
}
