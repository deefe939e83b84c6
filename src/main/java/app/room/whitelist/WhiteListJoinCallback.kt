/*
 * Handles a successful whitelist join by logging the returned value under the view model's tag,
 * then making the view model refresh.
 */
package app.room.whitelist

import app.util.CommonUtils
import bridge.module.ValueCallback2
import com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceWhiteListVM

class WhiteListJoinCallback(val viewModel: AntiDisturbanceWhiteListVM) : ValueCallback2 {
    override fun accept(t: Any?) {
        CommonUtils.logBuilderString(StringBuilder("joinInWhiteListSuccess: uid = "), t, "AntiDisturbanceWhiteListVM")
        viewModel.doRefresh()
    }
}
