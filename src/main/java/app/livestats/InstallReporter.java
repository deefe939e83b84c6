/*
 * Runnable that sends an install or update event when the app's version differs from the one last
 * saved in the BLivePreference shared preferences. The saved code and name are cached in the
 * manager's DailyReporter2 fields and compared with the current values from CommonInfoUtils. On a
 * mismatch it fills and sends the install entity, sends the daily report, and has the
 * InstallListener's owner send a new_install event. The new version is saved only when the filled
 * entity carries a device id, so a report without one is sent again on a later run.
 */
package app.livestats;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Objects;

import app.AppUtils;
import app.crash.core.MiscUtils;
import app.info.AppInfoHolder;
import log.util.LogDispatcher;
import log.util.TaggedLog;
import app.message.ipc.CommonInfoUtils;

import sg.bigo.sdk.blivestat.info.basestat.proto.BigoInstall;

public class InstallReporter implements Runnable {

	public final StatisManager statsManager;
	public final Context appContext;

	public InstallReporter(StatisManager statsManager, Context appContext) {
		this.statsManager = statsManager;
		this.appContext = appContext;
	}

	@Override
	public void run() {
		if (!statsManager.initialized) {
			LogDispatcher.verbose("BLiveStatisSDK", "report install before sdk init!!");
		} else {
			TaggedLog.debug("try reportInstallEvent");
			DailyReporter2 view = statsManager.statReporter;
			Context context = appContext;
			boolean sameVersion = false;
			// statReporter must be set once initialized is true; a null value throws here.
			Objects.requireNonNull(view);
			if (context == null) {
				LogDispatcher.verbose("BLiveStatisSDK", "sendInstallationReportIfNotYet context==null");
			} else {
				// Preferences are read only while the in-memory copy is unset, so later runs reuse
				// the fields updated after a successful save.
				if (view.versionCode == -1 || TextUtils.isEmpty(view.versionName)) {
					view.versionCode = AppUtils.getSharedPreferences(context, "BLivePreference", 0).getInt("PREF_KEY_VERSION_NO", -1);
					view.versionName = AppUtils.getSharedPreferences(context, "BLivePreference", 0).getString("PREF_KEY_VERSION_NAME", "");
				}

				int versionCode = -1;
				String versionName = "";
				try {
					versionCode = CommonInfoUtils.getVersionCode(context);
					versionName = CommonInfoUtils.versionName;
					// The cached name in CommonInfoUtils is used first; only on null is the
					// package manager queried, and a failed query gives "unknown", which is not
					// cached.
					if (versionName == null) {
						try {
							versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionName;
							CommonInfoUtils.versionName = versionName;
						} catch (Exception e) {
							e.printStackTrace();
							versionName = "unknown";
						}
					}
					// Both saved values must be present and both must match. Example: saved 120
					// and "1.2.0" against current 121 and "1.2.1" leaves sameVersion false, so an
					// update event follows.
					if (view.versionCode != -1 && !view.versionName.equals("") && view.versionCode == versionCode && versionName.equals(view.versionName)) {
						sameVersion = true;
					}
				} catch (Exception e) {
					LogDispatcher.verbose("BLiveStatisSDK", "sendInstallationReportIfNotYet exception :" + e);
				}
				if (!sameVersion) {
					boolean isNewInstall = false;
					// It counts as a fresh install only when neither code nor name was ever saved;
					// any saved value makes it an update.
					if (view.versionCode == -1 && view.versionName.equals("")) {
						isNewInstall = true;
					}

					BigoInstall installEntity = new BigoInstall();
					if (isNewInstall) {
						installEntity.putEventMap("installtype", "install");
					} else {
						installEntity.putEventMap("installtype", "update");
					}

					installEntity.putEventMap("googleadid", AppInfoHolder.getProvider().getInfo().getAppId());

					MiscUtils.fillStaticsInfo(context, installEntity, AppInfoHolder.getProvider());
					// Read after fillStaticsInfo has run on the entity; the result decides whether
					// the version is saved below.
					boolean hasDeviceId = !TextUtils.isEmpty(installEntity.deviceid);
					app.stat.report3.StatReporter.getInstance().reportEvent(installEntity, true);
					view.reportDaily(context);
					DailyReporter2.Listener2 viewListener = view.listener;
					if (viewListener != null) {
						// The listener must be an InstallListener; any other Listener2 type makes
						// this cast throw.
						StatisManager.InstallListener installListener = (StatisManager.InstallListener) viewListener;
						HashMap<String, String> installParams = new HashMap<>(1);

						// Sent as "1" for a new install and "0" for an update.
						installParams.put("new_install", String.valueOf(isNewInstall?1:0));

						StatisManager owner = installListener.owner;
						ReportCallback readCallback = owner.delegate;
						if (readCallback != null) {
							readCallback.reportImmediately("010101001", installParams);
						} else {
							owner.reportEventImmediately("010101001", installParams, 1);
						}
					}

					// Without a device id the version is not saved, so the next run still sees the
					// old version and reports again.
					if (hasDeviceId) {
						SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "BLivePreference", 0).edit();
						editor.putInt("PREF_KEY_VERSION_NO", versionCode);
						editor.putString("PREF_KEY_VERSION_NAME", versionName);
						editor.apply();
						view.versionCode = versionCode;
						view.versionName = versionName;
					}
				}
			}
		}
	}
}
