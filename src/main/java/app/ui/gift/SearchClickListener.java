/*
 * Forwards a click to the search view's searchEditClickListener, read at click time, along with
 * the clicked view; nothing happens when that listener is null.
 */
package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.CommonSearchView;

public class SearchClickListener implements View.OnClickListener
{

    public final CommonSearchView searchView;

    public SearchClickListener(CommonSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener searchEditClickListener = this.searchView.searchEditClickListener;
        if (searchEditClickListener != null) {
            searchEditClickListener.onClick(v);
        }
    }
}
