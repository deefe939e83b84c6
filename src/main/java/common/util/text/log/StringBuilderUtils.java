package common.util.text.log;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.Spannable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;

/** Shared string-building, logging and preference steps. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilderStr(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder begin(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(Object first, String second) {
        return first + second;
    }

    public static String endWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithMap(StringBuilder builder, Map<?, ?> value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithList(StringBuilder builder, List<?> value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The owner is only checked for null, as the Kotlin receiver it stands for. */
    public static StringBuilder newTaggedBuilder(Object owner, String prefix) {
        Intrinsics.checkNotNull(owner);
        return new StringBuilder(prefix);
    }

    public static StringBuilder joinBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(String first, String middle, String last) {
        return first + middle + last;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    /** Spans from spanStart to the end of text placed at start. */
    public static void applySpan(String text, int start, Spannable builder, Object span, int spanStart, int flags) {
        builder.setSpan(span, spanStart, start + text.length(), flags);
    }

    /** Pairs of value and parameter name; a null value throws as a Kotlin non-null parameter would. */
    public static void checkParameters(Object... valuesAndNames) {
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            Intrinsics.checkNotNullParameter(valuesAndNames[i], (String) valuesAndNames[i + 1]);
        }
    }

    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Logger.i(tag, builder.append(value).toString());
    }

    public static void appendWithSuffixAndLog(StringBuilder builder, Object value, String suffix, String tag) {
        Logger.e(tag, builder.append(value).append(suffix).toString());
    }

    public static void logWithInt(String message, int value, String tag) {
        Logger.e(tag, message + value);
    }

    public static void logWithBoolean(String message, boolean value, String tag) {
        Logger.i(tag, message + value);
    }

    public static void logError(Throwable e, StringBuilder builder, String tag) {
        Logger.e(tag, builder.append(e).toString());
    }

    /** Moves the named preferences into MMKV; false when that failed. */
    public static boolean importToMmkv(String name, int mode, String mmapId, SharedPreferences mmkv) {
        Context context = AppUtils2.getContext();
        return MMKVImportHelper.transferSpToMMKV(mmapId, (MMKVSharedPreferences) mmkv, context.getSharedPreferences(name, mode));
    }

    public static boolean transferToMmkv(String name, int mode, String mmapId, SharedPreferences mmkv) {
        return importToMmkv(name, mode, mmapId, mmkv);
    }

    public static boolean transferPreferences(String name, int mode, String mmapId, SharedPreferences mmkv) {
        return importToMmkv(name, mode, mmapId, mmkv);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static Map<String, String> createParamMap(int capacity, String key, String value) {
        Map<String, String> params = new HashMap<>(capacity);
        params.put(key, value);
        return params;
    }

    public static IntentFilter createIntentFilter(String first, String second) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(first);
        filter.addAction(second);
        return filter;
    }

    public static void putValue(PermissionReqStatisUtils statis, Map<String, String> map, String key) {
        map.put(key, String.valueOf(statis.getAction()));
    }
}
