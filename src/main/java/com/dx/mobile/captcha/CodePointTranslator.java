/*
 * Adapts per-code-point translation to the per-index CharSequenceTranslator contract: it reads the
 * code point at the index, and a true result from translateCodePoint reports one consumed unit,
 * false reports zero.
 */
package com.dx.mobile.captcha;

import java.io.IOException;
import java.io.Writer;

public abstract class CodePointTranslator extends CharSequenceTranslator {
    public abstract boolean translateCodePoint(int i, Writer writer) throws IOException;

    @Override
    public final int translate(CharSequence charSequence, int index, Writer writer) throws IOException
    {
        return translateCodePoint(Character.codePointAt(charSequence, index), writer) ? 1 : 0;

    }
}
