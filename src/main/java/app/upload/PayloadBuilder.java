/*
 * Builds the upload body as a JSON array with one element. That element pairs a fixed "headers"
 * topic with a "body" that describes the OS, device, screen, locale and app, and carries the given
 * events.
 */
package app.upload;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.yy.sdk.config2.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppVersion2;
import app.threading.SdkHelper;
import solrilin.AppUtils;
import solrilin.DeviceInfoHelper;
import solrilin.DeviceUtils;

public class PayloadBuilder {
    /**
     * Any exception while filling the fields is swallowed. If it happens before the element is
     * added, for example a null context failing at getResources, the result is "[]".
     */
    public static String buildPayload(JSONArray events, Context context) {
        JSONArray wraper = new JSONArray();


        try {
            JSONObject headers = new JSONObject();
            headers.put("topic", "hello_user_event");


            JSONObject body = new JSONObject();

            body.put("os", "android");
            body.put("os_ver", Build.VERSION.RELEASE);
            body.put("device_id", SdkHelper.getDeviceId(context));
            DeviceInfoHelper.loadDeviceInfo(context);
            body.put("imei", DeviceInfoHelper.imei);
            DeviceInfoHelper.loadDeviceInfo(context);
            body.put("imsi", DeviceInfoHelper.imsi);
            body.put("manufacturer", Build.MANUFACTURER);
            body.put("model", Build.MODEL);

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The resolution is width*height in pixels, for example "1080*1920".
            body.put("resolution", dm.widthPixels + "*" + dm.heightPixels);
            body.put("dpi", context.getResources().getDisplayMetrics().densityDpi);//int

            body.put("language", DeviceUtils.getLanguage2(context));
            DeviceInfoHelper.loadDeviceInfo(context);
            body.put("country", DeviceUtils.getSimCountryCode(context));
            body.put("client_ver", AppVersion2.getVersionCode());
            int configVersion = AppConfig.configVersion;
            body.put("channel", AppUtils.defaultTag);
            body.put("media_sdk", "2395");
            body.put("app_id", "18");

            // The events array sits inside the body, beside the device fields.
            body.put("events", events);


            JSONObject ele = new JSONObject();
            ele.put("headers", headers);
            // The body is stored as a JSON string, not a nested object, so the result looks like
            // [{"headers":{"topic":"hello_user_event"},"body":"{\"os\":\"android\",...}"}].
            ele.put("body", body.toString());
            wraper.put(ele);
        } catch (Exception e) {

        }

        return wraper.toString();
    }
}
