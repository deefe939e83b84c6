/*
 * Opens the noble web page for the current room from the more-functions panel after recording a
 * jump with the item, then reports the panel click; the page is skipped with a toast when no
 * WebView is available.
 */
package app.chatroom.morefunc.listener;

import android.content.Context;
import android.view.View;

import app.web.WebPageLauncher;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.config.uidcache.ConfigUidCache;
import solrilin.ServerConfigHelper;
import q.y.a.nobleui.NobleUtils;
import app.room.session.RoomSessionManager;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.more.NobelItem;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.webcomponent.WebComponent;

import dora.voice.changer.R;

import service.component.registry.ComponentLocator;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import java.util.HashMap;

public final class NobelClickListener implements View.OnClickListener {

    public final NobelItem item;

    public NobelClickListener(NobelItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // This call runs before the WebView check, so it happens even when the page cannot be
        // opened.
        this.item.jumpToChatRoom("0106001", 1);
        if (!WebComponent.checkWebViewAvailable(this.item.getContext())) {
            HelloToast.showToast(R.string.ccs, 0, 0L, 4);
        } else {
            // The item's URL is stored in the shared NobleUtils state, then read back as the base
            // of the page address.
            NobleUtils.noblePageUrl = this.item.nobelBean.url;
            Context context = this.item.getContext();
            String baseUrl = NobleUtils.noblePageUrl;
            HashMap hashMap = new HashMap();
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            // With no current room the roomId parameter is sent as "0".
            hashMap.put("roomId", String.valueOf(session != null ? ((RoomEntity) session).roomId : 0L));
            String pageUrl = app.misc.AppUtils.appendQueryParams(baseUrl, hashMap);
            // The current uid is kept in NobleUtils.defaultIndex before the page opens.
            NobleUtils.defaultIndex = ConfigUidCache.getInstance().getUid();
            WebPageLauncher.openWebPage(context, ServerConfigHelper.resolveUrl(pageUrl));
            this.item.jumpToChatRoom("0106001", 1);
            ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
            RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
            // Tag info falls back to null when the locator or the component is absent.
            CommonUtils.reportClickMore(R.string.ky, "getString(R.string.chat_room_bottom_more_nobel)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }
}
