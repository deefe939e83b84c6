/*
 * Hosts a three-tab pager of car, avatar box and bubble pages in one of two modes: mall
 * (activityType 0) shows the online fragments and backpack (activityType 1) shows the Mine
 * fragments. onCreate must run init before initView, because the top bar texts, the child
 * fragments and the starting tab all depend on the intent extras that init copies into fields. The
 * pager adapter creates each child fragment on demand and caches it in the fragments array, which
 * the EventBus handler later reads to refresh a backpack page. report marks a page view and sends
 * a stat event on creation, on each tab change and when the user switches modes from the top bar.
 */
package com.draravik.syvinex.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.syvinex.avatar.view.AvatarBoxMineFragment;
import com.yy.huanju.syvinex.avatar.view.AvatarBoxOnlineFragment;
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment;
import com.yy.huanju.syvinex.bubble.view.BubbleMineFragment;
import com.yy.huanju.syvinex.bubble.view.BubbleOnlineFragment;
import com.yy.huanju.syvinex.car.view.CarBoardMineFragment;
import com.yy.huanju.syvinex.car.view.CarBoardOnLineFragment;
import com.yy.huanju.mainpage.adapter.MainPagerAdapter;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;
import com.yy.huanju.widget.topbar.MultiTopBar;

import dora.voice.changer.R;

import avatarbox.model.AvatarIdHolder;
import q.y.a.roomstat.ViewPageTracker;
import app.download2.DeviceUtils;
import app.outline.Outlines;
import app.apm.util.AppUtils2;
import service.plugin.Plugin;
import app.livestats.StatisManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SyviNexActivity extends BaseActivity<Plugin> {
    private static final int PAGER_COUNT = 3;
    /**
     * activityType holds one of these two values, though the code mostly compares it with the
     * literals 0 and 1 directly.
     */
    public static final int TYPE_BACKPACK = 1;
    public static final int TYPE_MALL = 0;
    private int activityType;
    private int carGiveUid;
    /**
     * Passed only to the mall car page, under key_send_to_uid; it is 0 when the extra is absent.
     */
    private boolean fromDeepLink;
    /**
     * Starts from the intent and is overwritten in onPageSelected, so report and the mode switch
     * use the tab last selected.
     */
    private int tabIndex;
    public static final Companion Companion = new Companion();
    private static final String TAG = "SyviNexActivity";
    /**
     * When false the top bar hides its right-hand switch text; the switch itself starts the new
     * page with false, so the reopened page offers no switch back.
     */
    private boolean showSubtitle = true;
    /**
     * Cache indexed by tab position; a slot stays null until the adapter first asks for that page.
     */
    private final BaseFragment[] fragments = new BaseFragment[3];
    public static final String KEY_ACTIVITY_TYPE = "key_activity_type";
    public static final String KEY_TAB_INDEX = "key_tab_index";
    public static final String KEY_SHOW_SUBTITLE = "key_show_subtitle";
    public static final String KEY_FROM_DEEPLINK = "key_from_deeplink";
    public static final String KEY_CAR_GIVE_UID = "key_car_give_uid";
    /**
     * Read only by startWithBundle to choose between startActivity and startActivityForResult; it
     * is not copied into the intent.
     */
    public static final String KEY_REQ_CODE = "key_req_code";

    /**
     * Tab positions shared by getChildFragment, the fragments array and the avatarId values
     * handled in onMessageEventPost.
     */
    public static final int CAR_INDEX = 0;
    public static final int AVATAR_BOX_INDEX = 1;
    public static final int BUBBLE_INDEX = 2;

    /**
     * Tab titles come from a string array resource, and pages come from the activity's fragment
     * cache.
     */
    public final class SyviNexPagerAdapter extends MainPagerAdapter {
        public SyviNexPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            String[] stringArray = SyviNexActivity.this.getResources().getStringArray(R.array.j);
            setTitles(stringArray);
        }

        @Override
        public Fragment getItem(int index) {
            // The first request for a position creates the fragment for the current mode and
            // stores it, so later calls and the event handler reuse the same instance.
            if (SyviNexActivity.this.getFragments()[index] == null) {
                SyviNexActivity syviNexActivity = SyviNexActivity.this;
                syviNexActivity.getFragments()[index] = syviNexActivity.getChildFragment(index);
            }
            BaseFragment baseFragment = SyviNexActivity.this.getFragments()[index];
            if (baseFragment == null) {
                baseFragment = SyviNexActivity.this.getChildFragment(index);
            }
            return baseFragment;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Activity activity) {
            activity.startActivity(new Intent(activity, SyviNexActivity.class));
        }

        /**
         * Copies each known key from bundle into the intent with the same defaults init uses. A
         * nonzero KEY_REQ_CODE, for example 5, starts the page with startActivityForResult(intent,
         * 5); an absent key reads as 0 and gives a plain startActivity.
         */
        public final void startWithBundle(Activity activity, Bundle bundle) {
            Intent intent = new Intent(activity, SyviNexActivity.class);
            intent.putExtra(SyviNexActivity.KEY_ACTIVITY_TYPE, bundle.getInt(SyviNexActivity.KEY_ACTIVITY_TYPE, 0));
            intent.putExtra(SyviNexActivity.KEY_TAB_INDEX, bundle.getInt(SyviNexActivity.KEY_TAB_INDEX, 0));
            intent.putExtra(SyviNexActivity.KEY_SHOW_SUBTITLE, bundle.getBoolean(SyviNexActivity.KEY_SHOW_SUBTITLE, true));
            intent.putExtra(SyviNexActivity.KEY_FROM_DEEPLINK, bundle.getBoolean(SyviNexActivity.KEY_FROM_DEEPLINK, false));
            intent.putExtra(SyviNexActivity.KEY_CAR_GIVE_UID, bundle.getInt(SyviNexActivity.KEY_CAR_GIVE_UID, 0));
            if (bundle.getInt(SyviNexActivity.KEY_REQ_CODE) != 0) {
                activity.startActivityForResult(intent, bundle.getInt(SyviNexActivity.KEY_REQ_CODE));
            } else {
                activity.startActivity(intent);
            }
        }
    }

    public static final void startActivity(Activity activity) {
        Companion.start(activity);
    }

    public static final void startActivity(Activity activity, Bundle bundle) {
        Companion.startWithBundle(activity, bundle);
    }

    /**
     * The defaults here match startWithBundle, so a page opened through start(), with no extras,
     * runs in mall mode on tab 0 with the switch text shown and a carGiveUid of 0.
     */
    private final void init() {
        this.activityType = getIntent().getIntExtra(KEY_ACTIVITY_TYPE, 0);
        this.tabIndex = getIntent().getIntExtra(KEY_TAB_INDEX, 0);
        this.showSubtitle = getIntent().getBooleanExtra(KEY_SHOW_SUBTITLE, true);
        this.fromDeepLink = getIntent().getBooleanExtra(KEY_FROM_DEEPLINK, false);
        this.carGiveUid = getIntent().getIntExtra(KEY_CAR_GIVE_UID, 0);
        // Only the backpack page listens for refresh events.
        if (this.activityType == 1) {
            // onDestroy unregisters it, checking registration first because mall pages never
            // register.
            EventBus.getDefault().register(this);
        }
    }

    private final void initView() {
        MultiTopBar multiTopBar = (MultiTopBar) findViewById(com.yy.huanju.R.id.syviNexTopBar);
        if (multiTopBar != null) {
            // Mall mode gets a1s as title and a1r as right text, backpack the reverse, so the
            // right text is the other mode's title, matching where a click leads.
            multiTopBar.setTitle((this.activityType == 0 ? 1 : 0) != 0 ? R.string.a1s : R.string.a1r);
            multiTopBar.setTitleColor(-1);
            multiTopBar.applyTitleStyle();
            multiTopBar.setTitleSize(16);
            if (this.showSubtitle) {
                multiTopBar.setRightLayoutVisibility(0);
                multiTopBar.setRightText(this.activityType == TYPE_MALL ? R.string.a1r : R.string.a1s);
                multiTopBar.setRightTextColor(-1);
                multiTopBar.setRightTextSize(14);
                final SyviNexActivity syviNexActivity = this;
                multiTopBar.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        SyviNexActivity.onRightTextClick(syviNexActivity, view);
                    }
                });
            } else {
                multiTopBar.setRightLayoutVisibility(4);
            }
            multiTopBar.setBackgroundColor(AppUtils2.getColor(R.color.rr));
            multiTopBar.setCompoundDrawablesForBack(R.drawable.b79);
            multiTopBar.setShowConnectionEnabled(true);
        }
        ViewPager syviNexPager = (CompatViewPager) findViewById(com.yy.huanju.R.id.syviNexPager);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        syviNexPager.setAdapter(new SyviNexPagerAdapter(supportFragmentManager));
        // With three pages, a limit of 3 lets the pager keep all of them loaded, so each tab's
        // fragment stays cached for the event handler.
        syviNexPager.setOffscreenPageLimit(3);
        // Set before the page-change listener is attached below, so the initial tab does not
        // trigger report through it; onCreate reports it instead.
        syviNexPager.setCurrentItem(this.tabIndex);
        final PagerSlidingTabStrip tabStrip2 = (PagerSlidingTabStrip) findViewById(com.yy.huanju.R.id.syviNexTab);
        tabStrip2.setTabMargin(DeviceUtils.systemDpToPx(4));
        tabStrip2.setTabPaddingLeftRight(DeviceUtils.systemDpToPx(12));
        tabStrip2.setTextColor(AppUtils2.getColor(R.color.fy));
        tabStrip2.setTextSize(14);
        tabStrip2.setOnlySelectedTabTypeBold(true);
        tabStrip2.setIndicatorColor(0);
        tabStrip2.setIndicatorWidth(0);
        tabStrip2.setIndicatorHeight(0);
        tabStrip2.setUnderlineColor(R.color.ru);
        tabStrip2.setUnderlineHeight(0);
        tabStrip2.setUnderLineMode(2);
        tabStrip2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // tabIndex is updated first because report reads it to pick the page id and
                // action.
                SyviNexActivity.this.tabIndex = position;
                PagerSlidingTabStrip pagerSlidingTabStrip = tabStrip2;
                pagerSlidingTabStrip.selectedTabBackgroundRes = R.drawable.f5;
                pagerSlidingTabStrip.setSelectedTabTextColor(pagerSlidingTabStrip.getResources().getColor(R.color.uw), position);
                SyviNexActivity.this.report(null);
            }
        });
        tabStrip2.setViewPager((CompatViewPager) findViewById(com.yy.huanju.R.id.syviNexPager));
        // The listener only styles later selections, so the starting tab's highlight is applied
        // here by hand.
        tabStrip2.selectedTabBackgroundRes = R.drawable.f5;
        tabStrip2.setSelectedTabTextColor(tabStrip2.getResources().getColor(R.color.uw), this.tabIndex);
    }

    // Reopens the page in the other mode (mall or backpack) on the same tab.
    private static final void onRightTextClick(SyviNexActivity syviNexActivity, View view) {
        // The new page gets the flipped type, the same tab and subtitle false; this method does
        // not finish the current page, and the report sends action 7 when leaving mall mode and 8
        // when leaving backpack mode.
        Companion companion = Companion;
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ACTIVITY_TYPE, syviNexActivity.activityType != 0 ? 0 : 1);
        bundle.putInt(KEY_TAB_INDEX, syviNexActivity.tabIndex);
        bundle.putBoolean(KEY_SHOW_SUBTITLE, false);
        companion.startWithBundle(syviNexActivity, bundle);
        syviNexActivity.report(Integer.valueOf(syviNexActivity.activityType == 0 ? 7 : 8));
    }

    // Without an explicit action, the action is derived from the current mode and tab.
    private final void report(Integer explicitAction) {
        // An explicit action skips page marking and only sends the stat event. Otherwise mall tabs
        // 0, 1 and any other map to actions 1, 2 and 3, and backpack tabs to 4, 5 and 6; for
        // example backpack on tab 2 marks T3074 and sends action 6.
        String pageId;
        int action = 1;
        if (explicitAction != null) {
            action = explicitAction.intValue();
        } else if (this.activityType == 0) {
            int currentTab = this.tabIndex;
            if (currentTab == 0) {
                pageId = "T3069";
            } else if (currentTab != 1) {
                pageId = "T3071";
                action = 3;
            } else {
                pageId = "T3070";
                action = 2;
            }
            ViewPageTracker.getInstance().markViewPage(pageId);
        } else {
            int currentTab = this.tabIndex;
            if (currentTab == 0) {
                pageId = "T3072";
                action = 4;
            } else if (currentTab != 1) {
                pageId = "T3074";
                action = 6;
            } else {
                pageId = "T3073";
                action = 5;
            }
            ViewPageTracker.getInstance().markViewPage(pageId);
        }
        // The event carries a single entry, the action number as a string.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", String.valueOf(action));
        StatisManager.instance.reportEvent("0100160", hashMap);
    }

    private final BaseFragment getChildFragment(int position) {
        // Mall mode builds the online pages and backpack mode the Mine pages; any position other
        // than 0 or 1 gets the bubble page.
        if (this.activityType == 0) {
            if (position != 0) {
                return position != 1 ? new BubbleOnlineFragment() : new AvatarBoxOnlineFragment();
            }
            CarBoardOnLineFragment carBoardOnLineFragment = new CarBoardOnLineFragment();
            Bundle bundle = new Bundle();
            // Only the mall car page receives carGiveUid, under key_send_to_uid.
            bundle.putInt("key_send_to_uid", this.carGiveUid);
            carBoardOnLineFragment.setArguments(bundle);
            return carBoardOnLineFragment;
        } else if (position == 0) {
            return new CarBoardMineFragment();
        } else {
            return position != 1 ? new BubbleMineFragment() : new AvatarBoxMineFragment();
        }
    }

    public final BaseFragment[] getFragments() {
        return this.fragments;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.as);
        init();
        initView();
        // Reports the first page shown, since setCurrentItem ran before the page-change listener
        // was attached.
        report(null);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEventPost(AvatarIdHolder avatarIdHolder) {
        BaseSyviNexPagerFragment baseFragment;
        // avatarId is treated as a tab index: 0 car, 1 avatar box, 2 bubble. The cached fragment
        // is refreshed only when it exists and is the Mine type, so a tab never created is
        // skipped; any other value is only logged under TAG.
        int tabType = avatarIdHolder.avatarId;
        if (tabType == 0) {
            BaseFragment baseFragment2 = this.fragments[0];
            CarBoardMineFragment carBoardMineFragment = baseFragment2 instanceof CarBoardMineFragment ? (CarBoardMineFragment) baseFragment2 : null;
            if (carBoardMineFragment != null) {
                carBoardMineFragment.refresh(true);
            }
        } else if (tabType == 1) {
            BaseFragment baseFragment3 = this.fragments[1];
            AvatarBoxMineFragment avatarBoxMineFragment = baseFragment3 instanceof AvatarBoxMineFragment ? (AvatarBoxMineFragment) baseFragment3 : null;
            if (avatarBoxMineFragment != null) {
                avatarBoxMineFragment.refresh(true);
            }
        } else if (tabType == 2) {
            BaseFragment baseFragment4 = this.fragments[2];
            if (baseFragment4 instanceof BubbleMineFragment) {
                baseFragment = (BubbleMineFragment) baseFragment4;
            } else {
                baseFragment = null;
            }
            if (baseFragment != null) {
                baseFragment.refresh(true);
            }
        } else {
            Outlines.appendAndLog(Outlines.newBuilder("not support this type: "), avatarIdHolder.avatarId, TAG);
        }
    }
}
