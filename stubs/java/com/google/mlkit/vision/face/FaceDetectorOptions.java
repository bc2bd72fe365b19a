// Stand-in for ML Kit face detection (com.google.mlkit:face-detection), which the package registry
// does not serve. Faces are found in the given image by the platform's own finder,
// android.media.FaceDetector, or by a plain-Java skin-region finder where its native part is
// missing; the options are carried but do not change the search.
package com.google.mlkit.vision.face;

/** Detector options. Of the landmarks only the eyes are computed; classification is not. */
public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    private final int performanceMode;
    private final int landmarkMode;
    private final int classificationMode;

    private FaceDetectorOptions(int performanceMode, int landmarkMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
    }

    boolean landmarksWanted() {
        return landmarkMode == LANDMARK_MODE_ALL;
    }

    public static class Builder {
        // 1 is the real SDK's FAST / NONE / NONE.
        private int performanceMode = 1;
        private int landmarkMode = 1;
        private int classificationMode = 1;

        public Builder() {
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode, landmarkMode, classificationMode);
        }
    }
}
