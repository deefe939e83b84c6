/*
 * Handles clicks on the cap entry of the more-functions panel. If the item's view model returns
 * true from showJaldeVikLimitTip, the click stops there. Otherwise it opens a
 * VelteNorDialogFragment built from the cap title, the item's room id and its cap game config. It
 * then reports the click, attaching room tag info only when a RoomTagInfoView can be found through
 * the item's attach-fragment locator.
 */
package app.aldevia.moreFunc.v2.item;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.CapItem;
import com.yy.huanju.veltenor.view.v2.VelteNorDialogFragment;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

public final class CapItemClickListener implements View.OnClickListener {
    public final CapItem capItem;

    @Override
    public final void onClick(View view) {
        CapItem capItem = this.capItem;
        int itemIndex = CapItem.itemIndex;
        // Throws NullPointerException at once if the listener was built with a null item, before
        // any dialog work starts.
        Intrinsics.checkNotNullParameter(capItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        // A true result means no dialog is opened and no click is reported.
        if (!capItem.viewModel.showJaldeVikLimitTip()) {
            VelteNorDialogFragment fragment = new VelteNorDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog reads its title, room id and initial config from these keys, so they must
            // match what VelteNorDialogFragment expects.
            bundle.putString("extra_title", AppUtils2.getString2(R.string.b4p));
            bundle.putLong("extra_room_id", capItem.roomId);
            bundle.putParcelable("extra_init_config", capItem.capGameConfig);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = capItem.baseActivity.getSupportFragmentManager();
            // Throws if the activity returns no fragment manager, so show is never called with
            // null.
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
            fragment.show(supportFragmentManager);
            // A null locator or a missing RoomTagInfoView does not stop reporting; the report then
            // carries null tag info.
            ComponentLocator mAttachFragmentComponent = capItem.getMAttachFragmentComponent();
            if (mAttachFragmentComponent != null) {
                roomTagInfoView = mAttachFragmentComponent.get(RoomTagInfoView.class);
            }
            // Reports the same title resource the dialog shows, a fixed label string and the
            // more-panel position constant, so dialog and report stay in step.
            CommonUtils.reportClickMore(R.string.b4p, "getString(R.string.numeric_game_cap_title)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }

    public CapItemClickListener(CapItem capItem) {
        this.capItem = capItem;
    }
}
