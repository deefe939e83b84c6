/*
 * Dialog that lists specific gifts in a four-column grid fed by the view model's specificGifts
 * data. A gift is first marked through selectSpecificGift. It is copied into selectedGift only
 * when the subtitle is tapped. Tapping the title dismisses the dialog without touching
 * selectedGift. As in the prize list, the adapter is created before the observer is attached.
 */
package com.yy.huanju.dorviNia.setting.specificgift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.logging.ScreenUtils
import app.ui.binding.RecyclerListBinding2
import app.dorvinia.gift.view.SpecificGiftHolder
import com.yy.huanju.dorviNia.setting.LotterySettingViewModel
import com.yy.huanju.dorviNia.setting.base.BaseLotteryDialogFragment
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2

class SpecificGiftDialogFragment :
    BaseLotteryDialogFragment<RecyclerListBinding2, LotterySettingViewModel>() {

    companion object {
        const val TAG = "SpecificGiftDialogFragment"
    }

    override fun getNeedAnimation(): Boolean = true

    override fun getViewModelClz(): Class<LotterySettingViewModel>? {
        return LotterySettingViewModel::class.java
    }

    private var mAdapter: BaseRecyclerAdapterV2? = null

    private fun initView() {
        // This local context shadows the fragment's property; when it is null, no click listeners,
        // adapter or grid are set up.
        val context = context ?: return

        // This closes the dialog while leaving selectedGift as it was, so a gift marked in this
        // dialog is not committed.
        mBinding.titleText.setOnClickListener { dismiss() }
        mBinding.subtitleText.setOnClickListener {
            activityViewModel?.apply {
                // The first gift flagged isSelected is taken. If the list is null or has no
                // flagged gift, selectedGift keeps its old value and the dialog still closes.
                specificGifts.value?.find { it.isSelected }?.let {
                    selectedGift.value = it
                }
            }
            dismiss()
        }
        mAdapter = BaseRecyclerAdapterV2(this, context).apply {
            registerHolder(SpecificGiftHolder())
        }
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
            // The 4 here matches the span count of 4 on the layout manager.
            addItemDecoration(
                GridSpaceItemDecoration(
                    4, ScreenUtils.dpToPx(2), ScreenUtils.dpToPx(2), false))
        }
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so a re-created dialog view attaches a fresh observer to its
        // new adapter.
        activityViewModel?.specificGifts?.observeWithLifecycle(viewLifecycleOwner) {
            mAdapter?.setData(it)
        }
    }

    override fun onViewBinding(inflater: LayoutInflater): RecyclerListBinding2 {
        return RecyclerListBinding2.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    /**
     * Acts only when the gift is not already selected. Tapping a selected gift neither deselects
     * it nor calls into the view model.
     */
    fun changeSelectedGift(gift: SpecificGiftBean, isSelected: Boolean) {
        activityViewModel?.apply {
            if (isSelected.not()) {
                selectSpecificGift(gift)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
