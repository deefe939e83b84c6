/*
 * Handles clicks on the truth-or-dare entry of the more-functions panel. When showJaldeVikLimitTip
 * on the item's view model returns false, it opens a VelteNorDialogFragment. The dialog is titled
 * with resource l8 and gets the item's room id and truthOrDareGameConfig. Afterwards the click is
 * reported with room tag info if the attach-fragment locator provides a RoomTagInfoView. When the
 * check returns true, the click neither opens a dialog nor reports anything.
 */
package app.aldevia.moreFunc.v2.item;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.viewmodel.RoomTagInfoView;
import app.util.CommonUtils;

import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.component.moreFunc.v2.view.center.TruthOrDareItem;
import com.yy.huanju.veltenor.view.v2.VelteNorDialogFragment;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.registry.ComponentLocator;

public final class TruthOrDareItemClickListener implements View.OnClickListener {
    public final TruthOrDareItem truthOrDareItem;

    @Override
    public final void onClick(View view) {
        TruthOrDareItem truthOrDareItem = this.truthOrDareItem;
        int itemIndex = TruthOrDareItem.itemIndex;
        // Fails fast with NullPointerException if the listener was built with a null item.
        Intrinsics.checkNotNullParameter(truthOrDareItem, "this$0");
        RoomTagInfoView roomTagInfoView = null;
        if (!truthOrDareItem.viewModel.showJaldeVikLimitTip()) {
            VelteNorDialogFragment fragment = new VelteNorDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", AppUtils2.getString2(R.string.l8));
            bundle.putLong("extra_room_id", truthOrDareItem.roomId);
            // The dialog receives this game's own config as its starting state.
            bundle.putParcelable("extra_init_config", truthOrDareItem.truthOrDareGameConfig);
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = truthOrDareItem.baseActivity.getSupportFragmentManager();
            // Throws before show if the activity returns no fragment manager.
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "baseActivity.supportFragmentManager");
            fragment.show(supportFragmentManager);
            // Tag lookup happens only after the dialog is shown; a null locator just leaves tag
            // info null.
            ComponentLocator mAttachFragmentComponent = truthOrDareItem.getMAttachFragmentComponent();
            if (mAttachFragmentComponent != null) {
                roomTagInfoView = mAttachFragmentComponent.get(RoomTagInfoView.class);
            }
            // Reports with the same title resource as the dialog, a fixed label and the more-panel
            // position constant.
            CommonUtils.reportClickMore(R.string.l8, "getString(R.string.chat_\u2026_bottom_more_truthordare)", ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL_POSITION, roomTagInfoView != null ? roomTagInfoView.getRoomTagInfo() : null);
        }
    }

    public TruthOrDareItemClickListener(TruthOrDareItem truthOrDareItem) {
        this.truthOrDareItem = truthOrDareItem;
    }
}
