package com.velberel.module.backgroundremover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.remover.BitmapStore;

@RunWith(RobolectricTestRunner.class)
public class BgChangerJobTest {

    /** Runs the main looper until the condition holds (work also runs on worker threads). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** 80x80 white picture: a green ring (20..59) around a white hole (32..47), with an arm to x=69. */
    static File picture() throws Exception {
        BufferedImage img = new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < 80; x++) {
                boolean ring = x >= 20 && x < 60 && y >= 20 && y < 60 && !(x >= 32 && x < 48 && y >= 32 && y < 48);
                boolean arm = x >= 60 && x < 70 && y >= 36 && y < 44;
                img.setRGB(x, y, ring || arm ? 0xFF20A040 : 0xFFFFFFFF);
            }
        }
        File f = File.createTempFile("subject", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void autoRemovalClearsTheBorderConnectedBackground() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CropperActivity.class)
                .putExtra("photo_uri", Uri.fromFile(picture()).toString());
        CropperActivity activity = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();
        CropImageView crop = activity.findViewById(R.id.cropImageView);
        waitFor(() -> crop.getCroppedImage() != null);
        Bitmap c = crop.getCroppedImage();
        System.out.println("cropped " + c.getWidth() + "x" + c.getHeight() + " px(0,0)=" + Integer.toHexString(c.getPixel(0, 0)) + " center=" + Integer.toHexString(c.getPixel(c.getWidth()/2, c.getHeight()/2)));

        activity.findViewById(R.id.btnAuto).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(BgRemovedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap cut = BitmapStore.getBitmap();
        assertNotNull(cut);
        System.out.println("cut " + cut.getWidth() + "x" + cut.getHeight());
        assertEquals(50, cut.getWidth());
        assertEquals(40, cut.getHeight());
        assertEquals(0, Color.alpha(cut.getPixel(45, 2)));      // background beside the arm: cleared
        assertEquals(0xFFFFFFFF, cut.getPixel(20, 20));          // the enclosed hole keeps its white
        assertEquals(0xFF20A040, cut.getPixel(2, 2));            // the subject stays
        assertTrue(activity.isFinishing());
    }
}
