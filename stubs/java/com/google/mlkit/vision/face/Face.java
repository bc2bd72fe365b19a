// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector, or, where its native part is missing, by a plain-Java skin-region
// finder (PlatformFaceDetector); the options are carried but do not change the search.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

/** A face found in an image: its box and, with LANDMARK_MODE_ALL, the eyes that were found. */
public class Face {
    private final Rect boundingBox;
    private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    void addLandmark(FaceLandmark landmark) {
        landmarks.put(landmark.getLandmarkType(), landmark);
    }

    /** The face's box in the (upright) image's pixels. */
    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The landmark of this type (FaceLandmark.LEFT_EYE ...), or null when it was not found. */
    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }
}
