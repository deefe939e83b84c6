/*
 * Gives the SearchView's search button pressed feedback by switching its text color on touch down
 * and restoring it on up or cancel; move events leave the color unchanged.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.yy.huanju.search.SearchView;

import dora.voice.changer.R;

public class SearchTextTouchListener implements View.OnTouchListener {
    public final SearchView view;

    public SearchTextTouchListener(SearchView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.searchButton.setTextColor(view.getResources().getColor(R.color.f3));
                view.searchButton.invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.searchButton.setTextColor(view.getResources().getColor(R.color.f2));
                view.searchButton.invalidate();
                break;
        }
        // Returning false lets the button's click handling run after the color change.
        return false;
    }
}
