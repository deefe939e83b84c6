/*
 * Handles a fans-list page reply for ContactSearchModel, given whether the request appended to
 * earlier results. It clears isLoading, reports an empty page as onLoadMoreEnd when appending or
 * onEmpty otherwise, and reports a nonzero result code as onError. For a non-empty page it stores
 * the contacts and calls onResult, then builds the uid array. It then pulls user infos and
 * advances offset by the page size, the same order as the handler inside
 * ContactSearchModel.search.
 */
package com.yy.huanju.contact.search.model;

import java.util.List;

import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;

import sg.bigo.svcapi.RequestUICallback;

public class ContactSearchPagingAltCallback extends RequestUICallback<FansList> {
    public final ContactSearchModel searchModel;
    /**
     * Only chooses between onLoadMoreEnd and onEmpty for an empty page; replace-or-append is
     * decided by the model's offset instead.
     */
    public final boolean isAppend;

    public ContactSearchPagingAltCallback(ContactSearchModel contactSearchModel, boolean isAppend) {
        this.searchModel = contactSearchModel;
        this.isAppend = isAppend;
    }

    @Override
    public void onUIResponse(FansList fansList) {
        // Cleared first, so a null reply also unblocks the next search, though it triggers no
        // callback.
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
                ContactSearchModel contactSearchModel = this.searchModel;
                // This relies on offset not yet counting this page; it is advanced only after the
                // user-info pull below.
                if (contactSearchModel.offset == 0) {
                    contactSearchModel.contacts = fansList.infos;
                } else {
                    contactSearchModel.contacts.addAll(fansList.infos);
                }
                ContactSearchModel resultModel = this.searchModel;
                ContactSearchModel.SearchCallback resultCallback = resultModel.callback;
                if (resultCallback != null) {
                    // onResult runs before the uid array is built and the pull starts, so the
                    // extra-data maps may not yet cover this page.
                    resultCallback.onResult(resultModel.contacts, resultModel.contactInfos, resultModel.roomInfos, resultModel.remarks, resultModel.relationTypes, resultModel.accountTypes);
                }
                int[] uids = new int[fansList.infos.size()];
                for (int i = 0; i < fansList.infos.size(); i++) {
                    uids[i] = fansList.infos.get(i).uid;
                }
                ContactSearchModel.fetchUserInfos(this.searchModel, uids);
                ContactSearchModel offsetModel = this.searchModel;
                // Example: at offset 40, a page of 10 results moves offset to 50 for the next
                // request.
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
        // A timeout is reported as onError and leaves contacts and offset unchanged.
        this.searchModel.isLoading = false;
        ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
        if (searchCallback != null) {
            searchCallback.onError();
        }
    }
}
