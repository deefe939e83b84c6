/*
 * Runs a background music queue that plays songs through the current voice room's karaoke engine
 * rather than a local media player. Clients use the binder stub to edit a queue of music ids,
 * choose a play mode and control playback. openFile turns a queue index into a provider row and a
 * local file path, prepares the inner player, and posts a check message; that message either plays
 * at once or first requests the song's URL. Karaoke end events come back as next-song messages on
 * the main handler, which call gotoNext and openFile again. Room, audio-focus and bind listeners
 * stop, pause or resume playback, and a 15-second heartbeat reports a play count after one minute
 * of listening.
 */
package com.draravik.musicplayer;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.musiccenter.manager.MusicReportManager$1;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.service.KeepForegroundService;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import app.AppUtils;
import app.client.main.AudioFocusManager;
import app.callbacks.RennoRexUtils;
import app.contact.db.MyMusicListDbHelper;
import app.emotion.util.ChatUtil;
import app.music.download.MusicConfig;
import app.music.list.MediaPlaybackInterface;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.player.hls.KaraokeController;
import app.player.hls.KaraokeImpl;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import q.y.c.music.IncMusicPlayCountReq;
import app.login.YYGlobals;
import solrilin.DeviceUtils;
import app.util.CommonUtils;
import app.log3.LogWrapper;
import media.control.MediaEngine;
import app.main.tasks.music.DecryptSongCallable;
import app.main.tasks.music.MusicTrafficReporter;
import app.main.tasks.music.SongDecryptErrorAction;
import app.main.tasks.music.SongDecryptSuccessAction;
import app.core.AppState;
import app.core.BroadcastUtils;
import app.apm.util.AppUtils2;
import app.room.call.RoomEventListener;
import app.room.call.RoomSession;
import app.room.service.RoomServiceImpl;
import app.room.entity.RoomEntity;
import karaoke.KaraokeStatusListener;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.net.info.NetworkUtils2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Queue edits, openFile and the metadata getters synchronize on the service instance, and the
 * binder stub takes the same lock, so a binder call cannot run in the middle of choosing and
 * opening a song.
 */
public class MediaPlaybackService extends KeepForegroundService {
    /**
     * Column order matters: openFile reads the id with getLong(0), so music_id must stay first.
     * Every other read looks its column up by name.
     */
    public static final String[] PROJECTION = new String[]{"music_id", "title", "singer", "music_url", "music_path", "music_length", "type"};

    /**
     * Created in onCreate and set to null in onDestroy; the main handler checks it for null to
     * drop messages that arrive after the service is destroyed.
     */
    public CustomPlayer player;

    public RoomSessionManager roomManager;

    /**
     * Holds the single row of the song that openFile opened. The getters call moveToFirst on it
     * again each time, and stop or the next openFile closes it.
     */
    public Cursor cursor;// 当前播放音乐的cursor
    /**
     * Set by openFile to the provider URI with the music id appended, and cleared whenever
     * playback stops.
     */
    public String mediaUri;// 当前播放音乐的uri

    /**
     * Restored from and saved to prefs under play_mode. getNextIndex treats 1 and 2 as sequential,
     * 3 as random, and any other value as a jump to index 0; gotoNext repeats the current song in
     * mode 2 only when the advance was not intentional.
     */
    public int playMode = 1;// 播放模式

    /**
     * -1 means no current song. Every change goes through setCurrentIndex, so it is persisted and
     * broadcast, except the restore in initService.
     */
    public int playIndex = -1;// 当前播放音乐索引

    /**
     * Only setPlayState and the stub's stop change this, so each change is broadcast and mirrored
     * in a room attribute.
     */
    public int playState = 1;// 播放器状态 1 idle, 2 pause, 3 playing

    /**
     * Ids may repeat; addToPlayList, removeRange and seekTo map an id back to an index by taking
     * its first match.
     */
    public final List<Long> playList = new ArrayList<>();// 播放队列
    /**
     * Holds queue positions rather than ids. openFile adds every position it tries while in mode
     * 3, and getNextIndex clears the list once no unvisited position remains.
     */
    public final List<Integer> shuffleHistory = new ArrayList<>();// RANDOM随机播放时存储历史播放过的位置，便于找出未播放过的

    /**
     * Built in initService and handed to the play-count report callback in progressHandler.
     */
    public MusicConfig reportManager;

    /**
     * Per-user preferences, opened in initService and null until then; they hold curpos_v2,
     * play_mode and volumn_v2.
     */
    public SharedPreferences prefs;

    /**
     * The stub keeps only a weak reference to this service, so the binder does not hold a
     * destroyed service in memory.
     */
    public final IBinder binder = new ServiceStub(this);

    /**
     * Id of the latest start request, passed to stopSelf in onUnbind; it stays -1 until
     * onStartCommand records one.
     */
    public int startId = -1;

    /**
     * Gates every karaoke call: start, pause, resume, release, volume and position changes reach
     * the media controller only while this is true. It is read from the SDK's mediaReady flag in
     * initService, set true by onKicked with reason 12, and cleared on room logout and in
     * onDestroy.
     */
    public boolean isMediaValid = false;

    /**
     * Records that the last pause came from losing audio focus. Regaining focus resumes only a
     * song that focus loss paused, never one the user paused.
     */
    public boolean pausedByFocus = false;

    /**
     * Bound to the main looper, so gotoNext and the music check always run on the main thread,
     * even when karaoke state callbacks post them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Message 7 carries arg1 1 when the advance is intentional, as posted by
        // CustomPlayer.onStateChanged. Message 8 is posted by openFile after a song is prepared
        // and decides how playback begins.
        @Override
        public void handleMessage(Message msg) {
            if (player == null) {// 服务已被销毁，忽略
                Logger.warn("MediaPlaybackService", "service has destroyed. ignore dirty msg.");
                return;
            }
            switch (msg.what) {
                case 7:// play next
                    gotoNext(MediaPlaybackService.this, msg.arg1 == 1);
                    break;
                case 8:// check music
                    // The index may have changed between openFile posting the message and now, so
                    // it is checked again. An invalid index stops playback and sets the state to
                    // idle.
                    if (playIndex >= 0 && playIndex < playList.size()) {
                        long mid = playList.get(playIndex);
                        solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "checkMusic. playList(%d)[%d] = %d",
                                playList.size(), playIndex, mid);

                        Pair<Integer, Integer> uploaderPair = MyMusicListDbHelper.getMusicUploader(getApplicationContext(), mid);

                        // The second value of the pair is the music type. Example: type 2 with a
                        // first value of 0 calls play2 directly. Type 5, or any type with a
                        // non-zero first value, goes through requestMusicUrl with
                        // MusicTrafficReporter as the callback, and play2 is not called here.
                        int musicType = uploaderPair.second;
                        if (musicType != 5 && uploaderPair.first == 0) {
                            play2();
                        } else {
                            MusicManager musicManager = new MusicManager(AppState.getContext());
                            musicManager.requestMusicUrl(mid, musicType, new MusicTrafficReporter(MediaPlaybackService.this, musicType, mid));
                        }
                    } else {
                        Logger.error("MediaPlaybackService",
                                solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "check music error. playList(%d)[%d]",
                                        playList.size(), playIndex));
                        stop(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps playback in step with the room: a logout from the current room stops music, a path
     * change re-prepares the current song, and onKicked with reason 12 marks media as usable.
     */
    public final RoomEventListener roomListener = new RoomCreateCallback() {

        @Override
        public void onLogout(long roomId, LogoutReason reason) {
            // A logout for a room other than the current one is only logged. When no room is
            // current, playback still stops.
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            if (session != null && roomId != ((RoomEntity) session).roomId) {
                Logger.warn("MediaPlaybackService", CommonUtils.newBuilderStr("onLogoutRoom: invalid, mCurrentRoom ").append(((RoomEntity) session).roomId).append(" roomId ").append(roomId).toString());
                return;
            }
            // Stopping comes before isMediaValid is cleared, because CustomPlayer.release reports
            // stats and stops karaoke only while media is valid.
            stopInternal(true, roomId);
            isMediaValid = false;
        }

        @Override
        public void onPathChanged(int status, long roomId, boolean isDeleteAccount, PathFrom pathFrom, PathTo pathTo, int seqId) {
            // When isDeleteAccount is true, the path change is only logged and playback is left as
            // it is.
            if (isDeleteAccount) {
                Logger.info("MediaPlaybackService", "onLoginRoom: auto");
                return;
            }
            // stop(true) closes and clears the cursor, so the check below passes and the current
            // index is reopened, prepared but not playing.
            stop(true);
            if (cursor == null) {
                openFile(playIndex, false);
            }
        }

        @Override
        public void onKicked(int reason) {
            CommonUtils.logErrorStr("onMediaEstablished: state ", reason, "MediaPlaybackService");
            // Only reason 12 changes anything; other values are logged and ignored. Nothing in
            // this listener sets isMediaValid back to false.
            if (reason == 12) {
                isMediaValid = true;
            }
        }
    };

    /**
     * Registered in onCreate when the global service is not yet bound. It unregisters itself and
     * then runs initService.
     */
    public final YYGlobals.ServiceBoundListener yyServiceListener = new YYGlobals.ServiceBoundListener() {
        @Override
        public void onYYServiceBound(boolean success) {
            YYGlobals.removeBoundListener(yyServiceListener);
            initService();
        }
    };

    /**
     * State 0 counts as gaining focus, and states 1 and 2 as losing it; any other state is
     * ignored. A loss pauses only while the service is playing, and a gain resumes only when a
     * loss did the pausing.
     */
    public final AudioFocusManager.FocusListener focusListener = new AudioFocusManager.FocusListener() {
        @Override
        public void onFocusChanged(int state, String self) {
            boolean hasGained = state == 0;
            boolean hasLossed = state == 1 || state == 2;

            if (hasGained) {
                if (pausedByFocus) {
                    pausedByFocus = false;
                    play2();
                }
            } else if (hasLossed) {
                if (isPlaying2()) {
                    pausedByFocus = true;
                    pause2(MediaPlaybackService.this);
                }
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        // notify bind, do nothing.
    }

    /**
     * Both branches return true, which asks the system to call onRebind on the next bind. While
     * playing, the service keeps running after all clients leave; otherwise it stops itself with
     * the last recorded start id.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        if (isPlaying2()) {
            return true;// 通知rebind
        }
        stopSelf(startId);// 如果不在播放，stop服务
        return true;
    }

    /**
     * The player exists right after this, but initService may wait until the global service is
     * bound. Until then prefs, the room listener and isMediaValid are unset.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        roomManager = RoomSessionManager.getInstance();
        player = new CustomPlayer(roomManager);

        if (!YYGlobals.isBound()) {
            YYGlobals.addBoundListener(yyServiceListener);
            YYGlobals.bindYYService();
        } else {
            initService();
        }
    }

    /**
     * Restores the saved queue position and play mode, subscribes to room and focus events, reads
     * whether media is ready, and starts the progress heartbeat. The queue itself starts empty, so
     * a restored playIndex can lie outside it; the getters treat such an index as no song.
     */
    public final void initService() {
        int myUid = RennoRexUtils.getMyUid();

        // The file name combines the user id with _Music, so each account keeps its own position,
        // mode and volume.
        prefs = AppUtils.getSharedPreferences(this, myUid + "_Music",
                0);
        playIndex = prefs.getInt("curpos_v2", -1);
        playMode = prefs.getInt("play_mode", 1);

        roomManager.addRoomStateListener(roomListener);

        AudioFocusManager.getInstance().addListener(focusListener);

        SdkServiceImpl sdkService = ((RoomServiceImpl) roomManager.roomService).mediaManager;
        // A missing media manager counts as media not ready.
        this.isMediaValid = sdkService == null ? false : sdkService.serviceImpl.mediaReady;

        // The uid is masked with 0xffffffff so it is logged as an unsigned 32-bit value.
        Logger.info("MediaPlaybackService",
                solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "init. uid: %d, play pos: %d, play mode: %d,mIsMediaValid:%b",
                        myUid & 0xffffffffL,
                        playIndex,
                        playMode,
                        isMediaValid));

        reportManager = new MusicConfig(getApplicationContext());

        // The first heartbeat fires after 15 s; from then on progressHandler re-posts itself every
        // 15 s.
        progressHandler.sendEmptyMessageDelayed(0, 15*1000);
    }

    @Override
    public void onDestroy() {
        Logger.info("MediaPlaybackService", "onDestroy()");
        // Pending messages on both handlers are dropped first, so no next-song step or heartbeat
        // runs during teardown.
        handler.removeCallbacksAndMessages(null);
        progressHandler.removeCallbacksAndMessages(null);

        roomManager.removeRoomStateListener(roomListener);
        AudioFocusManager.getInstance().removeListener(focusListener);

        YYGlobals.removeBoundListener(yyServiceListener);

        isMediaValid = false;
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        player.release(RoomSessionManager.getInstance().getCurrentRoomId());
        player.roomSession = null;
        // With player null, any main-handler message that still arrives is ignored.
        player = null;

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent handled by the keep-foreground logic returns early without updating startId.
        // START_STICKY asks the system to recreate the service if it is killed.
        if (handleKeepForegroundIntent(intent)) {
            return START_STICKY;
        }

        this.startId = startId;
        return START_STICKY;
    }

    // 下一曲
    public static void gotoNext(MediaPlaybackService service, boolean intentional) {
        // Locks the service so queue changes from the binder cannot interleave with choosing and
        // opening the next song.
        synchronized (service) {
            int currentIndex = service.playIndex;
            int nextIndex;

            // In mode 2 a natural end replays the same index, while a user skip or an error end
            // still advances. Example: mode 2 at index 4, onStateChanged(0) posts arg1 0 and index
            // 4 is reopened; onStateChanged(-1) posts arg1 1 and getNextIndex(4) is used.
            if (!intentional && service.playMode == 2) {
                nextIndex = currentIndex;
            } else {
                nextIndex = service.getNextIndex(currentIndex);
            }

            // getNextIndex returns -1 only for an empty queue.
            if (nextIndex < 0) {
                Logger.warn("MediaPlaybackService", "gotoNext. No play queue");
                service.stop(true);
            } else {
                Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                // Without a network the next song is not opened: a short toast is shown and
                // playback stops with the state set to idle.
                if (!NetworkUtils2.isNetworkAvailable(service)) {
                    HelloToast.showTextToastShort(AppUtils2.getString2(R.string.b16));
                    service.stop(true);
                } else {
                    // stop(false) releases the old song but keeps playState, so no idle broadcast
                    // or room attribute change happens between songs.
                    service.stop(false);
                    service.openFile(nextIndex, true);
                }
            }
        }
    }

    // 播放指定索引位置的歌曲，打不开时依次尝试后面的歌曲
    public final void openFile(int position, boolean play) {
        // Starting at position, tries each queue entry at most once, wrapping from the end to 0,
        // until one has a provider row whose resolved path exists as a file. Example: a queue of 3
        // where entry 2 is missing and entry 0 is present: the loop tries 2, then 0, and opens 0
        // with playIndex set to 0.
        synchronized (this) {
            // An out-of-range start does nothing, not even a stop, so a call with playIndex -1 is
            // a no-op.
            if (position < 0 || position >= playList.size()) {
                return;
            }

            String mPlayListType = "";
            boolean opened = false;
            int musicType = 0;

            int selfIndex = position;
            int tried = 0;
            while (true) {

                // Each attempt replaces the shared cursor, so after a success it holds the row of
                // the opened song for the metadata getters.
                if (cursor != null) {// 关闭现存cursor
                    cursor.close();
                    cursor = null;
                }

                // In shuffle mode every attempted position is marked as played, even one that then
                // fails to open.
                if (playMode == 3) {
                    if (!shuffleHistory.contains(selfIndex)) {// Add to History
                        shuffleHistory.add(selfIndex);
                    }
                }
                String musicId = String.valueOf(playList.get(selfIndex));
                ContentResolver res = getContentResolver();
                Uri musicUri = MyMusicListProvider.musicUri;
                Cursor c = res.query(musicUri, PROJECTION, "music_id=" + musicId, null, null);
                if (c != null) {
                    c.moveToFirst();
                }

                cursor = c;
                if (c != null && c.moveToFirst()) {
                    // This URI, the provider URI plus the id, is what resolvePath parses back into
                    // an id; on success it also becomes mediaUri.
                    mPlayListType = musicUri + "/" + cursor.getLong(0);
                    musicType = cursor.getInt(cursor.getColumnIndex("type"));

                    final String dataPath = resolvePath(mPlayListType);

                    // The file check is the only test of success; a row whose file is not on disk
                    // is skipped.
                    if (AppUtils2.fileExists(dataPath)) {// 文件存在，跳出
                        opened = true;
                        break;
                    }
                }

                // The attempt counter, not the index, ends the loop, so a queue with no playable
                // file fails after size attempts instead of looping forever.
                tried++;
                if (tried >= playList.size()) {
                    break;
                }

                // 循环取下一首或第0首
                selfIndex++;
                if (selfIndex >= playList.size()) {
                    selfIndex = 0;
                }
            }

            // When nothing opened, playback stops, the state goes idle, and the current index is
            // cleared and broadcast.
            if (!opened) {
                Logger.warn("MediaPlaybackService", "Failed to open file for playback.");
                stop(true);
                setCurrentIndex(-1);
                return;
            }

            solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "open. playList(%d)[%d -> %d] = %d",
                    playList.size(), position, selfIndex, playList.get(selfIndex));
            setCurrentIndex(selfIndex);

            mediaUri = mPlayListType;
            // init marks the player as prepared only for a non-null path. Actual playback waits
            // for message 8, and only when play is true.
            player.init(resolvePath(mPlayListType), musicType);

            if (play) {
                // Message 8 runs on the main handler after this lock is released; there it chooses
                // between playing directly and requesting a URL.
                handler.sendEmptyMessage(8);
            }
        }
    }

    // 真正播放
    public final void play2() {
        // A paused player resumes from where it stopped. Otherwise start begins the file and
        // resets the play timing used by the stats report.
        if (player == null) {
            Logger.error("MediaPlaybackService", "play null");
            return;
        }
        if (!player.prepared) {
            Logger.error("MediaPlaybackService", "play fail. not init.");
            return;
        }
        if (player.paused) {
            player.resume();// pause -> play
            setPlayState(3);
        } else {// stop -> play
            player.start();
            if (player.musicType != 5) {// 类型5在解密完成后再将状态置为playing
                setPlayState(3);
            }
        }
    }

    // 暂停播放
    public static void pause2(MediaPlaybackService service) {
        // Static so the focus listener and the binder stub can pass the service explicitly. A
        // destroyed service, with a null player, is only logged.
        CustomPlayer player = service.player;
        if (player == null) {
            Logger.error("MediaPlaybackService", "play null");
            return;
        }

        player.pause();
        service.setPlayState(2);
    }

    // 停止播放并释放
    public final void stop(boolean force) {
        // Tags the release stats with the current room id. force true also sets the state to idle;
        // false keeps the state for a following openFile.
        stopInternal(force, RoomSessionManager.getInstance().getCurrentRoomId());
    }

    /**
     * Takes the room id explicitly so onLogout can tag the release with the room being left. It
     * releases the player, closes the cursor so the metadata getters return null, and clears
     * mediaUri.
     */
    public final void stopInternal(boolean force, Long roomId) {
        if (player != null) {
            player.release(roomId);
        }

        if (cursor != null) {
            cursor.close();
            cursor = null;
        }

        mediaUri = null;
        if (force) {
            setPlayState(1);
        }
    }

    public final int removeRange(int first, int last) {
        synchronized (this) {
            // The last < first check runs before clamping. first is then raised to 0 and last
            // lowered to the final index; the return value is the clamped count.
            if (last < first) {
                return 0;
            } else if (first < 0) {
                first = 0;
            }

            if (last >= playList.size()) {
                last = playList.size() - 1;
            }

            int resultCode = last - first + 1;
            // Removing every entry stops playback, sets the state to idle and clears the current
            // index.
            if (resultCode == playList.size()) {// 全删
                playList.clear();
                stop(true);
                setCurrentIndex(-1);
                return resultCode;
            }

            boolean deleteCurrent = (first <= playIndex && playIndex <= last);
            int nextIndex = playIndex;

            // Example: queue A B C D E, current 2, removeRange(1, 2). The removal covers the
            // current song, so the candidate becomes index 3, song D.
            if (deleteCurrent) {// 置换index
                nextIndex = last + 1;
            }

            // The fallback also wraps a removal that ends at the last entry: with five songs,
            // current 4 and range 3..4, the next song is index 0. With no current song (-1), the
            // fallback to 0 applies as well.
            if (nextIndex < 0 || nextIndex >= playList.size()) {
                nextIndex = 0;
            }

            // The next song is remembered by id before the removal and found again afterwards by
            // its first match, because its index shifts. Continuing the example: the list becomes
            // A D E, D is found at 1, the index becomes 1, D is opened and plays only if the
            // service was playing, and 2 is returned.
            long nextMusicId = playList.get(nextIndex);
            playList.subList(first, last + 1).clear();

            int i = 0;
            while (i < playList.size()) {
                if (playList.get(i) == nextMusicId) {
                    nextIndex = i;
                    break;
                }
                i++;
            }

            // When the current song survives, only its index is corrected; nothing is reopened.
            if (nextIndex != playIndex) {
                setCurrentIndex(nextIndex);
            }
            if (deleteCurrent) {
                // 替换播放
                stop(false);
                openFile(nextIndex, isPlaying2());
            }
            return resultCode;
        }
    }

    /**
     * Clamps the insertion point into 0..size, inserts the ids in their given order, then moves
     * playIndex to the first position holding the previously current id. Example: queue A B C with
     * B current; inserting X Y at 0 gives X Y A B C and playIndex 3. Its callers, enqueue and the
     * stub's enqueue, hold the service lock.
     */
    public final void addToPlayList(long[] list, int position) {
        solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "addToPlayList. length: %d, position: %d.", list.length, position);

        if (position < 0) {
            position = 0;
        } else if (position > playList.size()) {
            position = playList.size();
        }

        long oldId = -1;
        if (playIndex >= 0 && playIndex < playList.size()) {
            oldId = playList.get(playIndex);
        }

        for (int i = 0; i < list.length; i++) {
            playList.add(position + i, list[i]);
        }

        // With no valid current song the index is left unchanged, so -1 stays -1.
        if (oldId != -1) {
            for (int i = 0; i < playList.size(); i++) {
                if (playList.get(i) == oldId) {
                    setCurrentIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Parses the trailing id from the URI built in openFile and queries that URI again. An empty
     * music_url means a local file at music_path; otherwise ChatUtil.getEmotionLocalPath derives
     * the local path from the id, type and url. An empty argument or no row gives null. A query
     * exception is printed and the path found so far is returned, and the cursor is closed in
     * finally on every path.
     */
    public final String resolvePath(String path) {
        String dataPath = null;
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        long musicId = ContentUris.parseId(Uri.parse(path));

        ContentResolver resolver = getContentResolver();
        Uri contentUri = Uri.parse(path);
        String [] parg = new String[1];
        parg[0] = String.valueOf(musicId);
        Cursor cursor = null;
        try {
            cursor = resolver.query(contentUri,PROJECTION,"music_id=?",parg,null);
            if (cursor != null && cursor.moveToFirst()){
                String mUrl = cursor.getString(cursor.getColumnIndex("music_url"));
                String path2 = cursor.getString(cursor.getColumnIndex("music_path"));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                if (TextUtils.isEmpty(mUrl)){
                    dataPath = path2;
                } else {
                    dataPath = ChatUtil.getEmotionLocalPath(musicId,type,mUrl);
                }
            }
            return dataPath;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }
        return dataPath;
    }

    /**
     * prefs must already be set by initService. Saves the index under curpos_v2, the key
     * initService reads back, and broadcasts a meta change.
     */
    public final void setCurrentIndex(int src) {
        playIndex = src;
        prefs.edit().putInt("curpos_v2", playIndex).apply();
        notifyChange("dora.voice.changer.music.metachanged");
    }

    /**
     * A repeated state is ignored, so no duplicate broadcast or room update is sent. While
     * playing, the karaoke controller is told that the room has music; the room attribute is 5
     * while playing and 6 otherwise.
     */
    public final void setPlayState(int state) {
        if (playState == state) {
            return;
        }

        Logger.info(
                "MediaPlaybackService",
                solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "change state. %d -> %d ", playState, state));

        playState = state;
        notifyChange("dora.voice.changer.music.playstatechanged");

        if (roomManager != null) {
            if (isPlaying2()) {
                RoomSessionManager manager = roomManager;
                Logger.info("RoomSessionManager", "setMusicRoom: true");
                ((KaraokeController) ((RoomServiceImpl) manager.roomService).mediaManager.karaokeController).setMusicRoom(true);
            }
            roomManager.modifyRoomAttr(
                    isPlaying2() ? 5 : 6,
                    "");
        }
    }

    /**
     * Returns -1 only for an empty queue. Any computed index outside the queue becomes 0, so
     * sequential and loop modes wrap: with 3 songs, index 2 gives 3 and then 0.
     */
    public final int getNextIndex(int index) {
        if (playList.isEmpty()) return -1;
        int selfIndex = 0;
        int nextIndex;

        switch (playMode) {
            case 1:// 顺序
            case 2:// LOOP
                nextIndex = index + 1;
                break;

            case 3:// RANDOM
                List<Integer> targetList = new ArrayList<>();
                for (int i = 0; i < playList.size(); i++) {
                    targetList.add(i);
                }
                // remove(int) drops the entry at position index, which here equals the value
                // index. A negative index removes nothing.
                if (index >= 0) {
                    targetList.remove(index);
                }
                // Example: four songs, current 1, history [0, 1]. The candidates 0..3, minus 1,
                // minus the history, leave 2 and 3, and one of them is picked at random. When no
                // candidate remains, any index, the current one included, may be picked and the
                // history starts over.
                targetList.removeAll(shuffleHistory);
                if (targetList.isEmpty()) {
                    nextIndex = new Random().nextInt(playList.size());
                    shuffleHistory.clear();// complete, so clear
                } else {
                    nextIndex = targetList.get(new Random().nextInt(targetList.size()));
                }
                break;

            default:
                nextIndex = 0;
                break;
        }

        if (nextIndex >= 0 && nextIndex < playList.size()) {
            selfIndex = nextIndex;
        }
        return selfIndex;
    }

    /**
     * Each broadcast carries the id, artist, album, title and playing flag read at the time of the
     * call, under the action the caller passes: a meta change or a play-state change.
     */
    public final void notifyChange(final String what) {
        long id = getCurrentMusicId();
        String artist = getArtist();
        String album = getAlbumName();
        String track = getTitle();
        boolean isPlaying = isPlaying2();

        solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "notifyChange. %s|%d|%s|%b|%d",
                what, id, track, isPlaying, playIndex);

        Intent intent = new Intent(what);
        intent.putExtra("id", id);
        intent.putExtra("artist", artist);
        intent.putExtra("album", album);
        intent.putExtra("track", track);
        intent.putExtra("playing", isPlaying);

        BroadcastUtils.sendSafely(intent);
    }

    public final boolean isPlaying2() {
        // Only state 3 counts as playing; paused (2) and idle (1) do not.
        return playState == 3;
    }

    public final long getCurrentMusicId() {
        synchronized (this) {
            // Returns -1 when playIndex lies outside the queue, which includes a restored index
            // while the queue is still empty.
            if (playIndex >= 0 && playIndex < playList.size()) {
                return playList.get(playIndex);
            } else {
                return -1;
            }
        }
    }

    public final String getTitle() {
        synchronized (this) {
            // Reads from the cursor kept by openFile and returns null once stop has closed it.
            // moveToFirst is repeated because the cursor is shared.
            if (cursor != null && cursor.moveToFirst()) {
                int aidx = cursor.getColumnIndex("title");
                return cursor.getString(aidx);
            } else {
                return null;
            }
        }
    }

    public final String getAlbumName() {
        synchronized (this) {
            if (cursor != null && cursor.moveToFirst()) {
                return null;
            } else {
                return null;
            }
        }
    }

    public final String getArtist() {
        synchronized (this) {
            // Reads the singer column of the current row, or returns null when no cursor is open.
            if (cursor != null && cursor.moveToFirst()) {
                int aidx = cursor.getColumnIndex("singer");
                return cursor.getString(aidx);
            } else {
                return null;
            }
        }
    }

    public final String getMusicUrl2() {
        synchronized (this) {
            // An empty url marks a song played from music_path; start and release use this to
            // label the song's source.
            if (cursor != null && cursor.moveToFirst()) {
                final int indexUrl = cursor.getColumnIndex("music_url");
                return cursor.getString(indexUrl);
            } else {
                return null;
            }
        }
    }

    public final int getMusicType2() {
        synchronized (this) {
            // Returns 0 when no row is open.
            if (cursor != null && cursor.moveToFirst()) {
                final int indexType = cursor.getColumnIndex("type");
                return cursor.getInt(indexType);
            } else {
                return 0;
            }
        }
    }

    /**
     * Action 4 inserts at the front, 2 inserts right after the current song, and anything else
     * appends; action 1 also opens the first appended song with playback.
     */
    public final void enqueue(long[] list, int action) {
        synchronized (this) {
            // With playIndex -1, action 2 inserts at index 0.
            if (action == 4) {
                addToPlayList(list, 0);
            } else if (action == 2) {
                addToPlayList(list, playIndex + 1);
            } else {
                addToPlayList(list, Integer.MAX_VALUE);
                // For action 1, the appended block begins at size minus the number of ids, so the
                // first new song is opened and played; stop(false) keeps the play state across the
                // switch.
                if (action == 1) {
                    stop(false);
                    openFile(playList.size() - list.length, true);
                }
            }
        }
    }

    /**
     * Cleared by CustomPlayer.start and set by progressHandler once a song passes one minute, so
     * each started song is checked once.
     */
    private boolean playCountReported = false;

    /**
     * Heartbeat started in initService; each message re-posts itself 15 s later until onDestroy
     * removes all messages.
     */
    public final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            long id = getCurrentMusicId();
            // The play count is reported only after 60 s, and only for ids of at least 10 digits.
            // The report is sent at most once each time a song starts.
            if (!playCountReported && getCurrentPosition(MediaPlaybackService.this) >= 60000) {
                // The flag is set before the id check, so a song whose id is too short is not
                // checked again.
                playCountReported = true;
                String songLength = String.valueOf(id);
                if (!TextUtils.isEmpty(songLength) && songLength.length() >= 10) {
                    // 播放超过一分钟，上报播放次数
                    MusicReportManager$1 callback = new MusicReportManager$1(reportManager);
                    IncMusicPlayCountReq req = new IncMusicPlayCountReq();
                    // The request gets a fresh sequence id and is sent with a callback bound to
                    // reportManager.
                    req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                    req.musicId = id;
                    ProtoSourceHelper.getInstance().send(req, callback);
                }
            }

            Message heartBeat = obtainMessage();
            sendMessageDelayed(heartBeat, 15000);
        }
    };

    /**
     * Returns 0 unless the player is prepared, its room session exists and media is valid;
     * otherwise it asks the room session for the karaoke position.
     */
    public static long getCurrentPosition(MediaPlaybackService service) {
        CustomPlayer player = service.player;
        long position = 0;
        if (player.prepared) {
            RoomSessionManager session = player.roomSession;
            if (session != null && service.isMediaValid) {
                position = session.getKaraokeCurrentPosition();
            }
        }
        return position;
    }


    /**
     * Drives one song through the room's karaoke controller instead of a local media player. It
     * tracks prepared and paused flags, adds up listening time across pauses for the stats report,
     * and receives karaoke callbacks once start registers it.
     */
    public class CustomPlayer implements KaraokeStatusListener {
        public RoomSessionManager roomSession;
        /** The service this player plays for (SongDecryptSuccessAction sets its play state). */
        public final MediaPlaybackService outerService = MediaPlaybackService.this;

        public String dataPath;// 当前播放数据源路径

        public int musicType;

        /**
         * Set by init for a non-null path and cleared by release when media is valid; play2
         * refuses to start without it.
         */
        public boolean prepared = false;
        public boolean paused = false;

        /**
         * Refreshed from the file duration on each info callback and sent with the release report.
         */
        public long duration = 0;


        public CustomPlayer(RoomSessionManager manager) {
            roomSession = manager;
        }

        /**
         * Milliseconds listened so far, added up from elapsedRealtime at each pause and at
         * release.
         */
        public long accumulatedPlayTime = 0;//累积播放的时间
        /**
         * Zero means there is nothing to report: release reports only when this is positive, and
         * then resets it.
         */
        public long playStartTime = 0;//开始播放的时间


        /**
         * Only stores the path and type; nothing reaches the media engine until start.
         */
        private void init(String listType,int localType) {
            dataPath = listType;
            musicType = localType;
            prepared = (listType != null);
        }

        @Override
        public void onStateChanged(int state) {
            // State -1 posts a next-song message marked intentional (arg1 1), and state 0 posts a
            // plain one; in loop mode only the plain one repeats the song. Other states are
            // ignored.
            switch (state) {
                case -1:
                    handler.sendMessage(handler.obtainMessage(7, 1, 0));
                    break;

                case 0:
                    handler.sendEmptyMessage(7);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onInfoChanged(int uinfo) {
            // The info value is ignored; the duration is read again from the engine.
            duration = getKaraokeFileDuration();
        }

        private void start() {
            RoomSessionManager session = roomSession;
            // Without a room session or valid media, everything is skipped and paused keeps its
            // value.
            if (session == null || !isMediaValid) {
                CommonUtils.appendAndLog(
                        CommonUtils.newBuilderStr("start CustomPlayer is release, mGroupController = ").append(session).append(", mIsMediaValid = "),
                        isMediaValid,
                        "MediaPlaybackService");
                return;
            }
            Context context = AppState.getContext();
            int pos = playIndex;
            // The index is saved under key_chatroom_music_position_recover in a separate
            // chatroom_info preferences file.
            SharedPreferences mSharePrefs = AppUtils.getSharedPreferences(context, "chatroom_info", 0);
            final SharedPreferences.Editor editor = mSharePrefs.edit();
            editor.putInt("key_chatroom_music_position_recover", pos);
            editor.apply();

            // Timing and the play-count flag restart for every new song.
            playStartTime = SystemClock.elapsedRealtime();
            accumulatedPlayTime = 0;
            playCountReported = false;
            int curPosition = playIndex;
            if (curPosition >= 0 && curPosition < playList.size()) {
                String id = String.valueOf(playList.get(curPosition));
                HashMap<String, String> eventValues = new HashMap<>();
                eventValues.put("music_id", id);
                eventValues.put("music_name", getTitle());
                eventValues.put("music_type", String.valueOf(getMusicType2()));
                // music_source is 1 for a song without a url and 2 for one with a url.
                eventValues.put("music_source", TextUtils.isEmpty(getMusicUrl2()) ? "1" : "2");
                StatisManager.INSTANCE.reportEvent("0100070", eventValues);
            }

            ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).setKaraokeCallback(this);

            // The callback is registered first, so end-of-song events reach onStateChanged. Type 5
            // is decrypted on an IO task; success goes to SongDecryptSuccessAction, and failure
            // goes to SongDecryptErrorAction with the music id.
            if (musicType != 5) {
                ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).startKaraoke(dataPath);
            } else {
                //异步执行解密
                long musicId = getCurrentMusicId();
                AppExecutors.k().h(TaskType.IO, new DecryptSongCallable(this, musicId),
                        new SongDecryptSuccessAction(this),
                        new SongDecryptErrorAction(musicId));
            }

            // paused is cleared at once, even for type 5 while decryption is still running.
            paused = false;
        }

        /**
         * Restarts only the timing window, because pause already added the time before it.
         * Example: start at 0 s, pause at 30 s adds 30000 ms, resume at 50 s, release at 70 s
         * while playing adds 20000 ms, so 50000 ms is reported.
         */
        private void resume() {
            RoomSessionManager session = roomSession;
            if (session != null && isMediaValid) {
                playStartTime = SystemClock.elapsedRealtime();
                SdkServiceImpl sdkService = ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).context;
                KaraokeImpl karaokeModule = (KaraokeImpl) sdkService.karaokeObserver;
                MediaEngine media = sdkService.media;
                // 恢复伴奏
                if (media != null && karaokeModule.sdkService.serviceImpl.mediaReady) {
                    try {
                        Log2.getActiveLogger().i("lorlator-media", "[KaraokeImpl] resume karaoke");
                        LogWrapper.info("yy-media", "[YYMediaAPI]resumeKaraoke");
                        if (media.isSdkCreated()) {
                            media.sdkHelper.jniProxy.yymedia_resume_karaoke();
                        }
                    } catch (Exception e) {
                        CommonUtils.logMediaException("lorlator-media", "[KaraokeImpl] YYMedia resumeKaraoke() exception:", e,
                                "resume karaoke fail");
                    }
                } else {
                    CommonUtils.logMediaWarning("lorlator-media", "[KaraokeImpl] YYMedia in resumeKaraoke not OK",
                            "media service not prepare ok or bound");
                }
                paused = false;
            } else {
                CommonUtils.appendAndLog(
                        CommonUtils.newBuilderStr("resume CustomPlayer is release, mGroupController = ").append(session).append(", mIsMediaValid = "),
                        isMediaValid,
                        "MediaPlaybackService");
            }
        }

        /**
         * Adds the time since the last start or resume to the total before pausing. Without a room
         * session or valid media, only a log line is written and paused is unchanged.
         */
        private void pause() {
            RoomSessionManager session = roomSession;
            if (session == null || !isMediaValid) {
                CommonUtils.appendAndLog(
                        CommonUtils.newBuilderStr("pause CustomPlayer is release, mGroupController = ").append(session).append(", mIsMediaValid = "),
                        isMediaValid,
                        "MediaPlaybackService");
            } else {
                if (playStartTime > 0) {
                    long playEndTime = SystemClock.elapsedRealtime();
                    accumulatedPlayTime += (playEndTime - playStartTime);//累计播放时间
                }
                SdkServiceImpl sdkService = ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).context;
                KaraokeImpl karaokeModule = (KaraokeImpl) sdkService.karaokeObserver;
                MediaEngine media = sdkService.media;
                // 暂停伴奏
                if (media != null && karaokeModule.sdkService.serviceImpl.mediaReady) {
                    try {
                        Log2.getActiveLogger().i("lorlator-media", "[KaraokeImpl] pause karaoke");
                        LogWrapper.info("yy-media", "[YYMediaAPI]pauseKaraoke");
                        if (media.isSdkCreated()) {
                            media.sdkHelper.jniProxy.yymedia_pause_karaoke();
                        }
                    } catch (Exception e) {
                        CommonUtils.logMediaException("lorlator-media", "[KaraokeImpl] YYMedia pauseKaraoke() exception:", e,
                                "pause karaoke fail");
                    }
                } else {
                    Log2.getActiveLogger().w("lorlator-media", "[KaraokeImpl] YYMedia in pauseKaraoke not OK");
                }
                // paused is set even when the engine call was skipped or failed, so play2 takes
                // the resume path next.
                paused = true;
            }
        }

        /**
         * Returns 0 when there is no session, media is not valid, the engine is not ready or the
         * call fails.
         */
        public long getKaraokeFileDuration() {
            RoomSessionManager session = roomSession;
            long fileDuration = 0;
            if (session != null && isMediaValid) {
                SdkServiceImpl sdkService = ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).context;
                KaraokeImpl karaokeModule = (KaraokeImpl) sdkService.karaokeObserver;
                MediaEngine media = sdkService.media;
                if (media != null && karaokeModule.sdkService.serviceImpl.mediaReady) {
                    try {
                        LogWrapper.debug("yy-media", "[YYMediaAPI]getKaraokeFileDuration");
                        fileDuration = media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_karaoke_file_duration() : 0;
                    } catch (Exception e) {
                        CommonUtils.logMediaException("lorlator-media", "[KaraokeImpl] YYMedia getKaraokeFileDuration exception", e,
                                "get karaoke file duration fail");
                    }
                } else {
                    CommonUtils.logMediaWarning("lorlator-media", "[KaraokeImpl] YYMedia in getKaraokeFileDuration not OK",
                            "media service not prepare ok or bound");
                }
            }
            return fileDuration;
        }

        /**
         * Reports and stops only while a room session exists and media is valid. Otherwise it just
         * logs and leaves prepared and paused unchanged.
         */
        public void release(Long roomId) {

            RoomSessionManager session = roomSession;
            if (session == null || !isMediaValid) {
                CommonUtils.appendAndLog(
                        CommonUtils.newBuilderStr("stop CustomPlayer is release, mGroupController = ").append(session).append(", mIsMediaValid = "),
                        isMediaValid,
                        "MediaPlaybackService");
            } else {
                if (playStartTime > 0) {
                    long playEndTime = SystemClock.elapsedRealtime();
                    // pause already added the paused time, so elapsed time is added only while
                    // playing.
                    if (isPlaying2()) {
                        accumulatedPlayTime += (playEndTime - playStartTime);//累计播放时间
                    }
                    // The source code sent is 1 for type 5, 2 for a song without a url, and 0
                    // otherwise; the report is tagged with the given room id.
                    ChatRoomStatReport.MUSIC_PLAY.reportMusicAbout(getCurrentMusicId(), duration, accumulatedPlayTime, musicType == 5 ? 1 : (TextUtils.isEmpty(getMusicUrl2()) ? 2 : 0), roomId);
                    playStartTime = 0;
                    accumulatedPlayTime = 0;
                }

                // After the karaoke stops, the player's callback is removed from the controller,
                // and both flags are reset.
                session.stopKaraoke2();
                ((KaraokeController) ((RoomServiceImpl) session.roomService).mediaManager.karaokeController).setKaraokeCallback(null);

                paused = false;
                prepared = false;
            }
        }
    }

    /**
     * Binder interface returned by onBind. Each method reads the weak reference and returns a
     * fixed default when the service is gone; the bodies, not the method names, define what each
     * one returns.
     */
    public static class ServiceStub extends MediaPlaybackInterface.Stub {
        public WeakReference<MediaPlaybackService> serviceRef;

        public ServiceStub(MediaPlaybackService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public int findQueueIndex(int startIndex, int endIndex) {
            // Removes queue entries startIndex..endIndex through removeRange and returns how many
            // were removed, or -1 when the service is gone.
            if (serviceRef.get() != null) {
                return serviceRef.get().removeRange(startIndex, endIndex);
            }
            return -1;
        }

        @Override
        public boolean hasNext() {
            // True when the service is idle (state 1) or gone.
            if (serviceRef.get() == null) {
                return true;
            }
            return serviceRef.get().playState == 1;
        }

        @Override
        public int getPlayMode() throws RemoteException {
            // Returns mode 1 when the service is gone.
            if (serviceRef.get() != null) {
                return serviceRef.get().playMode;
            }
            return 1;
        }

        @Override
        public String getArtistName() {
            // Returns the current song's title.
            if (serviceRef.get() != null) {
                return serviceRef.get().getTitle();
            }
            return null;
        }

        @Override
        public void seekTo(long id, int action) {
            // For an id already queued, only action 1 acts: it stops playback and opens that entry
            // with playback; other actions leave everything untouched. An id not in the queue goes
            // to enqueue with the same action.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                int position = service.playList.indexOf(id);
                if (position != -1) {
                    if (action == 1) {
                        synchronized (service) {
                            service.stop(false);
                            service.openFile(position, true);
                        }
                    }
                } else {
                    service.enqueue(new long[]{id}, action);
                }
            }
        }

        @Override
        public long getDuration() {
            // Returns the current karaoke playback position from getCurrentPosition, or 0 when the
            // service is gone.
            if (serviceRef.get() != null) {
                return MediaPlaybackService.getCurrentPosition(serviceRef.get());
            }
            return 0;
        }

        @Override
        public boolean isLooping() {
            // True only while paused (state 2).
            if (serviceRef.get() == null) {
                return false;
            }
            return serviceRef.get().playState == 2;
        }

        @Override
        public int getBufferPercent() {
            // Returns the current queue index, or -1 when the service is gone.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                synchronized (service) {
                    return service.playIndex;
                }
            }
            return -1;
        }

        @Override
        public void enqueue(long[] list) throws RemoteException {
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                // Adds only ids not already in the queue, at the front; duplicates inside the
                // given array are all kept. If nothing is open, the current index is opened
                // without playback, and with playIndex -1 that open does nothing.
                synchronized (service) {
                    // 只加入队列中还没有的歌曲
                    List<Long> newIds = new ArrayList<>();
                    for (long id : list) {
                        if (!service.playList.contains(id)) {
                            newIds.add(id);
                        }
                    }
                    if (!newIds.isEmpty()) {
                        long[] ids = new long[newIds.size()];
                        for (int i = 0; i < newIds.size(); i++) {
                            ids[i] = newIds.get(i);
                        }
                        service.addToPlayList(ids, 0);
                        if (service.cursor == null) {
                            service.openFile(service.playIndex, false);
                        }
                    }
                }
            }
        }

        @Override
        public int removeFromQueue(long id) {
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                // Removes only the first entry with this id; the return value is 0 in every case.
                synchronized (service) {
                    long thisId;
                    for (int i = 0; i < service.playList.size(); i++) {
                        thisId = service.playList.get(i);
                        if (thisId == id) {
                            service.removeRange(i, i);
                            break;// 只删除对应的第一首
                        }
                    }
                    return 0;
                }
            }
            return 0;
        }

        @Override
        public int getMusicType() {
            if (serviceRef.get() != null) {
                return serviceRef.get().getMusicType2();
            }
            return 0;
        }

        @Override
        public String getMusicUrl() {
            if (serviceRef.get() != null) {
                return serviceRef.get().getMusicUrl2();
            }
            return null;
        }

        @Override
        public long[] getQueue() {
            long[] list = null;
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                // Copies the queue under the lock so the caller gets a snapshot; returns null, not
                // an empty array, when the service is gone.
                synchronized (service) {
                    int length = service.playList.size();
                    list = new long[length];
                    for (int i = 0; i < length; i++) {
                        list[i] = service.playList.get(i);
                    }
                }
            }
            return list;
        }

        @Override
        public boolean isPlaying() {
            if (serviceRef.get() == null) {
                return false;
            }
            return serviceRef.get().isPlaying2();
        }

        @Override
        public long getSeekPosition() {
            if (serviceRef.get() != null) {
                // Returns the current music id, or -1 when there is none or the service is gone.
                return serviceRef.get().getCurrentMusicId();
            }
            return -1;
        }

        @Override
        public long getAudioId() {
            if (serviceRef.get() == null) {
                return 0;
            }
            MediaPlaybackService service = serviceRef.get();
            // Returns music_length of the open row multiplied by 1000, or 0 when no row is open.
            synchronized (service) {
                if (service.cursor != null && service.cursor.moveToFirst()) {
                    int mlength = service.cursor.getColumnIndex("music_length");
                    return service.cursor.getLong(mlength) * 1000;
                } else {
                    return 0;
                }
            }
        }

        @Override
        public String getAlbumName() {
            // Returns the current song's singer.
            if (serviceRef.get() != null) {
                return serviceRef.get().getArtist();
            }
            return null;
        }

        @Override
        public void setRepeatMode(int progress) {
            // Moves karaoke playback to the given position when the room session exists and media
            // is valid; otherwise only logs.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                CustomPlayer player = service.player;
                RoomSessionManager roomSession = player.roomSession;
                if (roomSession == null || !service.isMediaValid) {
                    CommonUtils.appendAndLog(
                            CommonUtils.newBuilderStr("setKaroKeProgress CustomPlayer is release, mGroupController = ").append(roomSession).append(
                                    ", mIsMediaValid = "), service.isMediaValid, "MediaPlaybackService");
                } else {
                    ((KaraokeController) ((RoomServiceImpl) roomSession.roomService).mediaManager.karaokeController).setKaraokeCurrentPosition(progress);
                }
            }
        }

        @Override
        public void next() {
            // Counts as intentional, so loop mode still advances to the next song.
            if (serviceRef.get() != null) {
                MediaPlaybackService.gotoNext(serviceRef.get(), true);
            }
        }

        @Override
        public void stop() throws RemoteException {
            // Releases the player, clears mediaUri and sets the state to idle, but leaves the
            // cursor open and playIndex unchanged, so the metadata getters still return the last
            // song.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                if (service.player != null) {
                    service.player.release(RoomSessionManager.getInstance().getCurrentRoomId());
                }

                service.mediaUri = null;

                service.setPlayState(1);
            }
        }

        @Override
        public void setPlaybackMode(int mode) throws RemoteException {
            // Stores and persists any mode value as given; the shuffle history is kept.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                service.playMode = mode;
                service.prefs.edit().putInt("play_mode", service.playMode).apply();
            }
        }

        @Override
        public void pause() {
            if (serviceRef.get() != null) {
                MediaPlaybackService.pause2(serviceRef.get());
            }
        }

        @Override
        public void play() {
            if (serviceRef.get() != null) {
                serviceRef.get().play2();
            }
        }

        @Override
        public void enqueueAt(@NonNull long[] list, int action) {
            // Action 1, append and play, is rejected with an exception; other actions go to
            // enqueue.
            if (serviceRef.get() != null) {
                if (1 == action) {
                    throw new UnsupportedOperationException();
                }

                MediaPlaybackService service = serviceRef.get();
                service.enqueue(list, action);
            }
        }

        @Override
        public void setStreamType(int volume) {
            // Applies the volume only when there is a player, a room session and valid media, but
            // saves it under volumn_v2 in every case, including when the engine was not updated.
            if (serviceRef.get() != null) {
                MediaPlaybackService service = serviceRef.get();
                CustomPlayer player = service.player;
                if (player != null) {
                    RoomSessionManager roomSession = player.roomSession;
                    if (roomSession == null || !service.isMediaValid) {
                        CommonUtils.appendAndLog(
                                CommonUtils.newBuilderStr("setVolume CustomPlayer is release, mGroupController = ").append(roomSession).append(
                                        ", mIsMediaValid = "), service.isMediaValid, "MediaPlaybackService");
                    } else {
                        ((KaraokeController) ((RoomServiceImpl) roomSession.roomService).mediaManager.karaokeController).setKaraokeVolume(volume);
                    }
                }

                CommonUtils.putIntPrefs(service.prefs, "volumn_v2", volume);// 记录音量
            }
        }
    }
}
