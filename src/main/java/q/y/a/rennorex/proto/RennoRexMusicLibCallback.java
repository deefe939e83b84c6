/*
 * Receives the music-library reply and hands it to a MusicLibListener after caching it in static
 * MusicLibCache fields that other code can read. onResponse casts the message to
 * RennoRexGetMusicLibRes. onProgress has no result, so it stores null and passes null to the
 * listener, which means listeners and cache readers must accept null.
 */
package q.y.a.rennorex.proto;

import android.os.SystemClock;

import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexGetMusicLibRes;

import com.google.protobuf.GeneratedMessageLite;

import app.dorvotor.panel.MusicLibListener;
import app.logging.Logger;
import rennorex.model.MusicLibCache;
import net.melsatia.ProgressResponseCallback;

/**
 * Music-library callback. Both paths overwrite RennoRexState.musicLibRes and restamp lastSongId
 * before notifying the listener.
 */
public final class RennoRexMusicLibCallback extends ProgressResponseCallback {
    /**
     * Set once in the constructor and notified on both paths.
     */
    public final MusicLibListener listener;

    public RennoRexMusicLibCallback(MusicLibListener musicLibListener) {
        this.listener = musicLibListener;
    }

    @Override
    public void onProgress(int progress) {
        Logger.e("RennoRex-ProtoHelper", "rennoRexGetMusicLibWithoutCoroutine-res: null");
        MusicLibCache.musicLibRes = null;
        // The stamp comes from SystemClock.elapsedRealtime(), which counts milliseconds since boot
        // and is unaffected by wall-clock changes.
        MusicLibCache.lastSongId = SystemClock.elapsedRealtime();
        this.listener.applyMusicLibResult(null);
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        // The cast throws ClassCastException if the response is not RennoRexGetMusicLibRes.
        HroomPlaymethodBrpc$RennoRexGetMusicLibRes res = (HroomPlaymethodBrpc$RennoRexGetMusicLibRes) generatedMessageLite;
        Logger.e("RennoRex-ProtoHelper", "rennoRexGetMusicLibWithoutCoroutine-res: " + res);
        MusicLibCache.musicLibRes = res;
        MusicLibCache.lastSongId = SystemClock.elapsedRealtime();
        this.listener.applyMusicLibResult(res);
    }
}
