/*
 * Base class for gift-board child fragments; giftBoardFragment throws if there is no parent
 * fragment or if the parent is another type.
 */
package com.yy.huanju.gift.base

import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2

abstract class BaseGiftFragment : BaseFragment() {


    val giftBoardFragment: GiftBoardFragmentV2 get() {
        return requireParentFragment() as GiftBoardFragmentV2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
