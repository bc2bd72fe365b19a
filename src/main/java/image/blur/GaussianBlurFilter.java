/*
 * Blurs packed ARGB pixels with a separable Gaussian using clamped edges. setRadius builds a
 * normalized one-dimensional kernel. blur runs applyConvolution twice with that kernel: the first
 * pass blurs rows and writes them transposed, and the second pass, given swapped width and height,
 * blurs the original columns and transposes back. When applyAlpha and roundAlpha are both set,
 * colors are premultiplied in the first pass and unpremultiplied in the second.
 */
package image.blur;

import imaging.PixelMath;

public class GaussianBlurFilter extends ImageFilter {

	public float radius;
	public Kernel kernel2;

	public GaussianBlurFilter() {
		this(2.0f);
	}

	public GaussianBlurFilter(float radius) {
		setRadius(radius);
	}

	/**
	 * Convolves each row with a one-dimensional kernel and writes the result transposed.
	 */
	static public void applyConvolution(Kernel k, int[] inPixels, int[] pixels, int width, int height, boolean alpha, boolean premultiply, boolean unpremultiply, int edgeType) {
		float[] kernelData = k.getData(null);
		int kernelWidth = k.getWidth();
		int kernelRadius = kernelWidth/2;
		for (int y = 0; y < height; y++) {
			int index = y;
			int ioffset = y*width;
			for (int x = 0; x < width; x++) {
				float r = 0, g = 0, b = 0, a = 0;
				for (int col = -kernelRadius; col <= kernelRadius; col++) {
					float f = kernelData[kernelRadius+col];

					// Zero taps, such as those beyond the radius, are skipped without reading a
					// pixel.
					if (f != 0) {
						int ix = x+col;
						if (ix < 0) {
							if (edgeType == EDGE_CLAMP) {
								ix = 0;
							} else if (edgeType == EDGE_WRAP) {
								ix = Math.floorMod(ix, width);
							}
						} else if (ix >= width) {
							if (edgeType == EDGE_CLAMP) {
								ix = width-1;
							} else if (edgeType == EDGE_WRAP) {
								ix = Math.floorMod(ix, width);
							}
						}
						int rgb = inPixels[ioffset+ix];
						int pa = (rgb >> 24) & 0xff;
						int pr = (rgb >> 16) & 0xff;
						int pg = (rgb >> 8) & 0xff;
						int pb = rgb & 0xff;
						if (premultiply) {
							// For example, pa=128 scales pr=200 to 100, since the compound
							// assignment truncates 100.39.
							float a255 = pa * (1.0f / 255.0f);
							pr *= a255;
							pg *= a255;
							pb *= a255;
						}
						a += f * pa;
						r += f * pr;
						g += f * pg;
						b += f * pb;
					}
				}
				// Skipped at a=0 to avoid dividing by zero, and at 255 where the factor would be
				// 1.
				if (unpremultiply && a != 0 && a != 255) {
					float f = 255.0f / a;
					r *= f;
					g *= f;
					b *= f;
				}
				int ia = alpha ? PixelMath.clamp((int)(a+0.5)) : 0xff;
				int ir = PixelMath.clamp((int)(r+0.5));
				int ig = PixelMath.clamp((int)(g+0.5));
				int ib = PixelMath.clamp((int)(b+0.5));
				pixels[index] = (ia << 24) | (ir << 16) | (ig << 8) | ib;
				// Output (x, y) lands at x*height+y, which is the transposed position. For
				// example, width 4, height 3 puts (2, 1) at index 7.
				index += height;
			}
		}
	}

	/**
	 * Make a Gaussian blur kernel.
	 */
	static public Kernel createKernel(float radius) {
		// Radius 2 gives 5 taps; after normalizing they are about 0.007, 0.194, 0.598, 0.194,
		// 0.007. The common divisor cancels in that normalization.
		int r = (int)Math.ceil(radius);
		int rows = r*2+1;
		float[] matrix = new float[rows];
		float sigma = radius/3;
		float sigma22 = 2*sigma*sigma;
		float sigmaPi2 = 2*(float)Math.PI*sigma;
		float sqrtSigmaPi2 = (float)Math.sqrt(sigmaPi2);
		float radius2 = radius*radius;
		float total = 0;
		int index = 0;
		for (int row = -r; row <= r; row++) {
			float distance = row*row;
			// Taps farther than radius stay zero. For example, radius 2.5 rounds up to 3 taps per
			// side, but row ±3 has a squared distance of 9, which exceeds 6.25.
			if (distance > radius2)
				matrix[index] = 0;
			else
				matrix[index] = (float)Math.exp(-(distance)/sigma22) / sqrtSigmaPi2;
			total += matrix[index];
			index++;
		}
		for (int i = 0; i < rows; i++)
			matrix[i] /= total;
			Kernel ker = new Kernel(rows, 1, matrix);
			return ker;
	}

	public int[] blur(int[] src, int w, int h) {
		int[] dst = new int[w*h];
		int[] rgb = src;
		int[] outPixels = new int[w*h];
		if (radius > 0) {
			applyConvolution(kernel2, rgb, outPixels, w, h, applyAlpha, applyAlpha && roundAlpha, false, EDGE_CLAMP);
			// The second pass writes into src itself, so the caller's array is overwritten and
			// then returned.
			applyConvolution(kernel2, outPixels, rgb, h, w, applyAlpha, false, applyAlpha && roundAlpha, EDGE_CLAMP);
			return rgb;
		}
		else {
			return src;
		}
	}

	public void setRadius(float radius) {
		this.radius = radius;
		kernel2 = createKernel(radius);
	}

	@Override
	public String toString() {
		return "Blur/Gaussian Blur...";
	}
}
