/*
 * Shows the treasure shop web page in a width-ratio dialog on the item's activity and reports the
 * click on the more-functions panel.
 */
package app.chatroom.morefunc.listener;

import android.view.View;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.webview.client.WebViewDialogUtilKt;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.more.TreasureShopItem;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class TreasureShopClickListener implements View.OnClickListener {

    public final TreasureShopItem item;

    public TreasureShopClickListener(TreasureShopItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // No WebView availability check is made before opening, and no room parameters are added
        // to the fixed page address.
        WebViewDialogUtilKt.showDialogByWidthRatio(this.item.baseActivity, null, "https://h5-static.example/live/app/app-29721/index.html", 787220, null);
        ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
        // Tag info falls back to null when no locator or component is attached.
        CommonUtils.reportClickMore(R.string.l7, "getString(R.string.chat_\u2026ottom_more_treasure_shop)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
