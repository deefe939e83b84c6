/*
 * Hooks a presenter calls to refresh the friend list, switch between the loading, empty and main
 * views, and show or hide the request count.
 */
package q.y.a.v1.contacts;

import app.presenter.PresenterView;

public interface FriendListView extends PresenterView {

    void notifyAdapterDataSet();

    void onLoadOnePageMainInfoEnd(boolean isFirstPage);

    void onLoadOver();

    void onRefreshComplete();

    void showEmptyView();

    void showFriendRequestCount(String count);

    void hideFriendRequestCount();

    boolean isRemoved();

    void showLoadingView();

    void hideLoadingView();

    void showMainView();
}
