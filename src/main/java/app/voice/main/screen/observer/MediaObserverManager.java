package app.voice.main.screen.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.logging.Logger;
import net.renvatec.listener.LinkdConnListener;

/**
 * Watches the internal and external media stores and the downloads for new media. While started
 * it keeps the uri of the last changed item and, as a linkd listener, the last connection state;
 * stop() stops that, and the application's onTerminate removes the listener and unregisters the
 * observers. Nothing in the tree starts it yet, so its context stays null.
 */
public final class MediaObserverManager implements LinkdConnListener {
    private static final String TAG = "MediaObserver";
    private static volatile MediaObserverManager instance;

    public Context context;
    public volatile boolean started;
    public volatile Uri lastChangedUri;
    public volatile int linkdState;
    public final ContentObserver internalObserver = new MediaObserver();
    public final ContentObserver externalObserver = new MediaObserver();
    public final ContentObserver downloadObserver = new MediaObserver();

    public static MediaObserverManager getInstance() {
        if (instance == null) {
            synchronized (MediaObserverManager.class) {
                if (instance == null) {
                    instance = new MediaObserverManager();
                }
            }
        }
        return instance;
    }

    public void stop() {
        this.started = false;
        this.lastChangedUri = null;
    }

    @Override
    public void onLinkdConnCookieChanged(int id, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int stat) {
        this.linkdState = stat;
    }

    private final class MediaObserver extends ContentObserver {
        MediaObserver() {
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (!started || uri == null) {
                return;
            }
            lastChangedUri = uri;
            Logger.d(TAG, "media changed: " + uri);
        }
    }
}
