/*
 * Shows a user's gift wall: a four-column grid of received gifts, topped by a header with a
 * sortable title row and a horizontal strip of achievement tabs, and followed by an
 * exchange-button footer and an empty-state footer. onCreate builds the view binding by hand and
 * fills the PrinoLiaViewModel and the common presenter from intent extras. It then runs
 * initGiftList, initEmpty and initObserve in that order, since each reads presenters or header
 * views made earlier. The presenters report back through updateGiftList, showExchangeBtn and
 * updateGiftSort. LiveData observers drive the background effect video, the cover and the frame
 * background, while a delayed runnable fades the grid in and is removed in onDestroy.
 */
package com.draravik.prinolia.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.util.CommonUtils
import app.ui.anim.AnimationAdapter
import app.car.proto.CarActivityInfo
import app.config.uidcache.ConfigUidCache
import app.contact.honor.ContactInfoHonorView
import app.contact.honor.GiftSendCallback
import app.ui.binding.PrinoLiaBinding
import app.ui.binding.VideoGiftBinding
import q.y.a.eventcenter.EventRegistry
import q.y.a.v2.prinolia.ui.GiftTabDelegate
import q.y.a.v2.prinolia.ui.OnTabClickListener
import q.y.a.v2.prinolia.data.GiftAchvTabData
import q.y.a.v2.prinolia.viewmodel.GiftAchvTabViewModel
import app.prinolia.effect.player.TouchAlphaListener
import app.prinolia.presenter.PrinoLiaCommonPresenter
import app.prinolia.presenter.PrinoLiaHonorPresenter
import app.prinolia.presenter.PrinoLiaPullCallback
import app.social.client.prinolia.view.PrinoLiaCommonView as GiftWallView
import app.callbacks.RennoRexUtils
import app.callbacks.UserInfoPuller
import app.media.transfer.StatusBarUtils
import app.media.transfer.ViewLayoutUtils
import app.dialog2.OptionPopupWindow
import com.draravik.prinolia.achv.view.PrinoLiaAchvActivity
import dora.voice.changer.R
import com.yy.huanju.animation.video.VideoGiftView
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.contactinfo.display.honor.GiftInfoDialog
import com.yy.huanju.contactinfo.display.honor.adapter.ContactGiftAdapter
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.prinolia.effect.LocalPrinoLiaEffect
import com.yy.huanju.prinolia.effect.MyPrinoLiaEffectViewModel
import com.yy.huanju.prinolia.model.PrinoLiaViewModel
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.topbar.MultiTopBar
import com.yy.sdk.module.gift.GiftInfo
import com.yy.sdk.module.gift.PremiumInfoV2

import service.plugin.Plugin
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import app.core.DensityUtils
import app.core.MainThreadHandler

import java.io.File

import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * Acts as the honor view, the gift-wall common view and the gift-send callback, so presenters
 * built with this activity deliver their results to the methods below.
 */
class PrinoLiaActivity : BaseActivity<Plugin>(), ContactInfoHonorView,
    GiftWallView, GiftSendCallback {
    /**
     * Internal so PrinoLiaSendGiftListener can read uid and contactInfo when a gift is sent from
     * the detail dialog.
     */
    internal lateinit var mContactInfoHonorPresenter: PrinoLiaHonorPresenter
    /**
     * Created in onCreate before initGiftList; initEmpty and getCommonPresenter read it, so
     * neither may run before that assignment.
     */
    private lateinit var mCommonPresneter: PrinoLiaCommonPresenter
    private lateinit var mGiftAdapter: ContactGiftAdapter
    private lateinit var mGiftAchvAdapter: MultiTypeListAdapter<GiftAchvTabData>
    /**
     * Replaced each time the sort menu opens; kept in a field so the item click handler can
     * dismiss the popup it belongs to.
     */
    private var mGiftSortPopupWindow: OptionPopupWindow? = null

    /**
     * Internal because PrinoLiaSendGiftListener reads isEffectShowing; lazy so the same ViewModel
     * instance is resolved once, after the activity exists.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this).get(PrinoLiaViewModel::class.java)
    }
    private val achvViewModel by lazy {
        ViewModelProviders.of(this).get(GiftAchvTabViewModel::class.java)
    }

    /**
     * Assigned only in onCreate after every required child view is found; every method that
     * touches layout assumes onCreate got that far.
     */
    private lateinit var layout: VideoGiftBinding

    /**
     * Inflated in initGiftList without a parent and attached to mGiftAdapter as header and
     * footers; the empty view is the second footer.
     */
    private lateinit var mHeaderView: View
    private lateinit var mFootView: View
    private lateinit var mEmptyView: View

    /**
     * Binds the achievement section that lives inside mHeaderView, so it is usable only after
     * initPrinoLiaHeader has run.
     */
    private lateinit var layoutGiftAchievementBinding: PrinoLiaBinding

    /**
     * Posted with a 3000 ms delay from onCreate: starts the fades, requests a new layout of the
     * grid and then makes it visible.
     */
    private val runnable = Runnable {
        initAlphaAnimation()
        layout.giftsRecycleView.requestLayout()
        layout.giftsRecycleView.visibility = View.VISIBLE
    }

    /**
     * Starts three 500 ms fades together: grid 0 to 1, back gift video 0 to 0.6, front gift video
     * 1 to 0; fillAfter keeps each final alpha instead of snapping back when the animation ends.
     */
    private fun initAlphaAnimation() {
        val alphaAnimation1 = AlphaAnimation(0f, 1f)
        alphaAnimation1.duration = 500
        alphaAnimation1.fillAfter = true
        val alphaAnimation2 = AlphaAnimation(0f, 0.6f)
        alphaAnimation2.duration = 500
        alphaAnimation2.fillAfter = true
        val alphaAnimation3 = AlphaAnimation(1f, 0f)
        alphaAnimation3.duration = 500
        alphaAnimation3.fillAfter = true
        alphaAnimation3.setAnimationListener(object : AnimationAdapter() {
            override fun onAnimationEnd(animation: Animation?) {
                // Once the front video is fully transparent its player is stopped, leaving only
                // the back video playing.
                layout.secondGiftView.player.host.player.stop()
            }
        })
        layout.giftsRecycleView.startAnimation(alphaAnimation1)
        layout.giftView.startAnimation(alphaAnimation2)
        layout.secondGiftView.startAnimation(alphaAnimation3)
    }

    private fun initEmpty() {
        // Visible when the viewed uid is unknown (null) or differs from the cached own uid; for
        // example a viewed uid of 123 against an own uid of 456 shows the button, while 456
        // against 456 hides it.
        mEmptyView.findViewById<TextView>(R.id.bn_send_gift).visibility =
            if (mCommonPresneter.uidLiveData.value == null || mCommonPresneter.uidLiveData.value != ConfigUidCache.getInstance().uid) View.VISIBLE else View.GONE
        mEmptyView.findViewById<TextView>(R.id.bn_send_gift).setOnClickListener {
            // Uses the honor presenter, which onCreate creates before calling initEmpty.
            mContactInfoHonorPresenter.showPurchaseDialog(this, supportFragmentManager)
        }
    }

    private fun initFooter() {
        mFootView.findViewById<Button>(R.id.exchangeBtn).setBackgroundResource(R.drawable.go)
        mFootView.findViewById<Button>(R.id.exchangeBtn).setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun initGiftList() {
        mGiftAdapter = ContactGiftAdapter("gift_wall")
        // Four gifts per row; auto-measure lets the grid size itself from its content.
        layout.giftsRecycleView.layoutManager = GridLayoutManager(context, 4).apply {
            isAutoMeasureEnabled = true
        }
        layout.giftsRecycleView.isNestedScrollingEnabled = true
        layout.giftsRecycleView.adapter = mGiftAdapter
        mHeaderView = View.inflate(this, R.layout.kx, null)
        mFootView = View.inflate(this, R.layout.hn, null).apply {
            // Adds 50 dp of bottom padding to the footer, leaving space below the last row.
            ViewLayoutUtils.setPaddingBottom(this, DensityUtils.dpToPx(50))
        }
        mEmptyView = View.inflate(this, R.layout.uk, null)

        // Swaps the sort label's end icon before opening the menu; the popup's dismiss listener in
        // showGiftSortDialog swaps it back.
        mHeaderView.findViewById<TextView>(R.id.giftSortTv).setOnClickListener {
            val drawable = AppUtils2.getDrawable2(R.drawable.aim)
            // Compound drawables are drawn with their existing bounds, so the intrinsic minimum
            // size is set here first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(R.id.giftSortTv)
                .setCompoundDrawablesRelative(null, null, drawable, null)
            showGiftSortDialog()
        }
        // Each tap opens a GiftInfoDialog for the tapped item, with a PrinoLiaSendGiftListener
        // bound to this activity handling any send from it.
        mGiftAdapter.setOnItemClickListener { _, _, position ->
            GiftInfoDialog().apply {
                mIsMe = mContactInfoHonorPresenter.isSelf
                mGiftInfo = mGiftAdapter.getItem(position) as GiftInfo?
                mISendGiftListener = PrinoLiaSendGiftListener(this@PrinoLiaActivity)
                show(supportFragmentManager, "")
            }
        }


        // The header must be set up before it is added, since initPrinoLiaHeader binds views
        // inside mHeaderView.
        initPrinoLiaHeader()
        // Header goes in first, then the exchange footer, then the empty view, which fixes their
        // order around the grid.
        initFooter()
        mGiftAdapter.addHeaderView(mHeaderView)
        mGiftAdapter.addFooterView(mFootView)
        mGiftAdapter.addFooterView(mEmptyView)
    }

    private fun initPrinoLiaHeader() {
        // Binds the achievement sub-layout found inside the header, then configures its tab strip
        // and effect-setting entry.
        layoutGiftAchievementBinding = PrinoLiaBinding.bind(mHeaderView.findViewById<View>(R.id.layout_gift_achv_item))
        mGiftAchvAdapter = MultiTypeListAdapter<GiftAchvTabData>()

        // A tab click opens PrinoLiaAchvActivity with the viewed uid, the tab position and its
        // name, then reports a stats event for that tab.
        mGiftAchvAdapter.register(
            GiftAchvTabData::class.java, GiftTabDelegate(
                "gift_wall",
                object : OnTabClickListener {
                    override fun onTabClick(position: Int, name: String) {
                        val bundle = Bundle()
                        bundle.putInt("uid", mContactInfoHonorPresenter.uid)
                        bundle.putInt("position", position)
                        bundle.putString("name", name)
                        PrinoLiaAchvActivity.start(this@PrinoLiaActivity, bundle)
                        // is_mine is "1" only when the viewed uid equals the own uid; for example
                        // viewing uid 456 while logged in as 456 gives "1", any other uid gives
                        // "0".
                        val builder = arrayOf(
                            "action" to "108",
                            "is_mine" to if (mContactInfoHonorPresenter.uid == RennoRexUtils.getSelfUid()) "1" else "0",
                            "achieve_subject" to name
                        )
                        // The pair array is spread into mapOf, so the event carries exactly these
                        // three keys.
                        StatisManager.Holder.instance.reportEvent("0102042", mapOf(*builder))
                    }
                }
            )
        )

        // Horizontal, not reversed; nested scrolling is off for this strip while the outer grid
        // keeps it on.
        val linearLayout = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutGiftAchievementBinding.recyclerView.layoutManager = linearLayout.apply {
            isAutoMeasureEnabled = true
        }
        layoutGiftAchievementBinding.recyclerView.isNestedScrollingEnabled = false
        layoutGiftAchievementBinding.recyclerView.adapter = mGiftAchvAdapter
        // One LayoutParams object (full width, 160 dp high, 11.5 dp top margin, below
        // tvPrinoLiaEffect) is given to both the strip and prinoLiaDyBg, so both occupy the same
        // box.
        val lp =  ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(160f))
        lp.topMargin = DensityUtils.dpToPx(11.5f)
        lp.topToBottom = R.id.tvPrinoLiaEffect
        layoutGiftAchievementBinding.recyclerView.layoutParams = lp
        // 15 dp padding at start and end only; the frame background gets no padding.
        layoutGiftAchievementBinding.recyclerView.setPadding(DensityUtils.dpToPx(15f),0,DensityUtils.dpToPx(15f),0)
        layoutGiftAchievementBinding.prinoLiaDyBg.layoutParams = lp
        layoutGiftAchievementBinding.prinoLiaDyBg.setPadding(0,0,0,0)
        layoutGiftAchievementBinding.tvPrinoLia.isVisible = false
        // Default strip background; the effectLd observer swaps it when a frame background is
        // present.
        layoutGiftAchievementBinding.recyclerView.background = AppUtils2.getDrawable2(R.drawable.acd)
        layoutGiftAchievementBinding.ivRightArrow.setImageDrawable(AppUtils2.getDrawable2(R.drawable.at6))
        layoutGiftAchievementBinding.tvPrinoLiaEffect.setTextColor(Color.parseColor("#FFFFFF"))
        layoutGiftAchievementBinding.tvPrinoLiaEffect.setOnClickListener{
            startActivity(Intent(this, PrinoLiaEffectSettingActivity::class.java))
        }
       // effectIndex holds the uid from the intent, so the effect-setting entry and its arrow stay
       // visible only when that uid equals the cached own uid.
       if (viewModel.effectIndex != ConfigUidCache.getInstance().uid){
           layoutGiftAchievementBinding.ivRightArrow.visibility = View.GONE
           layoutGiftAchievementBinding.tvPrinoLiaEffect.visibility = View.GONE
       }
    }

    private fun initObserve() {
        // Requests the tab list; the result arrives through the tabList observer below.
        achvViewModel.getGiftAchvTabList()
        viewModel.apply {
            effectLd.observe(this@PrinoLiaActivity) {
                if (it != null) {
                    // On API level 22 and below the cover is shown as a static image at 0.6 alpha;
                    // on newer levels the effect video plays and a background colour is derived
                    // from the cover.
                    if (Build.VERSION.SDK_INT <= 22) {
                        layout.image.setImageUrl(it.cover)
                        layout.image.alpha = 0.6f
                    } else {
                        onPlayEffect()
                        val cover = it.cover!!
                        getBgColor(cover)
                    }
                    // A non-blank frameBg shows the frame image over a R.color.ru strip
                    // background; a blank one hides the frame and restores R.drawable.acd, the
                    // default set in initPrinoLiaHeader.
                    if (!it.frameBg.isBlank()) {
                        layoutGiftAchievementBinding.prinoLiaDyBg.setImageUrl(it.frameBg)
                        layoutGiftAchievementBinding.prinoLiaDyBg.visibility = View.VISIBLE
                        layoutGiftAchievementBinding.recyclerView.background =
                            AppUtils2.getDrawable2(R.color.ru)
                    } else {
                        layoutGiftAchievementBinding.prinoLiaDyBg.visibility = View.GONE
                        layoutGiftAchievementBinding.recyclerView.background =
                            AppUtils2.getDrawable2(R.drawable.acd)
                    }
                }
            }


            effectIdLd.observe(this@PrinoLiaActivity) {
                // The observed value is used directly as a colour int for the root background.
                layout.rootView.setBackgroundColor(it)
            }
            // Both gift views loop the same file; the delayed runnable later fades out the front
            // one and stops its player.
            playPathLd.observe(this@PrinoLiaActivity) {
                layout.giftView.setLooping(true)
                layout.giftView.play(File(it))

                layout.secondGiftView.setLooping(true)
                layout.secondGiftView.play(File(it))
            }
            AppUtils2.observeLiveData(hasEffectLd, this@PrinoLiaActivity) {
                // Any value other than true, including false and null, closes the screen.
                if (it != true) {
                    this@PrinoLiaActivity.finish()
                }
            }
        }

        // An empty tab list hides the whole achievement section; a non-empty one shows it and
        // hands the list to the adapter.
        achvViewModel.tabList.observe(this@PrinoLiaActivity) { effectList ->
            if (effectList.isEmpty()) {
                layoutGiftAchievementBinding.root.visibility = View.GONE
            } else {
                layoutGiftAchievementBinding.root.visibility = View.VISIBLE
                mGiftAchvAdapter.submitList(effectList)
            }
        }
    }

    private fun initToolBar() {
        layout.topBar.apply {
            // The background is set twice, first from the resource id and then from the resolved
            // colour.
            setBackgroundColorRes(R.color.ru)
            setBackgroundColor(
                AppUtils2.getColor2(R.color.ru)
            )
            setTitle(R.string.acv)
            setTitleColor(AppUtils2.getColor2(R.color.uw))
            setShowConnectionEnabled(true)
            setShowMainContentChild(true)
            applyDefaultStyle()
            setCompoundDrawablesForBack(R.drawable.anm)
            // The back button goes through finish(), so the exit animation below also applies.
            setLeftBackListener {
                this@PrinoLiaActivity.finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish(): no enter animation, R.anim.q as the exit animation.
        this.overridePendingTransition(0, R.anim.q);
    }

    /**
     * Turns off the platform transition and slides the content up over 300 ms from the pixel
     * offset in "key_gift_wall_bottom"; for example 800 starts the content 800 px lower, while a
     * missing extra gives 0 and no slide.
     */
    private fun overridePendingTransition() {
        this.overridePendingTransition(0, 0)
        val bottom =
            intent.getIntExtra("key_gift_wall_bottom", 0).toFloat()
        val translateAnimation = TranslateAnimation(
            0f,
            0f,
            bottom,
            0f
        )
        translateAnimation.duration = 300
        translateAnimation.fillAfter = true
        val contentView =
            this.window.decorView.findViewById<View>(android.R.id.content)
        contentView.startAnimation(translateAnimation)
    }

    /**
     * Returns the common presenter only when it is an instance of the requested class, otherwise
     * null; the isInstance check guards the unchecked cast.
     */
    override fun <T : Any> getCommonPresenter(clazz: Class<T>): T? {
        return if (clazz.isInstance(mCommonPresneter)) {
            mCommonPresneter as T
        } else null
    }

    /**
     * Order matters: transition, binding, toolbar, view-model setup from the intent, presenters,
     * then the list views, observers and the delayed fade.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.overridePendingTransition()
        val inflate = layoutInflater.inflate(R.layout.b3, null, false)
        // Look up each required child in turn; the last id tried is reported if one is missing
        var id = R.id.bg_gift_wall
        val bg_gift_wall = ViewBindings.findChildViewById<HelloImageView>(inflate, R.id.bg_gift_wall)
        if (bg_gift_wall != null) {
            id = R.id.gifts_recycle_view
            val gifts_recycle_view = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.gifts_recycle_view)
            if (gifts_recycle_view != null) {
                id = R.id.v_top_bar
                val v_top_bar = ViewBindings.findChildViewById<MultiTopBar>(inflate, R.id.v_top_bar)
                if (v_top_bar != null) {
                    id = R.id.vgv_gift
                    val vgv_gift = ViewBindings.findChildViewById<VideoGiftView>(inflate, R.id.vgv_gift)
                    if (vgv_gift != null) {
                        id = R.id.vgv_gift_front
                        val vgv_gift_front = ViewBindings.findChildViewById<VideoGiftView>(inflate, R.id.vgv_gift_front)
                        if (vgv_gift_front != null) {
                            // The cast assumes the root of R.layout.b3 is a ConstraintLayout.
                            layout = VideoGiftBinding(
                                inflate as ConstraintLayout,
                                bg_gift_wall,
                                gifts_recycle_view,
                                v_top_bar,
                                vgv_gift,
                                vgv_gift_front
                            )
                            setContentView(layout.rootView)
                            StatusBarUtils.setTransparentStatusBar(this)
                            initToolBar()
                            viewModel.apply {
                                val intent = intent
                                // Read from "enable_fromroom" (false if missing);
                                // PrinoLiaSendGiftListener later passes it along when a gift is
                                // sent.
                                isEffectShowing =
                                    intent.getBooleanExtra("enable_fromroom", false)
                                // The viewed uid, 0 if the extra is missing; initPrinoLiaHeader
                                // compares it with the own uid.
                                effectIndex = intent.getIntExtra("uid", 0)
                                val localPrinoLiaEffect =
                                    intent.getParcelableExtra<LocalPrinoLiaEffect>(
                                        "key_gift_wall_effect"
                                    )
                                // The effect is set only when the parcelable extra is present.
                                localPrinoLiaEffect?.let {
                                    this.setEffect(localPrinoLiaEffect)
                                }
                                if (effectIndex == RennoRexUtils.getSelfUid()) {
                                    // On the user's own wall, effectObserver is attached with
                                    // observeForever, which is not bound to this activity's
                                    // lifecycle and stays registered until it is removed
                                    // explicitly.
                                    MyPrinoLiaEffectViewModel.effectLiveData.observeForever(
                                        effectObserver
                                    )
                                }
                            }
                            achvViewModel.readIntentArgs(intent)
                            //数据
                            val presenter = PrinoLiaCommonPresenter(this)
                            mCommonPresneter = presenter
                            presenter.apply {
                                // Uses the same "uid" extra as effectIndex, so the presenter and
                                // the view model refer to the same user.
                                uidLiveData.value = intent.getIntExtra("uid", 0)
                                isFromRoom =
                                    intent.getBooleanExtra("enable_fromroom", false)
                                // Pulls user info for the presenter's uid; PrinoLiaPullCallback
                                // receives the result.
                                UserInfoPuller.getInstance().pullUserInfo(uid,
                                    PrinoLiaPullCallback(presenter))
                            }
                            mContactInfoHonorPresenter = PrinoLiaHonorPresenter(this)
                            // Registers this activity with the event center; onDestroy removes it
                            // from EventRegistry.observers.
                            addObserver(this)
                            initGiftList()

                            initEmpty()
                            initObserve()
                            // Schedules the fade-in runnable three seconds after setup.
                            MainThreadHandler.handler.postDelayed(runnable, 3000)
                            return
                        }
                    }
                }
            }
        }
        // Reached when any child lookup returned null; id still holds the last id tried, so the
        // message names the missing view.
        throw NullPointerException(
            "Missing required view with ID: ${
                inflate.resources.getResourceName(
                    id
                )
            }"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a fade runnable that is still pending, so it cannot touch the views after
        // destruction.
        MainThreadHandler.handler.removeCallbacks(runnable)
        EventRegistry.observers.remove(this)
    }


    override fun sendGiftSuc() {
        // After a successful send, the gift list is reloaded through the honor presenter.
        mContactInfoHonorPresenter.initGiftList()
    }

    override fun getViewActivity(): Activity {
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun showExchangeBtn(isShow: Boolean) {
        // The listeners are set again on every call; only the visibility depends on isShow.
        mFootView.findViewById<Button>(R.id.exchangeBtn).visibility =
            if (isShow) View.VISIBLE else View.GONE
        mFootView.findViewById<Button>(R.id.exchangeBtn).setOnClickListener {
            // Reports the exchange click before opening the gift exchange screen.
            StatisManager.Holder.instance.reportEvent("0102042", mapOf("action" to "46"))
            mContactInfoHonorPresenter.goToNewGiftExchangeActivity()
        }
        mFootView.findViewById<Button>(R.id.exchangeBtn).setOnTouchListener(TouchAlphaListener.instance)
    }

    override fun gotoPremium() {

    }

    override fun updateGiftList(giftInfoList: List<GiftInfo>) {
        // The title is always shown, the sort label only for a non-empty list, and the empty view
        // only for an empty one.
        mHeaderView.findViewById<TextView>(R.id.giftTitle).visibility = View.VISIBLE
        mHeaderView.findViewById<TextView>(R.id.giftSortTv).visibility =
            if (!giftInfoList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mEmptyView.visibility = if (giftInfoList.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mGiftAdapter.setNewData(giftInfoList)
        // An empty list gives the plain R.string.acv title; otherwise R.string.u5 is formatted
        // with the count, so seven gifts pass 7.
        if (giftInfoList.size == 0) {
            layout.topBar.setTitle(this.resources.getString(R.string.acv))
        } else {
            layout.topBar.setTitle(this.resources.getString(R.string.u5, giftInfoList.size))
        }
    }

    override fun updatePremiumList(premiumList: List<PremiumInfoV2>) {
    }

    override fun onGetHighlightMomentComplete(
        resultCode: Int,
        infoList: MutableList<HighlightMomentInfo>
    ) {
    }

    override fun updateHonor(
        name: String,
        userType: String,
        level: Int,
        nextName: String,
        nextLevel: Int,
        iconResUrl: String,
        progress: Int,
        nextProgress: Int,
        rank: Int,
        rankType: Int,
        isMaxLevel: Boolean,
        isShowIcon: Boolean
    ) {
    }

    override fun updateCarList(carInfoV2: List<CarActivityInfo>, time: Long) {
    }

    override fun getCurrentFragment(): BaseFragment? {
        return null
    }

    override fun updateGiftSort(sortType: String) {
        // Shows the chosen sort label in the header's sort text view.
        findViewById<TextView>(R.id.giftSortTv).text = sortType
    }

    /**
     * Builds a new popup on every call, offering three sort options whose display strings map to
     * sort types 0, 1 and 2.
     */
    private fun showGiftSortDialog() {
        mGiftSortPopupWindow = OptionPopupWindow("black").apply {
            setOnDismissListener{
                val drawable = AppUtils2.getDrawable2(R.drawable.ail)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.giftSortTv)?.setCompoundDrawablesRelative(null, null, drawable, null)
            }
            setOnItemClickListener {
                // The choice is matched by its displayed text; a stats event is reported only when
                // viewing someone else's wall, and the popup is dismissed after any click.
                when (it) {
                    AppUtils2.getString2(R.string.u0) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.Holder.instance.reportEvent(
                                "0102042",
                                mapOf("action" to "28", "sort_by" to "0")
                            )
                        }
                        mContactInfoHonorPresenter.sortGifts(0)
                    }
                    AppUtils2.getString2(R.string.u1) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.Holder.instance.reportEvent(
                                "0102042",
                                mapOf("action" to "28", "sort_by" to "1")
                            )
                        }
                        mContactInfoHonorPresenter.sortGifts(1)
                    }
                    AppUtils2.getString2(R.string.tz) -> {
                        if (!mContactInfoHonorPresenter.isSelf) {
                            StatisManager.Holder.instance.reportEvent(
                                "0102042",
                                mapOf("action" to "28", "sort_by" to "2")
                            )
                        }
                        mContactInfoHonorPresenter.sortGifts(2)
                    }
                }
                mGiftSortPopupWindow?.dismiss()

            }
            // The list order matches the sort types 0, 1 and 2 used above.
            setData(listOf(
                this@PrinoLiaActivity.getString(R.string.u0),
                this@PrinoLiaActivity.getString(R.string.u1),
                this@PrinoLiaActivity.getString(R.string.tz)
            ))
        }
        (mGiftSortPopupWindow?.contentView)?.measure(0, 0)
        // measure(0, 0) measures with UNSPECIFIED specs to get the popup's natural width; an x
        // offset of -width + label width right-aligns it with the label, so a 300 px popup under a
        // 120 px label is shifted by -180 px.
        val width = mGiftSortPopupWindow?.contentView?.measuredWidth ?: 0
        mGiftSortPopupWindow?.showAsDropDown(
            mHeaderView.findViewById<TextView>(R.id.giftSortTv),
            -width + mHeaderView.findViewById<TextView>(R.id.giftSortTv).width, 0
        )
    }

}
