/*
 * Opens the PK fire rank web page with a title and a fixed set of launcher options, then reports
 * the click on the more-functions panel.
 */
package app.chatroom.morefunc.listener;

import android.view.View;

import app.web.WebPageLauncher;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.more.PKFireRankItem;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

public final class PkFireRankClickListener implements View.OnClickListener {

    public final PKFireRankItem item;

    public PkFireRankClickListener(PKFireRankItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // No WebView availability check is made here; the title comes from a string resource, and
        // the remaining arguments are passed through unchanged.
        WebPageLauncher.openWebPage(this.item.getContext(), "https://h5-static.example/live/app/app-31604/index.html", AppUtils2.getString2(R.string.b_2), false, true, 788756, R.drawable.b7_);
        ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
        // Tag info is null when no locator or component is attached.
        CommonUtils.reportClickMore(R.string.l0, "getString(R.string.chat_\u2026bottom_more_pk_fire_rank)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
