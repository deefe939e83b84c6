/*
 * Renders the AddPlaylistItem entry as a square tile whose taps go to UploadClickListener. Its
 * cells use the same width formula as UploadItemBinder, so the tile matches the picture cells in
 * size.
 */
package q.y.a.playlist.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.interaction.playlist.UploadPlaylistVM;

import dora.voice.changer.R;

import java.util.Objects;

import app.ui.binding.ConstraintRootBinding;
import app.logging.ScreenUtils;

import app.core.DensityUtils;
import app.list.adapter.BindingViewHolder;

@Metadata
public final class UploadPlaylistBinder extends com.drakeet.multitype.ItemViewBinder<AddPlaylistItem, RecyclerView.ViewHolder> {

    public final UploadPlaylistVM viewModel;

    public UploadPlaylistBinder(UploadPlaylistVM uploadPlaylistVM) {
        Intrinsics.checkNotNullParameter(uploadPlaylistVM, "viewModel");
        this.viewModel = uploadPlaylistVM;
    }

    /**
     * The tile carries no per-item data, so binding only attaches a fresh UploadClickListener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, AddPlaylistItem item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        AddPlaylistItem addPlaylistItem = item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(addPlaylistItem, "item");
        ((ConstraintRootBinding) bindingViewHolder.getBinding()).rootLayout.setOnClickListener(new UploadClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.a1g, viewGroup, false);
        // Fails with a NullPointerException naming rootView if inflation yields null.
        Objects.requireNonNull(inflate, "rootView");
        // The root serves as both binding fields; a layout whose root is not a ConstraintLayout
        // throws ClassCastException here.
        ConstraintRootBinding constraintRootBinding = new ConstraintRootBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(constraintRootBinding);
        ViewGroup.LayoutParams layoutParams = bindingViewHolder.itemView.getLayoutParams();
        ScreenUtils.init();
        // square items, three per row
        int gridWidth = (ScreenUtils.screenWidth - (DensityUtils.dpToPx(15) * 2)) - (DensityUtils.dpToPx(3) * 2);
        // Uses the same numbers as UploadItemBinder. With dpToPx(15) at 45 and dpToPx(3) at 9 on a
        // 1080 px screen, (1080 - 90 - 18) / 3 gives 324 px per side.
        layoutParams.height = gridWidth / 3;
        layoutParams.width = gridWidth / 3;
        bindingViewHolder.itemView.setLayoutParams(layoutParams);
        return bindingViewHolder;
    }
}
