/*
 * Reacts to busy-state changes by taking the current BusyMonitorCenter snapshot and handing it to
 * a NetworkUploadTask on the background executor, so the uploader's suspend or resume work runs
 * off the caller's thread.
 */
package app.rennorex.upload;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.upload.RennoRexUploader;

import app.monitor.listener.BusyListener;

import app.monitor.data.BusyMonitorData;

import app.monitor.BusyMonitorCenter;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class RennoRexUploadListener implements BusyListener {
    public static final RennoRexUploadListener INSTANCE = new RennoRexUploadListener();

    @Override
    public final void onDataChanged() {
        RennoRexUploader rennoRexUploader = RennoRexUploader.INSTANCE;
        BusyMonitorData busyMonitorData = BusyMonitorCenter.getInstance().data;
        // Throws if the monitor has no data yet, before anything is submitted.
        Intrinsics.checkNotNullExpressionValue(busyMonitorData, "getInstance().networkData");
        AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.submit(TaskType.BACKGROUND, new AppExecutors.RunnableTask(appExecutors, new NetworkUploadTask(busyMonitorData)), null, null);
    }
}
