/*
 * Binds a SingleHotRoomBean into a row by showing the room owner's avatar as the cover and the
 * room name, and routes row clicks to the attached fragment. A click reaches
 * AllHotRoomFragment.onRoomClick with the room info and the bound position plus 2; any other or
 * missing fragment ignores it.
 */
package com.yy.huanju.recommond.listitem;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;

import com.yy.huanju.R;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.recommond.AllHotRoomFragment;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import app.recommend.room.model.HotRoomInfo;

@Metadata
public final class SingleHotRoomViewHolder extends BaseViewHolder<SingleHotRoomBean> {
    public SingleHotRoomViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
    }

    @Override
    public void updateItem(final SingleHotRoomBean singleHotRoomBean, final int i) {
        final HotRoomInfo info = singleHotRoomBean.getInfo();
        ((HelloImageView) this.itemView.findViewById(R.id.ivCover)).setImageUrl(info.ownerAvatar);
        ((TextView) this.itemView.findViewById(R.id.tvRoomName)).setText(info.roomInfo.roomName);
        // The listener is replaced on every bind so it captures this bind's room and position.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SingleHotRoomViewHolder.updateItem$lambda$0(SingleHotRoomViewHolder.this, info, i, view);
            }
        });
    }

    private static final void updateItem$lambda$0(SingleHotRoomViewHolder singleHotRoomViewHolder, HotRoomInfo hotRoomInfo, int i, View view) {
        AllHotRoomFragment allHotRoomFragment;
        Fragment attachFragment = singleHotRoomViewHolder.getAttachFragment();
        if (attachFragment instanceof AllHotRoomFragment) {
            allHotRoomFragment = (AllHotRoomFragment) attachFragment;
        } else {
            allHotRoomFragment = null;
        }
        // instanceof is false for a null fragment, so a missing fragment or another fragment type
        // drops the click. Example: position 0 is reported as 2, while the top-three row reports
        // its slots as 0 to 2 to the same method.
        if (allHotRoomFragment != null) {
            allHotRoomFragment.onRoomClick(hotRoomInfo.roomInfo, i + 2);
        }
    }
}
