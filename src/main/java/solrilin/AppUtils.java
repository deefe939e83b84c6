/*
 * Gathers static helpers used across the app: lazily created named handler threads for separate
 * kinds of background work, showing and hiding the soft keyboard, native library loading with a
 * fallback that extracts the library from the APK, YUV texture upload for OpenGL ES, and tolerant
 * string formatting and JSON parsing that log and return a fallback instead of throwing. Each
 * handler getter is synchronized and creates its thread, starts it, then wraps the thread's looper
 * in a NamedHandler, caching both in public static fields so later calls return the same handler.
 * loadLibrary tries three loading routes in turn and reports failure only after all fail, and
 * loadAllNativeLibs stops at the first library that fails.
 */
package solrilin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.hardware.camera2.TotalCaptureResult;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.google.gson.Gson;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

import app.threading.KeepAliveHandlerThread;
import app.log3.LogWrapper;
import app.logging.Logger;
import app.util.CommonUtils;
import static app.log3.LogWrapper.error;
import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    /**
     * Set by recycleCaptureResult on first use so later calls skip the reflective lookup; it comes
     * from the first result's superclass, so later results are expected to share that class.
     */
    public static Field resultsField;
    /**
     * Cached the same way as resultsField, looked up once on the metadata class and reused for
     * every later call.
     */
    public static Method closeMethod;
    /**
     * Ignores null and swallows any Throwable from close, so it can run in a finally block without
     * replacing the outcome of the try.
     */
    private static void closeSilently(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Throwable e) {
        }
    }

    /**
     * A null view does nothing; context must not be null because its input method service is
     * fetched from it.
     */
    public static void showSoftKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(view, 0);
    }

    /**
     * Set only while null by getChatroomImHandler, so one thread and one handler serve every
     * caller after the first.
     */
    public static KeepAliveHandlerThread chatroomImThread = null;
    public static NamedHandler chatroomImHandler = null;

    /**
     * The thread is started before its looper is fetched, and synchronized keeps concurrent first
     * calls from creating two threads or two handlers. The getters for the contact, db, emotion,
     * daemon, icon, other and req handlers follow the same steps.
     */
    public static synchronized NamedHandler getChatroomImHandler(){
        if (chatroomImThread == null) {
            chatroomImThread = new KeepAliveHandlerThread("yycall-chatroom-im");
            chatroomImThread.start();
        }
        if (chatroomImHandler == null) {
            chatroomImHandler = new NamedHandler(chatroomImThread.getLooper(), "chatroomImHandler", null);
        }
        return chatroomImHandler;
    }

    public static KeepAliveHandlerThread contactThread = null;
    public static Handler contactHandler = null;

    public static synchronized Handler getContactHandler (){
        if (contactThread == null) {
            contactThread = new KeepAliveHandlerThread("yycall-contact");
            contactThread.start();
        }
        if (contactHandler == null) {
            contactHandler = new NamedHandler(contactThread.getLooper(), "contactHandler", null);
        }
        return contactHandler;
    }

    /**
     * Copies the APK entry for the named library to soFile in 2048-byte chunks, replacing any
     * existing file, then creates flagFile to mark a finished copy. Returns false if the entry is
     * absent or the copy throws; flagFile is then not created, so loadLibrary extracts again on
     * its next call. A failure to create flagFile still returns true.
     */
    public static boolean extractNativeLib(ZipFile zipFile, String prefix, File soFile, File flagFile) {
        ZipEntry zipEntry = zipFile.getEntry("lib/armeabi-v7a/lib" + prefix + "");
        if (zipEntry == null) {
            return false;
        }
        if (soFile.exists()) {
            soFile.delete();
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = zipFile.getInputStream(zipEntry);
            outputStream = new FileOutputStream(soFile);
            byte[] buffer = new byte[2048];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Both streams are closed before the flag is created, so the flag appears only once
            // the copy has finished.
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                flagFile.createNewFile();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            return false;
        }
    }

    public static KeepAliveHandlerThread dbThread = null;
    public static Handler dbHandler = null;

    public static synchronized Handler getDbHandler() {
        if (dbThread == null) {
            dbThread = new KeepAliveHandlerThread("yycall-db");
            dbThread.start();
        }
        if (dbHandler == null) {
            dbHandler = new NamedHandler(dbThread.getLooper(), "dbHandler", null);
        }
        return dbHandler;
    }
    public static KeepAliveHandlerThread emotionThread = null;
    public static Handler emotionHandler = null;

    public static synchronized Handler getEmotionHandler(){
        if (emotionThread == null) {
            emotionThread = new KeepAliveHandlerThread("yycall-emotion", -2);
            emotionThread.start();
        }
        if (emotionHandler == null) {
            emotionHandler = new NamedHandler(emotionThread.getLooper(), "emotionHandler", null);
        }
        return emotionHandler;
    }

    /**
     * Reads the saved server address from the multiprocess setting_pref store, giving an empty
     * string when none is saved.
     */
    public static String getServerIp(@NonNull Context ctx) {
        SharedPreferences sharedPreferences = MultiprocessSharedPreferences.openPreferences("setting_pref");
        return sharedPreferences.getString("serverIp", "");
    }
    /**
     * Gives -1 when no port is saved.
     */
    public static int getServerPort(@NonNull Context ctx) {
        SharedPreferences sharedPreferences = MultiprocessSharedPreferences.openPreferences("setting_pref");
        return sharedPreferences.getInt("serverPort", -1);
    }

    public static KeepAliveHandlerThread daemonThread = null;
    public static NamedHandler daemonHandler = null;

    public static synchronized NamedHandler getDaemonHandler() {
        if (daemonThread == null) {
            daemonThread = new KeepAliveHandlerThread("yycall-daemon");
            daemonThread.start();
        }
        if (daemonHandler == null) {
            daemonHandler = new NamedHandler(daemonThread.getLooper(), "daemonHandler", null);
        }
        return daemonHandler;
    }

    /**
     * Hides the keyboard through the window token of the activity's focused view; does nothing
     * when there is no activity or nothing has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must be called on a thread that
     * has one, normally the main thread; the keyboard request runs 200 ms later.
     */
    public static void showSoftKeyboardDelayed(Context context, View view) {
        if (view == null) {
            return;
        }
        (new Handler()).postDelayed(() -> showSoftKeyboard(context, view), 200L);
    }

    /** Focuses the view and shows the keyboard after the delay, unless the activity is finishing by then. */
    public static void showKeyboardDelayed(final View view, final Activity activity, long delayMillis) {
        if (view == null || activity == null) {
            return;
        }
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                view.requestFocus();
                showSoftKeyboard(activity, view);
            }
        }, delayMillis);
    }

    public static KeepAliveHandlerThread iconThread = null;
    public static Handler iconHandler = null;

    public static synchronized Handler getIconHandler(){
        if (iconThread == null) {
            iconThread = new KeepAliveHandlerThread("yycall-icon");
            iconThread.start();
        }
        if (iconHandler == null) {
            iconHandler = new NamedHandler(iconThread.getLooper(), "iconHandler", null);
        }
        return iconHandler;
    }

    public static String defaultTag;
    public static String backupDomain;

    /**
     * True exactly when backupDomain is non-empty; the field is read once into a local so a
     * concurrent reassignment cannot change it between the two checks.
     */
    public static boolean isBackupDomainSet() {
        String domain = backupDomain;
        return !TextUtils.isEmpty(domain) && domain.contains("");
    }

    /**
     * Tries System.loadLibrary first, then System.load on the file in the native library folder,
     * then extraction from the APK. The extraction route reuses an earlier copy only when both the
     * copied file and its flag file exist; otherwise it deletes stale flag files for this name and
     * extracts again. Returns true on the first route that loads, and any exception in the
     * extraction route is swallowed and reported as false.
     */
    public static boolean loadLibrary(Context ctx, String name) {
        LogWrapper.error("LibraryLoader", "Load: " + name);
        ApplicationInfo applicationInfo = ctx.getApplicationInfo();
        // Without a native library folder (the Robolectric host gives none), the app's own lib folder is looked in.
        File nativeLibDir = new File(applicationInfo.nativeLibraryDir != null ? applicationInfo.nativeLibraryDir : applicationInfo.dataDir + "/lib");
        File so = new File(nativeLibDir, CommonUtils.concatThree("", name, ""));
        // soPath stays null when the file is absent, which skips the second route below.
        String soPath = so.exists() ? so.getAbsolutePath() : null;
        boolean result = false;
        try {
            System.loadLibrary(name);
            result = true;
        } catch (Throwable th) {
            LogWrapper.errorWithThrowable("LibraryLoader", "Fail to load library", th);
        }
        if (result) {
            LogWrapper.debug("LibraryLoader", soPath + " loaded");
            return true;
        } else if (soPath != null && loadLibraryFromPath(soPath)) {
            LogWrapper.verbose("LibraryLoader", soPath + " loaded");
            return true;
        } else {
            // Fall back to extracting the library from the APK into a private directory.
            ZipFile zipFile = null;
            try {
                File soFile = new File(ctx.getDir("", 0), "lib" + name + "");
                File apkFile = new File(ctx.getApplicationInfo().sourceDir);
                File flagFile = new File(ctx.getDir("", 0), name + "_2395.txt");
                // A copied library without its flag may be an unfinished copy, so both files must
                // exist to skip extraction.
                if (!soFile.exists() || !flagFile.exists()) {
                    File[] listFiles = ctx.getDir("", 0).listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            // Any file in the private directory that starts with the library name
                            // and ends in txt is removed, including the current flag path.
                            if (file.getName().startsWith(name)
                                    && file.getName().endsWith("txt")) {
                                try {
                                    file.delete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    zipFile = new ZipFile(apkFile);
                    if (!extractNativeLib(zipFile, name, soFile, flagFile)) {
                        return false;
                    }
                }
                if (loadLibraryFromPath(soFile.getAbsolutePath())) {
                    LogWrapper.verbose("LibraryLoader", soFile.getAbsolutePath() + " loaded");
                    return true;
                }
            } catch (Throwable th2) {
            } finally {
                // Runs on every exit from the try, including the early false return, so the APK
                // zip handle is always released; closeSilently accepts the null left when
                // extraction was skipped.
                closeSilently(zipFile);
            }
            LogWrapper.error("LibraryLoader", name + " load failed");
            return false;
        }
    }

    /**
     * Loads a library by absolute path, logging to both loggers and turning any Throwable,
     * including linkage errors, into false.
     */
    public static boolean loadLibraryFromPath(String libPath) {
        try {
            System.load(libPath);
            return true;
        } catch (Throwable th) {
            LogWrapper.errorWithThrowable("LibraryLoader", "Fail to load " + libPath, th);
            Log.e("LibraryLoader", "Fail to load " + libPath, th);
            return false;
        }
    }

    /**
     * Uploads the three planes of a frame whose two chroma planes are half size in each direction.
     * When textures[0] is -1 it generates three new textures, sets their sampling parameters and
     * uploads full images; otherwise it overwrites the given textures in place and returns their
     * ids. The first branch does not write into textures, so the caller must keep the returned ids
     * and pass them back on later frames.
     */
    public static int[] uploadYuvTextures(byte[] y, byte[] u, byte[] v, int width, int height, int[] textures) {
        int i;
        int[] widths = new int[3];
        int[] heights = new int[3];
        byte[][] datas = new byte[3][];
        datas[0] = y;
        datas[1] = u;
        datas[2] = v;
        widths[0] = width;
        // Chroma sizes use integer division: a 640x480 frame gives 320x240 for U and V, and a
        // 641x481 frame also gives 320x240. Each plane's array must hold at least its width times
        // its height in bytes.
        widths[1] = width / 2;
        widths[2] = width / 2;
        heights[0] = height;
        heights[1] = height / 2;
        heights[2] = height / 2;
        int[] ret = new int[3];
        if (textures[0] == -1) {
            GLES20.glGenTextures(3, ret, 0);
            if (GLES20.glGetError() != 0) {
                Log.e("preproc", "First loading textures error ");
            } else {
                StringBuilder sb = CommonUtils.newBuilderStr("First loading textures");
                sb.append(String.valueOf(ret[0]));
                sb.append(" ");
                sb.append(String.valueOf(ret[1]));
                sb.append(" ");
                sb.append(String.valueOf(ret[2]));
                Log.e("preproc", sb.toString());
            }
            // Each plane is bound to its own texture unit, counted up from the first by i, before
            // it is configured and uploaded.
            for (i = 0; i < 3; i++) {
                GLES20.glActiveTexture(33984 + i);
                GLES20.glBindTexture(3553, ret[i]);
                GLES20.glPixelStorei(3317, 1);
                GLES20.glTexParameteri(3553, 10241, 9729);
                GLES20.glTexParameteri(3553, 10240, 9729);
                GLES20.glTexParameteri(3553, 10242, 33071);
                GLES20.glTexParameteri(3553, 10243, 33071);
                GLES20.glTexImage2D(3553, 0, 6409, widths[i], heights[i], 0, 6409, 5121, ByteBuffer.wrap(datas[i]));
            }
        } else {
            // The update path only replaces pixel data without reallocating, so it expects
            // textures already created at these sizes and textures to hold at least three ids.
            for (i = 0; i < 3; i++) {
                GLES20.glBindTexture(3553, textures[i]);
                GLES20.glTexSubImage2D(3553, 0, 0, 0, widths[i], heights[i], 6409, 5121, ByteBuffer.wrap(datas[i]));
                ret[i] = textures[i];
            }
        }
        return ret;
    }

    /**
     * Logs and returns one line with the path, existence, type, permissions and child names of f,
     * or an empty string for null. For a plain file or an unreadable directory list() returns
     * null, so the child list stays empty.
     */
    public static String dumpFileInfo(File f) {
        if (f == null) {
            Logger.log("FileReporter", "file is null");
            return "";
        }
        StringBuilder path = new StringBuilder();
        if (f.list() != null) {
            for (String fileName : f.list()) {
                path.append(" [").append(fileName).append("] ");
            }
        }
        String info = CommonUtils.newBuilderStr("path : ").append(f.getPath()).toString() + " extist : " + f.exists() + " isDir : " + f.isDirectory() + " canRead : " + f.canRead() + " canWrite : " + f.canWrite() + " list : " + path.toString();
        Logger.log("FileReporter", info);
        return info;
    }

    public static KeepAliveHandlerThread otherThread = null;
    public static Handler otherHandler = null;

    public static synchronized Handler getOtherHandler() {
        if (otherThread == null) {
            otherThread = new KeepAliveHandlerThread("yycall-other");
            otherThread.start();
        }
        if (otherHandler == null) {
            otherHandler = new NamedHandler(otherThread.getLooper(), "otherHandler", null);
        }
        return otherHandler;
    }

    /**
     * Loads the libraries in list order and stops at the first failure, so libraries after a
     * failing one are not attempted.
     */
    public static boolean loadAllNativeLibs(Context ctx) {
        List<String> libs = new ArrayList<>(10);
        libs.add("c++_shared");
        libs.add("");
        libs.add("yycommonlib");
        libs.add("audiosdk");
        libs.add("newaudio");
        libs.add("bigoaudiocodec");
        libs.add("bigoaudioalgo");
        for (String name : libs) {
            if (!loadLibrary(ctx, name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Closes the native metadata held by a capture result through reflection, by reading the
     * mResults field declared on the result's superclass and calling close on its value. Failures
     * of the five listed kinds are logged and ignored; any other exception propagates to the
     * caller.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void recycleCaptureResult(TotalCaptureResult result) {
        try {
            if (resultsField == null) {
                resultsField =
                        result.getClass().getSuperclass().getDeclaredField("mResults");
                resultsField.setAccessible(true);
            }
            if (closeMethod == null) {
                closeMethod = Class.forName("android.hardware.camera2.impl.CameraMetadataNative")
                        .getDeclaredMethod("close");
                closeMethod.setAccessible(true);
            }
            closeMethod.invoke(resultsField.get(result));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException | NoSuchFieldException e) {
            e.printStackTrace();
            error("CaptureResultRecycle", "catch error " + e);
        }
    }

    public static KeepAliveHandlerThread reqThread = null;
    public static Handler reqHandler = null;

    public static synchronized Handler getReqHandler() {
        if (reqThread == null) {
            reqThread = new KeepAliveHandlerThread("yycall-req");
            reqThread.start();
        }
        if (reqHandler == null) {
            reqHandler = new NamedHandler(reqThread.getLooper(), "reqHandler", null);
        }
        return reqHandler;
    }

    public static KeepAliveHandlerThread backgroundThread;
    public static Handler backgroundHandler;

    /**
     * Formats with the default locale; if formatting throws, for example "%d" given a String, the
     * exception is logged and fmt is returned unformatted.
     */
    public static final String formatString(String fmt, Object... args) {
        Intrinsics.checkNotNullParameter(fmt, "format");
        Intrinsics.checkNotNullParameter(args, "args");
        try {
            String format = String.format(fmt, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        } catch (Exception e) {
            Logger.log("StringEx", String.valueOf(e));
            return fmt;
        }
    }

    /**
     * Same as formatString but with an explicit locale, so separators and digits follow that
     * locale.
     */
    public static final String formatLocaleString(Locale locale, String fmt, Object... args) {
        Intrinsics.checkNotNullParameter(locale, "");
        Intrinsics.checkNotNullParameter(fmt, "format");
        Intrinsics.checkNotNullParameter(args, "args");
        try {
            String format = String.format(locale, fmt, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            return format;
        } catch (Exception e) {
            Logger.log("StringEx", String.valueOf(e));
            return fmt;
        }
    }

    /**
     * Returns null, after logging both the input and the exception, when parsing fails.
     */
    public static final <T> T fromJsonOrNull(Gson $this$fromJsonOrNull, String json, Class<T> cls) {
        Intrinsics.checkNotNullParameter($this$fromJsonOrNull, "<this>");
        try {
            return $this$fromJsonOrNull.fromJson(json, cls);
        } catch (Exception e) {
            Logger.log("GsonEx", String.valueOf(json));
            Logger.log("GsonEx", String.valueOf(e));
            return null;
        }
    }

    /**
     * Same as fromJsonOrNull for a full Type, such as a generic list type that a Class cannot
     * express.
     */
    public static final <T> T fromJsonType(Gson $this$fromJsonType, String json, Type type) {
        Intrinsics.checkNotNullParameter($this$fromJsonType, "<this>");
        try {
            return $this$fromJsonType.fromJson(json, type);
        } catch (Exception e) {
            Logger.log("GsonEx", String.valueOf(json));
            Logger.log("GsonEx", String.valueOf(e));
            return null;
        }
    }


    public static final JSONArray toJsonArraySafe(String $this$toJsonArraySafe) {
        try {
            String safe = $this$toJsonArraySafe;
            // A null string becomes an empty one, which fails to parse and reaches the catch, so
            // null, empty and malformed input all give an empty JSONArray instead of an exception.
            if (safe == null) {
                safe = "";
            }
            return new JSONArray(safe);
        } catch (Exception e) {
            Logger.log("", String.valueOf(e));
            return new JSONArray();
        }
    }

    /**
     * Same as toJsonArraySafe for objects: null, empty or malformed input gives an empty
     * JSONObject.
     */
    public static final JSONObject toJsonObjectSafe(String $this$toJsonObjectSafe) {
        try {
            String safe = $this$toJsonObjectSafe;
            if (safe == null) {
                safe = "";
            }
            return new JSONObject(safe);
        } catch (Exception e) {
            Logger.log("", String.valueOf(e));
            return new JSONObject();
        }
    }

    /** The channel the app reports, set at start from prefs, the apk or the manifest. */
    public static String channel;
    /** The channel read from the apk file. */
    public static String apkChannel;

    /** The app's string resource resId (used by view models and listeners for titles and toasts). */
    public static String getString(int resId) {
        return app.apm.util.AppUtils2.getString(resId);
    }
}
