/*
 * Static helpers that compute MD5 digests of byte arrays, strings and files and render them as
 * lowercase hex text. They also convert hex text back to bytes. Every digest path goes through
 * bytesToHexString. Failures are printed rather than thrown, so callers get an empty string, or
 * null for a null file or empty text.
 */
package sg.bigo.sdk.stat.util;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns the signed byte into 0–255, so -1 becomes 255 and prints as two digits
            // instead of an eight-digit negative form.
            int value = b & 255;
            // Values below 16 produce a single hex digit, so a leading 0 keeps every byte two
            // characters wide; 10 becomes "0a".
            if (value < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString();
    }

    public static String fileMd5(String path) {
        return fileMd5(new File(path));
    }

    public static byte[] hexStringToBytes(String hex) {
        byte[] hexDigits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        // Lookup indexed by character code; any code below 128 that is not set maps to 0, and a
        // code of 128 or more throws an index exception.
        byte[] digitValues = new byte[128];
        for (int i = 0; i < 16; i++) {
            digitValues[hexDigits[i]] = (byte) i;
        }
        digitValues[65] = digitValues[97];
        digitValues[66] = digitValues[98];
        digitValues[67] = digitValues[99];
        digitValues[68] = digitValues[100];
        digitValues[69] = digitValues[101];
        digitValues[70] = digitValues[102];
        int pos = 0;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int length = hex.length();
        // Trailing whitespace is dropped first so the loop never treats a final space as a digit.
        while (length > 0 && isSpace(hex.charAt(length - 1))) {
            length--;
        }
        // Each pass skips leading whitespace, takes one character as the high nibble, skips any
        // whitespace, and then takes the next character as the low nibble. Input like "xy zw"
        // yields two bytes, xy and zw. An odd count of digits makes the final low-nibble read run
        // past the end and throw.
        while (pos < length) {
            while (pos < length && isSpace(hex.charAt(pos))) {
                pos++;
            }
            int next = pos + 1;
            byte b = digitValues[hex.charAt(pos)];
            while (next < length && isSpace(hex.charAt(next))) {
                next++;
            }
            pos = next + 1;
            byteArrayOutputStream.write(digitValues[hex.charAt(next)] | (b << 4));
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String md5(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // If MessageDigest fails, the exception is printed and the empty builder yields "".
        try {
            sb.append(bytesToHexString(MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean isSpace(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * Reads the file in 8192-byte chunks so large files are never loaded whole. A null file
     * returns null. Any read or algorithm error returns "", because the hex is appended only after
     * the full loop.
     */
    public static String fileMd5(File file) {
        if (file == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            MessageDigest instance = MessageDigest.getInstance("MD5");
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
            sb.append(bytesToHexString(instance.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path, including failure; close errors are only
            // printed.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    public static String md5(String text) {
        // Null or empty text returns null, unlike md5(byte[]). Otherwise the bytes come from the
        // platform default charset.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return md5(text.getBytes());
    }
}
