/*
 * Drives the ranking section of the main page: it fills the overall, weekly gift and guild cards
 * from the binding, with remote titles or local fallback strings. Each of the two ranked cards has
 * a vertical user banner and a title banner with its own adapter. initView must create those
 * adapters before registerObserver, so that LiveData updates from RankListViewModel can reach
 * them. The owner calls onComponentVisible and onComponentHidden to start or stop auto-scroll and
 * to trigger a refresh. Clicks open web pages or RankingListActivity and report an event.
 */
package com.yy.huanju.mainpage.ranklist

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.logging.ScreenUtils as DisplayUtils
import app.apm.util.AppUtils2 as ViewModelExt
import app.ui.binding.HeaderListFooterBinding
import q.y.a.q3.ranklist.RankTitleAdapter
import q.y.a.q3.ranklist.RankUserAdapter
import app.pager.transform.FadePageTransformer
import app.ranking.RankingResConfig
import app.navigation.page.PageNameRegistry
import app.web.WebPageLauncher
import com.draravik.gift.RankingListActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment
import com.yy.huanju.mainpage.ranklist.banner.Banner
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2 as UiUtils
import app.livestats.StatisManager
import sg.bigo.arch.mvvm.ViewComponent

/**
 * Description：排行榜功能组件
 */
class RankListViewComponent(lifecycleOwner: LifecycleOwner, private val binding: HeaderListFooterBinding) : ViewComponent(lifecycleOwner) {
    /**
     * Built on first access and not synchronized, so it is only touched from the main thread; it
     * stays null when no fragment is attached, and then no observers are registered and refreshes
     * do nothing.
     */
    private val viewModel: RankListViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        fragment?.let { ViewModelExt.obtainViewModelDefault(it, RankListViewModel::class.java) }
    }

    //总排行名单banner
    private var rankTotalAdapter: RankUserAdapter? = null
    /**
     * Feeds the text banner that rotates beside the overall user banner; it is assigned in
     * initView and stays null before it.
     */
    private var totalTitleAdapter: RankTitleAdapter? = null

    //周榜
    private var rankGiftAdapter: RankUserAdapter? = null
    /**
     * Holds the weekly title data pushed in by the weekGiftRankLiveData observer.
     */
    private var giftTitleAdapter: RankTitleAdapter? = null

    /**
     * Order matters: registerObserver runs last so its callbacks find the adapters that initView
     * created; otherwise the ?.let guards would silently drop the data.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initEvent()
        registerObserver()
    }

    /**
     * Only pausing is tied to the lifecycle; resuming does not restart scrolling, which waits for
     * the owner to call onComponentVisible.
     */
    override fun onPause() {
        super.onPause()
        onComponentHidden()
    }

    fun onComponentHidden() {
        stopAutoScroll()
    }

    /**
     * Each call asks the view model for fresh data, so repeated visibility changes each cause a
     * new request.
     */
    fun onComponentVisible() {
        startAutoScroll()
        viewModel?.refreshRankData()
    }

    private fun initView() {

        //总排行榜
        UiUtils.setVisibility(binding.includeRankTotal.rankTotalUserBanner, View.GONE)
        // Uses the remote block title when it is non-empty; a missing config, block or title, or
        // an empty string, all fall back to the local resource.
        binding.includeRankTotal.rankTotalTitle.text = RankingResConfig.ranking?.rankingsBlock?.get("overall_rank")?.title.let {
            if (it.isNullOrEmpty()) {
                UiUtils.getString(R.string.main_page_rank_list_total_title)
            } else {
                it
            }
        }

        //周榜
        UiUtils.setVisibility(binding.includeRankGift.rankGiftUserBanner, View.GONE)
        // The result of the dp2px call is discarded; the title comes only from the gift_week_rank
        // block, with the same fallback as above.
        binding.includeRankGift.rankGiftTitle.text =  DisplayUtils.dp2px(16).let {
            RankingResConfig.ranking?.rankingsBlock?.get("gift_week_rank")?.title
        }.let {
            if (it.isNullOrEmpty()) {
                UiUtils.getString(R.string.main_page_rank_list_gift_title)
            } else {
                it
            }
        }

        //公会榜
        UiUtils.setVisibility(binding.content.top3.root, View.GONE)
        binding.content.guildTitle.text = RankingResConfig.ranking?.rankingsBlock?.get("guild_rank")?.title.let {
            if (it.isNullOrEmpty()) {
                UiUtils.getString(R.string.main_page_rank_list_guild_title)
            } else {
                it
            }
        }
        // The local summary string is read every time, but it is used only when the remote summary
        // is null or empty.
        binding.content.guildSummary.text = RankingResConfig.ranking?.rankingsBlock?.get("guild_rank")?.summary.let {
            val summaryLocal = UiUtils.getString(R.string.main_page_rank_list_guild_text1)
            if (it.isNullOrEmpty()) {
                summaryLocal
            } else {
                // Only the first entry of the configured summary is shown.
                it[0]
            }
        }
        //总排行banner
        rankTotalAdapter = RankUserAdapter()
        configUserListBanner(binding.includeRankTotal.rankTotalUserBanner, rankTotalAdapter)
        totalTitleAdapter = RankTitleAdapter()
        configTitleBanner(binding.includeRankTotal.rankTotalTextBanner, totalTitleAdapter)

        //周榜banner
        rankGiftAdapter = RankUserAdapter()
        configUserListBanner(binding.includeRankGift.rankGiftUserBanner, rankGiftAdapter)
        giftTitleAdapter = RankTitleAdapter()
        configTitleBanner(binding.includeRankGift.rankGiftTextBanner, giftTitleAdapter)
    }

    /**
     * Sets up a vertical banner that rotates by timer: user swiping is off, pages fade, and each
     * page stays shown for RANK_USER_BANNER_TURN_TIME.
     */
    private fun configUserListBanner(banner: Banner, userAdapter: RankUserAdapter?) {

        // A null adapter leaves the banner unconfigured rather than failing.
        if (userAdapter == null) return

        banner.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            isUserInputEnabled = false
            scrollDuration = RANK_USER_BANNER_SCROLL_DURATION
            addPagerTransformer(FadePageTransformer())
            turnTime = RANK_USER_BANNER_TURN_TIME
            setAdapter(userAdapter)
        }
    }

    /**
     * Same timing as the user banner but without the fade transformer, so the title and user rows
     * advance on the same interval.
     */
    private fun configTitleBanner(banner: Banner, titleAdapter: RankTitleAdapter?) {

        if(titleAdapter == null) return

        banner.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            isUserInputEnabled = false
            scrollDuration = RANK_USER_BANNER_SCROLL_DURATION
            turnTime = RANK_USER_BANNER_TURN_TIME
            setAdapter(titleAdapter)
        }
    }

    /**
     * All four banners are started together, so each pair's title and users stay matched.
     */
    private fun startAutoScroll() {
        binding.includeRankTotal.rankTotalUserBanner.startAutoScroll()
        binding.includeRankTotal.rankTotalTextBanner.startAutoScroll()

        binding.includeRankGift.rankGiftUserBanner.startAutoScroll()
        binding.includeRankGift.rankGiftTextBanner.startAutoScroll()
    }

    /**
     * Mirrors startAutoScroll over the same four banners, so no timer keeps running while the
     * section is hidden.
     */
    private fun stopAutoScroll() {
        binding.includeRankTotal.rankTotalUserBanner.stopAutoScroll()
        binding.includeRankTotal.rankTotalTextBanner.stopAutoScroll()

        binding.includeRankGift.rankGiftUserBanner.stopAutoScroll()
        binding.includeRankGift.rankGiftTextBanner.stopAutoScroll()
    }

    /**
     * The whole root of each card is clickable, not just its title.
     */
    private fun initEvent() {
        //周榜
        binding.includeRankGift.root.setOnClickListener {
            goToRankGiftPage()
        }
        //公会榜
        binding.content.root.setOnClickListener {
            goToRankGuildPage()
        }
        //总排行榜
        binding.includeRankTotal.root.setOnClickListener {
            goToRankTotalPage()
        }
    }

    /**
     * The banners and the guild top 3 were hidden in initView; each observer reveals its view on
     * the first emission, so empty cards never show.
     */
    private fun registerObserver() {
        //总排行榜前3
        viewModel?.totalTop3LiveData?.let { liveData ->
            UiUtils.observe(liveData, viewLifecycleOwner) { rankData ->
                UiUtils.setVisibility(binding.includeRankTotal.rankTotalUserBanner, View.VISIBLE)
                // The whole adapter is refreshed rather than single items, because the entire
                // group is replaced.
                rankTotalAdapter?.let {
                    it.userGroup = rankData
                    it.notifyDataSetChanged()
                }
            }
        }
        //总排行榜
        viewModel?.totalRankLiveData?.let { liveData ->
            UiUtils.observe(liveData, viewLifecycleOwner) { rankTitle ->
                totalTitleAdapter?.let {
                    it.rankTitle = rankTitle
                    it.notifyDataSetChanged()
                }
            }
        }
        //公会榜前3
        viewModel?.guildTop3LiveData?.let { liveData ->
            UiUtils.observe(liveData, viewLifecycleOwner) { guildData ->
                UiUtils.setVisibility(binding.content.top3.root, View.VISIBLE)
                // Slots are filled by position, the first to third logos in order.
                binding.content.top3.apply {
                    firstUser.setImageUrl(guildData.no1GuildLogo)
                    secondUser.setImageUrl(guildData.no2GuildLogo)
                    thirdUser.setImageUrl(guildData.no3GuildLogo)
                }
            }
        }
        //周榜前3
        viewModel?.weekGiftTop3LiveData?.let { liveData ->
            UiUtils.observe(liveData, viewLifecycleOwner) { rankData ->
                UiUtils.setVisibility(binding.includeRankGift.rankGiftUserBanner, View.VISIBLE)
                rankGiftAdapter?.let {
                    it.userGroup = rankData
                    it.notifyDataSetChanged()
                }
            }
        }
        //周榜
        viewModel?.weekGiftRankLiveData?.let { liveData ->
            UiUtils.observe(liveData, viewLifecycleOwner) { rankTitle ->
                giftTitleAdapter?.let {
                    it.rankTitle = rankTitle
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 跳转周榜页面
     */
    private fun goToRankGiftPage() {
        // Opens the weekly list as a web page and reports action value "4" with no next page.
        WebPageLauncher.openWebPage(activity, WEEK_LIST_URL, "", true, R.drawable.rank_web_page_icon)
        reportEventToHive("action", null, "4")
    }

    /**
     * 跳转排行榜H5页面
     */
    @SuppressLint("ImoKtValueArguments")
    private fun goToRankGuildPage() {
        // Opens the guild ranking web page; this click sends no report.
        WebPageLauncher.openWebPage(activity, GUILD_RANK_URL, "", true, true, 0x000B_F814, R.drawable.rank_web_page_icon)
    }

    /**
     * Does nothing when the component has no activity; otherwise it reports action "3" with
     * RankingListActivity as the next page.
     */
    private fun goToRankTotalPage() {
        activity?.startActivity(Intent(activity, RankingListActivity::class.java))
        reportEventToHive("action", RankingListActivity::class.java.simpleName, "3")
    }

    /**
     * Merges the single key/value pair into the common page parameters built for this page, so the
     * extra key overrides any entry of the same name.
     */
    private fun reportEventToHive(key: String, nextPage: String?, value: String) {
        val reportParams = HashMap<String, String?>()
        reportParams[key] = value
        // The source page is always reported as MainPageMoreFunctionFragment, whichever fragment
        // hosts this component.
        PageNameRegistry.buildReportParams(
            pageId,
            MainPageMoreFunctionFragment::class.java,
            nextPage,
            null
        ).let {
            it.putAll(reportParams)
            StatisManager.instance.reportEvent("0100151", it)
        }
    }

    /**
     * Null when the host fragment is not a BaseFragment; the null is then passed on to the report
     * parameters.
     */
    private val pageId: String?
        get() = (fragment as? BaseFragment)?.pageId

    companion object {
        private const val TAG = "RankListViewComponent"

        private const val WEEK_LIST_URL = "https://act.rankpage.example/apps/giftrank/index.php"
        private const val GUILD_RANK_URL = "https://h5-static.rankpage.example/live/app-30000/index.html#/"
        /**
         * Scroll animation in milliseconds; it stays well under the 5000 ms turn interval, so each
         * page rests for most of its cycle.
         */
        private const val RANK_USER_BANNER_SCROLL_DURATION = 500L
        private const val RANK_USER_BANNER_TURN_TIME = 5000L
    }
}
