/*
 * Runs the user-name binding flow against the server and reports each outcome to the
 * BindUserNameCallback held in mPresenter. A caller first checks a name with
 * checkUserNameUniquenessByLinkd or checkUserNameUniquenessByLbs. An inner 200 result calls
 * tryBindUserName, while 446 and 448 go to the duplicated and invalid callbacks. doBindUserName
 * fetches a salt and hashes the password with it. It then sends BindUserNameReq either directly
 * through ProtoSourceHelper or as the little-endian payload of an LbsForwardCommonReq, as
 * presenter.isNeedLbs() decides.
 */
package com.yy.huanju.login.usernamelogin.model;

import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

import app.core.AppState;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.login.bind.callback.BindUserNameCallback;
import app.login.bind.protocol.BindUserNameReq;
import app.login.bind.protocol.BindUserNameRsp;
import app.login.bind.protocol.CheckUserNameReq;
import app.login.bind.protocol.CheckUserNameRsp;
import app.login.bind.protocol.LbsForwardCommonReq;
import app.login.bind.protocol.LbsForwardCommonRsp;
import app.threading.SdkHelper;
import shared.client.sdk.service.remote.callback.GetSaltListener;
import solrilin.DeviceUtils;
import app.outline.Outlines;

import sg.bigo.core.mvp.mode.BaseMode;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class UserNameBindingModel extends BaseMode<BindUserNameCallback> {

    /**
     * Holder with no members; checkUserNameBindStatusReq is a static method on the outer class
     * instead.
     */
    public static final Companion Companion = new Companion(null);
    
    private static final String TAG = "UserNameBindingModel";

    /**
     * Bind-status values; the response callback class switches on the same numbers 0, 1 and 2 as
     * literals rather than using these names.
     */
    private static final int NO_BIND = 0;

    private static final int WEAK_BIND = 1;

    private static final int STRONG_BIND = 2;

    /**
     * Sent as osType by both LBS-forwarded request builders in this class.
     */
    private static final int OS_TYPE_ANDROID = 1;


    public UserNameBindingModel(Lifecycle lifecycle, BindUserNameCallback callback) {
        super(lifecycle, callback);
    }

    /**
     * Builds the salted password hash and a BindUserNameReq, marshals that into the payload of an
     * LbsForwardCommonReq, and sends it with ProtoHelper.sendLbsForward. When salt is null nothing
     * is sent and the presenter gets no callback.
     */
    private final void doBindUserNameInnerByLbs(String username, String password, String salt) {
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        // The password is MD5-hashed first, and the salted step below works on that digest string,
        // not on the raw password.
        String pwdEncrypted = MD5Utils.md5(password);
        if (salt != null) {
            Charset forName = Charset.forName("UTF-8");
            byte[] bytes = salt.getBytes(forName);
            // Combines the MD5 string with the salt's UTF-8 bytes; the result is then stored as
            // UTF-8 bytes in encryptedPassword.
            String passwordMd5WithSalt = DeviceUtils.encryptAndEncode(pwdEncrypted, bytes);
            Charset forName2 = Charset.forName("UTF-8");
            byte[] bytes2 = passwordMd5WithSalt.getBytes(forName2);
            BindUserNameReq innerReq = new BindUserNameReq();
            innerReq.userName = username;
            innerReq.salt = salt;
            innerReq.encryptedPassword = bytes2;
            // Wrap the bind request so that it is forwarded through LBS
            LbsForwardCommonReq outerReq = new LbsForwardCommonReq();
            BindUserNameCallback mPresenter = this.mPresenter;
            // A null presenter leaves safetyCookie null, but the request is still built and sent.
            outerReq.safetyCookie = mPresenter != null ? mPresenter.fetchSafetyCookie() : null;
            outerReq.deviceId = DeviceId.getDeviceId(AppState.getContext());
            // These header fields match those in checkUserNameUniquenessByLbs except oriUri, so a
            // change to one usually belongs in both.
            outerReq.uid = 0;
            outerReq.appId = 18;
            outerReq.osType = OS_TYPE_ANDROID;
            outerReq.sdkVersion = AppVersion2.getVersionCode();
            outerReq.oriUri = 30697;
            // The buffer is sized exactly to innerReq.size(). Byte order must be set before
            // marshall so that multi-byte fields are written little-endian. After rewind, array()
            // hands the whole backing array over as the payload.
            ByteBuffer bb = ByteBuffer.allocate(innerReq.size());
            bb.order(ByteOrder.LITTLE_ENDIAN);
            innerReq.marshall(bb);
            bb.rewind();
            outerReq.payload = bb.array();
            String log = "innerReq = " + innerReq + " | outerReq = " + outerReq;
            ProtoHelper.sendLbsForward(outerReq, new RequestUICallback<LbsForwardCommonRsp>() {
                @Override
                public void onUITimeout() {
                    Logger.logDebug(TAG, "PCS_LbsForwardCommonReq|PCS_BindUserNameReq onUITimeout");
                    BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                    if (presenter != null) {
                        presenter.onTimeOut();
                    }
                }

                @Override
                public void onUIResponse(LbsForwardCommonRsp res) {
                    String message = "PCS_LbsForwardCommonReq|PCS_BindUserNameReq onUIResponse -> res = " + res;
                    // The inner result is decoded only when the outer resCode is 200. A null
                    // response or any other outer code ends with no presenter callback.
                    if (res != null && res.resCode == 200) {
                        handleBindUserNameResFromLbs(res);
                    }
                }
            });
        }
    }

    /**
     * Uses the same hashing as the LBS path, but the BindUserNameReq goes straight through
     * ProtoSourceHelper and the reply is a plain BindUserNameRsp. Only resCode 200 reaches the
     * presenter, as onBindUserNameSuccess. Codes 446 and 448 get no callback here, unlike in
     * handleBindUserNameResFromLbs.
     */
    private final void doBindUserNameInnerByLinkd(String username, String password, String salt) {
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String pwdEncrypted = MD5Utils.md5(password);
        if (salt != null) {
            Charset forName = Charset.forName("UTF-8");
            byte[] bytes = salt.getBytes(forName);
            String passwordMd5WithSalt = DeviceUtils.encryptAndEncode(pwdEncrypted, bytes);
            Charset forName2 = Charset.forName("UTF-8");
            byte[] bytes2 = passwordMd5WithSalt.getBytes(forName2);
            BindUserNameReq innerReq = new BindUserNameReq();
            innerReq.userName = username;
            innerReq.salt = salt;
            innerReq.encryptedPassword = bytes2;
            innerReq.toString();
            ProtoSourceHelper.getInstance().send(innerReq, new RequestUICallback<BindUserNameRsp>() {
                @Override
                public void onUITimeout() {
                    Logger.logDebug(TAG, "PCS_BindUserNameReq onUITimeout");
                    BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                    if (presenter != null) {
                        presenter.onTimeOut();
                    }
                }

                @Override
                public void onUIResponse(BindUserNameRsp rsp) {
                    String message = "PCS_BindUserNameReq onUIResponse -> res = " + rsp;
                    if (rsp != null && rsp.resCode == 200) {
                        BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                        if (presenter != null) {
                            presenter.onBindUserNameSuccess();
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches the salt for the user name asynchronously. The route is chosen only once the salt
     * arrives, from presenter.isNeedLbs() at that moment. If the presenter is null at that point,
     * the bind is skipped.
     */
    private final void getSaltThenBindUserName(String username, String password) {
        SdkHelper.fetchSalt(username, true, new GetSaltListener() {
            @Override
            public void onGetSaltSuccess(String first, String second, String salt, long value, boolean flag, int code) {
                BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                if (presenter != null) {
                    boolean needLbs = presenter.isNeedLbs();
                    if (!needLbs) {
                        doBindUserNameInnerByLinkd(username, password, salt);
                    } else {
                        doBindUserNameInnerByLbs(username, password, salt);
                    }
                }
            }

            @Override
            public void onGetSaltFailed(int error) {
                // A salt failure passes its error code straight to onBindUserNameFailed, and no
                // bind request is built.
                Outlines.logWithInt("onGetSaltFailed -> error = ", error, TAG);
                BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                if (presenter != null) {
                    presenter.onBindUserNameFailed(error);
                }
            }
        });
    }

    /**
     * Decodes the forwarded payload as a BindUserNameRsp in little-endian order, mirroring how the
     * request was marshalled.
     */
    private final void handleBindUserNameResFromLbs(LbsForwardCommonRsp res) {
        byte[] bArr = res.payload;
        if (bArr == null) {
            Logger.logDebug(TAG, "handleBindUserNameResFromLbs: res.payload should not be null here");
            return;
        }
        ByteBuffer data = ByteBuffer.wrap(bArr);
        data.rewind();
        data.order(ByteOrder.LITTLE_ENDIAN);
        BindUserNameRsp rsp = new BindUserNameRsp();
        rsp.unmarshall(data);
        rsp.toString();
        // An inner 200 needs both a presenter and extKey, which is read from the outer response.
        // For example, a 200 with a null extKey ends with no callback at all. 446 goes to the
        // duplicated callback and 448 to the invalid one; any other code is ignored.
        switch (rsp.resCode) {
            case 200:
                byte[] bArr2 = res.extKey;
                if (!(bArr2 == null || ((BindUserNameCallback) this.mPresenter) == null)) {
                    ((BindUserNameCallback) this.mPresenter).onBindUserNameSuccessThenLogin(bArr2);
                    return;
                }
                return;
            case 446:
                if (((BindUserNameCallback) this.mPresenter) != null) {
                    ((BindUserNameCallback) this.mPresenter).onCheckUserNameDuplicated();
                    return;
                }
                return;
            case 448:
                if (((BindUserNameCallback) this.mPresenter) != null) {
                    ((BindUserNameCallback) this.mPresenter).onCheckUserNameInvalid();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the same decode steps as handleBindUserNameResFromLbs, but for a CheckUserNameRsp. Here
     * a 200 moves the flow on through tryBindUserName instead of reporting success.
     */
    private final void handleCheckUserNameResFromLbs(LbsForwardCommonRsp res) {
        byte[] bArr = res.payload;
        if (bArr == null) {
            Logger.logDebug(TAG, "handleCheckUserNameResFromLbs: res.payload should not be null here");
            return;
        }
        ByteBuffer data = ByteBuffer.wrap(bArr);
        data.rewind();
        data.order(ByteOrder.LITTLE_ENDIAN);
        CheckUserNameRsp rsp = new CheckUserNameRsp();
        rsp.unmarshall(data);
        rsp.toString();
        switch (rsp.resCode) {
            case 200:
                if (((BindUserNameCallback) this.mPresenter) != null) {
                    ((BindUserNameCallback) this.mPresenter).tryBindUserName();
                    return;
                }
                return;
            case 446:
                if (((BindUserNameCallback) this.mPresenter) != null) {
                    ((BindUserNameCallback) this.mPresenter).onCheckUserNameDuplicated();
                    return;
                }
                return;
            case 448:
                if (((BindUserNameCallback) this.mPresenter) != null) {
                    ((BindUserNameCallback) this.mPresenter).onCheckUserNameInvalid();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Wraps a CheckUserNameReq in an LbsForwardCommonReq whose header matches the LBS bind path
     * except for oriUri. The reply goes to handleCheckUserNameResFromLbs only when the outer
     * resCode is 200. No salt is involved, so this request is always sent.
     */
    public final void checkUserNameUniquenessByLbs(String username) {
        CheckUserNameReq innerReq = new CheckUserNameReq();
        innerReq.userName = username;
        // Wrap the check request so that it is forwarded through LBS
        LbsForwardCommonReq outerReq = new LbsForwardCommonReq();
        BindUserNameCallback mPresenter = this.mPresenter;
        outerReq.safetyCookie = mPresenter != null ? mPresenter.fetchSafetyCookie() : null;
        outerReq.deviceId = DeviceId.getDeviceId(AppState.getContext());
        outerReq.uid = 0;
        outerReq.appId = 18;
        outerReq.osType = OS_TYPE_ANDROID;
        outerReq.sdkVersion = AppVersion2.getVersionCode();
        outerReq.oriUri = 29673;
        // Same marshalling order as the bind path: set little-endian before marshall, rewind, then
        // take the full array.
        ByteBuffer bb = ByteBuffer.allocate(innerReq.size());
        bb.order(ByteOrder.LITTLE_ENDIAN);
        innerReq.marshall(bb);
        bb.rewind();
        outerReq.payload = bb.array();
        String log = "innerReq = " + innerReq + " | outerReq = " + outerReq;
        ProtoHelper.sendLbsForward(outerReq, new RequestUICallback<LbsForwardCommonRsp>() {
            @Override
            public void onUITimeout() {
                Logger.logDebug(TAG, "PCS_LbsForwardCommonReq|PCS_CheckUserNameReq onUITimeout");
                BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                if (presenter != null) {
                    presenter.onTimeOut();
                }
            }

            @Override
            public void onUIResponse(LbsForwardCommonRsp res) {
                String message = "PCS_LbsForwardCommonReq|PCS_CheckUserNameReq onUIResponse -> res = " + res;
                if (res != null && res.resCode == 200) {
                    handleCheckUserNameResFromLbs(res);
                }
            }
        });
    }

    /**
     * Direct variant: the reply's resCode is switched on right here instead of going through an
     * LBS decode step. It uses the same 200/446/448 mapping as handleCheckUserNameResFromLbs.
     */
    public final void checkUserNameUniquenessByLinkd(String username) {
        CheckUserNameReq request = new CheckUserNameReq();
        request.userName = username;
        request.toString();
        ProtoSourceHelper.getInstance().send(request, new RequestUICallback<CheckUserNameRsp>() {
            @Override
            public void onUITimeout() {
                Logger.logDebug(TAG, "PCS_CheckUserNameReq onUITimeout");
                BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                if (presenter != null) {
                    presenter.onTimeOut();
                }
            }

            @Override
            public void onUIResponse(CheckUserNameRsp rsp) {
                String message = "PCS_CheckUserNameReq onUIResponse -> res = " + rsp;
                if (rsp == null) {
                    return;
                }
                // The presenter is read once per reply, and each branch still checks it for null.
                BindUserNameCallback presenter = UserNameBindingModel.this.mPresenter;
                switch (rsp.resCode) {
                    case 200:
                        if (presenter != null) {
                            presenter.tryBindUserName();
                        }
                        return;
                    case 446:
                        if (presenter != null) {
                            presenter.onCheckUserNameDuplicated();
                        }
                        return;
                    case 448:
                        if (presenter != null) {
                            presenter.onCheckUserNameInvalid();
                        }
                        return;
                    default:
                        return;
                }
            }
        });
    }


    /**
     * Public entry point for binding. Callers pass the raw password, which is hashed only after
     * the salt has arrived.
     */
    public final void doBindUserName(String username, String password) {
        getSaltThenBindUserName(username, password);
    }

    @Metadata
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /** Asks whether the account has a bound user name; the callback saves it and posts the flags. */
    public static void checkUserNameBindStatusReq() {
        // The request gets a fresh sequence id from ProtoSourceHelper before it is sent, and the
        // named callback class handles the reply.
        app.login.bind.protocol.GetUserNameBindStatusReq req = new app.login.bind.protocol.GetUserNameBindStatusReq();
        req.seq = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().send(req, new UserNameBindingModel$Companion$checkUserNameBindStatusReq$1());
    }
}
