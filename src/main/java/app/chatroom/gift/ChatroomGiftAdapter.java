/*
 * Binds gift-record items to list rows. Each row shows the sender, the recipient with a coloured
 * name, a relative time, the gift icon, and the gift name with its count, plus an optional
 * lucky-bag line. Callers fill the public items list; a null list counts as empty. When the kick
 * button is allowed, it opens a confirm dialog. The dialog's confirm button goes to
 * KickOutClickListener, which sends the kick and writes selectedUid and selectedName back onto
 * this adapter.
 */
package app.chatroom.gift;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;
import app.download2.StringUtils;
import common.util.text.log.StringBuilderUtils;

import app.room.entity.RoomEntity;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.image.SquareNetworkImageView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class ChatroomGiftAdapter extends BaseAdapter {
    public List<Integer> checkedList;
    public Context context;
    public ArrayList<ChatroomGiftItem> items = null;
    /**
     * Compared with the current user's uid in getView; when they match, every row gets the kick
     * button without the room being consulted.
     */
    public int ownerUid = 0;
    /**
     * Written by KickOutClickListener together with selectedName after a kick request is sent;
     * they start as zero and an empty string.
     */
    public int selectedUid = 0;
    public String selectedName = "";

    public static class ViewHolder {
        public SquareNetworkImageView avatar;
        public TextView fromView;
        public TextView toView;
        public TextView timeView;
        public TextView giftNameView;
        public Button kickoutButton;
        public TextView luckyBagView;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return (long) position;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList<ChatroomGiftItem> arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // Unlike getCount, this has no guard for a null list, so it relies on callers asking only
        // for positions below getCount.
        return this.items.get(position);
    }

    public ChatroomGiftAdapter(Context context2, long j) {
        this.context = context2;
    }

    @Override // android.widget.Adapter
    @SuppressLint({"InflateParams"})
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        View itemView;
        boolean showKickout = true;
        if (this.items == null || this.items.size() == 0) {
            // A null or empty list yields a fresh placeholder layout with no holder tag, so it is
            // never reused as a row.
            return LayoutInflater.from(this.context).inflate(R.layout.mb, null);
        }
        final ChatroomGiftItem chatroomGiftItem = this.items.get(position);
        // A recycled view without a tag, such as the placeholder, is handled like no view, and a
        // new row is inflated.
        if (view == null || view.getTag() == null) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.mc, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the width and is as tall
            // as its content.
            itemView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            viewHolder = new ViewHolder();
            viewHolder.avatar = (SquareNetworkImageView) itemView.findViewById(R.id.item_room_gift_avatar);
            viewHolder.fromView = (TextView) itemView.findViewById(R.id.item_gift_from);
            viewHolder.toView = (TextView) itemView.findViewById(R.id.item_gift_to);
            viewHolder.giftNameView = (TextView) itemView.findViewById(R.id.item_gift_giftname);
            viewHolder.timeView = (TextView) itemView.findViewById(R.id.item_room_gift_time);
            viewHolder.kickoutButton = (Button) itemView.findViewById(R.id.btn_room_gift_kickout);
            // The button starts hidden when the row is built; the binding below only ever switches
            // it to visible.
            viewHolder.kickoutButton.setVisibility(View.GONE);
            viewHolder.luckyBagView = (TextView) itemView.findViewById(R.id.tv_lucky_bag_name);
            itemView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            itemView = view;
        }
        // The kick button is shown to the owner and to users the current room allows to kick.
        if (this.ownerUid != RennoRexUtils.getSelfUid()) {
            RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
            showKickout = room != null && room.isMyRoom();
        }
        if (showKickout) {
            viewHolder.kickoutButton.setVisibility(View.VISIBLE);
            // A new listener is set on every bind, so a recycled row kicks the sender of the item
            // it now shows.
            viewHolder.kickoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatroomGiftAdapter.this.showKickoffDialog(chatroomGiftItem);
                }
            });
        }
        viewHolder.fromView.setText(chatroomGiftItem.fromName);

        String toName = chatroomGiftItem.toName;
        String toPrefix = this.context.getString(R.string.nl);
        // Prefix and name are joined by one space, so the name starts at the prefix length plus
        // one; for a three-character prefix the coloured span starts at index 4.
        String toText = StringBuilderUtils.concat(toPrefix, " ", toName);
        int toColor = this.context.getResources().getColor(R.color.gm);
        SpannableStringBuilder toBuilder = new SpannableStringBuilder(toText);
        int toStart = toPrefix.length() + 1;
        if (toName != null) {
            // 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE; the span is skipped when the item has no
            // recipient name.
            StringBuilderUtils.applySpan(toName, toStart, toBuilder, new ForegroundColorSpan(toColor), toStart, 34);
        }
        viewHolder.toView.setText(toBuilder);

        long timeStamp = chatroomGiftItem.timeStamp;
        long elapsedSeconds;
        try {
            // Timestamps are in seconds, so the current time is divided by 1000 first; a timestamp
            // in the future gives a negative value and takes the first branch.
            elapsedSeconds = System.currentTimeMillis() / 1000L - timeStamp;
        } catch (Exception e) {
            e.printStackTrace();
            elapsedSeconds = 0L;
        }
        String timeText;
        if (elapsedSeconds < 60L) {
            timeText = this.context.getString(R.string.ak9);
        } else if (elapsedSeconds < 3600L) {
            // Example: 150 seconds gives 2 minutes, shown as the count followed by the plural
            // minutes string; exactly one minute uses the singular string.
            long minutes = elapsedSeconds / 60L;
            timeText = minutes == 1L ? this.context.getResources().getString(R.string.aul)
                    : minutes + this.context.getResources().getString(R.string.aum);
        } else if (elapsedSeconds < 86400L) {
            // Hours come from whole minutes divided by 60, so 5399 seconds is 89 minutes and shows
            // one hour through the singular string; 7200 seconds shows 2 plus the plural string.
            long minutes = elapsedSeconds / 60L;
            timeText = minutes / 60L == 1L ? this.context.getResources().getString(R.string.ahd)
                    : minutes / 60L + this.context.getResources().getString(R.string.ahe);
        } else {
            timeText = this.context.getResources().getString(R.string.z5);
        }
        viewHolder.timeView.setText(timeText);

        viewHolder.avatar.setImageUrl(chatroomGiftItem.giftIconUrl);

        String giftName = chatroomGiftItem.giftName;
        // The count becomes text by being appended to an empty string, then it is joined to the
        // gift name with a space.
        String countText = StringBuilderUtils.appendInt("", chatroomGiftItem.giftCount);
        String giftText = StringBuilderUtils.concat(giftName, " ", countText);
        int countColor = this.context.getResources().getColor(R.color.gl);
        int nameColor = this.context.getResources().getColor(R.color.gm);
        SpannableStringBuilder giftBuilder = new SpannableStringBuilder(giftText);
        // The name span covers 0 to the name length, and the count span begins one past it, after
        // the space; a five-letter name with count 10 colours 0–5 and then starts the count at 6.
        giftBuilder.setSpan(new ForegroundColorSpan(nameColor), 0, giftName.length(), 34);
        int countStart = giftName.length() + 1;
        StringBuilderUtils.applySpan(countText, countStart, giftBuilder, new ForegroundColorSpan(countColor), countStart, 34);
        viewHolder.giftNameView.setText(giftBuilder);

        if (!TextUtils.isEmpty(chatroomGiftItem.luckyBagName)) {
            viewHolder.luckyBagView.setVisibility(View.VISIBLE);
            // The lucky bag name is formatted into a string resource and parsed as HTML, so markup
            // in that resource styles the line.
            viewHolder.luckyBagView.setText(Html.fromHtml(AppUtils2.getFormattedString(R.string.bl1, chatroomGiftItem.luckyBagName)));
        } else {
            // Hidden explicitly so that a recycled row does not keep a previous item's lucky bag
            // line.
            viewHolder.luckyBagView.setVisibility(View.GONE);
        }
        return itemView;
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the user must pick a button;
     * the negative button has no listener and only closes the dialog.
     */
    private void showKickoffDialog(ChatroomGiftItem chatroomGiftItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.context.getString(R.string.o2, chatroomGiftItem.fromName));
        builder.setTitle(R.string.o5);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.o4, new KickOutClickListener(this, chatroomGiftItem));
        builder.setNegativeButton(R.string.o3, null);
        builder.create().show();
    }
}
