/*
 * Wraps AES in CBC mode without padding. The constructor builds one cipher set up for encryption
 * (mode 1) with the given key, and a thread-local gives each thread an uninitialised cipher of the
 * same kind. Input must be a multiple of the 16-byte block.
 */
package k0.a.x.h.http.body.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherHolder {
    public Cipher cipher;
    public static final ThreadLocal<Cipher> threadLocalCipher = new ThreadLocal<Cipher>() {
        @Override
        public Cipher initialValue() {
            try {
                return Cipher.getInstance("AES/CBC/NoPadding");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    };
    public final byte[] key;

    public AesCipherHolder(byte[] key) {
        this.key = key;

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            // The IV is a copy of the key bytes.
            byte[] ivParamSpec = new byte[key.length];
            System.arraycopy(key, 0, ivParamSpec, 0, key.length);
            cipher.init(1, aesKey, new IvParameterSpec(ivParamSpec));
        } catch (Throwable e) {
            // A failure is only printed. The cipher stays null if getInstance failed, or is left
            // uninitialised if init failed.
            e.printStackTrace();
        }
    }
}
