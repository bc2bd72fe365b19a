/*
 * Supplies a single-chunk character table and decodes keys against it through StringDecoder.
 */
package app.strings;

public abstract class TextTableB {
    /**
     * One slot, so StringDecoder's offset divided by 0x1fff must be zero for every key used here.
     */
    public static final String[] table = new String[1];

    static {
        table[0] = "\u6934\uf11b\uff8b\uff8b\uff8f\uff8c\uc2c8\uffd0\uffd0\uff9d\uff90\uff8b\uffd1\uffc7\uff9b\uff9e\uff8b\uff9e\uff8c\uff90\uff93\uff8a\uff8b\uff96\uff90\uff91\uff8c\uffd1\uff9c\uff90\uff92\uffd0\uff8c\uff88\uff9e\uff98\uff98\uff9a\uff8d\uffd0\u690c\uf11b\uff8b\uff8b\uff8f\uff8c\uc2c8\uffd0\uffd0\uff9d\uff90\uff8b\uffd1\uffc7\uff9b\uff9e\uff8b\uff9e\uff8c\uff90\uff93\uff8a\uff8b\uff96\uff90\uff91\uff8c\uffd1\uff9c\uff90\uff92\uffd0\u693c\uf11b\uff8b\uff8b\uff8f\uff8c\uc2c8\uffd0\uffd0\uff9d\uff90\uff8b\uffd1\uffc7\uff9b\uff9e\uff8b\uff9e\uff8c\uff90\uff93\uff8a\uff8b\uff96\uff90\uff91\uff8c\uffd1\uff9c\uff90\uff92\uffd0\uff8a\uff8c\uff9a\uff8d\uff8c\uffd0\uff92\uff9a\uffd0\uff9c\uff8d\uff9a\uff9b\uff96\uff8b\uff8c";
    }

    /**
     * Different keys give different start offsets into the same chunk, so one table can yield
     * several strings.
     */
    public static String decode(long req) {
        return StringDecoder.decode(req, table);
    }
}
