/*
 * Configures the shared whitelist rows for the search screen: each row's action button shows a
 * fixed resource string and removes that single entry through the search view model.
 */
package com.yy.huanju.component.roomManage.whitelist.search

import app.room.whitelist.WhiteListBaseAdapter as BaseWhiteListBinder
import app.room.whitelist.WhiteListItem
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils

class AntiDisturbanceSearchBinder(
    private val vm: AntiDisturbanceSearchViewModel
) : BaseWhiteListBinder<AntiDisturbanceSearchViewModel>(vm) {
    /**
     * The position argument is ignored; only the tapped item is removed.
     */
    val onActionBtnClick: Function2<WhiteListItem, Int, Unit> = { item, i ->
        vm.batchRemove(listOf(item))
    }

    override fun getItemClickListener(): Function2<WhiteListItem, Int, Unit> {
        return onActionBtnClick
    }

    override fun getActionText(): String {
        return TITLE
    }

    companion object {
        val TITLE: String = ResourceUtils.getString(R.string.ex)
    }
}
