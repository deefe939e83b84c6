/*
 * Hosts the DIY gift market screen: five tabs that each show their own child fragment in one
 * container, a running total price and a buy button. Selecting or deselecting a tab writes the tab
 * id into view model LiveData, whose observers show or hide the matching child fragment.
 * Selections held in DiyGiftMarketViewModel are forwarded to the parent fragment's
 * Diy3dGiftViewModel so the gift preview follows them, and price changes animate the total label.
 * Buying goes through BuyClickHandler, and a successful result resets the tabs and the
 * customization state.
 */
package com.yy.huanju.diy3dgift.market

import android.animation.ValueAnimator
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.facebook.drawee.backends.pipeline.Fresco
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.commonView.BaseViewBindingFragment
import com.yy.huanju.diy3dgift.Diy3dGiftViewModel
import com.yy.huanju.diy3dgift.market.diyavatar.DiyMarketAvatarFragment
import com.yy.huanju.diy3dgift.market.diycolor.DiyMarketColorFragment
import com.yy.huanju.diy3dgift.market.diysignature.DiyMarketSignatureFragment
import com.yy.huanju.diy3dgift.market.giftlist.DiyMarketGiftListFragment
import com.yy.huanju.diy3dgift.market.skinlist.DiyMarketSkinFragment
import dora.voice.changer.R
import extensions.observeNonNull as observeKtx
import extensions.observeNonNull
import app.util.toLongOrDefault
import hello.core.app.databinding.FragmentDiyMarketBinding
import com.yy.huanju.diy3dgift.market.DiyGiftSelectionState as DiyCustomizeInfo
import main.app.module.diygift.option.avatar.DiyAvatarTypeA
import main.app.module.diygift.market.signature.SignIndex
import main.app.module.diygift.market.signature.SignatureStatus as SignStatus
import main.app.module.diygift.option.skin.SkinCategory
import app.core.ToastUtil
import app.core.main.widget.tab.SelectableTabGroup
import app.core.main.widget.tab.TabSelectListener
import app.core.main.widget.tab.TabTagView
import java.util.concurrent.TimeUnit

class DiyMarketFragment : BaseViewBindingFragment<FragmentDiyMarketBinding>() {

    private val TAG = "DiyMarketFragment"

    /**
     * Fragment tags per tab id, used to find an already added child fragment so it is shown again
     * instead of added twice. Keys must match the ids handled by createFragment.
     */
    private val fragmentTagMap by lazy {
        mapOf(
                R.id.tab_gift_list to "DiyMarketGiftListFragment",
                R.id.tab_skin_list to "DiyMarketSkinFragment",
                R.id.tab_color to "DiyMarketColorFragment",
                R.id.tab_avatar to "DiyMarketAvatarFragment",
                R.id.tab_signature to "DiyMarketSignatureFragment"
        )
    }

    internal val viewModel: DiyGiftMarketViewModel by lazy {
        ViewModelProviders.of(this).get(DiyGiftMarketViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, so it is shared with it. requireParentFragment throws if this
     * fragment is not nested in another fragment.
     */
    internal val parentViewModel: Diy3dGiftViewModel by lazy {
        ViewModelProviders.of(requireParentFragment()).get(Diy3dGiftViewModel::class.java)
    }

    /**
     * Points the sweep-light view at a Fresco controller whose listener starts the animation once
     * loaded. It then counts the total label from its current number to totalCost over 300 ms,
     * e.g. from 120 to 200.
     */
    private fun changeTotalCostWithAnimation(totalCost: Long) {
        val listener = SweepLightAnimationListener()
        val builder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://com.yy.huanju/2131232322"))
        builder.setControllerListener(listener)

        val controller = builder.build()
        val sweepLightView = binding.diy3dBuySweepLight
        sweepLightView.setController(controller)

        val totalCostView: TextView = binding.diyGiftTotalCost
        // The start value is parsed from the label's text, falling back to 0 when the text is not
        // a number, so the first animation counts up from 0.
        ValueAnimator.ofFloat(totalCostView.text.toString().toLongOrDefault(0L).toFloat(), totalCost.toFloat())
                .setDuration(300).apply {
                    addUpdateListener {
                        val animatedValue = it.animatedValue
                        if (animatedValue is Float) {
                            binding.diyGiftTotalCost.text = animatedValue.toLong().toString()
                        }
                    }
                }.start()
    }

    /**
     * Only the five tab ids are valid; any other id throws.
     */
    private fun createFragment(tabId: Int): Fragment {
        return when (tabId) {
            R.id.tab_gift_list -> {
                DiyMarketGiftListFragment()
            }
            R.id.tab_skin_list -> {
                DiyMarketSkinFragment()
            }
            R.id.tab_color -> {
                DiyMarketColorFragment()
            }
            R.id.tab_avatar -> {
                DiyMarketAvatarFragment()
            }
            R.id.tab_signature -> {
                DiyMarketSignatureFragment()
            }
            else -> {
                throw IllegalStateException("invalid id = $tabId")
            }
        }
    }

    override fun getTAG(): String = TAG

    /**
     * handleArgs runs first so memoryGiftId is already set on the view model when initTab selects
     * the gift list tab.
     */
    override fun initView() {
        handleArgs()
        initTab()
        initClickListener()
    }

    private fun handleArgs() {
        val arguments = arguments
        // Missing arguments, or a missing key, give 0.
        viewModel.memoryGiftId = arguments?.getInt("open_dialog_gift_id") ?: 0
    }

    override fun observeData() {

        // skinCount receives the id of a tab that was just deselected (see initTab), so its
        // fragment is hidden. giftCount receives the newly selected tab id.
        viewModel.skinCount.observeKtx(viewLifecycleOwner) { tabId: Int ->
            hideSubFragment(tabId)
        }

        viewModel.giftCount.observeKtx(viewLifecycleOwner) { tabId: Int ->
            showSubFragment(tabId)
        }

        viewModel.isGiftListEmpty.observeKtx(viewLifecycleOwner) { empty: Boolean ->
            if (empty) {
                //礼物列表为空，更新礼物区域为空
                parentViewModel.updateMarketGiftDisplay(null)
            }
        }

        viewModel.selectedGift.observeKtx(viewLifecycleOwner) {
            parentViewModel.updateMarketGiftDisplay(it.displayInfo)
        }

        viewModel.selectedSkin.observeKtx(viewLifecycleOwner) {
            // The skin tab's selected marker shows only when the selection is not a SkinCategory.
            binding.tabSkinList.setSelectedVisible(it !is SkinCategory)
            parentViewModel.updateGiftSkinDisplay(
                    it.resourcePath,
                    viewModel.getSelectedGiftId(),
                    it.loadState,
                    it.id
            )
        }

        viewModel.skinEnabled.observeNonNull(viewLifecycleOwner) {
            binding.tabColor.setSelectedVisible(it)
        }

        // A change of avatarIndex pushes the colour to the parent. The RGB values are sent only
        // when skin is enabled, otherwise null.
        viewModel.avatarIndex.observeKtx(viewLifecycleOwner) {
            parentViewModel.updateGiftColorRgb(
                    viewModel.getSelectedGiftId(),
                    if (DiyCustomizeInfo.skinEnabled) DiyCustomizeInfo.colorRgb else null
            )
        }

        viewModel.selectedAvatar.observeKtx(viewLifecycleOwner) {
            binding.tabAvatar.setSelectedVisible(it !is DiyAvatarTypeA)
            parentViewModel.updateAvatarPath(viewModel.getAvatarInfo(), viewModel.getSelectedGiftId())
        }

        viewModel.canApplySignature.observeKtx(viewLifecycleOwner) {
            binding.tabSignature.setSelectedVisible(it)
        }

        // Only Ready or Locked statuses push the signature to the parent; other statuses are
        // ignored.
        viewModel.signature1Status.observeNonNull(viewLifecycleOwner) {
            if (it is SignStatus.Ready || it is SignStatus.Locked) {
                updateGiftSign(SignIndex.Sig1)
            }
        }
        viewModel.signature2Status.observeNonNull(viewLifecycleOwner) {
            if (it is SignStatus.Ready || it is SignStatus.Locked) {
                updateGiftSign(SignIndex.Sig2)
            }
        }

        viewModel.totalPrice.observeKtx(viewLifecycleOwner) {
            changeTotalCostWithAnimation(it)
        }

        //监听购买结果
        parentViewModel.buyResultData.observeEvent(viewLifecycleOwner) {
            // Code 200 counts as success: show a toast, click the gift list tab to return to the
            // first tab, and clear the customization state.
            if (it.code == 200) {
                ToastUtil.show(R.string.xz)
                binding.tabGiftList.callOnClick()
                viewModel.clearDiyCustomizeInfo()
            }
        }
    }

    /**
     * Sends the given signature slot to the parent. The text comes from DiyCustomizeInfo for that
     * slot and is wrapped by buildSignatureParam.
     */
    private fun updateGiftSign(index: SignIndex) {
        parentViewModel.updateGiftSign(
                viewModel.getSelectedGiftId(),
                index,
                viewModel.buildSignatureParam(
                        index,
                        if (index == SignIndex.Sig1) DiyCustomizeInfo.signature1Text else DiyCustomizeInfo.signature2Text
                )
        )
    }

    /**
     * The first selection of a tab adds its fragment under its tag, and later selections show the
     * same instance. commitNow applies the change at once, so the next findFragmentByTag lookup
     * sees it.
     */
    private fun showSubFragment(tabId: Int) {
        childFragmentManager.beginTransaction().run {
            val tag = fragmentTagMap[tabId]
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                show(fragment)
            } else {
                val createFragment = createFragment(tabId)
                add(R.id.subFragmentContainer, createFragment, tag)
            }
            commitNow()
        }
    }

    /**
     * If the tab's fragment was never added, the transaction is left uncommitted and nothing
     * changes.
     */
    private fun hideSubFragment(tabId: Int) {
        childFragmentManager.beginTransaction().run {
            val tag = fragmentTagMap[tabId]
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                hide(fragment)
                commitNow()
            }
        }
    }

    private fun initTab() {
        binding.tabGiftList.updateTab(R.string.ye, R.drawable.zb, 0.3f)

        binding.tabSkinList.updateTab(R.string.yg)
        binding.tabColor.updateTab(R.string.yd)
        binding.tabAvatar.updateTab(R.string.yc)
        binding.tabSignature.updateTab(R.string.yf)

        SelectableTabGroup(binding.diy3dGiftTabLayout, TabViewFactory()).apply {
            initTabs()
            // A selected tab's id goes to giftCount, which shows its fragment. A deselected tab's
            // id goes to skinCount, which hides its fragment.
            tabSelectListener = object : TabSelectListener {
                override fun onTabSelected(tagView: TabTagView, selected: Boolean) {

                    if (selected) {
                        viewModel.setLiveDataValue(viewModel.giftCount, tagView.tabId)
                    } else {
                        viewModel.setLiveDataValue(viewModel.skinCount, tagView.tabId)
                    }
                }
            }
            selectTab(R.id.tab_gift_list)
        }
    }

    private fun initClickListener() {
        // throttleFirst passes the first tap and drops further taps for 600 ms, so fast double
        // taps open at most one confirmation dialog.
        binding.buyBtn.clicks()
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(BuyClickHandler(binding.buyBtn, this))
    }

    override fun onViewBinding(inflater: LayoutInflater): FragmentDiyMarketBinding {
        return FragmentDiyMarketBinding.inflate(inflater)
    }
}
