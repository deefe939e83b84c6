/*
 * Binds anti-disturbance whitelist rows: every row's action button shows one shared resource
 * string and removes that row's user through the view model.
 */
package com.yy.huanju.component.roomManage.whitelist

import app.room.whitelist.WhiteListBaseAdapter as IGameList
import app.room.whitelist.WhiteListItem as ManageItem
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

class AntiDisturbanceWhiteListBinder(vm: AntiDisturbanceWhiteListVM) : IGameList<AntiDisturbanceWhiteListVM>(vm) {

    override fun getActionText() = title

    override fun getItemClickListener() = actionBtnListener

    /**
     * Ignores the position and sends the clicked item as a one-element list.
     */
    private val actionBtnListener: (ManageItem, Int) -> Unit = { item, _ ->
        viewModel.batchRemove(listOf(item))

    }

    companion object {
        private val title = ResourceUtils.getString(R.string.ex)

    }
}
