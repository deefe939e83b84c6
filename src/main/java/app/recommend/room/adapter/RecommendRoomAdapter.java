/*
 * Backs a recycler list whose first row is a title and whose other rows each show one recommended
 * room from roomInfos, with owner avatars taken from userAvatars. getItemViewType returns 1 for
 * position 0 and 0 for every other position. onCreateViewHolder picks a title or room holder from
 * that type, and onBindViewHolder fills it, subtracting one from the adapter position to index
 * roomInfos. Each room row gets a RoomItemClickListener holding this adapter and the bound
 * position. The two collections are public fields that other code may replace, and nothing here
 * calls a notify method.
 */
package app.recommend.room.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.recommond.adapter.RecommendRoomItemType;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;

import app.proto.roomlist2.RoomInfoV22;

public final class RecommendRoomAdapter extends RecyclerView.Adapter {
    public final ListExposureBaseFragment fragment;
    public List<RoomInfoV22> roomInfos;
    /**
     * Maps a room owner's uid to an avatar URL; an owner without an entry passes null to
     * setImageUrl.
     */
    public Map<Integer, String> userAvatars;

    public RecommendRoomAdapter(ListExposureBaseFragment listExposureBaseFragment) {
        this.fragment = listExposureBaseFragment;
        this.roomInfos = new ArrayList();
        this.userAvatars = new HashMap();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // One extra row for the title, so an empty room list still gives a count of 1, and 3 rooms
        // give 4 rows.
        return this.roomInfos.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Type 1 marks the title at position 0 and type 0 every room row; onCreateViewHolder and
        // onBindViewHolder compare against these same numbers, not against the enum values read
        // here.
        if (position == 0) {
            RecommendRoomItemType recommendRoomItemType = RecommendRoomItemType.TITLE;
            return 1;
        }
        RecommendRoomItemType recommendRoomItemType2 = RecommendRoomItemType.ITEM;
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseRoomViewHolder baseRoomViewHolder = (BaseRoomViewHolder) viewHolder;
        int itemViewType = getItemViewType(position);
        RecommendRoomItemType recommendRoomItemType = RecommendRoomItemType.ITEM;
        // For the title type only the icon is made visible; the instanceof check skips a holder of
        // the wrong kind.
        if (itemViewType != 0) {
            RecommendRoomItemType recommendRoomItemType2 = RecommendRoomItemType.TITLE;
            if (itemViewType == 1 && (baseRoomViewHolder instanceof TitleViewHolder)) {
                ((TitleViewHolder) baseRoomViewHolder).iconView.setVisibility(View.VISIBLE);
            }
        } else if (baseRoomViewHolder instanceof RoomItemViewHolder) {
            // position 0 is the title row, so room items are offset by one
            RoomItemViewHolder roomItemViewHolder = (RoomItemViewHolder) baseRoomViewHolder;
            roomItemViewHolder.titleView.setText(this.roomInfos.get(position - 1).roomName);
            // The owner uid is boxed to Integer to match the map's key type, so the lookup finds
            // the avatar stored for that owner.
            roomItemViewHolder.coverView.setImageUrl(this.userAvatars.get(Integer.valueOf(this.roomInfos.get(position - 1).roomOwnerId)));
            // The listener keeps the position from this bind and later subtracts one again to
            // reach the same room.
            roomItemViewHolder.coverView.setOnClickListener(new RoomItemClickListener(this, position));
            String roomTag = this.roomInfos.get(position - 1).roomTag;
            boolean hasTag = true;
            // The tag is only shown when it is non-empty. An empty tag hides the view, so a reused
            // holder does not keep an old tag visible.
            if (roomTag.length() <= 0) {
                hasTag = false;
            }
            if (hasTag) {
                roomItemViewHolder.tagView.setText(roomTag);
                roomItemViewHolder.tagView.setVisibility(View.VISIBLE);
            } else {
                roomItemViewHolder.tagView.setVisibility(View.GONE);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendRoomItemType recommendRoomItemType = RecommendRoomItemType.ITEM;
        // Type 0 inflates the room row layout; any other type falls through to the title layout.
        if (viewType == 0) {
            View inflate = AppUtils2.getInflater(parent).inflate(R.layout.r1, parent, false);
            return new RoomItemViewHolder(inflate);
        }
        View inflate2 = AppUtils2.getInflater(parent).inflate(R.layout.q8, parent, false);
        return new TitleViewHolder(inflate2);
    }
}
