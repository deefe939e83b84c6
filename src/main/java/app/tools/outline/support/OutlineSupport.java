package app.tools.outline.support;

import java.util.Map;

import app.logging.Logger;
import com.yy.huanju.permission.PermissionReqStatisUtils;

/** Shared logging and stat-map steps. */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilderStr(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void logException(Throwable e, StringBuilder builder, String tag) {
        Logger.e(tag, builder.append(e).toString());
    }

    public static void logJsonError(Throwable e, StringBuilder builder, String tag) {
        Logger.e(tag, builder.append(e).toString());
    }

    public static void logFlag(String message, boolean flag, String tag) {
        Logger.i(tag, message + flag);
    }

    public static void logIntWithTag(String message, int value, String tag) {
        Logger.i(tag, message + value);
    }

    public static void logBuilderFour(String first, String second, String third, String tag) {
        Logger.e(tag, first + second + third);
    }

    public static void logMapWithTag(String message, Map<String, String> map, String tag) {
        Logger.i(tag, message + map);
    }

    public static void buildMapMessage(String message, Map<String, String> map) {
        Logger.i("PermissionReqStatisUtils", message + map);
    }

    public static void putIntValue(Integer value, Map<String, String> map, String key) {
        map.put(key, String.valueOf(value));
    }

    public static void putAction(PermissionReqStatisUtils statis, Map<String, String> map, String key) {
        map.put(key, String.valueOf(statis.getAction()));
    }
}
