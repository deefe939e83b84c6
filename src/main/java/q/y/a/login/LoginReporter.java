/*
 * Singleton reporter for login steps: each call builds a fresh map from the caller's extras plus
 * session fields set on the instance and sends it as event 050103003. lastTime links consecutive
 * reports so the gap between steps can be measured.
 */
package q.y.a.login;

import android.text.TextUtils;

import app.login.session.LoginManager;
import app.util.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatisManager;

public class LoginReporter {
    public static final LoginReporter INSTANCE = new LoginReporter();
    public String loginType;
    public String sessionId;
    public String phoneNumber;
    public long lastTime;
    public String openId;
    public String lastStep;
    public String uid;

    public final void report(String step, Map<String, String> map) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (map != null && map.size() > 0) {
            hashMap.putAll(map);
        }
        // session_id and action go in after the extras, so they override the same keys from the
        // caller.
        hashMap.put("session_id", this.sessionId);
        hashMap.put("action", step);
        this.lastStep = step;
        long currentTimeMillis = System.currentTimeMillis();
        // If lastTime was never set it is 0, and the first period_time is the full epoch time in
        // ms.
        hashMap.put("period_time", String.valueOf(currentTimeMillis - this.lastTime));
        this.lastTime = currentTimeMillis;
        if (!TextUtils.isEmpty(this.uid)) {
            hashMap.put("uid", this.uid);
        }
        if (!TextUtils.isEmpty(this.openId)) {
            hashMap.put("open_id", this.openId);
        }
        if (!TextUtils.isEmpty(this.phoneNumber)) {
            hashMap.put("phone_num", this.phoneNumber);
        }
        if (!TextUtils.isEmpty(this.loginType)) {
            hashMap.put("login_type", this.loginType);
        }
        hashMap.put("add_account", LoginManager.Holder.INSTANCE.loginInfo.isSwitchAccount ? "1" : "0");
        StatisManager.INSTANCE.reportEvent("050103003", hashMap);
    }

    /**
     * Adds result 2, the error code and the failing step, then goes through report, so the step is
     * also sent as the action.
     */
    public void reportFailure(String step, int code) {
        HashMap newHashMapOne = CommonUtils.newHashMapOne("result", "2");
        newHashMapOne.put("error_code", String.valueOf(code));
        newHashMapOne.put("fail_step", step);
        report(step, newHashMapOne);
    }
}
