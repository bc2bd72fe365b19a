// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector, or by a plain-Java skin-region finder where its native part is
// missing; the options are carried but do not change the search.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs android.media.FaceDetector on a background thread (results reach the Task's listeners on
 * the main thread, as with the real SDK). The image is upright-rotated by its rotation degrees,
 * scaled so its longer side is at most MAX_SIDE, and drawn as RGB_565 with an even width, which
 * the platform finder requires. Where the platform finder's native half is missing (its handle
 * stays 0, as on the JVM), faces are found by {@link #findSkinRegions}.
 */
final class PlatformFaceDetector implements FaceDetector {
    private static final int MAX_FACES = 10;
    private static final int MAX_SIDE = 1024;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "face-detection-standin");
        t.setDaemon(true);
        return t;
    });

    private final FaceDetectorOptions options;

    PlatformFaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        TaskCompletionSource<List<Face>> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                result.setResult(detect(image, options.landmarksWanted()));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private static List<Face> detect(InputImage image, boolean landmarks) {
        Bitmap source = toBitmap(image);
        if (source == null) {
            throw new IllegalArgumentException(
                    "Face detection stand-in cannot read pixels of image format " + image.getFormat());
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int rotation = image.getRotationDegrees();
        boolean swap = rotation == 90 || rotation == 270;
        int uprightW = swap ? h : w;
        int uprightH = swap ? w : h;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(uprightW, uprightH));
        int outW = Math.max(2, Math.round(uprightW * scale)) & ~1;
        int outH = Math.max(1, Math.round(uprightH * scale));

        android.media.FaceDetector platform = new android.media.FaceDetector(outW, outH, MAX_FACES);
        if (!platformReady(platform)) {
            return findSkinRegions(source, rotation, landmarks);
        }
        Matrix m = new Matrix();
        m.postTranslate(-w / 2f, -h / 2f);
        m.postRotate(rotation);
        m.postScale(outW / (float) uprightW, outH / (float) uprightH);
        m.postTranslate(outW / 2f, outH / 2f);
        Bitmap rgb565 = Bitmap.createBitmap(outW, outH, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(source, m, new Paint(Paint.FILTER_BITMAP_FLAG));

        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = platform.findFaces(rgb565, found);
        rgb565.recycle();

        List<Face> faces = new ArrayList<>(count);
        PointF mid = new PointF();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face f = found[i];
            f.getMidPoint(mid);
            // The platform gives the distance between the eyes; a face box is about twice that
            // wide. Coordinates are mapped back to the upright, unscaled image.
            float half = f.eyesDistance() / scale;
            float cx = mid.x / scale;
            float cy = mid.y / scale;
            Face face = new Face(new Rect(
                    Math.round(cx - half), Math.round(cy - half),
                    Math.round(cx + half), Math.round(cy + 1.5f * half)));
            if (landmarks) {
                // The eyes lie half the eye distance either side of the mid point (upright face);
                // as in ML Kit, the subject's left eye is on the image's right.
                face.addLandmark(new FaceLandmark(FaceLandmark.LEFT_EYE, new PointF(cx + half / 2, cy)));
                face.addLandmark(new FaceLandmark(FaceLandmark.RIGHT_EYE, new PointF(cx - half / 2, cy)));
            }
            faces.add(face);
        }
        return faces;
    }

    /** False when the native half never set up its handle (the library or its methods missing). */
    private static boolean platformReady(android.media.FaceDetector platform) {
        try {
            java.lang.reflect.Field handle = android.media.FaceDetector.class.getDeclaredField("mFD");
            handle.setAccessible(true);
            return handle.getLong(platform) != 0;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return true; // the field is hidden on this device: the platform's finder is there
        }
    }

    /**
     * Plain-Java finder: skin-coloured pixels on a grid of at most GRID cells a side, joined into
     * 4-connected regions; a region counts as a face when it is large enough, about as tall as
     * wide or taller, and mostly filled. The eyes are the centres of the non-skin holes in the
     * band from 20% to 55% of the region's height, right and left of its middle (the subject's
     * left eye is on the image's right, as in ML Kit).
     */
    static List<Face> findSkinRegions(Bitmap img, int rotation, boolean landmarks) {
        final int grid = 160;
        int w = img.getWidth();
        int h = img.getHeight();
        int step = Math.max(1, (Math.max(w, h) + grid - 1) / grid);
        int gw = w / step;
        int gh = h / step;
        int[] label = new int[gw * gh]; // 0 = not skin, -1 = skin not yet joined, n = region n
        int[] row = new int[w];
        for (int gy = 0; gy < gh; gy++) {
            img.getPixels(row, 0, w, 0, gy * step, w, 1);
            for (int gx = 0; gx < gw; gx++) {
                int c = row[gx * step];
                int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
                int spread = Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b));
                boolean skin = r > 95 && g > 40 && b > 20 && spread > 15 && r - g > 15 && r > b;
                label[gy * gw + gx] = skin ? -1 : 0;
            }
        }
        List<Face> faces = new ArrayList<>();
        int[] queue = new int[gw * gh];
        int regions = 0;
        for (int start = 0; start < label.length; start++) {
            if (label[start] != -1) continue;
            int id = ++regions;
            int head = 0, tail = 0, minX = gw, minY = gh, maxX = 0, maxY = 0;
            queue[tail++] = start;
            label[start] = id;
            while (head < tail) {
                int p = queue[head++];
                int x = p % gw, y = p / gw;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < gw - 1 ? p + 1 : -1, p - gw, p + gw};
                for (int q : next) {
                    if (q >= 0 && q < label.length && label[q] == -1) {
                        label[q] = id;
                        queue[tail++] = q;
                    }
                }
            }
            int bw = maxX - minX + 1, bh = maxY - minY + 1;
            float aspect = bh / (float) bw;
            if (Math.min(bw, bh) < Math.max(4, Math.min(gw, gh) / 12) || aspect < 0.8f
                    || aspect > 2.2f || tail < 0.45f * bw * bh) {
                continue;
            }
            Face face = new Face(toUpright(new Rect(minX * step, minY * step,
                    (maxX + 1) * step, (maxY + 1) * step), w, h, rotation));
            if (landmarks) {
                // Holes: cells of other colour between the region's first and last cell of a row.
                float[] sum = new float[6]; // left x, y, n, right x, y, n
                float mid = (minX + maxX) / 2f;
                for (int y = minY + bh / 5; y <= minY + bh * 11 / 20; y++) {
                    int first = -1, last = -1;
                    for (int x = minX; x <= maxX; x++) {
                        if (label[y * gw + x] == id) { if (first < 0) first = x; last = x; }
                    }
                    for (int x = first + 1; first >= 0 && x < last; x++) {
                        if (label[y * gw + x] == id) continue;
                        int k = x < mid ? 0 : 3;
                        sum[k] += x; sum[k + 1] += y; sum[k + 2]++;
                    }
                }
                int[] types = {FaceLandmark.RIGHT_EYE, FaceLandmark.LEFT_EYE}; // image left, right
                for (int k = 0; k < 2; k++) {
                    float n = sum[k * 3 + 2];
                    if (n == 0) continue;
                    face.addLandmark(new FaceLandmark(types[k], toUpright(new PointF(
                            (sum[k * 3] / n + 0.5f) * step, (sum[k * 3 + 1] / n + 0.5f) * step), w, h, rotation)));
                }
            }
            faces.add(face);
        }
        return faces;
    }

    /** A point of the stored image (w x h) in the image turned upright by rotation degrees. */
    private static PointF toUpright(PointF p, int w, int h, int rotation) {
        switch (rotation) {
            case 90: return new PointF(h - p.y, p.x);
            case 180: return new PointF(w - p.x, h - p.y);
            case 270: return new PointF(p.y, w - p.x);
            default: return p;
        }
    }

    private static Rect toUpright(Rect r, int w, int h, int rotation) {
        PointF a = toUpright(new PointF(r.left, r.top), w, h, rotation);
        PointF b = toUpright(new PointF(r.right, r.bottom), w, h, rotation);
        return new Rect(Math.round(Math.min(a.x, b.x)), Math.round(Math.min(a.y, b.y)),
                Math.round(Math.max(a.x, b.x)), Math.round(Math.max(a.y, b.y)));
    }

    /** The image's pixels as a Bitmap (set for bitmap and file images), or null otherwise. */
    private static Bitmap toBitmap(InputImage image) {
        return image.getBitmapInternal();
    }
}
