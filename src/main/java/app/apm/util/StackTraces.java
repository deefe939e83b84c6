/*
 * Builds text from stack frames in two forms: a short key of method names, with the number of
 * frames chosen by the top frame, and a full trace in the usual "Class.method(File:line)" form.
 * Both methods write into static builders shared by every caller and clear them before use, so
 * only the returned String outlives a call.
 */
package app.apm.util;

import android.text.TextUtils;

public final class StackTraces {

    /**
     * Shared scratch buffer for methodNameKey; each call overwrites its content.
     */
    public static final StringBuilderHolder hashHolder = new StringBuilderHolder();

    /**
     * Scratch buffer for formatStack, reset with setLength(0) on each call.
     */
    public static final transient StringBuilder stackBuilder = new StringBuilder(1024);

    /**
     * Returns an empty string for a null or empty stack or a null top frame. Otherwise it keeps
     * method names only, each followed by "$": a default depth of 4 on frames run, call, exec,
     * main, ... gives "run$call$exec$main$".
     */
    public static final String methodNameKey(StackTraceElement[] stack) {
        StringBuilderHolder holder = hashHolder;
        int index = 0;
        String key = "";
        if (stack != null && stack.length != 0) {
            StackTraceElement top = stack[0];
            if (top != null) {
                String topMethod = top.getClassName() + "." + top.getMethodName();
                // The top frame decides how many frames go into the key
                int depth;
                if (!TextUtils.isEmpty(topMethod)) {
                    if (kotlin.text.StringsKt.contains(topMethod, "nativeLoad", false) || kotlin.text.StringsKt.contains(topMethod, "loadLibrary0", false)
                            || kotlin.text.StringsKt.contains(topMethod, "Runtime.doLoad", false)) {
                        depth = 9;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "android.os.BinderProxy.transactNative", false)) {
                        depth = 5;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "Xlog.logWrite2", false)) {
                        depth = 7;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "java.lang.Object.wait", false)) {
                        depth = 13;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "libcore.io.Posix.", false) && !kotlin.text.StringsKt.contains(topMethod, "libcore.io.Posix.fsync", false)) {
                        depth = 6;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "AssetManager.openXmlBlockAsset", false)) {
                        depth = 10;
                    } else if (kotlin.text.StringsKt.contains(topMethod, "libcore.io.Posix.fsync", false)) {
                        depth = 11;
                    } else {
                        depth = 4;
                    }
                } else {
                    depth = 4;
                }
                holder.builder.setLength(0);
                // The depth is capped by the stack length, so a 3-frame stack yields at most 3
                // names.
                while (index < depth && index < stack.length) {
                    StackTraceElement element = stack[index];
                    // A null frame adds no name but still uses up one slot of the depth.
                    if (element != null) {
                        holder.builder.append(element.getMethodName()).append("$");
                    }
                    index++;
                }
                key = holder.builder.toString();
            }
        }
        return key;
    }

    public static final String formatStack(StackTraceElement[] es) {
        if (es == null) {
            return "";
        }
        // Reset so that output from an earlier call does not carry over into this one.
        stackBuilder.setLength(0);
        for (StackTraceElement el : es) {
            if (el == null) {
                continue;
            }
            StringBuilder text = stackBuilder;
            text.append(el.getClassName());
            text.append('.');
            text.append(el.getMethodName());

            if (el.isNativeMethod()) {
                text.append("(Native Method)");
            } else {
                String fileName = el.getFileName();
                // A frame with no file name prints "(Unknown Source)" and no line number.
                if (fileName == null) {
                    text.append("(Unknown Source)");
                } else {
                    int ln = el.getLineNumber();
                    text.append('(');
                    text.append(fileName);
                    // A negative line number is left out, giving "Foo.bar(Foo.java)" instead of
                    // "Foo.bar(Foo.java:12)".
                    if (ln >= 0) {
                        text.append(':');
                        text.append(ln);
                    }
                    text.append(')');
                }
            }
            // Every frame ends with CRLF, including the last.
            text.append("\r\n");
        }
        return stackBuilder.toString();
    }
}
