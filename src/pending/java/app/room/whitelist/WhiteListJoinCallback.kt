package app.room.whitelist

import app.util.CommonUtils
import bridge.module.ValueCallback2
import com.yy.huanju.component.roomManage.whitelist.AntiDisturbanceWhiteListVM

class WhiteListJoinCallback(val viewModel: AntiDisturbanceWhiteListVM) : ValueCallback2<Int> {
    override fun accept(t: Int) {
        // The joined uid is only logged; the view model then reloads through doRefresh.
        CommonUtils.logErrorStr("joinInWhiteListSuccess: uid = ", t, "AntiDisturbanceWhiteListVM")
        viewModel.doRefresh()
    }
}
