/*
 * Ignores a throwable when a special-case rule from the shared CrashConfig lists the current
 * version code, names the throwable's exact class and has a traceTag equal to a stack signature.
 * The signature is built from the innermost cause's trace, falling back to the outer throwable's
 * trace when that yields an empty string.
 */
package app.crash.filter;

import android.text.TextUtils;

import java.util.List;

import app.core.AppVersion2;

/**
 * Ignores exceptions matching a configured special-case rule by version code,
 * exact exception class name and stack signature (method names of the first 4 frames).
 */
public class StackTraceExceptionFilter extends ExceptionFilter {
    public final static transient StringBuilder SIGNATURE_BUFFER = new StringBuilder(128);

    public StackTraceExceptionFilter(ExceptionFilter delegate) {
    }

    /**
     * Joins the method names of up to the first four frames, each followed by "$": frames run then
     * invoke give "run$invoke$". Null, empty or null-first input gives "".
     */
    public final String buildStackSignature(StackTraceElement[] traces) {
        if (traces == null || traces.length == 0 || traces[0] == null) {
            return "";
        }

        StringBuilder buffer = new StringBuilder(128);
        for (int i = 0; i < 4 && i < traces.length; ++i) {
            buffer.append(traces[i].getMethodName()).append("$");
        }
        return buffer.toString();
    }

    @Override
    public boolean shouldIgnore(Throwable th) {
        CrashConfig crashConfig = ExceptionConfigHolder.ConfigHolder.INSTANCE.config;
        List<CrashRule> list = crashConfig == null ? null : crashConfig.specialCases;
        int versionCode = AppVersion2.getVersionCode();

        if (list != null && !list.isEmpty() && th != null) {
            // The class name comes from the outer throwable while the signature comes from its
            // root cause, so a rule for a RuntimeException wrapping another exception needs the
            // wrapper's name and the inner frames.
            String exceptionName = th.getClass().getName();
            Throwable temp = th;
            while (temp.getCause() != null) {
                temp = temp.getCause();
            }

            StackTraceElement[] traces;
            try {
                traces = temp.getStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

            String signature = buildStackSignature(traces);
            if (TextUtils.isEmpty(signature)) {
                signature = buildStackSignature(th.getStackTrace());
            }

            for (int i = 0; i < list.size(); ++i) {
                CrashRule current = list.get(i);
                List<Integer> versions = current.versionRange;
                if (versions != null && !versions.isEmpty()
                        && versions.contains(versionCode)
                        && exceptionName.equals(current.exceptionName)
                        && signature.equals(current.traceTag)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }
}
