/*
 * Answers the page's begin-record call once the audio conflict check settles.
 * RecordPermissionCallback hands over the call's EventListener, and each outcome ends in one
 * reportFailure or reportSuccess on it. Cancel and failure both report code 4, with different
 * messages; dismissal starts recording into the shared recordSdkConfig file.
 */
package app.voice.client.web.presenter;

import app.dalrorex.DalroRexManager;
import app.logging.Logger;
import audio.recorder.api.AudioRecorder;

import com.yy.huanju.resource.api.AbsResource;

import java.io.File;

import app.jsbridge.EventListener;

public final class RecordConflictCallback implements DalroRexManager.ConflictCallback {
    public final EventListener listener;

    public RecordConflictCallback(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public void onFailed() {
        RecordPlayJsPresenter.instance.reportFailure(this.listener, 4, "user deal conflict fail");
    }

    @Override
    public void onDismissed() {
        // Without a configured resource file there is nowhere to record, so the call fails with
        // code 5 before the recorder is touched.
        AbsResource absResource = RecordPlayJsPresenter.recordSdkConfig;
        String path = null;
        if ((absResource != null ? absResource.file : null) == null) {
            Logger.error("RecordPlayJsPresenter", "RecordPlayJsPresenter beginRecord() resource not exist");
            RecordPlayJsPresenter.instance.reportFailure(this.listener, 5, "resource not exist");
            return;
        }
        AudioRecorder audioRecorder = RecordPlayJsPresenter.recordSdk;
        if (audioRecorder != null) {
            AbsResource absResource2 = RecordPlayJsPresenter.recordSdkConfig;
            File res2;
            String absolutePath;
            if (absResource2 != null && (res2 = absResource2.file) != null) {
                absolutePath = res2.getAbsolutePath();
            } else {
                absolutePath = null;
            }
            // Records into the resource file's absolute path; the second output path is passed as
            // an empty string.
            audioRecorder.setOutputPaths(absolutePath == null ? "" : absolutePath, "");
        }
        AbsResource absResource3 = RecordPlayJsPresenter.recordSdkConfig;
        if (absResource3 != null) {
            File res3 = absResource3.file;
            if (res3 != null) {
                path = res3.getAbsolutePath();
            }
        }
        Logger.info("RecordPlayJsPresenter", path);
        AudioRecorder audioRecorder2 = RecordPlayJsPresenter.recordSdk;
        // A null recorder counts as a start failure with code 6, the same as start() returning
        // false.
        if (audioRecorder2 != null && audioRecorder2.start()) {
            RecordPlayJsPresenter.instance.reportSuccess(this.listener);
        } else {
            RecordPlayJsPresenter.instance.reportFailure(this.listener, 6, "start fail");
            Logger.error("RecordPlayJsPresenter", "RecordPlayJsPresenter beginRecord() fail");
        }
    }

    @Override
    public void onCancel() {
        RecordPlayJsPresenter.instance.reportFailure(this.listener, 4, "user cancel for conflict");
    }
}
