/*
 * Reconciles the upload settings held by the SyncManager singleton with freshly read ones. When
 * any of the four upload fields differ, a new SyncState is built, stored on the manager, and each
 * upload job is then cancelled or reset. Nothing happens while the manager has no config yet.
 */
package app.push.event;

import android.content.Context;

import app.push.base.util.log.PushLog;
import app.push.report.config.SyncState;
import app.push.report.manager.SyncManager;
import app.push.util2.ConfigHelper;
import app.push.util2.ContextUtil;
import app.push.util2.StatLoggerFactory;
import app.network2.PushPrefs;

public final class ConfigSyncTask extends PushPrefs.BaseTask {
    public final Context context;

    public ConfigSyncTask(final int id, final String name, final Context context) {
        super(id, name);
        this.context = context;
    }

    // Applies changed upload settings: disabled jobs are cancelled, jobs with a new interval are rescheduled.
    @Override
    public void syncConfig() {
        final Context appContext = this.context;
        final SyncState newConfig = ConfigHelper.readConfig(appContext);
        SyncManager instance = SyncManager.getInstance(appContext);
        final boolean eventEnabled = newConfig.eventUploadEnabled;
        final boolean perfEnabled = newConfig.perfUploadEnabled;
        final long eventInterval = newConfig.eventUploadInterval;
        final long perfInterval = newConfig.perfUploadInterval;
        final SyncState currentConfig = instance.config;
        // A null current config skips the update entirely. Example: if only the perf interval
        // changes from 60 to 120, the event job is left alone and only the perf job is reset.
        if (currentConfig != null && (eventEnabled != currentConfig.eventUploadEnabled || perfEnabled != currentConfig.perfUploadEnabled || eventInterval != currentConfig.eventUploadInterval || perfInterval != currentConfig.perfUploadInterval)) {
            final long oldEventInterval = currentConfig.eventUploadInterval;
            final long oldPerfInterval = currentConfig.perfUploadInterval;
            final SyncState.SyncStateBuilder syncStateBuilder = new SyncState.SyncStateBuilder();
            syncStateBuilder.identity = ContextUtil.getIdentity(instance.context);
            // The overall enabled flag is carried over from the current config rather than the new
            // one, and the builder takes booleans as 1 or 0.
            syncStateBuilder.enabled = (instance.config.enabled ? 1 : 0);
            syncStateBuilder.eventUploadEnabled = (eventEnabled ? 1 : 0);
            syncStateBuilder.eventUploadInterval = eventInterval;
            syncStateBuilder.perfUploadEnabled = (perfEnabled ? 1 : 0);
            syncStateBuilder.perfUploadInterval = perfInterval;
            final SyncState syncConfig = syncStateBuilder.build(instance.context);
            // The new state must be stored before the checks below, because the perf check reads
            // instance.config.
            instance.config = syncConfig;
            if (!syncConfig.eventUploadEnabled) {
                StatLoggerFactory.getInstance(instance.context).cancel("100886");
            } else if (oldEventInterval != syncConfig.eventUploadInterval) {
                PushLog.log(instance.context.getPackageName() + "reset event job " + syncConfig.eventUploadInterval);
                instance.resetEventJob();
            }
            // instance.config here is the syncConfig stored above, so the check sees the new
            // value.
            if (!instance.config.perfUploadEnabled) {
                StatLoggerFactory.getInstance(instance.context).cancel("100887");
            } else if (oldPerfInterval != syncConfig.perfUploadInterval) {
                final StringBuilder sb = new StringBuilder();
                sb.append(instance.context.getPackageName());
                sb.append(" reset perf job ");
                sb.append(syncConfig.perfUploadInterval);
                PushLog.log(sb.toString());
                instance.resetPerfJob();
            }
        }
    }
}
