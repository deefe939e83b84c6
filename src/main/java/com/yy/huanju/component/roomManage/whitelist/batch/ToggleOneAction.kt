/*
 * Flips the checked state of one batch-selection item in the view model and keeps its set of
 * selected uids and has-selected flag in step.
 */
package com.yy.huanju.component.roomManage.whitelist.batch

import app.roommanage.antidisturb.whitelist.batch.BatchWhiteListItem as AntiDisturbanceBatchItem
import app.roommanage.antidisturb.whitelist.batch.BatchWhiteListViewModel as AntiDisturbanceBatchManageVM

class ToggleOneAction(
    private val vm: AntiDisturbanceBatchManageVM,
    private val bean: AntiDisturbanceBatchItem
) : Function0<Unit> {
    override fun invoke() {
        // Looks up the current list entry equal to the bound item; if none matches, the method
        // returns without changing anything.
        val item: AntiDisturbanceBatchItem? =
            vm.getCurrentList().firstOrNull { bean == it }
        val item2 = item ?: return
        val z = item2.checked.value == true
        vm.setLiveDataValue(item2.checked, !z)
        if (z) {
            vm.selectedUids.remove(item2.uid)
        } else {
            vm.selectedUids.add(item2.uid)
        }
        vm.updateHasSelected()
    }
}
