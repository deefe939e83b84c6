/*
 * Imports each MediaStore audio track in the list into the app's local music records, one track at
 * a time. For each MusicListItem it queries the external audio table by the track's media id and
 * copies the single matching row into a MusicInfoEntity. It then saves the entity through
 * MyMusicListDbHelper.addOrUpdateOneMusic. A failure on one track is logged and reported, and the
 * loop moves on to the next track. After the loop it sends an ADD_TO_LOCAL report when group chat
 * panel state is available, then posts onDone to the UI thread.
 */
package app.music.list;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.musiccenter.MusicReporter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.core.AppState;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;

public final class AddLocalMusicTask implements Runnable {
    /**
     * Raw list whose elements run reads as MusicListItem; any other element type fails with
     * ClassCastException at it.next().
     */
    public final List musics;
    /** Run on the UI thread once every track has been attempted. */
    public final Runnable onDone;

    public AddLocalMusicTask(List list, Runnable onDone) {
        this.musics = list;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        List<MusicListItem> list = this.musics;
        Iterator<MusicListItem> it = list.iterator();
        while (it.hasNext()) {
            MusicListItem item = it.next();
            Context context = AppState.getContext();
            long musicId = item.delegate.musicId;
            Logger.info("MyMusicListDbHelper",
                    "addOrUpdateOneLocalMusicByMediaId -> appContext:" + context + ", musicId:" + musicId);
            ContentResolver contentResolver = context.getContentResolver();
            // The media id becomes the only selection argument, so id 42 gives {"42"}.
            String[] selectionArgs = {musicId + ""};
            // Read once per track before the query, so every field of one entity shares this
            // timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            MusicInfoEntity entity = null;
            Cursor cursor = null;
            // Look the track up in the MediaStore and copy its details into a local music entry.
            try {
                // On API 30 and above, the one-row limit goes in a query-args Bundle rather than
                // being appended to the sort order string as on older releases.
                if (Build.VERSION.SDK_INT >= 30) {
                    Bundle queryArgs = MyMusicListDbHelper.createSelectionBundle("_id=?", selectionArgs, new String[]{"_id"},
                            Boolean.TRUE, 1);
                    cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, queryArgs, null);
                } else {
                    cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_id=?",
                            selectionArgs, "_id ASC LIMIT 1");
                }
                // A null cursor or an empty result leaves entity null, so the track is skipped
                // without saving.
                if (cursor != null && cursor.moveToFirst()) {
                    entity = new MusicInfoEntity();
                    entity.musicId = musicId;
                    entity.type = 0;
                    entity.url = "";
                    entity.status = 0;
                    entity.title = cursor.getString(cursor.getColumnIndex("title"));
                    entity.path = cursor.getString(cursor.getColumnIndex("_data"));
                    // File.length gives 0 when the path does not exist, and the long result is
                    // narrowed to int.
                    entity.fileSize = (int) new File(entity.path).length();
                    entity.singer = cursor.getString(cursor.getColumnIndex("artist"));
                    // MediaStore duration is in milliseconds and is stored in whole seconds:
                    // 215500 becomes 215.
                    entity.length = cursor.getInt(cursor.getColumnIndex("duration")) / 1000;
                    entity.isLocal = 0;
                    entity.timestamp = currentTimeMillis;
                }
            } catch (Exception e) {
                Logger.error("MyMusicListDbHelper",
                        "addOrUpdateOneLocalMusicByMediaId Exception:" + e.getMessage());
                DatabaseExReport report = DatabaseExReport.MUSIC_EXCEPTION;
                report.new ExceptionReport(e, "addOrUpdateOneLocalMusicByMediaId", null).report();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Saving happens outside the try, only when a row was read and no exception was
            // thrown.
            if (entity != null) {
                MyMusicListDbHelper.addOrUpdateOneMusic(context, entity);
            }
        }
        GroupChatPanel groupChatPanel = ServiceLocator.get(GroupChatPanel.class);
        // The report is skipped when no panel is registered or it has no state; the count it
        // carries is the whole list size, including tracks that were not found.
        if (groupChatPanel != null && groupChatPanel.getState() != null) {
            MusicReporter musicReporter = MusicReporter.ADD_TO_LOCAL;
            musicReporter.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), groupChatPanel.getState().getFirstKeyword(), groupChatPanel.getState().getSecondKeyword(), Integer.valueOf(list.size()), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097136).send();
        }
        // The caller is notified on the UI thread after every track has been attempted, whatever
        // the outcome.
        AppUtils2.runOnUiThread(onDone);
    }
}
