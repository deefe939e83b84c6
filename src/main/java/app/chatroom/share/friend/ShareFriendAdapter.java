/*
 * Backs a RecyclerView list of friends to share with. Each entry in items sets its row's view
 * type, and contactInfos and roomInfos, both keyed by the row's uid, supply the name, avatar,
 * intro and room icon. Rows of type 0 get a share button whose ShareFriendClickListener reads
 * shareType, extras and roomData from this adapter to build a message. They also get an avatar
 * listener that opens GiftRouter. selectedUids marks friends already shared with, recentUids is
 * saved in shared preferences for the current user, and every built message leaves through
 * sendMessage.
 */
package app.chatroom.share.friend;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.roominfo.ChatRoomShareFriendInfo;
import app.share.contacts.MultiRoomInfo;
import q.y.a.sparse.KeyedSparseArray;
import app.callbacks.RennoRexUtils;
import app.avatarbox.loader.ContactInfoCache;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.message.sync.MessageThreads;

import sg.bigo.sdk.message.datatype.BigoMessage;

public final class ShareFriendAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the branch ShareFriendClickListener.onClick takes: 19 shares the current room, 1 a
     * picture, 68 a contact card, 2 the room in roomData and 74 a message built from extras
     * strings.
     */
    public byte shareType = 19;
    public MultiRoomInfo roomData;
    public String shareTitle;
    public List<ChatRoomShareFriendInfo> items = new ArrayList();
    public final KeyedSparseArray<RoomInfo> roomInfos = new KeyedSparseArray();
    public final KeyedSparseArray<ContactInfoStruct> contactInfos = new KeyedSparseArray();
    /**
     * Newest first; addRecent caps it and writes it back under the current uid.
     */
    public final List<Integer> recentUids = new ArrayList();
    /**
     * A LinkedHashSet holds each uid once, in insertion order; onBindViewHolder disables the share
     * button for any uid in it.
     */
    public final Set<Integer> selectedUids = new LinkedHashSet();
    /**
     * Payload for shareType 1, 68 and 74, which ShareFriendClickListener reads key by key.
     */
    public Bundle extras;

    {
        // Restores the recently shared friends saved for the current user.
        List<Integer> uids = GsonUtils.fromJsonToList(SharePrefManager.getChatRoomShareFriend(Integer.toUnsignedString(RennoRexUtils.getMyUid())), int.class);
        recentUids.addAll(uids);
    }

    /**
     * The uid is marked selected even when it is already a recent one, and in that case neither
     * the order nor the saved list changes.
     */
    public final void addRecent(int uid) {
        selectedUids.add(uid);
        if (recentUids.contains(uid)) {
            return;
        }
        // Keeps at most five recent uids, newest first.
        if (recentUids.size() >= 5) {
            // Dropping index 4 before the insert keeps five entries; for example [a, b, c, d, e]
            // plus f becomes [f, a, b, c, d].
            recentUids.remove(4);
        }
        recentUids.add(0,uid);
        // Saved under the current uid as an unsigned decimal string, the same key the initializer
        // reads.
        SharePrefManager.setChatRoomShareFriend(Integer.toUnsignedString(RennoRexUtils.getMyUid()), GsonUtils.listToJson(recentUids));
    }

    public final void sendMessage(BigoMessage message) {

        // The post itself runs in ShareMessageTask on the IM thread rather than on the caller's
        // thread.
        MessageThreads.runOnImThread(new ShareMessageTask(message));

    }

    /**
     * Shares the room with the friend receiverUid. The message itself goes out only after the owner
     * info callback runs.
     */
    public final void shareRoom(long roomId, String roomName, int roomTag, int ownerUid, int receiverUid) {
        String shareText;
        // Picks one of three share texts at random.
        long currentTimeMillis = System.currentTimeMillis() % 3;
        // The remainder is 0, 1 or 2 because the time is positive; a time of 1000 ms gives 1 and
        // so the middle pair. Within each pair, roomTag 1 selects the first string.
        if (currentTimeMillis == 0) {
            shareText = roomTag == 1 ? AppUtils2.getString2(R.string.att) : AppUtils2.getString2(R.string.atq);
        } else {
            if (currentTimeMillis == 1) {
                shareText = roomTag == 1 ? AppUtils2.getString2(R.string.atu) : AppUtils2.getString2(R.string.atr);
            } else {
                shareText = roomTag == 1 ? AppUtils2.getString2(R.string.atv) : AppUtils2.getString2(R.string.ats);
            }
        }
        // The owner uid fills the index slot of ShareFriendInfoCallback, so the callback looks up
        // the owner's avatar while receiverUid stays the recipient; shareText fills its roomTag
        // slot.
        ContactInfoCache.getInstance().fetchBatch(new int[]{ownerUid}, new ShareFriendInfoCallback(receiverUid, ownerUid, roomName, roomId, roomTag, shareText,ShareFriendAdapter.this));
        // The reports are issued here, not from the callback, so they do not depend on the contact
        // lookup's result.
        ShareStatReport.SHARE_INSIDE_SELECT_USER.new ReportParams(Long.valueOf(roomId), null, null, (Integer) 1, Integer.valueOf(receiverUid), null, 38).report();
        StatisManager statisManager = StatisManager.Holder.INSTANCE;
        HashMap hashMap = new HashMap();
        // is_searched is sent as "1" on every call.
        hashMap.put("to_uid", Integer.toUnsignedString(receiverUid));
        hashMap.put("roomid", String.valueOf(roomId));
        hashMap.put("is_searched", "1");
        statisManager.reportEvent("0103131", hashMap);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row's stored type is its view type, so onCreateViewHolder and onBindViewHolder both
        // dispatch on it.
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        // 0 is the ChatRoomShareFriendItemType.ITEM view type.
        if (itemViewType == 0) {
            if (holder instanceof ShareFriendViewHolder) {
                // Contact and room data are looked up by the row's uid. A missing contact or field
                // falls back to an empty string, so a recycled holder keeps no old text.
                ContactInfoStruct contactInfoStruct = (ContactInfoStruct) contactInfos.get(items.get(position).uid);
                ShareFriendViewHolder itemHolder = (ShareFriendViewHolder) holder;
                TextView textView = itemHolder.nameView;
                String str = "";
                String name;
                if (contactInfoStruct == null || (name = contactInfoStruct.name) == null) {
                    name = str;
                }
                textView.setText(name);
                HelloImageView helloImageView = itemHolder.avatarView;
                String headIconUrl;
                if (contactInfoStruct == null || (headIconUrl = contactInfoStruct.headIconUrl) == null) {
                    headIconUrl = str;
                }
                helloImageView.setImageUrl(headIconUrl);
                TextView textView2 = itemHolder.introView;
                // str is still "" at this point, so with no contact the intro is empty; a null
                // myIntro is reset below.
                if (contactInfoStruct != null) {
                    str = contactInfoStruct.myIntro;
                }
                if (str == null) {
                    str = "";
                }
                textView2.setText(str);
                RoomInfo roomInfo = (RoomInfo) roomInfos.get(items.get(position).uid);
                // The room icon shows only when roomInfos has an entry for this uid.
                if (roomInfo == null) {
                    ((ShareFriendViewHolder)holder).roomIcon.setVisibility(View.GONE);
                } else {
                    ((ShareFriendViewHolder)holder).roomIcon.setVisibility(View.VISIBLE);
                }
                // A friend already shared with gets a disabled, selected button with the ls text,
                // and others get an enabled one with lq. Both listeners below capture this
                // position and read items.get(position) on click, so rows must be rebound after
                // items changes for a click to reach the right entry.
                if (selectedUids.contains(items.get(position).uid)) {
                    ((ShareFriendViewHolder)holder).shareButton.setEnabled(false);
                    ((ShareFriendViewHolder)holder).shareButton.setSelected(true);
                    ((ShareFriendViewHolder)holder).shareButton.setText(R.string.ls);
                } else{
                    ((ShareFriendViewHolder)holder).shareButton.setEnabled(true);
                    ((ShareFriendViewHolder)holder).shareButton.setSelected(false);
                    ((ShareFriendViewHolder)holder).shareButton.setText(R.string.lq);
                }
                ((ShareFriendViewHolder)holder).shareButton.setOnClickListener(new ShareFriendClickListener(ShareFriendAdapter.this,position));
                ((ShareFriendViewHolder)holder).avatarView.setOnClickListener(new ShareFriendPickListener(ShareFriendAdapter.this,position));
            }
        } else if (holder instanceof TitleViewHolder) {
            // Any title row whose type is not 1 gets the lr text.
            TextView titleView = ((TitleViewHolder) holder).titleView;
            // 1 is the ChatRoomShareFriendItemType.RECENTLY_TITLE view type.
            titleView.setText(
                    items.get(position).type == 1 ? R.string.lw : R.string.lr);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type other than 0 and 3 is given a TitleViewHolder.
        RecyclerView.ViewHolder shareFriendViewHolder;
        // 0 is the ChatRoomShareFriendItemType.ITEM view type, 3 the FOOTER one.
        if (viewType == 0) {

            shareFriendViewHolder = new ShareFriendViewHolder(AppUtils2.getInflater(viewGroup).inflate(R.layout.m5, viewGroup, false));
        } else if (viewType == 3) {

            shareFriendViewHolder = new PlainViewHolder(
                    AppUtils2.getInflater(viewGroup).inflate(R.layout.m6, viewGroup, false));
        } else {

            shareFriendViewHolder = new TitleViewHolder(
                    AppUtils2.getInflater(viewGroup).inflate(R.layout.m7, viewGroup, false));
        }
        return shareFriendViewHolder;
    }
}
