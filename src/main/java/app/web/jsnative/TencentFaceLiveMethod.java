/*
 * Runs face liveness verification for the page by passing the page's JSON parameters and the host
 * activity to TencentFaceLiveUtil, then turns the outcome into a bridge reply. A missing activity
 * fails at once with -1001. An init error replies with that error's own code. A finished
 * verification replies success, or an error built from the result's code and description. After a
 * finished verification, but not after an init error, TeenagerCheckTask is posted to the main
 * thread one second later.
 */
package app.web.jsnative;

import android.app.Activity;

import app.realname.face.FaceVerifyCallback;
import app.realname.face.TencentFaceLiveUtil;
import app.logging.Logger;
import app.webview.bridge.WebHost;
import app.util.CommonUtils;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.core.MainThreadHandler;
import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class TencentFaceLiveMethod extends JsNativeMethodBase {

    public TencentFaceLiveMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, final EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "params");
        final Activity activity = getActivity();
        if (activity == null) {
            Logger.e("JSNativeTencentFaceLive", "invalid context");
            callbackErrorDefault(this, eventListener, -1001, null, 4, null);
            return;
        }
        String paramsLog = "params=" + jSONObject;
        TencentFaceLiveUtil.INSTANCE.startFaceVerify(activity, jSONObject, new FaceVerifyCallback() {

            @Override
            public void onError(int i) {
                // Init failures forward the SDK's integer code unchanged as the bridge error code.
                CommonUtils.logInfoStr("onInitFailed errorCode=", i, "JSNativeTencentFaceLive");
                TencentFaceLiveMethod.this.callbackErrorDefault(TencentFaceLiveMethod.this, eventListener, i, null, 4, null);
            }

            @Override
            public void onResult(WbFaceVerifyResult wbFaceVerifyResult) {
                int i = 0;
                // Success needs a non-null result whose isSuccess is true; a null result is
                // treated as a failure.
                if (wbFaceVerifyResult != null && wbFaceVerifyResult.isSuccess()) {
                    i = 1;
                }
                if (i != 0) {
                    TencentFaceLiveMethod.this.callbackSuccess(eventListener);
                } else {
                    WbFaceError error;
                    String code;
                    Integer intOrNull;
                    int errorCode;
                    // Non-numeric or missing error codes fall back to -1003
                    if (wbFaceVerifyResult != null && (error = wbFaceVerifyResult.getError()) != null
                            && (code = error.getCode()) != null && (intOrNull = StringsKt.toIntOrNull(code)) != null) {
                        errorCode = intOrNull;
                    } else {
                        errorCode = -1003;
                    }
                    WbFaceError descError;
                    String desc;
                    // The description is read separately from the code, so a parsed code and a
                    // missing description still combine: code "12" with no desc gives error 12
                    // with message "".
                    if (wbFaceVerifyResult != null && (descError = wbFaceVerifyResult.getError()) != null) {
                        desc = descError.getDesc();
                    } else {
                        desc = null;
                    }
                    String message = desc == null ? "" : desc;
                    // This calls callbackError directly rather than callbackErrorDefault, so the
                    // description reaches the page as the message.
                    TencentFaceLiveMethod.this.callbackError(eventListener, errorCode, message);
                }
                // Runs on both the success and failure branches, 1000 ms after the reply has been
                // sent.
                MainThreadHandler.MainHandler.postDelayed(TeenagerCheckTask.INSTANCE, 1000L);
            }
        });
    }

    @Override
    public String getMethodName() {
        return "authenticationTX";
    }
}
