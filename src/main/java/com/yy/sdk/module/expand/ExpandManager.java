/*
 * Builds home-page and URL-invite request packets and sends them through the shared
 * ConnectionService, handing each reply to a RequestCallback. Every request takes its seqId from
 * proxy.getState() and its appId from AppConfig. queryRoomExpand, setHomePageInfo and
 * setUserInviteSwitch also take the uid from AppConfig, while the rule and gift queries take it as
 * an argument. In every callback a resCode of 200 is delivered as success, any other code is
 * passed on unchanged as a status, and a timeout is delivered as 13. A null listener drops the
 * reply, and a RemoteException thrown by a listener is printed, not rethrown.
 */
package com.yy.sdk.module.expand;

import android.content.Context;
import android.os.RemoteException;

import app.core3.ConnectionService;

import app.chatroom.expand.ExpandService;
import com.yy.sdk.config2.AppConfig;
import app.notification2.LoginCallback;
import app.chatroom.expand.HomePageRuleListener;
import app.chatroom.expand.UserUrlInviteGiftListener;
import app.homepage.HomePageRuleReq;
import app.homepage.InviteUserSwitchReq;
import app.homepage.ReportUrlInviteReq;
import app.homepage.SetHomePageInfoReq;
import app.homepage.UrlInviteGiftInfoReq;
import app.notification2.IntResultListener;
import app.homepage.ReportUrlInviteRes;

import java.util.Map;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class ExpandManager extends ExpandService.Stub {
    public static final int DEFAULT_CODE = 0;
    public Context context;
    /**
     * Every request method reads proxy and userInfo, so both must be non-null before any of them
     * is called; only queryRoomExpand reads context.
     */
    public ConnectionService proxy;
    public AppConfig userInfo;

    public ExpandManager(Context context, AppConfig appConfig, ConnectionService connectionService) {
        this.context = context;
        this.userInfo = appConfig;
        this.proxy = connectionService;
    }

    /**
     * Reports an install that came through an invite: hiUid is sent as inviteFromHelloId, together
     * with installTime, the caller's extra map and this device's id. The reply follows the same
     * 200/other/13 mapping as SetHomePageInfoCallback.
     */
    @Override
    public void queryRoomExpand(int hiUid, long installTime, Map reportExtra, final LoginCallback loginCallback) throws RemoteException {
        ReportUrlInviteReq req = new ReportUrlInviteReq();
        req.seqId = this.proxy.getState();
        req.uid = this.userInfo.getUid();
        req.appId = this.userInfo.getAppId();
        req.inviteFromHelloId = hiUid;
        req.installTime = installTime;
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.extraMap = reportExtra;
        this.proxy.sendCallback(req, new RequestCallback<ReportUrlInviteRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (loginCallback != null) {
                        // A timeout reaches the caller as code 13 with no payload.
                        loginCallback.onResult(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(ReportUrlInviteRes reportUrlInviteRes) {
                // A null callback means the reply, including its resCode, is ignored.
                if (loginCallback != null) {
                    int currentResCode = reportUrlInviteRes.resCode;
                    if (currentResCode == 200) {
                        try {
                            loginCallback.onCompleted();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            loginCallback.onResult(currentResCode, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /** Asks for the home-page rule of uid; the answer (or 13 on timeout) reaches listener. */
    public void getHomePageRuleInfo(int uid, HomePageRuleListener listener) {
        HomePageRuleReq req = new HomePageRuleReq();
        req.seqId = this.proxy.getState();
        req.appId = this.userInfo.getAppId();
        // Unlike setHomePageInfo, this sends the caller's uid argument rather than the logged-in
        // user's uid.
        req.uid = uid;
        this.proxy.sendCallback(req, new HomePageRuleCallback(this, listener));
    }

    /** Asks for the URL-invite gift info of uid; the answer (or 13 on timeout) reaches listener. */
    public void getUserUrlInviteGiftInfo(int uid, UserUrlInviteGiftListener listener) {
        UrlInviteGiftInfoReq req = new UrlInviteGiftInfoReq();
        req.seqId = this.proxy.getState();
        req.appId = this.userInfo.getAppId();
        req.uid = uid;
        this.proxy.sendCallback(req, new UrlInviteGiftCallback(this, listener));
    }

    /** Stores the user's home page; 200 reaches the callback as completed, other codes as results. */
    public void setHomePageInfo(String homePage, LoginCallback loginCallback) {
        SetHomePageInfoReq req = new SetHomePageInfoReq();
        req.seqId = this.proxy.getState();
        req.appId = this.userInfo.getAppId();
        req.uid = this.userInfo.getUid();
        req.homePage = homePage;
        this.proxy.sendCallback(req, new SetHomePageInfoCallback(this, loginCallback));
    }

    /** Asks whether the invite switch is open for the user; the state (or an error code) reaches listener. */
    public void setUserInviteSwitch(IntResultListener listener) {
        InviteUserSwitchReq req = new InviteUserSwitchReq();
        req.seqId = this.proxy.getState();
        req.appId = this.userInfo.getAppId();
        req.uid = this.userInfo.getUid();
        this.proxy.sendCallback(req, new InviteUserSwitchCallback(this, listener));
    }
}
