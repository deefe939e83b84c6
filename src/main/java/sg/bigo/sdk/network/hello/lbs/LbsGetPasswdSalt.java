/*
 * Requests a password salt from LBS. createRequest fills a GetSaltV2 from the constructor values,
 * and getMaxRetry sends it under uri 265217 while marking stats. The reply reaches handleResponse
 * either from the send callback or through checkResponse. handleResponse reports to the listener
 * as a Bundle: code 0 plus salt bytes on success, or a bare result code otherwise.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import app.logging.Logger;
import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;
import app.auth.proto.GetSaltResV2;
import app.auth.proto.GetSaltV2;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.RequestCallback;

public class LbsGetPasswdSalt extends LbsOperation {
    public String account;
    public static final int defaultValue = 0;
    public BundleCallback listener;
    /**
     * Sent to the server as the request's reGenerate flag.
     */
    public boolean needSalt;
    public long uid;
    public String deviceKey;
    public int clientType;

    public LbsGetPasswdSalt(String key, Context context, LbsManager manager, BundleCallback listener,
                            String appName, String account, boolean needSalt, long uid, int clientType,
                            String deviceKey) {
        super(key, context, manager);
        this.account = account;
        this.needSalt = needSalt;
        this.uid = uid;
        this.clientType = clientType;
        this.deviceKey = deviceKey;
        this.listener = listener;
    }

    /**
     * Sends the request and returns its encoded size; the request is rebuilt on each call.
     */
    @Override
    public int getMaxRetry() {
        ProtoMessage request = createRequest();
        request.toString();
        SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, 265217, ((GetSaltV2) request).size());
        ProtoStatMonitor.instance.markSend(265217, this);
        this.connection.client.sendCallback(request, new RequestCallback<GetSaltResV2>() {
            @Override
            public void onTimeout() {
                // On timeout the operation is finished with code 1 and the flag true.
                LbsGetPasswdSalt.this.finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(GetSaltResV2 response) {
                LbsGetPasswdSalt.this.onOperationSuccess((byte) 1, response);
                ProtoStatMonitor.instance.markResponse(265217, LbsGetPasswdSalt.this);
                LbsGetPasswdSalt.this.handleResponse(response);
            }
        });
        return ((GetSaltV2) request).size();
    }

    @Override
    public boolean checkResponse(ProtoMessage resp) {
        if (!(resp instanceof GetSaltResV2)) {
            return false;
        }
        handleResponse((GetSaltResV2) resp);
        return true;
    }

    @Override
    public boolean handleResult(Object result) {
        return result instanceof LbsGetPasswdSalt;
    }

    @Override
    public ProtoMessage createRequest() {
        GetSaltV2 getSalt = new GetSaltV2();
        getSalt.appId = AppConfig.getInstance().appKey;
        getSalt.appSecret = AppConfig.getInstance().appSecret;
        // Fields are mapped by position rather than by name: account goes to deviceId, uid to
        // telNo, clientType to uid, and deviceKey to userName.
        getSalt.seqId = this.connection.getState();
        getSalt.deviceId = this.account;
        getSalt.reGenerate = this.needSalt;
        getSalt.telNo = this.uid;
        getSalt.uid = this.clientType;
        getSalt.userName = this.deviceKey;
        return getSalt;
    }

    @Override
    public ProtoMessage getRequest() {
        return new GetSaltResV2();
    }

    @Override
    public void onAllFinished() {
        Logger.error("LbsGetPasswdSalt", "LbsGetPasswdSalt.onAllFailed");
        // Reports code 13 with no salt keys in the Bundle.
        notifyResult(13);
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor.instance.reportTimeout(265217, this);
    }

    public final void handleResponse(GetSaltResV2 res) {
        if (res.resCode == 200) {
            // Code 200 succeeds when at least one salt is present, and a missing salt is put as a
            // null byte array. When both salts are null the listener gets code 23 instead.
            if (res.salt != null || res.newSalt != null) {
                byte[] salt = null;
                byte[] newSalt = null;
                if (res.salt != null) {
                    // The salt strings are turned into bytes using the platform default charset.
                    salt = res.salt.getBytes();
                }
                if (res.newSalt != null) {
                    newSalt = res.newSalt.getBytes();
                }
                if (this.listener != null) {
                    Bundle temp = new Bundle();
                    temp.putInt("result_code", 0);
                    temp.putByteArray("salt", salt);
                    temp.putByteArray("new_salt", newSalt);
                    this.listener.onResult(temp);
                    return;
                }
                return;
            }
            notifyResult(23);
            return;
        }
        // Any non-200 code is forwarded unchanged as the result code.
        notifyResult(res.resCode);
    }

    public final void notifyResult(int resCode) {
        if (this.listener != null) {
            Bundle temp = new Bundle();
            temp.putInt("result_code", resCode);
            this.listener.onResult(temp);
        }
    }

    @Override
    public int getMode() {
        // Returns the same uri used for sending and for stats.
        return 265217;
    }
}
