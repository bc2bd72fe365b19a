// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Only the eyes are located by the stand-in (see PlatformFaceDetector).
package com.google.mlkit.vision.face;

import android.graphics.PointF;

/** A point on a face; the type numbers are ML Kit's. */
public class FaceLandmark {
    public static final int LEFT_EYE = 4;
    public static final int RIGHT_EYE = 10;

    private final int type;
    private final PointF position;

    FaceLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    public int getLandmarkType() {
        return type;
    }

    /** The point in the (upright) image's pixels. */
    public PointF getPosition() {
        return position;
    }
}
