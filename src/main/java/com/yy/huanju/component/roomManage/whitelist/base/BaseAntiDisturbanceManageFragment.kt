/*
 * Gives fragments typed access to their host activity; the cast throws when the host is any other
 * activity.
 */
package com.yy.huanju.component.roomManage.whitelist.base

import androidx.viewbinding.ViewBinding
import com.draravik.component.roomManage.whitelist.AntiDisturbanceWhiteListActivity
import com.yy.huanju.commonView.BaseViewBindingFragment

abstract class BaseAntiDisturbanceManageFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {
    val attachActivity get() = requireActivity() as AntiDisturbanceWhiteListActivity
}
