/*
 * Wraps SearchRoomFragment.initSearchScrollViewParams in a Runnable so that the call can be posted
 * and run later.
 */
package app.search;

import com.yy.huanju.search.SearchRoomFragment;

public class ScrollParamsRunnable implements Runnable {
    public final SearchRoomFragment fragment;

    public ScrollParamsRunnable(SearchRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.initSearchScrollViewParams();
    }
}
