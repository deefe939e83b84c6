/*
 * Shows the view model's skin list as a horizontal strip that mixes category rows and skin rows.
 * initView registers one binder per row type and attaches the adapter. observeData then pushes
 * each new list into the adapter, toggles the empty placeholder and rebinds on selection changes.
 * Unlike the gift list, nothing here scrolls to a position.
 */
package com.yy.huanju.diy3dgift.market.skinlist

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.yy.huanju.diy3dgift.market.base.BaseDiyMarketSubFragment
import app.apm.util.AppUtils2 as ResourceUtils
import module.app.core.databinding.FragmentDiySkinListBinding
import main.app.module.diygift.option.skin.SkinCategory
import module.app.core.diygift.skin.list.SkinCategoryBinder
import module.app.core.diygift.skin.list.SkinItemViewBinder
import main.app.module.diygift.option.skin.SkinListItem
import sg.bigo.arch.adapter.MultiTypeListAdapter

class DiyMarketSkinFragment : BaseDiyMarketSubFragment<FragmentDiySkinListBinding>() {
  override fun getTAG(): String = DiyMarketSkinFragment.TAG

  /**
   * Only valid after initView, and the callbacks in observeData rely on that order.
   */
  private lateinit var adapter: MultiTypeListAdapter<SkinListItem>

  override fun onViewBinding(inflater: LayoutInflater): FragmentDiySkinListBinding =
    FragmentDiySkinListBinding.inflate(inflater)

  override fun initView() {
    adapter = MultiTypeListAdapter<SkinListItem>().apply {
      register(SkinCategory::class.java, SkinCategoryBinder(viewModel))
      // Skin rows also get the view lifecycle owner, so their binder works against the view's
      // lifetime rather than the fragment's.
      register(SkinListItem::class.java, SkinItemViewBinder(viewModel, viewLifecycleOwner))
    }
    binding.diySkinList.adapter = adapter
    binding.diySkinList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

  override fun observeData() {
    ResourceUtils.observe2(viewModel.skinListLD, viewLifecycleOwner) { skinList ->
      adapter.submitList(skinList)
    }

    ResourceUtils.observe2(viewModel.isSkinListEmpty, viewLifecycleOwner) { isEmpty ->
      binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    // The changed value is ignored. Any selection change rebinds every row so each can show
    // whether it is selected.
    ResourceUtils.observe2(viewModel.selectedSkin, viewLifecycleOwner) {
      adapter.notifyDataSetChanged()
    }
  }

  companion object {
    const val TAG = "DiyMarketSkinFragment"
  }
}
