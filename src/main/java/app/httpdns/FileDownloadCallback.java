/*
 * Streams a successful OkHttp response body into a temporary sibling of the target file, then
 * hands that temp file to HttpHelpUtil.renameWithoutSuffix, and reports true only when that call
 * returns true. Every outcome, including a network failure, reaches the listener as one boolean
 * posted through HttpHelpUtil.mainHandler, and a null listener is tolerated.
 */
package app.httpdns;

import okhttp3.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;

/**
 * 文件下载回调
 */
public class FileDownloadCallback implements okhttp3.Callback {
    public final HttpHelpUtil.ResultCallback listener;
    public final File targetFile;

    public FileDownloadCallback(final HttpHelpUtil.ResultCallback resultCallback, final File file) {
        this.listener = resultCallback;
        this.targetFile = file;
    }

    @Override
    public void onFailure(final okhttp3.Call call, final IOException e) {
        HttpHelpUtil.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
    }

    @Override
    public void onResponse(final okhttp3.Call call, final Response response) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        boolean result = false;

        if (response != null && response.isSuccessful()) {
            // The download goes to "<target>.tmp" (for example /a/b.apk becomes /a/b.apk.tmp), so
            // a partial body never sits at the target path.
            File tmpFile = new File(targetFile.getAbsolutePath() + "." + "tmp");
            int read;
            try {
                in = response.body().byteStream();
                byte[] buffer = new byte[4096];
                out = new FileOutputStream(tmpFile);

                // Copies in 4096-byte chunks until read returns -1. A read or write error jumps to
                // the catches with result still false.
                while(true) {
                    if ((read = in.read(buffer)) == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }

                boolean renamed = HttpHelpUtil.renameWithoutSuffix(tmpFile);
                result = renamed;
            } catch (FileNotFoundException notFound) {
                notFound.printStackTrace();
            } catch (MalformedURLException malformedUrl) {
                malformedUrl.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                HttpHelpUtil.closeQuietly(in);
                HttpHelpUtil.closeQuietly(out);
                HttpHelpUtil.closeQuietly(response);
                // This runs after the streams are closed. Whatever is still at the .tmp path, such
                // as a half-written file left by an exception, is removed.
                if (tmpFile.exists()) {
                    tmpFile.delete();
                }
            }
        } else if (response != null) {
            // A non-2xx response is only closed, and result stays false.
            HttpHelpUtil.closeQuietly(response);
        }

        // Effectively final copy: result is reassigned above, so the anonymous Runnable can
        // capture only this copy.
        boolean valueBool = result;

        // 回调主线程通知
        HttpHelpUtil.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResult(valueBool);
                }
            }
        });
    }
}
