/*
 * Shows a bottom dialog with a two-page pager (DiyMarketFragment and StoreHouseFragment) above a
 * Cocos render view that previews a gift. When the view is created, the dialog closes at once if
 * another render transaction holds the renderer. Otherwise it reads its arguments, builds the
 * tabs, attaches ViewModel observers, claims a new BigoCocoTransaction, and then either marks the
 * Cocos library ready or starts downloading it. The render view is created on the first gift to
 * display. Every later lifecycle, visibility and attribute call goes through getValidCocosView, so
 * these calls are skipped once another transaction has become current. ViewModel streams for buy
 * results, loading, load state, animation state and gift attributes drive the toasts, dialogs, tab
 * switches, loading overlay and failure layout.
 */
package com.yy.huanju.diy3dgift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import main.app.core.gift.GiftUtils.downloadCocosSo
import app.core.main.cocos.updateDecorations
import app.core.main.cocos.updatePrimaryStyle
import app.core.main.cocos.updateSecondaryStyle
import app.core.main.cocos.updateSkin
import app.core.main.cocos.updateText
import app.core.main.databinding.FragmentDiy3dGiftPanelBinding
import app.core.ui.diygift.AnimState
import app.core.main.diy3d.CocosDownloadCallback
import app.core.ui.diygift.CocosState
import lib.core.main.gift.GiftAttr
import app.core.ui.diygift.GiftDisplay
import app.core.main.diy3d.PlayAnimListener
import lib.core.main.gift.SkinInfo
import app.core.main.diy3d.stat.report.Diy3dStatReporter
import app.logging.Logger as LogUtils
import app.core.main.utils.showToast
import app.webview.client.WebViewDialogUtilKt as WebUtils
import app.core.protocol.gift.store.GiftInfo
import app.apm.util.AppUtils
import app.logging.ScreenUtils as DisplayUtils
import app.core.ToastUtil as ToastHelper
import sdk.platform.cocos.core.CocosSoLoader as SoLoader
import com.google.android.material.tabs.TabLayout
import com.yy.huanju.commonView.NoDimBottomWrapDialogFragment
import com.yy.huanju.component.gift.GiftPushController
import com.yy.huanju.diy3dgift.market.DiyMarketFragment
import com.yy.huanju.diy3dgift.service.DiyGiftProtoResultHelperShowNotEnoughMoneyDialogAction as NotEnoughMoneyDialogCallback
import com.yy.huanju.diy3dgift.storehouse.view.StoreHouseFragment
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.apm.util.AppUtils2 as ResourceUtils
import java.util.Arrays

class Diy3dGiftFragment : NoDimBottomWrapDialogFragment() {

    companion object {

        const val TAG = "Diy3dGiftFragment"

        private const val KEY_OPEN_DIALOG_SOURCE = "open_dialog_source"

        const val KEY_OPEN_DIALOG_GIFT_ID = "open_dialog_gift_id"

        /**
         * Dialog height is 60% of the screen height, read once when the companion is initialised;
         * for example, a 2400 px screen gives 1440 px. onStart uses it for the window and the
         * explanation web dialog uses it too.
         */
        private val WINDOW_HEIGHT = (DisplayUtils.getScreenHeight() * 0.6).toInt()

        /**
         * Shows a new instance tagged TAG with the source in its arguments. The gift id key is
         * written only when defId is non-null. A null manager only logs an error and nothing is
         * shown.
         */
        fun show2(manager: FragmentManager?, source: Int, defId: Int?) {
            if (manager != null) {
                Diy3dGiftFragment().also {
                    it.arguments = bundleOf(KEY_OPEN_DIALOG_SOURCE to source).apply {
                        defId?.let { id -> putInt(KEY_OPEN_DIALOG_GIFT_ID, id) }
                    }
                    it.show(manager, TAG)
                }
            } else {
                LogUtils.error(TAG, "invalid FragmentManager")
            }
        }
    }

    /**
     * Scoped to this fragment through ViewModelProviders and fetched on first access.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(Diy3dGiftViewModel::class.java) }

    /**
     * Created once by initBigoCocosView for the first gift to display; it stays null if no gift is
     * ever loaded.
     */
    private var bigoCocosView: HelloCocosView? = null

    /**
     * Gift id that DiyPagerAdapter passes to the market page; it is 0 when the caller gave none.
     */
    private var defGiftId = 0

    private lateinit var binding: FragmentDiy3dGiftPanelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDiy3dGiftPanelBinding.inflate(inflater)
        // With SOFT_INPUT_ADJUST_PAN the window pans instead of resizing when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the render view detached only if this fragment's transaction is still valid.
        getValidCocosView()?.detached = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the loading overlay and removes its touch consumer, then hands the render view to
        // the ViewModel to release. bigoCocosView may still be null here.
        showLoading(false)
        viewModel.releaseCocos(bigoCocosView)
    }

    override fun onPause() {
        super.onPause()
        // Here and in onResume, onStart and onStop, lifecycle calls reach the render view only
        // through getValidCocosView, so a view whose transaction was superseded is left alone.
        getValidCocosView()?.pause()
    }

    override fun onResume() {
        super.onResume()
        getValidCocosView()?.resume()
    }

    override fun onStart() {
        super.onStart()
        // Applied again on every start: full width and WINDOW_HEIGHT tall.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WINDOW_HEIGHT)
        getValidCocosView()?.start()
    }

    override fun onStop() {
        super.onStop()
        getValidCocosView()?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If another transaction holds the renderer, the dialog closes. Returning here skips
        // handleArg and initView, so no observers, tabs or transaction are set up.
        if (BigoCocoTransaction.occupied.value == true) {
            LogUtils.info(TAG, "stop show dialog for render is occupied")
            dismissAllowingStateLoss()
            return
        }
        // Arguments must be read first because setUpViewPager passes defGiftId to the pager
        // adapter.
        handleArg()
        initView()
    }

    private fun initView() {
        setUpViewPager()
        binding.diy3dGiftExplainIcon.setOnClickListener {
            activity?.run {
                WebUtils.showDialogWithHeight(this, WINDOW_HEIGHT, "https://h5.example/diy3d/index.html", 792084, null)
            }
        }
        initViewModel()
        // Open a new render transaction and make sure the cocos so is available before rendering.
        LogUtils.info("Diy3dGiftViewModel", "try to load coco so")
        // The transaction is stored on the ViewModel before listeners are attached, because
        // getValidCocosView and initBigoCocosView read it from there.
        val transaction = BigoCocoTransaction.occupy()
        viewModel.cocosTransaction = transaction
        transaction.loadListener?.addListener(viewModel.animationListener)
        viewModel.cocosTransaction?.playListener?.addListener(viewModel.playListener)
        // Loading is posted before the library check, so Ready, when the library is already
        // present, always follows it.
        viewModel.postValue(viewModel.cocosStateLiveData, CocosState.Loading)
        if (SoLoader.INSTANCE.isSoReady(AppUtils.getContext())) {
            LogUtils.info("Diy3dGiftViewModel", "coco so is ready")
            viewModel.postValue(viewModel.cocosStateLiveData, CocosState.Ready)
            Diy3dStatReporter.reportSoReady()
        } else {
            Diy3dStatReporter.reportSoDownloadStart()
            LogUtils.info("Diy3dGiftViewModel", "Diy3dGiftViewModel cocosDownloadSo")
            // The download outcome comes back through CocosDownloadCallback, which holds the
            // ViewModel.
            downloadCocosSo(AppUtils.getContext(), CocosDownloadCallback(viewModel))
        }
    }

    private fun hideCocosView() {
        getValidCocosView()?.visibility = View.GONE
    }

    /**
     * Creates the render view once and adds it full-size to cocoContainer; later calls do nothing.
     * It relies on cocosTransaction being non-null. initView sets it during onViewCreated, before
     * the view lifecycle is started, and LiveData only delivers values once it is started.
     */
    @SuppressLint("ImoNotNull")
    private fun initBigoCocosView() {
        if (bigoCocosView == null) {
            bigoCocosView = viewModel.cocosTransaction!!.createView(requireContext(), false).apply {
                setZOrderMediaOverlay(true)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.cocoContainer.visibility = View.VISIBLE
            binding.cocoContainer.addView(bigoCocosView)
        }
    }

    // Only the view of the currently active render transaction may be used.
    private fun getValidCocosView(): HelloCocosView? {
        // Valid when this fragment has a transaction and either no transaction is recorded as
        // current (-1) or the ids match. For example, with current id 5 and ours 4 it returns
        // null, so every caller skips the view.
        val transaction = viewModel.cocosTransaction
        val valid = transaction != null &&
            (BigoCocoTransaction.currentTransactionId == -1 || transaction.transactionId == BigoCocoTransaction.currentTransactionId)
        return if (valid) bigoCocosView else null
    }

    private fun initViewModel() {
        // Maps the buy result code. 200 moves to the second tab, 503 shows a toast and dismisses,
        // and 30 opens a CommonDialogV3 whose action is NotEnoughMoneyDialogCallback. 534 and any
        // other code each show their own toast.
        viewModel.buyResultData.observeEvent(viewLifecycleOwner) {
            when (it.code) {
                200 -> {
                    jumpToStore(it.giftInfo)
                }
                503 -> {
                    R.string.xy.showToast()
                    dismiss()
                }
                30 -> {
                    context?.let { context ->
                        val title = ResourceUtils.getString(R.string.aqe)
                        val content = ResourceUtils.getString(R.string.aq4)
                        val positive = ResourceUtils.getString(R.string.aq6)
                        // Shown in the child fragment manager, and only while the fragment still
                        // has a context.
                        CommonDialogV3.Companion.newInstance(
                            title, content, 17, positive, NotEnoughMoneyDialogCallback(context), true, null, null,
                            true, null, false, null, null, null, false, null, false, null, false, null, true
                        ).show(childFragmentManager)
                    }
                }
                534 -> {
                    ToastHelper.show(ResourceUtils.getString(R.string.bms))
                }
                else -> {
                    R.string.pr.showToast()
                }
            }
        }
        // When this emits true, the dialog closes; the state-loss-tolerant dismiss lets that
        // happen even after state has been saved.
        viewModel.occupiedData.observeEvent(viewLifecycleOwner) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
        ResourceUtils.asLiveData(viewModel.loadingFlag).observe(viewLifecycleOwner) {
            showLoading(it)
        }
        // Only Ready and Failed change the failure layout; Loading and any other state leave it as
        // it is.
        ResourceUtils.asLiveData(viewModel.cocosStateLiveData).observe(viewLifecycleOwner) {
            when (it) {
                is CocosState.Ready -> {
                    showFailedLayout(false)
                }
                is CocosState.Failed -> {
                    showFailedLayout(true)
                }
                else -> {}
            }
        }
        ResourceUtils.asLiveData(viewModel.animStateLiveData).observe(viewLifecycleOwner) {
            // Failed or Unavailable show the failure layout and hide the render view. Stopped
            // hides both. Loading and Playing show the render view without the failure layout.
            when (it) {
                is AnimState.Failed, AnimState.Unavailable -> {
                    showFailedLayout(true)
                    getValidCocosView()?.visibility = View.GONE
                }
                is AnimState.Stopped -> {
                    showFailedLayout(false)
                    getValidCocosView()?.visibility = View.GONE
                }
                is AnimState.Loading, AnimState.Playing -> {
                    showFailedLayout(false)
                    getValidCocosView()?.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        viewModel.displayGiftLiveData.observe(viewLifecycleOwner) { print ->
            if (print == null || print.isPlaceholder()) {
                // An empty or null display hides the current render view.
                hideCocosView()
            } else {
                // loadAnim creates the render view on first use.
                loadAnim(print)
            }
        }
        viewModel.displayAttrLiveData.observe(viewLifecycleOwner) { gitAttr ->
            gitAttr ?: return@observe
            // The configuration reaches only a view owned by the valid transaction.
            getValidCocosView()?.apply {
                val newAttr = GiftAttr(
                    gitAttr.id,
                    gitAttr.reqAnim,
                    HelloCocosView.DEFAULT_VALUE,
                    HelloCocosView.DEFAULT_VALUE,
                    gitAttr.colorRgb,
                    gitAttr.sign1?.content,
                    gitAttr.skin?.let { info -> SkinInfo(info.id, info.name) },
                    !gitAttr.report
                )
                // The previous config is kept so that only changed fields are sent. For example,
                // with the same styles and skin but text changed from "a" to "b", only updateText
                // runs, plus updateDecorations if the arrays differ. After loadAnim clears
                // cocosConfig to null, every field that is now non-null is sent, and decorations
                // always are.
                val oldAttr = cocosConfig
                cocosConfig = newAttr
                if (oldAttr?.primaryStyle != newAttr.primaryStyle) {
                    updatePrimaryStyle(newAttr.animId, newAttr.primaryStyle, newAttr.preview, newAttr.animated)
                }
                if (oldAttr?.secondaryStyle != newAttr.secondaryStyle) {
                    updateSecondaryStyle(newAttr.animId, newAttr.secondaryStyle, newAttr.preview, newAttr.animated)
                }
                if (oldAttr?.text != newAttr.text) {
                    updateText(newAttr.animId, newAttr.text, newAttr.preview, newAttr.animated)
                }
                if (oldAttr?.skin?.id != newAttr.skin?.id) {
                    updateSkin(
                        newAttr.animId, newAttr.skin?.id, newAttr.skin?.name, newAttr.animated
                    )
                }
                // Arrays.equals compares contents; != on arrays would compare references.
                if (oldAttr == null || !Arrays.equals(oldAttr.decorations, newAttr.decorations)) {
                    updateDecorations(newAttr.decorations)
                }
            }
        }
    }

    /**
     * Hands the bought gift to the ViewModel when there is one, then selects the second tab, which
     * DiyPagerAdapter fills with StoreHouseFragment. The tab switches even when the gift is null.
     */
    private fun jumpToStore(buyGiftInfo: GiftInfo?) {
        if (buyGiftInfo != null) {
            viewModel.emit(viewModel.giftInfoData, buyGiftInfo)
        }
        binding.tabLayout.getTabAt(1)?.select()
    }

    /**
     * Makes the render view visible. When resPath is non-empty, it clears the view's config so the
     * next attributes are all resent, adds a PlayAnimListener for this gift id, starts playback
     * and posts Loading. A null or empty resPath leaves the view visible but starts nothing and
     * posts no state.
     */
    private fun loadAnim(giftDisplay: GiftDisplay) {
        initBigoCocosView()
        getValidCocosView()?.let {
            it.visibility = View.VISIBLE
            val animToLoadInfo = giftDisplay.giftId
            var realLoad = false
            giftDisplay.resPath?.let { url ->
                if (url.isNotEmpty()) {
                    it.cocosConfig = null
                    it.playListener?.addListener(PlayAnimListener(it, animToLoadInfo))
                    it.playAnimation(animToLoadInfo, url)
                    realLoad = true
                }
            }
            if (realLoad) {
                viewModel.postValue(viewModel.animStateLiveData, AnimState.Loading)
            }
        }
    }

    private fun showFailedLayout(show: Boolean) {
        if (show) {
            binding.failedGroup.visibility = View.VISIBLE
        } else {
            binding.failedGroup.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingLayoutBg.setOnTouchListener(ConsumeTouchListener.CONSUME_TOUCH_LISTENER)
            binding.loadingLayout.visibility = View.VISIBLE
            binding.diy3dRotateView.play()
        } else {
            binding.loadingLayoutBg.setOnTouchListener(null)
            binding.loadingLayout.visibility = View.GONE
            binding.diy3dRotateView.stop()
        }
    }

    private fun handleArg() {
        val arguments = arguments
        viewModel.currentGiftId = arguments?.getInt(KEY_OPEN_DIALOG_SOURCE, -1) ?: -1
        // Bundle.getInt without a default gives 0 when the key is absent, for example when show2
        // got a null defId.
        defGiftId = arguments?.getInt(KEY_OPEN_DIALOG_GIFT_ID) ?: 0
    }

    /**
     * Inflates a tab view and checks for indicator, logo and title in that order; missingId tracks
     * the first one absent. For example, if indicator is found but logo is absent, it throws
     * naming R.id.logo. When all three exist, it sets the icon and title and returns the root,
     * which must be a ConstraintLayout.
     */
    private fun makeSingleTab(@StringRes titleRes: Int, @DrawableRes icon: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.nh, null, false)
        // Every view of the tab layout is required; report the first missing one.
        var missingId = R.id.indicator
        if (view.findViewById<ImageView>(R.id.indicator) != null) {
            missingId = R.id.logo
            val logo = view.findViewById<ImageView>(R.id.logo)
            if (logo != null) {
                missingId = R.id.title
                val title = view.findViewById<TextView>(R.id.title)
                if (title != null) {
                    logo.setImageResource(icon)
                    title.text = ResourceUtils.getString(titleRes)
                    return view as ConstraintLayout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun setUpViewPager() {
        binding.viewPager.setWillNotDraw(true)
        // The pages live in the child fragment manager, so they belong to this dialog.
        binding.viewPager.adapter = DiyPagerAdapter(childFragmentManager, defGiftId)
        binding.viewPager.offscreenPageLimit = 0
        // Linking the pager rebuilds the tabs from the adapter, so the custom views are attached
        // only after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.run {
            customView = makeSingleTab(R.string.xt, R.drawable.apc)
        }
        binding.tabLayout.getTabAt(1)?.run {
            customView = makeSingleTab(R.string.xu, R.drawable.ape)
        }
        // Reselection is handled like selection, so tapping the current tab posts its position
        // again.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    doOnSelectedChanged(tab, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    doOnSelectedChanged(tab, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    doOnSelectedChanged(tab, true)
                }
            }
        })
        // Whether tab 0 is newly selected or reselected, the listener calls doOnSelectedChanged
        // with true, so the first tab gets its selected style and its position is posted.
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * Posts the position only on selection, then restyles the custom view. Root and title take the
     * selected state, the indicator turns invisible but keeps its space when unselected, and
     * positions 0 and 1 swap between their two icons; any other position keeps its icon. Title,
     * indicator and logo are assumed present, as checked by makeSingleTab.
     */
    private fun doOnSelectedChanged(tab: TabLayout.Tab, selected: Boolean) {
        if (selected) {
            viewModel.postValue(viewModel.selectedTypeLiveData, tab.position)
        }
        tab.customView?.run {
            isSelected = selected
            val title = findViewById<TextView>(R.id.title)
            title.isSelected = selected
            val indicator = findViewById<View>(R.id.indicator)
            indicator.isInvisible = !selected
            val logo = findViewById<ImageView>(R.id.logo)
            when (tab.position) {
                0 -> {
                    if (selected) {
                        logo.setImageResource(R.drawable.apd)
                    } else {
                        logo.setImageResource(R.drawable.apc)
                    }
                }
                1 -> {
                    if (selected) {
                        logo.setImageResource(R.drawable.apf)
                    } else {
                        logo.setImageResource(R.drawable.ape)
                    }
                }
            }
        }
    }

    /**
     * Two fixed pages: position 0 is DiyMarketFragment given defGiftId, position 1 is
     * StoreHouseFragment, and any other position throws. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
     */
    class DiyPagerAdapter(fm: FragmentManager, val defGiftId: Int) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        companion object {
            private const val ITEM_COUNT = 2
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> DiyMarketFragment().apply {
                    arguments = bundleOf(KEY_OPEN_DIALOG_GIFT_ID to defGiftId)
                }
                1 -> StoreHouseFragment()
                else -> throw IllegalStateException("invalid position")
            }
        }

        override fun getCount(): Int = ITEM_COUNT
    }
}
