/*
 * Measures time against startNanos, which is read from System.nanoTime once at class
 * initialization. elapsedNanos is the current reading minus that start. durationSince hands that
 * reading and a caller's start to Kotlin's saturatingDiff in nanosecond units.
 */
package timing;

public final class NanoTimeSource {
    public static final NanoTimeSource instance = new NanoTimeSource();
    public static final long startNanos = System.nanoTime();

    public final long durationSince(long startTime) {
        return kotlin.time.LongSaturatedMathKt.saturatingDiff(elapsedNanos(), startTime, kotlin.time.DurationUnit.NANOSECONDS);
    }

    public long getElapsedDuration() {
        return Monotonic.Units.toNanos(elapsedNanos());
    }

    public final long elapsedNanos() {
        return (long) (System.nanoTime() - startNanos);
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
