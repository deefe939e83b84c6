/*
 * Handles a tap on the gift panel button. It reports the click, sends a first-recharge icon stat
 * unless the room is anonymous, then opens the gift board through the member callback component.
 */
package app.chatroom.bottombar.listener;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.firstrecharge.FirstRechargeReport;

import app.AppUtils;
import app.popmenu.listener.RoomMemberCallbackView;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.login.session2.LoginSession;

public final class GiftPanelClickListener implements View.OnClickListener {
    public final LoginSession giftFirstRechargeChecker;
    public final BottomBarComponentV2 component;

    public GiftPanelClickListener(BottomBarComponentV2 component, LoginSession giftFirstRechargeChecker) {
        this.component = component;
        this.giftFirstRechargeChecker = giftFirstRechargeChecker;
    }

    @Override
    public final void onClick(View view) {
        BottomBarComponentV2 component = this.component;
        LoginSession giftFirstRechargeChecker = this.giftFirstRechargeChecker;
        RoomTagInfoView roomTagInfoView = component.mManager.get(RoomTagInfoView.class);
        if (roomTagInfoView != null) {
            ChatRoomStatReport.CLICK_ROOM_GIFT_PANEL.reportClickToolItem(roomTagInfoView.getRoomTagInfo());
        } else {
            ChatRoomStatReport.CLICK_ROOM_GIFT_PANEL.reportClickToolItem(null);
        }
        // The first-recharge stat is skipped both when no session was passed in and when the room
        // is anonymous. The click report above is sent either way.
        if (giftFirstRechargeChecker != null && !giftFirstRechargeChecker.isAnonymousRoom()) {
            FirstRechargeReport.ICON_CLICK.new StatReport(Long.valueOf(component.mRoomId), Integer.valueOf(0), null, null, null, 28).sendStat();
        }
        // The gift board is opened by running the shared GiftBoardClickConsumer against the
        // RoomMemberCallbackView found in the component manager.
        AppUtils.applyToComponent(component.mManager, RoomMemberCallbackView.class, GiftBoardClickConsumer.INSTANCE);
    }
}
