/*
 * A two-column grid of the user's custom prizes, fed by the customPrizes stream of the shared
 * activity view model. The adapter renders items through two registered holders. The fragment
 * shows either the list or an empty layout, depending on whether the stream holds any prizes. Its
 * public methods route delete, select and add actions to the view model or to
 * AddPrizeDialogFragment, with adding gated on a custom-permission flag.
 */
package com.yy.huanju.dorviNia.setting.prize.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.logging.ScreenUtils
import app.ui.binding.RecyclerListBinding3
import q.y.a.o3.prize.custom.AddPrizeHolder
import q.y.a.o3.prize.custom.CustomPrizeHolder
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.base.BaseLotteryFragment
import com.yy.huanju.dorviNia.setting.prize.EPrizeType
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R
import app.apm.util.AppUtils2

class CustomPrizeFragment : BaseLotteryFragment<RecyclerListBinding3, LotterySettingViewModel>() {

    private var mAdapter: BaseRecyclerAdapterV2? = null

    private fun initView() {
        // Without an attached activity no adapter is created, and the observer's setData call is
        // then skipped.
        val ctx = activity ?: return
        mAdapter = BaseRecyclerAdapterV2(this, ctx).also {
            it.run {
                registerHolder(CustomPrizeHolder())
                registerHolder(AddPrizeHolder())
            }
        }
        mBinding.customPrizeList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            // The decoration is given 2 columns, matching the layout manager's span count.
            addItemDecoration(GridSpaceItemDecoration(2, ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), false))
        }
        mBinding.emptyLayout.setOnClickListener {
            showAddCustomPrizeDialog()
        }
    }

    private fun initObserver() {
        // Registered after initView so that mAdapter already exists when the first value arrives.
        activityViewModel?.customPrizes?.observeWithLifecycle(viewLifecycleOwner) {
            if (it.isNullOrEmpty().not()) {
                mAdapter?.setData(it!!)
                AppUtils2.setVisibilitySafe(mBinding.customPrizeList, View.VISIBLE)
                AppUtils2.setVisibilitySafe(mBinding.emptyLayout, View.GONE)
            } else {
                AppUtils2.setVisibilitySafe(mBinding.customPrizeList, View.GONE)
                AppUtils2.setVisibilitySafe(mBinding.emptyLayout, View.VISIBLE)
            }
        }
    }

    override fun getViewModelClz(): Class<LotterySettingViewModel> =
        LotterySettingViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): RecyclerListBinding3 = RecyclerListBinding3.bind(layoutInflater.inflate(R.layout.hs, null, false))

    fun deleteCustomPrize(prizeId: Long) {
        // Asks for confirmation before deleting the custom prize.
        CommonDialogV3.newInstance(
            null, AppUtils2.getString2(R.string.aq7), 17, null,
            {
                // Runs only from the dialog callback, so nothing is deleted unless that callback
                // fires.
                activityViewModel?.let { it.deleteCustomPrize(prizeId) }
            },
            true, null, null, true, null, false, null, null, null, false,
            null, false, null, false, null, true
        ).show(fragmentManager)
    }

    fun changeSelectedPrize(prizeId: Long, isAdded: Boolean, prizeType: EPrizeType) {
        activityViewModel?.let {
            // Only an item not yet added is selected, and the coin cost is recalculated right
            // after each such selection.
            if (isAdded.not()) {
                it.selectPrize(prizeId, prizeType)
                it.calculateLotteryCoinCost()
            }
        }
    }

    fun showAddCustomPrizeDialog() {
        // A missing view model or setting makes this comparison false, so the toast is shown
        // instead of the dialog.
        if (activityViewModel?.setting?.hasCustomPermission == true) {
            fragmentManager?.let {
                AddPrizeDialogFragment().show(it, "AddPrizeDialogFragment")
            }
        } else {
            HelloToast.showResToastDelayedDefault(R.string.aqb)
        }
    }
}
