/*
 * Drives the honor section of a contact profile, pushing level progress, premium state, gift
 * lists, car lists and highlight moments into a ContactInfoHonorView. The init block binds car
 * events to the view lifecycle, loads the gift-order labels and starts contact observation.
 * onPrepare then subscribes to gift data and to the PincodeView presenter's live data, and
 * initData requests the car and highlight moments. Gift data is held in three lists: giftCounts
 * holds per-gift counts, sortedGifts is the list that gets sorted and shown, and allGifts is a
 * filtered public copy. Sorting runs on an io thread and results return to the view on the main
 * thread.
 */
package com.yy.huanju.contactinfo.display.honor

import app.media.transfer.WebJsUtils
import app.profile.contract.LifecycleOwnerHolder
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.AppUtils
import app.car.listener.BuyCarListener
import app.car.listener.CarActivityPresenter
import app.car.listener.CarEventListener
import app.car.listener.CarListListener
import app.car.proto.CarActivityInfo
import app.config.uidcache.ConfigUidCache
import app.profile.contract.ContactBasePresenter
import app.profile.contract.PincodeView
import q.y.a.w1.gift.GiftRouter
import app.contact.honor.ContactInfoHonorView
import app.contact.honor.GiftOrderSaver
import app.contact.honor.HonorPresenterCallback
import app.highlight.HighlightMomentManager
import q.y.a.level.LevelProvider
import app.logging.Logger
import app.navigation.page.PageNameRegistry
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew
import com.draravik.highlightmoment.main.HighlightMomentActivity
import com.yy.huanju.contact.report.ContactStatReport
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import com.yy.sdk.module.gift.GiftInfo
import dora.voice.changer.R
import app.core.AppState
import app.livestats.StatisManager
import app.service.ServiceLocator as ServiceRegistry
import hello.highlight.`HighlightMoment$HIGHLIGHT_SORT_TYPE` as HIGHLIGHT_SORT_TYPE
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Comparator
import app.gift.ranking.GiftRankEntry as UserGiftItem

open class ContactInfoHonorPresenter(iContactInfoHonorView: ContactInfoHonorView) : ContactBasePresenter<ContactInfoHonorView>(iContactInfoHonorView), CarListListener, BuyCarListener, CarEventListener {

    /**
     * Per-gift counts from the latest gift data; sortGifts looks up each gift's count here by gift
     * id.
     */
    private val giftCounts = mutableListOf<UserGiftItem>()

    /**
     * Gift list handed to sortGiftAndUpdate. initGiftList passes it directly, so the diamond
     * filter there removes entries from it in place; sortGifts passes a copy instead.
     */
    private val sortedGifts = mutableListOf<GiftInfo>()

    /**
     * Public copy of the latest gift list, exposed as a plain field for Java callers;
     * filterDiamondGifts trims it and sortGifts rewrites its counts.
     */
    @JvmField
    val allGifts = mutableListOf<GiftInfo>()

    /**
     * Sort-order labels indexed by the position passed to sortGiftAndUpdate; assigned in the init
     * block.
     */
    private lateinit var giftOrderNames: Array<String>

    /**
     * Connects the view to gift data and to three live-data streams of the PincodeView presenter.
     * Each observer is scoped to the view's lifecycle, and a stream is not observed when the view
     * or its lifecycle is null.
     */
    override fun onPrepare() {
        initGiftList()
        mView?.lifecycle?.let { lifecycle ->
            (getPresenter(PincodeView::class.java))?.observePremiumList()?.observe(
                LifecycleOwnerHolder(lifecycle)
            ) { premiumList ->
                premiumList ?: return@observe
                mView?.updatePremiumList(premiumList)
            }
        }
        mView?.lifecycle?.let { lifecycle ->
            (getPresenter(PincodeView::class.java))?.observeProfile()?.observe(LifecycleOwnerHolder(lifecycle)) { profile ->
                profile ?: return@observe
                // Level details are shown only for these nine user types, compared
                // case-insensitively; any other type leaves the honor area unchanged.
                if (profile.userType.equals("brass", ignoreCase = true) ||
                    profile.userType.equals("silver", ignoreCase = true) ||
                    profile.userType.equals("gold", ignoreCase = true) ||
                    profile.userType.equals("platinum", ignoreCase = true) ||
                    profile.userType.equals("diamond", ignoreCase = true) ||
                    profile.userType.equals("king", ignoreCase = true) ||
                    profile.userType.equals("legend", ignoreCase = true) ||
                    profile.userType.equals("forever", ignoreCase = true) ||
                    profile.userType.equals("extreme", ignoreCase = true)) { // 前9个等级
                    // Max level means the next level and next type equal the current ones and the
                    // type is not empty.
                    val isMax = (profile.userLevel == profile.nextUserLevel
                            && !TextUtils.isEmpty(profile.userType)
                            && profile.userType == profile.nextUserType)
                    // Percent of the way to the next level: exceedCoin 300 and needMoreCoin 700
                    // give 300 / 1000 * 100 = 30. If both are zero the ratio is NaN, neither clamp
                    // below applies, and toInt yields 0.
                    var progress: Float =
                        profile.exceedCoin.toFloat() / (profile.exceedCoin + profile.needMoreCoin.toFloat()) * 100
                    // Clamped to 1..99 so the bar never looks empty or full: 0.4 becomes 1 and
                    // 99.6 becomes 99.
                    if (progress < 1) {
                        progress = 1f
                    } else if (progress > 99) {
                        progress = 99f
                    }
                    val levelProvider = ServiceRegistry.get(LevelProvider::class.java)
                    // Without a level provider the whole honor update is skipped.
                    levelProvider ?: return@observe
                    mView?.updateHonor(
                        levelProvider.getLevelName(profile.userType),
                        profile.userType,
                        profile.userLevel,
                        levelProvider.getLevelName(profile.nextUserType),
                        profile.nextUserLevel,
                        levelProvider.getLevelIconUrl(profile.userType),
                        levelProvider.getLevelBadgeResId(profile.userType),
                        levelProvider.getLevelColor(profile.userType),
                        profile.needMoreCoin,
                        progress.toInt(),
                        isMax,
                        isSelf()
                    )
                }
            }
        }
        mView?.lifecycle?.let { lifecycle ->
            (getPresenter(PincodeView::class.java))?.observeOnGotoPremium()?.observe(
                LifecycleOwnerHolder(lifecycle)
            ) {
                // Only an explicit true opens premium; null and false are ignored.
                if (true == it) {
                    mView?.gotoPremium()
                }
            }
        }
    }

    /**
     * Opens highlight moments for the shown uid when a top activity exists; the entrance click is
     * reported either way.
     */
    fun openHighlightMoment() {
        val uid = uid
        val activity: Activity? = AppState.getTopActivity()
        if (activity != null) {
            val bundle = Bundle()
            bundle.putInt("toUid", uid)
            HighlightMomentActivity.startActivity(activity, bundle)
        }
        // 1 when the shown uid equals ConfigUidCache's uid, else 0.
        val time = if (this.uid == ConfigUidCache.instance.uid) 1 else 0
        ContactStatReport.ACTION_HIGHLIGHT_MOMENT_ENTRANCE_CLICK.StatParams(time).report()
    }

    fun reportHighlightMomentExposure() {
        val time = if (uid == ConfigUidCache.instance.uid) 1 else 0
        ContactStatReport.ACTION_HIGHLIGHT_MOMENT_ENTRANCE_EXPOSURE.StatParams(time).report()
    }

    /**
     * On one's own profile this opens the car preview; on another user's profile it binds the
     * activity to the PincodeView presenter instead. Both paths report the same event with the
     * current car name.
     */
    fun openGiftExchange(activity: Activity, fragmentManager: FragmentManager) {
        if (isSelf()) {
            ServiceRegistry.get(CarActivityPresenter::class.java)?.startCarPreview(activity)
        } else {
            getPresenter(PincodeView::class.java)?.bindActivity(activity)
        }

        StatisManager.getInstance().reportEvent(
            "0100013",
            PageNameRegistry.buildReportParams(
                mView?.getPageId(),
                ContactInfoActivityNew::class.java,
                ServiceRegistry.get(CarActivityPresenter::class.java)?.carName,
                null
            )
        )
    }

    /** Asks for a web auth token for the withdraw page; GiftExchangeAuthListener opens it. */
    fun goToNewGiftExchangeActivity() {
        val listener = GiftExchangeAuthListener(this)
        WebJsUtils.getAuthToken("https://wallet.example/new_withdraw/index?", listener)
    }

    fun showPurchaseDialog(activity: Activity, fragmentManager: FragmentManager) {
        getPresenter(PincodeView::class.java)?.showDialog(fragmentManager, 0, true)
    }

    /**
     * Runs after the field initializers above, so the gift lists exist before observeContactInfo
     * is called.
     */
    init {
        mView?.lifecycle?.let {
            ServiceRegistry.get(CarActivityPresenter::class.java)?.bindLifecycle(it, this)
        }
        giftOrderNames = AppState.getContext().resources.getStringArray(R.array.gift_order_sparr)
        observeContactInfo()
    }

    /**
     * Subscribes to gift data for the shown uid. Each emission is a pair of counts and gifts that
     * replaces all three lists, filters them, then sorts by the order saved under giftOrder in the
     * userinfo preferences, defaulting to 0. The subscription is disposed with the view's
     * lifecycle.
     */
    fun initGiftList() {
        val giftService = ServiceRegistry.get(GiftRouter::class.java)
        giftService?.subscribeGiftData(uid) {
            giftCounts.clear()
            giftCounts.addAll(it.first)

            sortedGifts.clear()
            sortedGifts.addAll(it.second)

            allGifts.clear()
            allGifts.addAll(it.second)

            filterDiamondGifts()

            sortGiftAndUpdate(
                sortedGifts,
                AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0)
                    .getInt("giftOrder", 0)
            )
            // The exchange button appears only on one's own profile, with at least one gift, and
            // when isVerified() is exactly false; a missing presenter hides it.
            mView?.showExchangeBtn(
                it.second.isNotEmpty() &&
                    isSelf() &&
                    (getPresenter(PincodeView::class.java))?.isVerified() == false
            )
        }?.let {
            AppUtils.addDisposable(it, mView?.lifecycle)
        }
    }

    /**
     * Requires contactInfo; when it is null, neither the car nor highlight moments are requested.
     * HonorPresenterCallback receives the moments sorted by time.
     */
    override fun initData() {
        contactInfo?.let { contactInfo ->
            ServiceRegistry.get(CarActivityPresenter::class.java)?.showCar(contactInfo.uid)
            val uid = contactInfo.uid
            HighlightMomentManager.getHighlightMoment(
                uid,
                HIGHLIGHT_SORT_TYPE.BY_TIME,
                HonorPresenterCallback(this@ContactInfoHonorPresenter)
            )
        }
    }

    /**
     * Drops diamond gifts priced above the diamond limit, but only when viewing someone else and
     * the white-list value is 0. Walking from the end keeps indices valid after removeAt: with
     * limit 100 and prices 50, 200, 150, both 200 and 150 are removed and 50 stays.
     */
    private fun filterDiamondGifts() {
        // 处理钻石礼物过滤逻辑
        if (0 == SharePrefManager.getRewardLimitInWhite() && !isSelf()) {
            val diamondLimit = SharePrefManager.getRewardLimitDiamond()
            for (i in allGifts.size - 1 downTo 0) {
                if (allGifts[i].isDiamondGift() && allGifts[i].mMoneyCount > diamondLimit) {
                    allGifts.removeAt(i)
                }
            }
        }
    }

    /**
     * Re-sorts using the order at position. Counts in allGifts are refreshed from giftCounts, with
     * 0 for gifts not found. A copy of sortedGifts is then filtered and sorted, leaving
     * sortedGifts itself untouched.
     */
    fun sortGifts(position: Int) {
        // 更新礼物数量
        for (gift in allGifts) {
            gift.mCount = giftCounts.find { it.giftId == gift.mId }?.giftCount ?: 0
        }

        // 过滤高额钻石礼物
        filterDiamondGifts()

        sortGiftAndUpdate(sortedGifts.toMutableList(), position)
    }

    /**
     * Applies the same diamond rule to list in place, then hands list and position to
     * GiftOrderSaver on an io thread; results come back on the main thread. position must index
     * giftOrderNames. On error the view receives an empty list.
     */
    private fun sortGiftAndUpdate(list: MutableList<GiftInfo>, position: Int) {
        // 处理钻石礼物显示逻辑
        if (0 == SharePrefManager.getRewardLimitInWhite() && !isSelf()) {
            val diamondLimit = SharePrefManager.getRewardLimitDiamond()
            for (i in list.size - 1 downTo 0) {
                if (list[i].isDiamondGift() && list[i].mMoneyCount > diamondLimit) {
                    list.removeAt(i)
                }
            }
        }
        val disposable = Observable.create(GiftOrderSaver(this@ContactInfoHonorPresenter, position, list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mView?.updateGiftList(it as List<GiftInfo>)
                    mView?.updateGiftSort(giftOrderNames[position])
                },
                {
                    Logger.e("ContactInfoHonorPresenter", "sort gift error", it)
                    mView?.updateGiftList(emptyList())
                }
            )
        AppUtils.addDisposable(disposable, mView?.lifecycle)
    }

    /**
     * Orders gifts by mCount, largest first: counts 2 and 5 sort as 5, 2.
     */
    class GiftCountComparator : Comparator<GiftInfo> {
        override fun compare(g1: GiftInfo, g2: GiftInfo): Int {
            val send1Count = g1.mCount
            val send2Count = g2.mCount
            return when {
                send1Count < send2Count -> 1
                send1Count == send2Count -> 0
                else -> -1
            }
        }
    }

    /**
     * Higher mMoneyTypeId comes first; within one type, higher mMoneyCount comes first. Type 2
     * sorts before type 1, and within type 1 a price of 500 precedes 100.
     */
    class GiftMoneyComparator : Comparator<GiftInfo> {
        override fun compare(g1: GiftInfo, g2: GiftInfo): Int {
            if (g1.mMoneyTypeId < g2.mMoneyTypeId) {
                return 1
            }
            if (g1.mMoneyTypeId == g2.mMoneyTypeId) {
                return if (g1.mMoneyCount < g2.mMoneyCount) {
                    1
                } else if (g1.mMoneyCount == g2.mMoneyCount) {
                    0
                } else {
                    -1
                }
            }
            return -1
        }
    }

    override fun onBuyCarSuccess(uid: Int) {
        Logger.i("ContactInfoHonorPresenter", "onBuyCarSuccess uid: $uid")
        // Purchases for other uids are ignored; a purchase for the shown uid reloads its car.
        if (uid != this.uid) return
        contactInfo?.let {
            ServiceRegistry.get(CarActivityPresenter::class.java)?.showCar(it.uid)
        }
    }

    /**
     * Reloads the shown user's car; does nothing without contactInfo.
     */
    override fun onCarPageReset() {
        contactInfo?.let {
            ServiceRegistry.get(CarActivityPresenter::class.java)?.showCar(it.uid)
        }
    }

    /**
     * A null list, or a list for another uid, is dropped.
     */
    override fun onGetGarageCarList(uid: Int, carList: List<CarActivityInfo>?, garageCnt: Long) {
        carList ?: return
        if (uid == this.uid) {
            mView?.updateCarList(carList, garageCnt)
        }
    }

    override fun onCBPurchasedCarList(details: List<CBPurchasedCarInfoV3>?) {}
}
