/*
 * Escapes a string for a double-quoted JavaScript literal. An AggregateTranslator combines
 * backslash escapes for quotes, backslash and slash, short escapes for five control characters,
 * and a UnicodeEscaper built for the range 32 to 127.
 */
package com.dx.mobile.captcha;

import java.util.Collections;
import java.util.HashMap;

import app.util.CommonUtils;

public class StringEscaper {
    public static final CharSequenceTranslator JS_ESCAPER;

    static {
        HashMap<CharSequence, CharSequence> JS_ESCAPE_MAP = new HashMap<>(CommonUtils.newHashMapTwo("'", "\\'", "\"", "\\\""));
        JS_ESCAPE_MAP.put("\\", "\\\\");
        JS_ESCAPE_MAP.put("/", "\\/");
        JS_ESCAPER = new AggregateTranslator(new LookupTranslator(Collections.unmodifiableMap(JS_ESCAPE_MAP)), new LookupTranslator(ControlEscapes.CONTROL_ESCAPES), UnicodeEscaper.forRange(32, 127));
    }

    public final static String escape(String str) {
        return JS_ESCAPER.translate(str);
    }
}
