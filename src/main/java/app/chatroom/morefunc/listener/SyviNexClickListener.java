/*
 * Starts SyviNexActivity from the more-functions panel and reports both a dress-up click for the
 * room and the panel click; with no usable WebView it shows a toast and does neither.
 */
package app.chatroom.morefunc.listener;

import android.view.View;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.draravik.syvinex.base.SyviNexActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.more.SyviNexItem;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.webcomponent.WebComponent;

import dora.voice.changer.R;

import app.core.AppState;
import service.component.registry.ComponentLocator;

public final class SyviNexClickListener implements View.OnClickListener {

    public final SyviNexItem item;

    public SyviNexClickListener(SyviNexItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The WebView check gates everything in this method, including the panel report.
        if (!WebComponent.checkWebViewAvailable(this.item.getContext())) {
            HelloToast.showToast(R.string.ccs, 0, 0L, 4);
        } else {
            // The launch and the dress-up report need a top activity; if there is none, both are
            // skipped while the panel report still runs. Of the dress-up report's fields, only the
            // room id is set, and the rest stay null, zero or false.
            if (AppState.getTopActivity() != null) {
                SyviNexActivity.Companion.start(AppState.getTopActivity());
                // Report the dress-up button click for the current room
                ChatRoomStatReport.CLICK_DRESS_UP_BUTTON.new ReportParams(Long.valueOf(this.item.roomId), null, null, null, null, null, null,
                        null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null).report();
            }
            // The locator may be null, in which case the report gets null tag info.
            ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
            RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
            CommonUtils.reportClickMore(R.string.kq, "getString(R.string.chat_room_bottom_more_syvinex)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }
}
