/*
 * Collects one bind-phone flow's statistics in a single shared instance and sends them as
 * key-value reports under one event id. startSession opens a session with a fresh random id,
 * source, user id and start time, and zeroes the counters and detail maps; reportSnsStep opens one
 * whose source comes from an SNS result. reportError and reportFinish then send events tagged with
 * that session. Every report passes through sendReport, which stamps the session fields before
 * logging and sending. startSession must run before reportFinish, because the elapsed time is
 * measured from startTime.
 */
package app.bindphone.stat;

import android.text.TextUtils;

import com.yy.huanju.login.thirdparty.SNSType;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.tools.outline.support.OutlineSupport;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.livestats.StatisManager;

import org.json.JSONException;

public class BindPhoneStat {
    public static String ACTION_BIND_PHONE = "11";
    public static String ACTION_CANCEL = "3";
    public static String ACTION_CHANGE_PHONE = "2";
    public static String ACTION_ERROR = "4";
    public static String ACTION_FINISH = "5";
    public static String ACTION_START = "1";
    public static String ACTION_START_BIND = "2";
    public static String ACTION_START_LOGIN = "1";
    public static String ACTION_SUBMIT_PIN = "10";
    public static String ACTION_VERIFY = "12";
    public static final BindPhoneStat INSTANCE = new BindPhoneStat();
    public static String KEY_ACTION = "action";
    public static String KEY_BACKGROUND = "background";
    public static String KEY_BIND_PHONE_COUNT = "bind_phone_count";
    public static String KEY_BIND_PHONE_DETAIL_INFO = "bind_phone_detail_info";
    public static String KEY_ERROR_CODE = "error_code";
    public static String KEY_GET_PIN_CODE_COUNT = "get_pin_code_count";
    public static String KEY_GET_PIN_CODE_DETAIL_INFO = "get_pin_code_detail_info";
    public static String KEY_PERIOD_TIME = "period_time";
    public static String KEY_RESULT = "result";
    public static String KEY_SESSION_ID = "session_id";
    public static String KEY_SOURCE = "source";
    public static String KEY_USER_ID = "user_id";
    public static String RESULT_CANCEL = "3";
    public static String RESULT_FAIL = "2";
    public static String RESULT_SUCCESS = "1";
    public static String SNS_BIND_FAILED = "6";
    public static String SNS_BIND_SUCCESS = "7";
    public static String SNS_LOGIN_FAILED = "4";
    public static String SNS_LOGIN_SUCCESS = "5";
    public static String SNS_OTHER_RESULT = "15";
    /**
     * The counters and detail maps below belong to the current session; startSession zeroes them
     * and reportResult sends them as totals and JSON strings.
     */
    public int bindPhoneCount;
    public Map<String, String> bindPhoneDetailInfo = new HashMap();
    public String sessionId;
    public String source;
    public long startTime;
    public int pinCodeCount;
    public Map<String, String> pinCodeDetailInfo = new HashMap();
    public String userId;

    /**
     * Returns field "6" of the cookie parsed as JSON. It returns "" when the cookie is empty, when
     * it cannot be parsed (the error is logged), or when a JsonStrNullException is raised;
     * optString also gives "" when the field is absent.
     */
    public static String getUserId(String cookie) {
        String empty = "";
        if (TextUtils.isEmpty(cookie)) {
            return empty;
        }
        try {
            return SdkHelper.stringToJsonObject2("bind_phone_cookie", cookie).optString("6");
        } catch (JSONException e) {
            OutlineSupport.logJsonError(e, OutlineSupport.newBuilderStr("getUserId: verifyJson formatting error. "), "BindPhoneStat");
            return empty;
        } catch (JsonStrNullException e2) {
            return empty;
        }
    }

    public final void reportResult(String result) {
        Map<String, String> builder = new HashMap();
        // Elapsed milliseconds since startSession; for example, startTime 1000 and now 4500 report
        // "3500". Without a prior startSession, startTime is 0 and the value is the whole current
        // clock reading.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        builder.put(KEY_PERIOD_TIME, String.valueOf(currentTimeMillis));
        builder.put(KEY_ACTION, ACTION_FINISH);
        builder.put(KEY_RESULT, result);
        builder.put(KEY_GET_PIN_CODE_COUNT, String.valueOf(this.pinCodeCount));
        // The detail maps go out as JSON text, since every report value is a String.
        builder.put(KEY_GET_PIN_CODE_DETAIL_INFO, AppUtils2.mapToJson(this.pinCodeDetailInfo).toString());
        builder.put(KEY_BIND_PHONE_COUNT, String.valueOf(this.bindPhoneCount));
        builder.put(KEY_BIND_PHONE_DETAIL_INFO, AppUtils2.mapToJson(this.bindPhoneDetailInfo).toString());
        sendReport(builder);
    }

    public void reportFinish(boolean success) {
        String result = success ? RESULT_SUCCESS : RESULT_FAIL;
        reportResult(result);
    }

    public void reportError(boolean isLogin, int i) {
        String result;
        Map<String, String> builder = new HashMap();
        builder.put(KEY_ACTION, ACTION_ERROR);
        // Here the result field carries RESULT_SUCCESS for a login flow and RESULT_FAIL otherwise,
        // so it reflects isLogin rather than an outcome; the session stays open.
        if (isLogin) {
            result = RESULT_SUCCESS;
        } else {
            result = RESULT_FAIL;
        }
        builder.put(KEY_RESULT, result);
        builder.put(KEY_ERROR_CODE, String.valueOf(i));
        sendReport(builder);
    }

    /**
     * Starts a new session whose source encodes the SNS step. Ordinal 2 gives "7" or "6" and
     * ordinal 3 gives "5" or "4", with isLogin true picking the first of each pair; ordinal 5
     * gives "15", and a null type or any other ordinal leaves the source "". For example, ordinal
     * 3 with isLogin false starts a session with source "4".
     */
    public void reportSnsStep(SNSType snsType, boolean isLogin, String userId) {
        String action = "";
        if (snsType == null) {
            Logger.log("BindPhoneStat", "snsType is null");
        } else {
            int ordinal = snsType.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 5) {
                        action = SNS_OTHER_RESULT;
                    }
                } else if (isLogin) {
                    action = SNS_LOGIN_SUCCESS;
                } else {
                    action = SNS_LOGIN_FAILED;
                }
            } else if (isLogin) {
                action = SNS_BIND_SUCCESS;
            } else {
                action = SNS_BIND_FAILED;
            }
        }
        startSession(action, userId);
    }

    /**
     * Adds the session id, user id, source and background flag to the caller's map in place,
     * overwriting those keys if present, then logs the whole map before sending it.
     */
    public final void sendReport(Map<String, String> map) {
        map.put(KEY_SESSION_ID, this.sessionId);
        map.put(KEY_USER_ID, this.userId);
        map.put(KEY_SOURCE, this.source);
        // A resumed (visible) activity gives "2", otherwise "1".
        map.put(KEY_BACKGROUND, AppState.resumed ? "2" : "1");
        String tag = "BindPhoneStat";
        StringBuilder sb = new StringBuilder();
        sb.append("onStep: ");
        sb.append(map);
        Logger.log(tag, sb.toString());
        StatisManager statisManager = StatisManager.Holder.INSTANCE;
        // The manager's reporter is the manager itself.
        statisManager.reporter.report("310047", map);
    }

    public final void startSession(String source, String userId) {
        // The first four resets are overwritten below; what matters is that the counters and
        // detail maps start empty, so the finish report covers only this session.
        this.sessionId = "";
        this.userId = "";
        this.source = "";
        this.startTime = 0;
        this.pinCodeCount = 0;
        this.bindPhoneCount = 0;
        this.pinCodeDetailInfo.clear();
        this.bindPhoneDetailInfo.clear();
        // Each call gets a new random UUID, so this session's reports can be grouped apart from
        // earlier ones.
        this.sessionId = UUID.randomUUID().toString();
        this.userId = userId;
        this.source = source;
        this.startTime = System.currentTimeMillis();
        Map<String, String> builder = new HashMap();
        builder.put(KEY_ACTION, ACTION_START);
        sendReport(builder);
    }
}
