/*
 * Receives the results of one ContactSearchModel search and forwards each event to the presenter's
 * ContactSearchView, found through getViewOf. Every event is dropped if the view has gone.
 * isNewSearch is fixed when the callback is built. It decides whether results are shown as a fresh
 * list with data or as a follow-up page, and the page call carries no data.
 */
package com.yy.huanju.chatroom.presenter;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contact.search.model.ContactSearchModel;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.HashMap;
import java.util.List;

import q.y.c.s.fans.FansStatusInfo;
import app.share.contacts.ContactSearchView;
import q.y.a.sparse.KeyedSparseArray;

public final class ShareFriendSearchCallback implements ContactSearchModel.SearchCallback {
    /**
     * Copied from the search call, so a callback always reports in the mode its request was made
     * in.
     */
    public final boolean isNewSearch;
    public final ChatRoomShareFriendSearchPresenter presenter;

    public ShareFriendSearchCallback(boolean isNewSearch, ChatRoomShareFriendSearchPresenter presenter) {
        this.isNewSearch = isNewSearch;
        this.presenter = presenter;
    }

    @Override // com.yy.huanju.contact.search.model.ContactSearchModel.SearchCallback
    public void onEmpty() {
        // Each event re-reads the view from the presenter, so a view that goes away mid-search is
        // seen at that event.
        ContactSearchView contactSearchView = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
        if (contactSearchView != null) {
            contactSearchView.showSearchEmpty();
        }
    }

    @Override // com.yy.huanju.contact.search.model.ContactSearchModel.SearchCallback
    public void onError() {
        ContactSearchView contactSearchView = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
        if (contactSearchView != null) {
            contactSearchView.showSearchError();
        }
    }

    @Override // com.yy.huanju.contact.search.model.ContactSearchModel.SearchCallback
    public void onExtraLoaded() {
        // Extra data for results already shown only asks the view to refresh them.
        ContactSearchView contactSearchView = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
        if (contactSearchView != null) {
            contactSearchView.updateSearchResult();
        }
    }

    @Override // com.yy.huanju.contact.search.model.ContactSearchModel.SearchCallback
    public void onLoadMoreEnd() {
        // The end of paging gets its own view method, apart from onEmpty for a search with no
        // results at all.
        ContactSearchView contactSearchView = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
        if (contactSearchView != null) {
            contactSearchView.showMoreSearchEmpty();
        }
    }

    @Override // com.yy.huanju.contact.search.model.ContactSearchModel.SearchCallback
    public void onResult(List<FansStatusInfo> followFriendUserInfos, KeyedSparseArray<ContactInfoStruct> contactInfoStruct, HashMap<Integer, RoomInfo> contactRooms, HashMap<Integer, String> remarkMap, HashMap<Integer, Integer> onlineMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap) {
        // A new search passes four of the six arguments to the view: friend infos, contact
        // structs, rooms and remarks. onlineMap and accountTypeInfoMap are not forwarded.
        if (this.isNewSearch) {
            ContactSearchView contactSearchView = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
            if (contactSearchView != null) {
                contactSearchView.showSearchResult(followFriendUserInfos, contactInfoStruct, contactRooms, remarkMap);
                return;
            }
            return;
        }
        // A follow-up page calls showMoreSearchResult with no arguments; none of the result data
        // is passed.
        ContactSearchView contactSearchView2 = (ContactSearchView) ChatRoomShareFriendSearchPresenter.getViewOf(this.presenter);
        if (contactSearchView2 != null) {
            contactSearchView2.showMoreSearchResult();
        }
    }
}
