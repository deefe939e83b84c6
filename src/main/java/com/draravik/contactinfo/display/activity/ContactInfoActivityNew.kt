/*
 * Shows a user's profile page. The launch extras are copied into a shared ContactCommonPresenter,
 * then a collapsing header, a tab pager, a toolbar and an optional bottom action fragment are
 * built around it. onCreate runs in a fixed order: the presenters are created and the extras read
 * before the pager, toolbar and header are built, because those steps read presenter state. Tab
 * changes write selection flags into presenter live data and log page views, and the moment tab's
 * exposure time is kept in MomentStatReport's shared start and end timestamps. While the chat with
 * the shown uid is the current chat, a repeating main-thread task sends a profile-viewing notify;
 * onResume starts it and onStop cancels it.
 */
package com.draravik.contactinfo.display.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import app.logging.ScreenUtils as DisplayUtils
import app.callbacks.RennoRexUtils
import app.download2.DeviceUtils
import app.contact.loader.ContactPool
import app.contactinfo.album.ContactAlbumService
import app.profile.contract.ContactCommonPresenter
import app.profile.contract.ContactUiPresenter
import app.profile.contract.PincodeView
import app.core.client.contactinfo.display.action.ContactInfoView
import app.ralmerix.FootprintRepository
import app.gift.send2.GiftSendErrorHandler
import app.gift.send.callback.GiftSendListener
import app.soldezo.HMVerifyLauncher
import app.logging.Logger
import q.y.a.roomstat.ViewPageTracker
import app.config3.RpVerifyManager
import app.media.transfer.StatusBarUtils
import app.media.transfer.ViewLayoutUtils
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource.ContactInfoTrigger
import app.threading.sendChatNotify
import app.gift.pcs.PincodeResult
import app.gift.pcs.PincodeVerifyResult
import app.buddy.remark.StringMapRecord
import com.draravik.contactinfo.edit.ContactEditActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.R.id
import com.yy.huanju.ban.BanHelper
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.contactinfo.base.BaseContactActivity
import com.yy.huanju.contactinfo.display.actionbotton.ContactInfoActionBottonFragment
import com.yy.huanju.contactinfo.display.activity.ContactInfoActivityPresenter
import com.yy.huanju.contactinfo.display.activity.ContactInfoPagerAdapter
import com.yy.huanju.contactinfo.display.ban.ContactInfoBanFragment
import com.yy.huanju.contactinfo.display.header.ContactInfoHeaderFragment
import com.yy.huanju.contactinfo.display.logout.ContactLogoutFragment
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.gift.model.SendGiftRequestModel
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.moment.MomentStatReport
import com.yy.huanju.moment.contactmoment.ContactMomentFragment
import com.yy.huanju.noble.GuideBecomeNobleDialog
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.PagerSlidingTabStrip
import com.yy.huanju.widget.compat.CompatViewPager
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.dialog.GiftNeedRealNameDialog
import com.yy.huanju.widget.dialog.PincodeSmsDialog
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import com.yy.sdk.module.gift.GiftInfoV3
import dora.voice.changer.R
import java.util.HashMap
import kotlin.Pair
import kotlin.math.abs
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import app.core.MainThreadHandler
import app.service.ServiceLocator
import app.chat.cache.ChatManager
import app.chat.cache.ChatState
import sdk.core.message.impl.chat.Draft
import app.stat.device.getManufacturer
import app.livestats.StatisManager

/**
 * Registered as a ContactPool listener in onCreate and removed again in onDestroy, so the load
 * callbacks only arrive while the activity exists.
 */
class ContactInfoActivityNew : BaseContactActivity<ContactInfoActivityPresenter>(), ContactInfoView,
    ContactPool.ContactListener {

    /**
     * Both presenters are lateinit and assigned in onCreate before any init method runs. Touching
     * them earlier, for example from a callback that fires before onCreate, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCommonUI: ContactUiPresenter
    private lateinit var mCommonPresneter: ContactCommonPresenter
    
    /**
     * Holds the last menu passed to onPrepareOptionsMenu. It is null until the options menu is
     * first prepared, and checkOptionMenu does nothing while it is null.
     */
    private var aMenu: Menu? = null
    
    /**
     * Set only by onAccountLogout and never cleared in this class. While it is true, every
     * onResume rebuilds the logout page.
     */
    private var isLogout: Boolean = false
    
    /**
     * These references are kept so showLogoutPage can remove the header and action fragments. Each
     * stays null if its init method never ran.
     */
    private var headerFragment: Fragment? = null
    private var bottomActionButtonFragment: Fragment? = null
    
    /**
     * Read from the "uid" extra in onCreate. A value of 0 means the extra was missing.
     */
    private var mUid: Int = 0
    
    /**
     * Tab titles come from the same string array the pager adapter receives, so pager position i
     * matches mTabNameList[i]. Every tab decision compares these titles with string resources, so
     * renaming or reordering the array changes which branch runs.
     */
    private lateinit var mTabNameList: List<String>
    
    /**
     * Passed to the header and action fragments through their arguments when they are created. A
     * later onNewIntent updates this field, but fragments that already exist keep the value they
     * were given.
     */
    private var fromSearchFriend: Boolean = false
    
    /**
     * Set to false by showLogoutPage. checkOptionMenu applies it the next time the menu is
     * prepared.
     */
    private var optionMenuOn: Boolean = true

    /**
     * Sets every menu item's visibility and enabled state to optionMenuOn. The change only takes
     * effect when onPrepareOptionsMenu runs with a stored menu.
     */
    private fun checkOptionMenu() {
        val menu = aMenu
        if (menu != null) {
            if (optionMenuOn) {
                val size = menu.size()
                for (idx in 0 until size) {
                    menu.getItem(idx).setVisible(true)
                    menu.getItem(idx).setEnabled(true)
                }
            } else {
                val size = menu.size()
                for (idx in 0 until size) {
                    menu.getItem(idx).setVisible(false)
                    menu.getItem(idx).setEnabled(false)
                }
            }
        }
    }

    /**
     * Finds the SMS dialog by the same tag showExceedSmsDialog uses when it shows it. Returns null
     * if no fragment is added under that tag or if it has another type.
     */
    private fun getPincodeSmsDialog(): PincodeSmsDialog? {
        return supportFragmentManager.findFragmentByTag("GiftCaptchaDialog") as? PincodeSmsDialog
    }

    /**
     * Used by the PincodeView presenter both to request a code and to verify one. Every callback
     * only shows a toast, and a null result is ignored without feedback.
     */
    private val mPincodeResultListener: GiftSendListener = object : GiftSendListener() {
        override fun onSendResponse(h1: PincodeVerifyResult?) {
            if (h1 != null) {
                val c1: Int = h1.resCode
                // Only resCode 200 closes the SMS dialog, after its toast. For example, resCode
                // 501 shows R.string.acb and leaves the dialog open so the user can try again.
                if (c1 == 200) {
                    HelloToast.showResToastDelayedDefault(R.string.acc, 0, 0L, 4)
                    getPincodeSmsDialog()?.let {
                        if (it.isShowing()) {
                            it.dismiss()
                        }
                    }
                } else if (c1 == 502) {
                    // Codes 502 and 501 each have their own message, and any other non-200 code
                    // falls through to R.string.aca.
                    HelloToast.showResToastDelayedDefault(R.string.acd, 0, 0L, 4)
                } else if (c1 == 501) {
                    HelloToast.showResToastDelayedDefault(R.string.acb, 0, 0L, 4)
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.aca, 0, 0L, 4)
                }
            }
        }

        // Result of asking for a code to be sent. On 200 the toast text is R.string.ac3 formatted
        // with a1.detail, and other codes map to fixed strings.
        override fun onSendStart(a1: PincodeResult?) {
            if (a1 != null) {
                val c1: Int = a1.resCode
                if (c1 == 200) {
                    HelloToast.showTextToastDelayedDefault(
                        AppUtils2.getFormattedString(R.string.ac3, a1.detail),
                        0,
                        0L,
                        4
                    )
                } else if (c1 == 502) {
                    HelloToast.showResToastDelayedDefault(R.string.ac4, 0, 0L, 4)
                } else if (c1 == 503) {
                    HelloToast.showResToastDelayedDefault(R.string.ac5, 0, 0L, 4)
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.ac2, 0, 0L, 4)
                }
            }
        }

        // Retry and end both show the same string, R.string.c5g.
        override fun onSendRetry() {
            HelloToast.showResToastDelayedDefault(R.string.c5g, 0, 0L, 4)
        }

        override fun onSendEnd() {
            HelloToast.showResToastDelayedDefault(R.string.c5g, 0, 0L, 4)
        }
    }

    /**
     * Copies the launch extras into mCommonPresneter. It runs once in onCreate after the presenter
     * exists, and again in onNewIntent after setIntent, so each new intent overwrites these
     * fields. Defaults when an extra is missing: jump_form_source 12, show_mode and is_friend -1,
     * booleans false.
     */
    private fun initIntentData() {
        val contactCommonPresneter: ContactCommonPresenter = mCommonPresneter
        val bundleExtra: Bundle? = intent.getBundleExtra("params_bundle")
        contactCommonPresneter.paramsBundle = bundleExtra
        contactCommonPresneter.justForBrowser = intent.getBooleanExtra("just_for_browser", false)
        contactCommonPresneter.fromRoom = intent.getBooleanExtra("enable_fromroom", false)
        contactCommonPresneter.jumpFormSource = intent.getIntExtra("jump_form_source", 12)
        contactCommonPresneter.shouldAnchorMomentTab = intent.getBooleanExtra("should_anchor_moment_tab", false)
        intent.getBooleanExtra("enable_fromgamelab", false)

        // Missing remark or desc extras become empty strings, so the pair in remarkData never
        // holds null.
        val h1: String = intent.getStringExtra("remark") ?: ""
        val h2: String = intent.getStringExtra("desc") ?: ""
        contactCommonPresneter.remarkData.setValue(Pair(h1, h2))

        contactCommonPresneter.showMode = intent.getIntExtra("show_mode", -1)
        contactCommonPresneter.friendState = intent.getIntExtra("is_friend", -1)
        contactCommonPresneter.jumpFormSecondTag = intent.getStringExtra("jump_form_second_tag")
        this.fromSearchFriend = intent.getBooleanExtra("from_search_friend", false)
    }

    /**
     * The order below matters. The presenters must exist before initIntentData writes into them,
     * and the extras must be read before initViewPager picks the default tab and initHeader reads
     * fromSearchFriend.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.af)
        StatusBarUtils.setTransparentStatusBar(this)
        getManufacturer()

        // On devices whose Build.MANUFACTURER is exactly "Google" and whose SDK is above 30, the
        // header gets a fixed 16dp bottom padding. On every other device it gets the status bar
        // padding instead.
        if (Build.MANUFACTURER == "Google" && Build.VERSION.SDK_INT > 30) {
            ViewLayoutUtils.setPaddingBottom(
                findViewById<FrameLayout>(id.header_container),
                DisplayUtils.dpToPx(16)
            )
        } else {
            StatusBarUtils.addStatusBarPadding(this, findViewById<FrameLayout>(id.header_container))
        }
        // The ban page container and the network top bar are shifted down by the status bar
        // height, so they start below the status bar.
        findViewById<View>(id.ban_page_container).translationY =
            StatusBarUtils.getStatusBarHeight(getContext()).toFloat()

        findViewById<DefaultRightTopBar>(id.network_topbar).translationY =
            StatusBarUtils.getStatusBarHeight(getContext()).toFloat()

        // The listener is registered before the uid check below, and onDestroy always removes it.
        ContactPool.getInstance().addListener(this)
        mUid = intent.getIntExtra("uid", 0)

        // finish() only asks for the activity to close and does not return, so the setup below
        // still runs with uid 0.
        if (mUid == 0) {
            Logger.error(TAG, "uid == 0, error")
            finish()
        }

        // Both shared presenters are registered before the activity presenter. mPresenter is then
        // assigned so that the menu handlers and onCreateOptionsMenu can reach it.
        mCommonPresneter = ContactCommonPresenter(this, mUid)
        mCommonUI = ContactUiPresenter(this)
        registPresenter(mCommonPresneter)
        registPresenter(mCommonUI)
        initIntentData()
        val presenter = ContactInfoActivityPresenter(this)
        mPresenter = presenter
        registPresenter(presenter)

        // initViewPager relies on the extras already read, because its default tab depends on
        // jumpFormSource, paramsBundle and shouldAnchorMomentTab.
        initBackground()
        initViewPager()
        initToolbar()
        initHeader()

        // to_uid is logged as an unsigned 32-bit number: masking with 0xffffffffL turns uid -1
        // into "4294967295". A footprint is reported only when viewing someone else's profile.
        if (mUid != RennoRexUtils.getMyUid()) {
            StatisManager.instance.reportEvent(
                "0102042",
                mapOf(
                    Pair("action", "1"),
                    Pair("to_uid", (mUid.toLong() and 0xffffffffL).toString())
                )
            )
            val singletonList: List<Int> = listOf(mUid)
            FootprintRepository.getInstance().reportFootprint(singletonList, 1, HashMap<String, String>())
        } else {
            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "29")))
        }
    }

    /**
     * Both background views get a height of max(BACKGROUND_MIN_HEIGHT, screen min side). For
     * example, with a minimum of 1350px and a 1080px short side, both backgrounds are 1350px tall.
     */
    private fun initBackground() {
        val staticProfileBg = findViewById<HelloImageView>(id.static_profile_bg)
        val relativeLayout: ViewGroup.LayoutParams? = staticProfileBg.layoutParams
        // Throws IllegalStateException if the static background view has no layout params yet.
        checkNotNull(relativeLayout)
        relativeLayout.height =
            max(BACKGROUND_MIN_HEIGHT, DeviceUtils.getScreenMinSide())
        findViewById<HelloImageView>(id.static_profile_bg).setImageUrl("https://static.example/profile/default_bg.jpg")

        findViewById<BigoSvgaView>(id.dynamic_profile_bg).layoutParams.height =
            max(BACKGROUND_MIN_HEIGHT, DeviceUtils.getScreenMinSide())
    }

    /**
     * ContactPool callbacks only turn the presenter flags to true; nothing in this class resets
     * them.
     */
    override fun onContactLoaded() {
        mCommonPresneter.contactLoaded.setValue(true)
    }

    override fun onFriendLoaded() {
        mCommonPresneter.friendLoaded.setValue(true)
    }

    /**
     * Up to three pages on each side of the current one stay alive. The adapter gets its own list
     * built from the same array as mTabNameList, so positions line up.
     */
    private fun initViewPager() {
        mTabNameList = resources.getStringArray(R.array.g).toList()
        findViewById<CompatViewPager>(id.contactInfoViewPager).setOffscreenPageLimit(3)
        findViewById<CompatViewPager>(id.contactInfoViewPager).setAdapter(
            ContactInfoPagerAdapter(
                supportFragmentManager,
                resources.getStringArray(R.array.g).toList()
            )
        )
        findViewById<PagerSlidingTabStrip>(id.contactPagerTab).setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i1: Int, f1: Float, i2: Int) {}

            override fun onPageScrollStateChanged(i1: Int) {}

            // Each selection is identified by comparing the tab title with string resources. For
            // example, when the selected title equals R.string.vo, momentTabSelected becomes true,
            // event action 105 is sent with is_mine, the page is marked, and the exposure timer
            // starts. profileTabSelected is only ever set to true here, never back to false.
            override fun onPageSelected(i1: Int) {
                setTabSelectedTextStyle(i1)
                val s: String = mTabNameList[i1]
                val isMomentTab = s == getString(R.string.vo)
                mCommonPresneter.momentTabSelected.setValue(isMomentTab)

                val s1: String = mTabNameList[i1]
                mCommonPresneter.albumTabSelected.setValue(s1 == getString(R.string.vl))

                val s2: String = mTabNameList[i1]
                mCommonPresneter.premiumTabSelected.setValue(s2 == getString(R.string.vm))

                val s3: String = mTabNameList[i1]
                when (s3) {
                    getString(R.string.vo) -> {
                        val v1: Map<String, String> = mapOf(
                            Pair("action", "105"),
                            Pair("is_mine", if (mUid == RennoRexUtils.getMyUid()) "1" else "0")
                        )
                        StatisManager.instance.reportEvent("0102042", v1)
                    }
                    getString(R.string.vn) -> {
                        mCommonPresneter.profileTabSelected.setValue(true)
                        if (mUid == RennoRexUtils.getMyUid()) {
                            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "50")))
                        } else {
                            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "18")))
                        }
                    }
                    getString(R.string.vm) -> {
                        if (mUid == RennoRexUtils.getMyUid()) {
                            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "51")))
                        } else {
                            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "19")))
                        }
                    }
                }
                // When moving away from the moment tab, isMomentTab is false, so the exposure
                // window closes and is reported. Between two other tabs the hide call does
                // nothing, because no start time is set.
                markPageTab(i1)
                tryReportMomentTabExposeEvent(isMomentTab)
            }
        })

        // The tab strip is fully styled before setViewPager binds it to the pager. That pager is
        // the same view that initViewPager configured above.
        findViewById<PagerSlidingTabStrip>(id.contactPagerTab).apply {
            setDividerColor(ContextCompat.getColor(this@ContactInfoActivityNew.getContext()!!, R.color.ru))
            setDividerPadding(0)
            setIndicatorIncariant(true)
            setIndicatorMarginTop(DeviceUtils.systemDpToPx(5))
            setIndicatorHeight(DensityUtils.dpToPx(3.0f))
            setIndicatorWidth(DeviceUtils.systemDpToPx(15))
            setIndicatorColor(ContextCompat.getColor(this@ContactInfoActivityNew.getContext()!!, R.color.f2))
            setUnderlineColorResource(R.color.ru)
            setUnderLineMode(2)
            setUnderlineHeight(0)
            setTextColorResource(R.color.gl)
            setTextSize(16)
            setShouldExpand(false)
            setAllCaps(true)
            setTabPaddingLeftRight(DeviceUtils.dpToPx(19.0f))
            setTypeface(null, 0)
            setOnlySelectedTabTypeBold(true)
            setViewPager(this@ContactInfoActivityNew.findViewById<CompatViewPager>(com.yy.huanju.R.id.contactInfoViewPager))
        }
        // The default tab is chosen after the strip is bound. The event below is sent with the
        // profile-tab action codes whichever tab was chosen, because onPageSelected is not called
        // for this first selection.
        setDefaultExposedPage()
        if (mUid == RennoRexUtils.getMyUid()) {
            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "50")))
        } else {
            StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "18")))
        }
    }

    /**
     * Moves both the pager and the tab strip so they stay in step. Callers pass the result of
     * indexOf on tab titles.
     */
    private fun showPage(i1: Int) {
        findViewById<CompatViewPager>(id.contactInfoViewPager).setCurrentItem(i1)
        findViewById<PagerSlidingTabStrip>(id.contactPagerTab).setSelectedTabIndex(i1)
    }

    /**
     * Restyles the tab at index i1 using R.color.gl, the same color initViewPager sets for the tab
     * text.
     */
    private fun setTabSelectedTextStyle(i1: Int) {
        findViewById<PagerSlidingTabStrip>(id.contactPagerTab).setSelectedTabStyle(
            16,
            1,
            resources.getColor(R.color.gl),
            i1
        )
    }

    /**
     * Each of the five known tab titles maps to two page ids, one used when the profile is the
     * viewer's own and one used otherwise. A title that matches none of them marks nothing.
     */
    private fun markPageTab(i1: Int) {
        val s: String = mTabNameList[i1]
        if (s == getString(R.string.vp)) {
            ViewPageTracker.getInstance().markViewPage(if (mUid == RennoRexUtils.getMyUid()) "T3041" else "T3004")
        } else if (s == getString(R.string.vo)) {
            ViewPageTracker.getInstance().markViewPage(if (mUid == RennoRexUtils.getMyUid()) "T3065" else "T3064")
        } else if (s == getString(R.string.vn)) {
            ViewPageTracker.getInstance().markViewPage(if (mUid == RennoRexUtils.getMyUid()) "T2018" else "T2005")
        } else if (s == getString(R.string.vm)) {
            ViewPageTracker.getInstance().markViewPage(if (mUid == RennoRexUtils.getMyUid()) "T3042" else "T3040")
        } else if (s == getString(R.string.vl)) {
            ViewPageTracker.getInstance().markViewPage(if (mUid == RennoRexUtils.getMyUid()) "T3049" else "T3048")
        }
    }

    /**
     * The PincodeView presenter is reset before any branch, so its state is cleared for every
     * failure code. Code 516 shows the generic failure unless model's action is 2; a null model
     * compares as not 2, so the toast appears. For example, 10021 opens the SMS dialog and 1001
     * opens the noble guide.
     */
    override fun onSendGiftFailed(i1: Int, model: SendGiftRequestModel?) {
        getPresenter(PincodeView::class.java)?.reset()
        if (i1 == 301) {
            onNotEnoughPkgGift()
        } else if (i1 == 432) {
            HMVerifyLauncher.startVerify(7, 3, this, "", null)
        } else if (i1 != 516) {
            if (i1 == 1001) {
                // The noble level is 0 when the model is null or its gift info is not a
                // GiftInfoV3.
                onSendNobleGiftFailed(((model?.getGiftInfo() as? GiftInfoV3)?.getNobleLevel() ?: 0))
            } else if (i1 == 10024) {
                showUserNeedRealNameDialog()
            } else {
                when (i1) {
                    10020 -> showExceedSingleDialog()
                    10021 -> showExceedSmsDialog()
                    10022 -> showExceedForzenDialog()
                    10023 -> showExceedAythDialog()
                    else -> GiftSendErrorHandler.showSendGiftFailure(i1)
                }
            }
        } else {
            val z1: Boolean = model?.getAction() == 2
            if (!z1) {
                GiftSendErrorHandler.showSendGiftFailure(i1)
            }
        }
    }

    /**
     * Success shows a toast from the application context and hides the pincode presenter's loading
     * state.
     */
    override fun onSendGiftSucceed() {
        HelloToast.showTextToastDelayedDefault(AppState.getContext().getString(R.string.bpb), 0, 0L, 4)
        getPresenter(PincodeView::class.java)?.hideLoading()
    }

    /**
     * The only dialog in this group whose confirm action does something: it asks RpVerifyManager
     * for a web token.
     */
    private fun showExceedAythDialog() {
        CommonDialogV3.Companion.newInstance(
            AppUtils2.getString2(R.string.ac1),
            AppUtils2.getString2(R.string.ab4),
            17,
            AppUtils2.getString2(R.string.ab5),
            { RpVerifyManager.instance.requestWebToken() },
            true,
            AppUtils2.getString2(R.string.abp),
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            true,
            null,
            true,
            null,
            true
        ).show(supportFragmentManager)
    }

    /**
     * The message is R.string.abx formatted with the single-diamond limit read from
     * SharePrefManager. The confirm button has no callback.
     */
    private fun showExceedSingleDialog() {
        CommonDialogV3.Companion.newInstance(
            AppUtils2.getString2(R.string.ac1),
            AppUtils2.getFormattedString(R.string.abx, SharePrefManager.getRewardLimitSingleDiamond()),
            17,
            AppUtils2.getString2(R.string.aby),
            null,
            true,
            null,
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            true,
            null,
            true,
            null,
            true
        ).show(supportFragmentManager)
    }

    /**
     * Same layout as the single-limit dialog, but the message is formatted with the calm-down
     * limit from SharePrefManager.
     */
    private fun showExceedForzenDialog() {
        CommonDialogV3.Companion.newInstance(
            AppUtils2.getString2(R.string.ac1),
            AppUtils2.getFormattedString(R.string.ab3, SharePrefManager.getRewardLimitCalmDown()),
            17,
            AppUtils2.getString2(R.string.aby),
            null,
            true,
            null,
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            true,
            null,
            true,
            null,
            true
        ).show(supportFragmentManager)
    }

    /**
     * Reuses an existing dialog found by tag, otherwise creates one, and rebinds the click
     * listener each time. Both buttons go through the PincodeView presenter with
     * mPincodeResultListener, which dismisses this dialog when verification returns 200.
     */
    private fun showExceedSmsDialog() {
        var pincodeSmsDialog = getPincodeSmsDialog()
        if (pincodeSmsDialog == null) {
            pincodeSmsDialog = PincodeSmsDialog()
        }
        pincodeSmsDialog.setOnPincodeSmsClickListener(object : PincodeSmsDialog.PincodeSmsListener {
            override fun onGetCaptchaClick() {
                getPresenter(PincodeView::class.java)?.onGetPincode(mPincodeResultListener)
            }

            override fun onConfirmClick(pincode: String) {
                getPresenter(PincodeView::class.java)?.onSendPincode(pincode, mPincodeResultListener)
            }
        })
        pincodeSmsDialog.show(supportFragmentManager, "GiftCaptchaDialog")
    }

    /**
     * The flag is set before the page is built, so onResume can rebuild the logout page later.
     */
    override fun onAccountLogout() {
        isLogout = true
        showLogoutPage()
    }

    /**
     * Replaces the profile with a logout view. Header and action fragments are removed, the
     * content views are set to GONE (8), and the ban container is set to VISIBLE (0) to hold a
     * ContactLogoutFragment that gets the uid. commitAllowingStateLoss lets this run even after
     * the state has been saved.
     */
    private fun showLogoutPage() {
        optionMenuOn = false
        window.decorView.systemUiVisibility = 9216
        findViewById<HelloImageView>(id.static_profile_bg).setDefaultImageDrawable(
            AppUtils2.getDrawable2(R.drawable.kh)
        )
        findViewById<Toolbar>(id.toolbar)
            .setNavigationIcon(R.drawable.b7a)
        val fragment: Fragment? = bottomActionButtonFragment
        if (fragment != null) {
            transaction().remove(fragment).commitAllowingStateLoss()
        }
        val fragment2: Fragment? = headerFragment
        if (fragment2 != null) {
            transaction().remove(fragment2).commitAllowingStateLoss()
        }
        findViewById<FrameLayout>(id.contactPagerTabContainer).visibility = 8
        findViewById<View>(id.dynamic_profile_bg).visibility = 8
        findViewById<CompatViewPager>(id.contactInfoViewPager).visibility = 8
        findViewById<View>(id.action_btn_container).visibility = 8
        findViewById<View>(id.header_container).visibility = 8
        findViewById<View>(id.ban_page_container).visibility = 0
        val logoutTransaction: FragmentTransaction = transaction()
        val logoutArgs = Bundle()
        logoutArgs.putInt("uid", mUid)
        val logoutFragment = ContactLogoutFragment()
        logoutFragment.arguments = logoutArgs
        logoutTransaction.add(
            R.id.ban_page_container,
            logoutFragment
        ).commitAllowingStateLoss()
    }

    /**
     * For the viewer's own profile, the presenter's contactObserver is detached from the album
     * service data. The ContactPool listener is removed for every profile, which pairs with its
     * registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        val contactCommonPresneter: ContactCommonPresenter = mCommonPresneter
        if (contactCommonPresneter.uid == RennoRexUtils.getMyUid()) {
            ServiceLocator.get(ContactAlbumService::class.java)?.getContactInfoData()?.removeObserver(
                contactCommonPresneter.contactObserver
            )
        }
        ContactPool.getInstance().removeListener(this)
    }

    /**
     * Adds the ban fragment to the same container the logout page uses.
     */
    override fun showBanPage() {
        findViewById<View>(id.ban_page_container).visibility = 0
        val banFragment = ContactInfoBanFragment()
        transaction().add(R.id.ban_page_container, banFragment).commitAllowingStateLoss()
    }

    /**
     * The action button fragment is created only when the presenter calls showActionBotton, not in
     * onCreate. It receives fromSearchFriend through its arguments.
     */
    private fun initActionButton() {
        val actionButtonFragment = ContactInfoActionBottonFragment()
        val bundle = Bundle()
        bundle.putBoolean("from_search_friend", fromSearchFriend)
        actionButtonFragment.arguments = bundle
        bottomActionButtonFragment = actionButtonFragment
        transaction().add(R.id.action_btn_container, actionButtonFragment).commitAllowingStateLoss()
    }

    override fun showActionBotton() {
        initActionButton()
    }

    /**
     * Called from onCreate. Both the header and action fragments are added with
     * commitAllowingStateLoss.
     */
    private fun initHeader() {
        val contactInfoHeaderFragment = ContactInfoHeaderFragment()
        val bundle = Bundle()
        bundle.putBoolean("from_search_friend", fromSearchFriend)
        contactInfoHeaderFragment.arguments = bundle
        headerFragment = contactInfoHeaderFragment
        transaction().add(R.id.header_container, contactInfoHeaderFragment).commitAllowingStateLoss()
    }

    /**
     * The navigation icon closes the activity. The offset listener fades the title in over the
     * last 30dp of header scroll, but only while banLiveData is false; a null value leaves the
     * title as it is.
     */
    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(id.toolbar))
        findViewById<CollapsingToolbarLayout>(id.collapsingToolBarLayout).setTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(id.toolbar).setNavigationIcon(R.drawable.b79)
        findViewById<Toolbar>(id.toolbar).setNavigationOnClickListener {
            this@ContactInfoActivityNew.finish()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.show()
        val dpToPx: Int = DensityUtils.dpToPx(30.0f)
        findViewById<AppBarLayout>(id.app_bar_game).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, i1: Int ->
                if (mCommonPresneter.banLiveData.value == false) {
                    val dpHeight: Int = findViewById<View>(id.header_container).height
                    // Worked example: header 600px, 30dp = 90px, offset -500 gives 100 > 90, so
                    // alpha is 0. Offset -540 gives 60, so alpha is 1 - 60/90 ≈ 0.33. Offset -600
                    // gives alpha 1.
                    if (dpHeight - abs(i1) > dpToPx) {
                        showTitle(0.0f)
                    } else {
                        showTitle(1.0f - ((findViewById<View>(id.header_container).height - abs(i1)).toFloat() / dpToPx.toFloat()))
                    }
                }
            }
        )
        findViewById<DefaultRightTopBar>(id.network_topbar)
            .setShowConnectionEnabled(true)
        findViewById<DefaultRightTopBar>(id.network_topbar)
            .setShowMainContentChild(false)
    }

    private fun showTitle(f1: Float) {
        findViewById<View>(id.titletv).alpha = f1
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(id.titletv).text = title
    }

    /**
     * The menu resource depends on mPresenter.isSelf(). If mPresenter is null, the comparison is
     * false and R.menu.f is used.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        Logger.info(TAG, "onCreateOptionsMenu")
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(
            if (mPresenter?.isSelf() == true) {
                R.menu.e
            } else {
                R.menu.f
            },
            menu
        )

        return true
    }

    /**
     * The menu is stored on every prepare, so optionMenuOn is applied whenever the menu is shown
     * or invalidated.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        aMenu = menu
        checkOptionMenu()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Edit acts only when contact info is loaded and its report is 0, and asks the user to bind a
     * phone first when needed. More is skipped only when report is 3. Share starts a ban query for
     * type 19 unless one is already pending. Every handled item returns true.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_edit -> {
                val contactBasePresenter = mPresenter
                val contactInfoStruct: ContactInfoStruct? = contactBasePresenter?.contactInfo

                if (contactBasePresenter != null && contactInfoStruct != null && contactInfoStruct.report == 0) {
                    StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "30")))
                    val bindPhoneInAppManager: BindPhoneInAppManager = BindPhoneInAppManager.getInstance()
                    if (bindPhoneInAppManager.isNeedBindPhone) {
                        BindPhoneDialogStatReport.markSceneValue(
                            EBindPhoneScene.CONTACT_PAGE_CLICK_EDIT
                        )
                        bindPhoneInAppManager.showBindPhoneDialog(
                            this@ContactInfoActivityNew,
                            null
                        )
                    } else {
                        val editIntent = Intent(this@ContactInfoActivityNew, ContactEditActivity::class.java)
                        editIntent.putExtra("isAutoShowTag", false)
                        startActivity(editIntent)
                    }
                }
                true
            }
            R.id.action_more -> {
                val contactBasePresenter2 = mPresenter
                val contactInfoStruct2: ContactInfoStruct? = contactBasePresenter2?.contactInfo
                // When the presenter or contact info is missing, isMoreIgnored is false. The event
                // is still sent, and the safe call skips onMoreClick.
                val isMoreIgnored = contactBasePresenter2 != null && contactInfoStruct2 != null && contactInfoStruct2.report == 3

                if (!isMoreIgnored) {
                    StatisManager.instance.reportEvent("0102042", mapOf(Pair("action", "4")))
                    contactBasePresenter2?.onMoreClick()
                }
                true
            }
            R.id.action_share -> {
                val contactBasePresenter3 = mPresenter
                if (contactBasePresenter3 != null) {
                    contactBasePresenter3.sourceUid = mUid
                    // isBanQueryPending stops a second query while one is outstanding. It is set
                    // here and not cleared in this class.
                    if (!contactBasePresenter3.isBanQueryPending) {
                        contactBasePresenter3.isBanQueryPending = true
                        BanHelper.requestUserBanByTypes(
                            RennoRexUtils.getMyUid(), arrayListOf(19),
                            contactBasePresenter3.userBanListener
                        )
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Returns early if the activity is finishing, so no dialog is attached to a dying fragment
     * manager. The level reaches the dialog through the "key_noble_level" argument.
     */
    private fun onSendNobleGiftFailed(i1: Int) {
        if (isFinishedOrFinishing()) {
            return
        }
        val guideBecomeNobleDialog = GuideBecomeNobleDialog()
        val bundle = Bundle()
        bundle.putInt("key_noble_level", i1)
        guideBecomeNobleDialog.arguments = bundle
        guideBecomeNobleDialog.show(supportFragmentManager, "")
    }

    private fun showUserNeedRealNameDialog() {
        GiftNeedRealNameDialog().show(supportFragmentManager, "")
    }

    /**
     * Same finishing guard as above. It then shows a dialog built from R.string.abe and
     * R.string.b_5 with no button callbacks.
     */
    private fun onNotEnoughPkgGift() {
        if (isFinishedOrFinishing()) {
            return
        }
        CommonDialogV3.Companion.newInstance(
            AppUtils2.getString2(R.string.abe),
            AppUtils2.getString2(R.string.b_5),
            17,
            null,
            null,
            true,
            null,
            null,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            null,
            false,
            null,
            false,
            null,
            true
        ).show(supportFragmentManager)
    }

    /**
     * Starts a new transaction on each call, and each caller commits its own.
     */
    private fun transaction(): FragmentTransaction {
        return supportFragmentManager.beginTransaction()
    }

    /**
     * setIntent must come before initIntentData so the new extras are read. The pager, header and
     * default tab are not rebuilt.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initIntentData()
    }

    // While the chat with this contact is open, tells the peer every 3 seconds that the profile is being viewed
    private val checkViewProfileTask: Runnable = object : Runnable {
        // The task reschedules itself only while isChatActive holds, so the loop stops by itself
        // once the current chat changes. onStop also removes it.
        override fun run() {
            if (isChatActive) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("profile_viewing", "1")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                sendChatNotify(mUid, jsonObject.toString())
                MainThreadHandler.handler.postDelayed(this, 3000L)
            }
        }
    }

    /**
     * This getter has a side effect: when ChatState has no current chat, it stores
     * Draft.defaultDraft there. It then compares the low 32 bits of chatId with mUid, and a chatId
     * of 0 never matches.
     */
    private val isChatActive: Boolean
        get() {
            val chatState: ChatState = ChatManager.getInstance().chatState
            val currentChat: Draft? = chatState.currentChat
            if (currentChat == null) {
                chatState.currentChat = Draft.defaultDraft
            }
            val currentChat2: Draft? = chatState.currentChat
            checkNotNull(currentChat2)
            val chatId: Long = currentChat2.chatId
            return chatId != 0L && mUid == chatId.toInt()
        }

    /**
     * The current tab is re-marked on every resume, and the moment exposure timer restarts if that
     * tab is current. removeCallbacks before running the task keeps only one notify loop pending.
     */
    override fun onResume() {
        super.onResume()
        markPageTab(findViewById<CompatViewPager>(id.contactInfoViewPager).currentItem)
        tryReportMomentTabExposeEvent(true)
        if (isChatActive) {
            MainThreadHandler.handler.removeCallbacks(checkViewProfileTask)
            AppUtils2.runOnMainThread(checkViewProfileTask)
        }
        if (isLogout) {
            showLogoutPage()
        }
    }

    /**
     * Closes the moment exposure window whatever the current tab is, and stops the notify loop.
     */
    override fun onStop() {
        super.onStop()
        tryReportMomentTabExposeEvent(false)
        MainThreadHandler.handler.removeCallbacks(checkViewProfileTask)
    }

    /**
     * Only the first record is used. A nonzero version shows the animated view when it is 1; any
     * other nonzero version returns without changing anything. A null or empty list, or version 0,
     * sets the static image when info is non-empty, then clears and hides the animated view.
     */
    override fun updateProfileBgInfo(list: List<StringMapRecord>?) {
        val record: StringMapRecord? = list?.firstOrNull()
        if (record != null && record.version != 0) {
            // Type 1 is an animated SVGA background
            if (record.version == 1) {
                findViewById<BigoSvgaView>(id.dynamic_profile_bg).visibility = View.VISIBLE
                findViewById<BigoSvgaView>(id.dynamic_profile_bg).setUrl(record.info)
            }
            return
        }
        val url: String? = record?.info
        if (!url.isNullOrEmpty()) {
            findViewById<HelloImageView>(id.static_profile_bg).setImageUrl(url)
        }
        findViewById<BigoSvgaView>(id.dynamic_profile_bg).setUrl(null)
        findViewById<BigoSvgaView>(id.dynamic_profile_bg).visibility = View.GONE
    }

    /**
     * Switches to the tab titled R.string.vm and sets mPrimaryBtnExpandWeb so that page can react.
     */
    fun gotoPremium() {
        showPage(mTabNameList.indexOf(getString(R.string.vm)))
        mCommonPresneter.mPrimaryBtnExpandWeb.setValue(true)
    }

    override fun onActivityResult(i1: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i1, i2, intent)
        // Request code 23 is REQUEST_CODE_SELECTED_NUM_FROM_DIALOG, and 22 is handled the same
        // way. Both only hide loading, and only on RESULT_OK.
        if ((i1 == 22 || i1 == 23) && i2 == Activity.RESULT_OK) {
            getPresenter(PincodeView::class.java)?.hideLoading()
        }
        // REMARK_REQUEST_CODE results are applied whatever the result code, as long as an intent
        // came back. Missing extras become empty strings.
        if (i1 == 1 && intent != null) {
            val h1: String? = intent.getStringExtra("remark")
            val h2: String? = intent.getStringExtra("desc")
            val remarkData = getPresenter(ContactCommonPresenter::class.java)?.remarkData
            remarkData?.setValue(Pair(h1 ?: "", h2 ?: ""))
        }
    }

    /**
     * Both view getters return the activity itself.
     */
    override fun getViewActivity(): Activity {
        return this
    }

    override fun getViewContext(): Context {
        return this
    }

    /**
     * Opens the moment tab when shouldShowMomentTab is true, otherwise the profile tab, and sets
     * the matching presenter flag because onPageSelected is not fired for this first selection.
     */
    private fun setDefaultExposedPage() {
        if (shouldShowMomentTab()) {
            showPage(mTabNameList.indexOf(AppUtils2.getString2(R.string.vo)))
            mCommonPresneter.momentTabSelected.setValue(true)
        } else {
            showPage(mTabNameList.indexOf(AppUtils2.getString2(R.string.vn)))
            mCommonPresneter.profileTabSelected.setValue(true)
        }
    }

    /**
     * Any of three conditions anchors the moment tab: extra jump_form_source 2, the params
     * bundle's string jump_form_source parsing to 37, or should_anchor_moment_tab. For example,
     * extra 12 with bundle value "37" gives true.
     */
    private fun shouldShowMomentTab(): Boolean {
        val paramsBundle: Bundle? = mCommonPresneter.paramsBundle
        val bundleJumpSource: Int = AppUtils2.parseIntSafe(paramsBundle?.getString("jump_form_source"))
        return mCommonPresneter.jumpFormSource == 2 || bundleJumpSource == 37 || mCommonPresneter.shouldAnchorMomentTab
    }

    /**
     * true starts exposure only when the current tab is the moment tab. false always closes the
     * window, and reportMomentHide ignores it when no start time is set.
     */
    private fun tryReportMomentTabExposeEvent(z1: Boolean) {
        val currentItem: Int = findViewById<CompatViewPager>(id.contactInfoViewPager).currentItem
        val tab: String = mTabNameList[currentItem]
        val isMomentTab: Boolean = tab == getString(R.string.vo)
        if (z1) {
            if (isMomentTab) {
                reportMomentExpose()
            } else {
                return
            }
        } else {
            reportMomentHide()
        }
    }

    /**
     * Sends the expose event, then stores the start time in the shared static field, overwriting
     * any earlier start.
     */
    private fun reportMomentExpose() {
        MomentStatReport.EXPOSE_MOMENT_TAB
            .Reporter(null, null, null, null, null, null, mUid, null, null, null, null, null, null, null, null, null, null, null, null, 0)
            .report()
        MomentStatReport.startExposedTime = SystemClock.elapsedRealtime()
    }

    /**
     * Reports only when a start time exists, then resets both timestamps, so repeated hides report
     * once. Duration is whole seconds by integer division: 12,750 ms becomes 12. Without a moment
     * fragment, maxPos is 0, has_vote is 0 and noLocation is 1.
     */
    private fun reportMomentHide() {
        MomentStatReport.endExposedTime = SystemClock.elapsedRealtime()
        if (MomentStatReport.startExposedTime != 0L) {
            val contactInfoPagerAdapter: ContactInfoPagerAdapter =
                findViewById<CompatViewPager>(id.contactInfoViewPager).adapter as
                        ContactInfoPagerAdapter
            val momentFragment: ContactMomentFragment? = contactInfoPagerAdapter.momentFragment
            val maxPos: Int = momentFragment?.maxPos ?: 0
            val momentFragment2: ContactMomentFragment? = contactInfoPagerAdapter.momentFragment
            // 是否包含投票
            var has_vote: Int = if (momentFragment2?.hasVoteExposed == true) 1 else 0
            val momentFragment3: ContactMomentFragment? = contactInfoPagerAdapter.momentFragment
            var noLocation: Int = if (momentFragment3?.hasLocation == true) 0 else 1

            MomentStatReport.HIDE_MOMENT_TAB.Reporter(
                null, null, maxPos,
                (MomentStatReport.endExposedTime - MomentStatReport.startExposedTime) / 1000,
                null, null, mUid, null, null, null, null, null, null, null,
                has_vote, null, null, null, noLocation, 0
            ).report()

            MomentStatReport.startExposedTime = 0L
            MomentStatReport.endExposedTime = 0L
        }
    }

    /**
     * The request code constants match the branches in onActivityResult. BACKGROUND_MIN_HEIGHT is
     * converted to pixels once, when the companion is first used.
     */
    companion object {
        private const val TAG: String = "ContactInfoActivityNew"
        const val REQUEST_CODE_SELECTED_NUM_FROM_DIALOG: Int = 23
        const val REMARK_REQUEST_CODE: Int = 1
        private val BACKGROUND_MIN_HEIGHT: Int = DisplayUtils.dpToPx(450)

        /**
         * The builder runs before "uid" is put, so the uid argument always overrides one set by
         * the builder. The trigger reads jump_form_source from the built intent, defaulting to 12.
         * The start happens only inside withLoginCheck's callback, using startActivityForResult
         * when a requestCode is given.
         */
        @JvmStatic
        fun launchFromActivity(activity: Activity, uid: Int, intentBuilder: (Intent) -> Unit = {}, requestCode: Int? = null) {
            Logger.info(
                TAG,
                "navigate activity: " + activity + ", uid: " + uid + ", intent: " + intentBuilder + ", requestCode: " + requestCode
            )
            val intent = Intent(activity, ContactInfoActivityNew::class.java)
            intentBuilder.invoke(intent)
            intent.putExtra("uid", uid)
            VisitorModeSupport.withLoginCheck(
                activity,
                ContactInfoTrigger(
                    intent.getIntExtra(
                        "jump_form_source",
                        12
                    )
                )
            ) {
                if (requestCode == null) {
                    activity.startActivity(intent)
                } else {
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }

        /**
         * Same flow as the activity version, but the intent is built with the application context
         * and started through the fragment, so a result returns to that fragment.
         * fragment.activity is passed to the login check as it is.
         */
        @JvmStatic
        fun launchFromActivity(
            fragment: Fragment,
            uid: Int,
            intentBuilder: (Intent) -> Unit = {},
            requestCode: Int? = null
        ) {
            Logger.info(
                TAG,
                "navigate activity: " + fragment + ", uid: " + uid + ", intent: " + intentBuilder + ", requestCode: " + requestCode
            )
            val intent: Intent = Intent(AppState.getContext(), ContactInfoActivityNew::class.java)
            intentBuilder.invoke(intent)
            intent.putExtra("uid", uid)
            VisitorModeSupport.withLoginCheck(
                fragment.activity,
                ContactInfoTrigger(intent.getIntExtra("jump_form_source", 12))
            ) {
                if (requestCode == null) {
                    fragment.startActivity(intent)
                } else {
                    fragment.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}
