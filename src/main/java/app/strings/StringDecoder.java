/*
 * Rebuilds a string from a character table and a 64-bit key. The key's low half seeds the Mixer
 * state and its high half steers the start offset. The first table step gives the length, and each
 * later step gives one character.
 */
package app.strings;

public abstract class StringDecoder {
    public static long decodeStep(int off, String[] table, long ror) {
        ror = Mixer.mix(ror);
        // Chunks are 0x1fff (8191) characters long, so offset 8200 reads table[1] at position 9.
        char c = table[off / 0x1fff].charAt(off % 0x1fff);
        return (ror ^ ((long) c << 32));
    }

    public static String decode(long req, String[] table) {
        long seed = Mixer.mix(Mixer.hash(req & 0xffffffffL));
        long ror = Mixer.mix(seed);
        // The start offset combines the upper half of the request with both mixer states.
        int off = (int) ((req >>> 32) ^ ((seed >>> 32) & 0xffffL) ^ ((ror >>> 16) & ~0xffffL));

        ror = decodeStep(off, table, ror);

        // The length comes from 16 bits, so it can be 0 to 65535 characters.
        int len = (int) ((ror >>> 32) & 0xffff);
        char[] chars = new char[len];
        for (int i = 0; i < chars.length; i++) {
            ror = decodeStep(off + i + 1, table, ror);
            char c = (char) ((ror >>> 32) & 0xffff);
            chars[i] = c;
        }
        return new String(chars);
    }
}
