package app.login.model;

import android.text.TextUtils;

import com.yy.huanju.login.thirdparty.SNSType;

import java.nio.charset.StandardCharsets;

import sns.login.QqLogin;

/**
 * State of the login in progress: how the user logs in, what was entered and how far it got.
 * The chosen third-party type and its QQ bridge are shared by every login screen.
 */
public class LoginInfo {
    /** Third-party account type of the current attempt; NONE for a phone login. */
    public static SNSType snsType;

    /** QQ login kept across screens while a QQ authorisation is in progress. */
    public static QqLogin authBridge;

    /** 6 is a third-party login; 1 and 16 log in by phone. */
    public int loginType;

    public int loginStatus;

    public int pollCount;

    public int retryCount;

    public String phoneNumber;

    /**
     * The country picked on the login screen (ISO code and calling code without "+"); China until
     * the user picks another, as the 11-digit phone check and the bind-phone "86" prefix assume.
     */
    public String countryIso = "CN";

    public String countryCode = "86";

    public String userName;

    public String pinCode;

    public String nickName;

    public String accessToken;

    public String openId;

    public String unionId;

    public String thirdPartyTicket;

    public boolean hasPassword;

    public boolean notRegistered;

    public boolean isAutoLogin;

    public boolean isPhoneLogin;

    public boolean isSwitchAccount;
    public boolean isVisitorLogin;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public boolean isThirdPartyLogin() {
        return this.loginType == 6;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    /** The number as entered on the login screen after the picked country's calling code. */
    public String getPhoneWithCountryCode() {
        return TextUtils.isEmpty(this.phoneNumber) ? this.phoneNumber : this.countryCode + this.phoneNumber;
    }

    public String getAuthToken() {
        return this.accessToken;
    }

    /**
     * The typed pin code as the bytes the service takes: the login code of a pin-code login or
     * phone registration, and the auth code of a password reset.
     */
    public byte[] getAuthTokenBytes() {
        return this.pinCode == null ? null : this.pinCode.getBytes(StandardCharsets.UTF_8);
    }
}
