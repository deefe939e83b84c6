package app.chat.history;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.image.HelloAvatar;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hello.sweetness.SweetnessManager$SweetnessInfo;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.message.ipc.MessageIpcUtils;

/**
 * Rows of the message list: one per conversation (entry type 0) and the fixed received-likes (1)
 * and received-comments (2) entries. The fragment fills the per-uid maps (online status, room,
 * account type, drafts, sweetness); contacts missing from contactInfos are loaded here, keyed by uid.
 */
public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ItemViewHolder> {

    public static class HistoryEntry {
        public final YYHistoryItem history;
        public final int type;
        public int unreadCount;
        public Map<String, String> extraParams;

        public HistoryEntry(YYHistoryItem history) {
            this(history, 0);
        }

        public HistoryEntry(YYHistoryItem history, int type) {
            this.history = history;
            this.type = type;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final HistoryListAdapter this$0;
        public final HelloAvatar avatar;
        public final TextView name;
        public final TextView accountType;
        public final TextView sweetness;
        public final TextView time;
        public final TextView content;
        public final View online;
        public final TextView inRoom;
        public final TextView unread;

        public ItemViewHolder(HistoryListAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            avatar = itemView.findViewById(R.id.iv_history_avatar);
            name = itemView.findViewById(R.id.tv_history_name);
            accountType = itemView.findViewById(R.id.tv_history_account_type);
            sweetness = itemView.findViewById(R.id.tv_history_sweetness);
            time = itemView.findViewById(R.id.tv_history_time);
            content = itemView.findViewById(R.id.tv_history_content);
            online = itemView.findViewById(R.id.v_history_online);
            inRoom = itemView.findViewById(R.id.tv_history_in_room);
            unread = itemView.findViewById(R.id.tv_history_unread);
        }
    }

    public final Context context;
    public final List<HistoryEntry> conversationEntries = new ArrayList<>();
    public final HashMap<Integer, Integer> onlineMap = new HashMap<>();
    public final HashMap<Integer, RoomInfo> roomInfos = new HashMap<>();
    public final HashMap<Integer, ContactInfoStruct> contactInfos = new HashMap<>();
    public final HashMap<Integer, UserAccountTypeInfo> userAccountTypeInfoMap = new HashMap<>();
    public final HashMap<Long, String> draftTexts = new HashMap<>();
    public Map<Integer, SweetnessManager$SweetnessInfo> sweetnessInfoMap = new HashMap<>();

    public HistoryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_history, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        HistoryEntry entry = conversationEntries.get(position);
        YYHistoryItem history = entry.history;
        // The likes and comments entries carry the liker's or commenter's uid on their message.
        int uid = entry.type == 0 ? (int) history.chatId
                : history instanceof YYMessage ? ((YYMessage) history).uid : 0;

        ContactInfoStruct contact = contactInfos.get(uid);
        if (contact == null && uid != 0) {
            Maybe.fromCallable(new RoomInfoCallable(this, uid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactInfoConsumer(this, uid));
        }
        holder.name.setText(contact != null ? contact.name : "");
        holder.avatar.setImageUrl(contact != null ? contact.headIconUrl : null, false);

        String draft = draftTexts.get(history.chatId);
        if (!TextUtils.isEmpty(draft)) {
            holder.content.setText(draft);
        } else {
            holder.content.setText(history instanceof YYMessage ? ((YYMessage) history).content : "");
        }
        holder.time.setText(DateUtils.getRelativeTimeSpanString(history.time * 1000L));

        holder.unread.setVisibility(entry.unreadCount > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(String.valueOf(entry.unreadCount));

        Integer status = onlineMap.get(uid);
        holder.online.setVisibility(status != null && status != 0 ? View.VISIBLE : View.GONE);

        UserAccountTypeInfo accountType = userAccountTypeInfoMap.get(uid);
        boolean special = accountType != null && accountType.isSpecialAccount();
        holder.accountType.setVisibility(special ? View.VISIBLE : View.GONE);
        holder.accountType.setText(special ? accountType.getName() : "");

        SweetnessManager$SweetnessInfo sweetness = sweetnessInfoMap != null ? sweetnessInfoMap.get(uid) : null;
        holder.sweetness.setVisibility(sweetness != null ? View.VISIBLE : View.GONE);
        holder.sweetness.setText(sweetness != null ? String.valueOf(sweetness.getSweetnessValue()) : "");

        boolean inRoom = entry.type == 0 && roomInfos.get(uid) != null;
        holder.inRoom.setVisibility(inRoom ? View.VISIBLE : View.GONE);
        holder.inRoom.setOnClickListener(inRoom ? new EnterRoomClickListener(this, null, uid, context) : null);

        holder.itemView.setTag(history);
        // The click listener opens the likes page for 1, the comments page for 2 and the chat otherwise.
        holder.itemView.setOnClickListener(new HistoryItemClickListener(holder, entry.type));
        holder.itemView.setOnLongClickListener(entry.type == 0 ? new ItemLongClickListener(holder, position) : null);
    }

    @Override
    public int getItemCount() {
        return conversationEntries.size();
    }

    /**
     * Removes the conversation row and deletes that chat.
     */
    public void deleteItem(int position) {
        if (position < 0 || position >= conversationEntries.size()) {
            return;
        }
        HistoryEntry entry = conversationEntries.remove(position);
        MessageIpcUtils.cancelSessionIds(entry.history.chatId);
        notifyDataSetChanged();
    }
}
