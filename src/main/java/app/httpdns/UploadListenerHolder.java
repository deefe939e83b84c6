package app.httpdns;

import androidx.annotation.Nullable;

import app.httpdns.service.UploadCallback;
import solrilin.ProgressRequestBody;

/** Progress listeners that carry the upload callback ProgressRequestBody reports to. */
public final class UploadListenerHolder {
    private UploadListenerHolder() {
    }

    /** The listener of one original-quality upload: its byte progress goes to uploadCallback. */
    public static final class Callback implements ProgressRequestBody.ProgressListener {
        @Nullable
        public final UploadCallback uploadCallback;

        public Callback(@Nullable UploadCallback uploadCallback) {
            this.uploadCallback = uploadCallback;
        }
    }
}
