/*
 * Handles the result of a MusicManager request for one list item. On error it shows a toast for
 * the code. On success it posts work to the app's database handler that saves the item to the
 * user's music list, shows a confirmation toast and refreshes the row's action buttons.
 */
package app.music.list2;

import android.content.Context;

import com.yy.huanju.musiccenter.manager.MusicManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.contact.db.MyMusicListDbHelper;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;

public class MusicFailureCallback implements MusicManager.MusicCallback {

    public final Context context;
    public final MusicInfoEntity musicItem;
    public final MusicItemHolder views;
    public final MusicStatBean state;

    public MusicFailureCallback(Context context, MusicInfoEntity musicItem, MusicItemHolder views, MusicStatBean state) {
        this.context = context;
        this.musicItem = musicItem;
        this.views = views;
        this.state = state;
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onError(int errorCode) {
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onSuccess(long id) {
        // Save, toast and refresh run in one posted runnable in that order, so the row redraws
        // only after addOrUpdateOneMusic has returned.
        solrilin.AppUtils.getDbHandler().post(new Runnable() {
            @Override
            public void run() {
                MyMusicListDbHelper.addOrUpdateOneMusic(MusicFailureCallback.this.context, MusicFailureCallback.this.musicItem);
                HelloToast.showResToastAt(R.string.bk2, 0);
                MusicFailureCallback musicFailureCallback = MusicFailureCallback.this;
                musicFailureCallback.views.refreshActions(musicFailureCallback.musicItem, musicFailureCallback.state);
            }
        });
    }
}
