/*
 * Lists room search results, one row per SearchRoomInfo. Each row shows the owner's avatar, looked
 * up by owner uid in contactInfoMap, plus the room name, a formatted time, the user count and a
 * lock icon for locked rooms. appendRooms adds further result batches, skipping rooms already
 * present and counting them in duplicateCount.
 */
package com.yy.huanju.morewonderful;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import q.y.a.sparse.KeyedSparseArray;
import app.download2.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.module.search.SearchRoomInfo;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;

public class MoreWonderFulAdapter extends BaseQuickAdapter<SearchRoomInfo, BaseViewHolder> {
    public int duplicateCount = 0;
    /**
     * Filled by the caller; a missing uid entry makes the avatar load with a null URL.
     */
    public KeyedSparseArray<ContactInfoStruct> contactInfoMap = new KeyedSparseArray<>();

    public MoreWonderFulAdapter(@Nullable List<SearchRoomInfo> data) {
        super(R.layout.pd, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchRoomInfo item) {
        if (item != null) {
            // Avatar taps go to the adapter's child-click handler, which can read the owner uid
            // from the tag set below.
            helper.addOnClickListener(R.id.item_avatar);
            final HelloAvatar avatar = (HelloAvatar) helper.getView(R.id.item_avatar);
            TextView name = (TextView) helper.getView(R.id.item_name);
            TextView time = (TextView) helper.getView(R.id.item_time);
            TextView count = (TextView) helper.getView(R.id.item_count);
            int ownerUid = item.ownerUid;
            ContactInfoStruct contactInfoStruct = contactInfoMap.get(ownerUid);
            avatar.setImageUrl(contactInfoStruct == null ? null : contactInfoStruct.headIconUrl);
            avatar.setTag(Integer.valueOf(ownerUid));
            name.setText(StringUtils.emptyIfNull(item.roomName));
            time.setText(StringUtils.formatDuration(mContext.getApplicationContext(), item.timeStamp));
            int userCount = item.userCount;
            if (userCount < 10000) {
                count.setText(AppUtils2.getFormattedString(R.string.bo2, String.valueOf(userCount)));
            } else {
                // Large counts are shown in units of ten thousand with one decimal digit
                String countText = AppUtils2.getFormattedString(R.string.bo2, (Object) AppUtils2.getFormattedString(R.string.biu, (userCount / 10000), (item.userCount % 10000) / 1000));
                count.setText(countText);
            }
            if (item.isLocked == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.b_t);
                // Only the height is scaled, to 4/5 of the minimum height. For example, 40 by 40
                // becomes 40 by 32.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), (drawable.getMinimumHeight() * 4) / 5);
                name.setCompoundDrawables(null, null, drawable, null);
                return;
            }
            // Rows are recycled, so an unlocked room must clear any lock icon left by an earlier
            // locked row.
            name.setCompoundDrawables(null, null, null, null);
        }
    }

    public void appendRooms(List<SearchRoomInfo> results) {
        for (SearchRoomInfo item : results) {
            // Duplicates are detected with SearchRoomInfo's equals, and each one found is counted
            // instead of being added.
            if (!mData.contains(item)) {
                mData.add(item);
            } else {
                // Accumulates across calls and is never reset in this adapter.
                this.duplicateCount++;
            }
        }
        notifyDataSetChanged();
    }
}
