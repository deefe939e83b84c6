/*
 * Handles a tap on an entrance-effect item by reporting the click and then asking the effect view
 * model to flip the item's status; it acts only when the top activity is a BaseActivity, otherwise
 * the tap does nothing.
 */
package app.evvavik

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.session.RoomSessionManager
import enter.effect.model.EnterEffectViewModel
import com.yy.huanju.person.viewmodel.changeEvvaVikStatusReq
import com.yy.huanju.VipCardStatReport
import com.yy.huanju.commonView.BaseActivity
import app.core.AppState
import app.service.ServiceLocator
import hello.enter_effect.`EnterEffectOuterClass$EvvaVik` as EvvaVik

class EvvaVikClickListener(val evvaVik: EvvaVik) : View.OnClickListener {
    override fun onClick(view: View?) {
        (AppState.getTopActivity() as? BaseActivity<*>)?.let {
            // Track
            val panelState = ServiceLocator.get(GroupChatPanel::class.java)?.getState()
            // Without a panel state the tag fields are reported as null; status 1 is sent as 0 and
            // any other value as 1, the same value requested below.
            VipCardStatReport.VIP_CARD_ENTER_PAGE_CLICK_USE.StatParams(
                    RoomSessionManager.getInstance().getCurrentRoomId(),
                    panelState?.secondaryTagId,
                    panelState?.tagName,
                    if (evvaVik.status == 1) 0 else 1,
                    evvaVik.effectId).report()

            // Action
            val vm = ViewModelProvider(it).get(EnterEffectViewModel::class.java)
            vm.changeEvvaVikStatusReq(evvaVik.effectId, if (evvaVik.status == 1) 0 else 1)
        }
    }
}
