package app.support.common.text;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.push.util.PushHelper;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;

/** Shared string-building, size and logging steps of the protocol and stat classes. */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilderStr(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildTwoStr(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildBoolStr(String prefix, boolean value, String next) {
        return new StringBuilder().append(prefix).append(value).append(next);
    }

    public static StringBuilder buildStrLongStr(String prefix, long value, String next) {
        return new StringBuilder().append(prefix).append(value).append(next);
    }

    public static String appendLongStr(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendIntStr(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String endWithInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithLong(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithString(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithList(StringBuilder builder, List<?> value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendMapAndClose(StringBuilder builder, Map<?, ?> value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static void appendListSize(List<?> list, StringBuilder builder, String next) {
        builder.append(list == null ? 0 : list.size());
        builder.append(next);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Logger.i(tag, builder.append(value).toString());
    }

    /** Encoded size of the string plus the fixed byte counts around it. */
    public static int stringSizePlus(String value, int fixed, int more) {
        return PushHelper.calcStringMarshallSize(value) + fixed + more;
    }

    public static int stringSizePlusSum(String value, int fixed, int more, int last) {
        return PushHelper.calcStringMarshallSize(value) + fixed + more + last;
    }

    public static int hashLenSum(String value, int fixed, int more) {
        return PushHelper.calcStringMarshallSize(value) + fixed + more;
    }

    public static int addListSize(Collection<?> list, int base, int more) {
        return PushHelper.calcCollectionMarshallSize(list) + base + more;
    }

    /** Adds the value to the list and returns the next index. */
    public static int addAndStep(int value, Collection<Integer> list, int index, int step) {
        list.add(value);
        return index + step;
    }

    public static void putDifference(long now, long start, Map<String, String> map, String key) {
        map.put(key, String.valueOf(now - start));
    }

    /** Reads a string from the named preferences, moving them into MMKV first when still needed. */
    public static String getPrefString(String name, int mode, String key, String defValue) {
        Context context = AppUtils2.getContext();
        MMKVSharedPreferences mmkv = MMKVSharedPreferences.mmkvWithID(name);
        SharedPreferences preferences = mmkv;
        if (MMKVImportHelper.needToTransfer(name)
                && !MMKVImportHelper.transferSpToMMKV(name, mmkv, context.getSharedPreferences(name, mode))) {
            preferences = context.getSharedPreferences(name, mode);
        }
        return preferences.getString(key, defValue);
    }

    public static void reportWithParam(String key, String value, StatisManager reporter, String eventId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(key, value);
        reporter.reportEvent(eventId, params);
    }
}
