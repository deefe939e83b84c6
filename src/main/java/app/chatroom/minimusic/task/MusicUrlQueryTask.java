/*
 * Queries the music path content provider for one music id, on whatever thread runs the task, and
 * reads the music_url and type columns of the first row. Any exception is logged under the
 * CRMiniMusicPresenter tag and swallowed. The cursor is closed in finally on every path.
 */
package app.chatroom.minimusic.task;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import app.logging.Logger;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;

/**
 * 音乐路径查询任务
 */
public class MusicUrlQueryTask implements Runnable {
    public final long musicId;
    public final CRMiniMusicPresenter presenter;

    /**
     * @param musicId 音乐ID
     */
    public MusicUrlQueryTask(CRMiniMusicPresenter presenter, long musicId) {
        this.presenter = presenter;
        this.musicId = musicId;
    }

    @Override
    public void run() {
        Cursor c = null;
        try {
            final Uri uri =
                    ContentUris.withAppendedId(MyMusicListProvider.musicPathUri, musicId);
            c = presenter.context.getContentResolver().query(uri, null, null, null, null);
            // A null cursor or an empty result skips the column reads.
            if (c != null && c.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column; the read below then throws and
                // is logged by the catch.
                int urlIndex = c.getColumnIndex("music_url");
                int typeIndex = c.getColumnIndex("type");

                String mMusicPath = c.getString(urlIndex);
                int musicType = c.getInt(typeIndex);
            }
        } catch (Exception e) {
            Logger.e("CRMiniMusicPresenter", "query CONTENT_MUSIC_ID_URI exception", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
