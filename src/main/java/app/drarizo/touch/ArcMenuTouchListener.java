/*
 * Touch listener for an ArcMenu that, on a finger-down, asks the big room view behind the menu's
 * mode-selected listener to close its menu if needed. It always returns false, so it never
 * consumes the event.
 */
package app.drarizo.touch;

import android.view.MotionEvent;
import android.view.View;

import app.helper.BigViewModeListener;

import com.yy.huanju.floatchatroom.DrariZoRoomBigView;
import com.yy.huanju.floatchatroom.widget.ArcMenu;

public class ArcMenuTouchListener implements View.OnTouchListener {

    public final ArcMenu menu;

    public ArcMenuTouchListener(ArcMenu menu) {
        this.menu = menu;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ArcMenu.OnModeSelectedListener listener = menu.modeSelectedListener;
                if (listener != null) {
                    // The cast assumes the mode listener is a BigViewModeListener; any other type
                    // throws ClassCastException.
                    DrariZoRoomBigView bigView = ((BigViewModeListener) listener).bigView;
                    bigView.closeMenuIfNeeded();
                }
                break;
        }
        return false;
    }
}
