/*
 * Uploads the voice message held by UploadManager: the message is set to status 6, then, unless it
 * is already uploaded, its file goes through HttpUploader.uploadMediaFile with a
 * FileUploadCallback. The upload needs a non-empty path, an existing non-empty file and a network.
 * Any failure marks the upload failed and calls scheduleNext, and an already uploaded message
 * finishes and calls scheduleNext. A started upload returns with neither, and the callback, which
 * holds the path and uploadManager, receives the result.
 */
package app.chat.cache;

import android.text.TextUtils;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.httpdns.HttpUploader;
import app.net.info.NetworkUtils2;
import app.callbacks.RennoRexUtils;
import q.y.a.msg.FileUploadCallback;
import q.y.a.msg.MessageSessionStub;
import app.core.AppState;
import app.chat.MessageMarker;
import im.sdk.base.ImManager;
import app.log.Log2;

import java.io.File;

import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

/**
 * 上传语音消息的Task
 */
public class UploadVoiceTask implements Runnable {

    public final UploadManager uploadManager;

    public UploadVoiceTask(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        BigoVoiceMessage voiceMessage = uploadManager.getVoiceMessage();
        if (voiceMessage == null) {
            Log2.error("imsdk-message", "UploadManager#performUploadVoiceMessage error, voiceMessage is null. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
            return;
        }
        // Status 6 is set before the uploader checks, so it is already in place when a later check
        // fails and markUploadFailed runs.
        ChatManager.getInstance().updateMessageStatus(voiceMessage.chatId, voiceMessage.id, (byte) 6);
        MessageMarker fileUploader = ImManager.getCurrentConversation();
        if (fileUploader == null) {
            Log2.error("imsdk-message", "UploadManager#performUploadVoiceMessage error, context or fileUploader is null. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
            return;
        }
        boolean ret = voiceMessage.isUploaded();
        if (!ret) {
            String path = voiceMessage.getPath();
            // The current conversation object is cast to MessageSessionStub and used only to build
            // the callback.
            MessageSessionStub sessionStub = (MessageSessionStub) fileUploader;
            // RennoRexUtils.getRemoteBytes() must be non-null before any upload is tried; otherwise
            // ret stays false and the failure path runs.
            if (RennoRexUtils.getRemoteBytes() != null && !TextUtils.isEmpty(path)) {
                File file = new File(path);
                // The file is checked here, and a new File for the same path is what gets
                // uploaded.
                if (file.exists() && file.length() > 0) {
                    AppState.getContext();
                    // With no network, a toast is shown and ret stays false, so the message is
                    // marked failed below.
                    if (!NetworkUtils2.isNetworkAvailable()) {
                        HelloToast.showToast(R.string.b15, 0);
                    } else {
                        HttpUploader.uploadMediaFile(new File(path), "image/jpeg", 3, false, new FileUploadCallback(sessionStub, path, uploadManager));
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
        // ret is false here when getRemoteBytes is null, the path is empty, the file is missing or
        // empty, or there is no network.
        if (!ret) {
            Log2.error("imsdk-message", "UploadManager#performUploadVoiceMessage error, upload voice return false. ");
            uploadManager.markUploadFailed();
            UploadManager.scheduleNext(uploadManager);
        }
    }
}
