// Stand-in for the Tencent Cloud face verification SDK: no face verification service here, so
// every login fails with an error that has no code, and no verification ever succeeds.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static final String UNAVAILABLE = "face verification is not available";

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        listener.onLoginFailed(new WbFaceError(null, UNAVAILABLE));
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError(null, UNAVAILABLE)));
    }

    /** Nothing is held, so there is nothing to release. */
    public void release() {
    }

    /** The verification request; the stand-in never sends it, so its values are not kept. */
    public static class InputData implements Serializable {
        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode mode, String keyLicence) {
        }
    }
}
