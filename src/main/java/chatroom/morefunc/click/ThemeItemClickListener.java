/*
 * Handles clicks on the theme entry of the more-functions panel. It looks up MoreFuncV2View
 * through the item's attached locator, lets that view handle the theme click, and reports the
 * click with room tag info when it is available.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.ThemeItem;

import app.util.CommonUtils;
import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeItem item;

    public ThemeItemClickListener(ThemeItem themeItem) {
        this.item = themeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemeItem themeItem = this.item;
        ComponentLocator mAttachFragmentComponent = themeItem.getMAttachFragmentComponent();
        // The view is stored as the MoreFuncView supertype, which is enough for handleThemeClick.
        // A missing locator gives null, and the call is then skipped.
        MoreFuncView moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handleThemeClick();
        }
        ComponentLocator mAttachFragmentComponent2 = themeItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // Null tag info is passed when no RoomTagInfoView is found; the report is sent either way.
        CommonUtils.reportClickMore(R.string.chat_room_bottom_more_theme, "getString(R.string.chat_room_bottom_more_theme)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
