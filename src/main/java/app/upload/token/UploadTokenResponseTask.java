/*
 * Parses the HTTP upload-token response on the main thread and reports a result code to an
 * optional callback. The body is JSON whose "data" field holds a second JSON document as a string.
 * A rescode of 0 in that inner document makes the task store its token and expiry in
 * UploadTokenManager and persist them, as ProtoResponseTask does for the tunnel path.
 */
package app.upload.token;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import app.util.CommonUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class UploadTokenResponseTask implements Runnable {
    public final Response response;
    public final Function1<? super Integer, Unit> callback;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Response httpResponse = this.response;
            Function1<? super Integer, Unit> function1 = this.callback;
            Intrinsics.checkNotNullParameter(httpResponse, "$response");
            // A non-2xx status skips parsing and reports the HTTP status code itself, for example
            // 500, as the result.
            if (httpResponse.isSuccessful()) {
                ResponseBody responseBody = httpResponse.body();
                if (responseBody != null) {
                    // Reads the whole body as text; malformed JSON throws JSONException, which is
                    // rethrown unchecked below.
                    JSONObject jSONObject = new JSONObject(responseBody.string());
                    // optString gives "" when "data" is missing, and that case is reported as -1.
                    String dataStr = jSONObject.optString("data");
                    Intrinsics.checkNotNullExpressionValue(dataStr, "dataStr");
                    if (dataStr.length() == 0) {
                        Logger.logDebug("UploadTokenManager", "requestTokenFromHttpProtocol dataStr is empty");
                        if (function1 != null) {
                            function1.invoke(-1);
                            return;
                        }
                        return;
                    }
                    JSONObject jSONObject2 = new JSONObject(dataStr);
                    // A missing rescode defaults to -1, so it counts as failure.
                    int resCode = jSONObject2.optInt("rescode", -1);
                    if (resCode != 0) {
                        CommonUtils.logInfoStr("requestTokenFromHttpProtocol, resCode error:", resCode, "UploadTokenManager");
                        if (function1 != null) {
                            function1.invoke(Integer.valueOf(resCode));
                            return;
                        }
                        return;
                    }
                    UploadTokenManager uploadTokenManager = UploadTokenManager.INSTANCE;
                    String token = jSONObject2.optString("token");
                    Intrinsics.checkNotNullExpressionValue(token, "dataJson.optString(\"token\")");
                    UploadTokenManager.token = token;
                    // optLong yields 0 when token_expire is absent. That makes tokenExpireMillis
                    // 0, so isTokenValid rejects the token at once because the age must be below
                    // -300000.
                    long optLong = jSONObject2.optLong("token_expire");
                    UploadTokenManager.tokenTimeMillis = System.currentTimeMillis();
                    UploadTokenManager.tokenExpireMillis = optLong * 1000;
                    UploadTokenManager.saveTokenToSp(uploadTokenManager);
                    // The callback runs before the success log, and the token is already stored by
                    // then.
                    if (function1 != null) {
                        function1.invoke(0);
                    }
                    Logger.logInfo("UploadTokenManager", "requestTokenFromHttpProtocol success, msg:" + jSONObject2.optString("msg") + ", token.length:" + UploadTokenManager.token.length() + ", token_expire:" + optLong);
                }
            } else {
                CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("requestTokenFromHttpProtocol error, response code:"), httpResponse.code(), "UploadTokenManager");
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(httpResponse.code()));
                }
            }
        } catch (Throwable throwable) {
            // Exceptions reach whatever ran this task, unchanged.
            throw rethrow(throwable);
        }
    }

    public UploadTokenResponseTask(Response httpResponse, Function1<? super Integer, Unit> function1) {
        this.response = httpResponse;
        this.callback = function1;
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged from run().
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
