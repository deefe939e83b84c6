/*
 * Popup action for reporting a track. It opens the report screen for the track's id with the
 * adapter's context and item type, then records a report statistic with the id, the track's music
 * type and the row's stat bean. Other popup actions keep the base adapter behaviour.
 */
package app.music.list2;

import app.AppUtils;
import app.music.sort.MusicActionListenerAdapter;
import app.music.info.MusicInfoEntity;
import com.draravik.musiccenter.ReportMusicActivity;
import com.yy.huanju.musiccenter.MusicReporter;

public class ReportMenuAction extends MusicActionListenerAdapter {
    public final MusicListAdapter adapter;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;

    public ReportMenuAction(MusicListAdapter musicListAdapter, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean) {
        this.adapter = musicListAdapter;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
    }

    @Override
    public void onReport() {
        MusicListAdapter musicListAdapter = this.adapter;
        ReportMusicActivity.navigateFrom(musicListAdapter.context, this.musicInfo.musicId, musicListAdapter.itemType);
        MusicReporter.reportReport(this.musicInfo.musicId, AppUtils.getMusicType(this.musicInfo), this.statBean);
    }
}
