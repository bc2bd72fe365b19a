/*
 * Places four markers on a detected face, for two eyes, the mouth and the chin, and lets the user
 * drag one of them. While a marker is being dragged, it draws a magnified preview cut from
 * FaceFilter.sourceBitmap. initMarkers builds the markers from the face's landmarks. selectMarker,
 * moveSelected and releaseSelected form a touch sequence that sets, moves and clears selectedIdx.
 * drawAll paints the markers and then, when a marker is selected, the preview above it. The three
 * preview bitmaps belong to the current selection: selectMarker loads them and releaseSelected
 * clears them.
 */
package tn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lib.module.transformationaging.utils.FaceFilter;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceLandmark;
import app.aging.res.AgingDrawables;

import java.util.ArrayList;

public class FaceMarkerOverlay {
    /**
     * Icon drawn in the centre of the preview. It is loaded by selectMarker for the selected
     * marker type and set to null on release.
     */
    public Bitmap markerBitmap;
    /**
     * Shape used to cut the preview. Its size sets the size of the preview and of the region
     * cropped from the source.
     */
    public Bitmap maskBitmap;
    public Bitmap maskBoundaryBitmap;
    /**
     * Index into markers for the current selection, or -1 when nothing is selected. Every method
     * that reads the selection checks for -1 first.
     */
    public int selectedIdx = -1;
    /**
     * Ordered list of markers. initMarkers fills it with the two eye markers at indexes 0 and 1,
     * the mouth at 2 and the chin at 3, and selectMarker relies on that order.
     */
    public ArrayList markers = new ArrayList();
    public Context context;

    public FaceMarkerOverlay(Context context, int dstId) {
        this.context = context;
    }

    public void addMarker(FaceMarker marker) {
        this.markers.add(marker);
    }

    public void clearMarkers() {
        this.markers.clear();
    }

    /**
     * Markers are drawn first and the preview last, so the preview covers any marker it overlaps.
     */
    public void drawAll(Canvas canvas) {
        for (int i = 0; i < this.markers.size(); i++) {
            FaceMarker marker = (FaceMarker) this.markers.get(i);
            marker.draw(canvas);
        }
        if (this.selectedIdx != -1) {
            drawSelectedMask(canvas);
        }
    }

    /**
     * Returns the horizontal gap between landmark types 4 and 10. If either landmark is missing,
     * it falls back to 0.4 of the bounding box width, so a 200-pixel-wide box gives 80.
     */
    public final float getEyeDistance(Face faceResult) {
        FaceLandmark ll = faceResult.getLandmark(4);
        FaceLandmark lr = faceResult.getLandmark(10);
        if (ll == null || lr == null) {
            Rect rect = faceResult.getBoundingBox();
            return rect.width() * 0.4f;
        }
        PointF lp = ll.getPosition();
        PointF rp = lr.getPosition();
        float dst = Math.abs(rp.x - lp.x);
        return dst;
    }

    /**
     * Returns null for an index past the end of the list. A negative index is not checked, so
     * ArrayList throws.
     */
    public FaceMarker getMarker(int idx) {
        if (idx >= this.markers.size()) {
            return null;
        }
        return (FaceMarker) this.markers.get(idx);
    }

    /**
     * Writes into the caller's PointF rather than returning a new one. The point is the midpoint
     * of landmarks 4 and 10, or the centre of the bounding box when either landmark is missing.
     * For example, (100, 50) and (160, 70) give (130, 60).
     */
    public final void computeCenter(Face faceResult, PointF center) {
        FaceLandmark ll = faceResult.getLandmark(4);
        FaceLandmark lr = faceResult.getLandmark(10);
        if (ll == null || lr == null) {
            Rect rect = faceResult.getBoundingBox();
            center.x = rect.exactCenterX();
            center.y = rect.exactCenterY();
            return;
        }
        PointF lp = ll.getPosition();
        PointF rp = lr.getPosition();
        center.x = (lp.x + rp.x) / 2.0f;
        center.y = (lp.y + rp.y) / 2.0f;
    }

    /**
     * The first marker in list order that contains the point wins. If no marker is hit,
     * selectedIdx and the preview bitmaps keep their previous values.
     */
    public void selectMarker(float x, float y) {
        for (int i = 0; i < this.markers.size(); i++) {
            FaceMarker marker = (FaceMarker) this.markers.get(i);
            if (marker.contains(x, y)) {
                ((FaceMarker) this.markers.get(i)).setSelected(true);
                this.selectedIdx = i;
                // The first two markers are the eyes, the rest are mouth and chin.
                if (i < 2) {
                    this.maskBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.mask_eye);
                    this.maskBoundaryBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.preview__eyeboundry);
                    this.markerBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_eye);
                    return;
                }
                // Markers from index 2 onward share the mouth mask and boundary, and only the icon
                // differs: index 2 gets the mouth icon and every later index gets the chin icon.
                this.maskBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.mask_mouth);
                this.maskBoundaryBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.preview_mouthboundry);
                int i2 = this.selectedIdx;
                if (i2 == 2) {
                    this.markerBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_mouth);
                    return;
                } else {
                    this.markerBitmap = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_chin);
                    return;
                }
            }
        }
    }

    /**
     * The marker moves only if selectMarker has flagged it as selected, because FaceMarker.move
     * checks that flag.
     */
    public void moveSelected(float dx, float dy) {
        int i = this.selectedIdx;
        if (i != -1) {
            FaceMarker marker = (FaceMarker) this.markers.get(i);
            marker.move(dx, dy);
        }
    }

    /**
     * Clears the marker's flag and drops all three preview bitmaps, so drawSelectedMask returns
     * early until the next selection.
     */
    public void releaseSelected(float x, float y) {
        int i = this.selectedIdx;
        if (i != -1) {
            FaceMarker marker = (FaceMarker) this.markers.get(i);
            marker.setSelected(false);
        }
        this.selectedIdx = -1;
        this.maskBitmap = null;
        this.maskBoundaryBitmap = null;
        this.markerBitmap = null;
    }

    // Draws a magnified preview of the image under the selected marker, above it.
    public void drawSelectedMask(Canvas canvas) {
        int w;
        int h;
        int lx;
        int i = this.selectedIdx;
        if (i == -1) {
            return;
        }
        // Both the mask and its boundary are needed to build the preview, so drawing stops if
        // either one is missing.
        if (this.maskBitmap == null || this.maskBoundaryBitmap == null) {
            return;
        }
        FaceMarker m = (FaceMarker) this.markers.get(i);
        float cx = m.getX();
        float cy = m.getY();
        Bitmap bmptemp = Bitmap.createBitmap(this.maskBitmap.getWidth(), this.maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mcanvas = new Canvas(bmptemp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The mask is drawn first. SRC_IN then makes later draws on this paint show only where the
        // mask is opaque, which clips the source crop to the mask shape.
        mcanvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect srcRect = new Rect((int) (((FaceMarker) this.markers.get(this.selectedIdx)).getX() - (this.maskBitmap.getWidth() / 2.0f)), (int) (((FaceMarker) this.markers.get(this.selectedIdx)).getY() + (this.maskBitmap.getHeight() / 2.0f)), (int) (((FaceMarker) this.markers.get(this.selectedIdx)).getX() + (this.maskBitmap.getWidth() / 2.0f)), (int) (((FaceMarker) this.markers.get(this.selectedIdx)).getY() - (this.maskBitmap.getHeight() / 2.0f)));
        RectF dstRect = new RectF(0.0f, 0.0f, this.maskBitmap.getWidth(), this.maskBitmap.getHeight());
        // Source origin is clamped at 0. The width and height are trimmed below so the crop stays
        // inside FaceFilter.sourceBitmap.
        int sx = (int) ((cx - (this.maskBitmap.getWidth() / 2.0f)) > 0.0f ? cx - (this.maskBitmap.getWidth() / 2.0f) : 0.0f);
        int sy = (int) ((cy - (this.maskBitmap.getHeight() / 2.0f)) > 0.0f ? cy - (this.maskBitmap.getHeight() / 2.0f) : 0.0f);
        // Example with a 200-pixel mask and a 1000-pixel source: at cx = 950, sx = 850 and 850 +
        // 200 is more than 1000, so the width is trimmed to 150. At cx = 50, sx is clamped to 0
        // and the width stays 200.
        if (this.maskBitmap.getWidth() + sx <= FaceFilter.sourceBitmap.getWidth()) {
            w = this.maskBitmap.getWidth();
        } else {
            w = FaceFilter.sourceBitmap.getWidth() - sx;
        }
        int w2 = w;
        if (this.maskBitmap.getHeight() + sy <= FaceFilter.sourceBitmap.getHeight()) {
            h = this.maskBitmap.getHeight();
        } else {
            h = FaceFilter.sourceBitmap.getHeight() - sy;
        }
        int h2 = h;
        // If the trimmed crop has no width or height, the step is skipped and the preview shows
        // only the boundary and the icon.
        if (w2 <= 0 || h2 <= 0) {
        } else if ((cx - (this.maskBitmap.getWidth() / 2.0f)) - 0.0f > 0.0f) {
            mcanvas.drawBitmap(Bitmap.createBitmap(FaceFilter.sourceBitmap, sx, sy, w2, h2), 0.0f, 0.0f, paint);
        } else {
            // When the mask's left edge would fall below 0, the crop starts at sx = 0, its width
            // is half the mask plus cx, and it is shifted right by lx. For example, with a
            // 200-pixel mask at cx = 60, lx = 40 and the crop is 160 wide.
            lx = (int) ((this.maskBitmap.getWidth() / 2.0f) - cx);
            Bitmap bitmapTemp = Bitmap.createBitmap(FaceFilter.sourceBitmap, sx, sy, (int) ((this.maskBitmap.getWidth() / 2.0f) + cx), h2);
            mcanvas.drawBitmap(bitmapTemp, lx, 0.0f, paint);
        }
        // The boundary and the icon use a null paint, so they are drawn without SRC_IN and appear
        // in full over the clipped crop. The icon is centred within the boundary.
        mcanvas.drawBitmap(this.maskBoundaryBitmap, 0.0f, 0.0f, (Paint) null);
        mcanvas.drawBitmap(this.markerBitmap, (this.maskBoundaryBitmap.getWidth() - this.markerBitmap.getWidth()) / 2.0f, (this.maskBoundaryBitmap.getHeight() - this.markerBitmap.getHeight()) / 2.0f, (Paint) null);
        // The preview is placed centred on the marker horizontally, with its bottom half a marker
        // height above the marker's centre. For a marker at (300, 500) with a 200-pixel mask and a
        // 40-pixel marker, the top-left is (200, 280).
        canvas.drawBitmap(bmptemp, ((FaceMarker) this.markers.get(this.selectedIdx)).getX() - (this.maskBitmap.getWidth() / 2.0f), (((FaceMarker) this.markers.get(this.selectedIdx)).getY() - this.maskBitmap.getHeight()) - (((FaceMarker) this.markers.get(this.selectedIdx)).getHeight() / 2), (Paint) null);
    }

    public boolean initMarkers(Face faceResult, Bitmap bmp) {
        int ty;
        // Landmarks are in a 480px-wide space. Dividing by graphScale maps them to FaceFilter.sourceBitmap
        // pixels; for example, a 960px image gives a scale of 0.5.
        float graphScale = (float) (480.0d / FaceFilter.sourceBitmap.getWidth());
        FaceLandmark ll = faceResult.getLandmark(4);
        FaceLandmark lr = faceResult.getLandmark(10);
        // Both landmarks are required here, even though computeCenter and getEyeDistance have
        // fallbacks. Without them, nothing is cleared and the method returns false.
        if (ll == null || lr == null) {
            return false;
        }
        PointF center = new PointF();
        computeCenter(faceResult, center);
        float eyeDistance = getEyeDistance(faceResult) / graphScale;
        float cx2 = center.x / graphScale;
        float cy2 = center.y / graphScale;
        // The crop's left edge is 1.5 eye distances left of the centre and its top is 2 eye
        // distances above it, and both are clamped at 0. The later marker positions are measured
        // from this corner.
        int lx = (int) ((cx2 - (eyeDistance * 1.5d)) > 0.0d ? cx2 - (eyeDistance * 1.5d) : 0.0d);
        if ((cy2 - (eyeDistance * 2.0f)) > 0.0f) {
            ty = (int) (cy2 - (eyeDistance * 2.0f));
        } else {
            ty = 0;
        }
        Matrix matrix = new Matrix();
        // The face crop is three eye distances wide and is scaled to the screen width.
        float scale = ScreenSize.INSTANCE.getWidth() / (eyeDistance * 3.0f);
        matrix.setScale(scale, scale);
        // Clearing first means the new markers always occupy indexes 0 to 3, in the order
        // selectMarker expects.
        clearMarkers();
        Bitmap iconEye = BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_eye);
        // cx3 is still in crop units and is multiplied by scale at the next line, while cy3 has
        // already been scaled. Eyes sit half an eye distance each side of the centre, the mouth
        // one eye distance below and the chin 1.8 below.
        float cx3 = (cx2 - lx) - (eyeDistance / 2.0f);
        float cy3 = (cy2 - ty) * scale;
        addMarker(new FaceMarker(iconEye, cx3 * scale, cy3));
        addMarker(new FaceMarker(iconEye, (((cx2 - lx) + (eyeDistance / 2.0f)) - 0.0f) * scale, cy3));
        // Example: a 960-pixel source, a landmark gap of 50 and a landmark centre of (240, 200)
        // give an eye distance of 100, a centre of (480, 400) and a corner of (330, 200). On an
        // 800-wide screen, the eyes land at about (266.7, 533.3) and (533.3, 533.3), the mouth at
        // (400, 800) and the chin at (400, 1013.3).
        addMarker(new FaceMarker(BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_mouth), (cx2 - lx) * scale, (((cy2 - ty) + eyeDistance) - 0.0f) * scale));
        addMarker(new FaceMarker(BitmapFactory.decodeResource(this.context.getResources(), AgingDrawables.markers_chin), (cx2 - lx) * scale, (((cy2 - ty) + (1.8f * eyeDistance)) - 0.0f) * scale));
        return true;
    }
}
