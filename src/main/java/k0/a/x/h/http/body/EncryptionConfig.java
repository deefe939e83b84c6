/*
 * Holds HTTP body settings created once when the class loads: a text/plain MediaType and one
 * AesCipherHolder keyed with the UTF-8 bytes of a fixed string.
 */
package k0.a.x.h.http.body;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;

import k0.a.x.h.http.body.crypto.AesCipherHolder;

public final class EncryptionConfig {
    public static final EncryptionConfig instance = null;
    public static final MediaType textPlainType;
    public static final AesCipherHolder aesCipher;

    static {
        textPlainType = MediaType.parse("text/plain");
        byte[] bytes = "PLACEHOLDER_KEY_".getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        aesCipher = new AesCipherHolder(bytes);
    }
}
