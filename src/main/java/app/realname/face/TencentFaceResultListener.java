/*
 * Receives the final face verification result, passes it to the FaceVerifyCallback, reports a
 * FINISHED statistics event and releases the SDK.
 */
package app.realname.face;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.yy.huanju.fgservice.RealNameStatReport;

import java.util.LinkedHashMap;

import app.livestats.StatisManager;
import app.logging.Logger;
import app.util.CommonUtils;

public final class TencentFaceResultListener implements WbCloudFaceVerifyResultListener {
    public final FaceVerifyCallback callback;

    public TencentFaceResultListener(FaceVerifyCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback runs first, so if it throws, neither the report nor the release happens. A null
     * result is reported as success 0 with no error_code or message. A failed result with an error
     * carries its code and description; a result whose error has a code but no description, for
     * example, adds error_code only.
     */
    @Override
    public final void onFinish(WbFaceVerifyResult wbFaceVerifyResult) {
        WbFaceError error;
        FaceVerifyCallback faceVerifyCallback = this.callback;
        Logger.logInfo("TencentFaceLiveUtil", "onFinished result = " + wbFaceVerifyResult);
        faceVerifyCallback.onResult(wbFaceVerifyResult);
        RealNameStatReport realNameStatReport = RealNameStatReport.FINISHED;
        String desc = null;
        Integer success = (wbFaceVerifyResult != null && wbFaceVerifyResult.isSuccess()) ? 1 : 0;
        String code = (wbFaceVerifyResult == null || (error = wbFaceVerifyResult.getError()) == null) ? null : error.getCode();
        if (wbFaceVerifyResult != null) {
            WbFaceError error2 = wbFaceVerifyResult.getError();
            if (error2 != null) {
                desc = error2.getDesc();
            }
        }
        LinkedHashMap<String, String> verificationMap = new LinkedHashMap<>();
        verificationMap.put("action", String.valueOf(realNameStatReport.action));
        verificationMap.put("type", String.valueOf(1));
        if (code != null) {
            verificationMap.put("error_code", code);
        }
        if (desc != null) {
            verificationMap.put("message", desc);
        }
        if (success != null) {
            CommonUtils.putAsString(success, verificationMap, "success");
        }
        verificationMap.toString();
        StatisManager.InstanceHolder.instance.reportEvent("050102001", verificationMap);
        // Release ends this verification session; the login failure and start failure paths
        // release on their own.
        WbCloudFaceVerifySdk.getInstance().release();
    }
}
