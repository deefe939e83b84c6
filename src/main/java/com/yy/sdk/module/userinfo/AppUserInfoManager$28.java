/*
 * Callback for the getRankUserAvatars request. The reply's type, display type, information, three
 * crown image urls and result code are handed to onRankUserAvatarsReceived unchanged, so the
 * listener itself must check the code. A timeout reports 13 through onRankAvatarError and then
 * logs.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import app.logging.Logger;
import app.userinfo.aidl.GetRankUserAvatarsListener;
import app.buddy.remark.GetAvatarHelloListRes;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$28 extends RequestCallback<GetAvatarHelloListRes> {
    public final AppUserInfoManager manager;
    public final GetRankUserAvatarsListener val$listener;

    public AppUserInfoManager$28(AppUserInfoManager appUserInfoManager, GetRankUserAvatarsListener userAvatarListener) {
        this.manager = appUserInfoManager;
        this.val$listener = userAvatarListener;
    }

    @Override
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onRankAvatarError(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Logger.warn("lorlator-app", "AppUMgr:getRankUserAvatars timeout.");
    }

    /**
     * Nothing is checked or stored here. A null listener drops the reply, and a RemoteException is
     * printed.
     */
    @Override
    public void onResponse(GetAvatarHelloListRes res) {
        GetRankUserAvatarsListener userAvatarListener = this.val$listener;
        if (userAvatarListener != null) {
            try {
                userAvatarListener.onRankUserAvatarsReceived(res.type, res.displayType, res.information, res.crownImgUrl1,
                        res.crownImgUrl2, res.crownImgUrl3, res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
