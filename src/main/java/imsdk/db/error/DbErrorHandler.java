/*
 * Counts SQLite failures per user id and reports them as statistic events. Corruption is reported
 * at once, and then the open database is closed and its file deleted. Other SQLite errors and
 * connection-acquire failures are added to per-uid counters from ErrorStatPrefs. Each recording
 * also tries a batch report, which only sends once a day has passed since the stored send time.
 * The static synchronized methods and the corrupt-file block share the class lock.
 */
package imsdk.db.error;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AppState;
import app.logging.Logger;
import im.sdk.db.DatabaseFactory;
import im.sdk.db.MessageOpenHelper;
import app.livestats.StatisManager;

public class DbErrorHandler {
    /**
     * Has no capture group, so parseErrorCode cuts the digits out of the whole match by position.
     */
    public static final Pattern errorCodePattern = Pattern.compile("\\(code \\d+\\)");

    public static void recordAcquireFailure(int uid) {
        // Stored under its own fixed key; reportStoredErrors later reports it with code 0 and
        // error type 2.
        recordError(uid, 0, "0_cp_acquire_failed");
    }

    /**
     * Handle database error
     */
    public static void handleDbError(int uid, int errorCode, String errorMsg, Exception e) {
        if (!(e instanceof SQLiteException)) {
            Logger.warn("imsdk-db", "DBErrorHandler#DBErrorHandler error, not a SQLiteException");
            return;
        }
        if ((e instanceof SQLiteDatabaseCorruptException)) {
            Logger.error("imsdk-db", "DBErrorHandler#handleDBError error, corrupt error = " + errorMsg);
            // Corruption skips the daily batch and goes out right away as type 1 with a count of
            // 1.
            Map<String, String> errorStat = buildErrorStat(uid, 1, errorCode, errorMsg, 1);
            List<Map<String, String>> errorStatList = new ArrayList<>();
            errorStatList.add(errorStat);
            sendErrorStats(errorStatList);
            // Same lock as recordError and reportStoredErrors, so closing and deleting cannot run
            // alongside them.
            synchronized (DbErrorHandler.class) {
                DatabaseFactory.closeDatabase(true);
                final String databaseName = MessageOpenHelper.getDatabaseName(uid);
                Logger.info("imsdk-db", "deleting the database file: " + databaseName);
                try {
                    SQLiteDatabase.deleteDatabase(AppState.getContext().getDatabasePath(databaseName));
                } catch (Exception e1) {
                    Logger.warn("imsdk-db", "delete failed: " + e1.getMessage());
                }
            }
        } else {
            Logger.error("imsdk-db", "DBErrorHandler#handleDBError error, error = " + errorMsg);
            recordError(uid, errorCode, errorMsg);
        }
    }

    /**
     * Increments one counter, then lets reportStoredErrors decide whether the batch is due. The
     * key joins code and message with an underscore: code 11 and "disk I/O error" give "11_disk
     * I/O error". errorMsg must be non-null, since equals is called on it.
     */
    public static synchronized void recordError(int uid, int errorCode, String errorMsg) {
        final SharedPreferences preferences = ErrorStatPrefs.getPreferences(uid);
        String key = !errorMsg.equals("0_cp_acquire_failed") ? errorCode + "_" + errorMsg : "0_cp_acquire_failed";
        int count = preferences.getInt(key, 0);
        SharedPreferences.Editor editor = preferences.edit();
        if (count == 0) {
            editor.putInt(key, 1);
        } else {
            editor.putInt(key, count + 1);
        }
        editor.apply();
        reportStoredErrors(uid);
    }

    public static int parseErrorCode(String errorMsg) {
        if (TextUtils.isEmpty(errorMsg)) {
            return -1;
        }
        int errorCode = -1;
        // SQLite messages carry the error code as "(code N)"
        Matcher matcher = errorCodePattern.matcher(errorMsg);
        // find() looks at the first match only; with no "(code N)" in the text the method returns
        // -1.
        if (matcher.find() && matcher.groupCount() == 0) {
            String match = matcher.group(0);
            // Drops the six characters of "(code " and the closing parenthesis: "(code 11)" yields
            // "11", so errorCode is 11.
            String code = match.substring(6, match.length() - 1);
            if (TextUtils.isDigitsOnly(code)) {
                errorCode = Integer.valueOf(code);
            }
            Logger.warn("imsdk-db", "DBErrorHandler#getErrorCode errorCode = " + errorCode);
        } else {
            Logger.warn("imsdk-db", "DBErrorHandler#getErrorCode get none or more than one match result");
        }
        return errorCode;
    }

    public static synchronized void reportStoredErrors(int uid) {
        final SharedPreferences preferences = ErrorStatPrefs.getPreferences(uid);
        long lastSendTime = preferences.getLong("last_send_time", 0L);
        boolean doSend = false;
        // The first call for a uid only starts the clock, so nothing is sent for a day. Math.abs
        // makes a clock set back by a day or more trigger a send too.
        if (lastSendTime == 0) {
            preferences.edit().putLong("last_send_time", System.currentTimeMillis()).apply();
        } else if (Math.abs(System.currentTimeMillis() - lastSendTime) >= TimeUnit.DAYS.toMillis(1L)) {
            doSend = true;
        }
        if (doSend) {
            SharedPreferences sharedPreferences = ErrorStatPrefs.getPreferences(uid);
            Set<String> keySet = sharedPreferences.getAll().keySet();
            Iterator<String> iterator = keySet.iterator();
            List<Map<String, String>> errorStatList = new ArrayList<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The timestamp is a long, so it is skipped before getInt would read it.
                if (TextUtils.equals(key, "last_send_time")) {
                    continue;
                }
                // Only types 2 and 0 come from this store; type 1 is produced only by
                // handleDbError.
                int type = TextUtils.equals(key, "0_cp_acquire_failed") ? 2 : 0;
                int count = sharedPreferences.getInt(key, 0);
                if (count == 0) {
                    continue;
                }

                // Splits at the first underscore: "11_disk I/O error" gives 11 and "disk I/O
                // error", and the acquire key gives 0 and "cp_acquire_failed". A key with no
                // underscore or a non-numeric prefix throws and keeps code -1 with the whole key
                // as message.
                int pos = key.indexOf("_");
                int errorCode = -1;
                String errorMsg = key;
                try {
                    errorCode = Integer.valueOf(key.substring(0, pos));
                    errorMsg = key.substring(pos + 1);
                } catch (Exception e) {
                    Logger.error("imsdk-db", "DBErrorHandler#sendErrorStat error while gen errorCode & errorMsg.", e);
                }

                Map<String, String> errorStat = buildErrorStat(uid, type, errorCode, errorMsg, count);
                errorStatList.add(errorStat);
            }
            sendErrorStats(errorStatList);
            // The clear is committed before the new send time is written, so the timestamp
            // survives and the next batch falls due a day from now.
            sharedPreferences.edit().clear().commit();
            sharedPreferences.edit().putLong("last_send_time", System.currentTimeMillis()).apply();
        }
    }

    public static void sendErrorStats(List<Map<String, String>> errorStatList) {
        Logger.debug("imsdk-message", "DBErrorHandler#doSendStat");
        // Each map becomes its own event under one event id; an empty list sends nothing.
        if (!errorStatList.isEmpty()) {
            for (Map<String, String> map : errorStatList) {
                StatisManager.instance.reportEvent("050101057", map);
            }
        }
    }

    public static Map<String, String> buildErrorStat(int uid, int type, int errorCode, String errorMsg, int count) {
        HashMap<String, String> map = new HashMap<>();
        // Masks to 32 bits so a negative uid prints unsigned: -1 becomes "4294967295".
        map.put("uid", String.valueOf(((long) uid) & 4294967295L));
        map.put("errortype", String.valueOf(type));
        map.put("errorcode", String.valueOf(errorCode));
        map.put("errormsg", errorMsg);
        map.put("errorcount", String.valueOf(count));
        return map;
    }
}
