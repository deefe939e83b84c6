/*
 * Handles a tap on the expression button. It reports the click with the room's tag info, then
 * opens the emotion panel if that component is registered.
 */
package app.chatroom.bottombar.listener;

import android.view.View;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.bottombar.BottomBarComponentV2;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.emotion.panel.EmotionPanelView;

import sg.bigo.core.component.AbstractComponent;

public final class ExpressionClickListener implements View.OnClickListener {
    public final BottomBarComponentV2 component;

    public ExpressionClickListener(BottomBarComponentV2 component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        AbstractComponent component = this.component;
        // Either component may be missing from the manager, so both lookups are null-checked. A
        // missing tag view still sends the click report, with null tag info.
        RoomTagInfoView roomTagInfoView = component.mManager.get(RoomTagInfoView.class);
        if (roomTagInfoView != null) {
            ChatRoomStatReport.CLICK_ROOM_EXPRESSION.reportClickToolItem(roomTagInfoView.getRoomTagInfo());
        } else {
            ChatRoomStatReport.CLICK_ROOM_EXPRESSION.reportClickToolItem(null);
        }
        EmotionPanelView emotionPanelView = component.mManager.get(EmotionPanelView.class);
        if (emotionPanelView != null) {
            emotionPanelView.showEmotionPanelFragment();
        }
    }
}
