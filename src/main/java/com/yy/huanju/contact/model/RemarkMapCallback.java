/*
 * Handles one page of the buddy-remark response on behalf of a FriendListManager, writing straight
 * into the owner's remark map and listener. The first page replaces the whole map and later pages
 * merge into it. Either way the listener then hears of a change, or of a failure with a code.
 */
package com.yy.huanju.contact.model;

import com.yy.sdk.protocol.userinfo.BuddyRemarkInfo;

import app.util.CommonUtils;
import app.contact.friend.FriendListManager;
import app.logging.Logger;
import app.buddy.remark.GetBuddyRemarkV2Res;

import sg.bigo.svcapi.RequestUICallback;

public class RemarkMapCallback extends RequestUICallback<GetBuddyRemarkV2Res> {
    public final FriendListManager owner;
    /**
     * Page number of the request this callback answers; only page 1 clears the map.
     */
    public final int nextPage;

    public RemarkMapCallback(FriendListManager owner, int nextPage) {
        this.owner = owner;
        this.nextPage = nextPage;
    }

    @Override
    public void onUITimeout() {
        // A timeout reports the fixed code 13, and the error is logged only when a listener is
        // present.
        if (owner.listener != null) {
            owner.listener.onLoadFail(13);
            Logger.error(FriendListManager.TAG, "onUIResponse: getRemarkMap onLoadFail");
        }
    }

    @Override
    public void onUIResponse(GetBuddyRemarkV2Res res) {
        if (res.resCode == 200) {
            if (nextPage == 1) {
                // Clearing before page 1 lets a full reload drop buddies whose remarks are gone.
                // Later pages must not clear, or they would erase the pages already merged.
                owner.pinyinMap.clear();
            }
            if (!res.remarkInfos.isEmpty()) {
                for (BuddyRemarkInfo remark : res.remarkInfos) {
                    // A uid already in the map is overwritten by the newer remark.
                    owner.pinyinMap.put(remark.mBuddyUid, remark.mRemark);
                }
            }
            if (owner.listener != null) {
                owner.listener.onSelectionChanged();
            }
        } else {
            if (owner.listener != null) {
                // A non-200 code is passed through unchanged and the map is left untouched.
                owner.listener.onLoadFail(res.resCode);
            }
            CommonUtils.logBuilderInt(
                CommonUtils.newBuilderStr("onUIResponse: getRemarkMap onLoadFail"),
                res.resCode,
                FriendListManager.TAG);
        }
    }
}
