/*
 * Singleton that reports registration steps as event 050103002. start opens a flow: it resets the
 * fields, then sets a fresh random session id, the type, the stored media source as channel and
 * the phone, and sends the first step. Each later report builds a new map from step, success,
 * code, extras, identity and timing fields. lastTime ties consecutive reports together, so cost is
 * the gap between steps.
 */
package q.y.a.login.register;

import android.text.TextUtils;

import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.login.session.LoginManager;
import app.util.CommonUtils;

import app.livestats.StatisManager;
import app.message.ipc.SessionUtils;

public class RegisterTracker {
    public static final RegisterTracker INSTANCE = new RegisterTracker();
    public String channel;
    public String isReg;
    public long lastTime;
    public String openId;
    public String phone;
    public String sessionId;
    public String type;

    public void report(String step, int code, Map<String, String> map) {
        HashMap newHashMapOne = CommonUtils.newHashMapOne("step", step);
        // Matching is by substring: "verify_success" sends success 1, a step containing only
        // "_fail" sends 0, and any other step sends no success key.
        if (step.contains("_success")) {
            newHashMapOne.put("success", "1");
        } else if (step.contains("_fail")) {
            newHashMapOne.put("success", "0");
        }
        // Integer.MIN_VALUE, as passed by start, means no code; any other value, including 0, is
        // sent.
        if (code != Integer.MIN_VALUE) {
            newHashMapOne.put("code", String.valueOf(code));
        }
        // Extras go in after step, success and code, so they can override them, while the fields
        // added below override the extras.
        if (map != null && map.size() > 0) {
            newHashMapOne.putAll(map);
        }
        // Phone takes priority over open id, and at most one of them is sent.
        if (!TextUtils.isEmpty(this.phone)) {
            newHashMapOne.put("phone", this.phone);
        } else if (!TextUtils.isEmpty(this.openId)) {
            newHashMapOne.put("open_id", this.openId);
        }
        newHashMapOne.put("is_reg", this.isReg);
        long currentTimeMillis = System.currentTimeMillis();
        // Milliseconds since the previous report or since start; without start, lastTime is 0 and
        // cost is the full epoch time.
        newHashMapOne.put("cost", String.valueOf(currentTimeMillis - this.lastTime));
        this.lastTime = currentTimeMillis;
        newHashMapOne.put("session_id", this.sessionId);
        if (!TextUtils.isEmpty(this.channel)) {
            newHashMapOne.put("appsflyer_channel", this.channel);
        }
        newHashMapOne.put("type", this.type);
        newHashMapOne.put("add_account", LoginManager.Holder.INSTANCE.loginInfo.isSwitchAccount ? "1" : "0");
        StatisManager.INSTANCE.reportEvent("050103002", newHashMapOne);
    }

    public void start(String type, String phone) {
        // All fields are cleared first, so openId and isReg go back to empty and "0" for a new
        // flow, while lastTime and sessionId are replaced right after.
        this.lastTime = 0L;
        this.type = "";
        this.channel = "";
        this.sessionId = "";
        this.phone = "";
        this.openId = "";
        this.isReg = "0";
        this.sessionId = UUID.randomUUID().toString();
        this.lastTime = System.currentTimeMillis();
        this.type = type;
        this.channel = SharePrefManager.getExpandMediaSource(MyApplication.instance);
        this.phone = phone;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sdk_session", SessionUtils.getSessionId());
        // Sent right after lastTime is set, so its cost is near 0; it also carries SessionUtils'
        // session id as sdk_session.
        report("click_register_btn", Integer.MIN_VALUE, hashMap);
    }
}
