/*
 * Marker interface with no members, usable only as a type tag.
 */
package runtime.util;

public interface Failure {
}
