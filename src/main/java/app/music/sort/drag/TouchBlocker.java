/*
 * Consumes every touch event by returning true, so the view's own touch handling does not run.
 */
package app.music.sort.drag;

import android.view.MotionEvent;
import android.view.View;

public class TouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
