package app.upload.task;

import app.logging.Logger;
import app.upload.http.TokenResultListener;

/**
 * Uploads the manager's cache once a token arrives; a failed request only logs and leaves the
 * cache unsent.
 */
public class RetryTokenListener implements TokenResultListener {
    public final UploadManager manager;

    public RetryTokenListener(UploadManager uploadManager) {
        manager = uploadManager;
    }

    @Override
    public void onSuccess(int i, String str) {
        manager.uploadFromCache();
    }

    @Override
    public void onFailure(int i, String str) {
        Logger.error("uploadfile", "upload cache fail for no token");
    }
}
