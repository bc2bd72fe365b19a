package image.blur;

public class Kernel {

	public int width;
	public int height;
	public float[] data;

	/**
	 * Creates a kernel of the given size over the given values.
	 * @param width the width of the matrix
	 * @param height the height of the matrix
	 * @param data the float array specifying the matrix
	 */
	public Kernel(int width, int height, float[] data) {
		this.width = width;
		this.height = height;
		this.data = data;
	}

	/**
	 * Returns the kernel's values; the argument is ignored.
	 * @return the kernel's values.
	 */
	public float[] getData(float[] data) {
		// Returns the stored array itself, so changes made through it alter this kernel.
		return this.data;
	}

	/**
	 * For kernels built by createKernel this is the tap count.
	 */
	public int getWidth() {
		return width;
	}
}
