/*
 * Encrypts one file with a hybrid scheme. A fresh random AES key encrypts the content, and that
 * key is itself encrypted with FileCipherConfig.publicKey using RSA. Output is written to
 * "<path>.encrypt.tmp" and then renamed to "<path>.encrypt", replacing any earlier output. The
 * input file is left in place. When the callback is not null, it gets onSuccess with the original
 * and encrypted paths, or onFail with the original path.
 */
package app.audio.upload;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class FileEncryptTask implements Runnable {

    public final EncryptCallback callback;

    public final String filePath;

    public FileEncryptTask(EncryptCallback callback, String filePath) {
        this.callback = callback;
        this.filePath = filePath;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EncryptCallback encryptCallback = this.callback;
        String file = this.filePath;
        try {
            // keeps the catch clauses below for these checked exceptions compilable
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            long startTime = System.currentTimeMillis();
            // 16 random bytes give an AES-128 key, newly generated on every run.
            byte[] aesKey = new byte[16];
            new SecureRandom().nextBytes(aesKey);
            byte[] encryptedAesKey = null;
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE; FileCipherConfig.publicKey must be set before the
                // task runs.
                cipher.init(1, FileCipherConfig.publicKey);
                // With PKCS1 padding, the encrypted key is as long as the RSA modulus, for example
                // 256 bytes for a 2048-bit key. The file has no length prefix, so a reader must
                // know that size to split the header from the content.
                encryptedAesKey = cipher.doFinal(aesKey);
            } catch (NoSuchAlgorithmException e) {
                Log.e("FileCipher", "rsa encrypt", e);
            } catch (NoSuchPaddingException e) {
                Log.e("FileCipher", "rsa encrypt", e);
            } catch (InvalidKeyException e) {
                Log.e("FileCipher", "rsa encrypt", e);
            } catch (BadPaddingException e) {
                Log.e("FileCipher", "rsa encrypt", e);
            } catch (IllegalBlockSizeException e) {
                Log.e("FileCipher", "rsa encrypt", e);
            } catch (Exception e) {
                Log.e("FileCipher", "rsa encrypt", e);
            }
            // Any RSA failure above is only logged and leaves encryptedAesKey null. This branch
            // then reports onFail before any output file is touched.
            if (encryptedAesKey == null) {
                Log.e("FileCipher", "encrypt but aesKeyEncrypt null");
                if (encryptCallback != null) {
                    encryptCallback.onFail(file);
                }
                return;
            }
            Log.i("FileCipher", "aesKeyEncrypt len: " + encryptedAesKey.length);
            String tmpPath = file + ".encrypt.tmp";
            // Removes a leftover temp file from an earlier run before writing a new one.
            new File(tmpPath).delete();
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 FileOutputStream fileOutputStream = new FileOutputStream(tmpPath)) {
                // the output starts with the RSA-encrypted AES key, followed by the AES-encrypted content
                fileOutputStream.write(encryptedAesKey);
                // PKCS5 padding rounds the encrypted content up to a multiple of 16 bytes: 4096
                // input bytes become 4112, and 4100 become 4112.
                Cipher cipher2 = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher2.init(1, new SecretKeySpec(aesKey, "AES"));
                CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, cipher2);
                byte[] buffer = new byte[4096];
                // Copies the input in chunks of up to 4096 bytes until read returns -1; only the
                // bytes actually read are written.
                for (int read = fileInputStream.read(buffer); read != -1; read = fileInputStream.read(buffer)) {
                    cipherOutputStream.write(buffer, 0, read);
                }
                // Closing the CipherOutputStream finishes the cipher and writes the final padded
                // block; without this the end of the content would be missing.
                cipherOutputStream.close();
                fileOutputStream.close();
                fileInputStream.close();
            }
            String encryptedPath = file + ".encrypt";
            new File(encryptedPath).delete();
            // Because the file is written under the temp name first, the ".encrypt" path never
            // shows this run's half-written output.
            new File(tmpPath).renameTo(new File(encryptedPath));
            Log.i("FileCipher", "encrypt suc, time: " + (System.currentTimeMillis() - startTime) + ' ' + encryptedPath);
            if (encryptCallback != null) {
                encryptCallback.onSuccess(file, encryptedPath);
            }
            return;
        } catch (NoSuchAlgorithmException e) {
            Log.e("FileCipher", "encrypt file", e);
        } catch (NoSuchPaddingException e) {
            Log.e("FileCipher", "encrypt file", e);
        } catch (InvalidKeyException e) {
            Log.e("FileCipher", "encrypt file", e);
        } catch (BadPaddingException e) {
            Log.e("FileCipher", "encrypt file", e);
        } catch (IllegalBlockSizeException e) {
            Log.e("FileCipher", "encrypt file", e);
        } catch (Exception e) {
            Log.e("FileCipher", "encrypt file", e);
        }
        // Reached after any exception from the outer try, including I/O errors while reading or
        // writing the files.
        if (encryptCallback != null) {
            encryptCallback.onFail(file);
        }
    }
}
