/*
 * Hosts a two-page ViewPager with a tab strip: page 0 shows a RalmeRixFragment and page 1 a
 * QuavoRixMyVisitorFragment, both created on first request by the inner adapter and cached in
 * mFragments. onCreate builds the views, then opens page 1 when ProtoHelper reports new visitors.
 * A filter page is inflated from a ViewStub the first time the visitor fragment asks for it. Its
 * submit and close callbacks hide it, and submit passes the chosen flags back to the fragment that
 * opened it. The right-hand text button clears the page-0 fragment, and its visibility always goes
 * through setTvRightVisibility.
 */
package com.draravik.ralmeRix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.ralmeRix.MyVisitorFilterPage;
import com.yy.huanju.ralmeRix.QuavoRixMyVisitorFragment;
import com.yy.huanju.ralmeRix.RalmeRixFragment;
import com.yy.huanju.ralmeRix.mvp.QuavoRixMyVisitorPresenter;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import app.login.dispatch.ProtoHelper;
import app.download2.DeviceUtils;
import app.AppUtils;

/**
 * 房间足迹活动界面
 */
public class RalmeRixActivity extends WhiteStatusBarActivity implements MyVisitorFilterPage
        .FilterAction {
    public static final String CONTENT = "Content";
    public static final String RANK = "Rank";
    public static final String RECORD = "Record";
    public static final String ROOM_RECORD = "Room_Record";
    /**
     * Page indices shared by the adapter, the page listener and setTvRightVisibility; the tab
     * title array is read by the same index, so its order must match.
     */
    private static final int PAGE_MY_VISITOR = 1;

    private static final int PAGE_ME_LOOKED = 0;

    private ImageView mIvBack;

    private PagerSlidingTabStrip mTabStrip;

    private TextView mTvRight;

    private ViewPager mViewPager;

    /**
     * Indexed by page number and filled lazily by MyPagerAdapter.getItem, so each page keeps one
     * fragment instance.
     */
    private Fragment[] mFragments = new Fragment[2];

    /**
     * Null until onShowFilterPage inflates the stub, which is why every user of it checks for null
     * first.
     */
    private MyVisitorFilterPage mMyVisitorFilterPage;

    /**
     * The visitor fragment that last opened the filter page; onSubmit sends the chosen flags to
     * it.
     */
    private QuavoRixMyVisitorFragment mQuavoRixMyVisitorFragment;

    /**
     * Set only through showTvRight, so it stays null until the page-0 fragment registers itself;
     * the click handler and the page listener both guard against that.
     */
    private RalmeRixFragment mRalmeRixFragment;

    private ViewStub mMyVisitorFilterPageVS;

    /**
     * Uses mViewPager and mTvRight, so it must run after initView. With a count of zero or less it
     * stays on the pager's current page; otherwise it moves to page 1 and hides the right text.
     */
    private void checkShowWhichTab() {
        int newVisitorCount = ProtoHelper.getNewVisitorCount();
        if (newVisitorCount > 0) {
            mViewPager.setCurrentItem(1);
            setTvRightVisibility(true);
        }
    }

    private void initMyVisitorFilterPage() {
        mMyVisitorFilterPageVS = ((ViewStub) findViewById(R.id.vs_myvisitor_filter_page));
    }

    /**
     * setViewPager below needs the pager created by initViewPager, and the page listener is
     * registered on the strip rather than on the pager.
     */
    private void initTabStrip() {
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.room_foot_tabs);
        mTabStrip.setShouldExpand(true);
        mTabStrip.setTabPaddingLeftRight(10);
        mTabStrip.setAllCaps(true);
        mTabStrip.setIndicatorHeight(8);
        mTabStrip.setTextColor(AppUtils2.getColor(R.color.gl));
        mTabStrip.setTextSize(16);
        mTabStrip.setDividerColor(0);
        mTabStrip.setIndicatorColor(getResources().getColor(R.color.f3));
        mTabStrip.setUnderlineHeight(2);
        mTabStrip.setUnderlineColor(0);
        mTabStrip.setIndicatorWidth(DeviceUtils.dpToPx(28));
        mTabStrip.setTypeface(null, 0);
        mTabStrip.setViewPager(mViewPager);
        mTabStrip.setSelectedTabTextColor(getResources().getColor(R.color.gl), 0);
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Re-applies the selected text colour to the newly selected position.
                mTabStrip.setSelectedTabTextColor(getResources().getColor(R.color.gl), position);
                // On page 0 the fragment restores its own right-hand menu, but only once it has
                // registered through showTvRight.
                if (position == PAGE_ME_LOOKED) {
                    if (mRalmeRixFragment != null) {
                        mRalmeRixFragment.showActivityMenuRight();
                        AppUtils.reportPageEvent(RalmeRixActivity.this, "0106003", QuavoRixMyVisitorFragment.class, RalmeRixFragment.class.getSimpleName(), null);
                    }
                } else {
                    // On page 1 setTvRightVisibility forces GONE whatever is passed.
                    setTvRightVisibility(true);
                    AppUtils.reportPageEvent(RalmeRixActivity.this, "0106004", RalmeRixFragment.class, QuavoRixMyVisitorFragment.class.getSimpleName(), null);
                }
            }
        });
    }

    private void initTopBar() {
        DefaultRightTopBar topBar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight = (TextView) findViewById(R.id.right_txt);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the page-0 fragment registers itself, a click does nothing.
                if (mRalmeRixFragment == null){
                    return;
                }
                mRalmeRixFragment.clear();
            }
        });
    }

    /**
     * Order matters: initTabStrip hands mViewPager to the tab strip, so initViewPager must run
     * before it.
     */
    private void initView() {
        initTopBar();
        initViewPager();
        initTabStrip();
        initMyVisitorFilterPage();
    }

    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.room_foot_pager);
        // A limit of 2 with only two pages keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // 2 dp converted to pixels for the gap between pages; at a density of 3.0 this gives 6 px.
        int img = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mViewPager.setPageMargin(img);
    }

    /**
     * true means GONE and false means VISIBLE. On the visitor page the text is hidden regardless:
     * showTvRight(f, false) while page 1 is current still yields GONE.
     */
    private void setTvRightVisibility(boolean isInvisible) {
        int visibility = View.GONE;
        if (mViewPager.getCurrentItem() == PAGE_MY_VISITOR) {
            isInvisible = true;
        }
        visibility = isInvisible ? View.GONE : View.VISIBLE;
        mTvRight.setVisibility(visibility);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RalmeRixActivity.class);
        context.startActivity(intent);
    }

    /**
     * A visible filter page is dismissed first; only when none is showing does back fall through
     * to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (mMyVisitorFilterPage != null && mMyVisitorFilterPage.getVisibility() == View.VISIBLE) {
            mMyVisitorFilterPage.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the filter page without applying anything or notifying the visitor fragment.
     */
    @Override
    public void onClose() {
        if (mMyVisitorFilterPage != null) {
            mMyVisitorFilterPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c8);
        initView();

        checkShowWhichTab();
    }

    /**
     * A ViewStub can be inflated only once, so the null check makes later calls reuse the inflated
     * page. Each call then records the requesting fragment, loads its current flags and shows the
     * page.
     */
    public void onShowFilterPage(QuavoRixMyVisitorFragment fragment, QuavoRixMyVisitorPresenter.VisitorReqFlags
            visitorReqFlags) {
        if (mMyVisitorFilterPage == null) {
            ViewStub viewStub = mMyVisitorFilterPageVS;
            mMyVisitorFilterPage = (MyVisitorFilterPage) viewStub.inflate();
            mMyVisitorFilterPage.setIFilterAction(this);
        }
        mQuavoRixMyVisitorFragment = fragment;
        mMyVisitorFilterPage.setMyVisitorFilterItem(visitorReqFlags);
        mMyVisitorFilterPage.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the page, then forwards sort, sex and sourceType to the fragment recorded by
     * onShowFilterPage; if none was recorded, it only hides the page.
     */
    @Override
    public void onSubmit(byte sort, byte sex, byte sourceType) {
        if (mMyVisitorFilterPage != null) {
            mMyVisitorFilterPage.setVisibility(View.GONE);
        }
        if (mQuavoRixMyVisitorFragment != null) {
            mQuavoRixMyVisitorFragment.doFilter(sort, sex, sourceType);
        }
    }

    /**
     * Called by the page-0 fragment to register itself as the target of the right button and to
     * set the button's visibility.
     */
    public void showTvRight(RalmeRixFragment fragment, boolean isInvisible) {
        mRalmeRixFragment = fragment;
        setTvRightVisibility(isInvisible);
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The array length is the page count, so it needs exactly as many entries as getItem
         * handles.
         */
        private String[] TITLES = RalmeRixActivity.this.getResources().getStringArray(R
                .array.ak);

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Each case creates its fragment once, stores it in mFragments and returns the cached
            // instance on later calls.
            switch (position) {
                case PAGE_MY_VISITOR:
                    // 访客
                    if (mFragments[1] == null) {
                        QuavoRixMyVisitorFragment fragment = new QuavoRixMyVisitorFragment();
                        mFragments[1] = fragment;
                    }
                    return mFragments[1];
                case PAGE_ME_LOOKED:
                    // 我看过的
                    if (mFragments[0] == null) {
                        mFragments[0] = new RalmeRixFragment();
                    }
                    return mFragments[0];
                // Positions other than 0 and 1 give null.
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }


}
