/*
 * Gives the diy market tabs lazy access to two shared view models: the market view model scoped to
 * the parent fragment and the display view model scoped to the grandparent. Sibling tabs therefore
 * see the same instances, and the first access needs both ancestors to be present.
 */
package com.yy.huanju.diy3dgift.market.base

import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.yy.huanju.commonView.BaseViewBindingFragment
import com.yy.huanju.diy3dgift.Diy3dGiftViewModel
import com.yy.huanju.diy3dgift.market.DiyGiftMarketViewModel

abstract class BaseDiyMarketSubFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    val viewModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(DiyGiftMarketViewModel::class.java)
    }

    val diy3dDisplayVm by lazy {
        ViewModelProviders.of(requireParentFragment().requireParentFragment()).get(Diy3dGiftViewModel::class.java)
    }
}
