/*
 * Shows the view model's gift list as a horizontal strip inside a market sub-page. initView builds
 * the adapter and attaches it to the RecyclerView. observeData then links view-model LiveData to
 * the screen: new lists are submitted to the adapter, an empty flag toggles the placeholder, a
 * selection change rebinds the rows, and an index scrolls the strip.
 */
package com.yy.huanju.diy3dgift.market.giftlist

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yy.huanju.diy3dgift.market.base.BaseDiyMarketSubFragment
import app.apm.util.AppUtils2 as ResourceUtils
import module.app.core.databinding.FragmentDiyGiftListBinding
import module.app.core.diygift.binder.GiftItemBinder
import main.app.module.diygift.data.GiftCategory
import main.app.module.diygift.data.GiftListItem
import sg.bigo.arch.adapter.MultiTypeListAdapter

class DiyMarketGiftListFragment : BaseDiyMarketSubFragment<FragmentDiyGiftListBinding>() {
  override fun getTAG(): String = DiyMarketGiftListFragment.TAG

  /**
   * Assigned in initView, so initView must run before any observer callback in observeData reaches
   * it, or the lateinit access throws.
   */
  private lateinit var adapter: MultiTypeListAdapter<GiftListItem>

  override fun onViewBinding(inflater: LayoutInflater): FragmentDiyGiftListBinding =
    FragmentDiyGiftListBinding.inflate(inflater)

  override fun initView() {
    adapter = MultiTypeListAdapter<GiftListItem>().apply {
      // GiftCategory entries are bound by GiftItemBinder, which gets the shared view model.
      register(GiftCategory::class.java, GiftItemBinder(viewModel))
    }
    binding.diyGiftList.adapter = adapter
    // The strip is horizontal and not reversed, so position 0 is at the start edge.
    binding.diyGiftList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

  override fun observeData() {
    ResourceUtils.observe2(viewModel.giftListLD, viewLifecycleOwner) { giftList ->
      adapter.submitList(giftList)
    }

    ResourceUtils.observe2(viewModel.isGiftListEmpty, viewLifecycleOwner) { isEmpty ->
      binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    // The selection lives outside the submitted list, so every row is rebound for binders to
    // redraw their selected state.
    ResourceUtils.observe2(viewModel.selectedGift, viewLifecycleOwner) {
      adapter.notifyDataSetChanged()
    }

    ResourceUtils.observe2(viewModel.giftIndex, viewLifecycleOwner) { index ->
      if (index != -1) {
        binding.diyGiftList.scrollToPosition(index)
      }
    }
  }

  companion object {
    const val TAG = "DiyMarketGiftListFragment"
  }
}
