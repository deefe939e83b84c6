/*
 * Drives a separate playback service over its binder interface: bindService starts and binds it,
 * and MusicServiceConnection stores the interface. A content observer on the music list provider
 * posts a debounced reload message to a background handler thread, which reads the list's music
 * ids in order and enqueues them. While filterList holds entries those reloads are skipped, which
 * is how replaceQueue keeps a caller-supplied queue from being overwritten by list changes. Calls
 * to the service check the service field first, so calls made before connection or after
 * clearConfig return a default instead of failing.
 */
package app.music.download;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.logging.Logger;
import app.music.list.MediaPlaybackInterface;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.util.CommonUtils;
import app.core.AppState;
import app.apm.util.AppUtils2;

import com.draravik.content.provider.MyMusicListProvider;
import com.draravik.musicplayer.MediaPlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicPlayerManager
{
    /**
     * Assigned lazily under the class lock in getInstance; volatile so other threads see the
     * assigned manager.
     */
    public static volatile MusicPlayerManager instance;
    public Context context;
    /**
     * Non-null from bindService until clearConfig; bindService uses it to refuse a second binding,
     * and stopAndUnbind uses it to decide whether to unbind.
     */
    public ServiceConnection serviceConnection;
    /**
     * Null until onServiceConnected and again after clearConfig; most methods copy it to a local
     * before calling it.
     */
    public MediaPlaybackInterface service;
    
    public ContentObserver contentObserver;
    /**
     * While non-empty, message 1000 leaves the play queue alone; replaceQueue fills it when asked
     * for a queue not tied to the list, and clearFilter empties it.
     */
    public final List<Long> filterList;
    /**
     * Background thread "inner" whose looper runs handler, so the provider query done on reload
     * stays off the calling thread.
     */
    public HandlerThread handlerThread;
    public Handler handler;

    /**
     * Undoes the state set by bindService and onServiceConnected; afterwards bindService may bind
     * again because serviceConnection is null.
     */
    public final void clearConfig() {
        Logger.info("MPM", "clear config");
        this.serviceConnection = null;
        this.service = null;
        this.context.getContentResolver().unregisterContentObserver(this.contentObserver);
    }

    /**
     * Starts the playback service and binds it through MusicServiceConnection, which hands its
     * binder to this manager and loads the queue; from then on changes of the music list reload
     * the queue. stopAndUnbind and clearConfig undo it; a call while bound does nothing.
     */
    public final void bindService() {
        if (this.serviceConnection != null) {
            return;
        }
        Intent intent = new Intent(this.context, MediaPlaybackService.class);
        // Starting before binding keeps the service running on its own start after an unbind,
        // until stopAndUnbind also stops it.
        this.context.startService(intent);
        this.serviceConnection = new MusicServiceConnection(this);
        this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
        // Registered with notifyForDescendants true, so changes to URIs under musicUri also fire
        // onChange.
        this.context.getContentResolver().registerContentObserver(MyMusicListProvider.musicUri, true, this.contentObserver);
    }

    public final void clearFilter() {
        ConfigEntry config = Preferences.deviceIdProvider;
        // The filter is kept while a label selection is stored, so list changes still do not
        // reload the queue in that case.
        if (AppUtils2.isEmpty(Preferences.UserPrefHolder.musicLabelPref.getLabelSelection())) {
            this.filterList.clear();
            Logger.info("MPM", "clear filter");
        }
    }

    public final void enqueue(final List<Long> list, final int n) {
        if (AppUtils2.isEmpty(list)) {
            return;
        }
        final MediaPlaybackInterface service = this.service;
        if (service == null) {
            Logger.error("MPM", "enqueue no service.");
        } else {
            int i = 0;
            try {
                final long[] array = new long[list.size()];
                while (i < array.length) {
                    // Each Long is unboxed here; only RemoteException is caught below, so an
                    // unboxing failure propagates to the caller.
                    array[i] = (long)list.get(i);
                    ++i;
                }
                // n is passed unchanged as the second argument of enqueueAt; adjustQueue uses 4
                // for items before the kept one and 3 for items after it.
                service.enqueueAt(array, n);
            }
            catch (RemoteException ex) {
                Logger.error("MPM", "enqueue failure!!!! " + n);
                ex.printStackTrace();
            }
        }
    }
    
    public final void loadQueue(@NonNull final MediaPlaybackInterface mediaPlaybackInterface, @NonNull final List<Long> list) {
        int i = 0;
        long[] array = null;
        try {
            // An empty list makes no call at all; any exception, including a failed unboxing, is
            // printed and swallowed, unlike in enqueue.
            if (!list.isEmpty()) {
                array = new long[list.size()];
                while (i < array.length) {
                    array[i] = (long)list.get(i);
                    ++i;
                }
                mediaPlaybackInterface.enqueue(array);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these getters returns a fixed default when there is no service or the remote call
     * fails: 0 for duration, position and queue size, -1 for the audio id, and false for playing.
     */
    public long getDuration() {
        final MediaPlaybackInterface service = this.service;
        long duration = 0L;
        if (service != null) {
            try {
                duration = service.getDuration();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return duration;
    }
    
    public long getAudioId() {
        final MediaPlaybackInterface service = this.service;
        long audioId = -1L;
        if (service != null) {
            try {
                audioId = service.getAudioId();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return audioId;
    }
    
    public long getCurrentPosition() {
        final MediaPlaybackInterface service = this.service;
        long n = 0L;
        if (service != null) {
            try {
                n = service.getSeekPosition();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return n;
    }
    
    public int getQueueSize() {
        final MediaPlaybackInterface service = this.service;
        int length = 0;
        if (service != null) {
            try {
                final long[] queue = service.getQueue();
                length = 0;
                // A null queue from the service counts as size 0.
                if (queue != null) {
                    length = queue.length;
                }
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
                length = 0;
            }
        }
        return length;
    }
    
    public boolean isPlaying() {
        final MediaPlaybackInterface service = this.service;
        boolean playing = false;
        if (service != null) {
            try {
                playing = service.isPlaying();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        return playing;
    }
    
    public void pausePlayback() {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                service.pause();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void removeFromQueue(final long audioId) {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                service.removeFromQueue(audioId);
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public void startPlayback() {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                service.play();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }
    
    public void stopPlayback() {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                service.stop();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void playNext(final long audioId) {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                // Seeks to the given audio id with 1 as the second argument of seekTo;
                // replaceQueue uses this to start the first song of a new queue.
                service.seekTo(audioId, 1);
            }
            catch (RemoteException ex) {
                Logger.error("MPM", "enqueue failure!!!");
                ex.printStackTrace();
            }
        }
    }

    public final int moveQueueItem(final int from, final int to) {
        final MediaPlaybackInterface service = this.service;
        if (service != null) {
            try {
                // The two indices go to findQueueIndex as they are; callers pass Short.MAX_VALUE
                // (32767) as the second value.
                service.findQueueIndex(from, to);
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
            }
        }
        // The result is -1 in every case, and no caller here reads it.
        return -1;
    }
    
    public synchronized static MusicPlayerManager getInstance() {
        if (MusicPlayerManager.instance == null) {
            MusicPlayerManager.instance = new MusicPlayerManager(AppState.getContext());
        }
        return MusicPlayerManager.instance;
    }
    
    // Keeps the current item and rebuilds the queue around it from the given list.
    public final int adjustQueue(final int n, final int n2, @NonNull final List<Long> list) {
        int n3;
        // The result is -1 for each move step taken, so 0, -1 or -2. Example: n=2, queue size 5,
        // n2=1, list [a,b,c,d]: moveQueueItem(3, 32767) makes it -1, moveQueueItem(0, 1) makes it
        // -2, [a] is enqueued with 4, [c,d] with 3, and b at index n2 is never enqueued.
        if (n + 1 < this.getQueueSize()) {
            this.moveQueueItem(n + 1, Short.MAX_VALUE);
            n3 = -1;
        }
        else {
            n3 = 0;
        }
        if (n > 0) {
            this.moveQueueItem(0, n - 1);
            --n3;
        }
        if (n2 > 0) {
            this.enqueue(list.subList(0, n2), 4);
        }
        if (n2 + 1 < list.size()) {
            this.enqueue(list.subList(n2 + 1, list.size()), 3);
        }
        return n3;
    }
    
    public void replaceQueue(final boolean b, @NonNull final List<Long> list, final long n) {
        final MediaPlaybackInterface service = this.service;
        if (service == null) {
            Logger.error("MPM", "replaceQueueList no service.");
            return;
        }
        List<Long> newQueue;
        // A null copy becomes an immutable empty list, which is only read below.
        if ((newQueue = AppUtils2.copyList(list)) == null) {
            newQueue = Collections.emptyList();
        }
        final MediaPlaybackInterface currentService = this.service;
        int bufferPercent;
        if (currentService != null) {
            try {
                // The buffer percent also serves as the usability test: -1 from a remote failure
                // or a missing service disables keeping the current song.
                bufferPercent = currentService.getBufferPercent();
            }
            catch (RemoteException ex) {
                ex.printStackTrace();
                bufferPercent = -1;
            }
        }
        else {
            bufferPercent = -1;
        }
        final int indexOf = newQueue.indexOf(n);
        // The current song is kept only if the buffer percent was read and the id n is in the new
        // queue.
        final int n2 = (bufferPercent >= 0 && indexOf >= 0) ? 1 : 0;
        final boolean playing = this.isPlaying();
        int n3 = 0;
        if (n2 != 0) {
            // Used only for the log. A zero duration makes the float division Infinity or NaN,
            // which the int cast turns into Integer.MAX_VALUE or 0.
            n3 = (int)(this.getCurrentPosition() * 100.0f / this.getDuration());
        }
        if (n2 != 0) {
            CommonUtils.logBuilderIntI(CommonUtils.buildStrIntStrIntStr("music remain:", n3, ", ", bufferPercent, "/"), indexOf, "MPM");
        }
        this.filterList.clear();
        // Both branches rebuild the queue the same way. b only decides whether filterList stays
        // empty, so later list changes reload the queue, or holds the new queue, so those changes
        // are ignored.
        if (b) {
            if (n2 == 0) {
                this.moveQueueItem(0, Short.MAX_VALUE);
                this.loadQueue(service, newQueue);
            }
            else {
                this.adjustQueue(bufferPercent, indexOf, newQueue);
            }
        }
        else {
            this.filterList.addAll(newQueue);
            if (n2 == 0) {
                this.moveQueueItem(0, Short.MAX_VALUE);
                this.loadQueue(service, newQueue);
            }
            else {
                this.adjustQueue(bufferPercent, indexOf, newQueue);
            }
        }
        // Example: playing, n=7 and new list [3,5]: 7 is absent, so the list is loaded through
        // loadQueue and playNext(3) follows; if 7 were kept, no seek is made.
        if (playing && n2 == 0 && !AppUtils2.isEmpty(newQueue)) {
            this.playNext(newQueue.get(0));
        }
    }
    
    public void stopAndUnbind() {
        Logger.info("MPM", CommonUtils.newBuilderStr("stopAndUnbind , mService = ").append(this.service).append(" mServiceConnection = ").append(this.serviceConnection).toString());
        // Unbinding and stopping happen only while bound; the filter is still cleared in every
        // case.
        if (this.serviceConnection != null) {
            // Both steps are needed because bindService both started and bound the service;
            // unbinding alone would leave the started service running.
            this.context.unbindService(this.serviceConnection);
            this.context.stopService(new Intent(this.context, MediaPlaybackService.class));
            this.clearConfig();
        }
        this.clearFilter();
    }
    
    public MusicPlayerManager(final Context context) {
        // new Handler() binds to the constructing thread's Looper, so construction must happen on
        // a thread that has one; onChange runs there and only posts work.
        this.contentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(final boolean b) {
                super.onChange(b);
                // Dropping a pending 1000 before posting debounces bursts: three changes 20 ms
                // apart give one reload 50 ms after the last.
                MusicPlayerManager.this.handler.removeMessages(1000);
                MusicPlayerManager.this.handler.sendEmptyMessageDelayed(1000, 50L);
            }
        };
        this.filterList = new ArrayList<Long>();
        this.context = context;
        (this.handlerThread = new HandlerThread("inner")).start();
        this.handler = new Handler(this.handlerThread.getLooper()) {
            // Message 1000 reloads the play queue from the music list provider.
            @Override
            public void handleMessage(final Message message) {
                if (message.what != 1000) {
                    return;
                }
                final MediaPlaybackInterface service = MusicPlayerManager.this.service;
                if (service == null) {
                    Logger.error("MPM", "service null.");
                }
                else if (!AppUtils2.isEmpty(MusicPlayerManager.this.filterList)) {
                    Logger.info("MPM", CommonUtils.newBuilderStr("ignore load music list:").append(MusicPlayerManager.this.filterList.size()).toString());
                }
                else {
                    Logger.info("MPM", "start load music list data.");
                    final ArrayList<Long> list = new ArrayList<Long>();
                    Cursor query = null;
                    try {
                        // There is no selection, so rows of every islocal value are read; only
                        // music_id is fetched, ordered by music_order.
                        query = MusicPlayerManager.this.context.getContentResolver().query(MyMusicListProvider.musicUri, new String[] { "music_id" }, (String)null, (String[])null, "music_order ASC");
                        if (query != null) {
                            final int columnIndex = query.getColumnIndex("music_id");
                            while (query.moveToNext()) {
                                list.add(query.getLong(columnIndex));
                            }
                        }
                        MusicPlayerManager.this.loadQueue(service, list);
                    }
                    catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                    finally {
                        if (query != null) {
                            query.close();
                        }
                    }
                    Logger.info("MPM", "load music list data finish.");
                }
            }
        };
        ConfigEntry config = Preferences.deviceIdProvider;
        // Every construction writes null under key_music_label_selection in the user's label
        // preferences.
        Preferences.UserPrefHolder.musicLabelPref.putIntegerList("key_music_label_selection", null);
    }
}
