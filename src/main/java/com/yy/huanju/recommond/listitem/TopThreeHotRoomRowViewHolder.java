/*
 * Binds a TopThreeHotRoomRowBean into three slot views inside one row. updateItem returns early on
 * an empty list; otherwise it restyles the first slot according to the row's adapter position,
 * then fills each slot with the room at the same list index and hides slots whose index is past
 * the end. Each filled slot shows the owner's avatar, the room name and a rank badge chosen by
 * slot. A click sends the room info and slot index 0, 1 or 2 to the attached AllHotRoomFragment.
 */
package com.yy.huanju.recommond.listitem;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;

import com.yy.huanju.R;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.recommond.AllHotRoomFragment;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;
import com.yy.huanju.widget.recyclerview.BaseViewHolder;

import java.util.List;

import app.download2.DeviceUtils;
import app.recommend.room.model.HotRoomInfo;

@Metadata
public final class TopThreeHotRoomRowViewHolder extends BaseViewHolder<TopThreeHotRoomRowBean> {
    public TopThreeHotRoomRowViewHolder(View view, BaseRecyclerAdapter baseRecyclerAdapter) {
        super(view, baseRecyclerAdapter);
    }

    /**
     * Enlarges the first slot: 16 sp bold name, 40 dp mask and 8 dp name margins. Its rank badge
     * is 44x46 dp when rowPosition is 0 and 32x33 dp otherwise, with a 5 dp right margin either
     * way.
     */
    private final void adjustTopOneLayout(View view, int rowPosition) {
        ((TextView) view.findViewById(R.id.tvRoomName)).setTextSize(16.0f);
        ((TextView) view.findViewById(R.id.tvRoomName)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.findViewById(R.id.viewMask).getLayoutParams().height = DeviceUtils.systemDpToPx(40);
        ViewGroup.LayoutParams layoutParams = null;
        if (rowPosition == 0) {
            ViewGroup.LayoutParams layoutParams2 = ((ImageView) view.findViewById(R.id.ivRankTag)).getLayoutParams();
            // Badge sizing is skipped when its parameters carry no margins.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.width = DeviceUtils.systemDpToPx(44);
                marginLayoutParams.height = DeviceUtils.systemDpToPx(46);
                marginLayoutParams.rightMargin = DeviceUtils.systemDpToPx(5);
            }
        } else {
            ViewGroup.LayoutParams layoutParams3 = ((ImageView) view.findViewById(R.id.ivRankTag)).getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
            if (marginLayoutParams2 != null) {
                marginLayoutParams2.width = DeviceUtils.systemDpToPx(32);
                marginLayoutParams2.height = DeviceUtils.systemDpToPx(33);
                marginLayoutParams2.rightMargin = DeviceUtils.systemDpToPx(5);
            }
        }
        ViewGroup.LayoutParams layoutParams4 = ((TextView) view.findViewById(R.id.tvRoomName)).getLayoutParams();
        if (layoutParams4 instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) layoutParams4;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams3 != null) {
            marginLayoutParams3.leftMargin = DeviceUtils.systemDpToPx(8);
            marginLayoutParams3.rightMargin = DeviceUtils.systemDpToPx(8);
            marginLayoutParams3.bottomMargin = DeviceUtils.systemDpToPx(8);
        }
        // The parameters were changed in place rather than through setLayoutParams, so a layout
        // pass is requested to apply them.
        view.requestLayout();
    }

    // Hides the slot when there is no room for it.
    private final void fillItemContent(View view, final int slot, HotRoomInfo hotRoomInfo) {
        // INVISIBLE rather than GONE, so the slot keeps its space.
        if (hotRoomInfo == null) {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        // Visibility is reset to VISIBLE because a reused view may have been hidden by an earlier
        // bind.
        view.setVisibility(View.VISIBLE);
        final HotRoomInfo info = hotRoomInfo;
        ((HelloImageView) view.findViewById(R.id.ivCover)).setImageUrl(info.ownerAvatar);
        ((TextView) view.findViewById(R.id.tvRoomName)).setText(info.roomInfo.roomName);
        // Badge by slot: 0 uses az2, 1 uses az3, and any other slot keeps az4.
        int rankTagRes = dora.voice.changer.R.drawable.az4;
        if (slot != 0) {
            if (slot == 1) {
                rankTagRes = dora.voice.changer.R.drawable.az3;
            }
        } else {
            rankTagRes = dora.voice.changer.R.drawable.az2;
        }
        ((ImageView) view.findViewById(R.id.ivRankTag)).setImageResource(rankTagRes);
        ((ImageView) view.findViewById(R.id.ivRankTag)).setVisibility(View.VISIBLE);
        // A new listener per bind captures this bind's room and slot.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                TopThreeHotRoomRowViewHolder.fillItemContent$lambda$4(TopThreeHotRoomRowViewHolder.this, info, slot, clickedView);
            }
        });
    }

    private static final void fillItemContent$lambda$4(TopThreeHotRoomRowViewHolder topThreeHotRoomRowViewHolder, HotRoomInfo hotRoomInfo, int slot, View view) {
        AllHotRoomFragment allHotRoomFragment;
        Fragment attachFragment = topThreeHotRoomRowViewHolder.getAttachFragment();
        if (attachFragment instanceof AllHotRoomFragment) {
            allHotRoomFragment = (AllHotRoomFragment) attachFragment;
        } else {
            allHotRoomFragment = null;
        }
        // A null fragment or one that is not an AllHotRoomFragment drops the click; the slot index
        // is reported unchanged.
        if (allHotRoomFragment != null) {
            allHotRoomFragment.onRoomClick(hotRoomInfo.roomInfo, slot);
        }
    }

    private final HotRoomInfo getDataByIndex(List<HotRoomInfo> list, int index) {
        // Out-of-range indices give null, which fillItemContent turns into an invisible slot; for
        // example, a two-room list leaves the third slot hidden.
        if (index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    @Override
    public void updateItem(TopThreeHotRoomRowBean topThreeHotRoomRowBean, int position) {
        // An empty list leaves all three slots as they were.
        if (topThreeHotRoomRowBean.getList().isEmpty()) {
            return;
        }
        View view = this.itemView.findViewById(R.id.firstItemRootView);
        // The layout change receives the row's adapter position, not a slot index, and is applied
        // before content is filled.
        adjustTopOneLayout(view, position);
        View firstItem = this.itemView.findViewById(R.id.firstItemRootView);
        fillItemContent(firstItem, 0, getDataByIndex(topThreeHotRoomRowBean.getList(), 0));
        View secondItem = this.itemView.findViewById(R.id.secondItemRootView);
        fillItemContent(secondItem, 1, getDataByIndex(topThreeHotRoomRowBean.getList(), 1));
        View thirdItem = this.itemView.findViewById(R.id.thirdItemRootView);
        fillItemContent(thirdItem, 2, getDataByIndex(topThreeHotRoomRowBean.getList(), 2));
    }
}
