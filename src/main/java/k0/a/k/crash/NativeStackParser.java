/*
 * Reduces native backtraces and Java stack text to short crash signatures. parseBacktrace passes
 * up to the first ten backtrace lines through parseNativeFrames and joins the results.
 * findCrashLib picks an app-bundled .so out of the frames. getTopFrames builds a tag from the
 * first four Java frames. libFiles is a shared cache of bundled library names, loaded lazily by
 * findCrashLib or parseBacktrace; parseNativeFrames only reads it, so a frame keeps its address
 * only once libFiles is loaded.
 */
package k0.a.k.crash;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.core.AppState;

import java.io.File;
import java.util.regex.Pattern;

public final class NativeStackParser {

    // file names in the app's native library directory, loaded lazily
    public static String[] libFiles;
    /**
     * getTopFrames and parseBacktrace both reset and reuse stackBuilder. parseNativeFrames uses
     * its own frameBuilder, which is why parseBacktrace's nested calls do not wipe its buffer.
     */
    public static transient StringBuilder stackBuilder = new StringBuilder(512);
    public static transient StringBuilder frameBuilder = new StringBuilder(64);

    /**
     * Returns the first (or, searching backwards, the last) app-bundled .so named in the stack,
     * "system" if none of them matches.
     */
    @SuppressLint("RestrictedApi")
    public static String findCrashLib(String nativeStack, boolean findFirstGroup) {
        try {
            // Returns "" for empty input, an unlistable library directory, or any exception.
            // libc++_shared.so is skipped even when it is bundled.
            if (TextUtils.isEmpty(nativeStack)) return "";

            String[] frames = nativeStack.split("\n");
            if (frames == null || frames.length == 0) return "";

            if (libFiles == null) {
                ApplicationInfo info = AppState.application.getApplicationInfo();
                // File.list returns null when the directory cannot be read; libFiles then stays
                // null, and loading is tried again on the next call.
                libFiles = new File(info.nativeLibraryDir).list();
            }
            if (libFiles == null || libFiles.length == 0) return "";

            String matchedLib;

            if (!findFirstGroup) {
                int index = frames.length - 1;
                for (; index >= 0; index--) {
                    matchedLib = extractSoName(frames[index]);
                    if ("libc++_shared.so".equals(matchedLib)) continue;
                    // For example, with frames ".../libc.so" then ".../lib/arm64/libfoo.so", and
                    // libfoo.so bundled, both directions return "libfoo.so".
                    if (CrashUtil.isInList(matchedLib, libFiles)) return matchedLib;
                }
            } else {
                for(String frame : frames) {
                    matchedLib = extractSoName(frame);
                    if ("libc++_shared.so".equals(matchedLib)) continue;
                    if (CrashUtil.isInList(matchedLib, libFiles)) return matchedLib;
                }
            }


            return "system";
        } catch (Exception ignore) {
        }
        return "";
    }


    //#00 pc ...
    public static String extractSoName(String frameString) {
        // Returns the file name of the first space-separated token ending in ".so": "#00 pc 0012
        // /system/lib64/libc.so (abort+4)" gives "libc.so".
        if (TextUtils.isEmpty(frameString)) return "";
        String[] elements = frameString.split(" ");
        if (elements == null || elements.length == 0) return "";

        String element;
        for(int i=0; i<elements.length; i++) {
            element = elements[i];
            if (element.endsWith(".so")) {
                return element.substring(element.lastIndexOf("/")+1);
            }
        }
        return "";
    }

    /**
     * Each line gives the text before its first '(' and after the last '.': "at
     * a.b.Foo.run(Foo.java:9)" gives "run". An empty line gives "unknown". Every part is followed
     * by '$'.
     */
    public static String getTopFrames(String input) {
        StringBuilder builder = stackBuilder;
        try {
            if (TextUtils.isEmpty(input)) return "";
            if (input.contains("no managed stack frames")) return "";


            String[] lines = input.split("\n");
            if (lines == null || lines.length == 0) return "";

            int limit = 4;
            String line;

            builder.setLength(0);

            for(int frameIndex=0; frameIndex<lines.length; frameIndex++) {
                line = lines[frameIndex];
                if (frameIndex >= limit) break;

                String className = "unknown";
                if (!TextUtils.isEmpty(line)) {
                    String[] segs = line.split("\\(") ;
                    if (segs != null && segs.length != 0) {
                        className = segs[0];
                        className = className.substring(className.lastIndexOf(".")+1);
                    }
                }
                builder.append(className).append("$");
            }

            return builder.toString();

        } catch (Exception ignore) {
        }

        return "";
    }


    /**
     * For example, "#00 pc 0001a2b4 /data/app/x/lib/arm64/libfoo.so (Foo::run+36)", with libfoo.so
     * bundled, gives "0001a2b4 libfoo.so(Foo::run)$". An unbundled library gives
     * "libfoo.so(Foo::run)$".
     */
    public static String parseNativeFrames(String line) {
        // frame format: #NN pc <hex address> <path to .so or .oat> (<symbol+offset>)

        StringBuilder builder = frameBuilder;
       if (TextUtils.isEmpty(line)) return "";
       String[] elements = line.split(" ");
       if (elements == null || elements.length == 0) return "";

       builder.setLength(0);
       String addr = "";

        String element;
        for(int i=0; i<elements.length; i++){
            element = elements[i];
            // "#00" and "pc" fail the hex test, so addr holds the last bare hex token seen before
            // the library path.
            if (element.matches("^[A-Fa-f0-9]+$")) {
                addr = element;
            } else if (element.endsWith(".so") || element.endsWith(".oat")){
                element = element.substring(element.lastIndexOf("/")+1);
                // app-bundled libraries keep the address in front of their name
                if (CrashUtil.isInList(element,libFiles) && !TextUtils.isEmpty(addr)){
                    builder.append(addr).append(" ").append(element);
                } else {
                    builder.append(element);
                }
            } else if (element.startsWith("(") && element.endsWith(")")) {
                // Removing digits and '+' makes the symbol independent of its offset, so the same
                // function gets the same signature.
                element = Pattern.compile("[\\d]").matcher(element).replaceAll("");
                element = element.replace("+","");
                builder.append(element) ;
            }
        }
        // A line with no library or parenthesised token adds nothing to the joined backtrace.
        if (builder.length() > 0) return builder.append("$").toString();

        return "";
    }

    public static String parseBacktrace(String backtrace) {
        StringBuilder builder = stackBuilder;
        try {

            if (TextUtils.isEmpty(backtrace)) return "";
            // parseNativeFrames does not load libFiles itself, so it is loaded here. Load errors
            // are swallowed, and frames then carry no addresses.
            if (libFiles == null) {
                try {
                    ApplicationInfo info = AppState.application.getApplicationInfo();
                    libFiles = new File(info.nativeLibraryDir).list();
                } catch (Exception e) {
                }
            }

            builder.setLength(0);

            String[] frames = backtrace.split("\n");
            if (frames == null || frames.length <= 0) return "";

            // Frames past the tenth are ignored, so deeper differences never change the signature.
            int frameLimit = 10; // take maximum 10 topmost frames only
            String frame;
            for(int frameIndex=0; frameIndex<frames.length; frameIndex++) {
                frame = frames[frameIndex];
                if (frameIndex >= frameLimit) break;

                builder.append(parseNativeFrames(frame));
            }

            return builder.toString();

        } catch (Exception ignore) {
        }
        return "";
    }

}
