/*
 * Keeps the SearchView's controls in step with the query text. On every change it shows the clear
 * button and enables search only for non-empty text, then forwards the change to the view's
 * optional textChangedListener.
 */
package app.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.yy.huanju.search.SearchView;

public class SearchTextWatcher implements TextWatcher {
    public final SearchView view;

    public SearchTextWatcher(SearchView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so both hide the clear
        // button.
        if (TextUtils.isEmpty(s)) {
            view.clearButton.setVisibility(View.GONE);
        } else {
            view.clearButton.setVisibility(View.VISIBLE);
        }
        view.setBtnSearchEnabled(!TextUtils.isEmpty(s));
        if (view.textChangedListener != null) {
            view.textChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
