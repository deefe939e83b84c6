/*
 * Merges a friends-online-status reply into the model's relationTypes map and then signals
 * onExtraLoaded. This happens only when errCode is 0 and the returned map is non-empty; other
 * replies and timeouts leave the model unchanged.
 */
package com.yy.huanju.contact.search.model;

import app.proto.friend.FriendsOnlineStatusResp;

import sg.bigo.svcapi.RequestUICallback;

public class OnlineStatusCallback extends RequestUICallback<FriendsOnlineStatusResp> {
    public final ContactSearchModel searchModel;

    public OnlineStatusCallback(ContactSearchModel contactSearchModel) {
        this.searchModel = contactSearchModel;
    }

    @Override
    public void onUIResponse(FriendsOnlineStatusResp friendsOnlineStatusResp) {
        if (friendsOnlineStatusResp.errCode == 0 && !friendsOnlineStatusResp.onlineStatusMap.isEmpty()) {
            // putAll overwrites any existing value for a uid with the reply's value; uids missing
            // from the reply keep their old entries.
            this.searchModel.relationTypes.putAll(friendsOnlineStatusResp.onlineStatusMap);
            ContactSearchModel.SearchCallback searchCallback = this.searchModel.callback;
            if (searchCallback != null) {
                searchCallback.onExtraLoaded();
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
