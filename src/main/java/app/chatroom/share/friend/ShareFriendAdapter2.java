/*
 * Drives a RecyclerView list of contacts to share to, one row per FansStatusInfo in contacts. Each
 * row is bound by uid from contactCache and roomInfoMap, and sharedUids switches a row's button to
 * its shared state. A share tap goes to onShareClick, which switches on mode. Mode 19 reports the
 * tap and starts a fetch of the current room owner's contact info. Modes 1, 68 and 74 build a
 * picture, contact-card or buildShareFarmMessage message from shareArgs and hand it to
 * sendMessage, which queues it on the IM thread. rememberRecentUid keeps a persisted list of
 * recent uids for each logged-in user.
 */
package app.chatroom.share.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.share.ShareStatReport;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.im.bean.PictureSource;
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

import app.message.ipc.MessageIpcUtils;
import app.callbacks.RennoRexUtils;
import app.config.uidcache.ConfigUidCache;
import app.helper.AppHelper;
import q.y.a.msg.BackgroundTask;
import app.room.session.RoomSessionManager;
import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.ContactInfoCache;
import q.y.c.s.fans.FansStatusInfo;
import app.apm.util.AppUtils2;
import app.room.entity.RoomEntity;
import app.room.entity.RoomEntity;
import app.livestats.StatisManager;
import app.message.sync.MessageThreads;

import sg.bigo.sdk.message.datatype.BigoMessage;

/**
 * After construction the adapter only reads contacts, contactCache, roomInfoMap, mode and
 * shareArgs, so whoever owns it must fill them.
 */
@Metadata
public final class ShareFriendAdapter2 extends RecyclerView.Adapter {
    /**
     * Extra values for the non-room modes, read by key: "pic" for mode 1; "avatar_url",
     * "nick_name", "uid" and "sign" for mode 68; "message_text", "message_title", "img_url",
     * "click_text" and "click_url" for mode 74. It may be null, and then each value falls back to
     * an empty string or 0.
     */
    public Bundle shareArgs;
    /**
     * Set to true by rememberRecentUid on every call, even for a uid already in the recent list;
     * nothing here resets it.
     */
    public boolean hasSelectionChanged;
    /**
     * Contact details keyed by uid; a row whose uid has no entry shows an empty name, avatar and
     * intro.
     */
    public KeyedSparseArray<ContactInfoStruct> contactCache;
    /**
     * Row source: getItemCount is its size, and each position's uid keys every other lookup.
     */
    public List<FansStatusInfo> contacts;
    /**
     * Only whether a uid has an entry matters here: an entry shows the room icon, no entry hides
     * it.
     */
    public HashMap<Integer, RoomInfo> roomInfoMap;
    public String shareTitle;
    /**
     * Up to five uids, newest at index 0, loaded from and saved back to shared preferences under
     * the current user's uid.
     */
    public final List<Integer> recentUids;
    /**
     * Uids already shared to while this adapter exists, kept in insertion order with no
     * duplicates; only rememberRecentUid adds to it.
     */
    public final Set<Integer> sharedUids;
    /**
     * Selects the branch in onShareClick: 19 (the default), 1, 68 or 74; any other value makes a
     * share tap do nothing.
     */
    public byte mode;

    public ShareFriendAdapter2() {
        this.contacts = new ArrayList();
        this.contactCache = new KeyedSparseArray();
        this.roomInfoMap = new HashMap();
        this.recentUids = new ArrayList();
        this.sharedUids = new LinkedHashSet();
        this.mode = 19;
        // The preference key is the own uid written as unsigned, so a uid with the top bit set
        // still gives a non-negative key string.
        String json = SharePrefManager.getChatRoomShareFriend(Integer.toUnsignedString(RennoRexUtils.getMyUid()));
        List<Integer> intList = GsonUtils.fromJsonToList(json, int.class);
        // Fails at once if the parse yields null rather than a list.
        Intrinsics.checkNotNullExpressionValue(intList, "json2Array(\n            \u2026         Int::class.java)");
        this.recentUids.addAll(intList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = AppUtils2.getInflater(parent);
        // Every row uses this one layout and a ShareFriendItemHolder, whatever viewType is.
        View view = inflater.inflate(R.layout.m5, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "getLayoutInflater(parent\u2026re_friend, parent, false)");
        return new ShareFriendItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, which is why onCreateViewHolder can ignore viewType.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareFriendItemHolder viewHolder = (ShareFriendItemHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // A uid with no cached contact leaves contactInfo null, and each text below then falls
        // back to an empty string.
        ContactInfoStruct contactInfo = this.contactCache.get(this.contacts.get(position).uid);
        TextView textView = viewHolder.nameView;
        String name = contactInfo != null ? contactInfo.name : null;
        if (name == null) {
            name = "";
        }
        textView.setText(name);
        HelloImageView helloImageView = viewHolder.avatarView;
        String avatarUrl = contactInfo != null ? contactInfo.headIconUrl : null;
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        helloImageView.setImageUrl(avatarUrl);
        TextView introTextView = viewHolder.introView;
        String intro = contactInfo != null ? contactInfo.myIntro : null;
        if (intro == null) {
            intro = "";
        }
        introTextView.setText(intro);
        RoomInfo roomInfo = this.roomInfoMap.get(this.contacts.get(position).uid);
        if (roomInfo != null) {
            viewHolder.roomIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.roomIcon.setVisibility(View.GONE);
        }
        // A uid already recorded by rememberRecentUid gets a disabled, selected button with text
        // ls. Otherwise the button is enabled again, because a recycled holder keeps the previous
        // row's state.
        if (this.sharedUids.contains(this.contacts.get(position).uid)) {
            viewHolder.shareButton.setEnabled(false);
            viewHolder.shareButton.setSelected(true);
            viewHolder.shareButton.setText(R.string.ls);
        } else {
            viewHolder.shareButton.setEnabled(true);
            viewHolder.shareButton.setSelected(false);
            viewHolder.shareButton.setText(R.string.lq);
        }
        // Both listeners capture the position at bind time, so a tap acts on whatever contacts
        // holds at that index when it happens.
        viewHolder.shareButton.setOnClickListener(view -> ShareFriendAdapter2.onShareClick(this, position, view));
        viewHolder.avatarView.setOnClickListener(new ShareFriendSearchClickListener(this, position));
    }

    /**
     * Static handler for a share tap on row position; it receives the adapter as a parameter and
     * reads its state directly.
     */
    public static final void onShareClick(ShareFriendAdapter2 adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String content = "";
        if (adapter.mode == 19) {
            // Room type stays 0 when no room is current; only type 1 selects the other set of
            // share texts below.
            byte room_type = 0;
            RoomEntity roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomInfo != null) {
                room_type = (byte) ((RoomEntity) roomInfo).tag;
            }
            RoomEntity currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            // With no current room no text is built and no fetch starts, but both stat reports
            // below are still sent.
            if (currentRoom != null) {
                // one of three share texts, chosen by the current time
                long timeIndex = System.currentTimeMillis() % 3;
                // Example: a timestamp of 1000 ms gives 1000 % 3 = 1, so room type 1 picks atu and
                // any other type picks atr.
                if (timeIndex == 0L) {
                    content = room_type == 1 ? AppUtils2.getString2(R.string.att) : AppUtils2.getString2(R.string.atq);
                } else if (timeIndex == 1L) {
                    content = room_type == 1 ? AppUtils2.getString2(R.string.atu) : AppUtils2.getString2(R.string.atr);
                } else {
                    content = room_type == 1 ? AppUtils2.getString2(R.string.atv) : AppUtils2.getString2(R.string.ats);
                }
                // Only the owner's uid is fetched; the callback gets the adapter, position, room,
                // room type and chosen text, so any further step happens there once the fetch
                // returns.
                ContactInfoCache.getInstance().fetchBatch(new int[]{((RoomEntity) currentRoom).ownerUid}, new ShareRoomInfoCallback(adapter, position, currentRoom, room_type, content));
            }
            // Report kind 1 marks this room-share path; the room id is null when no room is
            // current.
            ShareStatReport.SHARE_INSIDE_SELECT_USER.new ReportParams(currentRoom != null ? Long.valueOf(((RoomEntity) currentRoom).roomId) : null, null, null, 1, Integer.valueOf(adapter.contacts.get(position).uid), null).report();
            StatisManager instance = StatisManager.InstanceHolder.instance;
            HashMap<String, String> reqMap = new HashMap<>();
            reqMap.put("to_uid", Integer.toUnsignedString(adapter.contacts.get(position).uid));
            // With no current room the argument is a null Object, so String.valueOf gives the text
            // "null" instead of throwing.
            reqMap.put("roomid", String.valueOf(currentRoom != null ? Long.valueOf(((RoomEntity) currentRoom).roomId) : null));
            reqMap.put("is_searched", "0");
            instance.reportEvent("0103131", reqMap);
        } else if (adapter.mode == 1) {
            // The row's int uid becomes the long chat id for the message builder; modes 68 and 74
            // start with the same conversion.
            long chatId = MessageIpcUtils.toUnsignedLong(adapter.contacts.get(position).uid);
            Bundle bundle = adapter.shareArgs;
            // A missing "pic" leaves content as an empty string, which is still passed to the
            // builder.
            String pic = bundle != null ? bundle.getString("pic") : null;
            if (pic != null) {
                content = pic;
            }
            BigoMessage bigoMsg = AppHelper.buildPictureMessage(chatId, content, PictureSource.SHARE_IMAGE.getValue());
            Intrinsics.checkNotNullExpressionValue(bigoMsg, "bigoMsg");
            adapter.sendMessage(bigoMsg);
        } else if (adapter.mode == 68) {
            long chatId = MessageIpcUtils.toUnsignedLong(adapter.contacts.get(position).uid);
            Bundle avatarBundle = adapter.shareArgs;
            String avatarUrl = avatarBundle != null ? avatarBundle.getString("avatar_url") : null;
            if (avatarUrl == null) {
                avatarUrl = "";
            }
            Bundle nickNameBundle = adapter.shareArgs;
            String nickName = nickNameBundle != null ? nickNameBundle.getString("nick_name") : null;
            if (nickName == null) {
                nickName = "";
            }
            Bundle uidBundle = adapter.shareArgs;
            // Bundle.getInt returns 0 for a missing key, and a null bundle also gives 0, so
            // cardUid is 0 in both cases.
            Integer cardUidValue = uidBundle != null ? Integer.valueOf(uidBundle.getInt("uid")) : null;
            int cardUid = cardUidValue != null ? cardUidValue.intValue() : 0;
            Bundle signBundle = adapter.shareArgs;
            String sign = signBundle != null ? signBundle.getString("sign") : null;
            if (sign == null) {
                sign = "";
            }
            Bundle shareNickNameBundle = adapter.shareArgs;
            // This reads the same "nick_name" key as nickName above, so both builder arguments get
            // the same value.
            String shareNickName = shareNickNameBundle != null ? shareNickNameBundle.getString("nick_name") : null;
            if (shareNickName == null) {
                shareNickName = "";
            }
            BigoMessage bigoMsg = AppHelper.buildContactCardMessage(chatId, avatarUrl, nickName, cardUid, sign, shareNickName);
            Intrinsics.checkNotNullExpressionValue(bigoMsg, "bigoMsg");
            adapter.sendMessage(bigoMsg);
            Bundle selfCheckBundle = adapter.shareArgs;
            // True only when shareArgs exists and its "uid" equals the logged-in uid from
            // ConfigUidCache. Then report kind 2 is sent with no card uid. Otherwise kind 3
            // carries the card's uid, which is null when shareArgs is null.
            if ((selfCheckBundle == null || selfCheckBundle.getInt("uid") != ConfigUidCache.getInstance().getUid() ? false : true)) {
                ShareStatReport.SHARE_INSIDE_SELECT_USER.new ReportParams(null, null, null, 2, Integer.valueOf(adapter.contacts.get(position).uid), null).report();
            } else {
                ShareStatReport report = ShareStatReport.SHARE_INSIDE_SELECT_USER;
                Bundle reportBundle = adapter.shareArgs;
                Integer reportedUid = reportBundle != null ? Integer.valueOf(reportBundle.getInt("uid")) : null;
                report.new ReportParams(null, reportedUid, null, 3, Integer.valueOf(adapter.contacts.get(position).uid), null).report();
            }
        } else if (adapter.mode == 74) {
            long chatId = MessageIpcUtils.toUnsignedLong(adapter.contacts.get(position).uid);
            Bundle textBundle = adapter.shareArgs;
            String messageText = textBundle != null ? textBundle.getString("message_text") : null;
            if (messageText == null) {
                messageText = "";
            }
            Bundle titleBundle = adapter.shareArgs;
            String messageTitle = titleBundle != null ? titleBundle.getString("message_title") : null;
            if (messageTitle == null) {
                messageTitle = "";
            }
            Bundle imageBundle = adapter.shareArgs;
            String imgUrl = imageBundle != null ? imageBundle.getString("img_url") : null;
            if (imgUrl == null) {
                imgUrl = "";
            }
            Bundle clickTextBundle = adapter.shareArgs;
            String clickText = clickTextBundle != null ? clickTextBundle.getString("click_text") : null;
            if (clickText == null) {
                clickText = "";
            }
            Bundle clickUrlBundle = adapter.shareArgs;
            String clickUrl = clickUrlBundle != null ? clickUrlBundle.getString("click_url") : null;
            // click_url becomes the builder's last argument; without it content stays empty.
            if (clickUrl != null) {
                content = clickUrl;
            }
            BigoMessage bigoMsg = AppHelper.buildShareFarmMessage(chatId, messageText, messageTitle, imgUrl, clickText, content);
            Intrinsics.checkNotNullExpressionValue(bigoMsg, "bigoMsg");
            adapter.sendMessage(bigoMsg);
        }
    }

    /**
     * Call after sharing to uid. The uid always goes into sharedUids, so its row rebinds in the
     * shared state. The recent list changes only for a uid not yet in it; a uid already there
     * keeps its place and nothing is saved again.
     */
    public final void rememberRecentUid(int uid) {
        this.sharedUids.add(uid);
        // keeps at most five recent uids, newest first
        if (!this.recentUids.contains(uid)) {
            if (this.recentUids.size() >= 5) {
                // remove(4) with an int argument removes by index, dropping the oldest entry:
                // [5,4,3,2,1] plus 6 drops 1 and becomes [6,5,4,3,2].
                this.recentUids.remove(4);
            }
            this.recentUids.add(0, Integer.valueOf(uid));
            // Saved on every change, under the same key the constructor reads, so the list is
            // there again when a new adapter is built.
            SharePrefManager.setChatRoomShareFriend(Integer.toUnsignedString(RennoRexUtils.getMyUid()), GsonUtils.listToJson(this.recentUids));
        }
        this.hasSelectionChanged = true;
    }

    /**
     * Wraps one message so it can run through MessageThreads; doInBackground posts it and returns
     * it as the result.
     */
    public static final class SendMessageTask extends BackgroundTask {
        private final BigoMessage message;

        public SendMessageTask(BigoMessage message) {
            this.message = message;
        }

        @Override
        public Object doInBackground() {
            AppHelper.postMessageDeferred(this.message);
            return this.message;
        }

        @Override
        public void onPostExecute(Object result) {
            // The result is only cast back to a message; nothing else follows.
            BigoMessage message = (BigoMessage) result;
        }
    }

    /**
     * Used by modes 1, 68 and 74 of onShareClick; it queues a SendMessageTask with
     * MessageThreads.runOnImThread, and the task posts the message.
     */
    public final void sendMessage(BigoMessage message) {
        MessageThreads.runOnImThread(new SendMessageTask(message));
    }
}
