/*
 * Gives the SearchView's clear button pressed feedback: a color filter is added to its background
 * on touch down and removed on up or cancel.
 */
package app.search;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.search.SearchView;

public class SearchIconTouchListener implements View.OnTouchListener {
    public final SearchView view;

    public SearchIconTouchListener(SearchView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.clearButton.getBackground().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
                view.clearButton.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.clearButton.getBackground().clearColorFilter();
                view.clearButton.invalidate();
                break;
        }
        // Returning false leaves the event unconsumed, so the button's own click handling still
        // runs after the tint changes.
        return false;
    }
}
