/*
 * Shows a contact's honor page as one vertically scrolling gift grid: the grid adapter's header
 * holds the honor card, cars, premium medals, VIP cards, highlight moments and gift-achievement
 * tabs, and its footer holds the exchange button and a gift-wall entrance that is inflated on
 * demand. ContactInfoHonorPresenter pushes data in through the ContactInfoHonorView callbacks.
 * Gift data takes a detour through PrinoLiaViewModel2 and returns as LiveData that
 * updateGiftListUI draws, while VipCardVM feeds the VIP block. onViewCreated builds the header and
 * footer first, and the gift grid, achievement tabs and VIP block are set up only when the
 * PincodeView presenter's avatarData emits the owner's uid. A VerticalSnapHelper and a
 * layout-change listener make the entrance stick to the bottom, and they open PrinoLiaActivity
 * when the entrance has snapped into place and scrolling then stops.
 */
package com.yy.huanju.contactinfo.display.honor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draravik.prinolia.achv.view.PrinoLiaAchvActivity
import com.draravik.prinolia.view.PrinoLiaActivity
import com.draravik.prinolia.view.PrinoLiaEffectSettingActivity
import com.draravik.person.view.VipCardActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.commonView.RecyclerViewEmptySupport
import com.yy.huanju.contactinfo.base.BaseContactFragment
import com.yy.huanju.contactinfo.common.CEmptyViewType
import com.yy.huanju.contactinfo.common.ContactEmptyView
import com.yy.huanju.contactinfo.display.honor.adapter.ContactCarListAdapter
import com.yy.huanju.contactinfo.display.honor.adapter.ContactGiftAdapter
import com.yy.huanju.contactinfo.display.honor.adapter.ContactHighlightMomentAdapter
import com.yy.huanju.contactinfo.display.honor.adapter.ContactPremiumListAdapter
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect
import com.yy.huanju.prinolia.effect.MyPrinoLiaEffectViewModel
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo
import com.yy.huanju.level.LevelAvatarView
import com.yy.huanju.person.model.VipCardVM
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.sdk.module.gift.GiftInfo
import com.yy.sdk.module.gift.PremiumInfoV2

import dora.voice.changer.R

import app.apm.util.AppUtils2 as AppUtils
import app.callbacks.RennoRexUtils as UserConfig
import app.core.AppState
import app.core.DensityUtils
import app.lifecycle.binding.bindLifecycle
import app.livestats.StatisManager
import app.logging.Logger
import q.y.a.eventcenter.EventObserverDisposable
import q.y.a.eventcenter.EventRegistry
import app.contact.honor.PrinoLiaViewModel as PrinoLiaViewModel2
import app.contact.honor.GiftSendCallback
import app.contact.honor.ContactInfoHonorView
import app.contact.honor.VerticalSnapHelper
import app.profile.contract.PincodeView
import app.ui.binding.PrinoLiaBinding
import app.ui.binding.ImageTextBinding7
import app.dialog2.OptionPopupWindow
import app.car.proto.CarActivityInfo
import q.y.a.v2.prinolia.ui.GiftTabDelegate
import q.y.a.v2.prinolia.ui.OnTabClickListener
import q.y.a.v2.prinolia.data.GiftAchvTabData
import q.y.a.m4.vipcard.ui.VipCardAdapter
import q.y.a.m4.vipcard.ui.VipCardHandle
import q.y.a.m4.vipcard.model.VipCardData
import app.web.WebPageLauncher
import app.media.transfer.ViewLayoutUtils as ViewUtils

import sg.bigo.arch.adapter.MultiTypeListAdapter

import java.io.Serializable
import kotlin.math.max

open class ContactInfoHonorFragment : BaseContactFragment(), ContactInfoHonorView, GiftSendCallback {
    /**
     * Root view returned from onCreateView; onActivityCreated dereferences it with !!, so it must
     * be set before that callback.
     */
    private var mRootView: View? = null
    /**
     * Header layout inflated in onViewCreated and added to the gift adapter as its header, so
     * every section above the gifts scrolls with the gift grid; all lookups for those sections go
     * through this view.
     */
    private lateinit var mHeaderView: View
    /**
     * Footer layout added to the gift adapter; it holds the exchange button and the entrance
     * ViewStub, and its top and bottom padding are changed by the entrance and achievement logic.
     */
    private lateinit var mFootView: View
    /**
     * Assigned in onViewCreated after the avatarData observer is registered, and read by nearly
     * every click handler and update callback.
     */
    private lateinit var mContactInfoHonorPresenter: ContactInfoHonorPresenter
    private lateinit var contactInfoHonorViewModel: PrinoLiaViewModel2
    private lateinit var vipCardViewModel: VipCardVM
    private lateinit var mPremiumAdapter: ContactPremiumListAdapter
    private lateinit var mVipAdapter: MultiTypeListAdapter<VipCardData>
    private lateinit var mCarAdapter: ContactCarListAdapter
    /**
     * Nullable because it exists only after initGiftListView runs from the avatarData observer;
     * callers use ?. so data arriving earlier is dropped.
     */
    private var mGiftAdapter: ContactGiftAdapter? = null
    private lateinit var mHighlightMomentAdapter: ContactHighlightMomentAdapter
    private lateinit var mGiftAchievementAdapter: MultiTypeListAdapter<GiftAchvTabData>
    /**
     * Negative running total of the gift list's vertical scroll: the onLazyLoad listener subtracts
     * each dy, so after scrolling down 300 px it holds -300. gotoPremium adds it to find the
     * distance still left to scroll.
     */
    private var mScrollY: Int = 0
    /**
     * Binding for the gift-achievement block in the header; null until initPrinoLiaHeader binds
     * it, so all uses go through ?.
     */
    private var layoutGiftAchievementBinding: PrinoLiaBinding? = null

    /**
     * 新礼物墙入口
     */
    private var mPrinoLiaEntrance: ImageTextBinding7? = null

    /**
     * Created on first access in initNewPrinoLiaEntrance. Its snap offset uses the same value that
     * recyclerViewLayoutObserver aims for, so the snap point and the extra entrance height agree.
     */
    private val bottomStickySnapHelper: VerticalSnapHelper by lazy() {
        VerticalSnapHelper().apply {
            snapOffset = getStickBottomOffset()
        }
    }


    /**
     * Shared by the snap helper and the layout observer; it is recomputed on every call.
     */
    private fun getStickBottomOffset(): Int {
        val offset = DensityUtils.dp2px(76f)
        return offset
    }

    /**
     * Latest sort popup, kept so its own item-click handler can dismiss it; replaced each time
     * showGiftSortDialog runs.
     */
    private var mGiftSortPopupWindow: OptionPopupWindow? = null

    /**
     * Puts the ail arrow back on the sort label after the popup closes; opening the popup sets the
     * aim arrow. setBounds is required because setCompoundDrawablesRelative draws with the
     * drawable's existing bounds, unlike the WithIntrinsicBounds variant.
     */
    private fun onGiftSortDismiss() {
        val drawableEnd = AppUtils.getDrawable(R.drawable.ail)
        drawableEnd.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
        requireView().findViewById<TextView>(R.id.giftSortTv)
                ?.setCompoundDrawablesRelative(null, null, drawableEnd, null)
    }

    @SuppressLint("NewApi")
    private fun initPrinoLiaHeader() {
        // Binds the achievement block included in the header.
        layoutGiftAchievementBinding = PrinoLiaBinding.bind(mHeaderView.findViewById(R.id.layout_gift_achv_item))
        mGiftAchievementAdapter = MultiTypeListAdapter()
        // A tab click opens the achievement screen with the owner uid, the tab position and the
        // tab name, then reports whether the viewer is on their own profile.
        mGiftAchievementAdapter.register(GiftAchvTabData::class.java, GiftTabDelegate("contact" ,object : OnTabClickListener {
            override fun onTabClick(position: Int, name: String) {
                val bundle = Bundle().apply {
                    putInt("uid", mContactInfoHonorPresenter.uid)
                    putInt("position", position)
                    putString("name", name)
                }
                PrinoLiaAchvActivity.start(activity, bundle)
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "108", "is_mine" to ( if(mContactInfoHonorPresenter.uid == UserConfig.myUid()) "1" else "0"), "achieve_subject" to name))
            }
        }))
        // Horizontal row of achievement tabs; with nested scrolling off, the row does not dispatch
        // nested scroll events to the outer gift list.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutGiftAchievementBinding?.recyclerView?.layoutManager = linearLayoutManager
        linearLayoutManager.isAutoMeasureEnabled = true
        layoutGiftAchievementBinding?.recyclerView?.isNestedScrollingEnabled = false
        layoutGiftAchievementBinding?.recyclerView?.adapter = mGiftAchievementAdapter
        // Starts the count at 0; updateGiftListUI rewrites this text with the real gift count.
        layoutGiftAchievementBinding?.firstText?.text =
                resources.getString(R.string.u5, 0)
        // Opens the gift-wall effect settings screen; the sendingState observer shows this text
        // only while that state is true.
        layoutGiftAchievementBinding?.secondText?.setOnClickListener {
            activity?.let { it1 ->
                it1.startActivity(Intent(it1, PrinoLiaEffectSettingActivity::class.java))
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "107", "is_mine" to ( if(mContactInfoHonorPresenter.uid == UserConfig.myUid()) "1" else "0")))
            }
        }
    }

    /**
     * Highlight moments use a 4-column grid. Tapping any item or the title opens the same
     * highlight-moment screen through the presenter, whichever item was tapped.
     */
    private fun initHighlightMoment() {
        mHighlightMomentAdapter = ContactHighlightMomentAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                mContactInfoHonorPresenter.openHighlightMoment()
            }
        }
        mHeaderView.findViewById<RecyclerView>(R.id.highlightMomentList)
                .let {
                    it.isNestedScrollingEnabled = true
                    val gridLayoutManager = GridLayoutManager(it.context, 4, GridLayoutManager.VERTICAL, false)
                    gridLayoutManager.isAutoMeasureEnabled = true
                    it.layoutManager = gridLayoutManager
                    it.adapter = mHighlightMomentAdapter
                }

        mHeaderView.findViewById<TextView>(R.id.highlightMomentTitle).let {
            it.text = AppUtils.getString(R.string.agm)
            it.setOnClickListener {
                mContactInfoHonorPresenter.openHighlightMoment()
            }
        }
    }

    /**
     * Cars scroll horizontally; the 2-row layout manager set here is replaced in updateCarList
     * according to how many cars are left after filtering.
     */
    private fun initCarList() {
        mCarAdapter = ContactCarListAdapter()
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
                .setLayoutManager(gridLayoutManager)
        mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
                .adapter = mCarAdapter
        gridLayoutManager.isAutoMeasureEnabled = true
        mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
                .isNestedScrollingEnabled = false
        // Reports a different action for the owner's own profile and for another profile, then
        // opens gift exchange; nothing happens once the activity or fragment manager is gone.
        // initCarEmptyClick repeats this logic for the empty-state button.
        mHeaderView.findViewById<TextView>(R.id.carSend).setOnClickListener {
            activity?.let { activity ->
                if (mContactInfoHonorPresenter.isSelf) {
                    StatisManager.instance.reportEvent("0102042", mapOf("action" to "45"))
                } else {
                    StatisManager.instance.reportEvent("0102042", mapOf("action" to "24"))
                }
                fragmentManager?.let {
                    mContactInfoHonorPresenter.openGiftExchange(activity, it)
                }
            }
        }
        // Each time a scroll of the car row comes to rest on someone else's profile, reports how
        // many cars the adapter holds.
        mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !mContactInfoHonorPresenter.isSelf) {
                    StatisManager.instance.reportEvent("0102042", mapOf("action" to "25", "car_num" to mCarAdapter.itemCount.toString()))
                }
            }
        })
    }

    /**
     * Premium medals use the same horizontal grid as cars; updatePremiumList replaces the span
     * count.
     */
    private fun initPremiumList() {
        mPremiumAdapter = ContactPremiumListAdapter()
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mHeaderView.findViewById<RecyclerView>(R.id.premiumList)
                .setLayoutManager(gridLayoutManager)
        mHeaderView.findViewById<RecyclerView>(R.id.premiumList)
                .adapter = mPremiumAdapter
        gridLayoutManager.isAutoMeasureEnabled = true
        mHeaderView.findViewById<RecyclerView>(R.id.premiumList)
                .isNestedScrollingEnabled = false
        // Reports the tap together with the medal count, then shows PremiumInfoDialog for the
        // tapped medal; the dialog is skipped when no fragment manager is attached.
        mPremiumAdapter.setOnItemClickListener { _, _, position ->
            if (!mContactInfoHonorPresenter.isSelf) {
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "26", "medal_num" to mPremiumAdapter.itemCount.toString()))
            } else {
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "63", "medal_num" to mPremiumAdapter.itemCount.toString()))
            }
            if (null != getFragmentManager()) {
                val premiumInfoDialog = PremiumInfoDialog()
                val premiumInfoV2 = mPremiumAdapter.getItem(position)
                premiumInfoDialog.setMPremiumInfoV2(premiumInfoV2)
                premiumInfoDialog.show(requireFragmentManager(), "")
            }
        }
    }

    /**
     * VIP cards show in a 4-column grid with 8.5 dp spacing. Changing the selection and tapping
     * the title both open VipCardActivity for the owner uid with sort type 0, and both report the
     * same VIP statistic.
     */
    private fun initVipList() {
        mVipAdapter = MultiTypeListAdapter()
        // The delegate is given vipCardViewModel, so this needs the instance obtained in
        // onViewCreated.
        mVipAdapter.register(VipCardData::class.java, VipCardAdapter(
            1,
            vipCardViewModel,
            object : VipCardHandle {
                override fun onSelectionChanged() {
                    val bundle = Bundle()
                    bundle.putInt("uid", mContactInfoHonorPresenter.uid)
                    bundle.putInt("sortType", 0)
                    VipCardActivity.start(activity, bundle)
                    reportVipStat("117")
                }

                override fun onCancelHide(item: VipCardData) {

                }

            }
        ))
        mHeaderView.findViewById<RecyclerView>(R.id.rvVipList).apply {
            val context = this.context
            this.layoutManager = GridLayoutManager(context, 4).also { layoutManager ->
                layoutManager.isAutoMeasureEnabled = true
            }
            val space = DensityUtils.dp2px(8.5f)
            addItemDecoration(GridSpaceItemDecoration(4, space, 0, false))
            this.isNestedScrollingEnabled = false
            adapter = mVipAdapter
        }
        mHeaderView.findViewById<TextView>(R.id.tvVipTitle).setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("uid", mContactInfoHonorPresenter.uid)
            bundle.putInt("sortType", 0)
            VipCardActivity.start(activity, bundle)
            reportVipStat("117")
        }
    }

    /**
     * Points the shared VipCardVM at this owner with filter 0, asks for the first page, and
     * observes the results. It runs after initVipList because the cardList observer submits to
     * mVipAdapter.
     */
    private fun initVipViewModel(uid: Int) {
        // Assigns the same instance back to itself; apply only groups the setup calls.
        vipCardViewModel = vipCardViewModel.apply {
            cardOwnerUid = uid
            filterType = 0
            fetchVipCardList(1, false)
        }
        vipCardViewModel.cardList.observe(viewLifecycleOwner) { vipList ->
            val hasVip = !vipList.isNullOrEmpty()
            if (hasVip) {
                mVipAdapter.submitList(vipList!!.subList(0, if (vipList.size > 4) 4 else vipList.size))
            }
            mHeaderView.findViewById<TextView>(R.id.tvVipTitle)
                .visibility = if (hasVip) View.VISIBLE else View.GONE
            mHeaderView.findViewById<RecyclerView>(R.id.rvVipList)
                .visibility = if (hasVip) View.VISIBLE else View.GONE
            mHeaderView.findViewById<View>(R.id.vipDivider)
                .visibility = if (hasVip) View.VISIBLE else View.GONE
        }
        // The title shows the total card count from the summary, which can be larger than the four
        // cards shown.
        vipCardViewModel.userSummary.observe(viewLifecycleOwner) { userSummary ->
            mHeaderView.findViewById<TextView>(R.id.tvVipTitle).text =
                AppUtils.getFormattedString(
                    R.string.vr, userSummary.cardCount
                )
        }
    }

    /**
     * Builds the 4-column gift grid, the fragment's main vertical scroller. The header and footer
     * views are added to its adapter, so every other section scrolls with it. It is called from
     * the avatarData observer.
     */
    @SuppressLint("NewApi")
    private fun initGiftListView() {
        mGiftAdapter = ContactGiftAdapter()
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.isAutoMeasureEnabled = true
        requireView().findViewById<RecyclerView>(R.id.giftList)
            .isNestedScrollingEnabled = true
        requireView().findViewById<RecyclerView>(R.id.giftList)
            .layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.giftList)
            .adapter = mGiftAdapter
        mGiftAdapter?.addHeaderView(mHeaderView)
        mGiftAdapter?.addFooterView(mFootView)
        // The gift empty view lives in the header; its button opens the purchase dialog.
        initGiftEmptyClick(mHeaderView.findViewById<ContactEmptyView>(R.id.giftEmptyView))
        // Opening the sort popup switches the label to the aim arrow first; onGiftSortDismiss
        // switches it back.
        mHeaderView.findViewById<TextView>(R.id.giftSortTv).setOnClickListener {
            val drawableEnd = AppUtils.getDrawable(R.drawable.aim)
            drawableEnd.setBounds(0, 0, drawableEnd.minimumWidth, drawableEnd.minimumHeight)
            requireView().findViewById<TextView>(R.id.giftSortTv)
                    .setCompoundDrawablesRelative(null, null, drawableEnd, null)
            showGiftSortDialog()
        }
        // Tapping a gift opens GiftInfoDialog. GiftInfoCallback(this) passes a successful send
        // back to sendGiftSuc, which reloads the list.
        mGiftAdapter?.setOnItemClickListener { _, _, position ->
            if (null != getFragmentManager()) {
                val giftInfoDialog = GiftInfoDialog()
                giftInfoDialog.mIsMe = mContactInfoHonorPresenter.isSelf
                val giftInfo = mGiftAdapter?.getItem(position)
                giftInfoDialog.mGiftInfo = giftInfo
                giftInfoDialog.mISendGiftListener = GiftInfoCallback(this)
                giftInfoDialog.show(requireFragmentManager(), "")
            }
        }
        // The footer exchange button reports a statistic and then asks the presenter to open the
        // gift exchange screen.
        mFootView.findViewById<Button>(R.id.exchangeBtn)
            .setOnClickListener {
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "46"))
                mContactInfoHonorPresenter.goToNewGiftExchangeActivity()
            }
    }

    /**
     * The empty-state button opens the presenter's purchase dialog; it does nothing when the
     * activity or fragment manager is missing.
     */
    private fun initGiftEmptyClick(emptyView: ContactEmptyView) {
        emptyView.setEmptyBtnClickListener {
            activity?.let {
                fragmentManager?.let { it1 ->
                    mContactInfoHonorPresenter.showPurchaseDialog(it, it1)
                }
            }
        }
    }

    /**
     * The empty-car button uses the same reporting and gift-exchange path as the carSend button.
     */
    private fun initCarEmptyClick(emptyView: ContactEmptyView) {
        emptyView.setEmptyBtnClickListener {
            activity?.let { activity ->
                if (mContactInfoHonorPresenter.isSelf) {
                    StatisManager.instance.reportEvent("0102042", mapOf("action" to "45"))
                } else {
                    StatisManager.instance.reportEvent("0102042", mapOf("action" to "24"))
                }
                fragmentManager?.let {
                    mContactInfoHonorPresenter.openGiftExchange(activity, it)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private fun showGiftSortDialog() {
        mGiftSortPopupWindow = OptionPopupWindow("black").apply {
            setOnDismissListener {
                this@ContactInfoHonorFragment.onGiftSortDismiss()
            }
            // Items are matched by their shown text against the three strings passed as data
            // below, giving sort types 0, 1 and 2. The statistic is reported only on another
            // user's profile. Any click then dismisses the popup, which also fires
            // onGiftSortDismiss.
            setOnItemClickListener {
                when (it) {
                    AppUtils.getString(R.string.u0) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.instance.reportEvent("0102042", mapOf("action" to "28", "sort_by" to "0"))
                        }
                        mContactInfoHonorPresenter.sortGifts(0)
                    }
                    AppUtils.getString(R.string.u1) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.instance.reportEvent("0102042", mapOf("action" to "28", "sort_by" to "1"))
                        }
                        mContactInfoHonorPresenter.sortGifts(1)
                    }
                    AppUtils.getString(R.string.tz) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.instance.reportEvent("0102042", mapOf("action" to "28", "sort_by" to "2"))
                        }
                        mContactInfoHonorPresenter.sortGifts(2)
                    }
                }
                mGiftSortPopupWindow?.dismiss()
            }

        }.also {

            val data = listOf(

                getString(R.string.u0),
                getString(R.string.u1),
                getString(R.string.tz)
            )
            it.setData(data)
            // measure(0, 0) passes UNSPECIFIED specs, so the content gets its natural width before
            // the popup is shown.
            it.contentView?.measure(0, 0)

            // The negative content width plus the label width lines up the popup's right edge with
            // the label's right edge. For a 300 px popup and a 100 px label, the x offset is -200.
            val offsetX = -(it.contentView?.measuredWidth ?: 0)
            it.showAsDropDown(
                mHeaderView.findViewById<TextView>(R.id.giftSortTv),
                offsetX + mHeaderView.findViewById<TextView>(R.id.giftSortTv).width,
                0
            )
        }
    }

    override fun getViewActivity(): Activity? {
        return activity
    }

    /**
     * Gift data is not drawn here. It goes into giftListLd through updateFlag, and the
     * actShowGiftListLd observer wired in initNewPrinoLia calls updateGiftListUI.
     */
    override fun updateGiftList(giftInfoList: List<GiftInfo>) {
        contactInfoHonorViewModel.updateFlag(contactInfoHonorViewModel.giftListLd, giftInfoList)
    }

    /**
     * Called after GiftInfoDialog reports a successful send; asks the presenter to reload the
     * gifts.
     */
    override fun sendGiftSuc() {
        mContactInfoHonorPresenter.initGiftList()
    }

    override fun showExchangeBtn(needShow: Boolean) {
        // Emits needShow into the view model's isEmptyLd unchanged.
        contactInfoHonorViewModel.emit(contactInfoHonorViewModel.isEmptyLd, needShow)
    }

    override fun updateGiftSort(sortType: String) {
        requireView().findViewById<TextView>(R.id.giftSortTv).text = sortType
    }

    /**
     * Fills the honor card and chooses one of three layouts. With a level and not permanent: the
     * progress layout with the aid background, current and next level labels, progress, and t7
     * with allLevelCoin. With a permanent level: the compact layout and t8. With no level: the
     * compact layout and t9.
     */
    override fun updateHonor(
        name: String,
        userType: String,
        honorLevel: Int,
        nextName: String,
        nextHonorLevel: Int,
        iconResUrl: String,
        currentLevelCoin: Int,
        needLevelCoin: Int,
        allLevelCoin: Int,
        progress: Int,
        isPermanent: Boolean,
        isHaveLeve: Boolean
    ) {
        //荣誉部分
        mHeaderView.findViewById<androidx.constraintlayout.widget.Group>(R.id.honorGroup).visibility = View.VISIBLE
        val honorLevelNameText = mHeaderView.findViewById<TextView>(R.id.honorLevelName)
        honorLevelNameText.text = "$name $honorLevel"
        // The gradient's width is estimated as text size times character count. A 9-character
        // label at 14 px spans 126 px, and CLAMP keeps the end colour past that point.
        val shader = LinearGradient(0f, 0f, honorLevelNameText.paint.textSize * (honorLevelNameText.text.length), 0f, Color.parseColor("#C99758"), Color.parseColor("#F5CD8A"), Shader.TileMode.CLAMP)
        honorLevelNameText.paint.shader = shader
        // The font is loaded from assets again on every call.
        honorLevelNameText.typeface = Typeface.createFromAsset(AppState.getContext().assets, "fonts/hello_level_font.ttf")
        // Sets margins for the full layout; changeLevelPartView overrides them with 7 and 4.
        mHeaderView.findViewById<LevelAvatarView>(R.id.honorAvatarView)
            .updateLevelInfo(userType, iconResUrl, currentLevelCoin, honorLevel, needLevelCoin)
        mHeaderView.findViewById<LevelAvatarView>(R.id.honorAvatarView)
            .updateLevelMargin(9f, 5.5f)
        // isPermanent is tested twice: the first test picks the layout and the second picks the
        // coin text.
        if (isHaveLeve) {//有等级的
            if (isPermanent) {
                changeLevelPartView()
            } else {
                mHeaderView.findViewById<ConstraintLayout>(R.id.honorContent)
                    .setBackgroundResource(R.drawable.aid)
                mHeaderView.findViewById<TextView>(R.id.honorCurrentLevel)
                    .text = StringBuilder(name + honorLevel)
                mHeaderView.findViewById<TextView>(R.id.honorNextLevel)
                    .text = StringBuilder(nextName + nextHonorLevel)
                mHeaderView.findViewById<ProgressBar>(R.id.honorLevelProgressBar)
                    .progress = progress
            }
            if (isPermanent) {
                mHeaderView.findViewById<TextView>(R.id.honorLevelCoin).text =
                    getString(R.string.t8)
            } else {
                mHeaderView.findViewById<TextView>(R.id.honorLevelCoin).text =
                    getString(R.string.t7, allLevelCoin.toString())
            }
        } else {//没等级
            changeLevelPartView()
            mHeaderView.findViewById<TextView>(R.id.honorLevelCoin).text =
                getString(R.string.t9)
        }

    }

    /**
     * Compact honor card: hides the level labels and progress bar, shrinks the avatar to 64 dp and
     * tightens its margins. The layout params are assigned back so that the size change is
     * applied.
     */
    private fun changeLevelPartView() {
        mHeaderView.findViewById<ConstraintLayout>(R.id.honorContent)
            .setBackgroundResource(R.drawable.aic)
        mHeaderView.findViewById<TextView>(R.id.honorCurrentLevel).visibility = View.GONE
        mHeaderView.findViewById<TextView>(R.id.honorNextLevel).visibility = View.GONE
        mHeaderView.findViewById<ProgressBar>(R.id.honorLevelProgressBar).visibility = View.GONE
        val honorAvatarLayoutParams =
            mHeaderView.findViewById<LevelAvatarView>(R.id.honorAvatarView).layoutParams
        honorAvatarLayoutParams.width = DensityUtils.dp2px(64f)
        honorAvatarLayoutParams.height = DensityUtils.dp2px(64f)
        mHeaderView.findViewById<LevelAvatarView>(R.id.honorAvatarView)
            .layoutParams = honorAvatarLayoutParams
        mHeaderView.findViewById<LevelAvatarView>(R.id.honorAvatarView)
            .updateLevelMargin(7f, 4f)
    }

    /**
     * Expired cars are dropped first, and the empty state, buttons and title count all use the
     * filtered list. When the list is empty, the empty view gets CAR_MINE or CAR_OTHER, its button
     * is wired to gift exchange, and carSend is hidden. Otherwise carSend shows tc on the owner's
     * profile and td on others.
     */
    override fun updateCarList(carInfoV2: List<CarActivityInfo>, nowSec: Long) {
        val carList =  filterOverdueCarInfo(carInfoV2, nowSec)
        if (carList.isEmpty()) {
            if (mContactInfoHonorPresenter.isSelf) {
                mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
                        .setEmptyView(mHeaderView.findViewById<ContactEmptyView>(R.id.carEmptyView)
                                .apply {
                                    setEmptyType(CEmptyViewType.CAR_MINE)
                                    initCarEmptyClick(this)
                                })
            } else {
                mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
                        .setEmptyView(mHeaderView.findViewById<ContactEmptyView>(R.id.carEmptyView)
                                .apply {
                                    setEmptyType(CEmptyViewType.CAR_OTHER)
                                    initCarEmptyClick(this)
                                })
            }
            mHeaderView.findViewById<ContactEmptyView>(R.id.carEmptyView).visibility = View.VISIBLE
            mHeaderView.findViewById<TextView>(R.id.carSend).visibility = View.GONE
        } else {
            mHeaderView.findViewById<ContactEmptyView>(R.id.carEmptyView).visibility = View.GONE
            if (mContactInfoHonorPresenter.isSelf) {
                mHeaderView.findViewById<TextView>(R.id.carSend).apply {
                    text = getString(R.string.tc)
                    visibility = View.VISIBLE
                }
            } else {
                mHeaderView.findViewById<TextView>(R.id.carSend).apply {
                    text = getString(R.string.td)
                    visibility = View.VISIBLE
                }
            }
        }

        // 8 or more cars use two horizontal rows, and fewer use one: 7 cars form one row of 7,
        // while 8 cars form two rows of 4. A new layout manager is set on every update.
        val gridLayoutManager = if (carList.size >= 8) {
            GridLayoutManager(context, 2)
        } else {
            GridLayoutManager(context, 1)
        }
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mHeaderView.findViewById<RecyclerViewEmptySupport>(R.id.carList)
            .layoutManager = gridLayoutManager
        // The adapter receives the same nowSec value that was used for filtering.
        mCarAdapter.nowMillis = nowSec
        mCarAdapter.setNewData(carList)
        mHeaderView.findViewById<TextView>(R.id.carTitle).text =
            resources.getString(R.string.tf, carList.size)

    }

    /**
     * Keeps the input order and drops any car whose remaining days at nowSec are 0 or negative;
     * empty input returns an empty list.
     */
    private fun filterOverdueCarInfo(carList: List<CarActivityInfo>, nowSec: Long): List<CarActivityInfo> {
        val realCarList = mutableListOf<CarActivityInfo>()
        carList.forEach { carInfo ->
            if ( carInfo.getRemainingDays(nowSec) > 0) {
                realCarList.add(carInfo)
            }
        }
        return realCarList
    }

    /**
     * The premium group is hidden when the list is empty. Rows follow the same rule as cars, 8 or
     * more medals giving two rows, and the title shows the medal count.
     */
    override fun updatePremiumList(premiumList: List<PremiumInfoV2>) {
        mHeaderView.findViewById<androidx.constraintlayout.widget.Group>(R.id.premiumGroup).visibility = if (premiumList.isEmpty()) View.GONE else View.VISIBLE
        val gridLayoutManager = if (premiumList.size >= 8) {
            GridLayoutManager(context, 2)
        } else {
            GridLayoutManager(context, 1)
        }
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mHeaderView.findViewById<RecyclerView>(R.id.premiumList)
            .layoutManager = gridLayoutManager
        mPremiumAdapter.setNewData(premiumList)
        mHeaderView.findViewById<TextView>(R.id.premiumInfoTitle).text =
            resources.getString(R.string.ur, premiumList.size)
    }

    //==========新礼物墙入口==========


    private val recyclerViewLayoutObserver = object : View.OnLayoutChangeListener {
        // Height added under the gift-wall entrance so the list can still scroll far enough for
        // the entrance to snap; it keeps its value between layout passes.
        var extraBottom = 0
        // Sums the heights of the gift list's attached children and subtracts the list's own
        // height, which gives how far that content overflows. The entrance is then sized to 230 dp
        // plus the default footer top padding plus whatever overflow is missing to reach the stick
        // offset. With a 228 px offset, 2000 px of children and a 1900 px list, the overflow is
        // 100 and extraBottom is 128; with an overflow of 300, extraBottom is 0.
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            var recyclerContentHeight = 0
            (v as ViewGroup).let {
                val childCount = it.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = it.getChildAt(i)
                        recyclerContentHeight += child.height
                    }
                }
            }
            // Rv 行高未知，只能算出total
            recyclerContentHeight -= bottom - top
            // When the overflow equals the stick offset exactly, the entrance size is left
            // unchanged.
            if (recyclerContentHeight == getStickBottomOffset()) return
            extraBottom = max(getStickBottomOffset() - recyclerContentHeight, 0)
            val lp = mPrinoLiaEntrance?.root?.layoutParams

            lp?.let { layoutParams ->
                var baseHeight = DensityUtils.dp2px(230f)
                baseHeight += mFooterDefTopPadding
                baseHeight += extraBottom
                lp.height = baseHeight
            }
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning layout params requests a new layout, which calls this listener again.
            // Assigning them only when the height differs stops that repetition once the height
            // has settled.
            if (mPrinoLiaEntrance?.root?.height != lp?.height) mPrinoLiaEntrance?.root?.layoutParams = lp

        }
    }

    /**
     * Undoes initNewPrinoLiaEntrance: detaches the snap helper and clears its listeners, removes
     * the layout observer, restores the footer's default top padding and hides the entrance. It
     * returns at once if the entrance was never inflated, so the lazy snap helper is not created
     * only to be torn down.
     */
    private fun hideNewGiftWalEntrance() {
        if (mPrinoLiaEntrance == null) return
        bottomStickySnapHelper.also {
            it.attachToRecyclerView(null)
            it.snapListener = null
            it.recyclerView?.removeOnScrollListener(it.scrollListener)
        }
        requireView().findViewById<RecyclerView>(R.id.giftList)
            .removeOnLayoutChangeListener(recyclerViewLayoutObserver)

        val top = mFooterDefTopPadding
        mFootView.setPaddingRelative(
            mFootView.paddingStart,
            top,
            mFootView.paddingEnd,
            mFootView.paddingBottom
        )
        mPrinoLiaEntrance?.root?.visibility = View.GONE
    }

    /**
     * Read from the dimension resource again on every access.
     */
    private val mFooterDefTopPadding: Int
        get() {
            val def10 = AppUtils.getDimension(R.dimen.cl).toInt()
            return def10
        }

    /**
     * 吸底滑动观察者
     */
    private fun getStickCallBack(): VerticalSnapHelper.SnapListener {
        // Each call builds a new listener whose lastState starts at null.
        return object : VerticalSnapHelper.SnapListener {

            /**
             * Null before the first event, true once the entrance is snapped to the bottom, false
             * otherwise; the label change and the jump depend on transitions of this value.
             */
            private var lastState: Boolean? = null

            override fun onSnapDistance(distance: Int) {
                // A distance of 0 while dragging means the entrance is fully snapped.
                updatePrinoLiaEntrance(isTouching = true, isStuck = (distance == 0))
            }

            override fun onScrollIdle() {
                // Idle is reported as not stuck, so an idle event right after being stuck counts
                // as leaving the stuck state and triggers the jump.
                updatePrinoLiaEntrance(isTouching = false, isStuck = false)
            }

            /**
             *
             * @param isTouching true:手动滑动中; false：手指离开屏，同时惯性滚动也停了
             * @param isStuck true:已贴底 false:没贴底
             */
            private fun updatePrinoLiaEntrance(isTouching: Boolean, isStuck: Boolean) {

                // Trace: dragging until snapped gives onSnapDistance(0), so lastState goes false
                // to true and the label becomes act. Then scrolling stops, onScrollIdle moves true
                // to false with isTouching false, so the label becomes acs and PrinoLiaActivity
                // opens. If the user drags away instead, the true-to-false change happens while
                // touching, so only the label changes. The let lambda ends in a Unit-valued if, so
                // run executes only when lastState is null.
                lastState?.let {
                    if (true == it && !isStuck) {
                        lastState = isStuck
                        mPrinoLiaEntrance?.nameText?.text = getString(R.string.acs)
                        if (!isTouching) {
                            // 贴底状态->非贴底态: 触发跳转
                            activity?.let {
                                var gwEntrance: View?

                                with(mPrinoLiaEntrance) {
                                    gwEntrance = this?.root
                                }

                                val presenter = mContactInfoHonorPresenter
                                val uid = presenter.uid
                                val pincodeView = getCommonPresenter(
                                    PincodeView::class.java
                                )

                                // True only when the PincodeView presenter exists and reports
                                // isReady as true.
                                val fromroom = pincodeView?.isReady == true
                                val viewModel = contactInfoHonorViewModel
                                val effect = viewModel.getCurPrinoLiaEffect().value

                                val intent = Intent(it, PrinoLiaActivity::class.java).apply {
                                    putExtra("uid", uid)
                                    putExtra("enable_fromroom", fromroom)
                                    putExtra("key_gift_wall_effect", effect)
                                    // The cast selects putExtra's Serializable overload, since a
                                    // nullable Int matches no primitive overload; a missing
                                    // entrance view passes a null extra.
                                    putExtra("key_gift_wall_bottom", gwEntrance?.bottom as Serializable?)
                                }

                                it.startActivity(intent)
                            }
                        }
                    }

                    if (false == it && isStuck) {
                        lastState = isStuck
                        mPrinoLiaEntrance?.nameText?.text = getString(R.string.act)
                    }
                } ?: run {
                    // null: 初始状态
                    lastState = isStuck
                    if (isStuck) mPrinoLiaEntrance?.nameText?.text = getString(R.string.act)
                    else mPrinoLiaEntrance?.nameText?.text = getString(R.string.acs)
                }
            }

        }
    }

    /**
     * Starts the gift-wall view model for uid and wires its LiveData to the header, the footer and
     * the entrance; the achievement load and the effect-entrance load run as separate coroutines
     * in the view model's scope. Every observer is tied to viewLifecycleOwner.
     */
    private fun initNewPrinoLia(uid: Int) {
        contactInfoHonorViewModel.apply {
            initUserInfo(uid)
            viewModelScope.launch { initPrinoLiaAchv() }
            viewModelScope.launch { initPrinoLiaEffectEntrance() }
            // A null list is drawn as an empty one.
            actShowGiftListLd.observe(viewLifecycleOwner) { list ->
                updateGiftListUI(list ?: emptyList())
            }
            giftsListEmptyViewShowed.observe(viewLifecycleOwner) {
                mHeaderView.findViewById<ContactEmptyView>(R.id.giftEmptyView).visibility = if (it == true) View.VISIBLE else View.GONE
            }
            // When true, shows the achievement block and gives the footer 50 dp of bottom padding;
            // otherwise hides the block and removes the padding. onUpdateGiftAchievement also
            // hides the block on an empty list, so whichever runs last decides.
            isShowingLd.observe(viewLifecycleOwner) {
                if (it == true) {
                    val footer = DensityUtils.dp2px(50f)
                    mFootView.apply {
                        ViewUtils.setPaddingBottom(this, footer)
                    }
                    // 显示
                    layoutGiftAchievementBinding?.rootView?.visibility = View.VISIBLE
                } else {
                    // 隐藏
                    ViewUtils.setPaddingBottom(mFootView, 0)
                    layoutGiftAchievementBinding?.rootView?.visibility = View.GONE
                }
            }
            // secondText and imageView are shown together only while sendingState is true.
            sendingState.observe(viewLifecycleOwner) {
                val sending = it == true
                layoutGiftAchievementBinding?.secondText?.visibility = if(sending) View.VISIBLE else View.GONE
                layoutGiftAchievementBinding?.imageView?.visibility = if(!sending) View.GONE else View.VISIBLE
            }
            // A loaded effect inflates or reattaches the entrance; a null effect tears it down.
            getCurPrinoLiaEffect().observe(viewLifecycleOwner) {
                Logger.e("ContactInfoHonorViewModel", "fetch user gift-wall-effect = ${it?.eId}")
                if (it != null) {
                    initNewPrinoLiaEntrance(it)
                } else {
                    hideNewGiftWalEntrance()
                }
            }
            wallItemsLd.observe(viewLifecycleOwner) { giftList ->
                onUpdateGiftAchievement(giftList ?: emptyList())
            }

            exchangeBtnActShowLd.observe(viewLifecycleOwner) { show ->
                mFootView.findViewById<Button>(R.id.exchangeBtn).visibility =
                    if (show == true) View.VISIBLE else View.GONE
            }

            // The owner's own profile fetches the effect through the block in
            // MyPrinoLiaEffectViewModel, and any other profile calls fetchPrinoLiaEffect.
            if (contactInfoHonorViewModel.isSelf) {
                viewModelScope.launch(block = MyPrinoLiaEffectViewModel.fetchMyEffect)
            } else {
                viewModelScope.launch { fetchPrinoLiaEffect() }
            }
        }
    }

    /**
     * Shows the gift-wall entrance in the footer with the effect's cover image and attaches the
     * bottom-stick behaviour to the gift list.
     */
    private fun initNewPrinoLiaEntrance(prinoLiaEffect: LocalPrinoLiaEffect) {
        if (mPrinoLiaEntrance == null) {
            // A ViewStub can inflate only once and then leaves its parent, so inflation is guarded
            // by the null check and later calls reuse the stored binding.
            mFootView.findViewById<ViewStub>(R.id.prinoLiaEntranceLayout).run {
                val view = this.inflate()
                ImageTextBinding7.bind(view)?.apply {
                    mPrinoLiaEntrance = this
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.giftList)
            .addOnLayoutChangeListener(recyclerViewLayoutObserver)
        // Gives the helper a freshly built listener, so the remembered stuck state starts over as
        // null.
        bottomStickySnapHelper.resetView(
            requireView().findViewById<RecyclerView>(R.id.giftList),
            getStickCallBack()
        )
        mPrinoLiaEntrance?.root?.visibility = View.VISIBLE
        mPrinoLiaEntrance?.iconImage?.setImageURL(prinoLiaEffect.cover)
        mPrinoLiaEntrance?.iconImage?.hierarchy?.setActualImageFocusPoint(PointF(0.5f, 0f))
    }

    /**
     * An empty list hides the block and leaves the adapter's earlier items in place.
     */
    private fun onUpdateGiftAchievement(giftList: List<GiftAchvTabData>) {
        if (giftList.isEmpty()) {
            layoutGiftAchievementBinding?.rootView?.visibility = View.GONE
            return
        }
        mGiftAchievementAdapter.submitList(giftList)
    }

    /**
     * Empty list on the owner's profile: hides the gift title and premium divider. Empty list on
     * another profile: sets the GIFT_OTHER empty type and keeps the divider. Both empty cases hide
     * the sort label, and a non-empty list shows the sort label, divider and title.
     */
    private fun updateGiftListUI(giftList: List<GiftInfo>) {
        if (giftList.isEmpty()) {
            if (mContactInfoHonorPresenter.isSelf) {
                mHeaderView.findViewById<TextView>(R.id.giftTitle).visibility = View.GONE
                mHeaderView.findViewById<View>(R.id.premiumInfoDivider).visibility = View.GONE
            } else {
                mHeaderView.findViewById<ContactEmptyView>(R.id.giftEmptyView)
                    .setEmptyType(CEmptyViewType.GIFT_OTHER)
                mHeaderView.findViewById<TextView>(R.id.giftTitle).let {
                    // On another user's empty list, the gift title stays visible only when no
                    // gift-wall effect is loaded.
                    val show = contactInfoHonorViewModel.getCurPrinoLiaEffect().value == null
                    it.visibility = if (show) View.VISIBLE else View.GONE
                }
                mHeaderView.findViewById<View>(R.id.premiumInfoDivider).visibility = View.VISIBLE
            }
            mHeaderView.findViewById<TextView>(R.id.giftSortTv).visibility = View.GONE
        } else {
            mHeaderView.findViewById<TextView>(R.id.giftSortTv).visibility = View.VISIBLE
            mHeaderView.findViewById<View>(R.id.premiumInfoDivider).visibility = View.VISIBLE
            mHeaderView.findViewById<TextView>(R.id.giftTitle).visibility = View.VISIBLE
        }
        // Dropped while mGiftAdapter is still null, before initGiftListView has run.
        mGiftAdapter?.setNewData(giftList)
        // Updates the count in the achievement block that initPrinoLiaHeader set to 0.
        layoutGiftAchievementBinding?.firstText?.text =
            resources.getString(R.string.u5, giftList.size)
        //礼物部分标题
        mHeaderView.findViewById<TextView>(R.id.giftTitle).text =
            resources.getString(R.string.acm)
        mHeaderView.findViewById<TextView>(R.id.giftTitle).setTextColor(AppUtils.getColor(R.color.hp))
        mHeaderView.findViewById<TextView>(R.id.giftTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    companion object {
        private const val TAG = "ContactInfoHonorFragment"
    }


    /**
     * Scrolls the gift list so the premium title reaches the top. A title at y = 600 with 200 px
     * already scrolled gives mScrollY = -200, so the list scrolls by 400 more. Scroll is counted
     * only after onLazyLoad has added its listener.
     */
    override fun gotoPremium() {
        requireView().findViewById<RecyclerView>(R.id.giftList).apply {
            this.stopScroll()
            this.scrollBy(
                0,
                mHeaderView.findViewById<TextView>(R.id.premiumInfoTitle).y.toInt() + mScrollY
            )
        }
    }

    override fun getCurrentFragment(): BaseFragment {
        return this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the root background and turns off options-menu contributions from this fragment.
        mRootView!!.background = null
        setHasOptionsMenu(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties event-observer cleanup to this fragment's lifecycle; onDestroy also removes this
        // fragment from the registry.
        EventObserverDisposable(this).bindLifecycle(lifecycle)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent, the layout's root layout_ attributes are ignored and the view is not
        // attached here.
        mRootView = inflater.inflate(R.layout.hm, null)
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventRegistry.observers.remove(this)
    }

    override fun onGetHighlightMomentComplete(uid: Int, infoList: List<HighlightMomentInfo>) {
        // Posts the update so the header views are touched on the main thread.
        AppUtils.runOnMainThread {
            updateHighlightMoment(uid, infoList)
        }
    }

    /**
     * Wires the honor tip icon to open a web page and starts tracking mScrollY, which gotoPremium
     * depends on.
     */
    override fun onLazyLoad() {
        mHeaderView.findViewById<ImageView>(R.id.honorTipIcon).setOnClickListener {
            if (!mContactInfoHonorPresenter.isSelf) {
                StatisManager.instance.reportEvent("0102042", mapOf("action" to "23"))
            }
            WebPageLauncher.openWebPage(
                it.context,
                "https://web.example/act/newhonour/index.html",
                "",
                true,
                true,
                123,
                R.drawable.b7_
            )
        }

        requireView().findViewById<RecyclerView>(R.id.giftList).addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY -= dy
            }
        })
    }

    /**
     * Reports page exposure only when the fragment is not hidden and is user-visible, and adds a
     * VIP exposure event when the card list already holds cards.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsHidden && userVisibleHint) {
            StatisManager.instance.reportEvent(
                "0102042",
                mapOf(
                    "action" to "106",
                    "is_mine" to (if (mContactInfoHonorPresenter.uid == UserConfig.myUid()) "1" else "0"),
                    "is_setting" to (if (contactInfoHonorViewModel.sendingState.value == true) "1" else "0")
                )
            )
            vipCardViewModel.cardList.value?.let {
                if (it.isNotEmpty()){
                    reportVipStat("116")
                }
            }
        }

        // Highlight-moment exposure is reported only when the adapter has items.
        if (super.isVisibleToUser) {
            if (mHighlightMomentAdapter.data.size > 0) {
                mContactInfoHonorPresenter.reportHighlightMomentExposure()
            }
        }
    }

    /**
     * Order matters: the view models, header and footer must exist before any init call, because
     * those calls read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any setup when the fragment is not attached, leaving the lateinit fields
        // unset.
        if (activity === null || context == null || context?.context == null) return
        contactInfoHonorViewModel = ViewModelProviders.of(this)[PrinoLiaViewModel2::class.java]
        vipCardViewModel = ViewModelProviders.of(this)[VipCardVM::class.java]
        mHeaderView = View.inflate(context, R.layout.ho, null)
        mFootView = View.inflate(context, R.layout.hn, null)
        initCarList()
        initPremiumList()
        // The emitted value is used as the owner's uid, and each emission runs all five
        // initialisers again.
        getCommonPresenter(PincodeView::class.java)?.avatarData?.observe(viewLifecycleOwner) {
            initGiftListView()
            initPrinoLiaHeader()
            initNewPrinoLia(it)
            initVipList()
            initVipViewModel(it)
        }
        initHighlightMoment()
        // The observers above first fire once the view lifecycle is started, after this method
        // returns, so their reads of the presenter come after this assignment.
        mContactInfoHonorPresenter = ContactInfoHonorPresenter(this)
        // When the PincodeView presenter becomes enabled, sends the same exposure events as
        // onResume.
        getCommonPresenter(PincodeView::class.java)?.observeEnabled()?.observe(viewLifecycleOwner) { enabled ->
            if (enabled == true) {
                StatisManager.instance.reportEvent(
                    "0102042",
                    mapOf(
                        "action" to "106",
                        "is_mine" to (if (mContactInfoHonorPresenter.uid == UserConfig.myUid()) "1" else "0"),
                        "is_setting" to (if (contactInfoHonorViewModel.sendingState.value == true) "1" else "0")
                    )
                )
                vipCardViewModel.cardList.value?.let {
                    if (it.isNotEmpty()) {
                        reportVipStat("116")
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This can arrive before onViewCreated has built the adapter, hence the isInitialized
        // check.
        if (isVisibleToUser && ::mHighlightMomentAdapter.isInitialized) {
            if (mHighlightMomentAdapter.data.size > 0) {
                mContactInfoHonorPresenter.reportHighlightMomentExposure()
            }
        }
    }

    /**
     * Shows at most four moments in the 4-column grid and hides the title, grid and divider when
     * none are left.
     */
    private fun updateHighlightMoment(uid: Int, list: List<HighlightMomentInfo>) {
        Logger.e(TAG, "updateHighlightMoment -> size:${list.size}")
        val infoList = mutableListOf<HighlightMomentInfo>()
        for (info in list) {
            // The check runs before each add, so the loop stops at four items: sizes 0 to 3 pass,
            // and the fifth pass sees 4 and breaks.
            if (infoList.size > 3) break
            infoList.add(info)
        }
        if (infoList.size > 0) {
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<View>(R.id.highlightMomentDivider), View.VISIBLE)
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<RecyclerView>(R.id.highlightMomentList), View.VISIBLE)
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<TextView>(R.id.highlightMomentTitle), View.VISIBLE)
            // The title is formatted with the owner uid.
            mHeaderView.findViewById<TextView>(R.id.highlightMomentTitle).text =
                    AppUtils.getFormattedString(R.string.agm, uid)
        } else {
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<View>(R.id.highlightMomentDivider), View.GONE)
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<RecyclerView>(R.id.highlightMomentList), View.GONE)
            AppUtils.setVisibilitySafe(mHeaderView.findViewById<TextView>(R.id.highlightMomentTitle), View.GONE)
        }

        // Replaces the adapter data even when the list is empty; onResume and setUserVisibleHint
        // read its size for exposure reports.
        mHighlightMomentAdapter.setNewData(infoList)
    }

    private fun reportVipStat(action: String) {
        // On the owner's own profile, reports is_mine 1; otherwise adds to_uid with the owner uid
        // and reports is_mine 0.
        if (mContactInfoHonorPresenter.uid == UserConfig.myUid()) {
            StatisManager.instance.reportEvent(
                    "0102042",
                    mapOf("action" to action, "is_mine" to "1")
            )
        } else {
            StatisManager.instance.reportEvent(
                    "0102042",
                    mapOf("action" to action, "to_uid" to mContactInfoHonorPresenter.uid.toString(), "is_mine" to "0")
            )
        }
    }
}
