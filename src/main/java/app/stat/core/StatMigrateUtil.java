/*
 * Copies the version name and code kept in the legacy BLivePreference file into a per-app,
 * per-process file named stat_basic_ plus the app key, an underscore and the process suffix. It
 * then optionally clears the legacy file and logs what it did. The last DAU report time is read
 * only to be logged, not copied.
 */
package app.stat.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import app.AppUtils;

import sg.bigo.sdk.stat.config.Config;

/**
 * 迁移老版本数据至新存储中
 */
public final
class StatMigrateUtil {
	public static final StatMigrateUtil INSTANCE = new StatMigrateUtil();

	public static final void migrate(StatMigrateUtil instance, Context context, Config config, boolean deleteOld) {
		String fileName = "BLivePreference";
		int mode = 0;
		// Mode 0 is Context.MODE_PRIVATE.
		SharedPreferences prefs = AppUtils.getSharedPreferences(context, fileName, mode);
		String versionName = prefs.getString("PREF_KEY_VERSION_NAME", "");
		int versionCode = prefs.getInt("PREF_KEY_VERSION_NO", -1);
		long dauLastReportTime = prefs.getLong("dau_last_report_time", 0L);
		// The defaults, an empty name and code -1, mean nothing was stored, so migration needs
		// both values present; for example app key 7 and suffix main target stat_basic_7_main.
		if (!Intrinsics.areEqual(versionName, "") && -1 != versionCode) {
			StringBuilder nameBuilder = new StringBuilder();
			fileName = "stat_basic_";
			nameBuilder = nameBuilder.append(fileName).append(config.getAppKey()).append('_');
			fileName = config.getProcessSuffix();
			AppUtils.getSharedPreferences(context, nameBuilder.append(fileName).toString(), mode).edit().putString("PREF_KEY_VERSION_NAME", versionName).putInt("PREF_KEY_VERSION_NO", versionCode).commit();
			// The legacy file is cleared only after the new file has been committed synchronously,
			// and the values are already held in locals for the log line.
			if (deleteOld) {
				prefs.edit().clear().commit();
			}

			StringBuilder logBuilder = new StringBuilder();
			String message = "Migrate BLivePreference versionName: ";
			StringBuilder appended = logBuilder.append(message).append(versionName).append(", versionCode: ");
			Integer boxedCode = versionCode;
			appended = appended.append(boxedCode).append(", dauLastReportTime: ");
			Long boxedTime = dauLastReportTime;
			appended = appended.append(boxedTime).append(", deleteOld:");
			Boolean boxedDeleteOld = deleteOld;
			message = appended.append(boxedDeleteOld).toString();
			Log.i("StatMigrateUtil", message);
		} else {
			Log.i("StatMigrateUtil", "No need migrate BLivePreference");
		}

	}
}
