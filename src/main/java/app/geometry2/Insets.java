/*
 * Holds four immutable integer edge values. The fields are public and final, and each getter
 * returns its field unchanged, so fields and getters are interchangeable.
 */
package app.geometry2;

public final class Insets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    public final int getBottom() {
        return this.bottom;
    }
    
    public final int getLeft() {
        return this.left;
    }
    
    public final int getRight() {
        return this.right;
    }
    
    public final int getTop() {
        return this.top;
    }
}
