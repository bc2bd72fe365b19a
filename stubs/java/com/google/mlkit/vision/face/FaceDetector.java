// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector, or by a plain-Java skin-region finder where its native part is
// missing; the options are carried but do not change the search.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import java.util.List;

/** Finds faces in an image. */
public interface FaceDetector {
    /** One Face per face found; fails for images without a bitmap (byte buffers, media images). */
    Task<List<Face>> process(InputImage image);
}
