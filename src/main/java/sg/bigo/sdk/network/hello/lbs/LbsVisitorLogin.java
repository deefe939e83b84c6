/*
 * Logs in a visitor account through the LBS server. createRequest packs the stored uid,
 * registration type, device id, password, app key and app secret into a DeviceInfoReq. getMaxRetry
 * sends it through the manager's link client, and the ServerListRes reply goes to
 * handleLoginResponse whether it comes from the send callback or from checkResponse. A 200 reply
 * stores the TCP linkd addresses and visitor account fields in the shared RequestParams, then
 * reports success with an account_changed flag. Other codes are mapped to listener result codes,
 * and code 552 also marks the visitor service unavailable.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

import app.logging.Logger;
import app.lbs.LbsOperation;
import net.dordenor.link.ProtoItem;
import net.selsatia.stat.ProtoStatMonitor;
import app.linkd.AddressList;
import app.auth.proto.DeviceInfoReq;
import app.auth.proto.ServerListRes;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAddress;
import app.net.info.NetworkUtils2;

import com.yy.sdk.config2.RequestParams;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsVisitorLogin extends LbsOperation {
    public RequestParams userData;
    public BundleCallback listener;
    /**
     * A stored uid of 0 means no account, so it never marks the account as changed.
     */
    public static final int defaultUid = 0;

    public LbsVisitorLogin(String reqId, Context context, LbsManager connection, RequestParams config, BundleCallback listener) {
        super(reqId, context, connection);
        this.userData = config;
        this.listener = listener;
    }

    @Override
    public int getMaxRetry() {
        // A new packet is built on each call, taking the current uid, password and session state.
        ProtoMessage packet = createRequest();
        SessionStatManager.getInstance().markProtoStart(lbsKey, true, getMode(), ((DeviceInfoReq) packet).size());
        ProtoStatMonitor.instance.markSend(getMode(), this);
        this.visitorLogin(packet, getSendCallback());
        return ((DeviceInfoReq) packet).size();
    }

    private RequestCallback<ServerListRes> getSendCallback() {
        return new RequestCallback<ServerListRes>() {
            @Override
            public void onTimeout() {
                // A timeout finishes this attempt through the base class, which decides whether to
                // retry or to end in onAllFinished.
                finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(ServerListRes response) {
                onOperationSuccess((byte) 1, response);
                ProtoStatMonitor.instance.markResponse(getMode(), LbsVisitorLogin.this);
                handleLoginResponse(response);
            }
        };
    }

    private void visitorLogin(ProtoMessage packet, RequestCallback<ServerListRes> callback) {
        String desc = "PCS_VisitorLoginLbs:" + packet;
        this.connection.client.sendCallback(packet, callback);
    }

    @Override
    public boolean checkResponse(ProtoMessage packet) {
        // Only a ServerListRes is handled here; any other packet returns false.
        if (packet instanceof ServerListRes) {
            handleLoginResponse((ServerListRes)packet);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleResult(Object result) {
        return result instanceof LbsVisitorLogin;
    }

    @Override
    public ProtoMessage createRequest() {
        DeviceInfoReq req = new DeviceInfoReq();
        req.field1 = userData.getUid();
        req.field2 = this.connection.getState();
        req.field3 = userData.getRegType();
        req.text2 = DeviceId.getDeviceId(this.context);
        req.data = this.userData.getPasswd();
        req.text5 = AppConfig.getInstance().appSecret;
        req.count = PushHelper.getAppVersionCode(context);
        req.text3 = "0";
        req.text4 = AppConfig.getInstance().appKey;
        req.text1 = context.getPackageName();
        return req;
    }

    @Override
    public ProtoMessage getRequest() {
        return new ServerListRes();
    }

    @Override
    public int getMode() {
        // The fixed mode value keys both the session statistics and the ProtoStatMonitor records
        // for this operation.
        return 1101313;
    }

    @Override
    public void onAllFinished() {
        // Reported when no attempt succeeded, using the same code 13 as a timeout in
        // LbsManager.sendNotify.
        notifyResultCode(13);
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor.instance.reportTimeout(getMode(), this);
    }

    public final void handleLoginResponse(ServerListRes response) {
        response.toString();
        // field1 holds the server result code, and 200 means success.
        if (response.field1 == 200) {

            Logger.info("LbsVisitorLogin", "==  Linkd tcp address return by LBS  ==");
            for (ProtoItem linkd : response.linksA) {
                Logger.info("LbsVisitorLogin", linkd.toString());
            }
            Logger.info("LbsVisitorLogin", "==  Linkd tcp address return by LBS  ==");
            LinkdAddressPool linkdAddressPool = userData.getNetworkData().getLinkdAddressPool();
            // Only the TCP list is sent back; null is passed for the UDP addresses.
            List<ProxyAddress> list = PushHelper.convertTags(response.linksA);
            ((AddressList) linkdAddressPool).onLbsAddresses(list, null);

            boolean accountChanged = false;
            long uid = this.userData.getUid();
            // accountChanged becomes true only when a nonzero stored uid differs from value3. For
            // example, stored 100 with value3 200 calls handleUidChange(100, 200) and reports
            // account_changed true.
            if ((uid != defaultUid && uid != response.value3)) {
                Logger.error("LbsVisitorLogin", "login lbs result uid is not consistent with user config. res.uid=" + (0xFFFFFFFFL & response.value3) + ", config.uid=" + (0xFFFFFFFFL & this.userData.getUid()));
                userData.handleUidChange(this.userData.getUid(), response.value3);
                accountChanged = true;
            }
            // The uid is stored as the visitor uid and the user name is set to "0".
            userData.setVisitorUid(response.value3);
            userData.getUserData().name = "0";
            userData.setAccountData(response.data);
            userData.setTimestamp(response.value1);
            // A zero or negative appId is ignored and the stored one is kept.
            if (response.field3 <= 0) {
                Logger.warn("LbsVisitorLogin", "oops appId is not positive");
            } else {
                userData.setAppId(response.field3);
            }
            userData.setClientIp(response.value2);
            // Saving happens before the listener is called, so the callback sees the persisted
            // account.
            userData.save();
            if (this.listener != null) {
                Bundle b = new Bundle();
                b.putInt("result_code", 0);
                b.putBoolean("account_changed", accountChanged);
                this.listener.onResult(b);
            }
        } else if (response.field1 == 552) {
            Logger.error("LbsVisitorLogin", "login visitor account bug service unavailable");
            // tell listeners that the visitor service is down
            Bundle status = new Bundle();
            status.putBoolean("visitorServiceStatus", false);
            NetworkUtils2.sendBroadcast(connection.context, "sg.bigo.sdk.network.action.ACTION_VISITOR_SERVICE_STATUS_TRIGGER", status);
            userData.setVisitorServiceAvailable(false);
            notifyResultCode(16);
        } else if (response.field1 == 527) {
            notifyResultCode(22);
        } else {
            notifyResultCode(response.field1);
        }
    }

    /**
     * Does nothing when there is no listener.
     */
    public final void notifyResultCode(int resultCode) {
        if (listener != null) {
            Bundle b = new Bundle();
            b.putInt("result_code", resultCode);
            listener.onResult(b);
        }
    }
}
