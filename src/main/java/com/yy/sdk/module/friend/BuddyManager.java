/*
 * Implements the AppBuddyManager stub for friend, bosom and fan operations. Fan and relation
 * queries are sent through the connection's sendCallback, with a RequestCallback whose onTimeout
 * reports code 13. Friend requests and replies to them are sent as AddFriendMessage chat messages,
 * and the ack code 200 marks success. Two maps hold the accept or reject choice per peer uid
 * between sending a reply and receiving its ack. Results and inbound requests end in local contact
 * storage updates, Intents broadcast on the context, and calls to the caller's listener.
 * RemoteExceptions from listeners are printed and swallowed throughout.
 */
package com.yy.sdk.module.friend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.AppUtils;
import sdk.bio.BioReporter;
import app.contact.model.FriendRequestData;
import app.buddy.manager.AutoAcceptManager;
import app.chat.IMessageListener;
import app.contact.db.BlackListDao;
import app.contact.db.ContactInfoDao;
import app.contact.storage.ContactStorage;
import app.contact.storage.FriendRequestParams;
import app.contact.storage.IStorage;
import app.contact.storage.ServiceLocator;
import app.core.AppState;
import app.core3.ConnectionService;
import app.fans.FansResult;
import app.friend.AddMeOpCallback;
import app.friend.AppBuddyManager;
import app.friend.AppContactRelationListener;
import app.logging.Logger;
import k0.a.x.e.message.MainMessageController;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import app.proto.fans.AvatarFrameExpireReq;
import app.proto.fans.GetFansInfoReq;
import app.proto.fans.GetFansInfoRes;
import app.proto.fans.GetFansUidReq;
import app.proto.fans.GetFansUidRes;
import app.proto.fans.GetFollowStatusReq;
import app.proto.fans.GetFollowStatusRes;
import app.proto.fans.GetInRoomFansUidRes;
import app.proto.fans.HasNewFansReq;
import app.proto.fans.HasNewFansRes;
import app.proto.fans.UpdateSecretFollowListReq;
import app.proto.fans.UpdateSecretFollowListRes;
import app.proto.friend.AddBuddyOpReq;
import app.proto.friend.InfoMapPacket;
import app.proto.friend.NeighborListReq;
import app.proto.friend.UidListReq;
import app.proto.friend.UidRelationInfos;
import app.proto.friend.UidVectorReq;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.util.CommonUtils;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.config2.AppConfig;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_OP;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

public class BuddyManager extends AppBuddyManager.AppBuddyManagerStub {
    public static final int ZERO_CODE = 0;
    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, ENUM_ADD_BUDDY_OP> pendingAddMeOps = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, ENUM_ADD_BUDDY_OP> pendingBosomOps = new HashMap<>();
    public Context context;
    public AppConfig userSession;
    /**
     * Connection used for every sendCallback request, for the connected check before each chat
     * message, and as the source of every request's seqId via getState().
     */
    public ConnectionService linkdClient;
    public AppUserInfoManager userInfoManager;
    /**
     * Used only to post the listener call in checkBuddies.
     */
    public Handler mainHandler;
    /**
     * Sends the friend-related chat messages and supplies their sendSeq and sender uid.
     */
    public MainMessageController mainMessageController;

    public BuddyManager(Context context, AppConfig userSession, ConnectionService linkdClient, AppUserInfoManager userInfoManager, MainMessageController messageController) {
        this.context = context;
        this.userSession = userSession;
        this.linkdClient = linkdClient;
        this.userInfoManager = userInfoManager;
        mainHandler = solrilin.AppUtils.getReqHandler();
        mainMessageController = messageController;
        // Registers for NeighborListReq pushes at construction, so neighbor lists can arrive
        // without a matching request. Each push is passed to handleFindNeighborRes.
        linkdClient.registerPush(new PushCallBack<NeighborListReq>() {
            @Override // sg.bigo.svcapi.PushCallBack
            public void onPush(NeighborListReq aVar) {
                BuddyManager.this.handleFindNeighborRes(aVar);
            }
        });
    }

    private void handleFindNeighborRes(NeighborListReq fVar) {
        Logger.info("huanju-contact-lorlator-app", "handleFindNeighborRes:" + fVar.neighbors);
        synchronized (BuddyManager.this) {
        }
    }

    /**
     * Shared reply handler for both fan uid list requests made in findNeighbors. Code 200 converts
     * the uid list to an int array and calls onBatchResult with the in-room flag, the requested
     * fans byte, and the fourth value (the reply's status or count). Any other code calls
     * onOpFailed with that code. Nothing happens without a listener.
     */
    public static void handleFansUidListRes(BuddyManager buddyManager, boolean inRoom, int resCode, byte b, int i2, List list, FansResult listener) {
        if (listener != null) {
            if (resCode == 200) {
                try {
                    // The list is copied element by element because it is raw: [5, 8] becomes
                    // int[]{5, 8}. An empty list gives an empty array, which is still passed to
                    // onBatchResult.
                    int[] result = new int[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        result[i] = (Integer) list.get(i);
                    }
                    listener.onBatchResult(inRoom, resCode, b, i2, result);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    listener.onOpFailed(resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies a peer's answer to our bosom request. Only ACCEPT broadcasts ADD_NEW_BOSOM_FRIEND
     * with the uid, but the stored request state is updated for every answer. The true flag passed
     * to updateBuddyRequestState is what separates this from handleAddBuddyResult, which passes
     * false.
     */
    public final void handleAddBosomResult(int uid, ENUM_ADD_BUDDY_OP add_buddy_op) {
        // Masking with 4294967295L logs the uid as an unsigned 32-bit number, so uid -2 is printed
        // as 4294967294.
        Logger.info("huanju-contact-lorlator-app", CommonUtils.newBuilderStr("handleAddBosomReq_IM: ").append(uid & 4294967295L).append("result=").append(add_buddy_op).toString());
        if (add_buddy_op == ENUM_ADD_BUDDY_OP.ACCEPT) {
            Intent intent = new Intent();
            intent.putExtra("uid", uid);
            intent.setAction("dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND");
            context.sendBroadcast(intent);
        }
        ((ContactStorage) ServiceLocator.getInstance(context)).updateBuddyRequestState(uid, add_buddy_op, true);
    }

    /**
     * Stores an incoming bosom request at the given level, with an empty name and a null leftMsg
     * stored as an empty string. The RECEIVE_ADD_BOSOM_FRIEND_REQ broadcast is sent only when
     * saveFriendRequest returns true, so a request that is not saved raises no broadcast.
     */
    public final void handleAddBosomRequest(int subseq, int bosomLevel, String leftMsg) {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.newBuilderStr("handleAddBosomReq_IM: ").append(subseq & 4294967295L).append(" bosomLevel=").append(bosomLevel).append(" leftMsg=").append(leftMsg).toString());
        if (((ContactStorage) ServiceLocator.getInstance(context)).saveFriendRequest(FriendRequestParams.create(subseq, "", leftMsg == null ? "" : leftMsg, bosomLevel, true, false))) {
            Intent intent = new Intent();
            intent.setAction("dora.voice.changer.action.RECEIVE_ADD_BOSOM_FRIEND_REQ");
            context.sendBroadcast(intent);
        }
    }

    /**
     * Turns a relation map into parallel arrays for a single onContactsChanged call. As a side
     * request, it asks the server about every uid whose relation is 2.
     */
    public final void handleContactRelations(InfoMapPacket gVar, AppContactRelationListener appContactRelationListener) {
        // The map is copied and the arrays are filled from the copy. Each index therefore holds
        // the key, uid, nick_name, data1 and relation of one and the same entry.
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<Long, UidRelationInfos> entry : gVar.infoMap.entrySet()) {
            Long key = entry.getKey();
            UidRelationInfos fVar = entry.getValue();
            hashMap.put(key, fVar);
            // Relation 2 uids are collected into one UidListReq whose reply goes to
            // BuddyManager$26 with a null listener. Its storage adds still happen, but nobody is
            // told. If no entry has relation 2, no request is sent.
            if (fVar.relation == 2) {
                arrayList.add(Integer.valueOf(fVar.uid));
            }
        }
        if (!arrayList.isEmpty()) {
            UidListReq cVar = new UidListReq();
            cVar.appId = userSession.getAppId();
            cVar.myUid = userSession.getUid();
            cVar.seqId = linkdClient.getState();
            cVar.uids.addAll(arrayList);
            linkdClient.sendCallback(cVar, new BuddyManager$26(this, null));
        }
        // All five arrays take the map's size, so an empty infoMap still calls onContactsChanged,
        // with empty arrays.
        int size = hashMap.size();
        long[] jArr = new long[size];
        int[] iArr = new int[size];
        String[] strArr = new String[size];
        String[] strArr2 = new String[size];
        byte[] bArr = new byte[size];
        int i = 0;
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            jArr[i] = ((Long) entry2.getKey()).longValue();
            UidRelationInfos fVar2 = (UidRelationInfos) entry2.getValue();
            iArr[i] = fVar2.uid;
            strArr[i] = (String) fVar2.infos.get("nick_name");
            strArr2[i] = (String) fVar2.infos.get("data1");
            bArr[i] = fVar2.relation;
            i++;
        }
        try {
            // The listener is called without a null check, so callers must pass a non-null one;
            // BuddyManager$12 returns before calling here when its listener is null.
            appContactRelationListener.onContactsChanged(gVar.seqNum, jArr, iArr, strArr, strArr2, bArr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerSyncCallback(final IntResultListener intResultListener) {
        HasNewFansReq mVar = new HasNewFansReq();
        mVar.extra = userSession.getAppId();
        // The value from getState() is the seqId of every request this class sends through
        // sendCallback.
        mVar.seqId = linkdClient.getState();
        linkdClient.sendCallback(mVar, new RequestCallback<HasNewFansRes>() {
            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (intResultListener != null) {
                        intResultListener.onIntStatus(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(HasNewFansRes hasNewFansRes) {
                BuddyManager.this.handleHasNewFansRes(hasNewFansRes, intResultListener);
            }
        });
    }

    private void handleHasNewFansRes(HasNewFansRes mVar, IntResultListener intResultListener) {
        if (intResultListener != null) {
            int resCode = mVar.resCode;
            if (resCode == 200) {
                try {
                    intResultListener.onIntResult(mVar.hasNewFans);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    intResultListener.onIntStatus(resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public int queryState() throws RemoteException {
        return Integer.MAX_VALUE;
    }

    @Override
    public void queryFriendStatus(final int[] iArr, final FansResult fansResult) {
        GetFollowStatusReq kVar = new GetFollowStatusReq();
        for (int i : iArr) {
            kVar.followUids.add(Integer.valueOf(i));
        }
        kVar.seqId = linkdClient.getState();
        Logger.info("huanju-contact-lorlator-app", "getMyFollowStatus req:" + kVar);
        linkdClient.sendCallback(kVar, new RequestCallback<GetFollowStatusRes>() {
            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (fansResult != null) {
                        fansResult.onOpFailed(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(GetFollowStatusRes lVar) {
                BuddyManager.this.handleMyFollowStatus(fansResult, lVar);
            }
        });
    }

    @Override
    public void findNeighbors(boolean inRoom, final byte b, int i, final FansResult fansResult) {
        if (inRoom) {
            final AvatarFrameExpireReq request = new AvatarFrameExpireReq(b, i);
            request.reserved = userSession.getAppId();
            request.uid = userSession.getUid();
            request.seqId = linkdClient.getState();
            linkdClient.sendCallback(request, new RequestCallback<GetInRoomFansUidRes>() {
                @Override // sg.bigo.svcapi.RequestCallback
                public void onResponse(GetInRoomFansUidRes response) {
                    // The fans byte is taken from the captured request rather than the reply, so
                    // the listener sees the value that was asked for.
                    BuddyManager.handleFansUidListRes(BuddyManager.this, true, response.resCode, (byte) request.fans, response.status, response.uids, fansResult);
                }

                @Override // sg.bigo.svcapi.RequestCallback
                public void onTimeout() {
                    try {
                        if (fansResult != null) {
                            fansResult.onOpFailed(13);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
            // Returning here keeps the two paths exclusive, so each call sends exactly one
            // request.
            return;
        }
        final GetFansUidReq jVar = new GetFansUidReq(b, i);
        jVar.reserved = userSession.getAppId();
        jVar.uid = userSession.getUid();
        jVar.seqId = linkdClient.getState();
        linkdClient.sendCallback(jVar, new RequestCallback<GetFansUidRes>() {
            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(GetFansUidRes kVar) {
                BuddyManager.handleFansUidListRes(BuddyManager.this, false, kVar.resCode, (byte) jVar.fans, kVar.count, kVar.uids, fansResult);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (fansResult != null) {
                        fansResult.onOpFailed(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setRelation(final int sourceType, final int peerUid, final byte b, final LoginCallback loginCallback) {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.buildLongStrInt(CommonUtils.newBuilderStr("buddy#replyAddMeOp:"), peerUid & 4294967295L, ",", b));
        // The connection is checked before anything is recorded. An offline call gets code 2 at
        // once and leaves pendingAddMeOps unchanged.
        if (!this.linkdClient.isConnected()) {
            Logger.warn("huanju-contact-lorlator-app", "failed to send AddMeOp due to no linkd conn.");
            if (loginCallback != null) {
                try {
                    loginCallback.onResult(2, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                // Both values go into the JSON as strings: peerUid 42 and b 1 are stored as "42"
                // and "1".
                jSONObject.put("peer_uid", "" + peerUid);
                jSONObject.put("oper_type", "" + ((int) b));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Long now = Long.valueOf(new Date().getTime());
            AddFriendMessage bigoMessage = new AddFriendMessage((byte) 23);
            bigoMessage.id = 1L;
            bigoMessage.chatId = (long) peerUid;
            bigoMessage.chatType = 0;
            bigoMessage.content = jSONObject.toString();
            bigoMessage.sendSeq = mainMessageController.getSequence();
            // The time fields are built in sequence from now, each from the one before it via
            // addLongs with 1; sendReadTime is sendReadSeq plus one.
            bigoMessage.serverSeq = CommonUtils.addLongs(now, 1L);
            bigoMessage.status = 12;
            bigoMessage.time = CommonUtils.addLongs(bigoMessage.serverSeq, 1L);
            bigoMessage.readStatus = 0;
            bigoMessage.sendReadSeq = CommonUtils.addLongs(bigoMessage.time, 1L);
            bigoMessage.sendReadTime = bigoMessage.sendReadSeq + 1;
            bigoMessage.uid = mainMessageController.getUid();
            // The choice is recorded before sendMessage so it is present when the ack listener
            // runs handleAddMeOpRes; an ack without a recorded choice is ignored.
            this.pendingAddMeOps.put(Integer.valueOf(peerUid), ENUM_ADD_BUDDY_OP.fromByte(b));
            // The ack's ok flag is only logged; handleAddMeOpRes decides the outcome from the code
            // alone.
            mainMessageController.sender.sendMessage(bigoMessage, (byte) 0, new IMessageListener.Stub() {
                @Override // app.chat.IMessageListener
                public void onAckReceived(long messageId, boolean ok, long timestampMillis, int code) throws RemoteException {
                    Logger.info("huanju-contact-lorlator-app", "onSendMessageResult -> success" + ok + ", resCode=" + code);
                    BuddyManager.this.handleAddMeOpRes(sourceType, peerUid, ok, code, loginCallback);
                }
            }, true);
        }
    }

    /**
     * Acts only when a choice is pending for peerUid, and removes it so a repeated ack does
     * nothing. With code 200 it records the choice in storage, adds the peer as a buddy, and
     * completes the listener. Other codes go to onResult. An ack with no pending entry leaves the
     * listener uncalled.
     */
    private void handleAddMeOpRes(int sourceType, int peerUid, boolean success, int code, LoginCallback loginCallback) {
        Logger.info("huanju-contact-lorlator-app", "handleAddMeOpRes_IM -> " + (peerUid & 4294967295L) + ", success=" + success + ", resCode=" + code);
        if (this.pendingAddMeOps.containsKey(peerUid)) {
            ENUM_ADD_BUDDY_OP remove = this.pendingAddMeOps.remove(Integer.valueOf(peerUid));
            if (code == 200) {
                ((ContactStorage) ServiceLocator.getInstance(context)).handleBuddyAddOp(peerUid, remove, false);
                // A true return means the buddy was added from stored info, so the new-friend
                // broadcast goes out now. Otherwise the extra info is fetched, and AddMeOpCallback
                // receives it.
                if (((ContactStorage) ServiceLocator.getInstance(context)).addBuddyFromExistingInfo(sourceType, peerUid, false)) {
                    notifyNewFriend(peerUid);
                } else {
                    userInfoManager.batchGetUserExtraInfo(new int[]{peerUid}, new AddMeOpCallback(this, peerUid, sourceType), true);
                }
                // onCompleted runs right after the fetch is started, not after it finishes.
                if (loginCallback != null) {
                    try {
                        loginCallback.onCompleted();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else if (loginCallback != null) {
                try {
                    loginCallback.onResult(code, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void addBuddy(final int peerUid, final String peerName, String myName, final String leftMsg, int sourceType, String secondSourceType, final LoginCallback loginCallback) {
        StringBuilder builder = CommonUtils.newBuilderStr("relation-buddy#requestAddBuddy:peerUid:");
        CommonUtils.appendLongStr(builder, peerUid & 4294967295L, ", peerName:", peerName);
        Logger.info("huanju-contact-lorlator-app", builder.append(", leftMsg:").append(leftMsg).append(", sourceType:").append(sourceType).append(", secondTag:").append(secondSourceType).toString());
        if (!this.linkdClient.isConnected()) {
            Logger.warn("huanju-contact-lorlator-app", "failed to send requestAddBuddy due to no linkd conn.");
            if (loginCallback != null) {
                try {
                    loginCallback.onResult(13, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                // A null myName is sent as a single space and a null leftMsg as an empty string.
                jSONObject.put("my_name", myName == null ? " " : myName);
                jSONObject.put("peer_name", peerName);
                jSONObject.put("peer_uid", "" + peerUid);
                if (leftMsg == null) {
                    jSONObject.put("left_msg", "");
                } else {
                    jSONObject.put("left_msg", leftMsg);
                }
                jSONObject.put("protocol_version", "1");
                // The checksum is computed over the caller's uid written as an unsigned decimal
                // string. Base64 flag 2 is NO_WRAP, so the encoding has no line breaks; a null
                // checksum is sent as an empty string.
                byte[] securityPacket = BioReporter.INSTANCE.computeCks(String.valueOf(4294967295L & userSession.getUid()));
                jSONObject.put("security_packet", securityPacket != null ? Base64.encodeToString(securityPacket, 2) : "");
                jSONObject.put("source_type", "" + sourceType);
                jSONObject.put("second_source_type", secondSourceType);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Long now = Long.valueOf(new Date().getTime());
            AddFriendMessage bigoMessage = new AddFriendMessage((byte) 22);
            bigoMessage.id = 1L;
            bigoMessage.chatId = (long) peerUid;
            bigoMessage.chatType = 0;
            bigoMessage.content = jSONObject.toString();
            bigoMessage.sendSeq = mainMessageController.getSequence();
            bigoMessage.serverSeq = CommonUtils.addLongs(now, 1L);
            bigoMessage.status = 12;
            bigoMessage.time = CommonUtils.addLongs(bigoMessage.serverSeq, 1L);
            bigoMessage.readStatus = 0;
            bigoMessage.sendReadSeq = CommonUtils.addLongs(bigoMessage.time, 1L);
            bigoMessage.sendReadTime = bigoMessage.sendReadSeq + 1;
            bigoMessage.uid = mainMessageController.getUid();
            mainMessageController.sender.sendMessage(bigoMessage, (byte) 0, new IMessageListener.Stub() {
                @Override // app.chat.IMessageListener
                public void onAckReceived(long messageId, boolean ok, long timestampMillis, int code) throws RemoteException {
                    // Only the ack code is forwarded; ok and the timestamp are not used on this
                    // path.
                    BuddyManager.this.handleAddBuddyReqRes(peerUid, peerName, leftMsg, code, loginCallback);
                }
            }, true);
        }
    }

    /**
     * Only code 200 records the outgoing request locally, with a null name or message stored as
     * empty, level 0, and flags false, true. The listener gets onCompleted for 200 and
     * onResult(code) otherwise.
     */
    private void handleAddBuddyReqRes(int peerUid, String peerName, String leftMsg, int code, LoginCallback loginCallback) {
        if (code == 200) {
            IStorage storage = ServiceLocator.getInstance(context);
            String name = peerName == null ? "" : peerName;
            String message = leftMsg != null ? leftMsg : "";
            ((ContactStorage) storage).saveFriendRequest(FriendRequestParams.create(peerUid, name, message, 0, false, true));
        }
        if (loginCallback != null) {
            if (code == 200) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    loginCallback.onResult(code, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void sendFriendRequest(final int peerUid, final int level, final String giftToken, final String leftMsg, final LoginCallback loginCallback) throws RemoteException {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.newBuilderStr("buddy#requestAddNorleVia:").append(peerUid & 4294967295L).append(", ").append(leftMsg).toString());
        if (!this.linkdClient.isConnected()) {
            Logger.warn("huanju-contact-lorlator-app", "failed to send requestAddNorleVia due to no linkd conn.");
            if (loginCallback != null) {
                try {
                    loginCallback.onResult(13, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("left_msg", leftMsg == null ? "" : leftMsg);
                jSONObject.put("level", String.valueOf(level));
                jSONObject.put("gift_token", giftToken);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Long now = Long.valueOf(new Date().getTime());
            AddFriendMessage bigoMessage = new AddFriendMessage((byte) 44);
            bigoMessage.id = 1L;
            bigoMessage.chatId = (long) peerUid;
            bigoMessage.chatType = 0;
            bigoMessage.content = jSONObject.toString();
            bigoMessage.sendSeq = mainMessageController.getSequence();
            bigoMessage.serverSeq = CommonUtils.addLongs(now, 1L);
            bigoMessage.status = 12;
            bigoMessage.time = CommonUtils.addLongs(bigoMessage.serverSeq, 1L);
            bigoMessage.readStatus = 0;
            bigoMessage.sendReadSeq = CommonUtils.addLongs(bigoMessage.time, 1L);
            bigoMessage.sendReadTime = bigoMessage.sendReadSeq + 1;
            bigoMessage.uid = mainMessageController.getUid();
            mainMessageController.sender.sendMessage(bigoMessage, (byte) 0, new IMessageListener.Stub() {
                @Override // app.chat.IMessageListener
                public void onAckReceived(long messageId, boolean ok, long timestampMillis, int code) throws RemoteException {
                    BuddyManager.this.handleAddNorleViaRes(peerUid, level, leftMsg, code, loginCallback);
                }
            }, true);
        }
    }

    /**
     * On code 200 stores the request with an empty name, the requested level, and flags true,
     * true. Compare handleAddBuddyReqRes, which stores level 0 with false, true.
     */
    private void handleAddNorleViaRes(int peerUid, int level, String leftMsg, int code, LoginCallback loginCallback) {
        if (code == 200) {
            IStorage storage = ServiceLocator.getInstance(context);
            if (leftMsg == null) {
                leftMsg = "";
            }
            ((ContactStorage) storage).saveFriendRequest(FriendRequestParams.create(peerUid, "", leftMsg, level, true, true));
        }
        if (loginCallback != null) {
            if (code == 200) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    loginCallback.onResult(code, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void requestBuddyAction(final int peerUid, final byte b, final LoginCallback loginCallback) throws RemoteException {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.buildLongStrInt(CommonUtils.newBuilderStr("buddy#replyAddNorleVia:"), peerUid & 4294967295L, ",", b));
        if (!this.linkdClient.isConnected()) {
            Logger.warn("huanju-contact-lorlator-app", "failed to send replyAddNorleVia due to no linkd conn.");
            if (loginCallback != null) {
                try {
                    loginCallback.onResult(2, null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("oper_type", "" + ((int) b));
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            Long now = Long.valueOf(new Date().getTime());
            AddFriendMessage bigoMessage = new AddFriendMessage((byte) 45);
            bigoMessage.id = 1L;
            bigoMessage.chatId = (long) peerUid;
            bigoMessage.chatType = 0;
            bigoMessage.content = jSONObject.toString();
            bigoMessage.sendSeq = mainMessageController.getSequence();
            bigoMessage.serverSeq = CommonUtils.addLongs(now, 1L);
            bigoMessage.status = 12;
            bigoMessage.time = CommonUtils.addLongs(bigoMessage.serverSeq, 1L);
            bigoMessage.readStatus = 0;
            bigoMessage.sendReadSeq = CommonUtils.addLongs(bigoMessage.time, 1L);
            bigoMessage.sendReadTime = bigoMessage.sendReadSeq + 1;
            bigoMessage.uid = mainMessageController.getUid();
            // As in setRelation, the choice must be recorded before sending, or
            // handleAddBosomOpRes will ignore the ack.
            this.pendingBosomOps.put(Integer.valueOf(peerUid), ENUM_ADD_BUDDY_OP.fromByte(b));
            mainMessageController.sender.sendMessage(bigoMessage, (byte) 0, new IMessageListener.Stub() {
                @Override // app.chat.IMessageListener
                public void onAckReceived(long messageId, boolean ok, long timestampMillis, int code) throws RemoteException {
                    BuddyManager.this.handleAddBosomOpRes(peerUid, code, loginCallback);
                }
            }, true);
        }
    }

    @Override
    public void checkBuddies(final int[] iArr, final boolean z, final LoginCallback loginCallback) {
        if (z) {
            List<Integer> blackListUids = BlackListDao.getBlackListUids(context);
            if (blackListUids != null && blackListUids.size() >= Integer.MAX_VALUE) {
                if (loginCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                loginCallback.onResult(268435457, null);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return;
                }
                return;
            }
        }
        if (iArr != null && iArr.length > 0) {
            UidVectorReq wVar = new UidVectorReq();
            wVar.myUid = userSession.getUid();
            wVar.appId = userSession.getAppId();
            wVar.seqId = linkdClient.getState();
            for (int i : iArr) {
                wVar.uids.add(Integer.valueOf(i));
            }
            wVar.opFlag = (byte) (z ? 1 : 2);
            linkdClient.sendCallback(wVar, new RequestCallback<AddBuddyOpReq>() {
                @Override // sg.bigo.svcapi.RequestCallback
                public void onTimeout() {
                    try {
                        if (loginCallback != null) {
                            loginCallback.onResult(13, null);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override // sg.bigo.svcapi.RequestCallback
                public void onResponse(AddBuddyOpReq aVar) {
                    BuddyManager.this.handleAppBlackListRes(aVar, loginCallback);
                }
            });
        }
    }

    /**
     * On ACK_SUCCESS, storage updates the block state of the reply's uids using the opFlag carried
     * in the reply. Other ops reach onResult as their byte value, and the listener may be null.
     */
    private void handleAppBlackListRes(AddBuddyOpReq aVar, LoginCallback loginCallback) {
        Logger.info("huanju-contact-lorlator-app", "handleAppBlackListRes,ack:" + aVar.op);
        if (aVar.op == ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS) {
            ((ContactStorage) ServiceLocator.getInstance(context)).updateContactsBlockState(aVar.uids, aVar.opFlag);
        }
        if (loginCallback != null) {
            if (aVar.op == ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS) {
                try {
                    loginCallback.onCompleted();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    loginCallback.onResult(aVar.op.byteValue(), null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void removeBuddies(@NonNull int[] iArr, final FansResult fansResult) {
        GetFansInfoReq hVar = new GetFansInfoReq();
        hVar.appId = userSession.getAppId();
        hVar.uid = userSession.getUid();
        for (int i : iArr) {
            hVar.uids.add(Integer.valueOf(i));
        }
        hVar.seqId = linkdClient.getState();
        linkdClient.sendCallback(hVar, new RequestCallback<GetFansInfoRes>() {
            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (fansResult != null) {
                        fansResult.onOpFailed(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(GetFansInfoRes hVar) {
                BuddyManager.this.handleFansInfoRes(hVar, fansResult);
            }
        });
    }

    /**
     * Counterpart of handleAddMeOpRes for bosom replies. It acts only when a choice is pending for
     * peerUid and removes it. On 200 an ACCEPT choice broadcasts ADD_NEW_BOSOM_FRIEND, storage
     * records the choice with the true flag, and the listener completes. No buddy is added on this
     * path, and other codes go to onResult.
     */
    private void handleAddBosomOpRes(int peerUid, int code, LoginCallback loginCallback) {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.buildLongStrInt(new StringBuilder().append("handleAddBosomOpRes_IM: "), peerUid & 4294967295L, ", error=", code));
        if (this.pendingBosomOps.containsKey(peerUid)) {
            ENUM_ADD_BUDDY_OP remove = this.pendingBosomOps.remove(Integer.valueOf(peerUid));
            if (code == 200) {
                if (remove == ENUM_ADD_BUDDY_OP.ACCEPT) {
                    Intent intent = new Intent();
                    intent.putExtra("uid", peerUid);
                    intent.setAction("dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND");
                    context.sendBroadcast(intent);
                }
                ((ContactStorage) ServiceLocator.getInstance(context)).handleBuddyAddOp(peerUid, remove, true);
                if (loginCallback != null) {
                    try {
                        loginCallback.onCompleted();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else if (loginCallback != null) {
                try {
                    loginCallback.onResult(code, null);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    private void handleFansInfoRes(GetFansInfoRes hVar, FansResult fansResult) {
        if (fansResult != null) {
            int resCode = hVar.resCode;
            if (resCode == 200) {
                try {
                    fansResult.onMapResult(resCode, hVar.fansInfo);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    fansResult.onOpFailed(resCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setFindable(boolean isAdd, int uid, final FansResult fansResult) {
        final UpdateSecretFollowListReq mVar = new UpdateSecretFollowListReq(!isAdd ? 2 : 1, uid);
        mVar.seqId = linkdClient.getState();
        linkdClient.sendCallback(mVar, new RequestCallback<UpdateSecretFollowListRes>() {
            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(UpdateSecretFollowListRes nVar) {
                BuddyManager.this.handleSecretFollowRes(nVar, mVar, fansResult);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (fansResult != null) {
                        fansResult.onOpFailed(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On 200 tells the listener, then adjusts the secret follow count by one: up for an add, down
     * for a removal but never below 0. For example, count 0 with a removal stores 0, and count 3
     * with an add stores 4. The count is read through SharePrefManager and written under
     * secret_follow_count in the buddylist preferences.
     */
    private void handleSecretFollowRes(UpdateSecretFollowListRes nVar, UpdateSecretFollowListReq mVar, FansResult fansResult) {
        boolean isAdd = mVar.type == 1;
        int uid = mVar.uid;
        if (fansResult != null) {
            int code = nVar.code;
            if (code == 200) {
                try {
                    // The count update sits in the same try block, so a RemoteException from
                    // onFlagResult skips it.
                    fansResult.onFlagResult(code, isAdd, uid);
                    int secretFollowCount = SharePrefManager.getSecretFollowCount(AppState.getContext());
                    AppState.getContext();
                    int newCount;
                    if (isAdd) {
                        newCount = secretFollowCount + 1;
                    } else {
                        secretFollowCount--;
                        newCount = Math.max(0, secretFollowCount);
                    }
                    MultiprocessSharedPreferences.openPreferences("buddylist").edit().putInt("secret_follow_count", newCount).apply();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    fansResult.onOpFailed(code);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Applies a peer's answer to our friend request. On ACCEPT the buddy is added from stored info
     * if possible, followed at once by notifyNewFriend. Otherwise the peer's extra info is
     * fetched, and the listener below stores it. The request state is updated for every answer
     * with the false flag, and this update runs without waiting for that fetch.
     */
    public final void handleAddBuddyResult(final int peerUid, ENUM_ADD_BUDDY_OP add_buddy_op) {
        Logger.info("huanju-contact-lorlator-app", CommonUtils.newBuilderStr("handleAddBuddyRes_IM:").append(peerUid & 4294967295L).append(", ").append(add_buddy_op.toString()).toString());
        if (add_buddy_op == ENUM_ADD_BUDDY_OP.ACCEPT) {
            if (!((ContactStorage) ServiceLocator.getInstance(context)).addBuddyFromExistingInfo(12, peerUid, true)) {
                userInfoManager.batchGetUserExtraInfo(new int[]{peerUid}, new GetUserExtraInfoListener() {
                    @Override // app.userinfo.aidl.GetUserExtraInfoListener
                    public void onContactInfosReceived(ContactInfoStruct[] contactInfoStructArr) throws RemoteException {
                        // A null array is logged and ends the callback, with nothing stored and no
                        // broadcast.
                        if (contactInfoStructArr == null) {
                            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("BuddyManager.handleAddBuddyRes_IM fetch uinfo failed for uid:"), peerUid, "huanju-contact-lorlator-app");
                            return;
                        }
                        for (ContactInfoStruct contactInfoStruct : contactInfoStructArr) {
                            // Only the entry for peerUid is saved; the other entries are ignored. If
                            // no entry matches, nothing is saved or broadcast.
                            if (contactInfoStruct.uid == peerUid) {
                                ContactStorage storage = (ContactStorage) ServiceLocator.getInstance(context);
                                Logger.info("huanju-contact-huanju-database", "IStorage.addBuddyFromContactInfoStruct,uid:" + peerUid);
                                ArrayList<ContactStruct> contacts = new ArrayList<>();
                                ArrayList<ContactInfoStruct> contactInfos = new ArrayList<>();
                                ContactStruct contactStruct = new ContactStruct();
                                contactStruct.fromContactInfoStruct(contactInfoStruct);
                                contacts.add(contactStruct);
                                contactInfos.add(contactInfoStruct);
                                // wasBuddy is read before addContacts, so it reflects the state
                                // before this add. Only a peer who was not already a contact gets
                                // a verification notice with source 12.
                                boolean wasBuddy = AppUtils.isContact(storage.context, peerUid);
                                AppUtils.addContacts(storage.context, contacts);
                                ContactInfoDao.saveContactInfos(storage.context, contactInfos, false);
                                if (!wasBuddy) {
                                    storage.saveFriendVerificationNotice(12, peerUid, true);
                                }
                                // For the matching entry, both the list refresh broadcast and
                                // notifyNewFriend run, and then the return ends the loop.
                                storage.context.sendBroadcast(new Intent("dora.voice.changer.action.CONTACT_LIST_NEED_REFRESH"));
                                BuddyManager.this.notifyNewFriend(peerUid);
                                return;
                            }
                        }
                    }

                    @Override // app.userinfo.aidl.GetUserExtraInfoListener
                    public void onError(int error) throws RemoteException {
                        // An error is only logged; the request state update in the outer method
                        // has already run.
                        CommonUtils.logBuilderInt(CommonUtils.buildStrIntStr("BuddyManager.handleAddBuddyRes_IM fetch uinfo failed:", error, ", uid:"), peerUid, "huanju-contact-lorlator-app");
                    }

                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                }, true);
            } else {
                notifyNewFriend(peerUid);
            }
        }
        ((ContactStorage) ServiceLocator.getInstance(context)).updateBuddyRequestState(peerUid, add_buddy_op, false);
    }

    /**
     * Handles an incoming add-me request. A peer that AutoAcceptManager approves is accepted
     * through setRelation with no listener, and nothing is saved. Otherwise the request is saved
     * first. It is then accepted the same way unless there is no handled record and the session
     * requires a buddy check; only in that case is RECEIVE_ADD_ME_REQ broadcast with the uid, name
     * and source type.
     */
    public final void handleAddMeRequest(int uid, String name, String leftMsg, int sourceType) {
        StringBuilder builder = CommonUtils.newBuilderStr("handleAddMeReq_IM: ");
        CommonUtils.appendLongStr(builder, uid & 4294967295L, ", ", name);
        Logger.info("huanju-contact-lorlator-app", builder.append(", ").append(leftMsg).append(", ").append(sourceType).toString());
        if (AutoAcceptManager.getInstance().shouldAutoAccept(uid)) {
            setRelation(sourceType, uid, ENUM_ADD_BUDDY_OP.ACCEPT.byteValue(), null);
            return;
        }
        IStorage storage = ServiceLocator.getInstance(context);
        String peerName = name != null ? name : "";
        String message = leftMsg != null ? leftMsg : "";
        ((ContactStorage) storage).saveFriendRequest(new FriendRequestParams(uid, peerName, message, 0, false, false, sourceType));
        // The request row just saved: handled 1 when we had sent them a request (3) or accepted before.
        FriendRequestData record = AppUtils.queryFriendRequest(context, uid);
        // A missing record counts as not handled.
        boolean hasRecordStatus = record != null && record.hasHandled == 1;
        // For example, no record with isNeedBuddyCheck true broadcasts, while a record with
        // hasHandled 1 accepts at once even when the check is required.
        if (!hasRecordStatus && userSession.appUserData.isNeedBuddyCheck) {
            Intent intent = new Intent();
            intent.putExtra("uid", uid);
            intent.putExtra("key_user_name", name);
            intent.putExtra("key_add_friend_source_type", sourceType);
            intent.setAction("dora.voice.changer.action.RECEIVE_ADD_ME_REQ");
            context.sendBroadcast(intent);
        } else {
            setRelation(sourceType, uid, ENUM_ADD_BUDDY_OP.ACCEPT.byteValue(), null);
        }
    }

    /**
     * Broadcasts CONTACT_LIST_ADD_NEW_FRIEND with the uid. Within this class it runs once a buddy
     * is confirmed in storage, on the add-me ack and add-buddy result paths.
     */
    public final void notifyNewFriend(int uid) {
        Intent intent = new Intent();
        intent.putExtra("uid", uid);
        intent.setAction("dora.voice.changer.action.CONTACT_LIST_ADD_NEW_FRIEND");
        context.sendBroadcast(intent);
    }

    /**
     * Code 200 passes the follow status to onFollowStatusResult, and a RemoteException there is
     * also logged as a warning. Other codes go to onOpFailed, and nothing happens without a
     * listener.
     */
    private void handleMyFollowStatus(FansResult fansResult, GetFollowStatusRes lVar) {
        if (fansResult != null) {
            int code = lVar.code;
            if (code == 200) {
                try {
                    fansResult.onFollowStatusResult(code, lVar.followStatus);
                } catch (RemoteException e) {
                    Logger.warn("huanju-contact-lorlator-app", "handleMyFollowStatus RemoteException");
                    e.printStackTrace();
                }
            } else {
                try {
                    fansResult.onOpFailed(code);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
