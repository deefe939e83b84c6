/*
 * Reports room-entry results for a given user to the screen. onRoomInfo only checks its argument
 * and does nothing else, while onRoomState chooses a message string from the state code and shows
 * it as a toast. The nickname passed in at construction is the only state kept between calls.
 */
package app.solritix;

import android.text.TextUtils;

import app.room.session.RoomSessionManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.MyApplication;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

@Metadata
public final class RoomStateCallback implements RoomSessionManager.RoomEnterCallback {
    public final String nickname;

    public RoomStateCallback(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
    }

    @Override
    public void onRoomState(int i) {
        // State 116 gets its own message and every other code shares one error message; e.g. state
        // 116 with nickname "Ann" uses the formatted string with "Ann" inserted.
        String string;
        if (i == 116) {
            string = MyApplication.appContext.getString(R.string.ag_);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R…_nearby_user_not_in_room)");
            // TextUtils.isEmpty is true for null as well as "", so a missing nickname falls back
            // to the plain message.
            if (!TextUtils.isEmpty(this.nickname)) {
                string = MyApplication.appContext.getString(R.string.agh, this.nickname);
                Intrinsics.checkNotNullExpressionValue(string, "getContext()\n           …er_not_in_room, nickname)");
            }
        } else {
            string = MyApplication.appContext.getString(R.string.ag7);
            Intrinsics.checkNotNullExpressionValue(string, "getContext()\n           …_user_in_room_info_error)");
        }
        HelloToast.showTextToastDelayedDefault(string, 0, 0L, 6);
    }
}
