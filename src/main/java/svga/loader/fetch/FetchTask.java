/*
 * Downloads one HTTP resource on the calling thread and buffers the whole body in memory. It then
 * hands the body to the request's callback as a stream. The shared FetchRequest carries the URL,
 * the callback and a cancel flag that HttpCancellable can set from another thread. The callback is
 * re-read before each use because cancelling sets it to null. Callbacks come as onStart, then
 * onProgress updates, then onSuccess, or onFailure on an exception; a cancel ends the download
 * with no final callback.
 */
package svga.loader.fetch;

import kotlin.io.CloseableKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class FetchTask implements Runnable {
    public final HttpFetcher.FetchRequest request;

    public FetchTask(HttpFetcher.FetchRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
                URLConnection connection = request.url.openConnection();
                HttpURLConnection urlConnection = connection instanceof HttpURLConnection ? (HttpURLConnection) connection : null;
                // A non-HTTP URL, such as a file: URL, ends the task with no callback at all.
                if (urlConnection == null) {
                    return;
                }

                // Connect and read use the same timeout.
                urlConnection.setConnectTimeout(20000);
                urlConnection.setReadTimeout(20000);
                urlConnection.setRequestMethod("GET");
                // Failures in connect or getInputStream, such as an HTTP error status, are caught
                // below and reported through onFailure before onStart is ever called.
                urlConnection.connect();
                InputStream inputStream = urlConnection.getInputStream();
                Throwable inputError = null;
                try {
                    FetchCallback callback = request.callback;
                    if (callback != null) {
                        callback.onStart(request.url.toString());
                    }

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Throwable outputError = null;

                    try {
                        int contentLength = urlConnection.getContentLength();
                        double downloadedLength = 0.0;
                        byte[] buffer = new byte[4096];

                        int bytesRead;
                        // The cancel flag is tested before every 4096-byte read, so a cancel only
                        // takes effect once an in-progress read returns.
                        while (!request.cancelled.get() && (bytesRead = inputStream.read(buffer, 0, 4096)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                            downloadedLength += bytesRead;
                            FetchCallback callBack = request.callback;
                            if (callBack != null && contentLength > 0) {
                                // With no Content-Length header, contentLength is -1, so no
                                // progress is reported; 2048 of 8192 bytes gives 25.
                                callBack.onProgress((int) (downloadedLength / contentLength * 100));
                            }
                        }

                        // A cancelled download skips both onSuccess and onFailure; the finally
                        // blocks still close both streams.
                        if (request.cancelled.get()) {
                            return;
                        }

                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

                        try {
                            FetchCallback successCallback = request.callback;
                            if (successCallback != null) {
                                successCallback.onSuccess(byteArrayInputStream);
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                // If onSuccess throws, the buffer stream is closed with any close
                                // error suppressed into that error, which is then rethrown.
                                CloseableKt.closeFinally(byteArrayInputStream, error);
                            }
                        }

                        CloseableKt.closeFinally(byteArrayInputStream, (Throwable) null);
                    } catch (Throwable error) {
                        outputError = error;
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(byteArrayOutputStream, outputError);
                    }
                } catch (Throwable error) {
                    inputError = error;
                    throw error;
                } finally {
                    CloseableKt.closeFinally(inputStream, inputError);
                }
            } catch (Exception e) {
                // Only Exceptions reach here, including one thrown by onSuccess, which then also
                // triggers onFailure; an Error escapes run() without a callback.
                FetchCallback callback = request.callback;
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

    }

}
