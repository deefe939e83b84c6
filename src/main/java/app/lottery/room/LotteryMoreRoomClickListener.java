/*
 * Click handler for a room row in the lottery room list. If the user owns the current room, it
 * shows a toast and goes no further. Otherwise it hides the lottery panel of the attached
 * DorviNiaFragment, asks RoomSessionManager to enter the clicked room with the lottery-panel
 * action, and reports the click with the room id.
 */
package app.lottery.room;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaRoomBean;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class LotteryMoreRoomClickListener implements View.OnClickListener {
    public final LotteryRoomHolder holder;
    public final DorviNiaRoomBean roomBean;

    public LotteryMoreRoomClickListener(LotteryRoomHolder holder, DorviNiaRoomBean roomBean) {
        this.holder = holder;
        this.roomBean = roomBean;
    }

    @Override
    public final void onClick(View view) {
        LotteryRoomHolder holderLocal = this.holder;
        DorviNiaRoomBean roomLocal = this.roomBean;
        Intrinsics.checkNotNullParameter(holderLocal, "this$0");
        Intrinsics.checkNotNullParameter(roomLocal, "$data");

        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // The owner check needs a current room; with no current room, the click goes on to enter
        // the clicked room.
        if ((currentRoom != null && ((RoomEntity) currentRoom).isSelfOwner() ? 1 : 0) != 0) {
            HelloToast.showToast(R.string.aqf, 0, 0L, 6);
        } else {
            Fragment attachFragment = holderLocal.getAttachFragment();
            DorviNiaFragment partyFragment = (attachFragment instanceof DorviNiaFragment) ? (DorviNiaFragment) attachFragment : null;
            if (partyFragment != null) {
                // The panel is hidden only when the holder is attached to a DorviNiaFragment.
                partyFragment.hideDorviNiaPanel();
            }
            // Stays null unless the built info passes the check below, so enterRoom may receive
            // null.
            EnterRoomInfo enterRoomInfo = null;
            EnterRoomInfo info = new EnterRoomInfo(null);
            // The room id is written into the info and also kept for the check below. For example,
            // a bean with room id 0 passes only if the new info already carries a room info or a
            // non-zero uid; otherwise only the warning is logged.
            long roomId = info.roomId = roomLocal.getRoomId();
            info.action = "openDorviNiaPanel";
            info.entryType = 48;
            // Entering needs at least a room info, a room id or a uid
            if (info.roomInfo == null && roomId == 0L && info.uid == 0) {
                Logger.w("EnterRoomInfo", "build: room info or room id or uid must have one");
            } else {
                enterRoomInfo = info;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
            // The stat report runs after the enter request, even when enterRoomInfo was left null.
            ChatRoomStatReport.LOTTERY_PARTY_CLICK_MORE_ROOM.reportDorviNia(String.valueOf(roomLocal.getRoomId()));
        }
    }
}
