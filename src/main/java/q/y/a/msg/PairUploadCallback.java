/*
 * Forwards one upload's events to the listener as an UploadManager and does nothing at all when
 * the listener is null. A success reply must parse into a pair of two non-empty strings. Both go,
 * in pair order, in an UploadSuccessTask handed to MessageThreads.runOnImThread. If either string
 * is empty the upload fails with the fixed code 8, and the server's code is never forwarded.
 */
package q.y.a.msg;

import android.text.TextUtils;
import android.util.Pair;

import app.httpdns.HttpHelpUtil;
import app.chat.MessageMarker;
import app.chat.cache.UploadManager;
import app.chat.cache.UploadSuccessTask;
import app.message.sync.MessageThreads;
import app.httpdns.service.UploadCallback;

public class PairUploadCallback implements UploadCallback {
    /**
     * Unlike FileUploadCallback, the listener comes before the key in this constructor.
     */
    public PairUploadCallback(MessageSessionStub messageSessionStub, MessageMarker.Tag listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    public final MessageMarker.Tag listener;
    public final String key;

    @Override
    public void onError(int err, String msg, Throwable th) {
        MessageMarker.Tag listener = this.listener;
        if (listener != null) {
            ((UploadManager) listener).onFailure(this.key, err);
        }
    }

    @Override
    public void onProgress(int progress, int total) {
        MessageMarker.Tag listener = this.listener;
        if (listener != null) {
            // reportProgress takes total before progress, the reverse of this callback's
            // parameters.
            UploadManager.reportProgress((UploadManager) listener, total, progress);
        }
    }

    @Override
    public void onSuccess(int code, String result) {
        MessageMarker.Tag listener = this.listener;
        if (listener != null) {
            Pair<String, String> urls = HttpHelpUtil.parseUrlAndThumbPair(result);
            // Both strings must be present; one empty side fails the whole upload.
            if (TextUtils.isEmpty((CharSequence)urls.first) || TextUtils.isEmpty((CharSequence)urls.second)) {
                ((UploadManager) this.listener).onFailure(this.key, 8);
                return;
            }
            MessageThreads.runOnImThread(new UploadSuccessTask((UploadManager) this.listener, this.key, new String[]{urls.first, urls.second}));
        }
    }
}
