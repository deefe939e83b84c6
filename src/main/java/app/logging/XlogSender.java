/*
 * Uploads the app logs through LogUploader after flushing pending log data, naming the upload
 * after the user id and the device id. For channels 1 and 2 it records the outcome in shared
 * preferences: the failing channel on failure, -1 on success.
 */
package app.logging;

import android.content.Context;

import app.callbacks.RennoRexUtils;
import app.core.AppVersion2;
import app.logupload.LogUploader;
import app.threading.SdkHelper;
import app.util.CommonUtils;

import com.yy.huanju.sharepreference.SharePrefManager;

/**
 *  sendXlog
 */
public class XlogSender {
    /**
     * Only channels 1 and 2 change the stored state; failures on other channels are only logged,
     * and successes on them are ignored.
     */
    public static final LogUploader.UploadCallback logListener = new LogUploader.UploadCallback() {
        @Override
        public void onFailure(int code, int fromChannel, String message, Throwable th) {
            CommonUtils.logStrInt("onLogUploadFailed fromChannel = ", fromChannel, "FeedbackLogUploadHelper");
            boolean tracksUploadState = true;
            if (fromChannel != 2 && fromChannel != 1) {
                tracksUploadState = false;
            }

            if (tracksUploadState) {
                SharePrefManager.setFeedbackLogUploadFailed(fromChannel);
            }
        }

        @Override
        public void onSuccess(int code, int fromChannel, String message) {
            boolean tracksUploadState = true;
            if (fromChannel != 2 && fromChannel != 1) {
                tracksUploadState = false;
            }

            if (tracksUploadState) {
                SharePrefManager.setFeedbackLogUploadFailed(-1);
            }
        }
    };

    public static void sendXlog2(Context context, int fromChannel) {
        sendXlogWithId(context, fromChannel, 0, null);
    }

    /**
     * 日志
     */

    public static void sendXlogWithId(Context context, int fromChannel, long userId, byte[] extData) {
        final LogUploader.UploadCallback feedBackListener = logListener;

        Logger.info("XlogSender", "sendXlog() called");

        // Flush and syncPending run before the upload so pending log data is written out first.
        Logger.flush();
        SdkHelper.syncPending();
        if (userId == 0) {
            // A zero userId falls back to the current uid, masked to its low 32 bits so that a
            // negative value becomes unsigned; for example, -1 becomes 4294967295.
            userId = RennoRexUtils.getMyUid() & 0xFF_FF_FF_FFL;
        }

        byte[] remote = extData == null ? RennoRexUtils.getRemoteBytes() : extData;

        // With a nonzero id the upload name is "<id>_dev<deviceId>", otherwise just the device id.
        // Both branches pass 18 and the version name the same way.
        if (userId != 0) {
            LogUploader.upload(context, fromChannel, String.valueOf(userId) + "_dev" + SdkHelper.getDeviceId(context), remote, 18, AppVersion2.getVersionName(), feedBackListener);
        } else {
            LogUploader.upload(context, fromChannel, SdkHelper.getDeviceId(context), remote, 18, AppVersion2.getVersionName(), feedBackListener);
        }
    }
}
