// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector; the options are carried but do not change the search.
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
 * the platform finder requires.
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
                result.setResult(detect(image));
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result.getTask();
    }

    private static List<Face> detect(InputImage image) {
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

        Matrix m = new Matrix();
        m.postTranslate(-w / 2f, -h / 2f);
        m.postRotate(rotation);
        m.postScale(outW / (float) uprightW, outH / (float) uprightH);
        m.postTranslate(outW / 2f, outH / 2f);
        Bitmap rgb565 = Bitmap.createBitmap(outW, outH, Bitmap.Config.RGB_565);
        new Canvas(rgb565).drawBitmap(source, m, new Paint(Paint.FILTER_BITMAP_FLAG));

        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(outW, outH, MAX_FACES).findFaces(rgb565, found);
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
            faces.add(new Face(new Rect(
                    Math.round(cx - half), Math.round(cy - half),
                    Math.round(cx + half), Math.round(cy + 1.5f * half))));
        }
        return faces;
    }

    /** The image's pixels as a Bitmap (set for bitmap and file images), or null otherwise. */
    private static Bitmap toBitmap(InputImage image) {
        return image.getBitmapInternal();
    }
}
