/*
 * Drives a verification flow: requestWebToken resolves the token endpoint and asks for a web auth
 * token, and WebTokenCallback then posts that token as JSON to the resolved URL. parseResponse
 * turns a server reply body into a ResponseData holding a type and, for type 1, the front-end
 * parameters. Each of its failure paths shows the shared error toast before returning null.
 * ResponseData is a value class compared by type and parameters.
 */
package app.config3;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import okhttp3.MediaType;

import org.json.JSONObject;

import solrilin.AppUtils;
import solrilin.ServerConfigHelper;
import app.core.AppState;
import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RpVerifyManager {
    public static final RpVerifyManager instance = new RpVerifyManager();
    /**
     * Shared by WebTokenCallback as the media type of its request body.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");

    public static final class ResponseData {
        public final int type;
        public final JSONObject verifyFrontParam;

        public ResponseData() {
            this(0, null);
        }

        public ResponseData(int type, JSONObject verifyFrontParam) {
            this.type = type;
            this.verifyFrontParam = verifyFrontParam;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResponseData)) {
                return false;
            }
            ResponseData responseData = (ResponseData) obj;
            if (this.type != responseData.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verifyFrontParam, responseData.verifyFrontParam)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Multiplies type by 31 and adds the parameter hash, or 0 when the parameters are
            // null: type 1 with no parameters hashes to 31. Objects that equals treats as equal
            // get equal hashes.
            int result = this.type * 31;
            JSONObject param = this.verifyFrontParam;
            return result + (param == null ? 0 : param.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("ResponseData(type=");
            builder.append(this.type);
            builder.append(", verifyFrontParam=");
            builder.append(this.verifyFrontParam);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Returns null in three cases, each after a toast: a null or empty body, a top-level code
     * other than 0, or any exception while parsing. A body whose code is 0 and whose data holds
     * type 2 gives ResponseData(2, null), because verifyFrontParam is read only for type 1.
     */
    public static final ResponseData parseResponse(RpVerifyManager manager, String body) {
        ResponseData responseData;
        boolean hasBody = true;
        if (body == null || body.length() == 0) {
            hasBody = false;
        }
        if (!hasBody) {
            Logger.logError("UserRPVerifyManager", "no body checked!");
            manager.showErrorToast();
            return null;
        }
        try {
            JSONObject json = AppUtils.toJsonObjectSafe(body);
            String jsonText = "jsonObject: " + json;
            if (json.optInt("code") != 0) {
                Logger.logError("UserRPVerifyManager", "code != 0");
                manager.showErrorToast();
                return null;
            }
            JSONObject dataJson = AppUtils.toJsonObjectSafe(json.optString("data"));
            int type = dataJson.optInt("type");
            JSONObject verifyFrontParam = null;
            if (type == 1) {
                verifyFrontParam = AppUtils.toJsonObjectSafe(dataJson.optString("verifyFrontParam"));
            }
            ResponseData parsed = new ResponseData(type, verifyFrontParam);
            Logger.log("UserRPVerifyManager", "parse response success, result = " + body + ", parseRes=" + parsed);
            responseData = parsed;
            return responseData;
        } catch (Exception e) {
            Logger.logError("UserRPVerifyManager", "parse response fail, error = " + e);
            manager.showErrorToast();
            return null;
        }
    }

    /**
     * Called from every failure path of parseResponse and from WebTokenCallback.onError, so they
     * all show one message.
     */
    public final void showErrorToast() {
        HelloToast.showToast(R.string.ac_, 0, 0L, 4);
    }

    /**
     * The resolved URL is kept by WebTokenCallback and becomes the target of the later POST.
     */
    public final void requestWebToken() {
        SharePrefManager.getAppNetEnv(AppState.getContext());
        String resolveUrl = ServerConfigHelper.resolveUrl("https://gateway.sample.example/ta_web_hello/helloact/act60469/getTokenV2");
        WebJsUtils.getAuthToken("web.sample.example", new WebTokenCallback(resolveUrl));
    }
}
