/*
 * Shows two game tabs in a ViewPager with a sliding tab strip: index 0 is the game list and index
 * 1 is the game messages. onCreate calls initViews, which creates both fragments and the adapter,
 * before handleIntent passes the intent extras to the list fragment; the reverse order would
 * dereference a null entry. Switching tabs recolors the selected tab and reports the switch. The
 * red dot on the messages tab follows the unread game-message count from config.
 */
package com.draravik.gamelab.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.gamelab.view.fragment.GameListFragment;
import com.yy.huanju.gamelab.view.fragment.GameMessageFragment;
import com.yy.huanju.mainpage.MainPageMoreFunctionFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

import app.share.contacts.ShareManager;
import app.core.DensityUtils;
import main.app.core.config.AppConfigUtil;
import app.navigation.page.PageNameRegistry;

import app.livestats.StatReporter;

public class GameDetailActivity extends BaseActivity  implements View.OnClickListener {

    public static final String JUMP_FROM = "jump_from";
    public static final String FROM_DEEPLINK = "from_deeplink";
    public static final String OPEN_GAME_MATCH_OPTION = "open_game_match_option";
    private static final String TAG = "game-labGameDetailActivity";

    /**
     * Fixed two-slot array that the pager adapter serves from; slot 0 holds the list and slot 1
     * the messages.
     */
    private BaseFragment[] mFragments = new BaseFragment[2];

    private PagerSlidingTabStrip mTabStrip;

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are also forwarded to ShareManager so it can complete share flows.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        initViews();
        handleIntent();
    }

    private void handleIntent() {
        mFragments[0].setArguments(getIntent().getExtras());
    }

    private void initViews() {
        AbsTopBar topBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        topBar.setShowMainContentChild(false);
        topBar.setShowConnectionEnabled(true);

        findViewById(R.id.iv_back).setOnClickListener(this);
        ViewPager vpGame = (ViewPager) findViewById(R.id.vp_game);
        mFragments[0] = new GameListFragment();
        mFragments[1] = new GameMessageFragment();
        vpGame.setAdapter(new GamePagerAdapter(getSupportFragmentManager()));

        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.v_sliding_tab);
        mTabStrip.setTextSize(16);
        mTabStrip.setIndicatorMarginTop(DensityUtils.dpToPx(6));
        mTabStrip.setIndicatorWidth(DensityUtils.dpToPx(21));
        mTabStrip.setViewPager(vpGame);
        mTabStrip.setSelectedTabColorRes(R.color.game_tab_selected_color, 0);
        mTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int index) {
                mTabStrip.setSelectedTabColorRes(R.color.game_tab_selected_color, index);
                // Each switch is reported with the page id of the tab being left as the source:
                // selecting the list reports from the messages fragment, and selecting messages
                // reports from the list.
                if (index == 0) {
                    StatReporter.reportEvent("0105024", PageNameRegistry.buildReportParams(mFragments[1].getPageId(), GameMessageFragment.class, GameListFragment.class.getSimpleName(), null));
                } else if (index == 1) {
                    StatReporter.reportEvent("0105007", PageNameRegistry.buildReportParams(mFragments[0].getPageId(), GameListFragment.class, GameMessageFragment.class.getSimpleName(), null));
                }
            }
        });

        updateRedStar();
    }

    /**
     * Public so it can be called again to refresh; it does nothing before initViews has set
     * mTabStrip. A count of 3 shows the dot on tab 1 (0 is View.VISIBLE), and a count of 0 hides
     * it (8 is View.GONE).
     */
    public void updateRedStar() {
        if (mTabStrip == null) return;

        int isVisible = AppConfigUtil.getUnreadGameMessageCount(getApplicationContext());
        if (isVisible > 0) {
            mTabStrip.setTabRedPointVisibility(1, 0);
        } else {
            mTabStrip.setTabRedPointVisibility(1, 8);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the messages fragment's countdown timer after the base teardown.
        if (mFragments != null && mFragments[1] != null && mFragments[1] instanceof GameMessageFragment) {
            ((GameMessageFragment)mFragments[1]).releaseCountDownTimer();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled: it reports leaving for the more-functions page, then
        // finishes.
        switch (v.getId()) {
            case R.id.iv_back:
                StatReporter.reportEvent("0105006", PageNameRegistry.buildReportParams(mFragments[0].getPageId(), mFragments[0].getClass(), MainPageMoreFunctionFragment.class.getSimpleName(), null));
                finish();
                break;
        }
    }

    /**
     * The page count comes from the title array while each position indexes mFragments, so the
     * array and mFragments must have the same length.
     */
    public class GamePagerAdapter extends FragmentPagerAdapter {

        private final String[] TITLES;

        public GamePagerAdapter(FragmentManager fm) {
            super(fm);
            TITLES = getResources().getStringArray(R.array.game_tab_titles);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override public CharSequence getPageTitle(int position) {
            // Out-of-range positions return no title.
            if (position < 0 || position >= TITLES.length) {
                return null;
            }
            return TITLES[position];
        }
    }
}
