/*
 * Builds one report about an SMS code request and queues it for upload. Parameters build up in
 * params through putParam. collectDeviceInfo adds the phone operator, the device ID and the static
 * number fields, buildRequestJson adds the app fields and wraps headers and body into a
 * one-element JSON array, and StatisInfoSendManager sends the result. retryRunnable runs this
 * whole path for a code that was not received, then clearParams resets the map and errorCode for
 * the next report. All state lives in plain fields with no locking.
 */
package app.login.signup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.core.AppVersion2;
import app.guard.device.TelephonyGuard;
import app.util.CommonUtils;

import com.draravik.MyApplication;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;

public class SmsStaticInfoManager {
    public static SmsStaticInfoManager instance;
    public static String nationalCode = "0";
    public static String telephone = "0";
    public Context context;
    public HashMap<String, String> errorParams = null;
    public int errorCode = 0;
    public long sendTimestamp = 0;
    public long retryTimestamp = 0;
    public HashMap<String, String> params = null;
    public HashMap<String, String> headerParams = null;
    public JSONObject requestJson;
    public JSONObject resultJson;
    /**
     * Reports a code that was not received: an errorCode of 0 becomes 99, isReceived is set to 0
     * and the gateway number to "0". If collectDeviceInfo found no operator, it has already
     * cleared params, so nothing is sent. Otherwise the request is built with app ID and uid 0,
     * sent, and the state is cleared.
     */
    public Runnable retryRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            if (SmsStaticInfoManager.this.errorCode == 0) {
                SmsStaticInfoManager.this.errorCode = 99;
            }
            SmsStaticInfoManager.this.putParam("\"isReceived\"", "0");
            SmsStaticInfoManager.this.collectDeviceInfo("0");
            if (SmsStaticInfoManager.this.params != null) {
                String request = SmsStaticInfoManager.this.buildRequestJson(0, 0);
                if (request != null) {
                    StatisInfoSendManager.getInstance().sendInfo(request);
                    SmsStaticInfoManager.this.clearParams();
                }
            }
        }
    };

    /**
     * Drops all collected parameters and resets errorCode so the next report starts empty. params
     * becomes null rather than an empty map, and other methods test for that null.
     */
    public void clearParams() {
        HashMap<String, String> hashMap = this.params;
        if (hashMap != null) {
            hashMap.clear();
            this.params = null;
        }
        this.errorCode = 0;
    }

    /**
     * Adds appid (quoted as a string), version, os, uid, seqid and type to params, then converts
     * the map to JSON. seqid is the current Unix time in seconds, cast to int. The method returns
     * the request as one-element JSON array text, such as [{"headers":…,"body":…}], or null when
     * requestJson is null.
     */
    public String buildRequestJson(int appId, int uid) {
        int seqId = (int) (System.currentTimeMillis() / 1000);
        int clientVersion = AppVersion2.getVersionCode();
        putParam("\"appid\"", "\"" + appId + "\"");
        putParam("\"version\"", String.valueOf(clientVersion));
        putParam("\"os\"", String.valueOf(2));
        putParam("\"uid\"", String.valueOf(uid));
        putParam("\"seqid\"", String.valueOf(seqId));
        putParam("\"type\"", String.valueOf(1));
        if (this.params != null) {
            JSONObject request = new JSONObject();
            if (this.headerParams == null) {
                this.headerParams = new HashMap<>();
            }
            // The header map is reused across calls, so it is cleared first and ends up holding
            // only the topic entry.
            this.headerParams.clear();
            this.headerParams.put("topic", "200_getSmsPinCode");
            // If either part fails to convert, the object keeps whatever was put before the
            // failure and gains a system_error marker instead of being dropped.
            boolean failed = true;
            try {
                request.put("headers", SdkHelper.stringToJsonObject2("sms_static_head", this.headerParams.toString()));
                request.put("body", mapToJson(this.params));
                failed = false;
            } catch (JsonStrNullException | JSONException ignored) {
            }
            if (failed) {
                try {
                    request.put("system_error", "mergeMapToString_exception");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.requestJson = request;
        } else {
            this.errorParams = new HashMap<>();
            this.errorParams.put("system_error", "system_error");
            try {
                this.requestJson = SdkHelper.stringToJsonObject2("sms_static_info", this.errorParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignored) {
            }
        }
        JSONObject request = this.requestJson;
        if (request == null) {
            return null;
        }
        return CommonUtils.newBuilderStr("[").append(request.toString()).append("]").toString();
    }

    /**
     * Converts the map's toString text to JSON through the helper and returns its string form. A
     * null map yields a system_error object instead. If the conversion throws, resultJson keeps
     * its earlier value and that value is returned. If resultJson was never set, the literal text
     * mapToJson_error is returned.
     */
    public String mapToJson(HashMap map) {
        try {
            if (map != null) {
                this.resultJson = SdkHelper.stringToJsonObject2("sms_static_maptojson", map.toString());
            } else {
                if (this.errorParams == null) {
                    this.errorParams = new HashMap<>();
                }
                this.errorParams.put("system_error", "system_error");
                this.resultJson = SdkHelper.stringToJsonObject2("sms_static_maptojson_error", this.errorParams.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonStrNullException ignored) {
        }
        JSONObject result = this.resultJson;
        if (result != null) {
            return result.toString();
        }
        return "mapToJson_error";
    }

    @SuppressLint({"HardwareIds"})
    public void collectDeviceInfo(String smsGwNum) {
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        String deviceId = "";
        String operator;
        if (telephonyManager != null) {
            operator = TelephonyGuard.getNetworkOperator(telephonyManager);
        } else {
            operator = "";
        }
        // Without an operator there is nothing to collect
        if (TextUtils.isEmpty(operator)) {
            clearParams();
            return;
        }
        try {
            // A result of 0 from checkSelfPermission means the permission is granted.
            if (telephonyManager != null && androidx.core.content.ContextCompat.checkSelfPermission(MyApplication.instance, "android.permission.READ_PHONE_STATE") == 0) {
                deviceId = TelephonyGuard.getDeviceId(telephonyManager);
            }
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("telManager.getDeviceId error: "), "SmsStaticInfoManager");
        }
        String errorCodeValue = String.valueOf(this.errorCode);
        String countryCode = String.valueOf(0);
        // Keys and string values carry their own quote marks, while numeric values are put in
        // bare, so the map's text form is close to JSON.
        putParam("\"deviceIdMd5\"", "\"" + deviceId + "\"");
        putParam("\"TeleISP\"", operator);
        putParam("\"smsGwNum\"", smsGwNum);
        putParam("\"Nationaal\"", "\"" + nationalCode + "\"");
        putParam("\"Telephone\"", telephone);
        putParam("\"error_code\"", errorCodeValue);
        putParam("\"c_code\"", countryCode);
    }

    /**
     * Creates params lazily, so the first putParam after clearParams starts a fresh map. A
     * repeated key overwrites the earlier value.
     */
    public void putParam(String key, String value) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.put(key, value);
    }
}
