/*
 * Startup step that always initializes the audio upload manager; when isABEnable() is true and no
 * upload is running, it initializes the Nerv manager if needed, restores saved upload entries from
 * preferences, then creates and resumes the uploader's tasks.
 */
package app.main.tasks;

import com.google.gson.Gson;
import com.yy.huanju.audiodiagnostic.task.AudioUploadManager;
import com.yy.huanju.rennorex.upload.RennoRexUploader;
import com.yy.huanju.rennorex.upload.UploadInfoListType;

import java.lang.reflect.Type;
import java.util.List;

import app.logging.Logger;
import app.monitor.BusyMonitorCenter;
import app.branelor.NervManager;
import app.pref.Preferences;

public final class RennoRexInitTask implements Runnable {

	public static final RennoRexInitTask INSTANCE = new RennoRexInitTask();

	@Override
	public final void run() {
		AudioUploadManager.INSTANCE.init();
		RennoRexUploader rennoRexUploader = RennoRexUploader.INSTANCE;
		if (rennoRexUploader.isABEnable()) {
			if (!RennoRexUploader.uploading) {
				NervManager nervManager = NervManager.INSTANCE;
				if (!NervManager.initialized) {
					nervManager.init();
				}
				Logger.info("RennoRexUploader", "init");
				// The flag is set before the restore, so a second run of this task skips the whole
				// block.
				RennoRexUploader.uploading = true;
				BusyMonitorCenter.getInstance().listenerRegistry.addBusyMonitorListener(RennoRexUploader.log);
				String json = Preferences.appStatus.rennoRexUploadList.get();
				// A null or empty stored string leaves uploadInfos untouched; restored entries are
				// appended before the tasks are created and resumed.
				if (!(json == null || json.length() == 0)) {
					Type type = new UploadInfoListType().getType();
					List list = (List) solrilin.AppUtils.fromJsonType(new Gson(), json, type);
					if (!(list == null || list.isEmpty())) {
						RennoRexUploader.uploadInfos.addAll(list);
					}
				}
				rennoRexUploader.createNervTasks();
				rennoRexUploader.resumeTasks();
			}
		}
	}
}
