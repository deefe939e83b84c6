/*
 * Reacts to the face SDK login that initSdk starts. On login success it starts verification with a
 * TencentFaceResultListener, which then owns reporting and releasing the SDK. On login failure, or
 * when starting verification throws, it reports to the FaceVerifyCallback itself, sends a FINISHED
 * event with success 0 and releases the SDK. The context given at construction is the one passed
 * on to the verification start.
 */
package app.realname.face;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.yy.huanju.fgservice.RealNameStatReport;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;

public final class TencentLoginListener implements WbCloudFaceVerifyLoginListener {
    public final FaceVerifyCallback callback;
    public final Context context;

    public TencentLoginListener(Context context, FaceVerifyCallback faceVerifyCallback) {
        this.context = context;
        this.callback = faceVerifyCallback;
    }

    @Override
    public void onLoginSuccess() {
        Context context = this.context;
        FaceVerifyCallback faceVerifyCallback = this.callback;
        try {
            // If starting throws, the exception is logged and reported to statistics, the callback
            // receives the generic SDK error code and the SDK is released.
            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new TencentFaceResultListener(faceVerifyCallback));
        } catch (Exception e) {
            String message = e.getMessage();
            RealNameStatReport realNameStatReport = RealNameStatReport.FINISHED;
            Integer success = 0;
            // This report carries the exception message but never an error_code.
            LinkedHashMap<String, String> verificationMap = new LinkedHashMap<>();
            verificationMap.put("action", String.valueOf(realNameStatReport.action));
            verificationMap.put("type", String.valueOf(1));
            if (message != null) {
                verificationMap.put("message", message);
            }
            if (success != null) {
                CommonUtils.putAsString(success, verificationMap, "success");
            }
            verificationMap.toString();
            StatisManager.InstanceHolder.instance.reportEvent("050102001", verificationMap);
            Logger.logDebugWithError("TencentFaceLiveUtil", "startWbFaceVerifySdk error, ", e);
            faceVerifyCallback.onError(-1002);
            WbCloudFaceVerifySdk.getInstance().release();
        }
    }

    @Override
    public void onLoginFailed(WbFaceError wbFaceError) {
        Logger.logDebug("TencentFaceLiveUtil", "onLoginFailed: error = " + wbFaceError);
        String code = wbFaceError.getCode();
        String errorCode = null;
        // The SDK code is a string, and only a value that parses as an int is forwarded and
        // reported. For example, "1001" gives onError(1001) and error_code "1001", while null or
        // "A1" gives onError(-1002) and no error_code.
        Integer intOrNull = code != null ? kotlin.text.StringsKt.toIntOrNull(code) : null;
        // Falls back to the generic SDK error code when the code is not numeric
        this.callback.onError(intOrNull != null ? intOrNull.intValue() : -1002);
        if (intOrNull != null) {
            // The reported code is the parsed int turned back into text, so a code such as "007"
            // is reported as "7".
            errorCode = intOrNull.toString();
        }
        // The description is reported even when the code was not numeric.
        String desc = wbFaceError.getDesc();
        RealNameStatReport realNameStatReport = RealNameStatReport.FINISHED;
        Integer success = 0;
        LinkedHashMap<String, String> verificationMap = new LinkedHashMap<>();
        verificationMap.put("action", String.valueOf(realNameStatReport.action));
        verificationMap.put("type", String.valueOf(1));
        if (errorCode != null) {
            verificationMap.put("error_code", errorCode);
        }
        if (desc != null) {
            verificationMap.put("message", desc);
        }
        if (success != null) {
            CommonUtils.putAsString(success, verificationMap, "success");
        }
        verificationMap.toString();
        StatisManager.InstanceHolder.instance.reportEvent("050102001", verificationMap);
        // Released here because verification never started after a failed login.
        WbCloudFaceVerifySdk.getInstance().release();
    }
}
