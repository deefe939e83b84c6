/*
 * Turns one JS bridge request into a stat with report code "050101120". The constructor captures
 * the method name and the request params as text. fillParams adds code, cur_url, method and params
 * after the base keys.
 */
package app.stat.report.page;

import java.util.Map;

import app.core.AppState;
import app.jsbridge2.JsRequest;

import kotlin.jvm.internal.Intrinsics;

public final class JsRequestStat extends StatBase {
    public final String curUrl;
    public final int code;
    public final String method;
    public final String params;
    public final String reportCode;

    public JsRequestStat(int pageId, int code, String curUrl, JsRequest jsRequest) {
        super(pageId);
        String paramsText;
        Intrinsics.checkParameterIsNotNull(jsRequest, "jsRequest");
        this.code = code;
        this.curUrl = curUrl;
        this.method = jsRequest.methodName;
        // If toString throws, params falls back to "". The stack trace is printed only while
        // AppState.enabled is false.
        try {
            String rawParams = jsRequest.params.toString();
            paramsText = rawParams != null ? rawParams : "";
        } catch (Throwable error) {
            if (!AppState.enabled) {
                error.printStackTrace();
            }
            paramsText = "";
        }
        this.params = paramsText;
        this.reportCode = "050101120";
    }

    @Override // app.stat.report.page.StatBase
    public String getReportCode() {
        return this.reportCode;
    }

    @Override // app.stat.report.page.StatBase
    public void fillParams(Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        map.put("code", String.valueOf(this.code));
        // Each null field is written as the text "null", so the map never receives a null value.
        String curUrlValue = this.curUrl;
        if (curUrlValue == null) {
            curUrlValue = "null";
        }
        map.put("cur_url", curUrlValue);
        String methodValue = this.method;
        if (methodValue == null) {
            methodValue = "null";
        }
        map.put("method", methodValue);
        String paramsValue = this.params;
        if (paramsValue == null) {
            paramsValue = "null";
        }
        map.put("params", paramsValue);
    }
}
