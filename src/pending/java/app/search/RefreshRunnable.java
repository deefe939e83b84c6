/*
 * When run, ends the result list's pull-to-refresh state, reaching the list view through the
 * stored listener's outer fragment.
 */
package app.search;

import com.yy.huanju.search.SearchStrangerResultFragment;

/**
 * Posted task that triggers the fragment's pull-to-refresh list.
 */
public class RefreshRunnable implements Runnable {
    public final SearchStrangerResultFragment.RefreshListener fragment;

    public RefreshRunnable(SearchStrangerResultFragment.RefreshListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The listener and its outer fragment must be non-null when the task runs.
        fragment.outer.mPullToRefreshListView.onRefreshComplete();
    }
}
