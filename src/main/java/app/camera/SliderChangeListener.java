/*
 * Adapts a Material slider change callback into a static CameraFragment call, passing along the
 * CameraHost stored at construction.
 */
package app.camera;

import com.velberel.module.hdcamerapro.CameraFragment;
import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import host.CameraHost;

/** Forwards slider value changes to the camera fragment. */
public final class SliderChangeListener implements BaseOnChangeListener {
    public final CameraHost fragment;

    public SliderChangeListener(CameraHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The slider arrives typed as Object and is cast here, so a non-Slider argument throws
        // ClassCastException before anything is forwarded.
        updateExposure((Slider) slider, value, fromUser);
    }

    public final void updateExposure(Slider slider, float value, boolean fromUser) {
        CameraFragment.onSliderValueChanged(this.fragment, slider, value, fromUser);
    }
}
