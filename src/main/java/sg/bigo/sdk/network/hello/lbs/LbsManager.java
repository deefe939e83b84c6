/*
 * Turns each request method of the LBS session into a queued LBS operation. Most overrides build
 * one operation object, give it the request id, context, this manager and the caller's callback,
 * and pass it to postLbsOperation. Every override returns true whatever the outcome, so results
 * reach the caller only through the BundleCallback or LbsRequestCallback. The link manager built
 * in the constructor is the client these operations send through. The RequestParams config is
 * shared with the operations that read or rewrite account state.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import app.logging.Logger;
import app.lbs.LbsLinkManager;
import app.lbs.LbsSession;
import app.auth.proto.AppAuthReq2;
import app.auth.proto.BindUserRes;
import engine.kit.network.core.util.TimeStat2;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.Marker;
import app.core3.ProtoMessage;
import app.support.HandlerMarker;

import com.yy.sdk.config2.RequestParams;

import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;
import sg.bigo.sdk.network.lbs.LbsNormalReq;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.LbsRequestCallback;

public class LbsManager extends LbsSession {

    /**
     * The client is built from the context and config fields inherited from LbsSession, with this
     * manager passed in. Every operation below reaches the network through connection.client, so
     * that field has to be set before any request method is called.
     */
    public LbsManager(Context context, RequestParams config, Marker sessionMarker, HandlerMarker linkdTaskMarker) {
        super(context, config, sessionMarker);
        client = new LbsLinkManager(this.context, this.config, this, linkdTaskMarker);
    }

    @Override
    public boolean sendRegister(String reqId, String key2, int type1, int type2, BundleCallback listener) {
        // The key and both type values are passed to LbsGetGeePic unchanged. The true return means
        // only that the operation was queued, not that it succeeded.
        postLbsOperation(new LbsGetGeePic(reqId, context, this, listener, key2, type1, type2));
        return true;
    }

    @Override
    public boolean sendPayload(String reqId, String phoneNumber, byte[] body, String jumpUrl, String ext, BundleCallback listener) {
        Arrays.toString(body);
        // Uses the same LbsGetLinkd operation as the other login paths, selected here by
        // PINCODE_RESET with the jump URL and ext attached. uploadData does the same but takes the
        // phone number as a long.
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.PINCODE_RESET, phoneNumber, body, jumpUrl, ext));
        return true;
    }

    @Override
    public boolean sendSubscribe(String reqId, String phoneNumber, int maxTryCount, long flag, boolean keepSession, BundleCallback listener) {
        // maxTryCount & 0xFFFFFFFFL logs the int as an unsigned 32-bit value; for example, -1 is
        // printed as 4294967295.
        Logger.info("lorlator-net-lbs", "LbsManager.getPasswordSalt reGenerate:" + keepSession + ",telNo:" + flag + ", uid:" + (maxTryCount & 0xFFFFFFFFL) + ",userName:" + phoneNumber);
        // The app key comes from the AppConfig singleton and the device id is derived from the
        // context at call time, so each call uses the current values.
        postLbsOperation(new LbsGetPasswdSalt(reqId, context, this, listener, AppConfig.getInstance().appKey, DeviceId.getDeviceId(context), keepSession, flag, maxTryCount, phoneNumber));
        return true;
    }

    @Override
    public boolean queryStatus(String reqId, BundleCallback listener) {
        Logger.info("lorlator-net-lbs", "LbsManager.activeAccount");
        // Takes no account arguments; LbsActivateVisitorAccount reads what it needs from the
        // shared config.
        postLbsOperation(new LbsActivateVisitorAccount(reqId, context, this, config, listener));
        return true;
    }

    @Override
    public boolean bindAccount(String reqId, String phoneNumber, String body, BundleCallback listener) {
        // Login timing is recorded before the operation is queued, the same as in sendLogin.
        TimeStat2.INSTANCE.recordLogin(5);
        // body is converted with String.getBytes(), which on Android uses UTF-8. A null body
        // throws NullPointerException before anything is queued.
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.PASSWD, phoneNumber, body.getBytes()));
        return true;
    }

    @Override
    public boolean uploadData(String reqId, long phoneNumber, byte[] body, String jumpUrl, String ext, BundleCallback listener) {
        Arrays.toString(body);
        // The long phone number is turned into its decimal string, so 12345 becomes "12345", and
        // then follows the same PINCODE_RESET path as sendPayload.
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.PINCODE_RESET, String.valueOf(phoneNumber), body, jumpUrl, ext));
        return true;
    }

    @Override
    public <E extends ProtoMessage> boolean sendRequest(String reqId, ProtoMessage req, LbsRequestCallback<E> callback) {
        Logger.info("lorlator-net-lbs", "LbsManager.sendRequest");
        // The generic type E only fixes the type of response the callback receives. The request
        // itself is sent as whatever ProtoMessage the caller built.
        postLbsOperation(new LbsNormalReq<>(reqId, context, this, config, req, callback));
        return true;
    }

    @Override
    public boolean sendBytes(String reqId, byte[] body, String phoneNumber, int maxTryCount, BundleCallback listener) {
        Logger.info("lorlator-net-lbs", "LbsManager.loginWithCookie");
        // The int argument goes in the slot where queryInfo passes config.getUid(), so both cookie
        // logins use the same LbsGetLinkd constructor.
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.COOKIE, maxTryCount, phoneNumber, body));
        return true;
    }

    @Override
    public boolean sendLogin(String reqId, String key2, String key3, short key4, int key5, String value5, BundleCallback listener) {
        TimeStat2.INSTANCE.recordLogin(5);
        // key3 is encoded with getBytes() and an empty string fills the third text slot of the
        // OAUTH constructor. A null key3 throws before anything is queued.
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.OAUTH, key2, key3.getBytes(), "", key4, key5, value5));
        return true;
    }

    @Override
    public boolean queryInfo(String reqId, BundleCallback listener) {
        // Visitor accounts log in through LbsVisitorLogin. Other accounts do a cookie login with
        // the uid, user name and cookie already stored in config.
        if (config.isVisitor()) {
            postLbsOperation(new LbsVisitorLogin(reqId, context, this, config, listener));
        } else {
            postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, LoginLbsAuthType.COOKIE, config.getUid(), config.getUserName(), config.getCookie()));
        }
        return true;
    }

    @Override
    public boolean sendRevoke(String reqId, long timeoutSeconds, int taskId, BundleCallback listener) {
        TimeStat2.INSTANCE.recordPinCheck(4);
        // Shares LbsCheckPinCode with sendQuery; this overload passes the timeout where sendQuery
        // passes a hash name.
        postLbsOperation(new LbsCheckPinCode(reqId, context, this, listener, AppConfig.getInstance().appKey, AppConfig.getInstance().appSecret, timeoutSeconds, taskId, 3));
        return true;
    }

    @Override
    public boolean sendChat(String reqId, long loginId, String finId, String clientId, boolean isAnonymous, String audioReq, String[] descCategories, String[] descTexts, String selfTitle, BundleCallback listener) {
        // The pin code is written as *** so it never reaches the log.
        Logger.info("lorlator-net-lbs", "LbsManager.registerWithPinCode:" + loginId + ",registerAgain:" + isAnonymous + ",pinCode:***");
        HashMap<String, String> extras = new HashMap<String, String>();
        // Pairs are built only when both arrays are present and equally long; otherwise the map
        // stays empty and is still sent. A repeated category keeps its last text, so ["a","a"]
        // with ["x","y"] gives {a=y}.
        if (descCategories != null && descTexts != null && descCategories.length == descTexts.length) {
            for (int i = 0; i < descCategories.length; i++) {
                extras.put(descCategories[i], descTexts[i]);
            }
        }
        // Arguments map by position onto LbsRegisterUser: loginId becomes phoneNumber, finId
        // userName, clientId password, isAnonymous registerAgain, audioReq pinCode and selfTitle
        // extInfo.
        postLbsOperation(new LbsRegisterUser(reqId, context, this, config, loginId, finId, clientId, isAnonymous, listener, audioReq, extras, selfTitle));
        return true;
    }

    @Override
    public boolean sendData(String reqId, long phoneNumber, byte[] body, boolean resetPin, BundleCallback listener) {
        Arrays.toString(body);
        // resetPin picks PINCODE_RESET; otherwise PIN_CODE is used. The phone number is converted
        // with String.valueOf, the same as in uploadData.
        LoginLbsAuthType authType = resetPin ? LoginLbsAuthType.PINCODE_RESET : LoginLbsAuthType.PIN_CODE;
        postLbsOperation(new LbsGetLinkd(reqId, context, this, config, listener, authType, String.valueOf(phoneNumber), body));
        return true;
    }

    @Override
    public boolean cancel(String reqId, long timeoutSeconds, BundleCallback listener) {
        postLbsOperation(new LbsGetAudioAuthCode(reqId, context, this, listener, AppConfig.getInstance().appKey, AppConfig.getInstance().appSecret, timeoutSeconds));
        return true;
    }

    @Override
    public boolean sendCheck(String reqId, String registerInfo, BundleCallback listener) {
        postLbsOperation(new LbsAppThirdPartyRegister(reqId, context, this, config, listener, registerInfo));
        return true;
    }

    @Override
    public boolean sendLink(String reqId, String key2, int key3, BundleCallback listener) {
        // LbsGetPinCode is also used by sendUpdate; this overload takes a string key and the
        // config, while sendUpdate passes a timeout instead.
        postLbsOperation(new LbsGetPinCode(reqId, context, this, listener, AppConfig.getInstance().appKey, AppConfig.getInstance().appSecret, key2, config, key3));
        return true;
    }

    @Override
    public boolean sendQuery(String reqId, String hashName, int taskId, BundleCallback listener) {
        TimeStat2.INSTANCE.recordPinCheck(4);
        postLbsOperation(new LbsCheckPinCode(reqId, context, this, listener, AppConfig.getInstance().appKey, AppConfig.getInstance().appSecret, hashName, taskId, 3));
        return true;
    }

    @Override
    public boolean sendNotify(String reqId, String username, int maxTryCount, BundleCallback listener) {
        // sendNotify builds its packet here instead of using a dedicated operation. seqId comes
        // from the session state and getMask carries maxTryCount.
        AppAuthReq2 req = new AppAuthReq2();
        req.appId = AppConfig.getInstance().appKey;
        req.appSecret = AppConfig.getInstance().appSecret;
        req.seqId = this.getState();
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.username = username;
        req.getMask = maxTryCount;
        // The packet goes through sendRequest, so it is queued as an LbsNormalReq like any other
        // generic request.
        sendRequest(reqId, req, new LbsRequestCallback<BindUserRes>() {

            // A failure Bundle carries only result_code; nothing is sent if the caller gave no
            // listener.
            private void notifyFailed(int resultCode) {
                if (listener != null) {
                    Bundle b = new Bundle();
                    b.putInt("result_code", resultCode);
                    listener.onResult(b);
                }
            }

            private void notifySuccess(String args1, int args2, String args3) {
                if (listener != null) {
                    Bundle b = new Bundle();
                    b.putInt("result_code", 0);
                    b.putString("get_account_user_name", args1);
                    b.putInt("get_account_user_flag", args2);
                    b.putString("get_account_bind_user_name", args3);
                    listener.onResult(b);
                }
            }

            @Override
            public void onTimeout() {
                // A timeout is reported as result code 13, the same code the visitor-login and
                // register operations use when all attempts fail.
                notifyFailed(13);
            }

            @Override
            public void onResponse(BindUserRes response) {
                int resCode = response.resCode;
                // Server code 200 becomes result_code 0 together with the three account fields.
                // Any other resCode is passed to the listener unchanged.
                if (resCode == 200) {
                    notifySuccess(response.username, response.userFlag, response.bindUsername);
                } else {
                    notifyFailed(resCode);
                }
            }
        });
        return true;
    }

    @Override
    public boolean sendUpdate(String reqId, long timeoutSeconds, int taskId, BundleCallback listener) {
        postLbsOperation(new LbsGetPinCode(reqId, context, this, listener, AppConfig.getInstance().appKey, AppConfig.getInstance().appSecret, timeoutSeconds, config, taskId));
        return true;
    }

    @Override
    public boolean sendBlob(String packageId, int packageId2, int listType, String appVer, BundleCallback listener) {
        // packageId is used as the request id, and the remaining values are passed to
        // LbsCheckVersion.
        postLbsOperation(new LbsCheckVersion(packageId, context, this, config, listener, packageId2, listType, appVer));
        return true;
    }
}
