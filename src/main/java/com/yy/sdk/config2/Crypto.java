package com.yy.sdk.config2;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.AppState;
import app.logging.Logger;

/**
 * Encrypts the app's local data files with AES. The key is made once per install and kept in the
 * app's private files, shared by all its processes; each result starts with its own random IV.
 * Both directions answer null on failure.
 */
public final class Crypto {
    private static final String TAG = "Crypto";
    private static final String KEY_FILE = "local_data.key";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int KEY_SIZE = 16;
    private static final int IV_SIZE = 16;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKeySpec key;

    private Crypto() {
    }

    public static byte[] encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_SIZE];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(AppState.getContext()), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = new byte[IV_SIZE + body.length];
            System.arraycopy(iv, 0, out, 0, IV_SIZE);
            System.arraycopy(body, 0, out, IV_SIZE, body.length);
            return out;
        } catch (Exception e) {
            Logger.e(TAG, "encrypt failed: " + e);
            return null;
        }
    }

    public static byte[] decrypt(Context context, byte[] data) {
        if (data == null || data.length <= IV_SIZE) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(context), new IvParameterSpec(data, 0, IV_SIZE));
            return cipher.doFinal(data, IV_SIZE, data.length - IV_SIZE);
        } catch (Exception e) {
            Logger.e(TAG, "decrypt failed: " + e);
            return null;
        }
    }

    /** The file lock keeps two processes from making different keys at first use. */
    private static synchronized SecretKeySpec getKey(Context context) throws Exception {
        if (key != null) {
            return key;
        }
        File file = new File(context.getFilesDir(), KEY_FILE);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileLock ignored = raf.getChannel().lock()) {
            byte[] bytes = new byte[KEY_SIZE];
            if (raf.length() == KEY_SIZE) {
                raf.readFully(bytes);
            } else {
                RANDOM.nextBytes(bytes);
                raf.setLength(0);
                raf.write(bytes);
            }
            key = new SecretKeySpec(bytes, "AES");
        }
        return key;
    }
}
