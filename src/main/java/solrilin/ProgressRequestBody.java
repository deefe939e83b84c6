/*
 * Wraps another OkHttp request body and reports upload progress as its bytes are written. writeTo
 * places a CountingSink between the delegate and the real sink; each write through it adds to a
 * running byte count and passes that count and the delegate's length to the upload callback held
 * by the listener. Length and content type come straight from the delegate.
 */
package solrilin;

import app.httpdns.UploadListenerHolder;
import okio.Okio;
import app.httpdns.service.UploadCallback;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Sink;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

public class ProgressRequestBody extends RequestBody {
    public CountingSink countingSink;
    public RequestBody delegate;
    public ProgressListener progressListener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        // An IOException is printed and reported as -1, the value OkHttp uses for an unknown
        // length.
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1L;
        }
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh CountingSink on each call restarts the count at zero, so a repeated write
        // reports progress from the start.
        BufferedSink buffer = Okio.buffer(countingSink = new CountingSink(sink));
        delegate.writeTo(buffer);
        // The flush pushes bytes still held in the buffer through the CountingSink; without it the
        // last chunk would not reach the real sink or be counted.
        buffer.flush();
    }

    /**
     * Empty type; CountingSink casts the listener to UploadListenerHolder.Callback to reach its
     * callback.
     */
    public interface ProgressListener {
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0L;

        public CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public void write(Buffer buffer, long byteCount) throws IOException {
            super.write(buffer, byteCount);
            // Counted after the forward succeeds, so a failed write is not added. A 20000-byte
            // body written as 8192, 8192 and 3616 bytes reports 8192, 16384 and 20000 against a
            // total of 20000.
            long written = bytesWritten += byteCount;
            ProgressRequestBody body = ProgressRequestBody.this;
            ProgressListener listener = body.progressListener;
            // The int casts keep exact values only up to Integer.MAX_VALUE bytes.
            int progress = (int) written;
            int total = (int) body.contentLength();
            // Progress goes to the upload callback held by the listener.
            UploadCallback callback = ((UploadListenerHolder.Callback) listener).uploadCallback;
            // A null callback skips reporting; the listener itself must be an
            // UploadListenerHolder.Callback or the cast above throws ClassCastException.
            if (callback != null) {
                callback.onProgress(progress, total);
            }
        }
    }
}
