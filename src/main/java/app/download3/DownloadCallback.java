/*
 * Receives the asynchronous OkHttp result for one download started by DownloadTask and streams the
 * body into the temporary file. It then either copies the finished file to its destination or
 * keeps a partial file that a later request can resume. State lives on the shared DownloadTask:
 * its volatile cancelled flag is polled after each chunk, and its downloading flag, info fields
 * and statistics are reset when the transfer ends. A transfer ends one of three ways:
 * finishDownload on completion, the cancel branch, or failWithCode with an error code, so the
 * listener hears onComplete, onError, or nothing on cancel.
 */
package app.download3;

import com.yy.sdk.util.NetWorkStateCache;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;

import app.apm.util.AppUtils2;
import app.download.DownloadListener2;
import app.logging.Logger;
import app.report3.ProtoStatisticManager;
import app.threading.SdkHelper;

public class DownloadCallback implements Callback {
    public final DownloadTask task;
    public final DownloadListener2 listener;
    public final int sessionId;
    /**
     * Length of the temporary file when the request was built. It is the first byte asked for in
     * the Range header and the write position for a 206 reply.
     */
    public final long startOffset;
    public final File targetFile;
    /**
     * requestId is the id given to download() and is passed to failWithCode for failure marking.
     * sessionId is the value returned by SdkHelper.markHttpRequest and is used for the cancel and
     * response reports.
     */
    public final int requestId;
    /**
     * Final location; the temporary file is copied here only after the whole body has been read.
     */
    public final String destPath;


    public DownloadCallback(DownloadTask task, DownloadListener2 listener, int requestId, long startOffset, File targetFile, int sessionId, String destFilePath) {
        super();
        this.task = task;
        this.listener = listener;
        this.requestId = requestId;
        this.startOffset = startOffset;
        this.targetFile = targetFile;
        this.sessionId = sessionId;
        this.destPath = destFilePath;
    }

    @Override  // okhttp3.Callback
    public void onFailure(Call call, IOException e) {
        // A failure before any response arrives is reported as 1002, the same code as an
        // unsuccessful HTTP status.
        this.task.failWithCode(this.listener, 1002, this.requestId);
    }

    @Override  // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        RandomAccessFile raf = null;
        try {
            if(response != null && response.isSuccessful()) {
                // For a 200 reply the total is just the body's content length.
                long totalLen = response.body().contentLength();
                long received;
                // Example: startOffset 1000 and a 206 body of 4000 bytes give totalLen 5000, and
                // received starts at 1000, which is 20 percent.
                if(response.code() == 206) {
                    // Partial content: the body continues after the bytes already on disk
                    totalLen = response.body().contentLength() + this.startOffset;
                    received = this.startOffset;
                }
                else {
                    // Any other success status sends the whole file, so stale bytes from an
                    // earlier partial download are dropped and writing starts at zero.
                    this.targetFile.delete();
                    received = 0L;
                }
                // Mode rwd writes every change to the file content synchronously to the storage
                // device.
                raf = new RandomAccessFile(this.targetFile, "rwd");
                // Seeks only when resuming; after the delete above the file is empty and position
                // 0 is already correct.
                if(received > 0) {
                    raf.seek(this.startOffset);
                }
                is = response.body().byteStream();
                // Reads in 8192-byte chunks.
                byte[] buffer = new byte[0x2000];
                while(true) {
                    int bufferLen = is.read(buffer);
                    if(bufferLen == -1) {
                        // End of stream: the data is flushed to storage before it is copied to the
                        // destination, and totalLen is passed on as the size reported to
                        // statistics.
                        raf.getFD().sync();
                        this.finishDownload(totalLen);
                        return;
                    }
                    raf.write(buffer, 0, bufferLen);
                    received += ((long)bufferLen);
                    DownloadListener2 listener = this.listener;
                    if(listener != null) {
                        // Percentage of totalLen; for example, 2500 of 5000 bytes gives 50.
                        listener.onProgress((int)(received * 100f / totalLen));
                    }
                    // Cancellation is checked only after a chunk has been written, so that chunk
                    // stays in the partial file.
                    if(this.task.cancelled) {
                        break;
                    }
                }
                // Cancelled: keep the partial file so a later download can resume it
                raf.getFD().sync();
                // Truncates the file to the bytes actually received, so its length matches the
                // start offset a later resume will read from it.
                raf.setLength(received);
                this.task.downloading = false;
                this.task.cancelled = false;
                DownloadTask task = this.task;
                // Clears referer and tempPath directly; the url field keeps its value, unlike the
                // setTaskInfo reset used on the other endings.
                task.referer = null;
                task.tempPath = null;
                ProtoStatisticManager.getInstance().reportCanceled(this.sessionId);
            }
            else {
                // The partial file is deleted only while the network is connected; when offline it
                // is kept for a later resume.
                if(NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
                    AppUtils2.deleteRecursively(this.targetFile);
                }
                this.task.failWithCode(this.listener, 1002, this.requestId);
            }
        }
        catch(FileNotFoundException e) {
            // Each exception type maps to its own code: 1004 for file not found, 1005 for a
            // malformed URL, 1006 for other I/O errors and 1007 for anything else.
            e.printStackTrace();
            this.task.failWithCode(this.listener, 1004, this.requestId);
            Logger.warn(DownloadTask.TAG, "onResponse: 1 " + e.getMessage());
        }
        catch(MalformedURLException e) {
            e.printStackTrace();
            this.task.failWithCode(this.listener, 1005, this.requestId);
            Logger.warn(DownloadTask.TAG, "onResponse: 2 " + e.getMessage());
        }
        catch(IOException e) {
            e.printStackTrace();
            this.task.failWithCode(this.listener, 1006, this.requestId);
            Logger.warn(DownloadTask.TAG, "onResponse: 3 " + e.getMessage());
        }
        catch(Exception e) {
            e.printStackTrace();
            this.task.failWithCode(this.listener, 1007, this.requestId);
            Logger.warn(DownloadTask.TAG, "onResponse: 4 " + e.getMessage());
        }
        finally {
            // Runs on every path, including the cancel and error branches, so the stream, file and
            // response are always released.
            DownloadTask.closeQuietly(is);
            DownloadTask.closeQuietly(raf);
            DownloadTask.closeQuietly(response);
        }
    }

    /**
     * receviedSize is the totalLen computed in onResponse.
     */
    public final void finishDownload(long receviedSize) {
        File destFile = new File(this.destPath);
        // Creates missing parent directories and removes any existing file at the destination so
        // that the copy replaces it.
        if(!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        if(destFile.exists()) {
            destFile.delete();
        }
        // The temporary file is removed only after a successful copy; if the copy fails it stays
        // on disk and code 1001 is reported.
        if(AppUtils2.copyFile(this.targetFile, destFile)) {
            AppUtils2.deleteRecursively(this.targetFile);
            DownloadTask task = this.task;
            DownloadListener2 listener = this.listener;
            int sessionId = this.sessionId;
            SdkHelper.markHttpResponse(sessionId);
            // The success report runs before setTaskInfo clears referer, which it passes as the
            // URL.
            task.reportFinish(true, "", task.referer, receviedSize);
            task.setTaskInfo("", null, null);
            task.downloading = false;
            task.cancelled = false;
            // The listener receives the destination file, not the temporary one.
            if(listener != null) {
                listener.onComplete(destFile);
            }
        }
        else {
            this.task.failWithCode(this.listener, 1001, this.requestId);
        }
    }
}
