/*
 * Handles two broadcast triggers, a log upload request and a network diagnostic request, and hands
 * each to the upload path chosen by LogSender.useNewUploader. Upload requests use type 4.
 * Diagnostic requests use type 3 and are acted on only while AppState.resumed is set and the
 * cached network check passes.
 */
package com.yy.sdk.proto.linkd.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.AppState;
import app.upload.task.UploadDispatcher;

import app.logging.Logger;
import app.logupload.LogSender;
import app.logging.XlogSender;
import solrilin.DeviceUtils;

public class LinkdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The new log uploader (UploadDispatcher) when the config turns it on, else xlog.
        boolean isUploadEnabled = LogSender.useNewUploader;
        String action = intent.getAction();
        if (TextUtils.equals(action, "sg.bigo.sdk.network.action.ACTION_LOG_UPLOAD_TRIGGER")) {
            Logger.logInfo("LinkdReceiver", "log upload trigger");
            // The int extra is masked to its unsigned 32-bit value, so a uid of -1 becomes
            // 4294967295 rather than a negative long; a missing extra gives 0.
            long destinationId = intent.getIntExtra("uid", 0) & 4294967295L;
            byte[] cookie = intent.getByteArrayExtra("cookie");
            if (isUploadEnabled) {
                new UploadDispatcher.UploadRequest(4).execute();
            } else {
                XlogSender.sendXlogWithId(context, 4, destinationId, cookie);
            }
        } else if (TextUtils.equals(action, "sg.bigo.sdk.network.action.ACTION_NET_DIAGNOSTIC_TRIGGER")) {
            boolean isApplicationVisiable = AppState.resumed;
            boolean isNetworkAvailable = DeviceUtils.isCachedNetworkAvailable();
            Logger.logError("LinkdReceiver", "Diagnostic trigger, isApplicationVisiable=" + isApplicationVisiable + ", isNetworkAvailable=" + isNetworkAvailable);
            // When either check fails, the diagnostic request is logged above and then dropped.
            if (isApplicationVisiable && isNetworkAvailable) {
                long uid = intent.getIntExtra("uid", 0) & 4294967295L;
                byte[] cookie2 = intent.getByteArrayExtra("cookie");
                if (isUploadEnabled) {
                    new UploadDispatcher.UploadRequest(3).execute();
                } else {
                    XlogSender.sendXlogWithId(context, 3, uid, cookie2);
                }
            }
        }
    }
}
