package com.dx.mobile.captcha;

import java.io.IOException;
import java.io.Writer;

/**
 * Escapes the code points inside [from, to] (between) or outside it (not between) as \\uXXXX; a
 * code point above 0xFFFF is written by escapeCodePoint, as its two UTF-16 units.
 */
public abstract class CodePointEscaper extends CodePointTranslator {
    private final int from;
    private final int to;
    private final boolean between;

    public CodePointEscaper(int from, int to, boolean between) {
        this.from = from;
        this.to = to;
        this.between = between;
    }

    public abstract String escapeCodePoint(int codePoint);

    @Override
    public boolean translateCodePoint(int codePoint, Writer writer) throws IOException {
        boolean inRange = codePoint >= from && codePoint <= to;
        if (inRange != between) {
            return false;
        }
        if (codePoint > 0xFFFF) {
            writer.write(escapeCodePoint(codePoint));
        } else {
            String hex = hex(codePoint);
            writer.write("\\u");
            for (int i = hex.length(); i < 4; i++) {
                writer.write('0');
            }
            writer.write(hex);
        }
        return true;
    }
}
