/*
 * Runs one LBS login. createRequest builds a LoginLbsReq from AppConfig, device data, the
 * connection and the chosen auth type. getMaxRetry sends that request, marks stats under the
 * service uri, and on a response calls handleLoginResult; checkResponse reaches the same handler.
 * On code 200 the handler writes the returned linkd addresses, uid, cookie and LBS addresses into
 * the shared RequestParams and connection before reporting code 0; other codes are mapped to
 * listener codes. Every outcome leaves through dispatchResult, which does nothing when no listener
 * is set.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.sdk.config2.RequestParams;
import app.logging.Logger;
import app.linkd.AddressList;
import app.lbs.LbsOperation;
import net.dordenor.link.ProtoItem;
import net.selsatia.stat.ProtoStatMonitor;
import app.auth.proto.LoginLbsReq;
import app.auth.proto.LoginLbsRes;
import k0.a.x.session.stat.SessionStatManager;
import engine.kit.network.core.util.TimeStat2;
import app.push.util.PushHelper;
import app.core3.AppConfig;
import app.core3.BundleCallback;
import app.core3.PacketFlags;
import app.core3.ProtoMessage;
import net.renvatec.lbs.LinkdAddressPool;
import app.net.info.NetworkUtils2;
import solrilin.DeviceUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;
import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsGetLinkd extends LbsOperation {
    public static final int defaultValue = 0;
    public RequestParams config;
    public BundleCallback listener;
    public LoginLbsAuthType authType;
    /**
     * -1 means no uri was given; getMaxRetry, onRetry, getMode and the response stats then use
     * 512257 instead.
     */
    public int serviceUri = -1;
    public String account;
    public String deviceToken;
    public byte[] credential;
    /**
     * Sent as the request's mapExt. The constructors fill key 0 with lineContext, key 1 with
     * signToken, and key 2 with clientZoneOffset only when it is non-empty.
     */
    public Map<Short, String> extraInfos = new HashMap();
    /**
     * Holds the uid from the uid constructor; createRequest copies it into the request only when
     * authType has ordinal 4.
     */
    public int authExtra;

    /**
     * 创建正常的登录操作
     */
    public LbsGetLinkd(String key, Context context, LbsManager manager, RequestParams config, BundleCallback cb, LoginLbsAuthType authType,
                              String account, byte[] credential) {
        super(key, context, manager);
        this.config = config;
        this.listener = cb;
        this.authType = authType;
        this.credential = credential;
        this.account = account;
    }

    /**
     * 带额外登录信息的登录操作
     */
    public LbsGetLinkd(String key, Context context, LbsManager manager, RequestParams config, BundleCallback cb, LoginLbsAuthType authType,
                              String account, byte[] credential, String lineContext, String signToken) {
        this(key, context, manager, config, cb, authType, account, credential);
        // Both values are put even when null, because HashMap accepts null values, so this
        // constructor always leaves keys 0 and 1 in the map.
        this.extraInfos.put((short) 0, lineContext);
        this.extraInfos.put((short) 1, signToken);
    }

    /**
     * 指定 service uri 的登录操作
     */
    public LbsGetLinkd(String key, Context context, LbsManager manager, RequestParams config, BundleCallback cb, LoginLbsAuthType authType,
                              String account, byte[] credential, String authToClientDeviceType, short deviceType, int serviceUri, String clientZoneOffset) {
        this(key, context, manager, config, cb, authType, account, credential);
        // This string reaches the server as the request's auxData field through createRequest.
        this.deviceToken = authToClientDeviceType;
        this.serviceUri = serviceUri;
        // A null or empty offset adds no key 2, so the request then carries no zone entry.
        if (!TextUtils.isEmpty(clientZoneOffset)) {
            this.extraInfos.put((short) 2, clientZoneOffset);
        }
    }

    /**
     * 带 uid 的登录操作
     */
    public LbsGetLinkd(String key, Context context, LbsManager manager, RequestParams config, BundleCallback cb, LoginLbsAuthType authType,
                              int uid, String account, byte[] credential) {
        this(key, context, manager, config, cb, authType, account, credential);
        this.authExtra = uid;
    }

    /**
     * Sends one login attempt and returns the encoded size of the request, not a retry count. The
     * request is rebuilt on every call, so each send reads the current connection state and LBS
     * versions.
     */
    @Override
    public int getMaxRetry() {
        ProtoMessage request = createRequest();
        request.toString();
        // Example: serviceUri -1 gives 512257, and a serviceUri of 600 passed to a constructor
        // gives 600.
        int uri = this.serviceUri == -1 ? 512257 : this.serviceUri;
        SessionStatManager.getInstance().markProtoStart(this.lbsKey, true, uri, ((LoginLbsReq) request).size());
        ProtoStatMonitor.instance.markSend(uri, this);
        this.connection.client.sendCallback(request, new RequestCallback<LoginLbsRes>() {
            @Override
            public void onTimeout() {
                // On timeout the operation is finished with code 1 and the flag true.
                LbsGetLinkd.this.finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(LoginLbsRes response) {
                // The response is first passed to onOperationSuccess and then handled here.
                LbsGetLinkd.this.onOperationSuccess((byte) 1, response);
                // Response stats use the same uri rule as the send.
                ProtoStatMonitor.instance.markResponse(LbsGetLinkd.this.serviceUri == -1 ? 512257 : LbsGetLinkd.this.serviceUri, LbsGetLinkd.this);
                LbsGetLinkd.this.handleLoginResult(response);
            }
        });
        return ((LoginLbsReq) request).size();
    }

    @Override
    public boolean checkResponse(ProtoMessage resp) {
        // Only a LoginLbsRes is accepted; any other message returns false and is left unhandled.
        if (!(resp instanceof LoginLbsRes)) {
            return false;
        }
        handleLoginResult((LoginLbsRes) resp);
        return true;
    }

    @Override
    public boolean handleResult(Object result) {
        // Matches any other LbsGetLinkd instance, whatever its account or auth type.
        return result instanceof LbsGetLinkd;
    }

    @Override
    public ProtoMessage createRequest() {
        // Every field is read at call time from AppConfig, the context and the connection rather
        // than cached in this object.
        LoginLbsReq req = new LoginLbsReq();
        req.appId = AppConfig.getInstance().appKey;
        req.appSecret = AppConfig.getInstance().appSecret;
        req.authType = this.authType;
        req.userId = this.account;
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.sdkVersion = PushHelper.getAppVersionCode(this.context);
        // userFlag combines a priority derived from the current network type with the configured
        // buffer size.
        req.userFlag = PacketFlags.buildFlags(PacketFlags.mapPriority(NetworkUtils2.getNetworkType(this.context)), AppConfig.getInstance().bufferSize);
        req.curPhone = 0L;
        req.curDev = Build.MODEL;
        req.defaultLbsVersion = this.connection.getDefaultLbsVersion();
        // Bits 1 and 64 are ORed into auxFlag, so any bits already set on the new request are
        // kept.
        req.auxFlag = (short) (req.auxFlag | 1);
        req.auxFlag = (short) (req.auxFlag | 64);
        req.auxData = this.deviceToken;
        req.channel = PushHelper.getAppChannel(this.context);
        req.idfaFlag = (short) 1;
        req.lang = DeviceUtils.getLanguageCode();
        // seqId is taken from the connection's current state value.
        req.seqId = this.connection.getState();
        req.backupLbsVersion = this.connection.getBackupLbsVersion();
        req.posExt = PushHelper.localeInfoToJson(app.location.CarrierInfoHolder.getInstance().locationInfo);
        // The map is assigned by reference, so later changes to extraInfos before sending appear
        // in the packet.
        req.mapExt = this.extraInfos;
        // 按 authType 的序号选择凭证，部分分支有意贯穿
        switch (this.authType.ordinal()) {
            case 1:
            case 5:
                req.token = null;
                break;
            case 4:
                req.uid = this.authExtra;
            case 2:
            case 3:
                TimeStat2.INSTANCE.recordLogin(6);
            case 6:
                req.token = this.credential;
                break;
            case 7:
                req.token = this.credential;
                break;
            default:
                break;
        }
        // extInfo carries the app's package name.
        req.extInfo = this.context.getPackageName();
        req.toString();
        return req;
    }

    @Override
    public ProtoMessage getRequest() {
        // Returns a fresh, empty LoginLbsRes of the type this operation expects back.
        return new LoginLbsRes();
    }

    @Override
    public void onAllFinished() {
        // Reports code 13 with empty strings, zero uid, short id and status, and an empty safety
        // bundle, keeping the auth type ordinal.
        notifyResult(13, null, "", "", this.authType.ordinal(), 0, 0, 0);
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor protoStatMonitor = ProtoStatMonitor.instance;
        int uri = this.serviceUri == -1 ? 512257 : this.serviceUri;
        protoStatMonitor.reportTimeout(uri, this);
    }

    @Override
    public int getMode() {
        // Returns the same uri used for sending: 512257 unless serviceUri was set.
        return this.serviceUri == -1 ? 512257 : this.serviceUri;
    }

    /**
     * Copies saftyArgs into a Bundle, turning each short key into its decimal string; for example
     * key 5 becomes "5". An empty map gives an empty Bundle.
     */
    public final Bundle extInfoToBundle(LoginLbsRes res) {
        Bundle bundle = new Bundle();
        for (Map.Entry<Short, String> entry : res.saftyArgs.entrySet()) {
            bundle.putString(String.valueOf(entry.getKey()), entry.getValue());
        }
        return bundle;
    }

    public final void handleLoginResult(LoginLbsRes res) {
        res.toString();
        // Only code 200 updates stored state broadly; of the other codes, 431 and 432 each store
        // one field and the rest only report to the listener.
        if (res.resCode == 200) {
            Logger.info("LbsGetLinkd", "==  Linkd tcp address return by LBS  ==");
            Iterator it = res.dataLinks.iterator();
            while (it.hasNext()) {
                Logger.info("LbsGetLinkd", ((ProtoItem) it.next()).toString());
            }
            Logger.info("LbsGetLinkd", "==  Linkd tcp address return by LBS  ==");
            Logger.info("LbsGetLinkd", "==  Linkd udp address return by LBS  ==");
            Iterator it2 = res.udpLinks.iterator();
            while (it2.hasNext()) {
                Logger.info("LbsGetLinkd", ((ProtoItem) it2.next()).toString());
            }
            Logger.info("LbsGetLinkd", "==  Linkd udp address return by LBS  ==");
            // The pool is cast to AddressList, so it must be one or a ClassCastException is
            // thrown. The TCP and UDP lists are tag-converted before being handed over.
            LinkdAddressPool linkdAddressPool = this.config.getNetworkData().getLinkdAddressPool();
            ((AddressList) linkdAddressPool).onLbsAddresses(PushHelper.convertTags(res.dataLinks), PushHelper.convertTags(res.udpLinks));
            // A stored uid of 0 counts as unset and accepts any returned uid. A different non-zero
            // uid is logged and passed to handleUidChange before being overwritten. Both values
            // print unsigned, so -1 shows as 4294967295.
            if (!(this.config.getUid() == 0 || this.config.getUid() == res.uid)) {
                Logger.error("LbsGetLinkd", new StringBuilder("login lbs result uid is not consistent with user config. res.uid=").append(res.uid & 4294967295L).append(", config.uid=").append(4294967295L & ((long) this.config.getUid())).toString());
                RequestParams requestParams = this.config;
                requestParams.handleUidChange(requestParams.getUid(), res.uid);
            }
            // The response's uid, user id, cookie and timestamp replace the stored ones; link
            // state is reset after area code, third-party id, app id and client ip are also
            // written.
            this.config.setUid(res.uid);
            this.config.setUserId(res.userId);
            this.config.setCookie(res.cookie);
            this.config.setTimestamp(res.timestamp);
            Objects.requireNonNull(this.config);
            Objects.requireNonNull(this.config);
            RequestParams requestParams2 = this.config;
            res.getErrInfo();
            Objects.requireNonNull(requestParams2);
            this.config.getUserData().areaCode = res.areaCode;
            // An empty or null thirdUserId keeps the previously stored value.
            if (!TextUtils.isEmpty(res.thirdUserId)) {
                this.config.getUserData().thirdUserId = res.thirdUserId;
            }
            // A zero or negative appId is only logged, and the configured appId stays in place.
            if (res.appId <= 0) {
                Logger.warn("LbsGetLinkd", "oops appId is not positive");
            } else {
                this.config.setAppId(res.appId);
            }
            this.config.setClientIp(res.clientIp);
            this.config.resetLinkState();
            // Only OAUTH forwards lastDevInfo as the access token; every other type, PINCODE_RESET
            // included, passes an empty string.
            String accessToken = "";
            if (this.authType == LoginLbsAuthType.PINCODE_RESET && !TextUtils.isEmpty(res.lastDevInfo)) {
                Objects.requireNonNull(this.config);
            } else if (this.authType == LoginLbsAuthType.OAUTH) {
                accessToken = res.lastDevInfo;
            }
            // The returned default and backup LBS addresses are saved on the connection together
            // with their versions.
            this.connection.saveDefaultLbsAddress(res.defaultLbsVersion, res.defaultLbs);
            this.connection.saveBackupLbsAddress(res.backupLbsVersion, res.backupLbs);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("mAuthType: ").append(this.authType);
            // COOKIE logins pass the server's dfThreshold to DeviceId; any other auth type resets
            // DeviceId's df list.
            if (this.authType == LoginLbsAuthType.COOKIE) {
                DeviceId.onDfThreshold(this.context, res.dfThreshold);
            } else {
                DeviceId.resetDfList(this.context);
            }
            stringBuilder = new StringBuilder("mAuthType: ");
            stringBuilder.append(this.authType);
            if (this.authType == LoginLbsAuthType.COOKIE) {
                DeviceId.onDfThreshold(this.context, res.dfThreshold);
            } else {
                DeviceId.resetDfList(this.context);
            }
            // Same conversion as extInfoToBundle: each saftyArgs key becomes its decimal string.
            Bundle bundle = new Bundle();
            for (Map.Entry<Short, String> extra : res.saftyArgs.entrySet()) {
                bundle.putString(String.valueOf(extra.getKey()), extra.getValue());
            }
            // Success reaches the listener as code 0, with the response's uid, its auxValue as
            // short id, and its status.
            dispatchResult(0, null, res.extInfo, accessToken, this.authType.ordinal(), res.uid, res.auxValue, res.status, bundle);
            return;
        }
        // Read up front because only the 421 branch forwards it, as the message.
        String auxData = res.auxData;
        // Failure codes map to listener codes as follows: 526 to 21, 527 to 22, 401 and 528 to 23,
        // 530 to 24, 531 to 25, and 650 to 33. Codes 434, 439, 442 and 445 become 36 to 39 with
        // the safety bundle. Codes 431, 432, 421 and 454 keep their number, and any other code
        // passes through unchanged.
        if (res.resCode == 431) {
            // Code 431 stores thirdUserId even when it is null or empty, unlike the 200 path.
            this.config.getUserData().thirdUserId = res.thirdUserId;
            notifyResult(res.resCode, null, res.extInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 432) {
            // Code 432 stores the returned uid without the consistency check done on success.
            this.config.setUid(res.uid);
            notifyResult(res.resCode, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 526) {
            notifyResult(21, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 527) {
            notifyResult(22, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 401) {
            notifyResult(23, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 528) {
            notifyResult(23, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 530) {
            notifyResult(24, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 531) {
            String errInfo = res.getErrInfo();
            // The error text is sent both as the message and as extInfo.
            notifyResult(25, errInfo, errInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 421 && (res.auxFlag & 1) != 0) {
            notifyResult(421, auxData, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 650) {
            String errInfo = res.getErrInfo();
            notifyResult(33, errInfo, errInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else if (res.resCode == 434) {
            Bundle bundle = extInfoToBundle(res);
            dispatchResult(36, null, res.extInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status, bundle);
        } else if (res.resCode == 439) {
            Bundle bundle = extInfoToBundle(res);
            dispatchResult(37, null, res.extInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status, bundle);
        } else if (res.resCode == 442) {
            Bundle bundle = extInfoToBundle(res);
            dispatchResult(38, null, res.extInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status, bundle);
        } else if (res.resCode == 445) {
            Bundle bundle = extInfoToBundle(res);
            dispatchResult(39, null, res.extInfo, "", this.authType.ordinal(), res.uid, res.auxValue, res.status, bundle);
        } else if (res.resCode == 454) {
            // The restrict_ttl entry is sent as extInfo. A missing key gives null, and any
            // exception while reading is logged and also yields null.
            String restrictTtl;
            try {
                restrictTtl = res.extInfos.get("restrict_ttl");
            } catch (Exception exception) {
                Logger.error("PCS_LoginLbsRes", "getRestrictTtl, extInfos: " + res.extInfos + ", exp: " + exception.getMessage());
                restrictTtl = null;
            }
            notifyResult(454, null, restrictTtl, "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        } else {
            notifyResult(res.resCode, null, res.getErrInfo(), "", this.authType.ordinal(), res.uid, res.auxValue, res.status);
        }
    }

    /**
     * Delegates with a new empty Bundle, so the listener never receives a null safety_args.
     */
    public final void notifyResult(int errCode, String errMsg, String extInfo, String accessToken, int authType, int uid, int auxValue, int status) {
        dispatchResult(errCode, errMsg, extInfo, accessToken, authType, uid, auxValue, status, new Bundle());
    }

    /**
     * Packs every value under fixed keys, with uid as user_id and auxValue as short_id, then calls
     * the listener once; with no listener the result is dropped.
     */
    public final void dispatchResult(int errCode, String errMsg, String extInfo, String accessToken, int authType, int uid, int auxValue, int status, @NonNull Bundle safetyArgs) {
        if (this.listener != null) {
            Bundle temp = new Bundle();
            temp.putInt("result_code", errCode);
            temp.putString("result_data", errMsg);
            temp.putString("ext_info", extInfo);
            temp.putString("access_token", accessToken);
            temp.putInt("auth_type", authType);
            temp.putInt("user_id", uid);
            temp.putInt("short_id", auxValue);
            temp.putInt("res_status", status);
            temp.putBundle("safety_args", safetyArgs);
            this.listener.onResult(temp);
        }
    }
}
