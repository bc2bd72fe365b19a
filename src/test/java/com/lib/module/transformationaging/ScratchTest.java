package com.lib.module.transformationaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import com.google.mlkit.vision.common.InputImage;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void probe() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        int[] px = new int[40 * 30];
        for (int i = 0; i < px.length; i++) px[i] = Color.rgb(i % 40 * 5, 100, 200);
        b.setPixels(px, 0, 40, 0, 0, 40, 30);
        System.out.println("P set " + Integer.toHexString(b.getPixel(7, 3)));
        new Canvas(b).drawRect(0, 0, 10, 10, new Paint());
        System.out.println("P canvas " + Integer.toHexString(b.getPixel(5, 5)));
        File f = new File(c.getCacheDir(), "p.png");
        try (FileOutputStream o = new FileOutputStream(f)) { System.out.println("P compress " + b.compress(Bitmap.CompressFormat.PNG, 100, o)); }
        System.out.println("P file " + f.length());
        Bitmap d = BitmapFactory.decodeFile(f.getPath());
        System.out.println("P decode " + d.getWidth() + "x" + d.getHeight() + " " + Integer.toHexString(d.getPixel(7, 3)));
        Bitmap s = Bitmap.createScaledBitmap(b, 80, 60, true);
        System.out.println("P scaled " + Integer.toHexString(s.getPixel(14, 6)));
        Bitmap cp = Bitmap.createBitmap(b);
        System.out.println("P copy " + Integer.toHexString(cp.getPixel(7, 3)));
        Bitmap sub = Bitmap.createBitmap(b, 5, 2, 10, 10);
        System.out.println("P sub " + Integer.toHexString(sub.getPixel(2, 1)));
        InputImage im = InputImage.fromFilePath(c, Uri.fromFile(f));
        Bitmap ib = im.getBitmapInternal();
        Bitmap r = BitmapFactory.decodeResource(c.getResources(), c.getResources().getIdentifier("forehead_wrinkle", "drawable", c.getPackageName()));
        System.out.println("P res " + (r == null ? "null" : r.getWidth() + "x" + r.getHeight() + " " + Integer.toHexString(r.getPixel(48, 8)) + " " + Integer.toHexString(r.getPixel(1, 1))));
        System.out.println("P rot " + InputImage.fromFilePath(c, Uri.fromFile(f)).getRotationDegrees());
        System.out.println("P input " + im.getWidth() + "x" + im.getHeight() + " " + (ib == null ? "null" : Integer.toHexString(ib.getPixel(7, 3))));
    }
}
