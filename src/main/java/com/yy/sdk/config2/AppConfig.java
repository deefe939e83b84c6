package com.yy.sdk.config2;

import android.content.Context;

import com.yy.sdk.config.AppUserData;
import com.yy.sdk.config.NetworkData;
import com.yy.sdk.config.SDKUserData;

/**
 * The SDK's account config: the saved session (SDKUserData), the user's profile (AppUserData) and
 * the saved lbs/linkd addresses (NetworkData). Setters change memory; save() writes the files.
 * It is also the config service the client hands out (ClientFieldProvider: IConfig), over the same files.
 */
public class AppConfig extends ConfigImpl implements RequestParams {
    /** Version of the saved config format. */
    public static final int configVersion = 1;
    /** Feature flags sent with config requests; none are set. */
    public static final int configFlag = 0;

    public final Context context;
    public final SDKUserData userData;
    public final AppUserData appUserData;
    public final NetworkData networkData;
    public boolean statEnabled = true;

    public AppConfig(Context context, boolean isServiceProcess) {
        super(context);
        this.context = context;
        this.userData = SDKUserData.getInstance(context, isServiceProcess);
        this.appUserData = AppUserData.getInstance(context, isServiceProcess);
        this.networkData = NetworkData.getInstance(context, isServiceProcess);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public SDKUserData getUserData() {
        return userData;
    }

    @Override
    public NetworkData getNetworkData() {
        return networkData;
    }

    @Override
    public int getUid() {
        return isVisitor() ? userData.visitorUid : userData.uid;
    }

    @Override
    public void setUid(int uid) {
        userData.uid = uid;
        userData.mayUid = uid;
    }

    @Override
    public int getAppId() {
        return userData.appId;
    }

    @Override
    public void setAppId(int appId) {
        userData.appId = appId;
    }

    @Override
    public byte[] getCookie() {
        return isVisitor() ? userData.visitorCookie : userData.cookie;
    }

    @Override
    public void setCookie(byte[] cookie) {
        userData.cookie = cookie;
    }

    @Override
    public void setTimestamp(int timestamp) {
        userData.loginTS = timestamp;
    }

    @Override
    public int getClientIp() {
        return userData.clientIp;
    }

    @Override
    public void setClientIp(int clientIp) {
        userData.clientIp = clientIp;
    }

    @Override
    public void setUserId(String userId) {
        userData.thirdUserId = userId;
    }

    @Override
    public void setPhoneNumber(String phone) {
        userData.name = phone;
    }

    @Override
    public String getUserName() {
        return userData.name;
    }

    @Override
    public byte[] getPasswd() {
        int[] md5 = userData.encryptedPasswordMd5;
        if (md5 == null) {
            return null;
        }
        byte[] out = new byte[md5.length];
        for (int i = 0; i < md5.length; i++) {
            out[i] = (byte) md5[i];
        }
        return out;
    }

    /** 1 for a visitor account, 0 for a registered one. */
    @Override
    public int getRegType() {
        return isVisitor() ? 1 : 0;
    }

    /** Android gives apps this fixed value instead of the real address. */
    @Override
    public String getMacAddress() {
        return "02:00:00:00:00:00";
    }

    /** A visitor has a visitor session but no registered uid yet. */
    @Override
    public boolean isVisitor() {
        return userData.uid == 0 && userData.visitorUid != 0;
    }

    @Override
    public void setVisitorUid(int uid) {
        userData.visitorUid = uid;
    }

    @Override
    public void setAccountData(byte[] visitorCookie) {
        userData.visitorCookie = visitorCookie;
    }

    @Override
    public void setVisitorServiceAvailable(boolean available) {
        userData.isVisitorServiceValid = available;
    }

    @Override
    public void resetCookie(byte[] cookie) {
        userData.cookie = cookie;
        userData.save();
    }

    @Override
    public void resetVisitorCookie(byte[] cookie) {
        userData.visitorCookie = cookie;
        userData.save();
    }

    /** Forgets the linkd addresses, so the next connect uses the ones lbs just returned. */
    @Override
    public void resetLinkState() {
        userData.linkAddrs = null;
    }

    /** Another account logged in on this device: drop what belonged to the old one. */
    @Override
    public void handleUidChange(int oldUid, int newUid) {
        if (oldUid != newUid) {
            userData.clearForLogout();
            appUserData.clear();
        }
    }

    /** 1 while a session cookie is held, else 0. */
    @Override
    public int getConnectionState() {
        return userData.isCookieValid() ? 1 : 0;
    }

    /** Send seqs start from the login time, so each login gets a fresh range. */
    @Override
    public int getSeqPrefix() {
        return userData.loginTS;
    }

    @Override
    public int getFixedMask() {
        return configFlag;
    }

    @Override
    public boolean isStatEnabled() {
        return statEnabled;
    }

    @Override
    public void save() {
        userData.save();
        appUserData.save();
    }

    @Override
    public String toString() {
        return "AppConfig{" + userData + ", " + appUserData + "}";
    }
}
