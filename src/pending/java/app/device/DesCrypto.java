package app.device;

import android.util.Base64;

import b0.s.b.o_2;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Provides Data Encryption Standard (DES) encryption functionality.
 * It uses the DES algorithm to encrypt data and encodes the result in Base64 format.
 */
public final class DesCrypto {

    /**
     * Encrypts the given data using the DES algorithm with the provided key.
     * The encrypted data is then encoded in Base64 format.
     *
     * @param dataString The data to be encrypted.
     * @param keyString  The key used for encryption.
     * @return A Base64 encoded string representing the encrypted data.
     */
    public static final String encrypt(String dataString, String keyString) throws Exception {
        o_2.g(dataString, "data");
        o_2.g(keyString, "key");
        byte[] dataBytes = getBytes2(dataString);
        byte[] keyBytes = getBytes2(keyString);
        SecureRandom secureRandom = new SecureRandom();

        DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);

        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(1, secretKey, secureRandom);

        byte[] encryptedData = cipher.doFinal(dataBytes);
        o_2.b(encryptedData, "cipher.doFinal(data)");
        String encodedString = Base64.encodeToString(encryptedData, 0);
        o_2.b(encodedString, "Base64.encodeToString(bt, Base64.DEFAULT)");
        return encodedString;
    }

    public static final byte[] getBytes2(String str) throws UnsupportedEncodingException {
        o_2.g(str, "data");
        byte[] $environment = str.getBytes(b0.y.a.a);
        o_2.b($environment, "(this as java.lang.String).getBytes(charset)");
        return $environment;
    }
}
