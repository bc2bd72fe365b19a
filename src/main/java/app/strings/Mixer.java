/*
 * Bit-mixing helpers for StringDecoder. hash scrambles a 64-bit key into an unsigned 32-bit value,
 * and mix advances the decoder state once per step.
 */
package app.strings;

public abstract class Mixer {

    /**
     * The short is sign-extended to int, rotated within 32 bits and truncated back to 16 bits.
     */
    public static short rotate(short req, int dst) {
        return (short) ((((req) << dst) | (req >>> (32 - dst))));
    }

    public static long mix(long req) {
        short a = (short) (req & 0xffff);
        short b = (short) ((req >>> 16) & 0xffff);
        short sum = (short) (rotate((short) (a + b), 9) + a);
        short c = (short) (b ^ a);
        short d = (short) ((short) (rotate(a, 13) ^ c) ^ (c << 5));
        return ((rotate(c, 10) | (((long) sum) << 16)) << 16) | d;
    }

    public static long hash(long req) {
        // The result keeps only the top 32 bits, so it always lies in 0 to 2^32 - 1.
        long a = (req ^ (req >>> 33)) * 7109453100751455733L;
        a = (a ^ (a >>> 28)) * -3808689974395783757L;
        return (a >>> 32);
    }
}
