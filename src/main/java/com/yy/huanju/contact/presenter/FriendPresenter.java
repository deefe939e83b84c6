package com.yy.huanju.contact.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.commonView.BaseActivity;

import app.contact.friend.FriendListManager;
import app.logging.Logger;
import q.y.a.v1.contacts.FriendListContract;
import q.y.a.v1.contacts.FriendListMarker;
import q.y.a.v1.contacts.FriendListView;

/**
 * Presenter of the friend list screens (BaseFriendFragment and its subclasses). friendListModel
 * reads the friend uids from the contacts table, then loads them in pages of 20 with their contact
 * info, and per page their rooms, noble levels and signatures; the list adapter shows the model's
 * data (ContactListAdapter.setFriendPresenter). This presenter asks for the pages and tells the view
 * where loading stands.
 */
public class FriendPresenter implements FriendListMarker, FriendListContract.FriendListCallback, q.y.a.v1.fans.FansListener {
    private static final String TAG = "huanju-contact-FriendPresenter";

    public final FriendListView view;
    public final FriendListManager friendListModel = new FriendListManager();
    /** A pull to refresh runs (the fragment sets it); cleared when the first page is in. */
    public boolean isRefreshing;
    /** Every friend's page is loaded. */
    public boolean isLoadOver;
    /** A page is being loaded (the fragment sets it before reloadFriends). */
    public boolean hasMoreData;
    /** Further pages may be asked for once the current one is in. */
    public boolean needReload;
    /** Rows show the room a friend is in (rooms are loaded per page). */
    public boolean showOnlineState = true;
    /** Rows mark followed friends; the model keeps no follow marks, so nothing is loaded for it. */
    public boolean showFollowState = true;
    /** Pages are asked for as the list scrolls; off, every page is loaded one after another. */
    public boolean enableSectionPaging = true;
    /** Each page also loads its noble levels and signatures. */
    public boolean enableGroupLoad = true;
    /** The last page asked for (1 is the first) and its uids. */
    private int page;
    private int[] pageUids;

    public FriendPresenter(FriendListView view, BaseActivity activity, LifecycleOwner owner) {
        this.view = view;
        friendListModel.setCallback(this);
        // The model's retry loop and callbacks end with the screen.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                friendListModel.setCallback(null);
                friendListModel.loadFriendRequests();
            }
        });
        // The view's list does not exist yet (the presenter is made in onCreate); the answers
        // below come back on the main thread after it is built.
        friendListModel.loadNobleInfo();
        friendListModel.refreshFriendList();
    }

    /** Every friend uid, loaded or not. */
    public java.util.List<Integer> getFriendIds() {
        return friendListModel.getFriendUids();
    }

    /** The next page of friends (the list scrolled to its end). */
    public void reloadFriends() {
        int next = page + 1;
        int[] uids = friendListModel.getUidsByNoble(next);
        hasMoreData = uids != null;
        // No uids left: the model reports the load over.
        friendListModel.pinFriends(uids, next);
        if (uids != null) {
            page = next;
            pageUids = uids;
        }
    }

    /**
     * Friends found in rooms (FriendRoomStatusManager, code 200, or -1 on a timeout): their rooms
     * are asked for and added to the rows' room marks.
     */
    public void handleLoadResult(java.util.List<q.y.a.v1.pcs.RoomFriendInfo> friends, int code) {
        if (code != 200 || friends.isEmpty()) {
            Logger.error(TAG, "friends in rooms: " + code);
            return;
        }
        int[] uids = new int[friends.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = friends.get(i).uid;
        }
        // Any page but the first adds to the room marks instead of replacing them.
        friendListModel.blacklistFriends(uids, 2);
    }

    /** The friend uids are read (after a refresh too): the first page is asked for. */
    @Override
    public void onEmptyList() {
        page = 0;
        isLoadOver = false;
        needReload = false;
        if (friendListModel.getFriendUids().isEmpty()) {
            isRefreshing = false;
            view.hideLoadingView();
            view.showEmptyView();
        } else {
            view.showMainView();
        }
        reloadFriends();
    }

    /** The friend uids could not be fetched. */
    @Override
    public void onStart2() {
        isRefreshing = false;
        hasMoreData = false;
        view.hideLoadingView();
        view.onRefreshComplete();
        if (friendListModel.getFriendUids().isEmpty()) {
            view.showEmptyView();
        }
    }

    /** A page's contact info is in (or its rooms): the page's other data is asked for, paging goes on. */
    @Override
    public void onRefreshEnd() {
        if (view.isRemoved()) {
            return;
        }
        view.notifyAdapterDataSet();
        if (!hasMoreData) {
            return;
        }
        hasMoreData = false;
        int[] uids = pageUids;
        if (showOnlineState) {
            friendListModel.blacklistFriends(uids, page);
        }
        if (enableGroupLoad) {
            friendListModel.deleteFriends(uids, page);
            friendListModel.addBlacklist(uids, page);
        }
        view.onLoadOnePageMainInfoEnd(page == 1);
        if (isRefreshing) {
            isRefreshing = false;
            view.onRefreshComplete();
        }
        view.hideLoadingView();
        needReload = !isLoadOver;
        if (!enableSectionPaging && !isLoadOver) {
            reloadFriends();
        }
    }

    @Override
    public void onLoadOver() {
        isLoadOver = true;
        needReload = false;
        hasMoreData = false;
        if (!view.isRemoved()) {
            view.hideLoadingView();
            view.onLoadOver();
        }
    }

    @Override
    public void onLoadFail(int code) {
        Logger.error(TAG, "friend page data failed: " + code);
    }

    /** A page brought no contact info (404) or no rooms: the page may be asked for again. */
    @Override
    public void onCountChanged(int code) {
        Logger.error(TAG, "friend page failed: " + code);
        if (code == 404) {
            page = Math.max(0, page - 1);
            hasMoreData = false;
            needReload = true;
        }
    }

    @Override
    public void onDeleteDone() {
        notifyView();
    }

    @Override
    public void onSelectionChanged() {
        notifyView();
    }

    @Override
    public void onDataChanged() {
        notifyView();
    }

    @Override
    public void onRefreshStart() {
        notifyView();
    }

    @Override
    public void onRemoveItem(int uid) {
        notifyView();
    }

    @Override
    public void onFriendStatusChanged(int uid, boolean state) {
        notifyView();
    }

    private void notifyView() {
        if (!view.isRemoved()) {
            view.notifyAdapterDataSet();
        }
    }
}
