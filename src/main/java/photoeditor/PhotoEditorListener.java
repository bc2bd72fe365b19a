package photoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives photo editor events: state changes with an operation code, view events with text and
 * position, raw touches, and item removal, selection and moves.
 */
public interface PhotoEditorListener {

    void onStateChange(ViewItem viewItem, int operation);
    void onViewEvent(View viewItem, String text, int position);
    void onTouchEvent(MotionEvent motionEvent);
    void onItemRemoved(ViewItem viewItem);

    void onItemSelected(ViewItem viewItem);
    void onItemMoved(ViewItem viewItem, int position);
}
