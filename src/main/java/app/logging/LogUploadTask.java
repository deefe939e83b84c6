/*
 * Runnable that acts only when NetworkUtil2 reports uploads as enabled. It then initialises the
 * shared UploadManager with the application context, a fixed gateway url and the tag "php-upload",
 * sets its paused flag, and installs an UploadRecord as its listener.
 */
package app.logging;

import app.core.AppState;
import app.log.Log2;
import app.upload.UploadRecord;
import app.upload.task.UploadManager;

import java.util.Map;

/**
 * @brief 初始化日志上传
 */
public class LogUploadTask implements Runnable {

    @Override
    public void run() {
        // The check runs each time run() executes. A run while uploads are disabled leaves
        // UploadManager neither initialised nor given a listener.
        if (NetworkUtil2.isUploadEnabled()) {
            Log2.d("uploadfile", "begin init log upload");
            UploadManager.getInstance()
                    .init(AppState.getContext(),
                            "https://gateway.voiceapp.example/ta_forward_hello/forward/magic/hello/brpc_hello_auth/AuthenticationService/unsafeWebMagicGetUploadAuth",
                            "php-upload");

            UploadManager uploadManager = UploadManager.getInstance();
            UploadRecord uploadRecord = new UploadRecord() {

                @Override
                public Map<String, String> getRequestParams() {
                    return NetworkUtil2.buildUploadParams();
                }
            };
            // The flag and the provider are set together, so params come from
            // NetworkUtil2.buildUploadParams() on every getRequestParams() call rather than once.
            uploadManager.paused = true;
            uploadManager.listener = uploadRecord;
        }
    }
}
