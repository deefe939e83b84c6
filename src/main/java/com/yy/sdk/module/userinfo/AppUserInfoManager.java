/*
 * Each request method builds a protocol message from the session's app id and uid, sends it with
 * protocolClient.sendCallback, and passes an anonymous RequestCallback that turns the reply or a
 * timeout into calls on the listener supplied over binder. Some replies also change local state:
 * getUserLevelInfo and the storage variant of batchGetUserExtraInfo save user infos through
 * ContactStorage and then run checkReportKickoff. getActiveUserInfo and cancelActiveUserQuery
 * update the follower list in userSession.appUserData, and fetchOfficialUserInfo rewrites official
 * contacts in the contact provider. The separate AppUserInfoManager$N callback classes call back
 * into the static notifyResult and notifyPasswordResult helpers. A RemoteException from a listener
 * is printed in every handler and never rethrown.
 */
package com.yy.sdk.module.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.draravik.content.provider.ContactProvider;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.config.AppUserData;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Vector;

import app.AppUtils;
import app.contact.db.ContactInfoDao;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import com.yy.sdk.config2.AppConfig;
import com.yy.sdk.config2.RequestParams;
import q.y.c.ipc.IStringListener;
import app.userinfo.aidl.GetHelloFeatureListener;
import app.userinfo.aidl.AppUserInfoRemoteListener;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.userinfo.aidl.IAppUserManager;
import app.userinfo.aidl.GetFollowerNumListener;
import app.userinfo.aidl.RankInfoListener;
import app.userinfo.aidl.UpdateUserExtraInfoV2Listener;
import app.userinfo.aidl.UserListCallback;
import app.userinfo.aidl.AppUserInfoNotifier;
import app.proto.friend.ExtraInfoPacket;
import app.proto.friend.IntQuadAckMsg;
import q.y.c.s.official.OfficialMsgInfoReq;
import app.buddy.remark.AppGetUserInfoRes;
import app.buddy.remark.AbstractPcsMessage;
import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.buddy.remark.BuddyRemarkEmptyAck;
import app.buddy.remark.BuddyRemarkEmptyReq;
import app.buddy.remark.BuddyRemarkLongSeqReq;
import app.buddy.remark.BuddyRemarkDetailReq;
import app.buddy.remark.GetFollowerListReq;
import app.buddy.remark.GetFollowerListRes;
import app.buddy.remark.GetHelloFeatureReq;
import app.buddy.remark.GetHelloFeatureRes;
import app.buddy.remark.GetHelloListReq;
import app.buddy.remark.GetHelloListRes;
import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.buddy.remark.GetUserExtraInfoReqV2;
import app.buddy.remark.GetWeekHelloListReq;
import app.buddy.remark.GetWeekHelloListRes;
import app.buddy.remark.IntTripleAck;
import app.buddy.remark.SeqShortMessage;
import app.buddy.remark.UpdateFollowerListReq;
import app.buddy.remark.UpdateFollowerListRes;
import app.buddy.remark.UpdatePasswordReq;
import app.buddy.remark.UpdateUserExtraInfoAck;
import app.buddy.remark.UpdateUserExtraInfoReq;
import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.buddy.remark.UpdateUserImgUrlAck;
import app.buddy.remark.UpdateUserImgUrlReq;
import app.contact.storage.ContactStorage;
import app.contact.storage.IStorage;
import app.contact.storage.ServiceLocator;
import solrilin.DeviceUtils;
import app.auth.proto.AppSimpleRes;
import app.core.AppState;
import app.core3.ConnectionService;
import net.renvatec.linkd.LinkdClient2;
import app.net.info.NetworkUtils2;

import sg.bigo.svcapi.RequestCallback;

/**
 * Binder-side implementation of the user-info service. Every request takes its sequence id from
 * protocolClient.nextSeqId() and reports to a remote listener. A timeout is reported as code 13 and
 * server success as code 200, unless a method says otherwise.
 */
public class AppUserInfoManager extends IAppUserManager.Stub {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Used to reach contact storage, the files directory and the broadcast sender.
     */
    public Context context;
    /**
     * Supplies the app id and own uid placed into requests, and holds appUserData, whose follower
     * list the follower handlers update.
     */
    public AppConfig userSession;
    /**
     * Read only in bindAccount, where its context must be non-null.
     */
    public RequestParams userData;
    /**
     * Issues sequence ids, sends each request with its callback, and reports the connection state
     * checked before the update requests are sent.
     */
    public ConnectionService protocolClient;
    public LinkdClient2 configHelper;

    /**
     * Stores the collaborators as given; nothing is sent until a request method is called.
     */
    public AppUserInfoManager(Context context2, AppConfig appConfig, RequestParams requestParams, ConnectionService connectionService, LinkdClient2 linkdClient2) {
        this.context = context2;
        this.userSession = appConfig;
        this.userData = requestParams;
        this.protocolClient = connectionService;
        this.configHelper = linkdClient2;
    }

    /**
     * Reports a SeqShortMessage reply, whose short kind field is the result code. 200 maps to
     * onCompleted, and any other value, for example 409, maps to onResult(409, null). The manager
     * argument is not read, and a null callback means nothing is reported.
     */
    public static void notifyResult(AppUserInfoManager appUserInfoManager, SeqShortMessage seqShortMessage, LoginCallback loginCallback) {
        if (loginCallback != null) {
            try {
                short kind = seqShortMessage.kind;
                if (kind == 200) {
                    loginCallback.onCompleted();
                } else {
                    loginCallback.onResult(kind, null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same mapping as notifyResult but reads the int resultCode of an AppSimpleRes. A null
     * callback skips reporting in both branches, and the manager argument is not read.
     */
    public static void notifyPasswordResult(AppUserInfoManager appUserInfoManager, AppSimpleRes appSimpleRes, LoginCallback loginCallback) {
        int resultCode = appSimpleRes.resultCode;
        if (resultCode == 200) {
            if (loginCallback != null) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else if (loginCallback != null) {
            try {
                loginCallback.onResult(resultCode, null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches one user's extra info. For another user, the request is a GetUserExtraInfoReq
     * carrying the app id in its resCode field and the target uid. For the session's own uid it is
     * a GetUserExtraInfoReqV2, with neither field set.
     */
    @Override
    public void getUserLevelInfo(int uid, GetUserExtraInfoListener listener) {
        int seqId = protocolClient.nextSeqId();
        AbstractPcsMessage req;
        if (userSession.getUid() != uid) {
            req = new GetUserExtraInfoReq();
            req.resCode = userSession.getAppId();
            req.uid = uid;
        } else {
            req = new GetUserExtraInfoReqV2();
        }
        // Both request types get the same fixed info, protocolVersion and flag values together
        // with the new sequence id.
        req.info = "";
        req.protocolVersion = 0;
        req.setSeq(seqId);
        req.flag = 1;
        // On 200 with a user info present, the info is saved through ContactStorage with the flag
        // true. The saved structs are checked for a report kickoff before the listener sees them.
        protocolClient.sendCallback(req, new RequestCallback<GetUserExtraInfoAck>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:getUserExtraInfo timeout.");
                try {
                    if (listener != null) {
                        listener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(GetUserExtraInfoAck ack) {
                AppUserInfoManager manager = AppUserInfoManager.this;
                // Stays null when the code is 200 but no user info came back, so the listener then
                // gets onContactInfosReceived(null).
                ContactInfoStruct[] structs = null;
                if (ack.resCode == 200) {
                    UserExtraInfo userInfo = ack.userInfo;
                    UserExtraInfo[] infos;
                    if (userInfo != null) {
                        // saveUserExtraInfos takes an array, so the single info is wrapped in a
                        // one-element array.
                        infos = new UserExtraInfo[]{userInfo};
                    } else {
                        infos = null;
                    }
                    if (infos != null && infos.length > 0) {
                        IStorage storage = ServiceLocator.getInstance(manager.context);
                        structs = ((ContactStorage) storage).saveUserExtraInfos(manager.userSession, infos, true);
                        manager.checkReportKickoff(structs);
                    }
                }
                // Storage is written before the listener is told, and the write happens even when
                // the listener is null.
                if (listener != null) {
                    int resCode = ack.resCode;
                    if (resCode == 200) {
                        try {
                            listener.onContactInfosReceived(structs);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onError(resCode);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests a hello list for uid and type. The response's list and code go to onRankInfos
     * without any check, so the listener decides what a non-200 code means.
     */
    @Override
    public void fetchUserInfo(int uid, int type, RankInfoListener listener) throws RemoteException {
        GetHelloListReq req = new GetHelloListReq();
        req.seqId = protocolClient.nextSeqId();
        req.appId = userSession.getAppId();
        req.uid = uid;
        req.type = type;
        protocolClient.sendCallback(req, new RequestCallback<GetHelloListRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:getRankUserInfos timeout.");
            }

            @Override
            public void onResponse(GetHelloListRes res) {
                if (listener != null) {
                    try {
                        listener.onRankInfos(res.helloList, res.resCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Rejects the call before sending: code 2 when the cached network state reports offline, code
     * 3 when the protocol client is not connected. A RemoteException while reporting either case
     * ends the call without sending a request.
     */
    @Override
    public void updateUserExtraInfo(UserExtraInfo userExtraInfo, LoginCallback listener) {
        try {
            if (!DeviceUtils.isCachedNetworkAvailable()) {
                listener.onResult(2, null);
                return;
            }
            if (!protocolClient.isConnected()) {
                listener.onResult(3, null);
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }
        UpdateUserExtraInfoReq req = new UpdateUserExtraInfoReq();
        req.appId = userSession.getAppId();
        // The int sequence id is widened and masked to its unsigned value, so -1 becomes
        // 4294967295 in the long field.
        req.seqId = protocolClient.nextSeqId() & 0xffffffffL;
        req.uid = userSession.getUid();
        req.userInfo = userExtraInfo;
        protocolClient.sendCallback(req, new RequestCallback<UpdateUserExtraInfoAck>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:updateUserExtraInfo timeout.");
                try {
                    if (listener != null) {
                        listener.onResult(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            // 200 maps to onCompleted and any other code to onResult(code, null). A null listener
            // drops the reply.
            @Override
            public void onResponse(UpdateUserExtraInfoAck ack) {
                if (listener != null) {
                    int resCode = ack.resCode;
                    if (resCode == 200) {
                        try {
                            listener.onCompleted();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onResult(resCode, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared by getUserLevels, which passes fIsDoDbAction true, and fetchAvatars, which passes
     * false. With the flag set, the reply is saved to storage and checked for a kickoff. Without
     * it, the reply is only converted to ContactInfoStruct objects in memory and nothing is
     * written.
     */
    public final void batchGetUserExtraInfo(int[] uids, GetUserExtraInfoListener listener, boolean fIsDoDbAction) {
        BatchGetUserInfosByUidsReq req = new BatchGetUserInfosByUidsReq();
        req.appId = userSession.getAppId();
        req.seqId = protocolClient.nextSeqId();
        req.myUid = userSession.getUid();
        // Each uid is boxed into req.uids in array order; an empty array sends an empty list.
        for (int uid : uids) {
            req.uids.add(Integer.valueOf(uid));
        }
        protocolClient.sendCallback(req, new RequestCallback<BatchGetUserInfosByUidsAck>() {
            @Override
            public void onResponse(BatchGetUserInfosByUidsAck ack) {
                int index = 0;
                if (fIsDoDbAction) {
                    AppUserInfoManager manager = AppUserInfoManager.this;
                    int resCode = ack.resCode;
                    ContactInfoStruct[] structs = null;
                    Vector<UserExtraInfo> userInfos;
                    UserExtraInfo[] infos;
                    // infos stays null on a non-200 code, a null vector or an empty vector. The
                    // listener then gets null on 200, or the error code otherwise.
                    if (resCode == 200 && (userInfos = ack.userInfos) != null && !userInfos.isEmpty()) {
                        infos = new UserExtraInfo[ack.userInfos.size()];
                        Iterator<UserExtraInfo> iterator = ack.userInfos.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            infos[i] = iterator.next();
                            i++;
                        }
                    } else {
                        infos = null;
                    }
                    if (infos != null && infos.length > 0) {
                        IStorage storage = ServiceLocator.getInstance(manager.context);
                        // Saved with the flag false, where getUserLevelInfo passes true.
                        structs = ((ContactStorage) storage).saveUserExtraInfos(manager.userSession, infos, false);
                        manager.checkReportKickoff(structs);
                    }
                    if (listener != null) {
                        int code = ack.resCode;
                        if (code == 200) {
                            try {
                                listener.onContactInfosReceived(structs);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                listener.onError(code);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // In the in-memory branch, a non-200 code goes to onError and the handler
                    // returns. With a null listener it returns without reporting.
                    int resCode = ack.resCode;
                    if (resCode != 200) {
                        if (listener == null) {
                            return;
                        }
                        try {
                            listener.onError(resCode);
                            return;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                    // On 200, a null vector yields an empty array rather than null, unlike the
                    // storage branch. Each info becomes a new ContactInfoStruct in vector order;
                    // for example, three infos give array indexes 0 to 2.
                    Vector<UserExtraInfo> userInfos = ack.userInfos;
                    ContactInfoStruct[] structs;
                    if (userInfos != null) {
                        structs = new ContactInfoStruct[userInfos.size()];
                        for (UserExtraInfo info : ack.userInfos) {
                            structs[index] = new ContactInfoStruct();
                            structs[index].fromUserExtraInfo(info);
                            index++;
                        }
                    } else {
                        structs = new ContactInfoStruct[0];
                    }
                    if (listener != null) {
                        try {
                            listener.onContactInfosReceived(structs);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:batchGetUserExtraInfo timeout.");
                try {
                    if (listener != null) {
                        listener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a uid list for a type, together with source tags. On 200, and only when uid is the
     * session's own, the same list is stored locally as the followers for that type. Every
     * response code, success or not, reaches onUidStatusChanged, while a timeout goes to
     * onUidRemoved(13).
     */
    @Override
    public void getActiveUserInfo(int uid, int type, int[] uids, int sourceType, String secondSourceType, AppUserInfoRemoteListener listener) throws RemoteException {
        UpdateFollowerListReq req = new UpdateFollowerListReq();
        req.seqId = protocolClient.nextSeqId();
        req.uid = uid;
        req.type = type;
        req.resUids = DeviceUtils.toIntegerList(uids);
        req.sourceType = sourceType;
        req.secondSourceType = secondSourceType;
        protocolClient.sendCallback(req, new RequestCallback<UpdateFollowerListRes>() {
            @Override
            public void onResponse(UpdateFollowerListRes res) {
                AppUserInfoManager manager = AppUserInfoManager.this;
                List<Integer> list = DeviceUtils.toIntegerList(uids);
                // For another user's uid the request is still sent, but local data is left
                // unchanged.
                if (res.resCode == 200 && uid == manager.userSession.getUid()) {
                    manager.userSession.appUserData.updateFollowerUids(type, list);
                }
                if (listener != null) {
                    try {
                        listener.onUidStatusChanged(res.resCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onUidRemoved(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:updateFollowerList timeout.");
            }
        });
    }

    /**
     * Replies at once on the calling thread without contacting the server; the two int arguments
     * are not used.
     */
    @Override
    public void listenDebugString(int i, int i2, IStringListener debugStringListener) throws RemoteException {
        debugStringListener.onStringReceived("");
    }

    /**
     * Looks up a user by helloId, which travels in the request's resCode field. uid is only
     * logged, masked so that it prints as an unsigned value. Results go through an
     * AppUserInfoNotifier that wraps userListCallback.
     */
    @Override
    public void queryBuddyRelation(int uid, int helloId, UserListCallback userListCallback) {
        Logger.info("lorlator-app", "buddy#requestSearchHelloId:" + (uid & 0xffffffffL) + "," + helloId);
        AppUserInfoNotifier tempListener = new AppUserInfoNotifier(userListCallback);
        IntQuadAckMsg req = new IntQuadAckMsg();
        req.appId = userSession.getAppId();
        req.myUid = userSession.getUid();
        req.seqId = protocolClient.nextSeqId();
        req.resCode = helloId;
        protocolClient.sendCallback(req, new RequestCallback<ExtraInfoPacket>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:requestSearchHelloId timeout.");
                if (tempListener != null) {
                    tempListener.sendUserInfoRemoved(13);
                }
            }

            @Override
            public void onResponse(ExtraInfoPacket packet) {
                // The response's appId field carries the result code. 200 passes flag and
                // extraInfo to onUserExtraInfoUpdated on the wrapped callback. Any other value
                // goes to sendUserInfoRemoved with that value.
                if (tempListener != null && packet.appId == 200) {
                    int flag = packet.flag;
                    UserExtraInfo extraInfo = packet.extraInfo;
                    // Calls the wrapped callback directly, so a notifier holding a null callback
                    // reports nothing.
                    UserListCallback callback = tempListener.listener;
                    if (callback != null) {
                        try {
                            callback.onUserExtraInfoUpdated(flag, extraInfo);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (tempListener != null) {
                    tempListener.sendUserInfoRemoved(packet.appId);
                }
            }
        });
    }

    /**
     * Unlike most replies here, success for this request is resCode 0. On success the features are
     * passed on; any other code goes to onHelloFeatureError, and a timeout reports 13.
     */
    @Override
    public void getHelloFeature(GetHelloFeatureListener listener) throws RemoteException {
        GetHelloFeatureReq req = new GetHelloFeatureReq();
        // Masked to the unsigned value of the sequence id, as in updateUserExtraInfo.
        req.seq = protocolClient.nextSeqId() & 0xffffffffL;
        req.mAppId = userSession.getAppId();
        protocolClient.sendCallback(req, new RequestCallback<GetHelloFeatureRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onHelloFeatureError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:getHelloFeature timeout.");
            }

            @Override
            public void onResponse(GetHelloFeatureRes res) {
                if (listener != null) {
                    try {
                        int resCode = res.resCode;
                        if (resCode == 0) {
                            listener.onHelloFeaturesReceived(res.features);
                        } else {
                            listener.onHelloFeatureError(resCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The storage-writing variant of batchGetUserExtraInfo: replies are saved and checked for a
     * kickoff before the listener is called.
     */
    @Override
    public void getUserLevels(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) {
        batchGetUserExtraInfo(uids, getUserExtraInfoListener, true);
    }

    /**
     * Sends a service-type switch for the own uid. The reply's mResType goes to onIntResult
     * without any check, and a timeout goes to onIntStatus(13).
     */
    @Override
    public void bindListener(int mark, IntResultListener listener) throws RemoteException {
        BuddyRemarkEmptyReq req = new BuddyRemarkEmptyReq();
        req.mAppId = userSession.getAppId();
        req.mSeqId = protocolClient.nextSeqId();
        req.mUid = userSession.getUid();
        // The cast keeps only the low byte, so values outside -128..127 wrap; for example, 200 is
        // sent as -56.
        req.mServiceType = (byte) mark;
        protocolClient.sendCallback(req, new RequestCallback<BuddyRemarkEmptyAck>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:setUserLevelSwitch timeout.");
                try {
                    if (listener != null) {
                        listener.onIntStatus(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(BuddyRemarkEmptyAck ack) {
                if (listener != null) {
                    try {
                        listener.onIntResult(ack.mResType);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Logged after sendCallback returns, using the sequence id that was just sent.
        Logger.info("lorlator-app", "sending unbind setUserLevelSwitch, seqId:" + req.mSeqId);
    }

    /**
     * Sends an UpdatePasswordReq with the given hashes, salt and operation type; no uid is set on
     * the request. The reply maps 200 to onCompleted and any other code to onResult(code, null).
     */
    @Override
    public void bindAccount(byte[] oldPasswdMd5, byte[] passwdMd5, String newSalt, int opType, LoginCallback listener) {
        UpdatePasswordReq req = new UpdatePasswordReq();
        req.appId = userSession.getAppId();
        req.seqId = protocolClient.nextSeqId();
        req.oldPasswdMd5 = oldPasswdMd5;
        req.passwdMd5 = passwdMd5;
        req.newSalt = newSalt;
        req.opType = opType;
        protocolClient.sendCallback(req, new RequestCallback<IntTripleAck>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onResult(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(IntTripleAck ack) {
                AppUserInfoManager manager = AppUserInfoManager.this;
                // Requires userData to have a context: a null context throws NullPointerException
                // before the listener hears anything.
                Objects.requireNonNull(manager.userData.getContext());
                if (listener != null) {
                    int resCode = ack.resCode;
                    if (resCode == 200) {
                        try {
                            listener.onCompleted();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onResult(resCode, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Batch lookup that uses the V2 reply. The request carries the app id in resCode, the own uid
     * in type, the target uids in tags, and expireTime. Results are converted in memory with
     * fromUserExtraInfoV2, and nothing is stored.
     */
    @Override
    public void fetchUserAvatars(int[] uids, long expireTime, GetUserExtraInfoListener listener) throws RemoteException {
        TaggedSeqMessage req = new TaggedSeqMessage();
        req.resCode = userSession.getAppId();
        // Masked to the unsigned value so the long sequence field never holds a negative number.
        req.seqId = protocolClient.nextSeqId() & 0xffffffffL;
        req.type = userSession.getUid();
        req.expireTime = expireTime;
        for (int uid : uids) {
            req.tags.add(Integer.valueOf(uid));
        }
        protocolClient.sendCallback(req, new RequestCallback<BatchGetUserInfosByUidsV2Ack>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:batchGetUserExtraInfoV2 timeout.");
                try {
                    if (listener != null) {
                        listener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(BatchGetUserInfosByUidsV2Ack ack) {
                int resCode = ack.resCode;
                // A non-200 code goes to onError and the handler returns, while a null listener
                // returns silently. On 200, a null vector gives an empty array.
                if (resCode != 200) {
                    if (listener == null) {
                        return;
                    }
                    try {
                        listener.onError(resCode);
                        return;
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                Vector<UserExtraInfoV2> userInfos = ack.userInfos;
                int index = 0;
                ContactInfoStruct[] structs;
                if (userInfos != null) {
                    structs = new ContactInfoStruct[userInfos.size()];
                    for (UserExtraInfoV2 info : ack.userInfos) {
                        structs[index] = new ContactInfoStruct();
                        structs[index].fromUserExtraInfoV2(info);
                        index++;
                    }
                } else {
                    structs = new ContactInfoStruct[0];
                }
                if (listener != null) {
                    try {
                        listener.onContactInfosReceived(structs);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fetches the own follow list page by page. Page 0 or 1 replaces the stored list, while a
     * later page appends only uids not yet stored. A full page triggers a request for the next
     * page with the same listener, and only the last page's response notifies the listener.
     * Example: pages 1 and 2 return 200 and 35 uids. Page 1 stores its 200 and requests page 2,
     * which appends its new uids and reports the merged list.
     */
    @Override
    public void cancelActiveUserQuery(int page, AppUserInfoRemoteListener listener) {
        // page is cast to short, so it must fit in -32768..32767.
        GetFollowerListReq req = new GetFollowerListReq((short) page);
        req.mUid = userSession.getUid();
        req.mSeqId = protocolClient.nextSeqId();
        protocolClient.sendCallback(req, new RequestCallback<GetFollowerListRes>() {
            @Override
            public void onResponse(GetFollowerListRes res) {
                AppUserInfoManager manager = AppUserInfoManager.this;
                // The page number is read back from req.flag of the request built from page.
                short currentPage = req.flag;
                Logger.info("lorlator-app", "handleGetMyFollowList:" + res);
                boolean firstPage = currentPage <= 1;
                List<Integer> uids;
                if (res.mResCode == 200) {
                    uids = res.mResUids;
                    AppUserData appUserData = manager.userSession.appUserData;
                    if (firstPage) {
                        appUserData.setFollowerUids(uids);
                    } else {
                        List<Integer> followerUids = appUserData.getFollowerUids();
                        ArrayList<Integer> list = new ArrayList<>();
                        for (Integer uid : uids) {
                            int intValue = uid;
                            // contains receives an autoboxed int, so duplicates are skipped by
                            // value. The stored list is then extended and saved back.
                            if (followerUids.contains(intValue)) {
                                continue;
                            }
                            list.add(Integer.valueOf(intValue));
                        }
                        followerUids.addAll(list);
                        appUserData.setFollowerUids(followerUids);
                        uids = followerUids;
                    }
                    // Any successful page clears the buddylist flag need_fetch_follow_list.
                    AppUtils.getSharedPreferences(AppState.getContext(), "buddylist", 0).edit().putBoolean("need_fetch_follow_list", false)
                            .apply();
                    AppState.getContext();
                    // mExtra is saved as secret_follow_count in a multiprocess preference, and
                    // each successful page overwrites it.
                    int secretFollowCount = res.mExtra;
                    MultiprocessSharedPreferences.openPreferences("buddylist").edit().putInt("secret_follow_count", secretFollowCount).apply();
                    // a full page means more followers may follow, so fetch the next page
                    if (res.mResUids.size() >= 200 && currentPage < 32767) {
                        // The 32767 bound keeps currentPage + 1 within short range for the next
                        // request.
                        manager.cancelActiveUserQuery(currentPage + 1, listener);
                        return;
                    }
                } else {
                    uids = null;
                }
                if (listener != null) {
                    int resCode = res.mResCode;
                    if (resCode == 200) {
                        try {
                            listener.onUidsChanged(NetworkUtils2.toIntArray(uids));
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A failure on the first page reports its code. A failure on a later
                            // page reports the list stored from earlier pages as a success.
                            if (firstPage) {
                                listener.onUidRemoved(resCode);
                            } else {
                                List<Integer> followerUids = manager.userSession.appUserData.getFollowerUids();
                                listener.onUidsChanged(NetworkUtils2.toIntArray(followerUids));
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onUidRemoved(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:getMyFollowList timeout.");
            }
        });
    }

    /**
     * Fetches official accounts by string id and syncs them to the contact tables. Complete infos
     * are saved as type 1 contacts, and stored official uids missing from the complete set are
     * deleted. A refresh broadcast goes out when anything was saved or deleted. The caller's
     * callback then gets the raw info map, incomplete entries included.
     */
    public void fetchOfficialUserInfo(String[] strArr, UserListCallback userListCallback) {
        ArrayList<String> arrayList = new ArrayList<>();
        Collections.addAll(arrayList, strArr);
        AppUserInfoNotifier tempListener = new AppUserInfoNotifier(userListCallback);
        OfficialMsgInfoReq req = new OfficialMsgInfoReq();
        req.appId = userSession.getAppId();
        req.myUid = userSession.getUid();
        req.seqId = protocolClient.nextSeqId();
        req.otherAttr = arrayList;
        // The device language code is sent along with the ids.
        req.lang = DeviceUtils.getLanguageCode();
        Logger.info("lorlator-app", "AppUMgr:fetchOfficialUserInfo msg=" + req.toString());
        protocolClient.sendCallback(req, new RequestCallback<AppGetUserInfoRes>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:fetchOfficialUserInfo timeout.");
                if (tempListener != null) {
                    tempListener.sendUserInfoRemoved(13);
                }
            }

            @Override
            public void onResponse(AppGetUserInfoRes res) {
                AppUserInfoManager manager = AppUserInfoManager.this;
                Logger.info("lorlator-app", "handleGetUserInfoRes:" + res.seqId + ", " + res.toString());
                IStorage storage = ServiceLocator.getInstance(manager.context);
                HashMap infos = res.infos;
                ContactStorage contactStorage = (ContactStorage) storage;
                Logger.info("huanju-contact-huanju-database", "IStorage.updateOfficialUserList." + infos);
                ArrayList<ContactStruct> contacts = new ArrayList<>();
                ArrayList<ContactInfoStruct> contactInfos = new ArrayList<>();
                ArrayList<Integer> completeUids = new ArrayList<>();
                Iterator iterator = infos.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int uid = (Integer) entry.getKey();
                    AppUserInfoMap value = (AppUserInfoMap) entry.getValue();
                    ContactInfoStruct struct = SdkHelper.buildContactInfo(uid, value, false);
                    // Incomplete infos are left out of saving and out of completeUids, so a stored
                    // official uid whose new info is incomplete is deleted below.
                    if (struct.isComplete()) {
                        struct.type = 1;
                        contactInfos.add(struct);
                        completeUids.add(uid);
                        contacts.add(SdkHelper.buildContact(uid, value));
                    }
                }
                // Official uids currently stored, compared against the complete ones to find stale
                // entries.
                ArrayList<Integer> officialUids = ContactInfoDao.getOfficialUserUids(contactStorage.context);
                boolean deleted;
                if (!officialUids.isEmpty()) {
                    ArrayList<Integer> staleUids = new ArrayList<>();
                    for (int i = 0; i < officialUids.size(); i++) {
                        // contains is called with an Integer on the list of complete uids.
                        if (!completeUids.contains(officialUids.get(i))) {
                            staleUids.add(officialUids.get(i));
                        }
                    }
                    if (staleUids.size() > 0) {
                        Context storageContext = contactStorage.context;
                        if (!staleUids.isEmpty()) {
                            // Builds a selection such as uid IN (3,5,7). A comma follows every uid
                            // except the last, tracked by comparing the running count with size.
                            StringBuilder builder = new StringBuilder("uid IN (");
                            int size = staleUids.size();
                            int count = 0;
                            for (Integer staleUid : staleUids) {
                                builder.append(staleUid.intValue());
                                if (++count < size) {
                                    builder.append(",");
                                }
                            }
                            builder.append(")");
                            try {
                                // Delete failures are logged and reported rather than rethrown,
                                // and deleted is still set to true.
                                storageContext.getContentResolver().delete(ContactProvider.ContactUris.contactsUri, builder.toString(), null);
                            } catch (Exception e) {
                                Logger.warn("ContactUtils", "batchDeleteContacts: ");
                                DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "batchDeleteContacts", null).report();
                            }
                        }
                        deleted = true;
                    } else {
                        deleted = false;
                    }
                } else {
                    deleted = false;
                }
                // Refresh when any complete info was saved; otherwise only when stale uids were
                // deleted. With neither, no broadcast is sent.
                boolean needRefresh = true;
                if (!contactInfos.isEmpty()) {
                    ContactInfoDao.saveContactInfos(contactStorage.context, contactInfos, false);
                    AppUtils.addContacts(contactStorage.context, contacts);
                } else {
                    needRefresh = deleted;
                }
                if (needRefresh) {
                    contactStorage.context.sendBroadcast(new Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"));
                }
                // The callback gets res.infos as received, not the filtered list of complete
                // entries.
                if (tempListener != null) {
                    tempListener.sendUserInfosUpdated(res.infos);
                }
            }
        });
    }

    /**
     * Weekly counterpart of fetchUserInfo: it uses the same request fields and passes the list and
     * code straight to onRankInfos.
     */
    @Override
    public void fetchUserInfoByUid(int uid, int type, RankInfoListener listener) throws RemoteException {
        GetWeekHelloListReq req = new GetWeekHelloListReq();
        req.seqId = protocolClient.nextSeqId();
        req.appId = userSession.getAppId();
        req.uid = uid;
        req.type = type;
        protocolClient.sendCallback(req, new RequestCallback<GetWeekHelloListRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:getRankWeekUserInfos timeout.");
            }

            @Override
            public void onResponse(GetWeekHelloListRes res) {
                if (listener != null) {
                    try {
                        listener.onRankInfos(res.rankHelloInfos, res.resCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * In-memory variant of batchGetUserExtraInfo: nothing is stored and no kickoff check runs.
     */
    @Override
    public void fetchAvatars(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) {
        batchGetUserExtraInfo(uids, getUserExtraInfoListener, false);
    }

    /**
     * Asks for the follower count of uid for a profile type. The reply's encode field is the
     * result: 200 passes true with the extra count, and anything else passes false with 0. Both
     * cases pass the reserve string. A timeout passes false, 0 and a fixed text.
     */
    @Override
    public void getFollowerNum(int uid, int type, GetFollowerNumListener listener) throws RemoteException {
        BuddyRemarkLongSeqReq req = new BuddyRemarkLongSeqReq();
        // Masked to the unsigned sequence value, as in the other long-seq requests.
        req.seq = protocolClient.nextSeqId() & 0xffffffffL;
        req.mAppId = userSession.getAppId();
        req.uid = uid;
        req.profileType = type;
        protocolClient.sendCallback(req, new RequestCallback<BuddyRemarkDetailReq>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onFollowerNumReceived(false, 0, "time out");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.warn("lorlator-app", "AppUMgr:getFollowNum timeout.");
            }

            @Override
            public void onResponse(BuddyRemarkDetailReq res) {
                if (listener != null) {
                    try {
                        if (res.encode == 200) {
                            listener.onFollowerNumReceived(true, res.extra, res.reserve);
                        } else {
                            listener.onFollowerNumReceived(false, 0, res.reserve);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Uploads imgUrls for the own uid as an UpdateUserImgUrlReq, after the same offline (code 2)
     * and disconnected (code 3) checks as updateUserExtraInfo. Null, empty or [] url strings are
     * only logged and are still sent.
     */
    @Override
    public void unbindAccount(String imgUrls, LoginCallback listener) {
        if (imgUrls == null || TextUtils.isEmpty(imgUrls) || "[]".equals(imgUrls)) {
            Logger.info("lorlator-app", "AppUserInfoManager updateUserImgUrl imgUrls : " + imgUrls);
        }
        try {
            if (!DeviceUtils.isCachedNetworkAvailable()) {
                listener.onResult(2, null);
                return;
            }
            if (!protocolClient.isConnected()) {
                listener.onResult(3, null);
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }
        UpdateUserImgUrlReq req = new UpdateUserImgUrlReq();
        req.appId = userSession.getAppId();
        req.seqId = protocolClient.nextSeqId() & 0xffffffffL;
        req.uid = userSession.getUid();
        req.imgUrls = imgUrls;
        protocolClient.sendCallback(req, new RequestCallback<UpdateUserImgUrlAck>() {
            @Override
            public void onTimeout() {
                Logger.warn("lorlator-app", "AppUMgr:updateUserImgUrl timeout.");
                try {
                    if (listener != null) {
                        listener.onResult(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(UpdateUserImgUrlAck ack) {
                // 200 maps to onCompleted and any other code to onResult(code, null). A timeout
                // reports 13.
                if (listener != null) {
                    int resCode = ack.resCode;
                    if (resCode == 200) {
                        try {
                            listener.onCompleted();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            listener.onResult(resCode, null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Scans the saved structs for the own uid and stops at the first match. A nonzero report value
     * on that struct logs an error, creates a marker file in the files directory, and broadcasts
     * REPORT_KICKOFF with the report status and warning message. A zero value, a null or empty
     * array, or no match does nothing.
     */
    public final void checkReportKickoff(ContactInfoStruct[] contactInfoStructArr) {
        if (contactInfoStructArr != null && contactInfoStructArr.length != 0) {
            for (ContactInfoStruct contactInfoStruct : contactInfoStructArr) {
                if (contactInfoStruct.uid == userSession.getUid()) {
                    if (contactInfoStruct.report != 0) {
                        Logger.error("huanju-biz", "You are reported and kicked off");
                        File file = new File(this.context.getFilesDir(), "RK979I2334C004K234E2546D");
                        try {
                            // createNewFile leaves an existing file in place. An IOException is
                            // printed and the broadcast still goes out.
                            file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent("dora.voice.changer.action.REPORT_KICKOFF");
                        intent.putExtra("dora.voice.changer.REPORT_KICKOFF.warning_status", contactInfoStruct.report);
                        intent.putExtra("dora.voice.changer.action.REPORT_KICKOFF.warning_message",
                                contactInfoStruct.warning_message);
                        this.context.sendBroadcast(intent);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Refreshes the own user info through getUserLevelInfo, so the reply is also saved to storage
     * and checked for a kickoff. When VisitorStateManager reports syncMyUserInfo as enabled, it
     * returns without a request and without calling loginCallback.
     */
    public void syncMyUserInfo(LoginCallback loginCallback) {
        if (VisitorStateManager.isEnabled("syncMyUserInfo")) {
            return;
        }
        getUserLevelInfo(userSession.getUid(), new GetUserExtraInfoListener() {
            @Override
            public void onContactInfosReceived(ContactInfoStruct[] contactInfoStructArr) throws RemoteException {
                if (loginCallback != null) {
                    loginCallback.onCompleted();
                }
            }

            @Override
            public void onError(int resCode) throws RemoteException {
                if (loginCallback != null) {
                    loginCallback.onResult(resCode, null);
                }
            }

            // getUserLevelInfo calls this listener's methods directly, so no binder is returned.
            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    /**
     * Sends a key/value extra map for the own uid, and a null map is sent as an empty HashMap. A
     * null ack reports 12. On 200 the ack's imgVersion is passed to onExtraInfoFailed. Any other
     * code goes to onExtraInfoUpdated with the server's information, and a timeout reports 13 with
     * null.
     */
    @Override
    public void updateUserExtraInfoV2(Map extraMap, UpdateUserExtraInfoV2Listener updateListener) throws RemoteException {
        UpdateUserExtraReqV2 req = new UpdateUserExtraReqV2();
        req.seqId = protocolClient.nextSeqId();
        req.uid = userSession.getUid();
        if (extraMap != null) {
            req.extraMap = extraMap;
        } else {
            Logger.info("lorlator-app", "AppUserInfoManager updateUserExtraInfoV2 extraMap is null ");
            req.extraMap = new HashMap<>();
        }
        protocolClient.sendCallback(req, new RequestCallback<UpdateUserExtraReqV2Ack>() {
            @Override
            public void onTimeout() {
                try {
                    if (updateListener != null) {
                        updateListener.onExtraInfoUpdated(13, null);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(UpdateUserExtraReqV2Ack ack) {
                if (ack == null) {
                    try {
                        if (updateListener != null) {
                            updateListener.onExtraInfoUpdated(12, "");
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    int resCode = ack.resCode;
                    if (resCode == 200) {
                        try {
                            if (updateListener != null) {
                                updateListener.onExtraInfoFailed(ack.imgVersion);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (updateListener != null) {
                                updateListener.onExtraInfoUpdated(resCode, ack.information);
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
