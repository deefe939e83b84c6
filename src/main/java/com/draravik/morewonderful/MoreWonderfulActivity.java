/*
 * Activity that shows a tab strip over a ViewPager, with one MoreWonderfulFragment per channel
 * item. onCreate runs its steps in a fixed order: handleIntent makes sure mChannelItems is a list,
 * initView binds the views, initData styles the tabs and builds the pager from the current list,
 * and tryToGetServerData requests channels only while none are held. A server response, a link
 * connection state of 2, and a returned channel list in onActivityResult each replace
 * mChannelItems and can rebuild the fragments through updateViewPageData. mCurPage is shared state
 * for the selected page; it is clamped by fixPageIndex and used for reporting, tab styling and the
 * selected pager item.
 */
package com.draravik.morewonderful;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.draravik.morewonderful.sort.AllTabsActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.morewonderful.MoreWonderfulFragment;
import com.yy.huanju.morewonderful.MoreWonderfulPageAdapter;
import com.yy.huanju.morewonderful.pcs.SChannelItem;
import com.yy.huanju.morewonderful.sort.ChannelItem;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.AppUtils;
import app.wonderful.pcs.ChannelListManager;
import app.wonderful.pcs.GetCustomChannelListAck;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.media.transfer.DiscoveryTracker;
import app.threading.SdkHelper;
import app.search.aidl.SearchDiscoveryHolder;
import app.bridge.FlutterRouter;
import app.report.LoggerHolder;
import net.renvatec.listener.LinkdConnListener;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Shows the channel tabs, each backed by a {@link MoreWonderfulFragment}.
 */
public class MoreWonderfulActivity extends BaseActivity implements LinkdConnListener {
    /**
     * Key under which reportCurrentPage puts the selected channel's name.
     */
    public final static String KEYWORD = "keyword";
    public final static String INTERESTED_KEYWORD = "interested_keyword";
    /**
     * Report key holding the selected page index as a string.
     */
    private static final String RANK = "rank";
    private static final String PAGE = "page";
    /**
     * Intent extra written by start and read in handleIntent.
     */
    private static final String IS_FIRST = "is_first";

    private PagerSlidingTabStrip mTabs;
    private ViewPager mViewPager;

    /**
     * Same list instance is handed to the adapter; updateFragmentData clears and refills it in
     * place rather than replacing it.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private MoreWonderfulPageAdapter mPageAdapter;
    private int mTextSizeSp;
    private int mIndicatorColor;
    /**
     * Index of the selected page; it must be a valid index into mChannelItems whenever it is used
     * to report or to read an item.
     */
    private int mCurPage = 0;

    /**
     * Null until handleIntent runs, then replaced as a whole list on each update rather than
     * edited.
     */
    private ArrayList<ChannelItem> mChannelItems;
    private static final String TAG = MoreWonderfulActivity.class.getSimpleName();
    private ImageView mIvMore;
    private ImageView mIvBack;
    private ImageView mIvSearch;
    private ImageView mIvMask;

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Registered here and removed in onDestroy, so connection callbacks can trigger a refetch
        // only while the activity is alive.
        SdkHelper.registerListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bj);
        // handleIntent must come before initData so ChannelItem.getTitles gets a list, and
        // initView before initData because the tab and pager fields are set there.
        handleIntent();
        initView();
        initData();
        tryToGetServerData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Only connection state 2 triggers a retry; because tryToGetServerData skips the request
        // once channels are loaded, repeated notifications do not refetch.
        if (stat == 2) {
            tryToGetServerData();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int oldMediaType, byte[] newCookie) {
    }

    private void tryToGetServerData() {
        if (AppUtils.size(mChannelItems) == 0) {
            getCustomChannelList();
        }
    }

    private void getCustomChannelList() {
        ChannelListManager.getInstance().requestCustomChannelList(new RequestUICallback<GetCustomChannelListAck>() {
            @Override
            public void onUITimeout() {
                // Callbacks can arrive after the activity is finishing, so they return early
                // without touching views or showing a toast.
                if (isFinishedOrFinishing()) {
                    return;
                }
                Logger.warn(TAG, "onUITimeout: getCustomChannelList");
                HelloToast.showResToastShort(R.string.buf);
            }

            @Override
            public void onUIResponse(GetCustomChannelListAck res) {
                if (isFinishedOrFinishing()) {
                    return;
                }
                Logger.info(TAG, "onUIResponse: pcs_getCustomChannelListACK=" + res);
                // Replacing a null ack lets the resCode check read a field instead of throwing;
                // only code 200 changes any state.
                if (res == null) {
                    res = new GetCustomChannelListAck();
                }

                if (res.resCode == 200) {
                    List<SChannelItem> channelItems = res.channelList;
                    mChannelItems = (ArrayList<ChannelItem>) ChannelItem.convertToChannelItems(channelItems);
                    // This runs before the pager is rebuilt; mCurPage is clamped to the new list
                    // first, and nothing is reported when the list is empty.
                    mCurPage = fixPageIndex(mChannelItems, mCurPage);
                    if (AppUtils.size(mChannelItems) > 0) {
                        reportCurrentPage(mCurPage);
                    }
                    updateViewPageData();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request/result pair 100/1000 is handled, and only when the result carries a
        // "channelItems" extra.
        if (requestCode == 100 && resultCode == 1000) {
            if (data == null || !data.hasExtra("channelItems")) {
                return;
            }
            mCurPage = mViewPager.getCurrentItem();
            List<ChannelItem> channelItems = data.getParcelableArrayListExtra("channelItems");
            if (data.hasExtra("page")) {
                mCurPage = fixPageIndex(channelItems, data.getIntExtra("page", mCurPage));
            } else {
                // Without a "page" extra, the previously selected item is taken from the old
                // mChannelItems and its position is found in the new list; this must happen before
                // mChannelItems is replaced below.
                mCurPage = ChannelItem.indexOf(mChannelItems.get(mCurPage), channelItems);
            }

            boolean channelChange = data.getBooleanExtra("SORT_CHANGE", false);

            ArrayList<ChannelItem> newItems = (ArrayList<ChannelItem>) channelItems;
            mChannelItems = newItems;

            // A "SORT_CHANGE" flag rebuilds all fragments; otherwise the pages are kept and only
            // the selected tab and page are moved.
            if (channelChange) {
                updateViewPageData();
            } else {
                setTabTextStyle(mCurPage);
                mViewPager.setCurrentItem(mCurPage);
            }
        }
    }

    /**
     * Returns page when it is a valid index, otherwise 0. With 5 items MAX_PAGE is 4, so page 4
     * stays 4 while 5 or -1 become 0. With an empty list MAX_PAGE is -1 and every page maps to 0.
     */
    private int fixPageIndex(List<ChannelItem> channelItems, int page) {
        int MAX_PAGE = AppUtils.size(channelItems) - 1;
        if (page < 0 || page > MAX_PAGE) {
            return 0;
        } else {
            return page;
        }

    }

    private void initData() {
        initTabStyle();
        initViewPager();
    }

    private void initTabStyle() {
        mTabs.setDividerColor(ContextCompat.getColor(getContext(), R.color.c8));
        mTabs.setTextColor(ContextCompat.getColor(getContext(), R.color.cm));
        mTabs.setDividerColor(0);
        mTabs.setTabPaddingLeftRight(DeviceUtils.systemDpToPx(15));
        mTabs.setShouldExpand(false);
        mTabs.setAllCaps(true);
        mTabs.setUnderLineMode(2);
        mTabs.setIndicatorHeight(DeviceUtils.systemDpToPx(3));
        // The indicator color and the text size below are stored because setTabTextStyle reuses
        // them each time a tab is selected.
        mIndicatorColor = ContextCompat.getColor(getContext(), R.color.dj);
        mTabs.setIndicatorColor(mIndicatorColor);
        mTextSizeSp = 14;
        mTabs.setTextSize(mTextSizeSp);
    }

    private void initView() {
        initTopBar();
        mTabs = (PagerSlidingTabStrip) findViewById(R.id.index_tabs);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mIvMore = (ImageView) findViewById(R.id.iv_more);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSearch = (ImageView) findViewById(R.id.iv_search);
        mIvMask = (ImageView) findViewById(R.id.iv_mask);
        // Reports the click and opens AllTabsActivity with the current channel list.
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = AllTabsActivity.class.getSimpleName();
                AppUtils.reportPageEvent(MoreWonderfulActivity.this,"0102028", MoreWonderfulActivity.class, name, null);
                AllTabsActivity.startActivityFoeResult(MoreWonderfulActivity.this, mChannelItems);
            }
        });
        mIvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = DiscoveryTracker.class.getSimpleName();
                    String tag = DiscoveryTracker.class.getSimpleName();
                    getContext();
                    SearchDiscoveryHolder holder = SearchDiscoveryHolder.INSTANCE;
                    // When no discovery info is available, the search page gets a null word and id
                    // 0.
                    HelloSearchDiscoveryInfo info = SearchDiscoveryHolder.currentDiscovery();

                    Bundle arguments = new Bundle();
                    arguments.putString("search_discovery_word", (info == null) ? null : info.getSearchWord());
                    arguments.putLong("search_discovery_id", (info == null) ? 0 : info.getId());
                    arguments.putString("search_key_word", "");
                    arguments.putString("search_type", "2");
                    arguments.putInt("open_source", -1);
                    // Opens the search page through the Flutter router with search type "2" and
                    // open source -1; the discovery and the click are logged and reported
                    // afterwards.
                    FlutterRouter.INSTANCE.openPage("flutter://page/search", arguments);

                    {
                        String result = "discovery:" + info + '}';
                        LoggerHolder.info(tag, (result != null) ? result : "", null);
                    }

                AppUtils.reportPageEvent(MoreWonderfulActivity.this,"0102005", MoreWonderfulActivity.class, name, null);
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back button simply closes the activity.
                finish();
            }
        });
    }

    private void initTopBar() {
        DefaultRightTopBar topBar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);
    }

    /**
     * Called once from onCreate, usually with the empty list from handleIntent, so the first
     * adapter may hold no fragments; later data goes through updateViewPageData, which reuses this
     * adapter and these listeners.
     */
    private void initViewPager() {
        String[] titles = ChannelItem.getTitles(mChannelItems);
        updateFragmentData(titles);

        mPageAdapter = new MoreWonderfulPageAdapter(getSupportFragmentManager(), titles);
        mPageAdapter.setFragments(mFragments);

        // Keeps one page on each side of the current one alive in the pager.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mPageAdapter);
        mTabs.setOnTabSingleTapListener(new PagerSlidingTabStrip.OnTabSingleTapListener() {
            @Override
            public boolean onTabSingleTap(int position) {
                setTabTextStyle(position);
                handleIvMask(position);
                return true;
            }
        });
        mTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The notification is sent before mCurPage is overwritten, so the old position it
                // receives is the page that was selected.
                notifySubFramentTabChanged(mCurPage, position);
                mCurPage = position;

                reportCurrentPage(position);
                setTabTextStyle(position);
                handleIvMask(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 2 dp is converted to pixels with the screen density; at density 3.0 the margin is 6 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources()
                .getDisplayMetrics());
        mViewPager.setPageMargin(margin);
        mTabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mCurPage);
        setTabTextStyle(mCurPage);
    }

    /**
     * The change is forwarded only through the first fragment, which receives the whole fragment
     * list with both positions; with no fragments nothing happens.
     */
    private void notifySubFramentTabChanged(int oldPosition, int newPosition) {
        if (mFragments != null && mFragments.size() > 0) {
            BaseFragment topFragmentNotBeAttachedNow = mFragments.get(0);
            if (topFragmentNotBeAttachedNow != null) {
                topFragmentNotBeAttachedNow.notifySubFramentTabChanged(mFragments, oldPosition,
                        newPosition);
            }
        }
    }

    /**
     * position must be a valid index into mChannelItems, otherwise get throws.
     */
    private void reportCurrentPage(int position) {
        HashMap<String, String> report = new HashMap<>();
        report.put(KEYWORD, mChannelItems.get(position).name);
        report.put(RANK, String.valueOf(position));

        MoreWonderfulActivity contextTemp = MoreWonderfulActivity.this;
        AppUtils.reportPageEvent(contextTemp, "0102027",MoreWonderfulActivity.class, MoreWonderfulActivity.class.getSimpleName(), report);
    }

    private void handleIvMask(int position) {
        // Mask is hidden only on the last tab; with 4 channels, position 3 hides it and positions
        // 0 to 2 show it.
        if (position == AppUtils.size(mChannelItems) - 1) {
            mIvMask.setVisibility(View.INVISIBLE);
        } else {
            mIvMask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the fragments, pushes the new titles and fragments into the existing adapter,
     * rebinds the tab strip, and notifies the fragments with -1 as the old position.
     */
    private void updateViewPageData() {
        String[] titles = ChannelItem.getTitles(mChannelItems);
        updateFragmentData(titles);
        mPageAdapter.setTitles(titles);
        mPageAdapter.setFragments(mFragments);
        mPageAdapter.notifyDataSetChanged();

        mTabs.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mCurPage, true);
        notifySubFramentTabChanged(-1, mCurPage);

        // The listener removes itself on its first call, so the page is reselected and the tab
        // restyled once, after the tab strip has laid out its new tabs.
        mTabs.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTabs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mViewPager.setCurrentItem(mCurPage, true);
                setTabTextStyle(mCurPage);
            }
        });
    }

    /**
     * Creates one fragment per title, each given its index and title, so the fragment and title
     * lists always have the same length.
     */
    private void updateFragmentData(String[] titles) {
        if (mFragments != null) {
            mFragments.clear();
            for (int i = 0; i < titles.length; i++) {
                MoreWonderfulFragment fragment = MoreWonderfulFragment.newInstance(i, titles[i]);
                mFragments.add(fragment);
            }
        }


    }

    private void handleIntent() {

        // On a first launch, the full channel list screen is opened at once with no items.
        if (getIntent().getBooleanExtra(IS_FIRST, false)) {
            AllTabsActivity.startActivityFoeResult(MoreWonderfulActivity.this, null);

        }
        // Ensures later calls such as getTitles and size work on a list even before any data
        // arrives.
        if (mChannelItems == null) {
            mChannelItems = new ArrayList<ChannelItem>();
        }

    }

    private void setTabTextStyle(int curPosition) {
        // Applies the stored text size, the strip's own text color and the indicator color to the
        // selected tab.
        mTabs.setSelectedTabStyle(mTextSizeSp, mTabs.textColor, mIndicatorColor, curPosition);
    }

    /**
     * Entry point for other screens; isFirst is passed under IS_FIRST and decides whether
     * handleIntent opens AllTabsActivity.
     */
    public static void start(Context context, boolean isFirst) {
        Intent intent = new Intent(context, MoreWonderfulActivity.class);
        intent.putExtra(IS_FIRST, isFirst);
        context.startActivity(intent);
    }
}
