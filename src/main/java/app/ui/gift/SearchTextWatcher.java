/*
 * Keeps the search controls in step with the input. After each change, the clear button is visible
 * and the search button enabled only while the text is non-empty. The change is also forwarded
 * unchanged to the search view's textChangedListener when one is set.
 */
package app.ui.gift;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.yy.huanju.search.SearchView;
import com.yy.huanju.widget.CommonSearchView;

public class SearchTextWatcher implements TextWatcher {

    public final CommonSearchView searchView;

    public SearchTextWatcher(CommonSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats null and zero length alike, so a cleared field hides the clear
        // button.
        if (TextUtils.isEmpty(s)) {
            this.searchView.clearButton.setVisibility(View.GONE);
        } else {
            this.searchView.clearButton.setVisibility(View.VISIBLE);
        }

        this.searchView.setBtnSearchEnabled(!TextUtils.isEmpty(s));
        SearchView.TextChangedListener textChangedListener = this.searchView.textChangedListener;
        if (textChangedListener != null) {
            textChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // nothing
    }
}
