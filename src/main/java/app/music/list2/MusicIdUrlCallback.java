/*
 * Receives the URL response for a HiFive item being added to the user's list. On error it shows a
 * toast for the code; when the URL is ready it stores the server's music id on the item and passes
 * the item to ProtoHelper.addToMyList with the row views and state.
 */
package app.music.list2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.music.callback.HiFiveUrlCallback;
import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;

import hello.server.Music$HiFiveMusicUrl;

public class MusicIdUrlCallback implements HiFiveUrlCallback {

    public final MusicInfoEntity musicItem;

    public final Context context;
    public final MusicItemHolder views;
    public final MusicStatBean state;

    public MusicIdUrlCallback(MusicInfoEntity musicItem, Context context, MusicItemHolder views, MusicStatBean state) {
        this.musicItem = musicItem;
        this.context = context;
        this.views = views;
        this.state = state;
    }

    @Override // app.music.callback.HiFiveUrlCallback
    public void onError(int errorCode) {
        // Unlike the download path's URL callback, an error here leaves the row views untouched.
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override // app.music.callback.HiFiveUrlCallback
    public void onUrlReady(@NonNull Music$HiFiveMusicUrl musicUrl) {
        // The item is updated in place, so every holder of this entity sees the new id before
        // addToMyList runs.
        this.musicItem.musicId = musicUrl.getMusicId();
        ProtoHelper.addToMyList(this.context, this.musicItem, this.views, this.state);
    }
}
