/*
 * Holds a single style constant as a public static field that is not final.
 */
package ads.core;

public abstract class StyleIds {
    public static int SubscribeStyle = 2132083228;
}
