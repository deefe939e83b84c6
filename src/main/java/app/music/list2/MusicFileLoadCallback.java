/*
 * Handles a MusicManager result for a list item: errors become a toast, and on success the
 * returned music id is looked up in the user's saved list off the main thread. The lookup's result
 * goes to a PlayCheckConsumer built with this callback, the item, its state, the manager, the id,
 * the context and the views, while failures go to PlayErrorConsumer.INSTANCE.
 */
package app.music.list2;

import android.content.Context;

import com.yy.huanju.musiccenter.manager.MusicManager;

import app.contact.db.MyMusicListDbHelper;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class MusicFileLoadCallback implements MusicManager.MusicCallback {

    public final MusicManager musicManager;
    public final Context context;
    public final MusicInfoEntity musicItem;
    public final MusicStatBean state;
    public final MusicItemHolder views;

    public MusicFileLoadCallback(Context context, MusicInfoEntity musicItem, MusicStatBean state, MusicManager musicManager, MusicItemHolder views) {
        this.context = context;
        this.musicItem = musicItem;
        this.state = state;
        this.musicManager = musicManager;
        this.views = views;
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onError(int errorCode) {
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    /**
     * The musicId passed in by the manager, not the item's own field, is used both for the lookup
     * and for the consumer.
     */
    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onSuccess(long musicId) {
        // Check on the IO thread whether the music is already in the user's list
        AppExecutors.k().h(TaskType.IO, () -> MyMusicListDbHelper.isExistMyList(MusicFileLoadCallback.this.context, musicId), new PlayCheckConsumer(this, musicItem, state, musicManager, musicId, context, views), PlayErrorConsumer.INSTANCE);
    }
}
