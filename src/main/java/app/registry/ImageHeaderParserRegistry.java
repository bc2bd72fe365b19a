/*
 * Accumulates header parsers in insertion order; getParsers returns the backing list itself rather
 * than a copy.
 */
package app.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
    public final List parsers = new ArrayList();

    public synchronized void add(ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized List getParsers() {
        return parsers;
    }
}
