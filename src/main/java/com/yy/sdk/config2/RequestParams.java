package com.yy.sdk.config2;

import android.content.Context;

import com.yy.sdk.config.NetworkData;
import com.yy.sdk.config.SDKUserData;

/**
 * The account and session values the network layer (lbs, linkd, message, push) reads and
 * updates. AppConfig is the implementation.
 */
public interface RequestParams {
    Context getContext();

    SDKUserData getUserData();

    NetworkData getNetworkData();

    int getUid();

    void setUid(int uid);

    int getAppId();

    void setAppId(int appId);

    byte[] getCookie();

    void setCookie(byte[] cookie);

    void setTimestamp(int timestamp);

    int getClientIp();

    void setClientIp(int clientIp);

    void setUserId(String userId);

    void setPhoneNumber(String phone);

    String getUserName();

    byte[] getPasswd();

    int getRegType();

    String getMacAddress();

    boolean isVisitor();

    void setVisitorUid(int uid);

    void setAccountData(byte[] visitorCookie);

    void setVisitorServiceAvailable(boolean available);

    void resetCookie(byte[] cookie);

    void resetVisitorCookie(byte[] cookie);

    void resetLinkState();

    void handleUidChange(int oldUid, int newUid);

    int getConnectionState();

    int getSeqPrefix();

    int getFixedMask();

    boolean isStatEnabled();

    void save();
}
