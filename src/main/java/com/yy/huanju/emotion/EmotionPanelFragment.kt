/*
 * Shows a dialog panel of emotion packages: a view pager with one page per package, a tab strip
 * with custom icon tabs, and an optional image banner. The view model's pagerBeans drive the pager
 * and tabs. When beans arrive, the observer builds a fresh EmotionPagerAdapter, links the
 * TabLayout to the pager, gives each tab an icon and a new-tag, and restores the last recorded
 * tab. Page selections report a page-show event through ChatUtil, tagged with the invoke source
 * passed to show. Dismissal stores the selected tab back in the view model, and pause and resume
 * stop and start the banner's auto play.
 */
package com.yy.huanju.emotion

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.google.android.material.tabs.TabLayout
import com.yy.huanju.emotion.service.EmotionPackageManager
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.widget.banner.Banner
import com.yy.huanju.widget.banner.setConfig
import com.yy.huanju.widget.compat.CompatViewPager
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment
import dora.voice.changer.R
import app.AppUtils
import app.apm.util.AppUtils2
import app.chatroom.im.RoomModeKt.isModeOne
import app.config3.CommonActivityConfigManager
import app.core.AppState
import app.core.DensityUtils
import app.download2.DeviceUtils
import app.emotion.util.ChatUtil
import app.ui.binding.BannerTabBinding

class EmotionPanelFragment : RoomOrientationAdapterDialogFragment() {

    companion object {
        private const val TAG = "EmotionPanelFragment"

        /**
         * Fixed pixel size given both to every custom tab view and to its parent LinearLayout in
         * registerObserver.
         */
        private val TAB_WIDTH = DensityUtils.dp2px(50f)
        private val TAB_HEIGHT = DensityUtils.dp2px(40f)

        /**
         * Puts the source into the arguments under the key that invokeSource reads back, then
         * shows the panel under TAG. A null manager shows nothing.
         */
        fun show(source: Int, manager: FragmentManager?) {
            if (manager == null) {
                return
            }
            EmotionPanelFragment().apply {
                val arg = Bundle()
                arg.putInt("emotion_invoke_source", source)
                arguments = arg
            }
                .show(manager, TAG)
        }
    }

    /**
     * Set only in onCreateView. Every later use assumes onCreateView has already returned
     * successfully.
     */
    private lateinit var binding: BannerTabBinding

    private val viewModel: EmotionPanelViewModel by lazy {
        AppUtils2.getViewModel(this, EmotionPanelViewModel::class.java)
    }

    /**
     * Read once, on first use. It is -1 only when the fragment has no arguments; a Bundle without
     * the key makes getInt return 0.
     */
    private val invokeSource: Int by lazy {
        arguments?.getInt("emotion_invoke_source") ?: -1
    }

    /**
     * Replaced with a new adapter each time pagerBeans emits.
     */
    private var pagerAdapter: EmotionPagerAdapter? = null

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // nothing to do
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // nothing to do
        }

        // Only selection matters here. Each newly selected page is reported, including a
        // programmatic select of a different tab.
        override fun onPageSelected(position: Int) {
            reportEmotionPageEvent(position)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's layout params are not taken from the dialog
        // container.
        val rootView = inflater.inflate(
            R.layout.hv,
            null,
            false
        )
        val bannerView = ViewBindings.findChildViewById<Banner>(rootView, R.id.banner)
        val dividerView = ViewBindings.findChildViewById<View>(rootView, R.id.divider)
        val emotionViewPagerView = ViewBindings.findChildViewById<CompatViewPager>(rootView, R.id.emotionVP)
        val tabLayoutView = ViewBindings.findChildViewById<TabLayout>(rootView, R.id.tabLayout)
        // All four child views must exist. The binding is assembled by hand, and the root is cast
        // to ConstraintLayout.
        if (bannerView != null && dividerView != null && emotionViewPagerView != null && tabLayoutView != null) {
            val bannerTabBindingRoot = BannerTabBinding(
                rootView as ConstraintLayout,
                bannerView,
                dividerView,
                emotionViewPagerView,
                tabLayoutView
            )
            binding = bannerTabBindingRoot
            return bannerTabBindingRoot.rootView
        } else {
            // the first view that could not be found
            val missingId = when {
                bannerView == null -> R.id.banner
                dividerView == null -> R.id.divider
                emotionViewPagerView == null -> R.id.emotionVP
                else -> R.id.tabLayout
            }
            // The first missing id is taken in the order banner, divider, pager, tab layout. It is
            // turned into its resource name so the exception names the absent view.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observing, so the tab selection restored by the first
        // emission already reaches them.
        initView()
        registerObserver()
    }

    private fun initView() {
        installViewPager()
        installTabLayout()
        installBanner()
    }

    private fun installBanner() {
        // The banner is set up only when the room mode check passes, the top activity is a
        // ChatRoomActivity and the activity config list is non-null and non-empty. Otherwise the
        // banner keeps whatever visibility the layout gives it.
        if (isModeOne()) {
            val topActivity = AppState.getTopActivity()
            if (topActivity is ChatRoomActivity) {
                val activityConfigs =
                    CommonActivityConfigManager.getInstance().getActivityConfigs(143)
                if (activityConfigs == null) {
                    return
                }
                if (activityConfigs.isEmpty()) {
                    return
                }

                val margin = DensityUtils.dp2px(30.0f)
                binding.banner.setBottomLayoutMarginBottom(margin)
                binding.banner.setIndicatorPadding(
                    DensityUtils.dp2px(3.0f),
                    DensityUtils.dp2px(1.5f)
                )
                binding.banner.setCircleIndicatorBg(R.drawable.c8)
                binding.banner.visibility = View.VISIBLE

                // At most three configs become slides. With five configs only the first three
                // show, so a click position always indexes one of those first entries of
                // activityConfigs.
                val imgUrls = activityConfigs.take(3).map { it.mImg }
                val curveRadius = 20f
                binding.banner.setConfig(imgUrls, radius = curveRadius)
                    .setOnBannerListener { position ->
                        val activityConfig = activityConfigs[position]
                        // Opens the link of the tapped slide; the lookup by position relies on the
                        // slides following the list order.
                        AppUtils.openLink(activity, activityConfig?.mLink)
                    }.start()
            }
        }
    }

    private fun installTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Marks the tab's background as selected. If the tab's new-tag is showing, it
                // hides the tag and has the view model clear the new flag at that position, so
                // each tag is cleared once.
                tab?.customView?.let { view ->
                    view.findViewById<View>(R.id.background)?.isSelected = true
                    val newTagView = view.findViewById<View>(R.id.newTag)
                    if (newTagView?.visibility == View.VISIBLE) {
                        newTagView.visibility = View.GONE
                        viewModel.cancelNewAt(tab?.position)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Undoes the selected state set in onTabSelected, so only the current tab's
                // background looks selected.
                tab?.customView?.findViewById<View>(R.id.background)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }
        })
    }

    private fun installViewPager() {
        binding.viewPager.addOnPageChangeListener(onPageChangeListener)
    }


    private fun registerObserver() {
        // Runs on each emission while the view is alive, and each run rebuilds the adapter and
        // tabs from the list. setupWithViewPager recreates the tabs from the adapter, which is why
        // custom views are attached only afterwards.
        viewModel.pagerBeans.observe(viewLifecycleOwner) { beans ->
            pagerAdapter =
                EmotionPagerAdapter(childFragmentManager, invokeSource, beans.map { it.packageId })
            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            beans.forEachIndexed { index, pagerBean ->
                val tabView =
                    LayoutInflater.from(context).inflate(R.layout.p6, null)
                val iconView = tabView?.findViewById<HelloImageView>(R.id.emotionIcon)
                iconView?.setImageUrl(pagerBean.packageLogoUrl)
                val newTagView = tabView.findViewById<ImageView>(R.id.newTag)
                newTagView?.visibility = if (pagerBean.isNew) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                val tab = binding.tabLayout.getTabAt(index)
                tab?.let {
                    val layoutParams = LinearLayout.LayoutParams(TAB_WIDTH, TAB_HEIGHT)
                    tabView.layoutParams = layoutParams
                    it.setCustomView(tabView)
                }
                // The custom view's parent is the tab's own container. It is resized to the same
                // fixed size and centred vertically in the strip.
                val linerLayout = binding.tabLayout.getTabAt(index)?.customView?.parent as? LinearLayout
                linerLayout?.let {
                    val layoutParams = LinearLayout.LayoutParams(TAB_WIDTH, TAB_HEIGHT)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    it.layoutParams = layoutParams
                }
            }
            // Restores the last recorded tab. getTabAt returns null for an out-of-range index,
            // which leaves the default selection in place.
            val targetTab = binding.tabLayout.getTabAt(viewModel.lastRecordPos)
            targetTab?.select()
            // 不调onPageSelected就不会触发上报，手动上报
            if (viewModel.lastRecordPos == 0) {
                reportEmotionPageEvent(0)
            }
        }
    }

    private fun reportEmotionPageEvent(pos: Int) {
        // Maps the position to a package id in the current beans, then finds the matching entry in
        // the package manager's list. With ids [7, 9] and pos 1, id 9 is looked up. With pos 2,
        // getOrNull gives null, no entry matches and nothing is reported.
        val packageIdList = viewModel.pagerBeans.value?.map { it.packageId } ?: emptyList()
        val emotionInfo =
            EmotionPackageManager.getEmotionPkgList().firstOrNull { it.pkgId == packageIdList.getOrNull(pos) }
        if (packageIdList.isNotEmpty() && pos in packageIdList.indices && emotionInfo != null) {
            ChatUtil.reportEmotionPageShow(
                emotionInfo,
                ChatUtil.getPkgReportType(emotionInfo),
                ChatUtil.getPkgReportStatus(emotionInfo),
                invokeSource
            )
            // Some packages get a second, extra page-show report with the same source.
            if (ChatUtil.needExtraReport(emotionInfo)) {
                ChatUtil.reportExtraPageShow(emotionInfo, invokeSource)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saves the selected tab so the next panel opens on it through lastRecordPos.
        // selectedTabPosition is -1 when no tab is selected.
        viewModel.updateLastVisitedEmotionAt(binding.tabLayout.selectedTabPosition)

        binding.banner.releaseBanner()
    }

    override fun getLandScapeWidth(): Int {
        // In landscape the dialog is as wide as the shorter side of the screen.
        return DeviceUtils.getScreenMinSide()
    }

    override fun onPause() {
        super.onPause()
        // Auto play runs only while the panel is resumed; onResume starts it again.
        binding.banner.stopAutoPlay()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.startAutoPlay()
    }

    override fun onStart() {
        super.onStart()
        // Replaces the window background each time the dialog starts.
        dialog?.window?.setBackgroundDrawable(AppUtils2.getDrawable2(R.drawable.aj8))
    }


    /**
     * Creates one EmotionFragment per package id. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page is resumed, and the other pages stay started.
     */
    class EmotionPagerAdapter(
        fm: FragmentManager,
        private val source: Int,
        private val packageList: List<Int>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * One slot per page, sized from the package list when the adapter is built.
         */
        private val fragmentCacheList = arrayOfNulls<Fragment>(packageList.size)

        override fun getCount(): Int {
            return packageList.size
        }

        override fun getItem(position: Int): Fragment {
            return EmotionFragment.newInstance(packageList[position], source)
        }

        override fun getItemId(position: Int): Long {
            // The item id is the package id, so FragmentPagerAdapter tags and reuses fragments by
            // package rather than by position. Duplicate ids would therefore share one fragment.
            return packageList[position].toLong()
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            // Stores whatever super returns, either a new fragment or one reused from the fragment
            // manager.
            fragmentCacheList[position] = fragment
            return fragment
        }

    }

}
