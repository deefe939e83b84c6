/*
 * Merges label data into the stored music list. It converts the given label list and map into
 * MusicInfoEntity objects and reads every provider row with islocal=0 in music_order. It then
 * passes both lists to MyMusicListDbHelper.addOrUpdateMusics, doing the read and the write on
 * whatever thread executes the task.
 */
package app.music.download;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.logging.Logger;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoadLocalMusicsTask implements Runnable
{
    public final AppHost helper;
    public final List labelList;
    public final Map labelMap;
    
    public LoadLocalMusicsTask(final AppHost helper, final List labelList, final Map labelMap) {
        this.helper = helper;
        this.labelList = labelList;
        this.labelMap = labelMap;
    }
    
    @Override
    public void run() {
        final List<MusicInfoEntity> convertMusicInfos = MyMusicLabelManager.convertMusicInfos(this.labelList, this.labelMap);
        final Context context = this.helper.context;
        Logger.info("MyMusicListDbHelper", "getAllLocalMusics()");
        final ArrayList<MusicInfoEntity> allLocalMusics = new ArrayList<>();
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MyMusicListProvider.musicUri, null, "islocal=?", new String[] { "0" }, "music_order ASC ");
            // moveToFirst is false for an empty result, so no rows gives an empty list rather than
            // an error.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    allLocalMusics.add(MyMusicListDbHelper.musicFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        }
        catch (Exception e) {
            // A failure is printed and reported; rows read before it stay in the list, and the
            // merge below still runs with them.
            e.printStackTrace();
            DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "getAllLocalMusics", null).report();
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Runs after the cursor is closed, even when the read failed.
        MyMusicListDbHelper.addOrUpdateMusics(this.helper.context, allLocalMusics, convertMusicInfos);
    }
}
