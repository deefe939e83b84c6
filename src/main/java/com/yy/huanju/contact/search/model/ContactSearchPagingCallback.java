/*
 * Handles a fans-list page reply for ContactSearchModel, given whether the request appended to
 * earlier results. It clears isLoading and treats an empty page as onLoadMoreEnd when appending,
 * or onEmpty otherwise. A nonzero result code becomes onError. A non-empty page replaces or
 * extends contacts, then has its uid array built before onResult is called. The user-info pull and
 * the offset advance follow.
 */
package com.yy.huanju.contact.search.model;

import java.util.List;

import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;

import sg.bigo.svcapi.RequestUICallback;

public class ContactSearchPagingCallback extends RequestUICallback<FansList> {
    public final ContactSearchModel searchModel;
    /**
     * Decides only which empty-page callback fires; replace versus append follows the model's
     * offset.
     */
    public final boolean isAppend;

    public ContactSearchPagingCallback(ContactSearchModel contactSearchModel, boolean isAppend) {
        this.searchModel = contactSearchModel;
        this.isAppend = isAppend;
    }

    @Override
    public void onUIResponse(FansList fansList) {
        // Cleared before the null check, so every reply path lets a new request start.
        this.searchModel.isLoading = false;
        if (fansList != null) {
            if (fansList.resCode == 0) {
                List<FansStatusInfo> list = fansList.infos;
                if (list == null || list.size() == 0) {
                    ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
                    if (searchCallback != null) {
                        if (this.isAppend) {
                            searchCallback.onLoadMoreEnd();
                            return;
                        } else {
                            searchCallback.onEmpty();
                            return;
                        }
                    }
                    return;
                }
                // Zero offset means the first page, so the reply's list becomes contacts;
                // otherwise the page is added to the existing list object.
                if (this.searchModel.offset == 0) {
                    this.searchModel.contacts = fansList.infos;
                } else {
                    this.searchModel.contacts.addAll(fansList.infos);
                }
                // The uid array is built in reply order, one entry per page item, before onResult
                // is called.
                int[] uids = new int[fansList.infos.size()];
                for (int i = 0; i < fansList.infos.size(); i++) {
                    uids[i] = fansList.infos.get(i).uid;
                }
                ContactSearchModel contactSearchModel = this.searchModel;
                ContactSearchModel.SearchCallback resultCallback = contactSearchModel.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(contactSearchModel.contacts, contactSearchModel.contactInfos, contactSearchModel.roomInfos, contactSearchModel.remarks, contactSearchModel.relationTypes, contactSearchModel.accountTypes);
                }
                ContactSearchModel.fetchUserInfos(this.searchModel, uids);
                ContactSearchModel offsetModel = this.searchModel;
                // Advanced last; example: offset 0 and a 20-item page gives 20, so the next
                // request starts after those results.
                offsetModel.offset = fansList.infos.size() + offsetModel.offset;
                return;
            }
            ContactSearchModel.SearchCallback errorCallback = this.searchModel.callback;
            if (errorCallback != null) {
                errorCallback.onError();
            }
        }
    }

    @Override
    public void onUITimeout() {
        // A timeout is reported as onError; contacts and offset stay as they were.
        this.searchModel.isLoading = false;
        ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
        if (searchCallback != null) {
            searchCallback.onError();
        }
    }
}
