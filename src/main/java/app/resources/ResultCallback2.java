/*
 * Reports either a result Bitmap via onSuccess or an Exception via onError.
 */
package app.resources;

import android.graphics.Bitmap;

public interface ResultCallback2 {

    void onSuccess(Bitmap resultBitmap);


    void onError(Exception error);
}
