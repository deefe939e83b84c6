/*
 * Keeps the current upload token in process-wide static fields and requests new ones.
 * requestUploadToken picks one of two transports. Their response tasks write token,
 * tokenTimeMillis and tokenExpireMillis on the main thread and call saveTokenToSp to persist them
 * as JSON, and isTokenValid reads the same fields. Callers pass a callback that gets 0 on success
 * or a nonzero code on failure.
 */
package app.upload.token;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks.RennoRexUtils;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.logging.NetworkUtil2;
import app.pref.TouristChecker;
import app.pref.Preferences;
import app.tunnel.TunnelDelegate;
import app.util.CommonUtils;
import service.http.HttpService;
import service.module.ModuleRegistry;

import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.http.upload.TokenBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import hello.auth.BrpcHelloAuth$GetUploadTokenReq;

import net.selsatia.stat.ProtoStatMonitor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Metadata
public final class UploadTokenManager {
    private static final String TAG = "UploadTokenManager";
    /**
     * Written by ProtoResponseTask and UploadTokenResponseTask, which run on the main thread.
     */
    public static String token;
    /**
     * Token lifetime in milliseconds: the server's seconds multiplied by 1000.
     */
    public static long tokenExpireMillis;
    /**
     * Wall-clock time when the token was stored; the token's age is measured from it.
     */
    public static long tokenTimeMillis;
    public static final UploadTokenManager INSTANCE = new UploadTokenManager();
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");

    static {
        // An empty token with -1 for both times means no token yet, and isTokenValid returns false
        // for this state.
        long j = -1;
        token = "";
        tokenTimeMillis = j;
        tokenExpireMillis = j;
    }

    /**
     * Saves the static fields, not anything from the parameter. A serialization or store failure
     * is logged and swallowed, so the in-memory token stays usable.
     */
    public static final void saveTokenToSp(UploadTokenManager uploadTokenManager) {
        TokenBean tokenBean = new TokenBean(token, tokenTimeMillis, tokenExpireMillis);
        try {
            String json = GsonUtils.toJson(tokenBean);
            Preferences.appStatus.uploadTokenBean.set(json);
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("saveTokenToSp error:"), TAG);
        }
    }

    public final boolean isTokenValid() {
        // Example: a token with tokenExpireMillis 3,600,000 stored at time T is valid while now -
        // T lies strictly between 0 and 3,300,000 ms. A clock set back before T gives a
        // non-positive age, which also counts as invalid.
        long currentTimeMillis = System.currentTimeMillis() - tokenTimeMillis;
        CharSequence charSequence = token;
        // The token counts as expired five minutes before its real expiry.
        return (charSequence == null || charSequence.length() <= 0) ? false : currentTimeMillis > 0 && currentTimeMillis < tokenExpireMillis - 300000L;
    }

    public final void requestUploadToken(Function1<? super Integer, Unit> function1) {
        try {
            // Tourists, and cases where isRemoteEnabled is false, use the HTTP gateway; all others
            // use the protobuf tunnel.
            if (TouristChecker.isTourist() || !RennoRexUtils.isRemoteEnabled()) {
                // Passed to postAsync as the header map and left empty.
                HashMap hashMap = new HashMap(1);
                Map<String, String> buildUploadParams = NetworkUtil2.buildUploadParams();
                JSONObject jSONObject = new JSONObject();
                Intrinsics.checkNotNullExpressionValue(buildUploadParams, "bodyMap");
                // The parameters from NetworkUtil2 are copied into a flat JSON object that forms
                // the POST body.
                for (Map.Entry<String, String> entry : buildUploadParams.entrySet()) {
                    jSONObject.put(entry.getKey(), entry.getValue());
                }
                RequestBody create = RequestBody.create(MEDIA_TYPE_JSON, jSONObject.toString());
                Logger.logInfo(TAG, "requestTokenFromHttpProtocol");
                // Starts the stat record that HttpTokenCallback ends with markResponse or
                // reportTimeout under the same key and object.
                ProtoStatMonitor.instance.markSend(798740, this);
                ModuleRegistry.getModule(HttpService.class).postAsync("https://gateway.example/forward/magic/brpc_auth/AuthenticationService/unsafeWebMagicGetUploadAuth", create, hashMap, new HttpTokenCallback(function1));
                return;
            }
            // Each request is tagged with a fresh sequence id from ProtoSourceHelper and uses the
            // fixed bucket "php-upload".
            BrpcHelloAuth$GetUploadTokenReq build = BrpcHelloAuth$GetUploadTokenReq.newBuilder().setSeqId(ProtoSourceHelper.getInstance().getNextSeqId()).setBucket("php-upload").build();
            Logger.logInfo(TAG, "getUploadToken req:" + build);
            TunnelDelegate.Holder.INSTANCE.sendPbWithHeaders("hello.auth/AuthenticationService/GetUploadToken", build, null, new ProtoTokenCallback(function1));
        } catch (Throwable throwable) {
            // Checked exceptions, such as JSONException from put, reach the caller as they are,
            // without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
