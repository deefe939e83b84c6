package app.music.list;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.MediaStore;

import com.draravik.musicplayer.MediaPlaybackService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.logging.Logger;

/**
 * Binding to the music playback service, shared by the screens that show the player, and the
 * query of the songs stored on the device.
 */
public final class MusicUtils {
    private static final String TAG = "MusicUtils";

    /** The bound playback service, or null while no screen holds a binding. */
    public static MediaPlaybackInterface service;
    /** One binding per context; the service reference is dropped when the last one goes. */
    public static final HashMap<Context, ServiceBinder> connectionMap = new HashMap<>();
    /** Serialises unbinding. */
    public static final Object lock = new Object();

    private MusicUtils() {
    }

    /**
     * Starts the playback service and binds to it on behalf of the given screen; the callback is
     * told when the binding is up. Returns null when the service could not be bound.
     */
    public static ServiceToken bindToService(Context context, ServiceConnection callback) {
        Context realContext = context;
        if (context instanceof Activity && ((Activity) context).getParent() != null) {
            realContext = ((Activity) context).getParent();
        }
        ContextWrapper wrapper = new ContextWrapper(realContext);
        wrapper.startService(new Intent(wrapper, MediaPlaybackService.class));
        ServiceBinder binder = new ServiceBinder(callback);
        if (wrapper.bindService(new Intent(wrapper, MediaPlaybackService.class), binder, 0)) {
            connectionMap.put(wrapper, binder);
            return new ServiceToken(wrapper);
        }
        Logger.error(TAG, "Failed to bind to service");
        return null;
    }

    public static void unbindFromService(ServiceToken token) {
        if (token == null) {
            Logger.warn(TAG, "Trying to unbind with null token");
            return;
        }
        ContextWrapper wrapper = token.wrappedContext;
        ServiceBinder binder = connectionMap.remove(wrapper);
        if (binder == null) {
            Logger.warn(TAG, "Trying to unbind for unknown Context");
            return;
        }
        synchronized (lock) {
            try {
                wrapper.unbindService(binder);
            } catch (Exception e) {
                Logger.error(TAG, "unbindService exception", e);
            }
        }
        if (connectionMap.isEmpty()) {
            service = null;
        }
    }

    public static boolean isMusicPlaying() {
        MediaPlaybackInterface playback = service;
        if (playback == null) {
            return false;
        }
        try {
            return playback.isPlaying();
        } catch (RemoteException e) {
            Logger.error(TAG, "isMusicPlaying exception", e);
            return false;
        }
    }

    public static final class ServiceToken {
        public final ContextWrapper wrappedContext;

        public ServiceToken(ContextWrapper context) {
            this.wrappedContext = context;
        }
    }

    /** Keeps the bound service in MusicUtils.service and passes both events on to the screen. */
    public static final class ServiceBinder implements ServiceConnection {
        public final ServiceConnection callback;

        public ServiceBinder(ServiceConnection callback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            service = MediaPlaybackInterface.Stub.asInterface(binder);
            if (callback != null) {
                callback.onServiceConnected(className, binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (callback != null) {
                callback.onServiceDisconnected(className);
            }
            service = null;
        }
    }

    public interface QueryCallback {
        void onMusicLoaded(List<MusicInfo> musicList);
    }

    /**
     * Reads the songs in the device's media store off the main thread and hands them to the
     * callback on the main thread. A null selection reads every song; a null sort order keeps the
     * store's default order.
     */
    public static final class QueryMusicTask extends AsyncTask<Void, Void, List<MusicInfo>> {
        private final ContentResolver resolver;
        private final String selection;
        private final QueryCallback callback;
        private final String sortOrder;

        public QueryMusicTask(Context context, String selection, QueryCallback callback, String sortOrder) {
            this.resolver = context.getContentResolver();
            this.selection = selection;
            this.callback = callback;
            this.sortOrder = sortOrder;
        }

        @Override
        protected List<MusicInfo> doInBackground(Void... voids) {
            List<MusicInfo> list = new ArrayList<>();
            String[] projection = {
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.DURATION};
            Cursor cursor = null;
            try {
                cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, selection,
                        null, sortOrder);
                while (cursor != null && cursor.moveToNext()) {
                    MusicInfo info = new MusicInfo();
                    info.musicId = cursor.getLong(0);
                    info.title = cursor.getString(1);
                    info.artist = cursor.getString(2);
                    info.album = cursor.getString(3);
                    info.albumId = cursor.getLong(4);
                    info.duration = cursor.getInt(5);
                    list.add(info);
                }
            } catch (Exception e) {
                Logger.error(TAG, "query music exception", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<MusicInfo> musicList) {
            if (callback != null) {
                callback.onMusicLoaded(musicList);
            }
        }
    }
}
