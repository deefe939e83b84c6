/*
 * Opens the VIP web page for the current room from the more-functions panel, without any panel
 * click report.
 */
package app.chatroom.morefunc.listener;

import android.view.View;

import app.web.WebPageLauncher;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import com.yy.huanju.component.moreFunc.v2.view.more.VipItem;

public final class VipClickListener implements View.OnClickListener {

    public final VipItem item;

    public VipClickListener(VipItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The current room id is appended as the value of the final room_id query parameter of the
        // fixed address.
        WebPageLauncher.openWebPage(this.item.baseActivity, CommonUtils.newBuilderStr("https://h5-static.example/live/app/app-51973-LCqvWj/index.html?hl_immersive=1&_opentype_=newwebview&room_id=").append(RoomSessionManager.getInstance().getCurrentRoomId()).toString(), null, true);
    }
}
