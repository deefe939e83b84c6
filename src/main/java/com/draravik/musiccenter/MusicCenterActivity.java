/*
 * Music center screen built around a two-page ViewPager, with my music at page 0 and popular music
 * at page 1. The pager's tab strip, a bottom play-control fragment found by tag, a mask layer for
 * the equalizer and a More popup menu sit around it. Sorting of my music list is driven by
 * MusicSortViewModel LiveData: the menu, buttons and back key change the panel visibility, and
 * observers registered in initView react to panel, result and sorting-state changes.
 * TimingStopMusicManager supplies the stop timer. onResume reads the remaining seconds and starts
 * a UI countdown whose ticks arrive in onUpdateTime, and onPause stops it. onCreate must obtain
 * the view model before initView, which observes it.
 */
package com.draravik.musiccenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import main.app.core.config.AppConfigUtil;
import app.music.sort.MusicListAdapter;
import app.music.sort.MusicSortViewModel;
import app.music.sort.MenuPopupWindow;
import app.countdown.CountdownTicker.TickListener;
import app.countdown.TimingStopMusicManager;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.core.ToastUtil;
import app.music.info.MusicInfoEntity;

import com.draravik.musiccenter.countdown.TimingSettingActivity;
import com.draravik.musicplayer.AddMusicActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.DividerUtil;
import com.yy.huanju.musiccenter.MusicPlayControlFragment;
import com.yy.huanju.musiccenter.MyMusicFragment;
import com.yy.huanju.musiccenter.MyMusicSortFragment;
import com.yy.huanju.musiccenter.PopMusicFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import androidx.recyclerview.widget.ItemTouchHelper;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;
import app.livestats.StatReporter;

public class MusicCenterActivity extends BaseActivity implements View.OnClickListener, MusicPlayControlFragment.MusicPlayController, TickListener {
    private static final int FRAGMENT_SIZE = 2;
    public static final String MUSIC_CTRL_TAG = "MUSIC_CTRL_TAG";
    private static final int MY_MUSIC_FRAGMENT_INDEX = 0;
    private static final int POP_MUSIC_FRAGMENT_INDEX = 1;
    private static final String TAG = MusicCenterActivity.class.getSimpleName();
    private View layer0;
    private View layer1;
    private View layerMask;
    private FrameLayout mBottomControlLayout;
    /**
     * Fragment cache indexed by page position. It is filled by getItem on first creation and by
     * instantiateItem, which also records fragments restored after recreation, so
     * getMyMusicFragment can find slot 0.
     */
    private Fragment[] mFragments;
    private ViewPager mMusicPager;
    private PagerAdapter mMusicPagerAdapter;
    private MenuPopupWindow mPopupMenu;
    private PagerSlidingTabStrip mSlidTabs;
    /**
     * Set only by showSortMyMusicPanel; onSortFinishClick reads its entities, so the panel must
     * have been shown before finish is tapped.
     */
    public MusicListAdapter mSortAdapter;
    private TextView mSortCancel;
    private ConstraintLayout mSortContainer;
    private TextView mSortFinish;
    private FrameLayout mSortFrame;
    public MusicSortViewModel mSortViewModel;
    private DefaultRightTopBar mTopBar;

    public class MusicPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Tab titles indexed by page position, so the array needs at least two entries.
         */
        private String[] mTitles = MusicCenterActivity.this.getResources().getStringArray(R.array.aj);

        public MusicPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentStatePagerAdapter can return a restored fragment without calling getItem,
            // and recording it here keeps mFragments in step.
            Object item = super.instantiateItem(container, position);
            if (item instanceof Fragment) {
                MusicCenterActivity.this.mFragments[position] = (Fragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Two pages, matching the length of mFragments and the two indexes handled in getItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each page fragment is created lazily once and then reused; any position other than 0
            // or 1 returns null.
            if (position == 0) {
                if (MusicCenterActivity.this.mFragments[0] == null) {
                    MusicCenterActivity.this.mFragments[0] = new MyMusicFragment();
                }
                return MusicCenterActivity.this.mFragments[0];
            } else if (position != 1) {
                return null;
            } else {
                if (MusicCenterActivity.this.mFragments[1] == null) {
                    MusicCenterActivity.this.mFragments[1] = new PopMusicFragment();
                }
                return MusicCenterActivity.this.mFragments[1];
            }
        }
    }

    public static void enter(Activity activity) {
        // A null activity is ignored.
        if (activity != null) {
            activity.startActivity(new Intent(activity, MusicCenterActivity.class));
        }
    }

    private void initView() {
        DefaultRightTopBar defaultRightTopBar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        this.mTopBar = defaultRightTopBar;
        defaultRightTopBar.titleText.setVisibility(View.GONE);
        // The array must exist before setAdapter, because the adapter writes into it while
        // creating pages.
        this.mFragments = new Fragment[2];
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.search_layout).setOnClickListener(this);
        this.mMusicPager = (ViewPager) findViewById(R.id.music_pager);
        this.mMusicPagerAdapter = new MusicPagerAdapter(getSupportFragmentManager());
        this.mMusicPager.setAdapter(this.mMusicPagerAdapter);
        this.mSlidTabs = (PagerSlidingTabStrip) findViewById(R.id.music_tabs);
        this.mSlidTabs.setShouldExpand(true);
        this.mSlidTabs.setAllCaps(true);
        this.mSlidTabs.setTextSize(16);
        this.mSlidTabs.setTabPaddingLeftRight(30);
        this.mSlidTabs.setDividerColor(16777215);
        this.mSlidTabs.setUnderlineHeight(2);
        this.mSlidTabs.setUnderlineColorResource(R.color.r6);
        this.mSlidTabs.setViewPager(this.mMusicPager);
        this.mSlidTabs.setSelectedTabColorRes(R.color.sw, 0);
        this.mSlidTabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The first time the popular tab (index 1) is selected while its new flag is set,
                // the red point is hidden and the flag is saved as false, so this happens only
                // once.
                if (position == 1 && AppConfigUtil.isShowPopMusicNewFlag(MusicCenterActivity.this.getApplicationContext())) {
                    MusicCenterActivity.this.mSlidTabs.setTabRedPointVisibility(1, View.GONE);
                    AppConfigUtil.setShowPopMusicNewFlag(MusicCenterActivity.this.getApplicationContext(), false);
                }
                MusicCenterActivity.this.mSlidTabs.setSelectedTabTextColor(MusicCenterActivity.this.getResources().getColor(R.color.sw), position);
            }
        });
        this.mSlidTabs.setOnTabSingleTapListener(new PagerSlidingTabStrip.OnTabSingleTapListener() {
            @Override
            public boolean onTabSingleTap(int position) {
                // Any tab tap closes the sort panel.
                MusicCenterActivity.this.mSortViewModel.hideSortPanel();
                return true;
            }
        });
        this.mBottomControlLayout = (FrameLayout) findViewById(R.id.layout_bottom_controller);
        // The tag lookup prevents a second control fragment when the activity is recreated and the
        // fragment manager restores the existing one; commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        if (getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG") == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_bottom_controller, new MusicPlayControlFragment(), "MUSIC_CTRL_TAG");
            transaction.commitAllowingStateLoss();
        }
        this.layer0 = findViewById(R.id.layer_0);
        DividerUtil.applyDividerStyle(this.layer0);
        this.layer1 = findViewById(R.id.layer_1);
        DividerUtil.applyDividerStyle(this.layer1);
        this.layerMask = findViewById(R.id.layer_mask);
        this.layerMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the mask hides it and toggles the equalizer layout in the control
                // fragment, undoing what toggleEqualizer opened.
                if (view.getId() == R.id.layer_mask) {
                    MusicCenterActivity.this.layerMask.setVisibility(View.GONE);
                    Fragment fragment = MusicCenterActivity.this.getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG");
                    if (fragment instanceof MusicPlayControlFragment) {
                        ((MusicPlayControlFragment) fragment).toggleEqualizerLayout();
                    }
                }
            }
        });
        this.mSortContainer = (ConstraintLayout) findViewById(R.id.my_music_list_sort_container);
        this.mSortFrame = (FrameLayout) findViewById(R.id.frame_my_music_list_sort);
        this.mSortFinish = (TextView) findViewById(R.id.btn_sort_finish);
        this.mSortCancel = (TextView) findViewById(R.id.btn_sort_cancel);
        // Cancel only hides the panel; finishSort is not called, so the order is not applied.
        this.mSortCancel.setOnClickListener(view -> this.mSortViewModel.hideSortPanel());
        this.mSortFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MusicCenterActivity.this.onSortFinishClick(view);
            }
        });
        // The panel, result and state observers are all tied to the activity lifecycle.
        this.mSortViewModel.getSortPanelVisible().observe(this, new SortPanelObserver(this));
        // Observers are bound to this activity as lifecycle owner, so they stop receiving updates
        // once it is destroyed.
        this.mSortViewModel.getMusicIds().observe(this, new SortResultObserver(this));
        this.mSortViewModel.getSortingState().observe(this, new SortStateObserver(this));
    }

    private void reportTimingCloseClickEvent() {
        HashMap<String, String> hashMap = new HashMap<>();
        long roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        hashMap.put("roomid", String.valueOf(roomId));
        // Remaining seconds are truncated by integer division; 150,400 ms left gives 150 s, and
        // 150/60 + 0.5 = 3.0, so time is "3".
        int remainSeconds = (int) ((TimingStopMusicManager.stopTimeMillis - SystemClock.elapsedRealtime()) / 1000);
        // When the timer has already expired, status 0 is reported without a time entry.
        if (remainSeconds > 0) {
            hashMap.put("status", String.valueOf(1));
            // remaining time in minutes, rounded
            hashMap.put("time", String.valueOf((int) (remainSeconds / 60.0f + 0.5)));
        } else {
            hashMap.put("status", String.valueOf(0));
        }
        StatReporter.reportEvent("0103094", hashMap);
    }

    private void showMoreFunction(View view) {
        boolean isMyMusicTab = false;
        // The menu variant depends on whether the my-music page is current; a null pager counts as
        // not.
        if (this.mMusicPager != null && this.mMusicPager.getCurrentItem() == 0) {
            isMyMusicTab = true;
        }
        this.mPopupMenu = new MenuPopupWindow(this, isMyMusicTab);
        // Menu clicks are routed to onMoreMenuItemClick and identified by the string resource id
        // of the item.
        this.mPopupMenu.itemClickListener = this::onMoreMenuItemClick;
        this.mPopupMenu.showAsDropDown(view);
    }

    private void updateCountdownTime(int remainingTime) {
        MenuPopupWindow popupMenu = this.mPopupMenu;
        if (popupMenu != null) {
            // The popup is null until the menu is first shown, so only the timer check runs before
            // then.
            popupMenu.updateDuration(remainingTime);
        }
        // A countdown at or below zero ends the timing task, covering both the final tick and an
        // already-expired timer found in onResume.
        if (remainingTime <= 0) {
            TimingStopMusicManager.INSTANCE.stopTimingTask(false);
        }
    }

    public Unit onMoreMenuItemClick(Integer num) {
        if (num.intValue() == R.string.aq) {
            AddMusicActivity.enter(this);
        } else if (num.intValue() == R.string.bra) {
            MyMusicFragment myMusicFragment = getMyMusicFragment();
            if (myMusicFragment != null) {
                List<Integer> selectedLabelIDs = myMusicFragment.getSelectedLabelIDs();
                // Sorting is allowed with no label or exactly one label selected; more than one
                // selected label shows a toast instead.
                if (selectedLabelIDs == null || selectedLabelIDs.size() <= 1) {
                    MusicSortViewModel sortViewModel = this.mSortViewModel;
                    // The panel-visible LiveData is set to true only when it is not already true,
                    // which avoids a redundant update to its observers.
                    if (!Intrinsics.areEqual(sortViewModel.getSortPanelVisible().getValue(), Boolean.TRUE)) {
                        sortViewModel.updateLiveData(sortViewModel.getSortPanelVisible(), Boolean.TRUE);
                    }
                } else {
                    ToastUtil.show(R.string.axs);
                }
            }
        } else if (num.intValue() == R.string.w4) {
            startActivity(new Intent(this, TimingSettingActivity.class));
            reportTimingCloseClickEvent();
        }
        // The Kotlin Unit return type is satisfied with null.
        return null;
    }

    public MyMusicFragment getMyMusicFragment() {
        Fragment[] fragmentArr = this.mFragments;
        // The instanceof test also covers null; the result is null until the pager has created or
        // restored page 0.
        if (fragmentArr[0] == null || !(fragmentArr[0] instanceof MyMusicFragment)) {
            return null;
        }
        return (MyMusicFragment) fragmentArr[0];
    }

    @Override
    public void hide() {
        // isShown is true only when the view and all its ancestors are visible, so nothing changes
        // while a parent is hidden.
        if (this.mBottomControlLayout.isShown()) {
            this.mBottomControlLayout.setVisibility(View.GONE);
        }
    }

    public void hideSortMyMusicPanel() {
        // Removing the RecyclerView built by showSortMyMusicPanel means the next show builds a
        // fresh one instead of stacking another.
        this.mSortFrame.removeAllViews();
        this.mSortContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        MusicSortViewModel sortViewModel = this.mSortViewModel;
        // Back closes an open sort panel first and leaves the screen only when the panel is not
        // visible.
        if (sortViewModel != null && Intrinsics.areEqual(sortViewModel.getSortPanelVisible().getValue(), Boolean.TRUE)) {
            this.mSortViewModel.hideSortPanel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            // Each top-bar action closes the sort panel before going on.
            this.mSortViewModel.hideSortPanel();
            finish();
        } else if (id == R.id.btn_more) {
            this.mSortViewModel.hideSortPanel();
            showMoreFunction(view);
        } else if (id == R.id.search_layout) {
            this.mSortViewModel.hideSortPanel();
            SearchMusicActivity.jumpToSearch(this);
        }
    }

    public void onSortFinishClick(View view) {
        MyMusicFragment myMusicFragment = getMyMusicFragment();
        if (myMusicFragment != null) {
            List<Integer> selectedLabelIDs = myMusicFragment.getSelectedLabelIDs();
            // Zero selected labels sort with label id 0, exactly one sorts with that id, and more
            // than one only logs an error.
            if (selectedLabelIDs.size() == 0) {
                MusicSortViewModel sortViewModel = this.mSortViewModel;
                sortViewModel.finishSort(0, this.mSortAdapter.entities);
            } else if (selectedLabelIDs.size() == 1) {
                MusicSortViewModel sortViewModel = this.mSortViewModel;
                sortViewModel.finishSort(selectedLabelIDs.get(0).intValue(), this.mSortAdapter.entities);
            } else {
                Logger.e(TAG, "MusicCenterActivity sort error! ");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bt);
        // The view model is obtained before initView, which registers observers on it and hands it
        // to click handlers.
        this.mSortViewModel = (MusicSortViewModel) ViewModelProviders.of(this).get(MusicSortViewModel.class);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        TimingStopMusicManager.INSTANCE.stopUiCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            // The soft keyboard is hidden whenever some view holds focus when the screen returns.
            solrilin.AppUtils.hideSoftKeyboard(this);
        }
        TimingStopMusicManager countdownManager = TimingStopMusicManager.INSTANCE;
        // Updating immediately lets the popup show the current time and stops an expired timer;
        // the UI countdown starts only for a positive value and reports to onUpdateTime.
        int remainSeconds = countdownManager.getRemainingSeconds();
        updateCountdownTime(remainSeconds);
        if (remainSeconds > 0) {
            countdownManager.startUiCountdown(remainSeconds, this);
        }
        ViewPageTracker.getInstance().markViewPage("T3024");
    }

    @Override
    public void onUpdateTime(int remainingTime) {
        updateCountdownTime(remainingTime);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The top bar's connection indicator is enabled after the base class's onYYCreate has run.
        this.mTopBar.setShowConnectionEnabled(true);
    }

    @Override
    public void show() {
        if (!this.mBottomControlLayout.isShown()) {
            this.mBottomControlLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showSortMyMusicPanel() {
        MyMusicFragment myMusicFragment = getMyMusicFragment();
        if (myMusicFragment != null) {
            List<MusicInfoEntity> myMusicListSnapshot = myMusicFragment.getMyMusicListSnapshot();
            // A new RecyclerView is built on each show, and hideSortMyMusicPanel removes it.
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The same snapshot list is given to the drag callback and to the adapter.
            ItemTouchHelper touchHelper = new ItemTouchHelper(new SortItemTouchCallback(myMusicListSnapshot, true, this.mSortViewModel));
            touchHelper.attachToRecyclerView(recyclerView);
            MusicListAdapter sortAdapter = new MusicListAdapter(myMusicListSnapshot);
            this.mSortAdapter = sortAdapter;
            // The adapter's drag-start listener wraps this touch helper, so drags begun from list
            // items go through it.
            sortAdapter.listener = new MyMusicSortFragment.DragStartListener(touchHelper);
            recyclerView.setAdapter(this.mSortAdapter);
            // -1 is MATCH_PARENT, so the list fills the sort frame.
            this.mSortFrame.addView(recyclerView, -1, -1);
            this.mSortContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toggleEqualizer() {
        // Only the mask's visibility is toggled here; the equalizer layout in the control fragment
        // is toggled when the mask is tapped.
        MusicPlayControlFragment.toggleVisibility(this.layerMask);
    }
}
