/*
 * Sends a report of device, network, app and location details to the server, both when first asked
 * and again on a link connection state change. The enum's single constant Ins is the instance.
 * checkAndUpoad stores the context and registers with the link client on its first call only, then
 * uploads. uploadInfo builds a PushClientInfoReq and skips sending when its hashCode equals that
 * of the last request the server answered with code 200.
 */
package com.yy.huanju.clientInfo;

import android.content.Context;
import android.os.Build;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.visitor.VisitorStateManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.callbacks.RennoRexUtils;
import app.core.AppVersion2;
import app.core.LoginChecker;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.buddy.remark.PushClientInfoAck;
import app.buddy.remark.PushClientInfoReq;
import app.core.AppVersion2;
import solrilin.DeviceInfoHelper;
import solrilin.DeviceUtils;
import app.AppUtils;
import app.net.info.NetworkUtils2;
import net.renvatec.listener.LinkdConnListener;
import app.location.CarrierInfo;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public enum ClientInfoManager implements LinkdConnListener {
    Ins;

    private static final String TAG = "ClientInfoManager";

    /**
     * Guards init so the listener is added and the context captured once, even when several
     * threads call checkAndUpoad.
     */
    private AtomicBoolean sIsInit = new AtomicBoolean(false);

    /**
     * hashCode of the last request acknowledged with 200; it stays zero until such an
     * acknowledgement arrives.
     */
    private int mLastUploadReqHashcode = 0;
    private Context mContext;

    private static final byte CLIENT_INFO_PROTOCOL_VERSION = 0x02;

    public static final HashMap<Integer, String> mNetTypes = new HashMap<Integer, String>();

    // Maps the local network type to the code sent in the request.
    static {
        mNetTypes.put(5, "0");
        mNetTypes.put(2, "1");
        mNetTypes.put(3, "2");
        mNetTypes.put(1, "3");
        mNetTypes.put(4, "4");
    }

    private void init() {
        YYGlobals.linkdClient.addListener(this);
    }

    private void uploadInfo() {
        // Nothing is sent while the visitor state reports uploadInfo as enabled.
        if (VisitorStateManager.isEnabled("uploadInfo")) return;
        final Context context = mContext;
        final PushClientInfoReq req = new PushClientInfoReq();

        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // The network type must be one of the five map keys; any other gives null, which
        // Byte.parseByte rejects with a NumberFormatException.
        req.netType = Byte.parseByte(mNetTypes.get(LoginChecker.getNetworkType()));
        req.clientIP = RennoRexUtils.getCachedRemoteInt();
        req.protoVersion = CLIENT_INFO_PROTOCOL_VERSION;
        req.platform = 1;
        // A missing login type defaults to -1, cast to a byte.
        req.loginType = (byte) AppUtils.getSharedPreferences(context, "login_sharepref", Context.MODE_PRIVATE)
                .getInt("the_current_login_type", -1);
        req.clientVersionCode = AppVersion2.getVersionCode();
        req.countryCode = DeviceUtils.getCountry2(context);
        req.language = DeviceUtils.getLocale(context).toString();

        req.model = Build.MODEL;
        req.osRom = Build.DISPLAY;
        req.osVersion = Build.VERSION.RELEASE;
        req.channel = AppVersion2.getChannel();
        // A null context gives an empty device id here.
        req.deviceId = context == null ? "" : DeviceId.getDeviceId(context);
        DeviceInfoHelper.loadDeviceInfo(context);
        req.imei = DeviceInfoHelper.imei;
        req.mcc = DeviceInfoHelper.getMcc(context);
        req.mnc = DeviceInfoHelper.getMnc(context);
        int cachedState = DeviceInfoHelper.state;
        req.wifiMac = "";
        String cachedName = NetworkUtils2.TAG;
        req.wifiSSID = "unknown";
        req.netMCC = DeviceInfoHelper.getNetMcc(context);
        req.netMNC = DeviceInfoHelper.getNetMnc(context);

        CarrierInfo info = SharePrefManager.getLocationInfo(context);
        req.latitude = info.latitude;
        req.longitude = info.longitude;
        req.locType = 1;
        req.cityName = info.city;

        // Skips the send when this request's hashCode matches the last accepted one.
        if (mLastUploadReqHashcode == req.hashCode()) {
            return;
        }

        ProtoSourceHelper.getInstance().send(req, new RequestCallback<PushClientInfoAck>() {
            @Override
            public void onResponse(PushClientInfoAck res) {
                if (res.resCode == 200) {
                    // Recorded only on 200, so a failed or timed-out upload is not remembered and
                    // the next call sends again.
                    mLastUploadReqHashcode = req.hashCode();
                }
            }

            @Override
            public void onTimeout() {

            }
        });
    }

    public void checkAndUpoad(Context ctx, boolean checkDbSyncedToXml) {
        // getAndSet returns false only for the first caller, so later calls reuse the first
        // context and skip init.
        if (!sIsInit.getAndSet(true)) {
            mContext = ctx;
            init();
        }
        uploadInfo();
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Uploads again each time the link client reports state 2.
        if (state == 2) {
            uploadInfo();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bArr) {

    }
}
