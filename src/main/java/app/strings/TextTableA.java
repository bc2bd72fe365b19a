/*
 * Supplies a single-chunk character table and decodes keys against it through StringDecoder.
 */
package app.strings;

public abstract class TextTableA {
    public static final String[] table = new String[1];

    static {
        // With only one chunk, every offset a key produces must fall inside this string, or the
        // lookup throws.
        table[0] = "\uffdf\uff97\uff8b\uff8b\u09d8\uff8c\uffc5\uffd0\uffd0\uff88\uff88\uff88\uffd1\uff9d\uff8a\uff8b\uff8b\uff9a\uff8d\uff99\uff93\uff86\uff98\uff8d\uff90\uff8a\uff91\uff9b\uffd1\uff9c\uff90\uff92\uffd0\uffdf\uffa5\uffbd\uffab\u09cf\uff94\uffbc\uffbd\uffca\uffcf\uffc6\uff8c\uff9d\uffaa\uff99\uff91\uffbd\uffb6\uffb4\uffbd\uff96\uffae\uff90\uff9e\uffa7\uffb7\uff86\uff87\uff93\uff87\uffac\uffcd\uffb7";
    }

    public static String decode(long req) {
        return StringDecoder.decode(req, table);
    }
}
