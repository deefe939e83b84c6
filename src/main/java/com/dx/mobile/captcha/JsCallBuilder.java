/*
 * Turns a function name and its arguments into a javascript: URL that DXCaptchaView passes to
 * loadUrl.
 */
package com.dx.mobile.captcha;

import org.json.JSONObject;

import app.util.CommonUtils;

public class JsCallBuilder {
    /**
     * Strings are quoted and escaped by StringEscaper, JSONObjects are inlined as JSON text,
     * Integers are written as digits and null as null, and any other type throws; for example,
     * buildJsCall("f", 3, null) gives javascript:f(3,null).
     */
    public static String buildJsCall(String functionName, Object... args) {
        StringBuilder builder = CommonUtils.buildThreeStrNew("javascript:",functionName,"(");
        for (int i=0;i<args.length;i++) {
            Object obj = args[i];
            if (obj == null) {
                builder.append("null");
            } else if (obj instanceof String) {
                builder.append("\"");
                builder.append(StringEscaper.escape((String) obj));
                builder.append("\"");
            } else if (obj instanceof JSONObject) {
                builder.append(obj.toString());
            } else if (obj instanceof Integer) {
                builder.append(((Integer) obj).intValue());
            } else {
                throw new RuntimeException(CommonUtils.concatObject("not support arg ", obj));
            }
            if (i < args.length - 1) {
                builder.append(",");
            }
        }
        builder.append(")");
        return builder.toString();
    }
}
