/*
 * Resets the search button's text color to the gl color resource on press, release and cancel,
 * then redraws it.
 */
package app.ui.gift;

import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.widget.CommonSearchView;

import dora.voice.changer.R;

public class SearchTextTouchListener implements View.OnTouchListener {

    public final CommonSearchView searchView;

    public SearchTextTouchListener(CommonSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
                this.searchView.searchButton.setTextColor(this.searchView.getResources().getColor(R.color.gl));
                this.searchView.searchButton.invalidate();
                break;

            default:
                // nothing
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its normal
        // press and click handling.
        return false;
    }
}
