package app.download2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.AppUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import service.http.HttpService;
import service.module.ModuleRegistry;

/**
 * Downloads a network image into the gallery file's output stream (run on the network executor),
 * then tells the callback on the main thread whether the file was written.
 */
public final class ImageSaveTask implements Runnable {
    public final String imageUrl;
    public final OutputStream outputStream;
    public final DownloadCallback callback;

    public ImageSaveTask(Object host, String suffix, OutputStream outputStream, DownloadCallback callback, String imageUrl) {
        this.outputStream = outputStream;
        this.callback = callback;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        Request request = new Request.Builder().url(imageUrl).build();
        try (Response response = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(request).execute();
             OutputStream out = outputStream) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                AppUtils.notifyFailure(callback);
                return;
            }
            InputStream in = body.byteStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            AppUtils.notifySuccess(callback);
        } catch (IOException e) {
            AppUtils.notifyFailure(callback);
        }
    }
}
