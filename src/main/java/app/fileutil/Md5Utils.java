/*
 * Computes MD5 digests of files or streams as lowercase hex. md5Path and md5File open the file and
 * hand the stream to md5Stream, which reads it in 4096-byte chunks, closes it and formats the
 * 16-byte digest with toHex; failure to open or read gives an empty string.
 */
package app.fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static String md5File(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // md5Stream closes the stream itself, so the close below then has no effect.
            return md5Stream(in);
        } catch (FileNotFoundException e) {
            return "";
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static String md5Stream(InputStream in) {
        try {
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[4096];
            int len = 0;
            while ((len = in.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, len);
            }
            return toHex(messagedigest.digest());
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (IOException e) {
            return "";
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
    }

    public static String md5Path(String path) {
        return md5File(new File(path));
    }

    public static String toHex(byte[] bytes) {
        final char[] hexDigits = Md5Utils.hexDigits;
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking before the shift keeps each index in 0 to 15 for negative bytes: 0xAB (-85)
            // gives 0xA0 >>> 4 = 10, 'a', then 0x0B = 11, 'b', so a 16-byte digest becomes 32
            // characters.
            ret.append(hexDigits[(bytes[i] & 0xf0) >>> 4]);
            ret.append(hexDigits[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }
}
