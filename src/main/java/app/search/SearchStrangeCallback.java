package app.search;

import android.os.IBinder;

import com.yy.sdk.module.search.SearchStrangeInfo;

import java.util.List;

import app.search.aidl.StrangeSearchListener;

/**
 * Hands one page of stranger search results (or the error) to the page's update callback.
 */
public class SearchStrangeCallback implements StrangeSearchListener {
    public final SearchState state;

    public SearchStrangeCallback(SearchState state) {
        this.state = state;
    }

    @Override
    public void onStrangersFound(List<SearchStrangeInfo> strangeSearchInfoList) {
        if (state.updateViewCallback != null) {
            state.updateViewCallback.onUpdateSearchUserView(strangeSearchInfoList);
        }
    }

    @Override
    public void onError(int error) {
        if (state.updateViewCallback != null) {
            state.updateViewCallback.onUpdateFailed(error);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
