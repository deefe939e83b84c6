/*
 * Holds one parsed call from the page: method name, callback id, JSON params, and a request type
 * taken from the params. The type defaults to 1. It becomes 2 when params has "addEventListener"
 * true, otherwise 3 when it has "removeEventListener" true; if both are true, 2 wins. Any
 * exception while reading the flags is logged, and the type stays 1.
 */
package app.jsbridge;

import androidx.annotation.NonNull;

import app.report.LoggerHolder;

import org.json.JSONObject;

import androidx.annotation.IntRange;

public class JsRequest {
    @IntRange(from = 1, to = 3)
    public final int requestType;
    @NonNull
    public final String methodName;
    @NonNull
    public final String callbackId;
    @NonNull
    public final JSONObject params;

    public JsRequest(@NonNull String methodName, @NonNull String callbackId,
                     @NonNull JSONObject params) {
        int requestType = 1;
        try {
            if (params.optBoolean("addEventListener", false)) {
                requestType = 2;
            } else if (params.optBoolean("removeEventListener", false)) {
                requestType = 3;
            }
        } catch (Exception e) {
            LoggerHolder.logger.error("JSRequest", "getRequestType failed: " + e.getMessage(), null);
        }
        this.requestType = requestType;
        this.methodName = methodName;
        this.callbackId = callbackId;
        this.params = params;
    }

    @NonNull
    @Override
    public String toString() {
        return "JSRequest{" +
                "methodName='" + methodName + '\'' +
                ", callbackId='" + callbackId + '\'' +
                ", params=" + params +
                ", type=" + requestType +
                '}';
    }
}
