/*
 * Turns the keyboard's search action into a call to the search view's searchListener.
 */
package app.ui.gift;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.yy.huanju.widget.CommonSearchView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final CommonSearchView searchView;

    public SearchEditorActionListener(CommonSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (this.searchView.searchListener != null) {
                this.searchView.searchListener.onClick(v);
            }
            // The search action is consumed even without a listener; any other action returns
            // false so the TextView's default handling runs.
            return true;
        }
        return false;
    }
}
