/*
 * Holds the views of one music row, together with its fixed row type and the id it was last bound
 * to.
 */
package app.music.list2;

import android.widget.ImageView;
import android.widget.TextView;

import app.music.info.MusicInfoEntity;
import com.yy.huanju.image.SquareNetworkImageView;
import com.yy.huanju.musiccenter.view.PlayControlView;

import app.apm.util.AppUtils2;

public class MusicItemHolder {
    public TextView extraTextView;
    public ImageView leftIconView;
    public final int itemType;
    // The music id of the row as last bound, so a download event finds its visible row.
    public long musicId;
    public TextView actionTextView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView statusTextView;
    public PlayControlView playControlView;
    public ImageView actionButton;
    public SquareNetworkImageView coverImageView;
    public ImageView rightIconView;

    public MusicItemHolder(int i) {
        this.itemType = i;
    }

    /**
     * Wraps the refresh in UpdateActionButtonTask and hands it to runOnMainThread, because the
     * task changes views.
     */
    public void refreshActions(MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean) {
        AppUtils2.runOnMainThread(new UpdateActionButtonTask(this, musicInfoEntity, musicStatBean));
    }
}
