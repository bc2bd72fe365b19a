package runtime.util;

/**
 * Static helpers only; the class is never meant to be instantiated.
 */
public abstract class RandomBits {
    // Converts the value, read as an unsigned 64-bit number, to a double.
    public static final double toDouble(long rand) {
        // Clears the low 11 bits so the high part and the low part convert separately, e.g. 4097
        // becomes 4096 plus 1.
        double high = (double) (rand >>> 11) * (1L << 11);
        long low = rand & 0x7FF;
        return (double) high + (double) low;
    }
}
