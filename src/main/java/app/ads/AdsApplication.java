package app.ads;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import callbacks.Callback2;

public interface AdsApplication {
    /**
     * Receives the host activity, the extras, the target name and an error callback.
     */
    void dispatch(ComponentActivity activity, Bundle extras, String targetName, Callback2 onErrorCallback);
}
