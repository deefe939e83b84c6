package app.voice.main.screen.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.logging.Logger;

/**
 * Watches the internal and external image stores for new pictures, where a screenshot lands.
 * While started (context set and the observers registered by the starter) it keeps the uri of the
 * last changed image; stop() stops that, and the application's onTerminate unregisters the
 * observers. Nothing in the tree starts it yet, so its context stays null.
 */
public final class ScreenshotObserverManager {
    private static final String TAG = "ScreenshotObserver";
    private static volatile ScreenshotObserverManager instance;

    public Context context;
    public volatile boolean started;
    public volatile Uri lastChangedUri;
    public final ContentObserver internalObserver = new ImageObserver();
    public final ContentObserver externalObserver = new ImageObserver();

    public static ScreenshotObserverManager getInstance() {
        if (instance == null) {
            synchronized (ScreenshotObserverManager.class) {
                if (instance == null) {
                    instance = new ScreenshotObserverManager();
                }
            }
        }
        return instance;
    }

    public void stop() {
        this.started = false;
        this.lastChangedUri = null;
    }

    private final class ImageObserver extends ContentObserver {
        ImageObserver() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!started || uri == null) {
                return;
            }
            lastChangedUri = uri;
            Logger.d(TAG, "image changed: " + uri);
        }
    }
}
