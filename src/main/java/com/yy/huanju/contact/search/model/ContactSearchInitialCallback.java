/*
 * Handles a fans-list reply for ContactSearchModel as a first page. It clears isLoading, then
 * reports an empty list as onEmpty and a nonzero result code as onError. A non-empty list replaces
 * the model's contacts and is delivered through onResult with the model's current extra-data maps.
 * It then starts a user-info pull for the returned uids. This callback never reads or advances
 * offset, and it never calls onLoadMoreEnd.
 */
package com.yy.huanju.contact.search.model;

import java.util.List;

import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;

import sg.bigo.svcapi.RequestUICallback;

public class ContactSearchInitialCallback extends RequestUICallback<FansList> {
    public final ContactSearchModel searchModel;

    public ContactSearchInitialCallback(ContactSearchModel contactSearchModel) {
        this.searchModel = contactSearchModel;
    }

    @Override
    public void onUIResponse(FansList fansList) {
        // Cleared before any check, so every reply, including a null one, lets the next search
        // start.
        this.searchModel.isLoading = false;
        // A null reply ends here with no callback, so the listener hears nothing for it.
        if (fansList != null) {
            if (fansList.resCode == 0) {
                List<FansStatusInfo> list = fansList.infos;
                if (list == null || list.size() == 0) {
                    ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
                    if (searchCallback != null) {
                        searchCallback.onEmpty();
                        return;
                    }
                    return;
                }
                // The model now holds the reply's own list object; later appends by the paging
                // callbacks add into this same list.
                this.searchModel.contacts = fansList.infos;
                int[] uids = new int[fansList.infos.size()];
                for (int i = 0; i < fansList.infos.size(); i++) {
                    uids[i] = fansList.infos.get(i).uid;
                }
                ContactSearchModel contactSearchModel = this.searchModel;
                ContactSearchModel.SearchCallback resultCallback = contactSearchModel.callback;
                if (resultCallback != null) {
                    // onResult is sent before fetchUserInfos starts, so the maps passed may not
                    // yet hold entries for the new uids.
                    resultCallback.onResult(contactSearchModel.contacts, contactSearchModel.contactInfos, contactSearchModel.roomInfos, contactSearchModel.remarks, contactSearchModel.relationTypes, contactSearchModel.accountTypes);
                }
                ContactSearchModel.fetchUserInfos(this.searchModel, uids);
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
        // A timeout is reported as onError, the same as a nonzero result code.
        this.searchModel.isLoading = false;
        ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
        if (searchCallback != null) {
            searchCallback.onError();
        }
    }
}
