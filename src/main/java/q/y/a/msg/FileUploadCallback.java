/*
 * Forwards one upload's error, progress and success events to the listener, cast to UploadManager
 * on every path, with key naming both the upload and the local file. On success it parses a URL
 * from the server reply. It also computes the MD5 of the file at key and hands both, in an
 * UploadSuccessTask, to MessageThreads.runOnImThread. A reply that yields no URL is turned into
 * onFailure with the reply's own retCode.
 */
package q.y.a.msg;

import android.text.TextUtils;

import java.io.File;
import java.util.regex.Pattern;

import app.httpdns.HttpHelpUtil;
import solrilin.DeviceUtils;
import app.chat.MessageMarker;
import app.chat.cache.UploadManager;
import app.chat.cache.UploadSuccessTask;
import app.message.sync.MessageThreads;
import app.net.info.NetworkUtils2;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.httpdns.service.UploadCallback;

public class FileUploadCallback implements UploadCallback {
    public final String key;
    public final MessageMarker.Tag listener;
    
    public FileUploadCallback(MessageSessionStub stub, String key, MessageMarker.Tag listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg, Throwable th) {
        ((UploadManager) this.listener).onFailure(this.key, code);
    }

    @Override
    public void onProgress(final int progress, final int total) {
        // reportProgress takes total before progress, the reverse of this callback's parameter
        // order.
        UploadManager.reportProgress((UploadManager) this.listener, total, progress);
    }

    @Override
    public void onSuccess(int retCode, String result) {
        String httpUrl = HttpHelpUtil.parseUrlFromResult2(result);
        // TextUtils.isEmpty covers both null and "", so either result counts as a failed upload
        // even though onSuccess was called.
        if (!TextUtils.isEmpty(httpUrl)) {
            String localPath = this.key;
            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
            String md5String = NetworkUtils2.TAG;
            String fileMd5OrNull = MD5Utils.fileMd5(new File(localPath));
            MessageMarker.Tag tag = this.listener;
            // The array order is fixed: remote URL at index 0, file MD5 at index 1.
            MessageThreads.runOnImThread(new UploadSuccessTask((UploadManager) tag, this.key, new String[]{httpUrl, fileMd5OrNull}));
            return;
        }
        ((UploadManager) this.listener).onFailure(this.key, retCode);
    }
}
