package com.dx.mobile.captcha;

import app.util.CommonUtils;

public class UnicodeEscaper extends CodePointEscaper {

    public static UnicodeEscaper forRange(int from, int to)
    {
        return new UnicodeEscaper(from, to, false);
    }

    public UnicodeEscaper(int from, int to, boolean between)
    {
        super(from, to, between);
    }

    @Override
    public String escapeCodePoint(int codePoint) {
        char[] chars = Character.toChars(codePoint);
        return CommonUtils.newBuilderStr("\\u").append(
                CharSequenceTranslator.hex(chars[0])).append("\\u")
                .append(CharSequenceTranslator.hex(chars[1])).toString();
    }
}
