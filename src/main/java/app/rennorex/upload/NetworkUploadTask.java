/*
 * Applies one busy-monitor snapshot to the uploader: background or busy suspends its tasks, while
 * foreground and idle creates tasks and resumes them.
 */
package app.rennorex.upload;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.rennorex.upload.RennoRexUploader;

import app.monitor.data.BusyMonitorData;

public final class NetworkUploadTask implements Runnable {
    public final BusyMonitorData networkData;

    public NetworkUploadTask(BusyMonitorData busyMonitorData) {
        this.networkData = busyMonitorData;
    }

    // Uploads only while the app is in the foreground and not busy.
    @Override
    public final void run() {
        BusyMonitorData busyMonitorData = this.networkData;
        Intrinsics.checkNotNullParameter(busyMonitorData, "$network");
        RennoRexUploader rennoRexUploader = RennoRexUploader.INSTANCE;
        boolean isBackground = busyMonitorData.isBackground;
        boolean isBusy = busyMonitorData.isBusy;
        // Background is checked first: isBackground=true with isBusy=false still suspends, and
        // only isBackground=false with isBusy=false reaches createNervTasks.
        if (isBackground) {
            rennoRexUploader.suspendTasks();
        } else if (!isBusy) {
            rennoRexUploader.createNervTasks();
            rennoRexUploader.resumeTasks();
        } else {
            rennoRexUploader.suspendTasks();
        }
    }
}
