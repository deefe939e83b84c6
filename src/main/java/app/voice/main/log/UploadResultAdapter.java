package app.voice.main.log;

import java.util.Map;

import app.logging.FileUploadCallback;
import app.upload.http.UploadReporter;

/**
 * Puts a plain upload-result callback in UploadReporter's reporter slot, which must be both an
 * UploadReporter.Reporter and a FileUploadCallback: each result map is handed on unchanged.
 */
public final class UploadResultAdapter implements UploadReporter.Reporter, FileUploadCallback {
    public final FileUploadCallback callback;

    public UploadResultAdapter(FileUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUploadResult(Map<String, String> result) {
        callback.onUploadResult(result);
    }
}
