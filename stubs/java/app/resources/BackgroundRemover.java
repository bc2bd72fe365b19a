// Stand-in for the on-device background-removal SDK that the app carried relocated into
// app.resources (not served by the package registry). It really removes the background: the
// region connected to the image border whose colour is close to the border's own colour is made
// transparent (flood fill from the border), and, when asked, the empty margins are trimmed away.
// The work runs on a worker thread; the listener is called on the main thread.
package app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundRemover {
    /** Largest RGB distance from the border colour that still counts as background. */
    static final int TOLERANCE = 60;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private BackgroundRemover() {
    }

    /**
     * Cuts the subject out of [bitmap]; [trimEmptyPart] crops the result to the subject's bounds.
     * The listener gets the cut-out, or an error when the input is unusable or nothing but
     * background was found.
     */
    public static void removeBackground(Context context, final Bitmap bitmap, final boolean trimEmptyPart,
                                        final ResultCallback2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            try {
                final Bitmap result = cutOut(bitmap, trimEmptyPart);
                main.post(() -> listener.onSuccess(result));
            } catch (final Exception e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    static Bitmap cutOut(Bitmap bitmap, boolean trimEmptyPart) {
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            throw new IllegalArgumentException("No image to process");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int reference = borderColour(px, w, h);

        // Flood fill from every border pixel close to the reference colour.
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int x = 0; x < w; x++) {
            tail = seed(px, seen, queue, tail, x, reference);
            tail = seed(px, seen, queue, tail, (h - 1) * w + x, reference);
        }
        for (int y = 0; y < h; y++) {
            tail = seed(px, seen, queue, tail, y * w, reference);
            tail = seed(px, seen, queue, tail, y * w + w - 1, reference);
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            int y = i / w;
            if (x > 0) tail = seed(px, seen, queue, tail, i - 1, reference);
            if (x < w - 1) tail = seed(px, seen, queue, tail, i + 1, reference);
            if (y > 0) tail = seed(px, seen, queue, tail, i - w, reference);
            if (y < h - 1) tail = seed(px, seen, queue, tail, i + w, reference);
        }
        for (int i = 0; i < tail; i++) {
            px[queue[i]] = Color.TRANSPARENT;
        }

        int left = 0, top = 0, right = w - 1, bottom = h - 1;
        if (trimEmptyPart) {
            left = w; top = h; right = -1; bottom = -1;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (Color.alpha(px[y * w + x]) != 0) {
                        if (x < left) left = x;
                        if (x > right) right = x;
                        if (y < top) top = y;
                        if (y > bottom) bottom = y;
                    }
                }
            }
            if (right < 0) {
                throw new IllegalStateException("No subject found in the image");
            }
        }
        int rw = right - left + 1;
        int rh = bottom - top + 1;
        Bitmap out = Bitmap.createBitmap(rw, rh, Bitmap.Config.ARGB_8888);
        out.setPixels(px, top * w + left, w, 0, 0, rw, rh);
        return out;
    }

    private static int seed(int[] px, boolean[] seen, int[] queue, int tail, int i, int reference) {
        if (!seen[i] && isBackground(px[i], reference)) {
            seen[i] = true;
            queue[tail++] = i;
        }
        return tail;
    }

    private static boolean isBackground(int colour, int reference) {
        if (Color.alpha(colour) < 16) return true;
        int dr = Color.red(colour) - Color.red(reference);
        int dg = Color.green(colour) - Color.green(reference);
        int db = Color.blue(colour) - Color.blue(reference);
        return dr * dr + dg * dg + db * db <= TOLERANCE * TOLERANCE;
    }

    /** The per-channel median of the border pixels. */
    private static int borderColour(int[] px, int w, int h) {
        int n = 2 * (w + h);
        int[] r = new int[n], g = new int[n], b = new int[n];
        int k = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (y == 0 || y == h - 1 || x == 0 || x == w - 1) {
                    int c = px[y * w + x];
                    r[k] = Color.red(c); g[k] = Color.green(c); b[k] = Color.blue(c);
                    k++;
                }
            }
        }
        Arrays.sort(r, 0, k); Arrays.sort(g, 0, k); Arrays.sort(b, 0, k);
        return Color.rgb(r[k / 2], g[k / 2], b[k / 2]);
    }
}
