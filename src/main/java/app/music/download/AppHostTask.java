package app.music.download;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import base.app.shared.proto.music.MusicExtInfo;
import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;
import q.y.c.music.MusicInfo;

/**
 * Saves the user's whole music list as the server sent it (AppHost.flush, on the DB thread): the
 * server's songs with their labels are the base, and the device's own songs already in the list
 * keep their places (MyMusicListDbHelper.addOrUpdateMusics).
 */
public class AppHostTask implements Runnable {
    public final AppHost host;
    public final List<MusicInfo> items;
    public final Map<Long, MusicExtInfo> extras;

    public AppHostTask(AppHost host, List<MusicInfo> items, Map<Long, MusicExtInfo> extras) {
        this.host = host;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public void run() {
        List<MusicInfoEntity> onlineMusics = MyMusicLabelManager.convertMusicInfos(items, extras);
        List<MusicInfoEntity> localMusics = new ArrayList<>();
        Cursor cursor = MyMusicListDbHelper.queryAllMusics2(host.context);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    MusicInfoEntity entity = MyMusicListDbHelper.musicFromCursor(cursor);
                    if (AppUtils.isLocalMusic(entity)) {
                        localMusics.add(entity);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        MyMusicListDbHelper.addOrUpdateMusics(host.context, localMusics, onlineMusics);
    }
}
