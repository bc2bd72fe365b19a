/*
 * Single-chunk character table that StringDecoder reads when decoding a key.
 */
package app.strings;

public abstract class TextTableC {
    public static final String[] table = new String[1];

    static {
        table[0] = "\uffe1\uff97\uff8b\uff8b\uff8f\uff8c\uffc5\uffd0\uffd0\uff88\uff88\uff88\uffd1\uffc7\uff9b\uff9e\uff8b\uff9e\uff8c\uff90\uff93\uff8a\uff8b\uff96\uff90\uff91\uff8c\uffd1\uff9c\uff90\uff92";
    }

    /**
     * Passes the key and this table to StringDecoder.decode.
     */
    public static String decode(long req) {
        return StringDecoder.decode(req, table);
    }
}
