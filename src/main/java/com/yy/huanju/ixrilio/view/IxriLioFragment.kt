/*
 * Builds the voice-changer home page: a banner of activity configs, a category tab row, a list of
 * recommended voices and a three-column grid of recommended packages inside a refresh layout.
 * onViewCreated runs initViewModel, initView, initObserver and initClickEvent in that order,
 * because the adapters built in initView need the view model and the observers submit into those
 * adapters. IxriLioViewModel holds the data. The fragment forwards tab selections, refreshes and
 * load-more requests to it, and maps its LiveData and flows onto view visibility, adapter lists
 * and refresh-layout completion. Visibility and lifecycle callbacks start and stop banner autoplay
 * and the media player, and mark page views.
 */
package com.yy.huanju.ixrilio.view

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.draravik.MyApplication
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.yy.huanju.commonView.BaseFragment
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.graymode.GrayModeManager
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.mainpage.view.MainPageRoomSortView
import com.yy.huanju.util.HelloToast
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.getMediaPlayer
import com.yy.huanju.voicechanger.view.VoiceMoreFunctionFragment
import com.yy.huanju.ixrilio.viewmodel.RecommendDataStatus
import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel
import com.yy.huanju.widget.banner.loader.ImageLoader
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig

import app.client.main.AppUtils
import app.config3.CommonActivityConfigManager
import app.core.DensityUtils
import app.ui.binding.MainPageBinding
import app.logging.ScreenUtils
import q.y.a.eventcenter.EventRegistry
import app.misc.reportBannerAction
import app.media.transfer.DiscoveryTracker
import app.pref.SocialSwitchUtil
import q.y.a.roomstat.ViewPageTracker
import app.download2.DeviceUtils
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import event.filter.VoiceFilterListener
import app.ixrilio.ui.RecommendVoiceAdapter
import app.ixrilio.ui.RecommendIxriLioAdapter
import app.ixrilio.listener.IxriLioStateCollector
import ixrilio.data.VoiceItemData
import ixrilio.data.IxriLioData
import app.search.aidl.SearchDiscoveryHolder
import app.proto.pcs.LinkdListenerManager
import androidx.lifecycle.asLiveData
import app.apm.util.AppUtils2.getDimension
import lib.arch.mvvm.livedata.observeAlive
import lib.common.flow.ext.collectIn
import app.bridge.FlutterRouter
import app.report.LoggerHolder

import sg.bigo.arch.adapter.MultiTypeListAdapter

import dora.voice.changer.R

import com.draravik.voicechanger.view.MyVoiceActivity

/**
 * Implements VoiceFilterListener so that, once registered through addObserver in onViewCreated,
 * the social-switch event can show or hide the search entry.
 */
class IxriLioFragment : BaseFragment(), VoiceFilterListener {

    companion object {
        const val TAG = "IxriLioFragment"

        /**
         * 首页推荐音频的下边距
         */
        private val RECOMMEND_VOICE_ITEM_SPACING = DensityUtils.dpToPx(4)

        /**
         * 首页推荐音效包的行间距
         */
        private val RECOMMEND_VOICE_PACKAGE_VERTICAL_SPACING = DensityUtils.dpToPx(15)

        /**
         * 首页推荐音效包的列间距
         */
        private val RECOMMEND_VOICE_PACKAGE_HORIZONTAL_SPACING = DensityUtils.dpToPx(10)
        /**
         * The grid layout manager, its spacing decoration and the item-width formula below all use
         * this span count, so they must change together.
         */
        private const val RECOMMEND_VOICE_PACKAGE_SPAN_COUNT = 3

        /**
         * 首页推荐音效包的item宽度
         */
        @JvmField
        val RECOMMEND_VOICE_PACKAGE_ITEM_WIDTH = run {
            // The width is evaluated once, when the companion object is first used, so ScreenUtils
            // is initialised first to make screenWidth readable. It is the screen width minus
            // twice the ox margin and minus the two gaps between three columns. For example, a
            // 1080 px screen with a 45 px margin and 30 px spacing gives (1080 - 90 - 60) / 3 =
            // 310 px.
            ScreenUtils.init()
            ((ScreenUtils.screenWidth -
                    getDimension(R.dimen.ox) * 2 -
                    RECOMMEND_VOICE_PACKAGE_HORIZONTAL_SPACING * 2) / RECOMMEND_VOICE_PACKAGE_SPAN_COUNT).toInt()
        }
    }


    /**
     * Both adapters are assigned in initView and used by the observers from initObserver, which is
     * why initView must run first.
     */
    private lateinit var recommendVoiceAdapter: MultiTypeListAdapter<Any>
    private lateinit var recommendIxriLioAdapter: MultiTypeListAdapter<Any>
    private lateinit var viewModel: IxriLioViewModel

    /**
     * Set in onCreateView. Every other method reads it, so none may run before the view exists.
     */
    private lateinit var binding: MainPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MainPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventRegistry.observers.remove(this)
    }

    /**
     * Becoming visible resumes the banner, reports page exposure and marks the page view from the
     * selected tab. Tab index 0 formats as "T101001" and index 11 as "T101012".
     */
    override fun onVisible() {
        super.onVisible()
        binding.ixriLioTabBanner.startAutoPlay()
        VoiceChangerStatReport.ACTION_VOICE_PKG_PAGE_EXPOSURE.ReportParams().report()
        ViewPageTracker.getInstance().markViewPageWithInt("T1010%02d", binding.voiceCategoryTab.getSelect() + 1)
    }

    /**
     * Stops any playing preview and the banner when the page is hidden, so audio does not keep
     * playing behind another page.
     */
    override fun onHidden() {
        super.onHidden()
        getMediaPlayer()?.stop()
        binding.ixriLioTabBanner.stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        binding.pribeZoSwitch.checkSwitchStatus()
        binding.ixriLioTabBanner.startAutoPlay()
        // The page view is marked only when the fragment is neither hidden nor invisible to the
        // user. A resume behind another tab is not counted, and onVisible handles the case where
        // it is shown later.
        if (!mIsHidden && userVisibleHint) {
            ViewPageTracker.getInstance().markViewPageWithInt("T1010%02d", binding.voiceCategoryTab.getSelect() + 1)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.ixriLioTabBanner.stopAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        // Playback also stops when the fragment leaves the foreground, not only when it is hidden.
        getMediaPlayer()?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObserver(this)
        initViewModel()
        initView()
        initObserver()
        initClickEvent()
    }

    /**
     * Runs again on every non-null emission of activityConfigList, replacing the images and
     * listeners. The click and page indices are positions in the same config list, so config[it]
     * lines up with the shown image.
     */
    private fun initBanner(config: List<CommonActivityConfig>) {
        binding.ixriLioTabBanner.setImages(config)
            .setImageLoader(object : ImageLoader() {
                // Each banner page is a HelloImageView with 10 dp rounded corners and a
                // placeholder shown until the URL loads.
                override fun createImageView(context: Context?): ImageView {
                    val imageView: HelloImageView = HelloImageView(context, null)
                    val helper = RoundingParams.fromCornersRadius(DeviceUtils.dpToPx(10f).toFloat())
                    val hierarchy = GenericDraweeHierarchyBuilder(MyApplication.appContext.resources)
                        .setRoundingParams(helper)
                        .setPlaceholderImage(R.drawable.bq)
                        .build()
                    imageView.setHierarchy(hierarchy)
                    return imageView
                }

                // path is an element of the list passed to setImages, so the cast to
                // CommonActivityConfig holds for this banner.
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    (imageView as HelloImageView).setImageUrl((path as CommonActivityConfig).mImg)
                }
            })
            .setOnBannerListener {
                val bannerItem = config[it]
                // Opened like the emotion panel banner (app.AppUtils.openLink); the old third argument 795924 had no counterpart.
                app.AppUtils.openLink(activity, bannerItem.mLink)
                // A click is reported with action 2, while a page exposure in onPageSelected below
                // uses action 1. Both pass the same position, image and link.
                reportBannerAction(2, 6, it, bannerItem.mImg, bannerItem.mLink)
            }
            .setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Page changes that happen while the fragment is hidden are not reported as
                    // exposures.
                    if (mIsHidden) return
                    val bannerItem = config[position]
                    reportBannerAction(1, 6, position, bannerItem.mImg, bannerItem.mLink)
                }
            })
            .isAutoPlay(true)
            .setDelayTime(3000)
            .start()
    }

    private fun initClickEvent() {
        binding.voiceCategoryTab.setOnEventListener(object : MainPageRoomSortView.OnEventListener {
            override fun onSelect(position: Int) {
                // A new tab updates the selection, refetches recommendations and closes any open
                // refresh header at once with zero delay. The page view uses position + 1, the
                // same numbering as onVisible.
                viewModel.selectTab(position, true)
                viewModel.refreshRecommendData()
                binding.ixriLioSrl.finishRefresh(0)
                ViewPageTracker.getInstance().markViewPageWithInt("T1010%02d", position + 1)

            }

            override fun onExpandClick() {
                // do nothing
            }
        })
        binding.ixriLioCollection.setOnClickListener {
            // Opening the collection page and its report are both wrapped in the visitor login
            // check, so a visitor goes through that check first.
            VisitorModeSupport.withLoginCheck(activity, VisitorTriggerSource.ClickMyCollectionEnterTrigger.INSTANCE) {
                MyVoiceActivity.start(activity, 0)
                VoiceChangerStatReport.ACTION_CLICK_MY_COLLECT.ReportParams().report()
            }
        }
        // Opens the Flutter search page, seeded with the current discovery word. With no
        // discovery, the word is null and the id falls back to 0.
        binding.ixriLioSearch.setOnClickListener {
            val kt_tag = DiscoveryTracker::class.java.simpleName
            requireContext()
            val discovery = SearchDiscoveryHolder.currentDiscovery()
            val extra = Bundle().apply {
                putString("search_discovery_word", discovery?.searchWord)
                putLong("search_discovery_id", discovery?.id ?: 0L)
                putString("search_key_word", "")
                putString("search_type", "0")
                putInt("open_source", 4)
            }
            FlutterRouter.openPage("flutter://page/search", extra)
            LoggerHolder.logger.info(kt_tag, "discovery:$discovery}", null)
        }
    }

    private fun initObserver() {
        // A null config list hides the banner. A non-null list makes it visible and rebuilds it
        // through initBanner.
        viewModel.activityConfigList.observeAlive(viewLifecycleOwner) {
            if (it == null) {
                binding.ixriLioTabBanner.visibility = View.GONE
            } else {
                binding.ixriLioTabBanner.visibility = View.VISIBLE
                initBanner(it)
            }
        }
        // Each emission replaces the tab labels with the tag names and resets the selection to the
        // first tab.
        viewModel.voiceTagsLiveData.observeAlive(viewLifecycleOwner) { tabs ->
            val contentList = tabs.map {
                it.voiceTagName
            }
            binding.voiceCategoryTab.setContentList(contentList)
            binding.voiceCategoryTab.setSelect(0)
        }

        viewModel.itemsLiveData.observeAlive(viewLifecycleOwner) {
            recommendVoiceAdapter.submitList(it)
        }

        viewModel.voicePackagesLiveData.observeAlive(viewLifecycleOwner) {
            recommendIxriLioAdapter.submitList(it)
        }
        // Maps the four recommendation states onto the views. The voice list shows when voices
        // exist, the package title shows when packages exist, and the empty view appears only for
        // NO_DATA.
        viewModel.recommendDataStatus.asLiveData().observeAlive(viewLifecycleOwner) {
            when (it) {
                RecommendDataStatus.HAVE_ALL_DATA -> {
                    binding.recommendVoiceList.visibility = View.VISIBLE
                    binding.recommendIxriLioTitle.visibility = View.VISIBLE
                    binding.noRecommendDataView.visibility = View.GONE
                }
                RecommendDataStatus.NO_DATA -> {
                    binding.recommendVoiceList.visibility = View.GONE
                    binding.recommendIxriLioTitle.visibility = View.GONE
                    binding.noRecommendDataView.visibility = View.VISIBLE
                }
                RecommendDataStatus.NO_VOICE_DATA -> {
                    binding.recommendVoiceList.visibility = View.GONE
                    binding.recommendIxriLioTitle.visibility = View.VISIBLE
                    binding.noRecommendDataView.visibility = View.GONE
                }
                RecommendDataStatus.NOT_VOICE_PACKAGE_DATA -> {
                    binding.recommendVoiceList.visibility = View.VISIBLE
                    binding.recommendIxriLioTitle.visibility = View.GONE
                    binding.noRecommendDataView.visibility = View.GONE
                }
            }
        }

        // Shows the dialog only when no fragment with this tag is already attached, so repeated
        // true emissions do not stack dialogs.
        viewModel.loadingState.subscribe(viewLifecycleOwner) { loading ->
            if (loading && childFragmentManager.findFragmentByTag("VoiceMoreFunctionFragment") == null) {
                VoiceMoreFunctionFragment.showDialog(
                    childFragmentManager,
                    IxriLioViewModel::class.java.name
                )
            }
        }

        // Load-more stays enabled only while more data is reported. Every false emission disables
        // it and shows a toast.
        viewModel.hasMoreData.asLiveData().observeAlive(viewLifecycleOwner) {
            binding.ixriLioSrl.setEnableLoadMore(it)
            if (!it) {
                HelloToast.showTextToastDelayedDefault(app.apm.util.AppUtils2.getString(R.string.cbd))
            }
        }

        // Completion of pull-to-refresh follows the voice-list load result.
        viewModel.voiceLoadResult.subscribe(viewLifecycleOwner) { success ->
            binding.ixriLioSrl.finishRefresh(success)
        }

        // Completion of load-more follows the package load result, matching
        // loadMoreRecommendIxriLioData below.
        viewModel.packageLoadResult.subscribe(viewLifecycleOwner) { success ->
            binding.ixriLioSrl.finishLoadMore(success)
        }

        viewModel.messageData.subscribe(viewLifecycleOwner) { message ->
            if (message.isEmpty()) return@subscribe
            HelloToast.showTextToastDelayedDefault(message)
        }

        // it is the gray-mode flag and is applied to each listed view, both when it is switched on
        // and when it is switched off.
        GrayModeManager.observeGrayModeStatus(viewLifecycleOwner) {
            binding.let { b ->
                    listOf(
                        b.ixriLioTitle, b.ixriLioCollection,
                        b.ixriLioSearch, b.pribeZoSwitch,
                        b.ixriLioTabBanner, b.voiceCategoryTab, b.ixriLioSrlHeader,
                        b.recommendVoiceList, b.recommendIxriLioTitle,
                        b.noRecommendDataView
                    ).forEach { v -> GrayModeManager.setViewGray(v, it) }
            }
        }

        // Pull-to-refresh reloads all recommendations, while load-more only appends package data.
        binding.ixriLioSrl.setOnRefreshListener {
            viewModel.refreshRecommendData()
        }

        binding.ixriLioSrl.setOnLoadMoreListener {
            viewModel.loadMoreRecommendIxriLioData()
        }
    }

    private fun initView() {
        binding.pribeZoSwitch.bindLifecycleOwner(this, "1")

        // MultiTypeListAdapter dispatches on item class, so the voice list renders only
        // VoiceItemData items. The cast matches the binder to the registered type.
        recommendVoiceAdapter = MultiTypeListAdapter<Any>().apply {
            register(VoiceItemData::class.java, RecommendVoiceAdapter(viewModel) as com.drakeet.multitype.ItemViewBinder<VoiceItemData, *>)
        }
        binding.recommendVoiceList.apply {
            adapter = recommendVoiceAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearSpaceItemDecoration(1, RECOMMEND_VOICE_ITEM_SPACING, 0, 0)
            )
        }

        recommendIxriLioAdapter = MultiTypeListAdapter<Any>().apply {
            // The package grid renders only IxriLioData items. Both binders receive the view model
            // so their item actions reach it directly.
            register(IxriLioData::class.java, RecommendIxriLioAdapter(viewModel) as com.drakeet.multitype.ItemViewBinder<IxriLioData, *>)
        }
        binding.recommendIxriLioList.apply {
            adapter = recommendIxriLioAdapter
            layoutManager = GridLayoutManager(context, RECOMMEND_VOICE_PACKAGE_SPAN_COUNT)
            addItemDecoration(
                GridSpaceItemDecoration(
                    RECOMMEND_VOICE_PACKAGE_SPAN_COUNT,
                    RECOMMEND_VOICE_PACKAGE_HORIZONTAL_SPACING,
                    RECOMMEND_VOICE_PACKAGE_VERTICAL_SPACING,
                    false
                )
            )
        }
        // Load-more starts disabled and is turned on only when hasMoreData emits true.
        binding.ixriLioSrl.setEnableLoadMore(false)
        // The search entry is hidden while social features are disabled.
        // eventGetVoiceFilterSocialSwitch applies the same rule again when the switch event
        // arrives.
        binding.ixriLioSearch.setVisibility(
            if (SocialSwitchUtil.isSocialDisabled()) View.GONE else View.VISIBLE
        )
    }

    override fun eventGetVoiceFilterSocialSwitch() {
        binding.ixriLioSearch.setVisibility(
            if (SocialSwitchUtil.isSocialDisabled()) View.GONE else View.VISIBLE
        )
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment. Its listeners are then registered with the
        // global link, activity-config and visitor managers.
        viewModel = ViewModelProviders.of(this).get(IxriLioViewModel::class.java)
        LinkdListenerManager.getInstance().register(viewModel.linkdStateListener)
        CommonActivityConfigManager.getInstance().addListener(viewModel.voiceSyncListener)
        VisitorStateManager.addListener(viewModel.visitorStateListener)
        // Gray-mode state is collected in viewModelScope, so this collection follows the view
        // model's lifetime rather than the view's.
        GrayModeManager.grayModeFlow.collectIn(viewModel.viewModelScope, IxriLioStateCollector(viewModel))

        // Seeds activityConfigList with the configs stored for id 136 before initObserver attaches
        // its observer, so the banner can be built from data already held.
        viewModel.setLiveValue(
            viewModel.activityConfigList,
            CommonActivityConfigManager.getInstance().getActivityConfigs(136)
        )
        viewModel.initIxriLioTabData()
        viewModel.initMoreFunctionData()
    }
}
