/*
 * Handles clicks on the prop entry of the more-functions panel. It finds the MoreFuncV2View
 * through the item's attached locator, lets that view handle the prop click, and closes the V2
 * dialog. Last, it reports the click with the room tag info.
 */
package chatroom.morefunc.click;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.tools.PropItem;

import app.util.CommonUtils;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.viewmodel.RoomTagInfoView;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;

public final class PropItemClickListener implements View.OnClickListener {
    public final PropItem item;

    public PropItemClickListener(PropItem propItem) {
        this.item = propItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PropItem propItem = this.item;
        ComponentLocator mAttachFragmentComponent = propItem.getMAttachFragmentComponent();
        // A missing locator gives a null view, and both the prop handling and the dialog dismissal
        // are then skipped.
        MoreFuncV2View moreFuncView = mAttachFragmentComponent != null ? (MoreFuncV2View) mAttachFragmentComponent.get(MoreFuncV2View.class) : null;
        if (moreFuncView != null) {
            moreFuncView.handlePropClick();
        }
        if (moreFuncView != null) {
            moreFuncView.dismissV2Dialog();
        }
        ComponentLocator mAttachFragmentComponent2 = propItem.getMAttachFragmentComponent();
        RoomTagInfoView roomTagInfoView = mAttachFragmentComponent2 != null ? (RoomTagInfoView) mAttachFragmentComponent2.get(RoomTagInfoView.class) : null;
        // The report does not depend on the view lookup; it runs with null tag info when no
        // RoomTagInfoView is found.
        CommonUtils.reportClickMore(R.string.chat_room_bottom_more_prop, "getString(R.string.chat_room_bottom_more_prop)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
    }
}
