/*
 * Checks the local music list against the server by counting my_music_list rows with islocal=1.
 * When that count differs from remoteCount or a forced pull is pending, it clears the flag and
 * requests the list again by labels, with no label filter. A failed count is reported and treated
 * as zero.
 */
package app.music.download;

import android.database.DatabaseUtils;

import app.database.DatabaseFactory;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;

import app.util.CommonUtils;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.musiccenter.manager.MyMusicListManager$1;

import java.util.Collections;
import java.util.List;

public class CheckMusicCountTask implements Runnable {
	public final AppHost helper;
	public final int remoteCount;

	public CheckMusicCountTask(AppHost helper, int remoteCount) {
		this.helper = helper;
		this.remoteCount = remoteCount;
	}

	@Override
	public void run() {
		long queryNumEntries;
		try {
			queryNumEntries = DatabaseUtils.queryNumEntries(DatabaseFactory.getDatabase(), "my_music_list", "islocal=?", new String[]{"1"});
		} catch (Exception e) {
			if (e instanceof IllegalStateException)
				e.printStackTrace();
			DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "getItemCount", null).report();
			// Example: remoteCount 12 with a failing query compares 0 to 12 and refetches; with
			// remoteCount 0 it refetches only if a forced pull is pending.
			queryNumEntries = 0;
		}
		String logTag = AppHost.TAG;
		CommonUtils.logBuilderIntI(CommonUtils.buildStrLongStr("localDatabaseCount: ", queryNumEntries, ",remoteCount="), remoteCount, logTag);
		ConfigEntry config = Preferences.deviceIdProvider;
		// Refetch when the local count differs from the server or a sync is pending.
		if (queryNumEntries != remoteCount || Preferences.UserPrefHolder.musicLabelPref.needForcePullMusicList.get()) {
			Preferences.UserPrefHolder.musicLabelPref.needForcePullMusicList.set(false);
            AppHost helper = this.helper;
            // The offset is reset before getOffset reads it, so the request carries the value
            // after the reset.
            helper.resetOffset();
            
            final int uploaderUid = helper.getOffset();
            final MyMusicListManager$1 myMusicListManager$1 = new MyMusicListManager$1(helper);
            final List<Integer> emptyList = Collections.emptyList();
            MusicRequestSender.requestMusicByLabels(uploaderUid, 50, emptyList, myMusicListManager$1);
		}
	}
}
