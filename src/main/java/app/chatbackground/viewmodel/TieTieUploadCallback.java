/*
 * Upload callback for a preview photo; every outcome is logged. On success the result is parsed
 * into a URL and thumbnail pair. A non-empty photo URL is sent as a TieTieMessage on the IM
 * thread. After that, a success toast is posted through the view model's toastEvent and its photo
 * URI is cleared.
 */
package app.chatbackground.viewmodel;

import app.httpdns.HttpHelpUtil;
import app.chatbackground.TieTieMessage;
import app.logging.Logger;
import app.util.CommonUtils;

import dora.voice.changer.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.message.sync.MessageThreads;
import app.httpdns.service.UploadCallback;

import sg.bigo.arch.mvvm.PublishData;

public final class TieTieUploadCallback implements UploadCallback {
    public final TieTieViewModel viewModel;

    public TieTieUploadCallback(TieTieViewModel tieTieViewModel) {
        this.viewModel = tieTieViewModel;
    }

    @Override // sdk.core.upload.image.http.callback.UploadCallback
    public void onError(int errorCode, String result, Throwable th) {
        // Errors change nothing in the view model, so photoUriLiveData keeps the photo that was
        // picked.
        Logger.logInfo("TieTieViewModel", "uploadPreviewPhoto fail, errorCode: " + errorCode + ", result: " + result);
    }

    @Override // sdk.core.upload.image.http.callback.UploadCallback
    public void onProgress(int progress, int total) {
    }

    @Override // sdk.core.upload.image.http.callback.UploadCallback
    public void onSuccess(int resultCode, String result) {
        Logger.logInfo("TieTieViewModel", "uploadPreviewPhoto success, resultCode: " + resultCode + ", result: " + result);
        TieTieViewModel tieTieViewModel = this.viewModel;
        Objects.requireNonNull(tieTieViewModel);
        String photoUrl = HttpHelpUtil.parseUrlAndThumbPair(result).first;
        CommonUtils.logConcat("handleUploadPreviewPhotoResult, photoUrl: ", photoUrl, "TieTieViewModel");
        // A null or empty URL ends the method after the log line: no message is sent, no toast is
        // shown, and the photo URI is kept.
        if (!(photoUrl == null || photoUrl.length() == 0)) {
            Intrinsics.checkNotNullExpressionValue(photoUrl, "photoUrl");
            Intrinsics.checkNotNullParameter(photoUrl, "url");
            MessageThreads.runOnImThread(new TieTieMessage(photoUrl));
            PublishData<String> publishData = tieTieViewModel.toastEvent;
            String string = AppUtils2.getString(R.string.tie_tie_send_success_tips);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tie_tie_send_success_tips)");
            tieTieViewModel.postEvent(publishData, string);
            // The URI is cleared only after the send has been scheduled. The message carries the
            // uploaded URL, not this local URI.
            tieTieViewModel.setLiveValue(tieTieViewModel.photoUriLiveData, null);
        }
    }
}
