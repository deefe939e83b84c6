package com.yy.huanju.component.roomManage.whitelist.batch

import app.main.core.component.roommanage.whitelist.batch.AntiDisturbanceBatchItem
import app.main.core.component.roommanage.whitelist.batch.AntiDisturbanceBatchManageVM

class ToggleOneAction(
    private val vm: AntiDisturbanceBatchManageVM,
    private val bean: AntiDisturbanceBatchItem
) : Function0<Unit> {
    /**
     * Looks the bean up in the current list first, so a stale item no longer shown is ignored
     * rather than toggled.
     */
    override fun invoke() {
        val item: AntiDisturbanceBatchItem? =
            vm.currentList.firstOrNull { bean == it }
        val item2 = item ?: return
        val z = item2.checked.value
        vm.setItemChecked(item2.checked, !z)
        // Branches on the value read before the flip, so an item that was checked is removed from
        // selectedIds and an unchecked one is added.
        if (z) {
            vm.selectedIds.remove(item2.id)
        } else {
            vm.selectedIds.add(item2.id)
        }
        vm.notifyListChanged()
    }
}
