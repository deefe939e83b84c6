/*
 * Long-press handler for track rows. It opens a one-action popup anchored at the pressed view, and
 * ReportMenuAction handles the choice. Returning true consumes the press so the platform does not
 * also treat it as a click.
 */
package app.music.list2;

import android.view.View;

import app.music.sort.SingleActionPopup;
import app.music.info.MusicInfoEntity;

public final class ReportLongClickListener implements View.OnLongClickListener {
    public final MusicListAdapter adapter;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;

    public ReportLongClickListener(MusicListAdapter musicListAdapter, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean) {
        this.adapter = musicListAdapter;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
    }

    @Override
    public final boolean onLongClick(View view) {
        SingleActionPopup.show(view, this.adapter.context, 1, new ReportMenuAction(this.adapter, this.musicInfo, this.statBean));
        return true;
    }
}
