package app.core.client.widget;

import android.view.View;
import android.widget.AbsListView;

import com.yy.huanju.widget.StatusLayout;

/**
 * Asks for the next page once a list is scrolled to its last row. While a page is loading the
 * status layout's loading view shows and no second request is made; the owner clears isLoading
 * (and hides the loading view) when the page arrives.
 */
public class EndlessListScrollListener implements AbsListView.OnScrollListener {
    public interface LoadMoreCallback {
        /** Whether another page is to be requested. */
        boolean hasMore();

        void onLoadMore();
    }

    public final StatusLayout statusLayout;
    public boolean isLoading;
    public LoadMoreCallback loadMoreCallback;

    public EndlessListScrollListener(StatusLayout statusLayout) {
        this.statusLayout = statusLayout;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        LoadMoreCallback callback = loadMoreCallback;
        if (isLoading || callback == null || totalItemCount == 0
                || firstVisibleItem + visibleItemCount < totalItemCount || !callback.hasMore()) {
            return;
        }
        isLoading = true;
        if (statusLayout != null) {
            statusLayout.loadingView.setVisibility(View.VISIBLE);
        }
        callback.onLoadMore();
    }
}
