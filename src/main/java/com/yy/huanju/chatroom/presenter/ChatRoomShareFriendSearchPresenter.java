/*
 * Holds the current search text and runs contact searches through a ContactSearchModel that
 * onCreate creates, so search only works after onCreate. Each search gets its own
 * ShareFriendSearchCallback, which reaches this presenter's view through getViewOf.
 */
package com.yy.huanju.chatroom.presenter;

import com.yy.huanju.contact.search.model.ContactSearchModel;

import app.share.contacts.ContactSearchView;

import service.facet.Facet;
import service.lifecycle.LifecycleHolder;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public final class ChatRoomShareFriendSearchPresenter extends BasePresenterImpl<ContactSearchView, Facet> {
    private ContactSearchModel mContactSearchModel;
    /**
     * Starts as an empty string rather than null. It stays so until setMSearchKey is called.
     */
    private String mSearchKey = "";

    public ChatRoomShareFriendSearchPresenter(ContactSearchView contactSearchView) {
        super(contactSearchView);
    }

    // Gives the search callback access to the presenter's view.
    public static final LifecycleHolder getViewOf(ChatRoomShareFriendSearchPresenter presenter) {
        return presenter.mView;
    }

    public final String getMSearchKey() {
        return this.mSearchKey;
    }

    @Override // sg.bigo.core.mvp.presenter.BasePresenterImpl
    public void onCreate() {
        super.onCreate();
        this.mContactSearchModel = new ContactSearchModel();
    }

    public final void search(boolean isNewSearch) {
        ContactSearchModel contactSearchModel = this.mContactSearchModel;
        // The model gets the inverse of isNewSearch: a new search passes false and a follow-up
        // page passes true.
        contactSearchModel.search(this.mSearchKey, !isNewSearch, new ShareFriendSearchCallback(isNewSearch, this));
    }

    public final void setMSearchKey(String mSearchKey) {
        this.mSearchKey = mSearchKey;
    }
}
