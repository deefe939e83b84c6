/*
 * Token-request listener that, once a token arrives, uploads the stored database records of the
 * manager reached through its UploadRecordChecker; a failed request is only logged as an error.
 */
package app.upload.task;

import app.logging.Logger;
import app.upload.http.TokenResultListener;

public class CacheUploadTokenListener implements TokenResultListener {
    public final UploadRecordChecker recordChecker;

    public CacheUploadTokenListener(UploadRecordChecker uploadRecordChecker) {
        recordChecker = uploadRecordChecker;
    }

    @Override
    public void onSuccess(int code, String value) {
        UploadManager.uploadDbRecords(recordChecker.manager);
    }

    @Override
    public void onFailure(int code, String msg) {
        Logger.error("uploadfile", "upload cache fail for no token");
    }
}
