/*
 * Makes the keyboard's search action act like a click on the SearchView's search listener, passing
 * the edited TextView as the clicked view.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yy.huanju.search.SearchView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView view;

    public SearchEditorActionListener(SearchView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (view.searchListener != null) {
                view.searchListener.onClick(v);
            }
            // The search action is consumed even when there is no listener; other actions return
            // false so they get default handling.
            return true;
        }
        return false;
    }
}
