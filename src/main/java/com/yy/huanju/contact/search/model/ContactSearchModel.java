/*
 * Holds the state of a paged user search: the found contacts, per-uid maps of extra data, the
 * paging offset and a loading flag. search() sends one request at a time and stores the caller's
 * SearchCallback. Its response handler reports empty or end-of-list, reports errors, or stores the
 * page, calls onResult, pulls user infos for the page's uids and advances offset by the page size.
 * fetchUserInfos hands the model and uids to a ContactSearchLoadCallback. The other callback
 * classes in this package write to these same public fields.
 */
package com.yy.huanju.contact.search.model;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.AppUtils;
import app.callbacks.UserInfoPuller;
import app.contact.search.callback.ContactSearchLoadCallback;
import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;
import q.y.a.sparse.KeyedSparseArray;

import sg.bigo.svcapi.RequestUICallback;

public class ContactSearchModel {
    public static final String TAG = "ContactSearchModel";
    /**
     * Only the latest listener is kept; each accepted search replaces it, and every response and
     * extra-data callback reports to this field.
     */
    public SearchCallback callback;
    /**
     * Per-uid extra data, handed to onResult together with contacts; other callbacks fill these
     * maps after the first result.
     */
    public KeyedSparseArray<ContactInfoStruct> contactInfos = new KeyedSparseArray<>();
    public List<FansStatusInfo> contacts = new ArrayList();
    /**
     * Count of results received so far, sent as the start position of the next page request.
     */
    public int offset = 0;
    /**
     * True while a request is in flight; search returns early while it is set, and each response
     * or timeout path clears it.
     */
    public boolean isLoading = false;
    public HashMap<Integer, Integer> relationTypes = new HashMap<>();
    public HashMap<Integer, String> remarks = new HashMap<>();
    public HashMap<Integer, RoomInfo> roomInfos = new HashMap<>();
    public HashMap<Integer, UserAccountTypeInfo> accountTypes = new HashMap<>();

    public interface SearchCallback {
        void onEmpty();

        void onError();

        void onExtraLoaded();

        void onLoadMoreEnd();

        void onResult(List<FansStatusInfo> contacts, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfos, HashMap<Integer, String> remarks, HashMap<Integer, Integer> relationTypes, HashMap<Integer, UserAccountTypeInfo> accountTypes);
    }

    /**
     * With isAppend false the search restarts at offset 0 and the first page replaces contacts;
     * with true it continues from the current offset and appends.
     */
    public void search(String keyword, final boolean isAppend, SearchCallback searchCallback) {
        // A call made while loading is dropped entirely, including its callback, which is never
        // stored or invoked.
        if (this.isLoading) {
            return;
        }
        this.isLoading = true;
        this.callback = searchCallback;
        if (!isAppend) {
            this.offset = 0;
        }
        AppUtils.searchUsers(keyword, (short) 2, this.offset, new RequestUICallback<FansList>() {
            @Override
            public void onUIResponse(FansList fansList) {
                ContactSearchModel.this.isLoading = false;
                // A null reply only clears isLoading; no callback fires.
                if (fansList != null) {
                    if (fansList.resCode == 0) {
                        List<FansStatusInfo> list = fansList.infos;
                        if (list == null || list.size() == 0) {
                            SearchCallback emptyCallback = ContactSearchModel.this.callback;
                            if (emptyCallback != null) {
                                // An empty page while appending means the list has ended; on a
                                // fresh search it means nothing matched.
                                if (isAppend) {
                                    emptyCallback.onLoadMoreEnd();
                                    return;
                                } else {
                                    emptyCallback.onEmpty();
                                    return;
                                }
                            }
                            return;
                        }
                        // offset is still the value this request was sent with, because it is
                        // advanced only at the end of this handler, so 0 marks the first page.
                        if (ContactSearchModel.this.offset == 0) {
                            ContactSearchModel.this.contacts = fansList.infos;
                        } else {
                            ContactSearchModel.this.contacts.addAll(fansList.infos);
                        }
                        ContactSearchModel contactSearchModel = ContactSearchModel.this;
                        SearchCallback resultCallback = contactSearchModel.callback;
                        if (resultCallback != null) {
                            // onResult fires before the user-info pull, so the maps passed may
                            // lack entries for this page's uids.
                            resultCallback.onResult(contactSearchModel.contacts, contactSearchModel.contactInfos, contactSearchModel.roomInfos, contactSearchModel.remarks, contactSearchModel.relationTypes, contactSearchModel.accountTypes);
                        }
                        int[] uids = new int[fansList.infos.size()];
                        for (int i = 0; i < fansList.infos.size(); i++) {
                            uids[i] = fansList.infos.get(i).uid;
                        }
                        ContactSearchModel.fetchUserInfos(ContactSearchModel.this, uids);
                        ContactSearchModel offsetModel = ContactSearchModel.this;
                        // Example: a first page of 20 moves offset from 0 to 20; an appended page
                        // of 15 then moves it to 35.
                        offsetModel.offset = fansList.infos.size() + offsetModel.offset;
                        return;
                    }
                    SearchCallback errorCallback = ContactSearchModel.this.callback;
                    if (errorCallback != null) {
                        errorCallback.onError();
                    }
                }
            }

            @Override
            public void onUITimeout() {
                ContactSearchModel.this.isLoading = false;
                SearchCallback timeoutCallback = ContactSearchModel.this.callback;
                if (timeoutCallback != null) {
                    timeoutCallback.onError();
                }
            }
        });
    }

    /**
     * The null check throws before any pull, so a null model never reaches the load callback.
     */
    public static void fetchUserInfos(ContactSearchModel contactSearchModel, int[] uids) {
        Objects.requireNonNull(contactSearchModel);
        UserInfoPuller.getInstance().pullUserInfoByUids(uids, new ContactSearchLoadCallback(contactSearchModel, uids));
    }
}
