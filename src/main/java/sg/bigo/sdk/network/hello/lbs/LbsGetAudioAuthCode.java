/*
 * Requests an auth code for a phone number and reports the phone number and PIN to a
 * BundleCallback as a Bundle. getMaxRetry builds and sends the request with send statistics. A
 * timeout ends the operation through finishOperation, and a reply, from the send callback or from
 * checkResponse, goes to handleAuthCodeRes. onAllFinished reports code 13 with phone number 0 and
 * no PIN.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import app.logging.Logger;
import app.auth.proto.AppAuthReq;
import app.auth.proto.QueryResponse;
import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.RequestCallback;

public class LbsGetAudioAuthCode extends LbsOperation {
    public static final int defaultCode = 0;
    public String account;
    public BundleCallback callback;
    public String countryCode;
    public long phoneNumber;

    /**
     * countCode later becomes the request's appId and account its appSecret.
     */
    public LbsGetAudioAuthCode(String groupKey, Context context, LbsManager lbsSession, BundleCallback cb, String countCode, String account, long phoneNumber) {
        super(groupKey, context, lbsSession);
        this.callback = cb;
        this.countryCode = countCode;
        this.account = account;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int getMode() {
        return 780801;
    }

    @Override
    public int getMaxRetry() {
        // Built anew on each send, so seqId reflects the connection state at that moment.
        ProtoMessage req = createRequest();
        String message = "LbsGetAudioAuthCode.doExecute, req:" + req;
        SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, 780801, ((AppAuthReq) req).size());
        ProtoStatMonitor.instance.markSend(780801, this);
        this.connection.client.sendCallback(req, new RequestCallback<QueryResponse>() {
            @Override
            public void onTimeout() {
                LbsGetAudioAuthCode.this.finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(QueryResponse res) {
                LbsGetAudioAuthCode.this.onOperationSuccess((byte) 1, res);
                ProtoStatMonitor.instance.markResponse(780801, LbsGetAudioAuthCode.this);
                LbsGetAudioAuthCode.this.handleAuthCodeRes(res);
            }
        });
        // Returns the size of the request just sent.
        return ((AppAuthReq) req).size();
    }

    @Override
    public boolean checkResponse(ProtoMessage msg) {
        if (!(msg instanceof QueryResponse)) {
            return false;
        }
        handleAuthCodeRes((QueryResponse) msg);
        return true;
    }

    @Override
    public boolean handleResult(Object res) {
        // True only for another LbsGetAudioAuthCode instance.
        return res instanceof LbsGetAudioAuthCode;
    }

    @Override
    public ProtoMessage createRequest() {
        AppAuthReq req = new AppAuthReq();
        req.appId = this.countryCode;
        req.appSecret = this.account;
        req.telNo = this.phoneNumber;
        // seqId takes the connection's current state value.
        req.seqId = this.connection.getState();
        return req;
    }

    @Override
    public ProtoMessage getRequest() {
        return new QueryResponse();
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor.instance.reportTimeout(780801, this);
    }

    @Override
    public void onAllFinished() {
        Logger.warn("LbsGetAudioAuthCode", "LbsGetAudioAuthCode.onTcpFaildSendStat");
        notifyResult(13, 0, null);
    }

    public final void handleAuthCodeRes(QueryResponse res) {
        // On 200 the PIN is res.flags written in decimal, so flags 4821 gives "4821", the phone
        // number is taken from res.salt, and success goes out as code 0.
        if (res.resCode == 200) {
            String pinCode = Integer.toString(res.flags);
            long phoneNum = Long.valueOf(res.salt).longValue();
            Logger.info("LbsGetAudioAuthCode", "LbsGetAudioAuthCode, pin received , phoneNum= " + phoneNum);
            notifyResult(0, phoneNum, pinCode);
            return;
        }
        Logger.warn("LbsGetAudioAuthCode", "LbsGetAudioAuthCode failed, resCode:" + res.resCode);
        // Failures pass the server code through with phone number 0 and a null PIN.
        notifyResult(res.resCode, 0, null);
    }

    public final void notifyResult(int resCode, long phoneNum, String pinCode) {
        // Nothing is sent when callback is null; phone_number is always put, as 0 when there is
        // none.
        if (this.callback != null) {
            Bundle b = new Bundle();
            b.putInt("result_code", resCode);
            b.putLong("phone_number", phoneNum);
            b.putString("pin_code", pinCode);
            this.callback.onResult(b);
        }
    }
}
