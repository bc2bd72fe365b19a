/*
 * Blends two bitmaps pixel by pixel: each red, green and blue channel of the result is the product
 * of the two inputs scaled back to 0..255. Alpha always comes from the first bitmap. The output is
 * a new ARGB_8888 bitmap with the first bitmap's size.
 */
package tn;

import android.graphics.Bitmap;

public abstract class BitmapUtils {
    // Per-channel multiply blend of src and dst; alpha is taken from src.
    public static Bitmap multiply(Bitmap src, Bitmap dst) {
        // Requires dst to be at least as large as src, since its pixels are read by src index.
        int[] srcPixels = new int[src.getHeight() * src.getWidth()];
        src.getPixels(srcPixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        int[] dstPixels = new int[dst.getHeight() * dst.getWidth()];
        dst.getPixels(dstPixels, 0, dst.getWidth(), 0, 0, dst.getWidth(), dst.getHeight());
        int[] outPixels = new int[src.getWidth() * src.getHeight()];
        // The loop runs over src's pixel count. Both arrays are read at the same flat index, so
        // the pixels pair up by position only when the two bitmaps have the same width.
        for (int i = 0; i < src.getHeight() * src.getWidth(); i++) {
            int s = srcPixels[i];
            int d = dstPixels[i];
            int sr = (s >> 16) & 255;
            int dr = (d >> 16) & 255;
            int sg = (s >> 8) & 255;
            int dg = (d >> 8) & 255;
            int sb = s & 255;
            int db = d & 255;
            int y = sr * dr;
            // Adding 128 and then the value shifted right by 8, followed by a later shift of 8,
            // gives a rounded division by 255. For example, 255 times 255 is 65025, which becomes
            // 65407 here and 255 after the shift. For 128 times 255, the result is 128.
            int x = y + 128 + ((y + 128) >> 8);
            int y2 = sg * dg;
            int z = y2 + 128 + ((y2 + 128) >> 8);
            int y3 = sb * db;
            int q = y3 + 128 + ((y3 + 128) >> 8);
            // Each channel is shifted back into its ARGB position and masked, and src's alpha byte
            // is kept in the top eight bits. Because every input is first masked with & 255,
            // clampColor gets a value from 0 to 255 in this loop.
            int a = (clampColor((q >> 8) & 255) & 255) | ((((s >> 24) & 255) << 24) & (-16777216)) | ((clampColor((z >> 8) & 255) << 8) & 65280) | ((clampColor((x >> 8) & 255) << 16) & 16711680);
            outPixels[i] = a;
        }
        return Bitmap.createBitmap(outPixels, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Limits a value to the range 0..255. For example, 300 becomes 255, -5 becomes 0 and 77 is
     * returned unchanged.
     */
    public static int clampColor(int x) {
        if (x > 255) {
            return 255;
        }
        if (x < 0) {
            return 0;
        }
        return x;
    }
}
