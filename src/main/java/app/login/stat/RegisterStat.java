/*
 * Sends register flow events to the RegisterTracker singleton, keyed on the login type and the
 * static snsType of the LoginInfo captured at construction. reportRegisterType starts a register
 * report with a type code, and each result method then sends a success or a fail event. Success
 * events pass 0x80000000, which is Integer.MIN_VALUE as an int, in the place where fail events
 * pass the result's error code.
 */
package app.login.stat;

import com.yy.huanju.login.thirdparty.SNSType;

import app.login.dispatch.ResultInfo;
import app.login.model.LoginInfo;
import app.login.session.LoginManager;
import app.logging.Logger;
import q.y.a.login.register.RegisterTracker;

public class RegisterStat {
    public static final RegisterStat instance = new RegisterStat();
    public LoginInfo loginInfo;
    public RegisterTracker registerReporter;

    public RegisterStat() {
        String tag = LoginManager.LOG_TAG;
        this.loginInfo = LoginManager.Holder.INSTANCE.loginInfo;
        this.registerReporter = RegisterTracker.INSTANCE;
    }

    /**
     * Runs for every login type; on success the union id is first copied into the tracker's
     * openId.
     */
    public void reportAuthResult(ResultInfo resultInfo) {
        if (resultInfo.success) {
            RegisterTracker reporter = this.registerReporter;
            reporter.openId = this.loginInfo.unionId;
            reporter.report("call_back_success_and_login", 0x80000000, null);
            return;
        }

        this.registerReporter.report("call_back_fail", resultInfo.errorCode, null);
    }

    public void reportBindResult(ResultInfo resultInfo) {
        // Only login type 6 sends bind results; the pin code and login result methods use the same
        // check.
        if (isNotBindPhoneFlow()) {
            return;
        }

        if (resultInfo.success) {
            this.registerReporter.report("bind_phone_success_and_login", 0x80000000, null);
            return;
        }

        this.registerReporter.report("bind_phone_fail", resultInfo.errorCode, null);
    }

    public void reportPinCodeResult(ResultInfo resultInfo) {
        if (isNotBindPhoneFlow()) {
            return;
        }

        if (resultInfo.success) {
            this.registerReporter.report("get_bind_phone_sms_success", 0x80000000, null);
            return;
        }

        this.registerReporter.report("get_bind_phone_sms_fail", resultInfo.errorCode, null);
    }

    public void reportAvatarResult(ResultInfo resultInfo) {
        if (isNotQqOrWeixinFlow()) {
            return;
        }

        if (resultInfo.success) {
            this.registerReporter.report("get_avatar_success", 0x80000000, null);
            return;
        }

        this.registerReporter.report("get_avatar_fail", resultInfo.errorCode, null);
    }

    public final boolean isNotBindPhoneFlow() {
        return this.loginInfo.loginType != 6;
    }

    public final boolean isReportDisabled() {
        return this.loginInfo.loginType != 4;
    }

    public final boolean isNotQqOrWeixinFlow() {
        SNSType snsType = LoginInfo.snsType;
        // True unless the login type is 6 and snsType is SNSQQ or SNSWEIXIN; a null snsType also
        // gives true.
        return !(
            (this.loginInfo.loginType == 6) && (
                (snsType == SNSType.SNSQQ) || (snsType == SNSType.SNSWEIXIN)));
    }

    public void reportLoginResult(ResultInfo resultInfo) {
        if (isNotBindPhoneFlow()) {
            return;
        }

        if (resultInfo.success) {
            this.registerReporter.report("login_success", 0x80000000, null);
            return;
        }

        this.registerReporter.report("login_fail", resultInfo.errorCode, null);
    }

    public void reportRegisterType() {
        SNSType snsType = LoginInfo.snsType;

        if (snsType == null) {
            Logger.e("login-RegisterStat", "snsType is null");
            return;
        }
        RegisterTracker reporter = this.registerReporter;
        // isReg is set to "0" before the ordinal is checked, so it is written even when no start
        // follows.
        reporter.isReg = "0";
        // Example: ordinal 0 starts type "1" with the phone number including its country code.
        // Ordinal 5 starts "6", 2 starts "4" and 3 starts "3", each with an empty second value.
        // Other ordinals start nothing.
        int ordinal = snsType.ordinal();

        if (ordinal != 0) {
            if (ordinal != 5) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        reporter.start("3", "");
                        return;
                    }
                    return;
                }
                reporter.start("4", "");
                return;
            }
            reporter.start("6", "");
            return;
        }

        reporter.start("1", this.loginInfo.getPhoneWithCountryCode());
    }
}
