/*
 * Renders each uploaded PlaylistItem as a square grid cell with its picture, a review badge and a
 * delete icon. onCreateViewHolder inflates the cell, looks up its three child views by id and
 * fails fast if any is absent, then sizes the cell once per holder. onBindViewHolder reloads the
 * image, toggles the badge from the review status and attaches a delete listener that publishes
 * the item's id through the shared UploadPlaylistVM.
 */
package q.y.a.playlist.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.interaction.playlist.UploadPlaylistVM;

import dora.voice.changer.R;

import hello.song_picture_list.HelloInteractPlaylist$SongPictureStatus;

import app.ui.binding.ContainerBinding;
import app.ui.binding.DualTextBinding;
import app.logging.ScreenUtils;

import app.core.DensityUtils;
import app.list.adapter.BindingViewHolder;

@Metadata
public final class UploadItemBinder extends com.drakeet.multitype.ItemViewBinder<PlaylistItem, RecyclerView.ViewHolder> {

    public final UploadPlaylistVM viewModel;

    public UploadItemBinder(UploadPlaylistVM uploadPlaylistVM) {
        Intrinsics.checkNotNullParameter(uploadPlaylistVM, "viewModel");
        this.viewModel = uploadPlaylistVM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, PlaylistItem item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        PlaylistItem playlistItem = item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(playlistItem, "item");
        ContainerBinding containerBinding = (ContainerBinding) bindingViewHolder.getBinding();
        containerBinding.photoImage.setImageUrl(playlistItem.imgUrl);
        View statusView = containerBinding.adSlot.subtitleText;
        // Throws at once if the binding's status view is null, instead of failing later in
        // setVisibility.
        Intrinsics.checkNotNullExpressionValue(statusView, "verifyStatus.playlistImgVerifyStatus");
        // the review badge shows only while the picture is being audited
        statusView.setVisibility(playlistItem.reviewStatus == HelloInteractPlaylist$SongPictureStatus.STATUS_AUDITING ? View.VISIBLE : View.GONE);
        // A fresh listener per bind captures this item, so a recycled holder deletes the item it
        // was last bound to, never an earlier one.
        containerBinding.icon.setOnClickListener(new DeleteClickListener(this, playlistItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.a1h, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Records which lookup failed. The lookups run in the order iv_delete, iv_playlist_item,
        // verify_status, so only the first missing view is reported.
        int missingId;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_delete);
        if (imageView != null) {
            HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_playlist_item);
            if (helloImageView != null) {
                View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.verify_status);
                if (findView != null) {
                    // verify_status fills both slots of DualTextBinding, so either field refers to
                    // the same TextView that onBindViewHolder shows or hides.
                    ContainerBinding containerBinding = new ContainerBinding(constraintLayout, constraintLayout, imageView, helloImageView, new DualTextBinding((TextView) findView, (TextView) findView));
                    BindingViewHolder bindingViewHolder = new BindingViewHolder(containerBinding);
                    ViewGroup.LayoutParams layoutParams = bindingViewHolder.itemView.getLayoutParams();
                    ScreenUtils.init();
                    // square items, three per row
                    int gridWidth = (ScreenUtils.screenWidth - (DensityUtils.dpToPx(15) * 2)) - (DensityUtils.dpToPx(3) * 2);
                    // Screen width minus twice 15 dp and twice 3 dp, split in three. If dpToPx(15)
                    // is 45 and dpToPx(3) is 9 on a 1000 px screen, 1000 - 90 - 18 = 892 and each
                    // side is 297 px, with the leftover pixel dropped by integer division.
                    layoutParams.height = gridWidth / 3;
                    layoutParams.width = gridWidth / 3;
                    bindingViewHolder.itemView.setLayoutParams(layoutParams);
                    return bindingViewHolder;
                }
                missingId = R.id.verify_status;
            } else {
                missingId = R.id.iv_playlist_item;
            }
        } else {
            missingId = R.id.iv_delete;
        }
        // The error names the missing view's resource, so a broken layout is easy to trace.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
