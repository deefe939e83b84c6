/*
 * Holds one pending match (uid, room id, nickname, avatar) in static fields until
 * sendMatchAtMessage uses it. That method checks the room session and the chat controller, then
 * adds one local chat message to the current room. The message is authored as the matched user and
 * mentions the local user's nickname, followed by a random greeting. Once matchRoomId is non-null,
 * every path through sendMatchAtMessage ends in reset, so the pending match is used or dropped
 * exactly once. A caller must fill the fields, with matchRoomId set, before calling
 * sendMatchAtMessage.
 */
package q.y.a.e5.match.impl;

import android.text.SpannableStringBuilder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Objects;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.room.entity.RoomEntity;
import app.room.entity.RoomEntity;
import app.callbacks.RennoRexUtils;
import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.ChatRoomManager;
import app.spantext.SpannableTextFormat;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata
public final class LorvoRoHelper {
    public static int matchUid;
    /**
     * A null value means no match is pending, and sendMatchAtMessage returns at once without
     * touching the other fields.
     */
    public static Long matchRoomId = null;
    public static String matchNickName = "";
    public static String matchAvatar = "";

    public static final void sendMatchAtMessage(boolean checkJaldeVik) {
        Long roomId = matchRoomId;
        if (roomId == null) {
            return;
        }
        int state = RoomSessionManager.getInstance().state;
        // Any session state other than 34 or 35 discards the pending match.
        if (state != 34 && state != 35) {
            reset();
            return;
        }
        // Once this flag is true on the shared imCtrl, nothing more is posted and the method falls
        // through to the final reset. The flag is set below and is not cleared here.
        if (!ChatRoomManager.getInstance().imCtrl.matchAtMsgSent) {
            RoomEntity room = RoomSessionManager.getInstance().getCurrentRoom();
            // A null current room boxes to null, so it never equals the non-null pending id and
            // the match is dropped.
            if (Intrinsics.areEqual(room != null ? Long.valueOf(room.roomId) : null, roomId)) {
                if (checkJaldeVik) {
                    int seatIndex = JaldeVikManager.getInstance().getSeatNoByUid(matchUid);
                    // The message is dropped when the matched uid has no seat (-1), or sits at
                    // seat 0 while ownerSeat reports itself unoccupied.
                    if (seatIndex == -1 || (seatIndex == 0 && !JaldeVikManager.getInstance().ownerSeat.isOccupied())) {
                        reset();
                        return;
                    }
                }
                String userName = RennoRexUtils.getNickname();
                if (userName == null) {
                    userName = "";
                }
                String[] stringArray = AppState.getContext().getResources().getStringArray(R.array.al);
                // Math.random() * 100 truncates to 0..99, and the modulo keeps the index in range;
                // for example, 0.537 gives 53, and with 5 greetings 53 % 5 = 3.
                String greeting = stringArray[((int) (Math.random() * ((double) 100))) % stringArray.length];
                SpannableStringBuilder text = new SpannableStringBuilder().append("@").append(userName).append(" ").append(greeting);
                ArrayList<SpannableTextFormat> spanList = new ArrayList<>();
                // highlight the mentioned name after the leading "@"
                spanList.add(SpannableTextFormat.create(AppUtils2.getColor(R.color.gy), 1, userName.length()));
                // The flag is set before the message is added, so a repeated call that reaches
                // this far for the same controller skips sending.
                ChatRoomManager.getInstance().imCtrl.matchAtMsgSent = true;
                CRIMCtrl imCtrl = ChatRoomManager.getInstance().imCtrl;
                int uid = matchUid;
                String avatar = matchAvatar;
                String nickName = matchNickName;
                Objects.requireNonNull(imCtrl);
                // The item carries the matched user's uid, nickname and avatar, while its text is
                // the "@" mention of the local user's name.
                ChatRoomTxtMsgItem msgItem = new ChatRoomTxtMsgItem(0);
                JSONObject jSONObject = new JSONObject();
                try {
                    msgItem.uid = uid;
                    msgItem.nickname = nickName;
                    msgItem.avatar = avatar;
                    msgItem.msg = new SpannableStringBuilder().append(CRIMCtrl.parseMessageText(imCtrl, text.toString()));
                    msgItem.spannableTextFormatList = spanList;
                    jSONObject.put("n", nickName);
                    jSONObject.put("m", text);
                    jSONObject.put("s", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                imCtrl.addMessage(msgItem);
                reset();
                return;
            }
        }
        reset();
    }

    /**
     * Restores the empty defaults; the null room id is what makes the next sendMatchAtMessage call
     * a no-op.
     */
    public static final void reset() {
        matchRoomId = null;
        matchUid = 0;
        matchNickName = "";
        matchAvatar = "";
    }
}
