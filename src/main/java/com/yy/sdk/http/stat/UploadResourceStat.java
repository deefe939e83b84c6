/*
 * Lists three upload actions, each with a numeric code, and defines the keys and values for an
 * upload statistics event. StatReport holds optional fields. Its report method builds a string map
 * that always contains the action code and network state, adds each non-null field under its key,
 * and submits the map through StatisManager under a fixed event id. StatReport is an inner class,
 * so it belongs to one enum constant, and getAction reads that constant's code.
 */
package com.yy.sdk.http.stat;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.livestats.StatisManager;

import com.yy.sdk.util.NetWorkStateCache;

import java.util.HashMap;
import java.util.Map;

@Metadata
public enum UploadResourceStat {
    /**
     * The number given to each constant is written as the action value of the report, for example
     * "2" for ACTION_UPLOAD_IMAGE.
     */
    ACTION_UPLOAD_FILE(1),
    ACTION_UPLOAD_IMAGE(2),
    ACTION_NEW_UPLOAD_WITH_TOKEN(3);

    public static final String KEY_ACTION = "action";
    public static final String KEY_URL = "url";
    public static final String KEY_RESPONSE_CODE = "response_code";
    public static final String KEY_FAIL_EXCEPTION_MSG = "fail_exception_msg";
    public static final String KEY_TIME_CONSUMING = "time_consuming";
    public static final String KEY_STAGE = "stage";           //先申请token、再http上传两个步骤。
    public static final String KEY_TOKEN_SOURCE = "token_source";
    public static final String KEY_NO_AUTHORIZATION_COUNT = "no_authorization_count";  //token验证失败次数
    public static final String KEY_PHP_INTERFACE = "php_interface";  //php 接口名，如 uploadv3.php
    public static final String KEY_TOKEN = "token";
    public static final String KEY_NETWORK_STATE = "network_state";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * These values match what report writes for tokenSource: true writes "1", as LOCAL_TOKEN, and
     * false writes "2", as SERVER_TOKEN.
     */
    public static final String LOCAL_TOKEN = "1";
    public static final String SERVER_TOKEN = "2";
    /**
     * Values for the stage key, one for each of the two steps named above.
     */
    public static final String STAGE_GET_TOKEN = "1";
    public static final String STAGE_HTTP_UPLOAD = "2";
    public static final String TAG = "UploadResourceStat";
    public static final String UPLOAD_V3_PHP_INTERFACE = "uploadv3.php";
    public static final String UPLOAD_V3_T_PHP_INTERFACE = "uploadv3_t.php";
    private final int action;

    /**
     * Stores the code that getAction returns and report sends.
     */
    private UploadResourceStat(int i) {
        this.action = i;
    }

    public final int getAction() {
        return this.action;
    }

    @Metadata
    public final class StatReport {
        public final String url;
        public final Integer responseCode;
        public final String failExceptionMsg;
        public final Long timeConsuming;
        public final String stage;
        public final Boolean tokenSource;
        public final Integer noAuthorizationCount;
        public final String phpInterface;
        public final String token;

        /**
         * Parameters follow the field order. Any of them may be null, which leaves that key out of
         * the report.
         */
        public StatReport(String str, Integer num, String str2, Long l, String str3, Boolean bool, Integer num2, String str4, String str5) {
            this.url = str;
            this.responseCode = num;
            this.failExceptionMsg = str2;
            this.timeConsuming = l;
            this.stage = str3;
            this.tokenSource = bool;
            this.noAuthorizationCount = num2;
            this.phpInterface = str4;
            this.token = str5;
        }

        public final void report() {
            // Every value is put in as a String, so numbers and the flag are turned into text
            // below.
            Map hashMap = new HashMap();
            // The action key is always present, whatever fields are null.
            hashMap.put(UploadResourceStat.KEY_ACTION, String.valueOf(getAction()));
            String str2 = this.url;
            if (str2 != null) {
                hashMap.put(KEY_URL, str2);
            }
            Number num = this.responseCode;
            if (num != null) {
                hashMap.put(KEY_RESPONSE_CODE, String.valueOf(num.intValue()));
            }
            String str3 = this.failExceptionMsg;
            if (str3 != null) {
                hashMap.put(KEY_FAIL_EXCEPTION_MSG, str3);
            }
            Number number = this.timeConsuming;
            if (number != null) {
                // The time is written as the decimal form of the long, for example 1500L becomes
                // "1500".
                hashMap.put(KEY_TIME_CONSUMING, String.valueOf(number.longValue()));
            }
            String str4 = this.stage;
            if (str4 != null) {
                hashMap.put(KEY_STAGE, str4);
            }
            Boolean bool = this.tokenSource;
            if (bool != null) {
                // The Boolean becomes "1" or "2" rather than "true" or "false", matching the token
                // value constants.
                hashMap.put(KEY_TOKEN_SOURCE, bool ? "1" : "2");
            }
            number = this.noAuthorizationCount;
            if (number != null) {
                hashMap.put(KEY_NO_AUTHORIZATION_COUNT, String.valueOf(number.intValue()));
            }
            str4 = this.phpInterface;
            if (str4 != null) {
                hashMap.put(KEY_PHP_INTERFACE, str4);
            }
            str4 = this.token;
            if (str4 != null) {
                hashMap.put(KEY_TOKEN, str4);
            }
            // Network state is always added, "1" when connected and "0" otherwise, as read from
            // the cached network state at report time.
            hashMap.put(KEY_NETWORK_STATE, !NetWorkStateCache.InstanceHolder.INSTANCE.isConnected() ? "0" : "1");
            String message = "report upload resource stat: " + hashMap;
            // The whole map is submitted under this fixed event id.
            StatisManager.instance.reportEvent("0501121", hashMap);
        }
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
