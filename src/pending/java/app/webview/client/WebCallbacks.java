package app.webview.client;

@b0.c
public final class WebCallbacks {
    public static ProgressListener progressListener;

    public static String cachedValue = "";

    @b0.c
    public interface ProgressListener {
        void onProgress(int i);
    }
}
