/*
 * Shows system prizes in a four-column grid and passes prize selection back to the view model. The
 * grid's rows come from the view model's systemPrizes data. onViewCreated builds the adapter and
 * grid before it starts observing, so each list that arrives is set on an adapter that already
 * exists. changeSelectedPrize acts only on a prize that is not yet selected: it selects that
 * prize, then recomputes the lottery coin cost.
 */
package com.yy.huanju.dorviNia.setting.prize.system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.logging.ScreenUtils
import app.ui.binding.RecyclerBinding2
import app.dorvinia.prize.view.SystemPrizeHolder
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.base.BaseLotteryFragment
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2

class SystemPrizeFragment : BaseLotteryFragment<RecyclerBinding2, LotterySettingViewModel>() {

    override fun getViewModelClz(): Class<LotterySettingViewModel>? {
        return LotterySettingViewModel::class.java
    }

    /**
     * Null until initView runs, and stays null when no activity is attached; the observer's
     * setData is then skipped through the safe call.
     */
    private var mAdapter: BaseRecyclerAdapterV2? = null

    private fun initView() {
        // Without an activity the grid gets no layout manager or adapter, and initView returns
        // early.
        val context = activity ?: return
        mAdapter = BaseRecyclerAdapterV2(this, context).apply {
            registerHolder(SystemPrizeHolder())
        }
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
            // The 4 passed to the decoration mirrors the layout manager's span count of 4, so
            // change both together.
            addItemDecoration(
                GridSpaceItemDecoration(
                    4, ScreenUtils.dpToPx(2), ScreenUtils.dpToPx(2), false))
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop with the view rather than with the
        // fragment.
        activityViewModel?.systemPrizes?.observeWithLifecycle(viewLifecycleOwner) {
            mAdapter?.setData(it)
        }
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): RecyclerBinding2 {
        return RecyclerBinding2.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    /**
     * isSelected is the prize's current state, so tapping an already selected prize changes
     * nothing and does not deselect it. The cost is recomputed only after selectPrize, so it
     * reflects the new choice.
     */
    fun changeSelectedPrize(prizeId: Long, isSelected: Boolean, prizeType: EPrizeType) {
        activityViewModel?.apply {
            if (isSelected.not()) {
                selectPrize(prizeId, prizeType)
                calculateLotteryCoinCost()
            }
        }
    }
}
