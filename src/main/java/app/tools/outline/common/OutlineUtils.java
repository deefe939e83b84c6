package app.tools.outline.common;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import app.core.AppState;
import app.logging.Logger;
import com.yy.huanju.permission.PermissionReqStatisUtils;

/** Log-line building, config-list logging and preference editing shared by the config fetchers. */
public final class OutlineUtils {
    private OutlineUtils() {
    }

    public static StringBuilder newBuilderStr(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        Logger.i(tag, builder.append(value).toString());
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        Logger.i(tag, builder.append(value).toString());
    }

    public static void logListE(String message, List<?> list, String tag) {
        Logger.e(tag, message + list);
    }

    public static void logFailedList(String message, List<?> list, String tag) {
        Logger.e(tag, message + list);
    }

    public static SharedPreferences.Editor editPrefs(String name, int mode) {
        return AppState.getContext().getSharedPreferences(name, mode).edit();
    }

    public static void putAction(PermissionReqStatisUtils statis, Map<String, String> map, String key) {
        map.put(key, String.valueOf(statis.getAction()));
    }

    public static void logWithMap(String message, Map<String, String> map) {
        Logger.i("PermissionReqStatisUtils", message + map);
    }
}
