/*
 * Touch listener for the bind-phone dialog's phone field that empties the field when a touch is
 * released over its right compound drawable.
 */
package app.input;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class ClearTextTouchListener implements View.OnTouchListener {
    public final BindPhoneDialog owner;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BindPhoneDialog bd = this.owner;
        Objects.requireNonNull(bd);
        // Action 1 is MotionEvent.ACTION_UP, so the check runs once per tap, on release.
        if (event.getAction() == 1) {
            Drawable drawableRight = bd.phoneEdit.getCompoundDrawables()[2];
            if (drawableRight != null) {
                float f = event.getX();
                int editWidth = bd.phoneEdit.getWidth();
                int iconStart = editWidth - bd.phoneEdit.getPaddingRight();
                // The icon spans leftward from the right padding edge by its bounds width; for
                // example, width 300, padding 20 and icon 40 give x from 240 to 280.
                int iconEnd = iconStart - drawableRight.getBounds().width();
                // clear the input when the right-hand icon is tapped
                boolean onClearIcon = f <= iconStart && f >= iconEnd;
                if (onClearIcon) {
                    bd.phoneEdit.setText("");
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still receives the touch.
        return false;
    }

    public ClearTextTouchListener(BindPhoneDialog owner) {
        this.owner = owner;
    }
}
