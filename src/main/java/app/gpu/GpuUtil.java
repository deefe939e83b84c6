/*
 * Keeps process-wide EGL handles and a sticky error flag in public static fields, plus a helper
 * that pulls the first run of digits out of a string. Nothing here assigns the handles, so
 * checkEglError needs egl set beforehand or it throws NullPointerException.
 */
package app.gpu;

import android.text.TextUtils;

import app.logging.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GpuUtil {

    public static EGL10 egl;
    public static EGLContext context;
    public static EGLConfig config;
    public static EGLSurface surface;
    public static EGLDisplay display;
    /**
     * Becomes true on the first failed check, and nothing in this class resets it.
     */
    public static boolean hasError;
    /**
     * -1 is the unset value; this class never writes it.
     */
    public static int glVersion = -1;

    public static void checkEglError() {
        int error = egl.eglGetError();
        if (error != EGL10.EGL_SUCCESS) {
            hasError = true;
            Logger.error("GpuUtil", "EGL error = 0x" + Integer.toHexString(error));
        }
    }

    /** Returns the first number found in s, or 0 if there is none. */
    public static int parseFirstInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        } else {
            // Java's \d matches only 0 to 9 and no minus sign, so "v-12" gives 12 and "ES 3.2"
            // gives 3.
            Matcher matcher = Pattern.compile("\\d+").matcher(s);
            if (matcher.find()) {
                String num = matcher.group();
                // A run too long for int, such as "99999999999", fails here, and the method falls
                // through to 0.
                try {
                    return Integer.parseInt(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }
        return 0;
    }

}
