/*
 * Starts a face verification with the Tencent cloud face SDK and reports its statistics.
 * startFaceVerify builds the SDK input bundle from JSON parameters, reports a START event and
 * initializes the SDK with a TencentLoginListener. That listener starts verification on login
 * success, and TencentFaceResultListener forwards the final result and releases the SDK. Failures
 * before the SDK takes over reach the callback as -1003 when the bundle cannot be built and as
 * -1002 when initialization throws, each followed by a FINISHED event from reportStat.
 */
package app.realname.face;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.yy.huanju.fgservice.RealNameStatReport;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;

public final class TencentFaceLiveUtil {
    public static final TencentFaceLiveUtil INSTANCE = new TencentFaceLiveUtil();

    public final void startFaceVerify(Context context, JSONObject params, FaceVerifyCallback faceVerifyCallback) {
        try {
            Bundle buildSdkBundle = buildSdkBundle(params);
            if (buildSdkBundle == null) {
                Logger.logDebug("TencentFaceLiveUtil", "init sdk failed cus parameters invalid!");
                // The failure is reported here and the method returns, so the callback gets only
                // -1003.
                faceVerifyCallback.onError(-1003);
                reportStat(null, "sdk parameters should not be null");
                return;
            }
            String str = "sdkParams=" + buildSdkBundle;
            RealNameStatReport realNameStatReport = RealNameStatReport.START;
            Map<String, String> verificationMap = new LinkedHashMap<>();
            verificationMap.put("action", String.valueOf(realNameStatReport.action));
            verificationMap.put("type", String.valueOf(1));
            verificationMap.toString();
            // START and FINISHED reports share this event id and differ only in the action field.
            StatisManager.InstanceHolder.instance.reportEvent("050102001", verificationMap);
            // Outcomes of login and verification reach faceVerifyCallback through
            // TencentLoginListener.
            WbCloudFaceVerifySdk.getInstance().initSdk(context, buildSdkBundle, new TencentLoginListener(context, faceVerifyCallback));
        } catch (Exception e) {
            Logger.logDebugWithError("TencentFaceLiveUtil", "initSdk failed: ", e);
            reportStat(null, e.getMessage());
            faceVerifyCallback.onError(-1002);
        }
    }

    /**
     * optString returns an empty string for absent keys, so missing fields do not fail here. Null
     * comes back only when something throws: a null params object, for example, raises a
     * NullPointerException, which startFaceVerify turns into -1003. The verification mode is
     * always GRADE.
     */
    public final Bundle buildSdkBundle(JSONObject params) {
        try {
            Bundle bundle = new Bundle();
            String faceId = params.optString("faceId");
            String agreementNo = params.optString("agreementNo");
            String appId = params.optString("openApiAppId");
            String appVersion = params.optString("openApiAppVersion");
            String nonce = params.optString("openApiNonce");
            String userId = params.optString("openApiUserId");
            String sign = params.optString("openApiSign");
            FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.GRADE;
            WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(faceId, agreementNo, appId, appVersion, nonce, userId, sign, mode, params.optString("keyLicence"));
            bundle.putSerializable("inputData", inputData);
            return bundle;
        } catch (Exception e) {
            Logger.logDebugWithError("TencentFaceLiveUtil", "parse sdk error", e);
            return null;
        }
    }

    /**
     * Sends a FINISHED event marked success 0, adding error_code and message only when they are
     * non-null. startFaceVerify passes a null errorCode, so only the message is reported.
     */
    public final void reportStat(String errorCode, String message) {
        RealNameStatReport realNameStatReport = RealNameStatReport.FINISHED;
        Integer success = 0;
        LinkedHashMap<String, String> verificationMap = new LinkedHashMap<>();
        verificationMap.put("action", String.valueOf(realNameStatReport.action));
        verificationMap.put("type", String.valueOf(1));
        if (errorCode != null) {
            verificationMap.put("error_code", errorCode);
        }
        if (message != null) {
            verificationMap.put("message", message);
        }
        if (success != null) {
            CommonUtils.putAsString(success, verificationMap, "success");
        }
        verificationMap.toString();
        StatisManager.InstanceHolder.instance.reportEvent("050102001", verificationMap);
    }
}
