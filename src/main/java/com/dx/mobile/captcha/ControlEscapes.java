/*
 * Builds a read-only table that maps five control characters (backspace, newline, tab, form feed
 * and carriage return) to their two-character backslash escapes, for use by a LookupTranslator.
 */
package com.dx.mobile.captcha;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

public class ControlEscapes {

    public static final Map<CharSequence, CharSequence> CONTROL_ESCAPES;

    static {
        HashMap<CharSequence, CharSequence> CONTROL_ESCAPES_MAP = new HashMap<>(CommonUtils.newHashMapTwo("\b", "\\b", "\n", "\\n"));
        CONTROL_ESCAPES_MAP.put("\t", "\\t");
        CONTROL_ESCAPES_MAP.put("\f", "\\f");
        CONTROL_ESCAPES_MAP.put("\r", "\\r");
        CONTROL_ESCAPES = Collections.unmodifiableMap(CONTROL_ESCAPES_MAP);
    }
}
