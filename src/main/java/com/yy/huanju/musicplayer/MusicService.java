package com.yy.huanju.musicplayer;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.music.list.MediaPlaybackInterface;

/**
 * Client of the playback binder that MediaPlaybackService exposes (descriptor
 * com.yy.huanju.musicplayer.IMediaPlaybackService), under the names the playback panel uses.
 * Calls that MediaPlaybackInterface declares go through it; the ones only its Stub serves
 * (open position, volume, track length, media uri) are sent as their transaction codes.
 */
public final class MusicService {
    private static final String DESCRIPTOR = "com.yy.huanju.musicplayer.IMediaPlaybackService";

    private final MediaPlaybackInterface playback;

    private MusicService(MediaPlaybackInterface playback) {
        this.playback = playback;
    }

    public static final class Stub {
        private Stub() {
        }

        public static MusicService asInterface(IBinder binder) {
            MediaPlaybackInterface playback = MediaPlaybackInterface.Stub.asInterface(binder);
            return playback == null ? null : new MusicService(playback);
        }
    }

    public boolean isPlaying() throws RemoteException {
        return playback.isPlaying();
    }

    /** The current queue index; the Stub serves it as getBufferPercent. */
    public int getPlaylistPosition() throws RemoteException {
        return playback.getBufferPercent();
    }

    public long[] getQueue() throws RemoteException {
        return playback.getQueue();
    }

    /** Stops and opens the queue entry at position, starting it when play is true (transaction 10). */
    public void openQueue(int position, boolean play) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(position);
            data.writeInt(play ? 1 : 0);
            playback.asBinder().transact(10, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public void play() throws RemoteException {
        playback.play();
    }

    public void stop() throws RemoteException {
        playback.stop();
    }

    public void setVolume(int volume) throws RemoteException {
        playback.setVolume(volume);
    }

    /** The uri of the opened track, null when none is open (transaction 24). */
    public String getCurrentTrack() throws RemoteException {
        Parcel reply = call(24);
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    /** The title of the opened track; the Stub serves it as getArtistName. */
    public String getTrackTitle() throws RemoteException {
        return playback.getArtistName();
    }

    /** Length of the prepared karaoke file in ms, 0 before it is prepared (transaction 18). */
    public long getDuration() throws RemoteException {
        Parcel reply = call(18);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    /** Playback position in ms from the karaoke engine; the Stub serves it as getDuration. */
    public long getPosition() throws RemoteException {
        return playback.getDuration();
    }

    /** The karaoke volume, or the stored one when the engine gives none (transaction 15). */
    public int getVolume() throws RemoteException {
        Parcel reply = call(15);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /** Sends a call without arguments and returns its reply, past the no-exception header. */
    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            playback.asBinder().transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
