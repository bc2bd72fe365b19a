/*
 * Delegates to the shared NanoTimeSource: elapsedNow gives the nanoseconds since that source's
 * start, Units.toNanos returns its argument unchanged, and Units.elapsedSince passes a stored
 * reading to durationSince.
 */
package timing;

public final class Monotonic {
    public static final Monotonic instance = new Monotonic();

    public long elapsedNow() {
        return NanoTimeSource.instance.getElapsedDuration();
    }

    @Override
    public String toString() {
        return NanoTimeSource.instance.toString();
    }

    public abstract static class Units implements Comparable {
        public static long toNanos(long time) {
            return time;
        }

        public static long elapsedSince(long m) {
            return NanoTimeSource.instance.durationSince(m);
        }
    }
}
