/*
 * Gives the clear button press feedback. On down its background gets the 0x77000000 color filter
 * in SRC_ATOP mode, and on up or cancel the filter is cleared, with a redraw each time.
 */
package app.ui.gift;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.widget.CommonSearchView;

public class SearchTouchListener implements View.OnTouchListener {

    public final CommonSearchView searchView;

    public SearchTouchListener(CommonSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.searchView.clearButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                this.searchView.clearButton.invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.searchView.clearButton.getBackground().clearColorFilter();
                this.searchView.clearButton.invalidate();
                break;

            default:
                // nothing
                break;
        }
        // Returning false lets the touched view handle the event as usual, so its click still
        // fires.
        return false;
    }
}
