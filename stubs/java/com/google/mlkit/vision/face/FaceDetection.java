// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector, or by a plain-Java skin-region finder where its native part is
// missing; the options are carried but do not change the search.
package com.google.mlkit.vision.face;

/** Entry point for face detectors. */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new PlatformFaceDetector(options);
    }
}
