/*
 * Defines a Binder IPC contract for user-account and profile requests and supplies both ends of
 * it. Proxy, on the client side, writes the interface token and each argument into a Parcel and
 * sends a one-way transaction; it reads no reply. Stub, on the service side, reads the same values
 * back in the same order, keyed by transaction code. It then either forwards them to an
 * AppUserInfoManager method or builds a protocol request itself, filling app id, own uid and a
 * fresh sequence id from the manager's session and client. Results reach the caller only through
 * the listener binder passed with each call, so writer and reader order must stay in step.
 */
package app.userinfo.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.AppUserInfoManager$1;
import com.yy.sdk.module.userinfo.AppUserInfoManager$10;
import com.yy.sdk.module.userinfo.AppUserInfoManager$11;
import com.yy.sdk.module.userinfo.AppUserInfoManager$12;
import com.yy.sdk.module.userinfo.AppUserInfoManager$14;
import com.yy.sdk.module.userinfo.AppUserInfoManager$15;
import com.yy.sdk.module.userinfo.AppUserInfoManager$16;
import com.yy.sdk.module.userinfo.AppUserInfoManager$2;
import com.yy.sdk.module.userinfo.AppUserInfoManager$25;
import com.yy.sdk.module.userinfo.AppUserInfoManager$28;
import com.yy.sdk.module.userinfo.AppUserInfoManager$4;
import com.yy.sdk.module.userinfo.AppUserInfoManager$7;
import com.yy.sdk.module.userinfo.AppUserInfoManager$8;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.threading.SdkHelper;
import app.auth.proto.PinResetReq;
import app.proto.friend.AppGetBuddyReq;
import app.buddy.remark.AppUserExtraMap;
import app.buddy.remark.FixedLengthAck;
import app.buddy.remark.GetAvatarHelloListReq;
import app.buddy.remark.IdListMessage;
import app.buddy.remark.LongIntRecord;
import app.buddy.remark.StringPayloadReq;
import app.buddy.remark.TsSeqRecord;
import app.buddy.remark.UserImgInfo;
import app.buddy.remark.UserImgUrlRes;
import q.y.c.ipc.IStringListener;
import app.logging.Logger;
import app.notification2.IntResultListener;
import app.notification2.LoginCallback;
import app.support.common.text.OutlineHelper;
import solrilin.DeviceUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public interface IAppUserManager extends IInterface {
    /**
     * Sent by Proxy as transaction 3, which the Stub forwards unchanged to
     * AppUserInfoManager.bindAccount.
     */
    void bindAccount(byte[] oldPasswdMd5, byte[] passwdMd5, String newSalt, int opType, LoginCallback loginCallback) throws RemoteException;

    /**
     * Sent as transaction 28; the int and the listener are passed straight to the manager's
     * bindListener.
     */
    void bindListener(int mark, IntResultListener intResultListener) throws RemoteException;

    /**
     * Sent as transaction 23; the Stub forwards page and listener to the manager's
     * cancelActiveUserQuery.
     */
    void cancelActiveUserQuery(int page, AppUserInfoRemoteListener activeUserInfoListener) throws RemoteException;

    /**
     * Sent as transaction 32, which the Stub turns into batchGetUserExtraInfo with its boolean
     * argument false.
     */
    void fetchAvatars(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException;

    /**
     * Sent as transaction 26; uids, expireTime and listener reach the manager's fetchUserAvatars
     * in that order.
     */
    void fetchUserAvatars(int[] uids, long expireTime, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException;

    /**
     * Sent as transaction 20 and forwarded to the manager's fetchUserInfo.
     */
    void fetchUserInfo(int uid, int type, RankInfoListener rankInfoListener) throws RemoteException;

    /**
     * Sent as transaction 21 and forwarded to the manager's fetchUserInfoByUid; its wire layout is
     * the same as fetchUserInfo, so only the code tells them apart.
     */
    void fetchUserInfoByUid(int uid, int type, RankInfoListener rankInfoListener) throws RemoteException;

    /**
     * Sent as transaction 22; the six values are read back in declaration order.
     */
    void getActiveUserInfo(int uid, int type, int[] uids, int sourceType, String secondSourceType, AppUserInfoRemoteListener activeUserInfoListener) throws RemoteException;

    /**
     * Sent as transaction 25; the Stub resolves the listener binder itself before forwarding.
     */
    void getFollowerNum(int uid, int type, GetFollowerNumListener getFollowerNumListener) throws RemoteException;

    /**
     * Sent as transaction 31, carrying only the listener binder.
     */
    void getHelloFeature(GetHelloFeatureListener ackListener) throws RemoteException;

    /**
     * Sent as transaction 18 and forwarded to the manager's getUserLevelInfo.
     */
    void getUserLevelInfo(int uid, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException;

    /**
     * Sent as transaction 19, which the Stub turns into batchGetUserExtraInfo with its boolean
     * argument true.
     */
    void getUserLevels(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException;

    /**
     * Sent as transaction 29; both ints pass through unchanged to the manager's listenDebugString.
     */
    void listenDebugString(int i, int i2, IStringListener stringListener) throws RemoteException;

    /**
     * Sent as transaction 7 and forwarded to the manager's queryBuddyRelation.
     */
    void queryBuddyRelation(int uid, int helloId, UserListCallback userListCallback) throws RemoteException;

    /**
     * Sent as transaction 16 and forwarded to the manager's unbindAccount.
     */
    void unbindAccount(String str, LoginCallback loginCallback) throws RemoteException;

    /**
     * Sent as transaction 15 with a leading presence flag so that a null UserExtraInfo survives
     * the trip.
     */
    void updateUserExtraInfo(UserExtraInfo userExtraInfo, LoginCallback loginCallback) throws RemoteException;

    /**
     * Sent as transaction 17; the map is written with Parcel.writeMap and read back with
     * readHashMap.
     */
    void updateUserExtraInfoV2(Map map, UpdateUserExtraInfoV2Listener updateUserExtraInfoV2Listener) throws RemoteException;

    /**
     * Service-side base class; every handled transaction casts this object to AppUserInfoManager,
     * so the concrete service must extend Stub through that class or each call throws
     * ClassCastException.
     */
    public static abstract class Stub extends Binder implements IAppUserManager {
        /**
         * Written first by every Proxy call, checked by enforceInterface in every handled case,
         * and returned for the descriptor query; a mismatch makes enforceInterface throw
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.module.userinfo.IAppUserManager";

        // Read by the proxy when a one-way transaction is not delivered; nothing else happens then.
        public static final int FALLBACK_CODE = 0;

        /**
         * Registers this object under DESCRIPTOR so that, in the same process, queryLocalInterface
         * with that string returns it directly instead of a proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            switch (i) {
                case 1:
                    // Each case starts by consuming and checking the token Proxy wrote before
                    // anything else is read from the parcel.
                    parcel.enforceInterface(DESCRIPTOR);
                    long phoneNo = parcel.readLong();
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    String readString3 = parcel.readString();
                    // Turns the incoming binder into a LoginCallback, a local object or a proxy,
                    // which the response handler later reports to.
                    LoginCallback asInterface = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    // Codes 1 and 2 have no interface method; the Stub builds the request inline
                    // using the manager's session and helper objects.
                    AppUserInfoManager appUserInfoManager = (AppUserInfoManager) this;
                    PinResetReq pinResetReq = new PinResetReq();
                    pinResetReq.appId = appUserInfoManager.userSession.getAppId();
                    pinResetReq.seqId = appUserInfoManager.configHelper.nextSeqId();
                    // A zero phone number means the caller did not give one, so the number stored
                    // in the session's user data is used; for example 0 falls back to the saved
                    // number, while any non-zero value is sent as given.
                    if (phoneNo != 0L) {
                        pinResetReq.telNo = phoneNo;
                    } else {
                        pinResetReq.telNo = appUserInfoManager.userSession.appUserData.phoneNo;
                    }
                    // A null pin code is replaced by an empty string, so the request never carries
                    // null in that field.
                    pinResetReq.pinCode = readString != null ? readString : "";
                    // newSalt is copied as read and may be null; the next line depends on that.
                    pinResetReq.newSalt = readString2;
                    // With a salt, the password string is passed to DeviceUtils.encryptAndEncode
                    // along with the salt's bytes in the platform default charset; without a salt,
                    // the password string is sent exactly as read.
                    pinResetReq.encryptedPasswd = readString2 != null ? DeviceUtils.encryptAndEncode(readString3, readString2.getBytes()) : readString3;
                    // Unlike most cases, both the sequence id and the send go through configHelper
                    // rather than protocolClient; the anonymous handler receives the manager and
                    // the caller's callback.
                    appUserInfoManager.configHelper.sendCallback(pinResetReq, new AppUserInfoManager$1(appUserInfoManager, asInterface));
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Same flow as code 1, but the account is named by a user-name string and
                    // there is no phone-number fallback.
                    String readString4 = parcel.readString();
                    String readString5 = parcel.readString();
                    String readString6 = parcel.readString();
                    String readString7 = parcel.readString();
                    LoginCallback asInterface2 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager2 = (AppUserInfoManager) this;
                    PinResetReq pinResetReq2 = new PinResetReq();
                    pinResetReq2.appId = appUserInfoManager2.userSession.getAppId();
                    pinResetReq2.seqId = appUserInfoManager2.configHelper.nextSeqId();
                    pinResetReq2.userName = readString4;
                    // Null pin becomes an empty string, as in code 1.
                    pinResetReq2.pinCode = readString5 != null ? readString5 : "";
                    pinResetReq2.newSalt = readString6;
                    // Same salt rule as code 1: encrypt with the salt bytes when a salt is
                    // present, otherwise pass the raw string.
                    pinResetReq2.encryptedPasswd = readString6 != null ? DeviceUtils.encryptAndEncode(readString7, readString6.getBytes()) : readString7;
                    appUserInfoManager2.configHelper.sendCallback(pinResetReq2, new AppUserInfoManager$2(appUserInfoManager2, asInterface2));
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).bindAccount(parcel.createByteArray(), parcel.createByteArray(), parcel.readString(), parcel.readInt(), LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 4:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 4 receives two parallel string arrays that become the keys and values
                    // of one map.
                    String[] createStringArray = parcel.createStringArray();
                    String[] createStringArray2 = parcel.createStringArray();
                    LoginCallback asInterface3 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager3 = (AppUserInfoManager) this;
                    HashMap<String, String> hashMap = new HashMap<>();
                    // Pairs are formed up to the shorter array; for example keys [a, b, c] with
                    // values [1, 2] give {a=1, b=2}, and a null array on either side gives an
                    // empty map.
                    int length = (createStringArray != null && createStringArray2 != null)
                            ? Math.min(createStringArray.length, createStringArray2.length) : 0;
                    for (int i3 = 0; i3 < length; i3++) {
                        // A repeated key keeps the value from its last index, because HashMap.put
                        // overwrites.
                        hashMap.put(createStringArray[i3], createStringArray2[i3]);
                    }
                    try {
                        // Reports result 2 when the cached network state says offline, and result
                        // 3 when the protocol client is not connected; either way the request is
                        // not sent. With a null callback neither check stops the send.
                        if (!DeviceUtils.isCachedNetworkAvailable() && asInterface3 != null) {
                            asInterface3.onResult(2, null);
                            return true;
                        } else if (!appUserInfoManager3.protocolClient.isConnected() && asInterface3 != null) {
                            asInterface3.onResult(3, null);
                            return true;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        return true;
                    }
                    AppUserExtraMap appUserExtraMap = new AppUserExtraMap();
                    appUserExtraMap.appId = appUserInfoManager3.userSession.getAppId();
                    // The rescode field carries the user's own uid.
                    appUserExtraMap.rescode = appUserInfoManager3.userSession.getUid();
                    appUserExtraMap.seqId = appUserInfoManager3.protocolClient.nextSeqId();
                    appUserExtraMap.extraMap = hashMap;
                    // The map goes out through protocolClient, with a handler that reports the
                    // outcome to the caller's callback.
                    appUserInfoManager3.protocolClient.sendCallback(appUserExtraMap, new AppUserInfoManager$4(appUserInfoManager3, asInterface3));
                    return true;
                case 5:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 5 reads nothing but the callback binder.
                    UserListCallback userListCallback = UserListCallback.Stub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager11 = (AppUserInfoManager) this;
                    Logger.e("lorlator-app", "AppUserMgr#fetchBuddyList infoColumns=null");
                    // The raw callback is wrapped in AppUserInfoNotifier before it is handed to
                    // the response handler.
                    AppUserInfoNotifier userListCallbackWrapper = new AppUserInfoNotifier(userListCallback);
                    AppGetBuddyReq appGetBuddyReq = new AppGetBuddyReq();
                    appGetBuddyReq.appId = appUserInfoManager11.userSession.getAppId();
                    appGetBuddyReq.myUid = appUserInfoManager11.userSession.getUid();
                    appGetBuddyReq.seqId = appUserInfoManager11.protocolClient.nextSeqId();
                    // No extra attribute columns are requested, which matches the log line above.
                    appGetBuddyReq.otherAttrs = null;
                    // The handler receives the manager, the literal true and the wrapped callback.
                    appUserInfoManager11.protocolClient.sendCallback(appGetBuddyReq, new AppUserInfoManager$7(appUserInfoManager11, true, userListCallbackWrapper));
                    return true;
                case 6:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The single string read here becomes the imgUrl field of the request.
                    String readString11 = parcel.readString();
                    UserListCallback userListCallback2 = UserListCallback.Stub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager12 = (AppUserInfoManager) this;
                    AppUserInfoNotifier userListCallbackWrapper2 = new AppUserInfoNotifier(userListCallback2);
                    UserImgUrlRes userImgUrlRes = new UserImgUrlRes();
                    userImgUrlRes.appId = appUserInfoManager12.userSession.getAppId();
                    userImgUrlRes.seqId = appUserInfoManager12.protocolClient.nextSeqId();
                    userImgUrlRes.imgUrl = readString11;
                    // The outgoing result code is always 0 for this request.
                    userImgUrlRes.resCode = 0;
                    appUserInfoManager12.protocolClient.sendCallback(userImgUrlRes, new AppUserInfoManager$8(appUserInfoManager12, userListCallbackWrapper2));
                    return true;
                case 7:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).queryBuddyRelation(parcel.readInt(), parcel.readInt(), UserListCallback.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 8:
                    parcel.enforceInterface(DESCRIPTOR);
                    String readString8 = parcel.readString();
                    LoginCallback asInterface4 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager4 = (AppUserInfoManager) this;
                    UserImgInfo userImgInfo = new UserImgInfo();
                    userImgInfo.appId = appUserInfoManager4.userSession.getAppId();
                    // Kind 1 places the caller's string in valueA and leaves valueB null; code 9
                    // uses the opposite slot.
                    userImgInfo.kind = 1;
                    userImgInfo.valueA = readString8;
                    userImgInfo.valueB = null;
                    userImgInfo.seqId = appUserInfoManager4.protocolClient.nextSeqId();
                    appUserInfoManager4.protocolClient.sendCallback(userImgInfo, new AppUserInfoManager$10(appUserInfoManager4, asInterface4));
                    // Logged only after the send, so the logged sequence id is the one already
                    // assigned to the request.
                    OutlineHelper.appendAndLog(new StringBuilder().append("sending bind request, userName:").append(readString8)
                            .append("seqId:"), userImgInfo.seqId, "lorlator-app");
                    return true;
                case 9:
                    parcel.enforceInterface(DESCRIPTOR);
                    String readString9 = parcel.readString();
                    LoginCallback asInterface5 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager5 = (AppUserInfoManager) this;
                    UserImgInfo userImgInfo2 = new UserImgInfo();
                    userImgInfo2.appId = appUserInfoManager5.userSession.getAppId();
                    // Kind 4 places the caller's string in valueB and leaves valueA null, the
                    // reverse of code 8.
                    userImgInfo2.kind = 4;
                    userImgInfo2.valueA = null;
                    userImgInfo2.valueB = readString9;
                    userImgInfo2.seqId = appUserInfoManager5.protocolClient.nextSeqId();
                    appUserInfoManager5.protocolClient.sendCallback(userImgInfo2, new AppUserInfoManager$11(appUserInfoManager5, asInterface5));
                    // Logged after sending, with the request's sequence id.
                    OutlineHelper.appendAndLog(new StringBuilder().append("sending unbind email request, seqId:"), userImgInfo2.seqId,
                            "lorlator-app");
                    return true;
                case 10:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).syncMyUserInfo(LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 11:
                    parcel.enforceInterface(DESCRIPTOR);
                    long readLong = parcel.readLong();
                    LoginCallback asInterface6 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager6 = (AppUserInfoManager) this;
                    TsSeqRecord tsSeqRecord = new TsSeqRecord();
                    // The caller's long is sent as the timestamp.
                    tsSeqRecord.timestamp = readLong;
                    // The flags field carries the app id here, not bit flags.
                    tsSeqRecord.flags = appUserInfoManager6.userSession.getAppId();
                    tsSeqRecord.seqId = appUserInfoManager6.protocolClient.nextSeqId();
                    // The status field carries the id SdkHelper maps from the default locale's
                    // language code, so the result depends on the device locale at call time.
                    tsSeqRecord.status = SdkHelper.getLanguageId(Locale.getDefault().getLanguage());
                    appUserInfoManager6.protocolClient.sendCallback(tsSeqRecord, new AppUserInfoManager$14(appUserInfoManager6, asInterface6));
                    return true;
                case 12:
                    parcel.enforceInterface(DESCRIPTOR);
                    long readLong2 = parcel.readLong();
                    // The int that follows the number becomes the record's type field.
                    int readInt = parcel.readInt();
                    LoginCallback asInterface7 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager7 = (AppUserInfoManager) this;
                    LongIntRecord longIntRecord = new LongIntRecord();
                    // The record's one long slot (named uid) carries the new telephone number;
                    // the user's own uid goes in its last int slot.
                    longIntRecord.uid = readLong2;
                    longIntRecord.appId = appUserInfoManager7.userSession.getAppId();
                    // The user's own uid from the session.
                    longIntRecord.flags = appUserInfoManager7.userSession.getUid();
                    longIntRecord.seqId = appUserInfoManager7.protocolClient.nextSeqId();
                    longIntRecord.type = readInt;
                    appUserInfoManager7.protocolClient.sendCallback(longIntRecord, new AppUserInfoManager$15(appUserInfoManager7, asInterface7));
                    return true;
                case 13:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).fetchOfficialUserInfo(parcel.createStringArray(), UserListCallback.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 14:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 14 reads a target uid and a text value, which become the uid and
                    // information fields of the request.
                    int readInt2 = parcel.readInt();
                    String readString10 = parcel.readString();
                    LoginCallback asInterface8 = LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder());
                    AppUserInfoManager appUserInfoManager8 = (AppUserInfoManager) this;
                    StringPayloadReq stringPayloadReq = new StringPayloadReq();
                    stringPayloadReq.seqId = appUserInfoManager8.protocolClient.nextSeqId();
                    stringPayloadReq.uid = readInt2;
                    stringPayloadReq.appId = appUserInfoManager8.userSession.getAppId();
                    stringPayloadReq.information = readString10;
                    appUserInfoManager8.protocolClient.sendCallback(stringPayloadReq, new AppUserInfoManager$16(appUserInfoManager8, asInterface8));
                    // The uid is logged as unsigned by masking with 0xffffffffL; for example -2
                    // prints as 4294967294.
                    Logger.e("lorlator-app",
                            "updating buddy remark,uid:" + (readInt2 & 0xffffffffL) + ",remark:" + readString10);
                    return true;
                case 15:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).updateUserExtraInfo(parcel.readInt() != 0 ? UserExtraInfo.CREATOR.createFromParcel(parcel) : null, LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 16:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).unbindAccount(parcel.readString(), LoginCallback.ClientCallbackStub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 17:
                    parcel.enforceInterface(DESCRIPTOR);
                    // readHashMap uses the class loader of the runtime class, which is the
                    // concrete manager subclass, to rebuild the map's values.
                    HashMap readHashMap = parcel.readHashMap(getClass().getClassLoader());
                    UpdateUserExtraInfoV2Listener updateUserExtraInfoV2Listener = null;
                    // A null binder leaves the listener null, and it is forwarded as null.
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        // A same-process listener is used directly; any other binder, or one whose
                        // local interface is of another type, is wrapped in a proxy that forwards
                        // calls across processes.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.yy.sdk.module.userinfo.IUpdateUserExtraInfoV2Listener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof UpdateUserExtraInfoV2Listener)) {
                            updateUserExtraInfoV2Listener = new UpdateUserExtraInfoV2Listener.Stub.Proxy2(readStrongBinder);
                        } else {
                            updateUserExtraInfoV2Listener = (UpdateUserExtraInfoV2Listener) queryLocalInterface;
                        }
                    }
                    ((AppUserInfoManager) this).updateUserExtraInfoV2(readHashMap, updateUserExtraInfoV2Listener);
                    return true;
                case 18:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).getUserLevelInfo(parcel.readInt(), GetUserExtraInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 19:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).batchGetUserExtraInfo(parcel.createIntArray(), GetUserExtraInfoListener.Stub.asInterface(parcel.readStrongBinder()), true);
                    return true;
                case 20:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).fetchUserInfo(parcel.readInt(), parcel.readInt(), RankInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 21:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).fetchUserInfoByUid(parcel.readInt(), parcel.readInt(), RankInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 22:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).getActiveUserInfo(parcel.readInt(), parcel.readInt(), parcel.createIntArray(), parcel.readInt(), parcel.readString(), AppUserInfoRemoteListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 23:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).cancelActiveUserQuery(parcel.readInt(), AppUserInfoRemoteListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 24:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 24 has no interface method; three ints and a long are copied into the
                    // last four fields of the request.
                    int readInt3 = parcel.readInt();
                    int readInt4 = parcel.readInt();
                    int readInt5 = parcel.readInt();
                    long readLong3 = parcel.readLong();
                    GetActiveUserInfoListener getActiveUserInfoListener = null;
                    IBinder readStrongBinder2 = parcel.readStrongBinder();
                    if (readStrongBinder2 != null) {
                        // Same binder resolution as code 17: local object if present and of the
                        // right type, otherwise a proxy, and null stays null.
                        IInterface queryLocalInterface = readStrongBinder2.queryLocalInterface("com.yy.sdk.module.userinfo.IGetActiveUserInfoListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof GetActiveUserInfoListener)) {
                            getActiveUserInfoListener = new GetActiveUserInfoListener.Stub.Proxy(readStrongBinder2);
                        } else {
                            getActiveUserInfoListener = (GetActiveUserInfoListener) queryLocalInterface;
                        }
                    }
                    AppUserInfoManager appUserInfoManager9 = (AppUserInfoManager) this;
                    FixedLengthAck fixedLengthAck = new FixedLengthAck();
                    // The int sequence id is widened as unsigned into the long field; for example
                    // -5 becomes 4294967291 rather than a negative long.
                    fixedLengthAck.seqId = ((long) appUserInfoManager9.protocolClient.nextSeqId()) & 4294967295L;
                    fixedLengthAck.appId = appUserInfoManager9.userSession.getAppId();
                    // flagOne carries the user's own uid, and flagTwo is always 0.
                    fixedLengthAck.flagOne = appUserInfoManager9.userSession.getUid();
                    fixedLengthAck.flagTwo = 0;
                    fixedLengthAck.flagThree = readInt3;
                    fixedLengthAck.flagFour = readInt4;
                    fixedLengthAck.flagFive = readInt5;
                    fixedLengthAck.timestamp = readLong3;
                    appUserInfoManager9.protocolClient.sendCallback(fixedLengthAck, new AppUserInfoManager$25(appUserInfoManager9, getActiveUserInfoListener));
                    return true;
                case 25:
                    parcel.enforceInterface(DESCRIPTOR);
                    int readInt9 = parcel.readInt();
                    int readInt10 = parcel.readInt();
                    GetFollowerNumListener getFollowerNumListener = null;
                    IBinder readStrongBinder3 = parcel.readStrongBinder();
                    if (readStrongBinder3 != null) {
                        IInterface queryLocalInterface = readStrongBinder3.queryLocalInterface("com.yy.sdk.module.userinfo.IGetFollowerNumListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof GetFollowerNumListener)) {
                            getFollowerNumListener = new GetFollowerNumListener.Stub.Proxy(readStrongBinder3);
                        } else {
                            getFollowerNumListener = (GetFollowerNumListener) queryLocalInterface;
                        }
                    }
                    ((AppUserInfoManager) this).getFollowerNum(readInt9, readInt10, getFollowerNumListener);
                    return true;
                case 26:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).fetchUserAvatars(parcel.createIntArray(), parcel.readLong(), GetUserExtraInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 27:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Code 27 has no interface method; the array must be non-null, because its
                    // length is read without a check.
                    int[] createIntArray = parcel.createIntArray();
                    BatchGetUserLevelInfoListener batchGetUserLevelInfoListener = null;
                    IBinder readStrongBinder4 = parcel.readStrongBinder();
                    if (readStrongBinder4 != null) {
                        IInterface queryLocalInterface = readStrongBinder4.queryLocalInterface("com.yy.sdk.module.userinfo.IBatchGetUserLevelInfoListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof BatchGetUserLevelInfoListener)) {
                            batchGetUserLevelInfoListener = new BatchGetUserLevelInfoListener.Stub.Proxy(readStrongBinder4);
                        } else {
                            batchGetUserLevelInfoListener = (BatchGetUserLevelInfoListener) queryLocalInterface;
                        }
                    }
                    AppUserInfoManager appUserInfoManager13 = (AppUserInfoManager) this;
                    IdListMessage idListMessage = new IdListMessage();
                    // The uid field of this message is filled with the app id.
                    idListMessage.uid = appUserInfoManager13.userSession.getAppId();
                    idListMessage.seqId = appUserInfoManager13.protocolClient.nextSeqId();
                    // The extra code is always 1 for this request.
                    idListMessage.extraCode = 1;
                    int length2 = createIntArray.length;
                    // adds each uid to the request and steps to the next index
                    for (int i4 = 0; i4 < length2; i4 = OutlineHelper.addAndStep(createIntArray[i4], idListMessage.ids, i4, 1)) {
                    }
                    // A null listener binder reaches the handler as null.
                    appUserInfoManager13.protocolClient.sendCallback(idListMessage, new AppUserInfoManager$12(appUserInfoManager13, batchGetUserLevelInfoListener));
                    return true;
                case 28:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).bindListener(parcel.readInt(), IntResultListener.Stub.asInterface(parcel.readStrongBinder()));
                    return true;
                case 29:
                    parcel.enforceInterface(DESCRIPTOR);
                    int readInt11 = parcel.readInt();
                    int readInt12 = parcel.readInt();
                    IStringListener stringListener = null;
                    IBinder readStrongBinder5 = parcel.readStrongBinder();
                    if (readStrongBinder5 != null) {
                        // Same local-or-proxy resolution as the other listeners, keyed on the
                        // debug listener's descriptor string.
                        IInterface queryLocalInterface = readStrongBinder5.queryLocalInterface("com.yy.sdk.debug.IStringListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof IStringListener)) {
                            stringListener = new IStringListener.Stub.Proxy2(readStrongBinder5);
                        } else {
                            stringListener = (IStringListener) queryLocalInterface;
                        }
                    }
                    ((AppUserInfoManager) this).listenDebugString(readInt11, readInt12, stringListener);
                    return true;
                case 30:
                    parcel.enforceInterface(DESCRIPTOR);
                    int readInt7 = parcel.readInt();
                    int readInt8 = parcel.readInt();
                    GetRankUserAvatarsListener getRankUserAvatarsListener = null;
                    IBinder readStrongBinder6 = parcel.readStrongBinder();
                    if (readStrongBinder6 != null) {
                        // Resolves the rank-avatar listener by the same local-or-proxy rule.
                        IInterface queryLocalInterface = readStrongBinder6.queryLocalInterface("com.yy.sdk.module.userinfo.IGetRankUserAvatarsListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof GetRankUserAvatarsListener)) {
                            getRankUserAvatarsListener = new GetRankUserAvatarsListener.Stub.Proxy(readStrongBinder6);
                        } else {
                            getRankUserAvatarsListener = (GetRankUserAvatarsListener) queryLocalInterface;
                        }
                    }
                    AppUserInfoManager appUserInfoManager10 = (AppUserInfoManager) this;
                    GetAvatarHelloListReq getAvatarHelloListReq = new GetAvatarHelloListReq();
                    getAvatarHelloListReq.seqId = appUserInfoManager10.protocolClient.nextSeqId();
                    getAvatarHelloListReq.appId = appUserInfoManager10.userSession.getAppId();
                    // The request targets the user's own uid from the session, not a
                    // caller-supplied one.
                    getAvatarHelloListReq.uid = appUserInfoManager10.userSession.getUid();
                    getAvatarHelloListReq.displayType = readInt7;
                    getAvatarHelloListReq.version = readInt8;
                    // The type field is always 2; only displayType and version come from the
                    // caller.
                    getAvatarHelloListReq.type = 2;
                    appUserInfoManager10.protocolClient.sendCallback(getAvatarHelloListReq, new AppUserInfoManager$28(appUserInfoManager10, getRankUserAvatarsListener));
                    return true;
                case 31:
                    parcel.enforceInterface(DESCRIPTOR);
                    GetHelloFeatureListener ackListener = null;
                    IBinder readStrongBinder7 = parcel.readStrongBinder();
                    if (readStrongBinder7 != null) {
                        // Resolves the feature listener, which is the only value code 31 reads.
                        IInterface queryLocalInterface = readStrongBinder7.queryLocalInterface("com.yy.sdk.module.userinfo.IGetHelloFeatureListener");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof GetHelloFeatureListener)) {
                            ackListener = new GetHelloFeatureListener.Stub.Proxy(readStrongBinder7);
                        } else {
                            ackListener = (GetHelloFeatureListener) queryLocalInterface;
                        }
                    }
                    ((AppUserInfoManager) this).getHelloFeature(ackListener);
                    return true;
                case 32:
                    parcel.enforceInterface(DESCRIPTOR);
                    ((AppUserInfoManager) this).batchGetUserExtraInfo(parcel.createIntArray(), GetUserExtraInfoListener.Stub.asInterface(parcel.readStrongBinder()), false);
                    return true;
                // This code is Binder's interface-descriptor query
                // (IBinder.INTERFACE_TRANSACTION); it writes the descriptor into the reply without
                // checking a token.
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed above fall through to Binder's own handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Client-side implementation; each method writes the interface token, then the arguments
         * in the order the Stub reads them, then a listener binder, and sends a one-way call.
         */
        public static class Proxy implements IAppUserManager {
            /**
             * The service binder that every transaction goes to; asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void bindAccount(byte[] oldPasswdMd5, byte[] passwdMd5, String newSalt, int opType, LoginCallback loginCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeByteArray(oldPasswdMd5);
                    obtain.writeByteArray(passwdMd5);
                    obtain.writeString(newSalt);
                    obtain.writeInt(opType);
                    // The listener is cast to its local Stub class, so callers must pass a local
                    // callback object or the cast throws; null is written as a null binder and
                    // read back as null.
                    obtain.writeStrongBinder(loginCallback != null ? (LoginCallback.ClientCallbackStub) loginCallback : null);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the
                    // Stub and passes no reply parcel.
                    if (!this.remote.transact(3, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when writing or
                    // transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public void bindListener(int mark, IntResultListener intResultListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(mark);
                    obtain.writeStrongBinder(intResultListener != null ? (IntResultListener.Stub) intResultListener : null);
                    if (!this.remote.transact(28, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void cancelActiveUserQuery(int page, AppUserInfoRemoteListener activeUserInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(page);
                    obtain.writeStrongBinder(activeUserInfoListener != null ? (AppUserInfoRemoteListener.Stub) activeUserInfoListener : null);
                    if (!this.remote.transact(23, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void fetchAvatars(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeIntArray(uids);
                    obtain.writeStrongBinder(getUserExtraInfoListener != null ? (GetUserExtraInfoListener.Stub) getUserExtraInfoListener : null);
                    if (!this.remote.transact(32, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void fetchUserAvatars(int[] uids, long expireTime, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeIntArray(uids);
                    obtain.writeLong(expireTime);
                    obtain.writeStrongBinder(getUserExtraInfoListener != null ? (GetUserExtraInfoListener.Stub) getUserExtraInfoListener : null);
                    if (!this.remote.transact(26, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void fetchUserInfo(int uid, int type, RankInfoListener rankInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeInt(type);
                    obtain.writeStrongBinder(rankInfoListener != null ? (RankInfoListener.Stub) rankInfoListener : null);
                    if (!this.remote.transact(20, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void fetchUserInfoByUid(int uid, int type, RankInfoListener rankInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeInt(type);
                    obtain.writeStrongBinder(rankInfoListener != null ? (RankInfoListener.Stub) rankInfoListener : null);
                    if (!this.remote.transact(21, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void getActiveUserInfo(int uid, int type, int[] uids, int sourceType, String secondSourceType, AppUserInfoRemoteListener activeUserInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeInt(type);
                    obtain.writeIntArray(uids);
                    obtain.writeInt(sourceType);
                    obtain.writeString(secondSourceType);
                    obtain.writeStrongBinder(activeUserInfoListener != null ? (AppUserInfoRemoteListener.Stub) activeUserInfoListener : null);
                    if (!this.remote.transact(22, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void getFollowerNum(int uid, int type, GetFollowerNumListener getFollowerNumListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeInt(type);
                    obtain.writeStrongBinder(getFollowerNumListener != null ? (GetFollowerNumListener.Stub) getFollowerNumListener : null);
                    if (!this.remote.transact(25, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void getHelloFeature(GetHelloFeatureListener ackListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStrongBinder(ackListener != null ? (GetHelloFeatureListener.Stub) ackListener : null);
                    if (!this.remote.transact(31, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void getUserLevelInfo(int uid, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeStrongBinder(getUserExtraInfoListener != null ? (GetUserExtraInfoListener.Stub) getUserExtraInfoListener : null);
                    if (!this.remote.transact(18, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void getUserLevels(int[] uids, GetUserExtraInfoListener getUserExtraInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeIntArray(uids);
                    obtain.writeStrongBinder(getUserExtraInfoListener != null ? (GetUserExtraInfoListener.Stub) getUserExtraInfoListener : null);
                    if (!this.remote.transact(19, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void listenDebugString(int i, int i2, IStringListener stringListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeStrongBinder(stringListener != null ? (IStringListener.Stub) stringListener : null);
                    if (!this.remote.transact(29, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void queryBuddyRelation(int uid, int helloId, UserListCallback userListCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(uid);
                    obtain.writeInt(helloId);
                    obtain.writeStrongBinder(userListCallback != null ? (UserListCallback.Stub) userListCallback : null);
                    if (!this.remote.transact(7, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void unbindAccount(String str, LoginCallback loginCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeStrongBinder(loginCallback != null ? (LoginCallback.ClientCallbackStub) loginCallback : null);
                    if (!this.remote.transact(16, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void updateUserExtraInfo(UserExtraInfo userExtraInfo, LoginCallback loginCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean hasCallback = true;
                    if (userExtraInfo != null) {
                        // 1 tells the Stub a UserExtraInfo follows; the 0 branch writes only the
                        // flag, which the Stub turns into null.
                        obtain.writeInt(1);
                        // Parcelable flags 0, since no return-value semantics apply to this write.
                        userExtraInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (loginCallback == null) {
                        hasCallback = false;
                    }
                    // Equivalent to the null check the other methods use inline; a null callback
                    // is written as a null binder.
                    obtain.writeStrongBinder(hasCallback ? (LoginCallback.ClientCallbackStub) loginCallback : null);
                    if (!this.remote.transact(15, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void updateUserExtraInfoV2(Map map, UpdateUserExtraInfoV2Listener updateUserExtraInfoV2Listener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeMap(map);
                    // The listener must be a local UpdateUserExtraInfoV2Listener.Stub; on the Stub
                    // side it is resolved by that listener's descriptor string.
                    obtain.writeStrongBinder(updateUserExtraInfoV2Listener != null ? (UpdateUserExtraInfoV2Listener.Stub) updateUserExtraInfoV2Listener : null);
                    if (!this.remote.transact(17, obtain, null, 1)) {
                        int fallback = Stub.FALLBACK_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
