/*
 * Asks LBS to send a PIN code. createRequest builds a GetPinCode from the phone number, the uid or
 * account key, device details and a checksum. getMaxRetry sends it under uri 256001 while marking
 * stats, and handleResponse reports the reply to the BundleCallback. The two constructors differ
 * only in identifying the user by uid or by accountKey; the one not given stays 0 or null in the
 * request.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.yy.sdk.config2.RequestParams;
import app.logging.Logger;
import app.lbs.LbsOperation;
import net.selsatia.stat.ProtoStatMonitor;
import app.auth.proto.GetPinCode;
import app.auth.proto.GetPinCodeRes;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import sdk.bio.BioReporter;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import solrilin.DeviceUtils;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsGetPinCode extends LbsOperation {
    public String countryCode;
    public String phone;
    public BundleCallback listener;
    public String accountKey;
    public long uid;
    public RequestParams config;
    /**
     * Sent to the server as the request's flag.
     */
    public int pinType;
    public static final int defaultValue = 0;

    public LbsGetPinCode(String key, Context context, LbsManager manager, BundleCallback cb,
                         String countryCode, String phone, long uid, RequestParams config, int pinType) {
        super(key, context, manager);
        this.countryCode = countryCode;
        this.phone = phone;
        this.listener = cb;
        this.uid = uid;
        this.config = config;
        this.pinType = pinType;
    }

    public LbsGetPinCode(String key, Context context, LbsManager manager, BundleCallback cb,
                         String countryCode, String phone, String accountKey, RequestParams config, int pinType) {
        super(key, context, manager);
        this.countryCode = countryCode;
        this.phone = phone;
        this.listener = cb;
        this.accountKey = accountKey;
        this.config = config;
        this.pinType = pinType;
    }

    /**
     * Sends the request and returns its encoded size; the request is rebuilt on each call, so
     * reqId follows the current connection state.
     */
    @Override
    public int getMaxRetry() {
        ProtoMessage request = createRequest();
        new StringBuilder("LbsGetPinCode.doExecute, req:").append(request);
        SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, 256001, ((GetPinCode) request).size());
        ProtoStatMonitor.instance.markSend(256001, this);
        this.connection.client.sendCallback(request, new RequestCallback<GetPinCodeRes>() {
            @Override
            public void onTimeout() {
                LbsGetPinCode.this.finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(GetPinCodeRes response) {
                LbsGetPinCode.this.onOperationSuccess((byte) 1, response);
                ProtoStatMonitor.instance.markResponse(256001, LbsGetPinCode.this);
                LbsGetPinCode.this.handleResponse(response);
            }
        });
        return ((GetPinCode) request).size();
    }

    @Override
    public boolean checkResponse(ProtoMessage resp) {
        if (!(resp instanceof GetPinCodeRes)) {
            return false;
        }
        handleResponse((GetPinCodeRes) resp);
        return true;
    }

    @Override
    public boolean handleResult(Object result) {
        return result instanceof LbsGetPinCode;
    }

    @Override
    public ProtoMessage createRequest() {
        GetPinCode req = new GetPinCode();
        // countryCode and phone travel in the request's appId and appSecret fields.
        req.appId = this.countryCode;
        req.appSecret = this.phone;
        req.telNo = this.uid;
        req.userName = this.accountKey;
        req.lang = DeviceUtils.getLanguageCode();
        req.reqId = this.connection.getState();
        // config must return a non-null MAC address, or getBytes throws a NullPointerException.
        req.macAddr = this.config.getMacAddress().getBytes();
        req.flag = this.pinType;
        req.packageName = this.context.getPackageName();
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.osType = (short) 1;
        req.clientVersion = PushHelper.getAppVersionCode(this.context);
        // A non-zero uid wins as the checksum source; for example, uid 12345 checksums the string
        // "12345". With uid 0, a non-empty accountKey is used instead. With no BioReporter
        // instance, or neither value set, extra stays null.
        byte[] checksum = null;
        if (!(BioReporter.INSTANCE == null || this.uid == 0)) {
            checksum = BioReporter.INSTANCE.computeCks(String.valueOf(this.uid));
        } else if (!(BioReporter.INSTANCE == null || TextUtils.isEmpty(this.accountKey))) {
            checksum = BioReporter.INSTANCE.computeCks(this.accountKey);
        }
        req.extra = checksum;
        return req;
    }

    @Override
    public ProtoMessage getRequest() {
        return new GetPinCodeRes();
    }

    @Override
    public void onAllFinished() {
        Logger.error("LbsGetPinCode", "LbsGetPinCode.onAllFailed");
        // Reports code 13 with a null template and phone number and channel code 0.
        notifyResult(13, null, (short) 0, null);
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor.instance.reportTimeout(256001, this);
    }

    public final void handleResponse(GetPinCodeRes res) {
        // Success reports code 0 with the SMS template, channel code and display number from the
        // response.
        if (res.resCode == 200) {
            Logger.info("LbsGetPinCode", "LbsGetPinCode, handleGetPINCodeRes=" + res);
            notifyResult(0, res.smsTemplate, res.channelCode, res.showTel);
            return;
        }
        Logger.error("LbsGetPinCode", new StringBuilder("LbsGetPinCode failed, resCode:").append(res.resCode).toString());
        // Failures pass resCode through with null strings and channel code 0.
        notifyResult(res.resCode, null, (short) 0, null);
    }

    /**
     * Puts all four keys even when their values are null; nothing is sent when no listener is set.
     */
    public final void notifyResult(int resCode, String smsTemplate, short channelCode, String showTel) {
        if (this.listener != null) {
            Bundle temp = new Bundle();
            temp.putInt("result_code", resCode);
            temp.putString("sms_template", smsTemplate);
            temp.putShort("channel_code", channelCode);
            temp.putString("show_tel", showTel);
            this.listener.onResult(temp);
        }
    }

    @Override
    public int getMode() {
        // Returns the same uri used for sending and for stats.
        return 256001;
    }
}
