/*
 * Completes adding a music item to the user's list after MusicManager reports success:
 * ProtoHelper.onMusicAdded runs at once on the calling thread, then a runnable on the database
 * handler saves the item and refreshes the row's actions. Errors only show a toast for the code.
 */
package app.music.list2;

import android.content.Context;

import com.yy.huanju.musiccenter.manager.MusicManager;

import app.contact.db.MyMusicListDbHelper;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;

public class MusicSuccessCallback implements MusicManager.MusicCallback {

    public final MusicInfoEntity musicItem;

    public final MusicStatBean state;
    public final Context context;
    public final MusicItemHolder views;

    public MusicSuccessCallback(MusicFileLoadCallback fileLoadCallback, MusicInfoEntity musicItem, MusicStatBean state, Context context, MusicItemHolder views) {
        this.musicItem = musicItem;
        this.state = state;
        this.context = context;
        this.views = views;
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onError(int errorCode) {
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onSuccess(long id) {
        // onMusicAdded runs before the save is queued, so it acts on the item before it is written
        // through MyMusicListDbHelper.
        ProtoHelper.onMusicAdded(this.musicItem, this.state);
        solrilin.AppUtils.getDbHandler().post(new Runnable() {
            @Override
            public void run() {
                // The row is refreshed after the write, inside the same runnable.
                MyMusicListDbHelper.addOrUpdateOneMusic(MusicSuccessCallback.this.context, MusicSuccessCallback.this.musicItem);
                MusicSuccessCallback musicSuccessCallback = MusicSuccessCallback.this;
                musicSuccessCallback.views.refreshActions(musicSuccessCallback.musicItem, musicSuccessCallback.state);
            }
        });
    }
}
