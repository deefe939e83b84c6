/*
 * Registers an account with the LBS server and stores the result. createRequest builds a
 * PAppUserRegister from the constructor fields, and getMaxRetry sends it through the manager's
 * link client and returns the packet size. The reply arrives either through the send callback or
 * through checkResponse, and both hand it to handleRegisterResponse. On success, the linkd
 * addresses, uid, cookie and other account fields are written to the shared RequestParams and
 * saved before the listener is told. Every outcome, including final failure with code 13, reaches
 * the listener through notifyResult.
 */
package sg.bigo.sdk.network.hello.lbs;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.log.Log2;
import app.logging.Logger;
import app.lbs.LbsOperation;
import net.dordenor.link.ProtoItem;
import net.selsatia.stat.ProtoStatMonitor;
import app.linkd.AddressList;
import app.auth.proto.AppAuthData;
import app.auth.proto.PAppUserRegister;
import app.auth.proto.PAppUserRegisterRes;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import sdk.bio.BioReporter;
import app.core3.BundleCallback;
import app.core3.ProtoMessage;
import net.renvatec.lbs.LinkdAddressPool;
import net.renvatec.lbs.ProxyAddress;

import com.yy.sdk.config2.RequestParams;

import sg.bigo.sdk.network.util.DeviceId;
import sg.bigo.svcapi.RequestCallback;

public class LbsRegisterUser extends LbsOperation {
    /**
     * A stored uid of 0 means no account yet, so it never counts as a mismatch with the uid the
     * server returns.
     */
    public static final int defaultUid = 0;
    public RequestParams userData;
    public BundleCallback listener;
    public long phoneNumber;
    public String userName;
    public String password;
    public boolean registerAgain;
    public String pinCode;
    public String extInfo;
    public HashMap<String, String> extraParams;

    public LbsRegisterUser(String reqId, Context context, LbsManager connection, RequestParams accountConfig, long phoneNumber, String userName, String password, boolean registerAgain, BundleCallback listener, String pinCode, HashMap<String, String> extraParams, String extInfo) {
        super(reqId, context, connection);
        this.userData = accountConfig;
        this.phoneNumber = phoneNumber;
        this.userName = userName;
        this.password = password;
        this.registerAgain = registerAgain;
        this.listener = listener;
        this.pinCode = pinCode;
        this.extraParams = extraParams;
        this.extInfo = extInfo;
    }

    @Override
    public int getMaxRetry() {
        // Each call builds a new packet, so seqId, the device id and the BioReporter checksum are
        // taken again for that send.
        ProtoMessage packet = createRequest();
        packet.toString();
        SessionStatManager.getInstance().markProtoStart(lbsKey, true, getMode(), ((PAppUserRegister) packet).size());
        ProtoStatMonitor.instance.markSend(getMode(), this);
        this.registerUser(packet, getSendCallback());
        // The size returned is the same one recorded with markProtoStart.
        return ((PAppUserRegister) packet).size();
    }

    @Override
    public boolean checkResponse(ProtoMessage packet) {
        // Only a PAppUserRegisterRes is accepted, and it is handled before true is returned; any
        // other packet type is left for someone else.
        if (packet instanceof PAppUserRegisterRes) {
            handleRegisterResponse((PAppUserRegisterRes)packet);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean handleResult(Object result) {
        // The check is by type only, so any other LbsRegisterUser counts as a match.
        return result instanceof LbsRegisterUser;
    }

    private RequestCallback<PAppUserRegisterRes> getSendCallback() {
        return new RequestCallback<PAppUserRegisterRes>() {
            @Override
            public void onTimeout() {
                finishOperation((byte) 1, true);
            }

            @Override
            public void onResponse(PAppUserRegisterRes response) {
                // Success and response statistics are recorded before the reply is processed, so
                // they are logged even if handling the reply throws.
                onOperationSuccess((byte) 1, response);
                ProtoStatMonitor.instance.markResponse(getMode(), LbsRegisterUser.this);
                handleRegisterResponse(response);
            }
        };
    }

    private void registerUser(ProtoMessage packet, RequestCallback<PAppUserRegisterRes> callback) {
        this.connection.client.sendCallback(packet, callback);
    }

    @Override
    public ProtoMessage createRequest() {
        PAppUserRegister req = new PAppUserRegister();
        req.appId = this.userName;
        req.appSecret = this.password;
        req.devName = Build.MODEL;
        req.deviceId = DeviceId.getDeviceId(this.context);
        req.telNo = phoneNumber;
        req.seqId = this.connection.getState();
        int registerFlag = registerAgain ? 0x01 : 0x00;
        // registerAgain sets bit 0x01 and 0x10 is always set, so a first registration starts at
        // 0x10 and a repeat at 0x11.
        req.flag = registerFlag | 0x10;
        req.userTag = this.extInfo;
        // TextUtils.isEmpty treats both null and "" as having no pin. A pin containing "gee_" adds
        // 0x20 and any other pin adds 0x02. For example, a repeat registration with pin "1234"
        // gives 0x13, and a first registration with "gee_x" gives 0x30.
        if (!TextUtils.isEmpty(pinCode)) {
            req.pinCode = pinCode;
            if (req.pinCode.contains("gee_")) {
                req.flag |= 0x20;
            } else {
                req.flag |= 0x02;
            }
        }
        req.userInfos = this.extraParams;
        req.channel = PushHelper.getAppChannel(context);
        req.defaultLbsVersion = connection.getDefaultLbsVersion();
        req.clientVersionCode = PushHelper.getAppVersionCode(context);
        req.backupLbsVersion = connection.getBackupLbsVersion();
        req.packageName = context.getPackageName();
        req.extraInfo = new AppAuthData();
        BioReporter bioReporter = BioReporter.INSTANCE;
        // When BioReporter.INSTANCE is null the checksum step is skipped and extBytes is left
        // unset.
        if (bioReporter != null) {
            long start = SystemClock.elapsedRealtime();
            Log2.debug("LbsRegisterUser","before anti scan");
            req.extBytes = bioReporter.computeCks(String.valueOf(req.deviceId));
            long end = SystemClock.elapsedRealtime();
            // The elapsed milliseconds are divided as integers, so 1500 ms logs as "1s" and
            // anything under a second logs as "0s".
            Log2.debug("LbsRegisterUser","scan cost " + ((end - start) / 1000) + "s");
        }
        return req;
    }

    @Override
    public ProtoMessage getRequest() {
        // Returns an empty instance of the response type this operation expects.
        return new PAppUserRegisterRes();
    }

    @Override
    public int getMode() {
        return 770817;
    }

    @Override
    public void onAllFinished() {
        Logger.error("LbsRegisterUser", "LbsRegisterUser.onAllFailed");
        // Final failure is reported as result code 13 with an empty error text and short id 0.
        notifyResult("", 13, 0, null);
    }

    @Override
    public void onRetry() {
        ProtoStatMonitor.instance.reportTimeout(getMode(), this);
    }

    public final void handleRegisterResponse(PAppUserRegisterRes response) {
        // The uid is masked to print as an unsigned 32-bit value.
        Logger.info("LbsRegisterUser", "handleUserRegisterRes,uid:" + (0xFFFFFFFFL & response.uid) + ",res:" + response.toString());

        String errinfo;
        if (response.resCode == 200) {
            Logger.info("LbsRegisterUser", "==  Linkd tcp address return by LBS  ==");
            for (ProtoItem linkd : response.linkds) {
                Logger.info("LbsRegisterUser", linkd.toString());
            }
            Logger.info("LbsRegisterUser", "==  Linkd tcp address return by LBS  ==");
            Logger.info("LbsRegisterUser", "==  Linkd udp address return by LBS  ==");
            for (ProtoItem linkd : response.backupLinkds) {
                Logger.info("LbsRegisterUser", linkd.toString());
            }
            Logger.info("LbsRegisterUser", "==  Linkd udp address return by LBS  ==");

            // linkds are treated as TCP addresses and backupLinkds as UDP, matching the log
            // banners above. The cast assumes the pool is an AddressList and throws
            // ClassCastException if it is not.
            LinkdAddressPool linkdAddressPool = userData.getNetworkData().getLinkdAddressPool();
            List<ProxyAddress> listTCP = PushHelper.convertTags(response.linkds);
            List<ProxyAddress> listUDP = PushHelper.convertTags(response.backupLinkds);
            ((AddressList) linkdAddressPool).onLbsAddresses(listTCP, listUDP);

            long localUid = this.userData.getUid();
            // handleUidChange runs only when a nonzero stored uid differs from the reply, and
            // before setUid overwrites it. For example, stored 100 with reply 200 calls
            // handleUidChange(100, 200), while a stored 0 skips the call.
            if (localUid != defaultUid && localUid != response.uid) {
                Logger.error("LbsRegisterUser", "handleUserRegisterRes uid is not consistent with user config. res.uid=" + (0xFFFFFFFFL & response.uid) + ", config.uid=" + (0xFFFFFFFFL & this.userData.getUid()));
                userData.handleUidChange(this.userData.getUid(), response.uid);
            }
            userData.setUid(response.uid);
            userData.setPhoneNumber(String.valueOf(this.phoneNumber));
            userData.setCookie(response.cookie);
            userData.setTimestamp(response.timestamp);
            userData.getUserData().areaCode = response.areaCode;
            // A zero or negative appId from the server is ignored and the stored one is kept.
            if (response.appId <= 0) {
                Logger.warn("LbsRegisterUser", "oops appId is negative");
            } else {
                userData.setAppId(response.appId);
            }
            userData.setClientIp(response.clientIp);
            // save runs after every setter so the saved state holds all the new fields. The LBS
            // addresses are then stored on the manager and the device list is reset.
            userData.save();
            Logger.info("LbsRegisterUser", "userData after register:" + this.userData.toString());
            Arrays.toString(response.cookie);
            this.connection.saveDefaultLbsAddress(response.defaultLbsVersion, response.defaultLbs);
            this.connection.saveBackupLbsAddress(response.backupLbsVersion, response.udpLbs);
            DeviceId.resetDfList(this.context);

            // ErrInfo is read from the reply's JSON extInfo on both paths, so even a successful
            // reply can carry error text for the caller.
            errinfo = PushHelper.getJsonValue(response.extInfo, "ErrInfo");
            notifyResult(errinfo, 0, response.shortId, null);
        } else {
            Logger.error("LbsRegisterUser", "lbs register user fail: " + response.resCode);
            errinfo = PushHelper.getJsonValue(response.extInfo, "ErrInfo");
            // On failure the server's resCode reaches the listener unchanged, with no account
            // fields touched.
            notifyResult(errinfo, response.resCode, response.shortId, null);
        }
    }

    /**
     * Does nothing when there is no listener; the Bundle keys are the ones callers read.
     */
    public final void notifyResult(String errInfo, int result, int shortId, String prevUserNickName) {
        if (listener != null) {
            Bundle b = new Bundle();
            b.putInt("result_code", result);
            b.putInt("short_id", shortId);
            b.putString("prevPhoneUserNick", null);
            b.putString("ext_info", errInfo);
            listener.onResult(b);
        }
    }
}
