/*
 * Handles clicks on the numeric entry of the more-functions panel. When showJaldeVikLimitTip on
 * the item's view model returns false, it opens a VelteNorDialogFragment titled with resource kz.
 * The dialog gets the item's room id and gameConfig as its initial config. The click is then
 * reported with room tag info when a locator and RoomTagInfoView exist. A true result ends the
 * click without a dialog or report.
 */
package app.aldevia.moreFunc.v2.item;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.NumericItem;
import com.yy.huanju.veltenor.view.v2.VelteNorDialogFragment;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

public final class NumericItemClickListener implements View.OnClickListener {
    public final NumericItem numericItem;

    @Override
    public final void onClick(View view) {
        NumericItem numericItem = this.numericItem;
        int itemIndex = NumericItem.itemIndex;
        // Throws NullPointerException immediately if the listener was built with a null item.
        Intrinsics.checkNotNullParameter(numericItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        if (!numericItem.viewModel.showJaldeVikLimitTip()) {
            VelteNorDialogFragment fragment = new VelteNorDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", AppUtils2.getString2(R.string.kz));
            bundle.putLong("extra_room_id", numericItem.roomId);
            // This item passes the field gameConfig, where the other dialog entries pass their own
            // named config fields.
            bundle.putParcelable("extra_init_config", numericItem.gameConfig);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = numericItem.baseActivity.getSupportFragmentManager();
            // Throws if no fragment manager is returned, before the dialog is shown.
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
            fragment.show(supportFragmentManager);
            ComponentLocator mAttachFragmentComponent = numericItem.getMAttachFragmentComponent();
            if (mAttachFragmentComponent != null) {
                roomTagInfoView = mAttachFragmentComponent.get(RoomTagInfoView.class);
            }
            // Sends resource kz, a fixed label and the more-panel position; the last argument is
            // null when the tag view lookup failed.
            CommonUtils.reportClickMore(R.string.kz, "getString(R.string.chat_room_bottom_more_numeric)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }

    public NumericItemClickListener(NumericItem numericItem) {
        this.numericItem = numericItem;
    }
}
