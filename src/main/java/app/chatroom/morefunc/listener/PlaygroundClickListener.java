/*
 * Reports a page event, then shows the item's background page in a width-ratio web dialog with the
 * room id and a "from" marker added as query parameters, and finally reports the panel click.
 */
package app.chatroom.morefunc.listener;

import android.view.View;

import app.AppUtils;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.webview.client.WebViewDialogUtilKt;
import app.util.CommonUtils;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.more.PlaygroundItem;

import dora.voice.changer.R;

import app.core.AppState;
import service.component.registry.ComponentLocator;

import java.util.HashMap;

public final class PlaygroundClickListener implements View.OnClickListener {

    public final PlaygroundItem item;

    public PlaygroundClickListener(PlaygroundItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HashMap map = new HashMap<>();
        map.put("id", "1");
        // The page event carries a fixed id of "1" and names ChatRoomActivity as its page.
        AppUtils.reportPageEvent(AppState.getContext(), "0103041", ChatRoomActivity.class, ChatRoomActivity.class.getSimpleName(), map);
        String baseUrl = this.item.backgroundBean.url;
        HashMap hashMap = new HashMap();
        hashMap.put("roomId", String.valueOf(this.item.roomId));
        hashMap.put("from", "package");
        // For example, room 42 gives the background URL extended with roomId=42 and from=package.
        String pageUrl = app.misc.AppUtils.appendQueryParams(baseUrl, hashMap);
        // The dialog is attached to the item's own activity rather than to the top activity.
        WebViewDialogUtilKt.showDialogByWidthRatio(this.item.baseActivity, null, pageUrl, 787220, null);
        ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
        CommonUtils.reportClickMore(R.string.l1, "getString(R.string.chat_\u2026m_bottom_more_playground)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
