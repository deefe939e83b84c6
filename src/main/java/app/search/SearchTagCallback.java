package app.search;

import android.os.IBinder;

import java.util.List;

import app.logging.Logger;
import app.search.aidl.HotKeywordListener;

/**
 * Hands the hot search keywords to the page; a failure only logs, and the page keeps its tags.
 */
public class SearchTagCallback implements HotKeywordListener {
    public final SearchState state;

    public SearchTagCallback(SearchState state) {
        this.state = state;
    }

    @Override
    public void onHotKeywords(List<String> keywords) {
        if (state.stateListener != null) {
            state.stateListener.onUpdateTagView(keywords);
        }
    }

    @Override
    public void onError(int error) {
        Logger.warn("SearchTagCallback", "get hot keywords failed: " + error);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
