package app.report;

import android.text.TextUtils;

import java.util.Map;

import app.report.userinfo.UserInfoSource;

/**
 * Common parameters added to every web-page report. WebViewSDK.setReportConfig copies the
 * string fields into ReportParams.extraParams; logger gives rtt and uid per report.
 */
public class ReportInfo {

    /** Per-report values read when a report is built. */
    public interface Provider {
        String getRtt();

        String getUid();
    }

    public String appName = "";
    public String os = "android";
    public String sdkVersion = "";
    public String version = "";
    public String deviceId = "";
    public String countryCode = "";
    public String mcc = "";
    public String mnc = "";
    public String mobile = "";
    public String model = "";
    public String carrierCode = "";
    public String position = "";
    public UserInfoSource userInfoProvider;
    public Provider logger;

    /** Puts the pair only when both key and value are non-empty. */
    public static void putField(Map<String, String> map, String key, String value) {
        if (map == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        map.put(key, value);
    }
}
