/*
 * Gives touched views pressed feedback. Alpha is set to 0.5 on ACTION_DOWN and restored to 1 on
 * ACTION_UP or ACTION_CANCEL, while other actions such as moves leave it unchanged. It holds no
 * state, so one shared instance serves every view.
 */
package app.prinolia.effect.player;

import android.view.MotionEvent;
import android.view.View;

public final class TouchAlphaListener implements View.OnTouchListener { public static final TouchAlphaListener instance = new TouchAlphaListener();

@Override
public final boolean onTouch(View v, MotionEvent event) {
        Integer eventType = null;
        if (event != null) {
        // Masking with 255 strips the pointer index bits, leaving the action code: 0 is DOWN, 1 is
        // UP, 3 is CANCEL.
        eventType = event.getAction() & 255;
        }
        // Dim the view while pressed, restore it on up or cancel
        if (eventType == null || eventType != 0) {
        boolean released = true;
        if (eventType == null || eventType != 1) {
        if (!(eventType != null && eventType == 3)) {
        released = false;
        }
        }
        if (released) {
        if (v != null) {
        v.setAlpha(1.0f);
        }
        }
        } else if (v != null) {
        v.setAlpha(0.5f);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
        }
}
