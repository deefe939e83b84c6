/*
 * Handles the reply to a buddy-remark request made for a ContactSearchModel. Only a reply with
 * result code 200 and at least one entry changes anything. Each buddy uid's remark is merged into
 * the model's remarks map, and the search callback then gets onExtraLoaded. Timeouts and other
 * replies leave the model untouched.
 */
package com.yy.huanju.contact.search.model;

import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo;

import java.util.HashMap;

import app.buddy.remark.GetBuddyRemarkV2Res;

import sg.bigo.svcapi.RequestUICallback;

public class BuddyRemarkCallback extends RequestUICallback<GetBuddyRemarkV2Res> {
    public final ContactSearchModel searchModel;

    public BuddyRemarkCallback(ContactSearchModel contactSearchModel) {
        this.searchModel = contactSearchModel;
    }

    @Override
    public void onUIResponse(GetBuddyRemarkV2Res getBuddyRemarkV2Res) {
        if (getBuddyRemarkV2Res != null && getBuddyRemarkV2Res.resCode == 200 && !getBuddyRemarkV2Res.remarkInfos.isEmpty()) {
            // The reply is gathered first, then merged with putAll; if a uid repeats, the later
            // entry wins, and existing remarks for the same uids are overwritten.
            HashMap hashMap = new HashMap();
            for (BuddyRemarkInfo buddyRemarkInfo : getBuddyRemarkV2Res.remarkInfos) {
                hashMap.put(buddyRemarkInfo.mBuddyUid, buddyRemarkInfo.mRemark);
            }
            this.searchModel.remarks.putAll(hashMap);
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
