/*
 * Gzips a string's UTF-8 bytes and returns them as Base64 text; null or empty input gives an empty
 * string.
 */
package app.apm.util;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class CompressUtils {
    public static String compress(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }

        byte[] compressed = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzipOutputStream = null;
        try
        {
            gzipOutputStream = new GZIPOutputStream(out);
            gzipOutputStream.write(text.getBytes("UTF-8"));
            // Closing writes the gzip trailer; out must be read only after this, or the data is
            // incomplete.
            gzipOutputStream.close();
        } catch(IOException e)
        {
            Log.e(TAG, "compressToByte error : " + e.getMessage());
        }

        compressed = out.toByteArray();

        // Flag 0 is Base64.DEFAULT, which wraps lines and ends the text with a newline.
        return Base64.encodeToString(compressed, 0);
    }

    public static final String TAG = "j";
}
