/*
 * Immutable value holding one flag, isDirectory; equals and hashCode both use only that flag, so
 * two results with the same flag are interchangeable as map keys.
 */
package app.ads;

public final class CopyResult {
    public final boolean isDirectory;

    public CopyResult(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CopyResult) && this.isDirectory == ((CopyResult) obj).isDirectory;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isDirectory);
    }

    public String toString() {
        return "CopyResult(isDirectory=" + this.isDirectory + ")";
    }
}
