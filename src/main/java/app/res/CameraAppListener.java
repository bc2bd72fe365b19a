/*
 * Single-method callback that hands an implementer a CameraApp; BaseToolScreen implements it.
 */
package app.res;

import com.milatra.procameralens.photography.CameraApp;

public interface CameraAppListener {
    void bindCameraApp(CameraApp cameraApp);
}
