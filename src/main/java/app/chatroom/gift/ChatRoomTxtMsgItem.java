/*
 * Holds one chat-room text message with its sender's profile, badge and styling data as plain
 * mutable fields that callers fill in. The constructor fixes the message type and stamps the local
 * creation time. compareTo orders items by that time alone, so sorted collections follow creation
 * order on this device. The static msgTypes set holds the integer type codes grouped with this
 * item, and toString renders most fields for logging.
 */
package app.chatroom.gift;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.yy.huanju.chatroom.model.ActivityMedal;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.person.data.VipPrivilegeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import at.model.AtUserModel;
import app.spantext.SpannableTextFormat;
import solritix.nameplate.NameplateInfo;
import app.media.transfer.RoomExtraMsgInfo;

public class ChatRoomTxtMsgItem implements Comparable<ChatRoomTxtMsgItem> {
    /**
     * Filled once by the static block below with 21 distinct codes. ArraySet keeps them in a
     * compact array searched by hash, so insertion order does not matter.
     */
    public static final ArraySet<Integer> msgTypes = new ArraySet<>(0);

    static {
        msgTypes.add(0);
        msgTypes.add(1);
        msgTypes.add(2);
        msgTypes.add(3);
        msgTypes.add(4);
        msgTypes.add(5);
        msgTypes.add(7);
        msgTypes.add(8);
        msgTypes.add(13);
        msgTypes.add(14);
        msgTypes.add(11);
        msgTypes.add(130);
        msgTypes.add(12);
        msgTypes.add(15);
        msgTypes.add(16);
        msgTypes.add(17);
        msgTypes.add(18);
        msgTypes.add(19);
        msgTypes.add(20);
        msgTypes.add(9);
        msgTypes.add(10);
    }

    /**
     * Wall-clock milliseconds taken when the item is built, not a server time; compareTo relies on
     * it.
     */
    public long createMsgTime;
    /**
     * Final because only the constructor sets it, so an item cannot change type after creation.
     */
    public final int msgType;
    public int uid;
    public String nickname;
    public String avatar;
    public SpannableStringBuilder msg;
    public String userType;
    public int level;
    /**
     * Untyped payload; a reader has to know which concrete class matches msgType before casting.
     */
    public Object extra;
    public boolean isOfficial;
    public String kingTitle;
    public int nobilityLevel;
    public int nobilityMedalId;
    public String campaignMedalUrl;
    public List<SpannableTextFormat> spannableTextFormatList;
    public ArrayList<AtUserModel> atUserList;
    public ActivityMedal activityMedal;
    public NameplateInfo nameplateInfo;
    public Map<String, String> extraInfo;

    @Nullable
    public RoomExtraMsgInfo extraStyle;
    public VipPrivilegeInfo vipInfo;
    public UserAccountTypeInfo accountTypeInfo;
    /** Server time, sequence and cached nickname of the text message this item shows. */
    public int timestamp;
    public int msgSeq;
    public String customNick;

    public ChatRoomTxtMsgItem(int msgType) {
        this.msgType = msgType;
        this.createMsgTime = System.currentTimeMillis();
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("YYChatRoomTxtMsgItem{createMsgTime:");
        sb.append(this.createMsgTime);
        sb.append(", msgType:");
        sb.append(this.msgType);
        sb.append(", uid:");
        sb.append(this.uid);
        sb.append(", nickname:");
        sb.append(this.nickname);
        sb.append(", avatar:");
        sb.append(this.avatar);
        sb.append(", msg:");
        // The cast selects append(Object), so the builder's own toString text is appended.
        sb.append((Object) this.msg);
        sb.append(", user_type:");
        sb.append(this.userType);
        sb.append(", level:");
        sb.append(this.level);
        sb.append(", extra:");
        sb.append(this.extra);
        sb.append(", isOfficial:");
        sb.append(this.isOfficial);
        sb.append(", kingTitle:");
        sb.append(this.kingTitle);
        sb.append(", nobilitylevel:");
        sb.append(this.nobilityLevel);
        sb.append(", nobilityMedalId:");
        sb.append(this.nobilityMedalId);
        sb.append(", campaignMedalUrl:");
        sb.append(this.campaignMedalUrl);
        sb.append(", spannableTextFormatList:");
        sb.append(this.spannableTextFormatList);
        sb.append(", atUserList:");
        sb.append(this.atUserList);
        sb.append(", activityMedal:");
        sb.append(this.activityMedal);
        sb.append(", nameplateInfo:");
        sb.append(this.nameplateInfo);
        // A helper appends the map and the closing brace. Fields declared after extraInfo, such as
        // extraStyle, vipInfo and timestamp, are not printed.
        sb.append(", extraInfo=");
        return CommonUtils.appendMapStr(sb, this.extraInfo, "}");
    }

    /** Orders messages by creation time (GetReportedChatDataMethod sorts newest first). */
    @Override
    public int compareTo(@NonNull ChatRoomTxtMsgItem other) {
        // Ascending order: an item created at 1000 ms compares below one created at 1005 ms. Equal
        // times compare as 0, so the order of items from the same millisecond depends on the sort
        // used.
        return Long.compare(createMsgTime, other.createMsgTime);
    }
}
