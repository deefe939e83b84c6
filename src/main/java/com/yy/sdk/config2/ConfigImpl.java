package com.yy.sdk.config2;

import android.content.Context;

import com.yy.sdk.config.AppUserData;
import com.yy.sdk.config.AppVersion;
import com.yy.sdk.config.PhoneIdCache;
import com.yy.sdk.config.SDKUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-side config: the saved session (configData), the user's profile (userData) and the
 * phone-id cache records. Setters change memory and write the owning file.
 */
public class ConfigImpl extends IConfig.Stub {
    public final SDKUserData configData;
    public final AppUserData userData;
    public final PhoneIdCache cacheData;
    public String countryCode;
    public int networkType;
    public int userGroup;
    public boolean privacyMode;
    public boolean supportUpdate;

    public ConfigImpl(Context context) {
        configData = SDKUserData.getInstance(context, true);
        userData = AppUserData.getInstance(context, true);
        cacheData = new PhoneIdCache(context);
    }

    public boolean isDataReady() {
        return configData.isCookieValid();
    }

    @Override public List<String> getAccountList() { return new ArrayList<>(); }
    @Override public int getAppId() { return configData.appId; }
    @Override public AppVersion getAppVersion() { return null; }
    @Override public byte[] getAuthData() { return configData.cookie; }
    @Override public int getBindStatus() { return userData.bindStatus; }
    @Override public int[] getBlockedUids() { return new int[0]; }
    @Override public int getClientIp() { return configData.clientIp; }
    @Override public int getClientState() { return configData.isCookieValid() ? 1 : 0; }
    @Override public String getCountryCode() { return countryCode; }
    @Override public String getEmail() { return userData.email; }
    @Override public String getGeeTestNickName() { return userData.geeTestNickName; }
    @Override public String getGeeTestUrl() { return userData.geeTestUrl; }
    @Override public int getGender() { return userData.gender; }
    @Override public String getHelloId() { return userData.helloid; }
    @Override public String getHuanjuId() { return userData.huanjuId; }
    @Override public int getLoginTs() { return configData.loginTS; }
    @Override public String getLocalName() { return configData.name; }
    @Override public int getMayUid() { return configData.mayUid; }
    @Override public String getNickName() { return userData.nickName; }
    @Override public int getOfficialFlag() { return userData.officialFlag; }
    @Override public long getPhoneNo() { return userData.phoneNo; }
    @Override public String getRegisterTime() { return userData.mRegisterTime; }
    @Override public String getThirdUserId() { return configData.thirdUserId; }
    @Override public String getUrl() { return userData.url; }
    @Override public boolean isFeatureEnabled(int feature) { return false; }
    @Override public boolean isSessionValid() { return configData.isCookieValid(); }
    @Override public boolean isThirdAccount() { return userData.isThirdAccount; }
    @Override public String name() { return configData.name; }
    @Override public void setBindedYYPassport(String passport) { userData.bindedYYPassport = passport; userData.save(); }
    @Override public void setBirthday(int birthday) { userData.birthday = birthday; userData.save(); }
    @Override public void setEmail(String email) { userData.email = email; userData.save(); }
    @Override public void setHomePage(String homePage) { userData.homePage = homePage; userData.save(); }
    @Override public void setHelloId(String helloId) { userData.helloid = helloId; userData.save(); }
    @Override public void setGender(int gender) { userData.gender = gender; userData.save(); }
    @Override public void setAvatarUrl(String url) { userData.url = url; userData.save(); }
    @Override public void setNickName(String nickName) { userData.nickName = nickName; userData.save(); }
    @Override public void setVision(String vision) { userData.vision = vision; userData.save(); }
    @Override public void setKeepBackground(boolean keep) { configData.keepBackground = keep; configData.save(); }
    @Override public void setNotifyEnabled(boolean enabled) { configData.enableMsgNotify = enabled; configData.save(); }
    @Override public void setSoundEnabled(boolean enabled) { configData.enableMsgRing = enabled; configData.save(); }
    @Override public void setVibrateEnabled(boolean enabled) { configData.enableMsgVibrate = enabled; configData.save(); }
    @Override public void setNetworkType(int type) { networkType = type; }
    @Override public void setUserGroup(int group) { userGroup = group; }
    @Override public void setPrivacyMode(boolean enabled) { privacyMode = enabled; }
    @Override public void setSupportUpdate(boolean support) { supportUpdate = support; }
}
