/*
 * Binds a secondary tag bean to its row: the selection background follows the bean's flag, the
 * icon loads from the item's URL and the label shows its name. Each bind also replaces the row's
 * click listener. On a click, the listener hands the bean's item and the bound position to the
 * hosting fragment's selection handler.
 */
package com.yy.huanju.chatroom.tag.view.listitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.chatroom.tag.view.RoomTagFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

@Metadata
public final class SecondaryTagViewHolder extends BaseViewHolder<SecondaryTagBean> {
    public SecondaryTagViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "adapter");
    }

    @Override // com.yy.huanju.widget.recyclerview.BaseViewHolder
    public void updateItem(final SecondaryTagBean secondaryTagBean, final int position) {
        Intrinsics.checkNotNullParameter(secondaryTagBean, "data");
        ((ImageView) this.itemView.findViewById(R.id.ivSelectBg)).setSelected(secondaryTagBean.isSelected());
        ((HelloImageView) this.itemView.findViewById(R.id.ivIcon)).setImageUrl(secondaryTagBean.getInfo().iconUrl);
        ((TextView) this.itemView.findViewById(R.id.tvTagName)).setText(secondaryTagBean.getInfo().name);
        // Set again on every bind, so the listener captures this bind's bean and position and a
        // recycled row reports the data it now shows, not what it showed before.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SecondaryTagViewHolder.updateItem$lambda$0(SecondaryTagViewHolder.this, secondaryTagBean, position, view);
            }
        });
    }

    /**
     * The position passed in is the one captured at bind time, not looked up when the click
     * happens.
     */
    private static final void updateItem$lambda$0(SecondaryTagViewHolder secondaryTagViewHolder, SecondaryTagBean secondaryTagBean, int i, View view) {
        Intrinsics.checkNotNullParameter(secondaryTagViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(secondaryTagBean, "$data");
        Fragment attachFragment = secondaryTagViewHolder.getAttachFragment();
        // If the holder is attached to another kind of fragment, or to none, the result is null
        // and the click does nothing.
        RoomTagFragment roomTagFragment = attachFragment instanceof RoomTagFragment ? (RoomTagFragment) attachFragment : null;
        if (roomTagFragment != null) {
            roomTagFragment.onSecondaryTagSelected(secondaryTagBean.getInfo(), i);
        }
    }
}
