/*
 * Handles the result of a music-manager request for one music id. On success it removes the music
 * locally in a fixed order: it looks up the stored file path through the content provider, deletes
 * that file, deletes the database row, drops the id from the playback service's queue, pauses its
 * download task and shows a toast. On error it shows the toast that ProtoHelper picks for the
 * error code.
 */
package app.chatroom.minimusic.task;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.RemoteException;
import android.text.TextUtils;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.AppUtils;
import app.contact.db.MyMusicListDbHelper;
import app.login.dispatch.ProtoHelper;
import app.music.download.MusicDownloadManager;
import app.music.download.MusicPlayerManager;
import app.music.list.MediaPlaybackInterface;

public class MiniMusicPlayerCallback implements MusicManager.MusicCallback {
    public final CRMiniMusicPresenter presenter;

    public MiniMusicPlayerCallback(CRMiniMusicPresenter crMiniMusicPresenter) {
        this.presenter = crMiniMusicPresenter;
    }

    @Override
    public void onSuccess(long musicId) {
        // Look up the local file of the music before its record is removed.
        ContentResolver contentResolver = this.presenter.context.getContentResolver();
        // Stays empty when the cursor is null, has no row or fails to read; the file delete is
        // then skipped, but the rest of the cleanup still runs.
        String musicPathByMusicId = "";
        // The sort argument also carries LIMIT 1, so at most one row comes back.
        Cursor cursor = contentResolver.query(MyMusicListProvider.musicUri, new String[]{"music_path"}, "music_id = ?", new String[]{musicId + ""}, "music_id ASC LIMIT 1");
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    musicPathByMusicId = cursor.getString(cursor.getColumnIndex("music_path"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "getMusicPathByMusicId", null).report();
            } finally {
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(musicPathByMusicId)) {
            AppUtils.deleteFile(musicPathByMusicId);
        }
        MyMusicListDbHelper.deleteByMusicId(this.presenter.context, musicId);
        // Skipped when the service reference is null; a RemoteException is only logged, so the
        // download pause and toast below still run.
        try {
            MediaPlaybackInterface mediaPlaybackInterface = MusicPlayerManager.getInstance().service;
            if (mediaPlaybackInterface != null) {
                mediaPlaybackInterface.removeFromQueue(musicId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        MusicDownloadManager.getInstance().pauseTask(musicId);
        HelloToast.showResToastAt(R.string.bd1, 0);
    }

    @Override
    public void onError(int errorCode) {
        ProtoHelper.showErrorToast(this.presenter.context, errorCode);
    }
}
