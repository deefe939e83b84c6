/*
 * Shows the diy avatar options as a horizontal list driven by the shared market view model.
 * initView builds a multi-type adapter with one binder for extra items and one for regular
 * avatars, and both binders receive the view model. observeData then pushes the avatar list, the
 * empty flag and selection changes into the view.
 */
package com.yy.huanju.diy3dgift.market.diyavatar

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.diy3dgift.market.base.BaseDiyMarketSubFragment
import extensions.observeNonNull
import app.ui.common.DimenUtils
import lib.core.app.databinding.FragmentDiyAvatarBinding
import lib.core.app.gift.market.avatar.DiyAvatarExtraBinder
import main.app.module.diygift.option.avatar.DiyAvatarTypeA as DiyAvatarExtraItem
import main.app.module.diygift.option.avatar.DiyAvatarItem
import lib.core.app.gift.market.avatar.DiyAvatarItemBinder
import sg.bigo.arch.adapter.MultiTypeListAdapter

class DiyMarketAvatarFragment : BaseDiyMarketSubFragment<FragmentDiyAvatarBinding>() {

    companion object Creator {
        const val TAG = "DiyMarketAvatarFragment"

    }

    /**
     * Assigned in initView; the observers in observeData call it, so it must be set before any of
     * them fires.
     */
    private lateinit var adapter: MultiTypeListAdapter<DiyAvatarItem>

    override fun onViewBinding(
        inflater: LayoutInflater
    ): FragmentDiyAvatarBinding {
        return FragmentDiyAvatarBinding.inflate(inflater)
    }

    override fun initView() {
        adapter = MultiTypeListAdapter<DiyAvatarItem>().apply {
            register(DiyAvatarExtraItem::class.java, DiyAvatarExtraBinder(viewModel))
            register(DiyAvatarItem::class.java, DiyAvatarItemBinder(viewModel))
        }
        binding.diyAvatarList.adapter = adapter

        binding.diyAvatarList.apply {
            layoutManager = LinearLayoutManager(this@DiyMarketAvatarFragment.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration())
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item, the last one included, gets a 9dp gap on its right; the other sides stay
            // zero.
            outRect.right = DimenUtils.dpToPx(9f)
        }
    }

    override fun observeData() {
        /**
         * diy头像列表
         */
        viewModel.avatarListLD.observeNonNull(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        /**
         * diy头像列表是否为空
         */
        viewModel.isAvatarListEmpty.observeNonNull(viewLifecycleOwner) {
            // True shows the empty placeholder, and false removes it from layout entirely with
            // GONE.
            binding.emptyLayout.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * 选中的diy头像
         */
        viewModel.selectedAvatar.observeNonNull(viewLifecycleOwner) {
            // The emitted value itself is ignored; every row is rebound in full whenever the
            // selection changes.
            adapter.notifyDataSetChanged()
        }



    }


}
