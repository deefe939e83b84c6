/*
 * Token-request listener that has its UploadManager upload from its cache once a token is
 * obtained; a failed request is only logged as an error.
 */
package app.upload.task;

import app.logging.Logger;
import app.upload.http.TokenResultListener;

public class RetryTokenListener implements TokenResultListener {
    public final UploadManager manager;

    public RetryTokenListener(UploadManager uploadManager) {
        manager = uploadManager;
    }

    @Override
    public void onSuccess(int code, String value) {
        manager.uploadFromCache();
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.error("uploadfile", "upload cache fail for no token");
    }
}
