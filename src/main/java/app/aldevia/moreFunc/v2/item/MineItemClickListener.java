/*
 * Handles clicks on the mine entry of the more-functions panel. Unless the view model's
 * showJaldeVikLimitTip returns true, it opens a VelteNorDialogFragment with the mine title, the
 * item's room id and its mine game config. It then reports the click with room tag info when
 * available. The flow matches the cap, numeric and truth-or-dare listeners, differing only in
 * title resource, config field and report label.
 */
package app.aldevia.moreFunc.v2.item;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.MineItem;
import com.yy.huanju.veltenor.view.v2.VelteNorDialogFragment;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

public final class MineItemClickListener implements View.OnClickListener {
    public final MineItem mineItem;

    public MineItemClickListener(MineItem mineItem) {
        this.mineItem = mineItem;
    }

    @Override
    public final void onClick(View view) {
        MineItem mineItem = this.mineItem;
        int itemIndex = MineItem.itemIndex;
        // Fails fast with NullPointerException if the listener holds a null item.
        Intrinsics.checkNotNullParameter(mineItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        // When this returns true nothing else happens: no dialog and no report.
        if (!mineItem.viewModel.showJaldeVikLimitTip()) {
            VelteNorDialogFragment fragment = new VelteNorDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", AppUtils2.getString2(R.string.kv));
            bundle.putLong("extra_room_id", mineItem.roomId);
            // Passes mineGameConfig, not another item's config, so the dialog opens on this game's
            // settings.
            bundle.putParcelable("extra_init_config", mineItem.mineGameConfig);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = mineItem.baseActivity.getSupportFragmentManager();
            // Throws rather than calling show with a null fragment manager.
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
            fragment.show(supportFragmentManager);
            ComponentLocator mAttachFragmentComponent = mineItem.getMAttachFragmentComponent();
            if (mAttachFragmentComponent != null) {
                roomTagInfoView = mAttachFragmentComponent.get(RoomTagInfoView.class);
            }
            // Reuses the title resource kv for the report, so the title and the report label
            // change together; tag info is null if no RoomTagInfoView was found.
            CommonUtils.reportClickMore(R.string.kv, "getString(R.string.chat_\u2026om_bottom_more_love_mine)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }
}
