package app.outline;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger;
import app.AppUtils;
import app.core.AppState;
import app.livestats.StatisManager;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingStatReport;

/** Shared string-building, logging and stat-map steps. */
public final class Outlines {
    private Outlines() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder beginMessage(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        Logger.i(tag, builder.toString());
    }

    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Logger.i(tag, builder.toString());
    }

    public static void logWithInt(String message, int value, String tag) {
        Logger.i(tag, message + value);
    }

    public static void logWithCode(String message, int code, String tag) {
        Logger.e(tag, message + code);
    }

    /** Logs a finished request: info level on success, error level on failure. */
    public static void logResult(String tag, String message, boolean success) {
        if (success) {
            Logger.i(tag, message);
        } else {
            Logger.e(tag, message);
        }
    }

    public static void logWithMap(String message, Map<String, String> map) {
        Logger.i("PermissionReqStatisUtils", message + map);
    }

    public static void putValue(PermissionReqStatisUtils statis, Map<String, String> map, String key) {
        map.put(key, String.valueOf(statis.getAction()));
    }

    public static void putEnumEntry(PermissionReqStatisUtils statis, Map<String, String> map, String key) {
        putValue(statis, map, key);
    }

    public static LinkedHashMap<String, String> newStatMap(HangingRoomSettingStatReport report) {
        return new LinkedHashMap<>();
    }

    public static void putAndLog(HangingRoomSettingStatReport report, Map<String, String> map, String key, String message, Map<String, String> logged) {
        map.put(key, String.valueOf(report.getAction()));
        Logger.i(HangingRoomSettingStatReport.TAG, message + logged);
    }

    public static void reportEvent(StatisManager reporter, String eventId) {
        reporter.reportEvent(eventId, new LinkedHashMap<>());
    }

    public static void appendListSize(List<?> list, StringBuilder builder, String next) {
        builder.append(list == null ? 0 : list.size());
        builder.append(next);
    }

    /** Reads the preferences file SharePrefManager writes the remembered login phone and user name to. */
    public static String getPrefString(String name, int mode, String key, String defValue) {
        return AppUtils.getSharedPreferences(AppState.getContext(), name, mode).getString(key, defValue);
    }

    /** Appends the four parts to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
