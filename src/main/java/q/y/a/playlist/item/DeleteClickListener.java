/*
 * Handles a tap on a picture's delete icon by publishing the bound item's playlistId on the view
 * model's pictureDeleted stream; removing the picture is left to whatever observes that stream.
 */
package q.y.a.playlist.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.playlist.UploadPlaylistVM;

public final class DeleteClickListener implements View.OnClickListener {

    public final UploadItemBinder binder;
    public final PlaylistItem item;

    /**
     * UploadItemBinder builds one per bind, so the captured item is the one the holder showed at
     * that bind.
     */
    public DeleteClickListener(UploadItemBinder uploadItemBinder, PlaylistItem playlistItem) {
        this.binder = uploadItemBinder;
        this.item = playlistItem;
    }

    @Override
    public final void onClick(View view) {
        UploadItemBinder uploadItemBinder = this.binder;
        PlaylistItem playlistItem = this.item;
        Intrinsics.checkNotNullParameter(uploadItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(playlistItem, "$item");
        UploadPlaylistVM uploadPlaylistVM = uploadItemBinder.viewModel;
        uploadPlaylistVM.emitPublish(uploadPlaylistVM.pictureDeleted, playlistItem.playlistId);
    }
}
