// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector; the options are carried but do not change the search.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

/** A face found in an image; the app uses it as a type and counts it only. */
public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    @Override
    public String toString() {
        return "Face{" + boundingBox.toShortString() + "}";
    }
}
