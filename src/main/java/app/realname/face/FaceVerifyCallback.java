/*
 * Receives a face verification outcome, either a numeric error code or the SDK result.
 */
package app.realname.face;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface FaceVerifyCallback {
    void onError(int errorCode);

    void onResult(WbFaceVerifyResult wbFaceVerifyResult);
}
