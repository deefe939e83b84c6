/*
 * Defines the Binder contract between clients and the music playback service. It has three parts:
 * an interface of playback, queue and metadata calls; a Stub that decodes numbered transactions on
 * the service side; and a Proxy that encodes the same calls on the client side. A client gets an
 * instance through Stub.asInterface, which returns the local object when it runs in the same
 * process and wraps the binder in a Proxy otherwise. Each Proxy method writes the interface token
 * and its arguments into a Parcel and sends a fixed transaction code. onTransact checks that
 * token, reads the arguments in the same order, and then either calls the matching method or works
 * directly on the MediaPlaybackService reached through the stub's serviceRef. Proxy calls with no
 * result are sent one-way, so the service writes no reply, while calls with a result read an
 * exception marker and then the value.
 */
package app.music.list;

import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.draravik.musicplayer.MediaPlaybackService;

import java.util.Objects;

import app.AppUtils;
import app.player.hls.KaraokeImpl;
import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;
import media.control.MediaEngine;

/**
 * Implemented on the service side by Stub subclasses and on the client side by Proxy. Every
 * abstract method can throw RemoteException, which a Proxy raises when the binder transaction
 * itself fails.
 */
public interface MediaPlaybackInterface extends IInterface {
    /**
     * Sent as transaction 34 with audioId and then offset as two ints; the int answer comes back
     * in the reply.
     */
    int findQueueIndex(int audioId, int offset) throws RemoteException;

    boolean hasNext() throws RemoteException;

    int getPlayMode() throws RemoteException;

    String getArtistName() throws RemoteException;

    /**
     * Sent one-way as transaction 31, with the long written before the int; the stub reads them in
     * that same order.
     */
    void seekTo(long millis, int mEngineSeek) throws RemoteException;

    long getDuration() throws RemoteException;

    boolean isLooping() throws RemoteException;

    int getBufferPercent() throws RemoteException;

    /**
     * Sent one-way as transaction 30; the array travels length-prefixed, and a null array arrives
     * as null on the service side.
     */
    void enqueue(long[] audioIds) throws RemoteException;

    /**
     * Sent as transaction 35; the stub replies with the int returned by the service's own
     * removeFromQueue.
     */
    int removeFromQueue(long audioId) throws RemoteException;

    int getMusicType() throws RemoteException;

    String getMusicUrl() throws RemoteException;

    long[] getQueue() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    long getSeekPosition() throws RemoteException;

    long getAudioId() throws RemoteException;

    String getAlbumName() throws RemoteException;

    void setRepeatMode(int repeatMode) throws RemoteException;

    /** Seeks the playing track to a position; transaction 13 (setRepeatMode) carries the position. */
    default void seekTo(int position) throws RemoteException {
        setRepeatMode(position);
    }

    void next() throws RemoteException;

    void stop() throws RemoteException;

    void setPlaybackMode(int playbackMode) throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    /**
     * Sent one-way as transaction 32, with the array first and the offset after it.
     */
    void enqueueAt(long[] audioIds, int offset) throws RemoteException;

    void setStreamType(int streamType) throws RemoteException;

    /** Sets the karaoke playback volume; transaction 12 (setStreamType) carries it. */
    default void setVolume(int volume) throws RemoteException {
        setStreamType(volume);
    }

    /**
     * Service-side base class: the object is itself the Binder, and onTransact turns each incoming
     * code into a call. Several cases cast this to MediaPlaybackService.ServiceStub, so only that
     * subclass can serve those codes.
     */
    public static abstract class Stub extends Binder implements MediaPlaybackInterface {
        /**
         * Value assigned to a local in each Proxy method when transact returns false; it is not
         * passed to any call.
         */
        public static final int DEFAULT_FLAGS = 0;

        /**
         * Registers this object as the local implementation for the descriptor, which is what lets
         * queryLocalInterface in asInterface find it within the same process.
         */
        public Stub() {
            attachInterface(this, "com.yy.huanju.musicplayer.IMediaPlaybackService");
        }

        /**
         * A null binder gives null, so callers must check the result before use.
         */
        public static MediaPlaybackInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Within the same process this yields the Stub itself, and calls then run directly on
            // the caller's thread with no parceling.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
            // A binder from another process, or a local object of some other type, is wrapped in a
            // new Proxy on each call of asInterface.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MediaPlaybackInterface)) {
                return new Proxy(binder);
            }
            return (MediaPlaybackInterface) queryLocalInterface;
        }

        /**
         * The stub is its own binder, so handing out this object is what lets other processes
         * reach onTransact.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles codes 1 to 36 and the descriptor query, and returns true for each of them. Every
         * numbered case calls enforceInterface first, which throws SecurityException when the
         * caller's token differs from the descriptor. Any other code falls through to Binder's
         * default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                // Cases that answer a value call writeNoException before the value, matching the
                // Proxy's readException and then read. Cases 4 to 13, 30 to 32 and 36 write
                // nothing to the reply.
                switch (code) {
                    case 1:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        boolean isPlaying = isPlaying();
                        reply.writeNoException();
                        reply.writeInt(isPlaying ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        boolean isLooping = isLooping();
                        reply.writeNoException();
                        reply.writeInt(isLooping ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        boolean hasNext = hasNext();
                        reply.writeNoException();
                        reply.writeInt(hasNext ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // This cast throws ClassCastException unless the stub is a
                        // MediaPlaybackService.ServiceStub. When serviceRef yields null, the case
                        // returns true without doing anything.
                        MediaPlaybackService.ServiceStub stub = ((MediaPlaybackService.ServiceStub) this);
                        if (stub.serviceRef.get() != null) {
                            MediaPlaybackService service = stub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            // This case passes true to stop, whereas cases 8 and 10 pass false
                            // before opening another file.
                            service.stop(true);
                            return true;
                        }
                        return true;
                    case 5:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).stop();
                        return true;
                    case 6:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).pause();
                        return true;
                    case 7:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).play();
                        return true;
                    case 8:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // Moves to the previous track, so each step below chooses the index to
                        // open according to the current play mode.
                        MediaPlaybackService.ServiceStub previousStub = ((MediaPlaybackService.ServiceStub) this);
                        if (previousStub.serviceRef.get() != null) {
                            MediaPlaybackService service = previousStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            // Locking the service makes stop, index choice and openFile one step
                            // with respect to any other code that synchronizes on the same service
                            // object.
                            synchronized (service) {
                                service.stop(false);
                                // Read before openFile runs, so it is the index of the track that
                                // was playing.
                                int currentIndex = service.playIndex;
                                int newIndex = -1;
                                // With an empty playlist newIndex stays -1, and openFile is called
                                // with -1.
                                if (!service.playList.isEmpty()) {
                                    newIndex = 0;
                                    int mode = service.playMode;
                                    // Modes 1 and 2 step back by one. Modes other than 1, 2 and 3
                                    // keep newIndex at 0, which is the first track.
                                    if (mode == 1 || mode == 2) {
                                        newIndex = currentIndex - 1;
                                    } else if (mode == 3) {
                                        int size = service.shuffleHistory.size();
                                        if (size != 0) {
                                            newIndex = service.shuffleHistory.remove(size - 1).intValue();
                                        }
                                    }
                                    // Out-of-range indexes wrap to the last track. Example: with 5
                                    // tracks, index 0 and mode 1, newIndex becomes -1 and then 4.
                                    // A history entry of 7 after the list shrank to 5 also gives
                                    // 4.
                                    if (newIndex < 0 || newIndex >= service.playList.size()) {
                                        newIndex = service.playList.size() - 1;
                                    }
                                }
                                // Opens the chosen track with the flag set to true; case 10
                                // instead lets the caller choose this flag.
                                service.openFile(newIndex, true);
                            }
                            return true;
                        }
                        return true;
                    case 9:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).next();
                        return true;
                    case 10:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // The caller must write the position first and then the flag as an int.
                        // Any nonzero flag means true.
                        int position = data.readInt();
                        boolean autoPlay = data.readInt() != 0;
                        MediaPlaybackService.ServiceStub openStub = ((MediaPlaybackService.ServiceStub) this);
                        if (openStub.serviceRef.get() != null) {
                            MediaPlaybackService service = openStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            synchronized (service) {
                                // The current track is stopped with false before the requested
                                // position is opened, all under the service lock.
                                service.stop(false);
                                service.openFile(position, autoPlay);
                            }
                            return true;
                        }
                        return true;
                    case 11:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).setPlaybackMode(data.readInt());
                        return true;
                    case 12:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).setStreamType(data.readInt());
                        return true;
                    case 13:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        ((MediaPlaybackService.ServiceStub) this).setRepeatMode(data.readInt());
                        return true;
                    case 14:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        int playMode = getPlayMode();
                        reply.writeNoException();
                        reply.writeInt(playMode);
                        return true;
                    case 15:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub volumeStub = ((MediaPlaybackService.ServiceStub) this);
                        // Starts at 0. When serviceRef yields null, 0 is replied without
                        // consulting the stored preference.
                        int volume = 0;
                        if (volumeStub.serviceRef.get() != null) {
                            MediaPlaybackService service = volumeStub.serviceRef.get();
                            MediaPlaybackService.CustomPlayer player = service.player;
                            // A missing player leaves 0, which sends the value to the
                            // stored-preference fallback below.
                            if (player != null) {
                                RoomSessionManager groupController = player.roomSession;
                                // The engine is only asked for a volume when the player has a room
                                // session and the service marks its media as valid; otherwise the
                                // state is logged and 0 is used.
                                if (groupController != null && service.isMediaValid) {
                                    // These casts expect the room service to be a RoomServiceImpl
                                    // and its karaoke observer to be a KaraokeImpl; any other type
                                    // would throw ClassCastException here.
                                    SdkServiceImpl sdkService = ((RoomServiceImpl) groupController.roomService).mediaManager;
                                    KaraokeImpl karaokeImpl = (KaraokeImpl) sdkService.karaokeObserver;
                                    MediaEngine mediaEngine = sdkService.media;
                                    // Both an engine instance and the ready flag reached through
                                    // the karaoke observer are needed before getKaraokeVolume is
                                    // called.
                                    if (mediaEngine != null && karaokeImpl.sdkService.serviceImpl.mediaReady) {
                                        try {
                                            volume = mediaEngine.getKaraokeVolume();
                                            Log2.getActiveLogger().d("demosdk-media",
                                                    "[KaraokeImpl] getKaraokeVolume : volume = " + volume);
                                        } catch (Exception e) {
                                            CommonUtils.logMediaException("demosdk-media",
                                                    "[KaraokeImpl] DemoMedia getKaraokeVolume exception", e,
                                                    "get karaoke volume fail");
                                            // A failed engine call gives 0, so the stored volume
                                            // is replied instead of an error.
                                            volume = 0;
                                        }
                                    } else {
                                        CommonUtils.logMediaWarning("demosdk-media",
                                                "[KaraokeImpl] DemoMedia in getKaraokeVolume not OK",
                                                "media service not prepare ok or bound");
                                        volume = 0;
                                    }
                                } else {
                                    CommonUtils.appendAndLog(CommonUtils.newBuilderStr("getVolume CustomPlayer is release, mGroupController = ")
                                            .append(player.roomSession).append(", mIsMediaValid = "), service.isMediaValid,
                                            "MediaPlaybackService");
                                    volume = 0;
                                }
                            } else {
                                volume = 0;
                            }
                            // Fall back to the stored volume, defaulting to the chatroom music maximum
                            if (volume == 0) {
                                // Example: the engine returns 35, so 35 is replied. If the engine
                                // is not ready, the stored value is used. If nothing is stored
                                // under either key, 50 is replied. An engine that really reports 0
                                // also ends up here.
                                volume = service.prefs.getInt("volumn_v2",
                                        AppUtils.getSharedPreferences(service.getApplicationContext(), "chatroom_info", 0)
                                        .getInt("key_chatroom_chat_music_max", 50));
                            }
                        }
                        // The reply is written on every path, so the Proxy's readInt in
                        // getBufferPercent's sibling calls and in callers of code 15 finds a
                        // value.
                        reply.writeNoException();
                        reply.writeInt(volume);
                        return true;
                    case 16:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        int bufferPercent = getBufferPercent();
                        reply.writeNoException();
                        reply.writeInt(bufferPercent);
                        return true;
                    case 17:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        long audioId = getAudioId();
                        reply.writeNoException();
                        reply.writeLong(audioId);
                        return true;
                    case 18:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // Replies the karaoke file's duration, or 0 when the service is gone or
                        // the player is not prepared.
                        MediaPlaybackService.ServiceStub durationStub = ((MediaPlaybackService.ServiceStub) this);
                        long karaokeDuration = 0;
                        if (durationStub.serviceRef.get() != null) {
                            MediaPlaybackService.CustomPlayer player = durationStub.serviceRef.get().player;
                            if (player.prepared) {
                                karaokeDuration = player.getKaraokeFileDuration();
                            }
                        }
                        reply.writeNoException();
                        reply.writeLong(karaokeDuration);
                        return true;
                    case 19:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub positionStub = ((MediaPlaybackService.ServiceStub) this);
                        long playedTime = 0;
                        if (positionStub.serviceRef.get() != null) {
                            MediaPlaybackService.CustomPlayer player = positionStub.serviceRef.get().player;
                            // Elapsed time is only computed for a prepared player; otherwise 0 is
                            // replied.
                            if (player.prepared) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Played time is the time accumulated before plus the time since
                                // the current start. Example: 30000 accumulated, a start at 100000
                                // and elapsedRealtime 105000 give 30000 + 105000 - 100000 = 35000.
                                playedTime = (player.accumulatedPlayTime + elapsedRealtime) - player.playStartTime;
                            }
                        }
                        reply.writeNoException();
                        reply.writeLong(playedTime);
                        return true;
                    case 20:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        long duration = getDuration();
                        reply.writeNoException();
                        reply.writeLong(duration);
                        return true;
                    case 21:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        long seekPosition = getSeekPosition();
                        reply.writeNoException();
                        reply.writeLong(seekPosition);
                        return true;
                    case 22:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub cursorStub = ((MediaPlaybackService.ServiceStub) this);
                        long cursorId = -1;
                        if (cursorStub.serviceRef.get() != null) {
                            MediaPlaybackService service = cursorStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            synchronized (service) {
                                Cursor cursor = service.cursor;
                                if (cursor != null && cursor.moveToFirst()) {
                                }
                            }
                        }
                        reply.writeNoException();
                        reply.writeLong(cursorId);
                        return true;
                    case 23:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub otherCursorStub = ((MediaPlaybackService.ServiceStub) this);
                        long otherCursorId = -1;
                        if (otherCursorStub.serviceRef.get() != null) {
                            MediaPlaybackService service = otherCursorStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            synchronized (service) {
                                Cursor cursor = service.cursor;
                                if (cursor != null && cursor.moveToFirst()) {
                                }
                            }
                        }
                        reply.writeNoException();
                        reply.writeLong(otherCursorId);
                        return true;
                    case 24:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // Replies the service's media URI, or null when the service is gone.
                        // writeString(null) reads back as null in the caller.
                        MediaPlaybackService.ServiceStub uriStub = ((MediaPlaybackService.ServiceStub) this);
                        String uri = null;
                        if (uriStub.serviceRef.get() != null) {
                            uri = uriStub.serviceRef.get().mediaUri;
                        }
                        reply.writeNoException();
                        reply.writeString(uri);
                        return true;
                    case 25:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        String artistName = getArtistName();
                        reply.writeNoException();
                        reply.writeString(artistName);
                        return true;
                    case 26:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub albumStub = ((MediaPlaybackService.ServiceStub) this);
                        if (albumStub.serviceRef.get() != null) {
                            MediaPlaybackService service = albumStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            service.getAlbumName();
                        }
                        reply.writeNoException();
                        reply.writeString(null);
                        return true;
                    case 27:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        String albumName = getAlbumName();
                        reply.writeNoException();
                        reply.writeString(albumName);
                        return true;
                    case 28:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        int musicType = getMusicType();
                        reply.writeNoException();
                        reply.writeInt(musicType);
                        return true;
                    case 29:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        String musicUrl = getMusicUrl();
                        reply.writeNoException();
                        reply.writeString(musicUrl);
                        return true;
                    case 30:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // createLongArray reads the length-prefixed array written by
                        // writeLongArray, and returns null when a null array was sent.
                        enqueue(data.createLongArray());
                        return true;
                    case 31:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // Java evaluates the arguments left to right, so the long is read before
                        // the int, matching the write order in Proxy.seekTo.
                        seekTo(data.readLong(), data.readInt());
                        return true;
                    case 32:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // Again read left to right: the array first, then the offset, as
                        // Proxy.enqueueAt writes them.
                        enqueueAt(data.createLongArray(), data.readInt());
                        return true;
                    case 33:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        long[] queue = getQueue();
                        reply.writeNoException();
                        reply.writeLongArray(queue);
                        return true;
                    case 34:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // The two ints are read as audioId and then offset, the order in which
                        // Proxy.findQueueIndex writes them.
                        int findQueueIndex = findQueueIndex(data.readInt(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(findQueueIndex);
                        return true;
                    case 35:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        // The long argument is the audio id to remove; the int result is replied
                        // as returned.
                        int removedCount = removeFromQueue(data.readLong());
                        reply.writeNoException();
                        reply.writeInt(removedCount);
                        return true;
                    case 36:
                        data.enforceInterface("com.yy.huanju.musicplayer.IMediaPlaybackService");
                        MediaPlaybackService.ServiceStub lastStub = ((MediaPlaybackService.ServiceStub) this);
                        if (lastStub.serviceRef.get() != null) {
                            MediaPlaybackService service = lastStub.serviceRef.get();
                            String[] projection = MediaPlaybackService.PROJECTION;
                            Objects.requireNonNull(service);
                        }
                        return true;
                    // Binder's own handler deals with the framework's system codes and returns
                    // false for codes it does not know.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answering with the descriptor string lets the binder framework check which
                // interface this object serves.
                reply.writeString("com.yy.huanju.musicplayer.IMediaPlaybackService");
                return true;
            }
        }

        /**
         * Client-side implementation used when the service lives in another process. Each call
         * takes Parcels from the pool and recycles them in a finally block, so they are returned
         * even when transact or readException throws.
         */
        public static class Proxy implements MediaPlaybackInterface {
            /**
             * The binder every call is sent through; it is set once by the constructor.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the wrapped binder, so passing this Proxy back into asInterface builds a
             * Proxy for the same remote.
             */
            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Flag 0 makes the call synchronous: the caller blocks until the service's onTransact
             * for code 1 has written its reply.
             */
            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    // Rethrows any exception the service wrote in place of writeNoException,
                    // before the value is read.
                    reply.readException();
                    // The service encodes the boolean as 1 or 0, so any nonzero int reads as true.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // The reply is recycled before the data. Both run after the return value has
                    // been read, so recycling cannot affect the result.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same exchange as isPlaying but with code 2, and the 1 or 0 reply becomes the looping
             * flag.
             */
            @Override
            public boolean isLooping() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same exchange with code 3; the service replies 1 when it reports a next track.
             */
            @Override
            public boolean hasNext() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No reply Parcel is used, because the call is one-way and the service writes no reply
             * for code 5.
             */
            @Override
            public void stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Flag 1 is the one-way flag: transact returns once the call is queued, so
                    // exceptions on the service side never reach this caller.
                    if (!this.remote.transact(5, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(6, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way like stop, with code 7; the service calls play on its ServiceStub.
             */
            @Override
            public void play() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(7, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way with code 9; the service calls next on its ServiceStub.
             */
            @Override
            public void next() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(9, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Synchronous call with code 17; the long in the reply is whatever getAudioId returned
             * on the service side.
             */
            @Override
            public long getAudioId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(17, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Synchronous call with code 21; the long reply comes from the service's
             * getSeekPosition.
             */
            @Override
            public long getSeekPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(21, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void seekTo(long millis, int mEngineSeek) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // The write order of the long and then the int must match the reads in case
                    // 31.
                    data.writeLong(millis);
                    data.writeInt(mEngineSeek);
                    if (!this.remote.transact(31, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void enqueue(long[] audioIds) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // A null array is allowed: it is written with a negative length and arrives as
                    // null in enqueue on the service side.
                    data.writeLongArray(audioIds);
                    if (!this.remote.transact(30, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void enqueueAt(long[] audioIds, int offset) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // The offset goes after the array, because case 32 reads it second.
                    data.writeLongArray(audioIds);
                    data.writeInt(offset);
                    if (!this.remote.transact(32, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public long[] getQueue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    if (!this.remote.transact(33, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    // Can return null if the service's getQueue produced null, because
                    // writeLongArray and createLongArray round-trip null.
                    return reply.createLongArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int removeFromQueue(long audioId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // The id travels as a long here, and case 35 reads it with readLong.
                    data.writeLong(audioId);
                    if (!this.remote.transact(35, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int findQueueIndex(int audioId, int offset) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Both values are ints, written in the order that case 34 reads them.
                    data.writeInt(audioId);
                    data.writeInt(offset);
                    if (!this.remote.transact(34, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRepeatMode(int repeatMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    data.writeInt(repeatMode);
                    // Code 13 is one-way. The default seekTo(int) also calls this method, so its
                    // position reaches the service through the same case.
                    if (!this.remote.transact(13, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getMusicType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 28 replies the service's getMusicType result as an int.
                    if (!this.remote.transact(28, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getArtistName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 25 replies the service's getArtistName result, which may be null.
                    if (!this.remote.transact(25, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAlbumName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Album names go through code 27, the case that calls getAlbumName on the
                    // stub, rather than code 26.
                    if (!this.remote.transact(27, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPlaybackMode(int playbackMode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    data.writeInt(playbackMode);
                    // Code 11 is one-way, and case 11 reads the mode with one readInt.
                    if (!this.remote.transact(11, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public int getPlayMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 14 replies the service's getPlayMode result as an int.
                    if (!this.remote.transact(14, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setStreamType(int streamType) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    data.writeInt(streamType);
                    // Code 12 is one-way. The default setVolume calls this method too, so its
                    // value travels as the stream-type argument.
                    if (!this.remote.transact(12, data, null, 1)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public String getMusicUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 29 replies the service's getMusicUrl result, which may be null.
                    if (!this.remote.transact(29, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 20 replies the service's getDuration result; code 18, which replies the
                    // karaoke file duration, has no Proxy method.
                    if (!this.remote.transact(20, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getBufferPercent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.yy.huanju.musicplayer.IMediaPlaybackService");
                    // Code 16 replies the service's getBufferPercent result as an int.
                    if (!this.remote.transact(16, data, reply, 0)) {
                        int ignored = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
