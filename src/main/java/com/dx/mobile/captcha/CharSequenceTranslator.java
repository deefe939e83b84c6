package com.dx.mobile.captcha;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

/**
 * Rewrites text piece by piece: translate(input, index, out) writes the replacement for what
 * starts at index and answers how many code points it used (0: none, the character is copied).
 */
public abstract class CharSequenceTranslator {
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /** The translated text; null stays null. */
    public final String translate(CharSequence input) {
        if (input == null) {
            return null;
        }
        try {
            StringWriter writer = new StringWriter(input.length() * 2);
            translate(input, writer);
            return writer.toString();
        } catch (IOException e) {
            // A StringWriter does not throw.
            throw new RuntimeException(e);
        }
    }

    public final void translate(CharSequence input, Writer out) throws IOException {
        int pos = 0;
        int len = input.length();
        while (pos < len) {
            int consumed = translate(input, pos, out);
            if (consumed == 0) {
                // Copied as it is; a surrogate pair is copied whole.
                char c1 = input.charAt(pos);
                out.write(c1);
                pos++;
                if (Character.isHighSurrogate(c1) && pos < len) {
                    char c2 = input.charAt(pos);
                    if (Character.isLowSurrogate(c2)) {
                        out.write(c2);
                        pos++;
                    }
                }
                continue;
            }
            for (int i = 0; i < consumed; i++) {
                pos += Character.charCount(Character.codePointAt(input, pos));
            }
        }
    }

    /** Upper-case hex digits of the code point, e.g. 0xe9 gives "E9". */
    public static String hex(int codePoint) {
        return Integer.toHexString(codePoint).toUpperCase(Locale.ENGLISH);
    }
}
