/*
 * Lazily builds one process-wide RSA helper. On first use it generates a fresh 2048-bit key pair
 * with public exponent 65537 and prepares a PKCS#1-padded cipher that decrypts with the private
 * key. Nothing is stored beyond the static instance, so each process gets its own key pair.
 */
package net.dordenor;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.logging.Logger;

public class RsaCipher {
    public static RsaCipher instance;
    public Cipher cipher = null;
    public RSAPrivateKey privateKey = null;
    public RSAPublicKey publicKey = null;

    /**
     * Both the synchronized modifier and the inner block lock the class, so creation runs once at
     * a time. If any setup step throws, instance stays null and null is returned, and the next
     * call repeats the whole generation.
     */
    public static synchronized RsaCipher getInstance() {
        RsaCipher result;
        synchronized (RsaCipher.class) {
            if (instance == null) {
                RsaCipher rsaCipher = new RsaCipher();
                try {
                    KeyPairGenerator instance2 = KeyPairGenerator.getInstance("RSA");
                    instance2.initialize(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4));
                    KeyPair generateKeyPair = instance2.generateKeyPair();
                    rsaCipher.publicKey = (RSAPublicKey) generateKeyPair.getPublic();
                    rsaCipher.privateKey = (RSAPrivateKey) generateKeyPair.getPrivate();
                    rsaCipher.cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
                    // Mode 2 is Cipher.DECRYPT_MODE, so this cipher only decrypts. instance is set
                    // only after this succeeds, so a returned object has all three fields set.
                    rsaCipher.cipher.init(2, rsaCipher.privateKey);
                    instance = rsaCipher;
                } catch (NoSuchAlgorithmException e) {
                    Logger.error("ProtoRSA", e.toString());
                } catch (InvalidAlgorithmParameterException e2) {
                    Logger.error("ProtoRSA", e2.toString());
                } catch (NoSuchPaddingException e3) {
                    Logger.error("ProtoRSA", e3.toString());
                } catch (InvalidKeyException e4) {
                    Logger.error("ProtoRSA", e4.toString());
                }
            }
            result = instance;
        }
        return result;
    }

    /**
     * Synchronized because a Cipher keeps state across doFinal calls. With a 2048-bit key the
     * input must not exceed 256 bytes. Block-size and padding errors are logged and give null
     * instead of an exception.
     */
    public synchronized byte[] decrypt(byte[] bArr) {
        try {
            return this.cipher.doFinal(bArr);
        } catch (IllegalBlockSizeException e) {
            Logger.error("ProtoRSA", e.toString());
            return null;
        } catch (BadPaddingException e2) {
            Logger.error("ProtoRSA", e2.toString());
            return null;
        }
    }
}
