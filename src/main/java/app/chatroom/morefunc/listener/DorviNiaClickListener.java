/*
 * Opens the DorviNia dialog from the room's more-functions panel and reports the click, showing a
 * toast instead when no WebView is available.
 */
package app.chatroom.morefunc.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.moreFunc.v2.view.more.DorviNiaItem;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.webcomponent.WebComponent;

import dora.voice.changer.R;

import app.core.AppState;
import service.component.registry.ComponentLocator;

public final class DorviNiaClickListener implements View.OnClickListener {

    public final DorviNiaItem item;

    public DorviNiaClickListener(DorviNiaItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Without a usable WebView only the toast appears; neither the dialog nor any report is
        // sent.
        if (!WebComponent.checkWebViewAvailable(this.item.getContext())) {
            HelloToast.showToast(R.string.ccs, 0, 0L, 4);
        } else {
            Activity topActivity = AppState.getTopActivity();
            // The dialog needs a live BaseActivity for its support fragment manager; if the top
            // activity is another type or is finishing, the dialog and its stat are skipped, but
            // the panel report below still runs.
            if ((topActivity instanceof BaseActivity) && !((BaseActivity) topActivity).isFinishedOrFinishing()) {
                DorviNiaFragment.Companion launcher = DorviNiaFragment.Companion;
                FragmentManager supportFragmentManager = ((BaseActivity) topActivity).getSupportFragmentManager();
                launcher.show(supportFragmentManager, 1);
                ChatRoomStatReport.CLICK_LOTTERY_PARTY_ICON.reportDorviNia(null);
            }
            ComponentLocator attachComponent = this.item.getMAttachFragmentComponent();
            // A missing locator or component yields null tag info, which is passed to the report
            // as is.
            RoomTagInfoView roomTagInfoView = attachComponent != null ? attachComponent.get(RoomTagInfoView.class) : null;
            CommonUtils.reportClickMore(R.string.kt, "getString(R.string.chat_\u2026ottom_more_lottery_party)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }
}
