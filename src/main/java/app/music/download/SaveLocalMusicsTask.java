/*
 * Writes each song's uids to its stored row by music id, one update per entity, using the
 * application context. Elements are cast as they are read, and an empty list writes nothing.
 */
package app.music.download;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.core.AppState;

import com.yy.huanju.musiccenter.manager.MyMusicLabelManager;

import java.util.List;

public class SaveLocalMusicsTask implements Runnable {
	public final List musics;

	public SaveLocalMusicsTask(MyMusicLabelManager manager, List list) {
		musics = list;
	}

	@Override
	public void run() {
		for (MusicInfoEntity musicInfoEntity : (List<MusicInfoEntity>) musics) {
			MyMusicListDbHelper.updateLabelByMusicId(AppState.getContext(), musicInfoEntity.musicId, musicInfoEntity.uids);
		}
	}
}
