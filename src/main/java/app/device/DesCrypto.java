package app.device;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkParameterIsNotNull(dataString, "data");
        Intrinsics.checkParameterIsNotNull(keyString, "key");
        byte[] dataBytes = getBytes2(dataString);
        byte[] keyBytes = getBytes2(keyString);
        SecureRandom secureRandom = new SecureRandom();

        DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = secretKeyFactory.generateSecret(desKeySpec);

        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(1, secretKey, secureRandom);

        byte[] encryptedData = cipher.doFinal(dataBytes);
        Intrinsics.checkExpressionValueIsNotNull(encryptedData, "cipher.doFinal(data)");
        String encodedString = Base64.encodeToString(encryptedData, 0);
        Intrinsics.checkExpressionValueIsNotNull(encodedString, "Base64.encodeToString(bt, Base64.DEFAULT)");
        return encodedString;
    }

    public static final byte[] getBytes2(String str) throws UnsupportedEncodingException {
        Intrinsics.checkParameterIsNotNull(str, "data");
        byte[] $environment = str.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull($environment, "(this as java.lang.String).getBytes(charset)");
        return $environment;
    }
}
