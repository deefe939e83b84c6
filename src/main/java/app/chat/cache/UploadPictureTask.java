/*
 * Uploads the picture message held by UploadManager: the message is set to status 6, then, unless
 * it is already uploaded, its local file is sent with a thumbnail through HttpUploader with a
 * PairUploadCallback. Each failure path marks the upload failed and calls scheduleNext, and an
 * already uploaded picture finishes and calls scheduleNext. When the upload starts, this task
 * returns without either, and the callback, which holds uploadManager and the path, receives the
 * result.
 */
package app.chat.cache;

import android.text.TextUtils;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.httpdns.HttpUploader;
import app.net.info.NetworkUtils2;
import q.y.a.msg.MessageSessionStub;
import q.y.a.msg.PairUploadCallback;
import app.core.AppState;
import app.chat.MessageMarker;
import im.sdk.base.ImManager;
import app.log.Log2;

import java.io.File;

import sg.bigo.sdk.message.datatype.BigoPictureMessage;

/**
 * 上传图片消息的Task
 */
public class UploadPictureTask implements Runnable {

    public final UploadManager uploadManager;

    public UploadPictureTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        BigoPictureMessage pictureMessage = uploadManager.getPictureMessage();
        if (pictureMessage == null) {
            Log2.error("imsdk-message", "UploadManager#performUploadPictureMessage error, pictureMessage is null. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
            return;
        }
        // Status 6 is set before the uploader checks, so it is already in place when a later check
        // fails and markUploadFailed runs.
        ChatManager.getInstance().updateMessageStatus(pictureMessage.chatId, pictureMessage.id, (byte) 6);
        MessageMarker fileUploader = ImManager.getCurrentConversation();

        if (fileUploader == null) {
            Log2.error("imsdk-message", "UploadManager#performUploadPictureMessage error, context or fileUploader is null. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
            return;
        }
        boolean ret = pictureMessage.isUploaded();
        if (!ret) {
            String originalPath = pictureMessage.getPath();
            // The current conversation object is cast to MessageSessionStub and used only to build
            // the callback.
            MessageSessionStub sessionStub = (MessageSessionStub) fileUploader;
            if (!TextUtils.isEmpty(originalPath)) {
                File file = new File(originalPath);
                // A missing or empty file leaves ret false, which leads to the failure branch
                // below.
                if (file.exists() && file.length() > 0) {
                    AppState.getContext();
                    // With no network, a toast is shown and ret stays false, so the message is
                    // also marked failed.
                    if (!NetworkUtils2.isNetworkAvailable()) {
                        HelloToast.showToast(R.string.b15, 0);
                    } else {
                        HttpUploader.uploadImageWithThumb(file, new PairUploadCallback(sessionStub, uploadManager, originalPath));
                        ret = true;
                    }
                }
            }
        } else {
            // already uploaded, finish and do next task
            uploadManager.finishUpload(false);
            UploadManager.scheduleNext(uploadManager);
            return;
        }
        // ret is false here for an empty path, a missing or empty file, or no network.
        if (!ret) {
            Log2.error("imsdk-message", "UploadManager#performUploadPictureMessage error, return false. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
        }
    }
}
