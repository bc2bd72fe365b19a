/*
 * Holds settings shared by filters: two edge-mode constants, alpha flags that both start true, a
 * clamp edge mode, and a kernel that defaults to 3x3.
 */
package image.blur;

public abstract class ImageFilter {

	// Edge handling modes for convolution
	static public int EDGE_CLAMP = 1;
	static public int EDGE_WRAP = 2;

	public boolean applyAlpha;
	public boolean roundAlpha;
	public int edgeMode;

	public Kernel kernel;

	public ImageFilter() {
		this(new float[9]);
	}

	public ImageFilter(float[] matrix) {
		this(new Kernel(3,3,matrix));
	}

	public ImageFilter(Kernel kernel) {
		applyAlpha = true;
		roundAlpha = true;
		edgeMode = EDGE_CLAMP;
		this.kernel = kernel;
	}
}
