/*
 * Runs a music library screen: a one-page ViewPager under a tab strip shows a MyMusicFragment,
 * with a playback-control fragment docked at the bottom and a drop-down menu behind the "more"
 * button. initView must run after setContentView in onCreate, because it looks up every view and
 * builds the pager adapter that fills the shared mFragments array. onResume reads the remaining
 * seconds from the shared TimingStopMusicManager, pushes them into the menu and starts a UI
 * countdown whose ticks come back through onUpdateTime; onPause stops those ticks. The control
 * fragment calls show, hide and toggleEqualizer, and tapping the mask view hides it and asks that
 * same fragment to toggle its equalizer layout.
 */
package com.draravik.musiccenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draravik.musiccenter.countdown.TimingSettingActivity;
import com.draravik.musicplayer.AddMusicActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.DividerUtil;
import com.yy.huanju.musiccenter.MusicPlayControlFragment;
import com.yy.huanju.musiccenter.MyMusicFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;

import dora.voice.changer.R;

import java.util.HashMap;

import kotlin.Unit;

import app.room.session.RoomSessionManager;
import app.music.sort.MenuPopupWindow;
import app.countdown.CountdownTicker.TickListener;
import app.countdown.TimingStopMusicManager;

import app.livestats.StatReporter;

public class MusicLibraryActivity extends BaseActivity
        implements View.OnClickListener, MusicPlayControlFragment.MusicPlayController, TickListener {
    private static final String TAG = MusicCenterActivity.class.getSimpleName();

    /**
     * Slot of MyMusicFragment in mFragments and its pager position; toggleEqualizer relies on both
     * being the same.
     */
    private static final int MY_MUSIC_FRAGMENT_INDEX = 0;
    /**
     * Sizes both mFragments and getCount, so adding a page means changing this and getItem
     * together.
     */
    private static final int FRAGMENT_SIZE = 1;

    /**
     * Pager fragments by position, filled either by getItem or, after recreation, by
     * instantiateItem; an entry stays null until the pager asks for that page.
     */
    private Fragment[] mFragments;

    private FrameLayout mBottomControlLayout;
    private PagerSlidingTabStrip mSlidTabs;
    private ViewPager mMusicPager;
    private PagerAdapter mMusicPagerAdapter;
    private View layerMask;
    private View layer0;
    private View layer1;

    /**
     * Built on the first "more" tap and reused after that; updateCountdownTime skips it while it
     * is still null.
     */
    private MenuPopupWindow mPopupMenu;

    /**
     * A null activity starts nothing.
     */
    public static void enter(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, MusicLibraryActivity.class);
            activity.startActivity(intent);
        }
    }

    private void initView() {
        // The array has to exist before the adapter is set, because the adapter writes into it as
        // soon as the pager asks for a page.
        mFragments = new Fragment[FRAGMENT_SIZE];
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        findViewById(R.id.layout_search).setOnClickListener(this);

        mMusicPager = (ViewPager) findViewById(R.id.music_pager);
        mMusicPagerAdapter = new MusicPagerAdapter(getSupportFragmentManager());
        mMusicPager.setAdapter(mMusicPagerAdapter);
        mSlidTabs = (PagerSlidingTabStrip) findViewById(R.id.music_tabs);
        mSlidTabs.setShouldExpand(true);
        mSlidTabs.setAllCaps(true);
        // A zero-height indicator and transparent divider and indicator colours leave only the
        // underline and the selected text colour to mark a tab.
        mSlidTabs.setIndicatorHeight(0);
        mSlidTabs.setTextSize(16);
        mSlidTabs.setTabPaddingLeftRight(30);
        // Fully transparent white
        mSlidTabs.setDividerColor(0x00FFFFFF);
        mSlidTabs.setIndicatorColor(0x00FFFFFF);
        mSlidTabs.setUnderlineHeight(2);
        mSlidTabs.setUnderlineColor(getResources().getColor(R.color.gd));
        mSlidTabs.setViewPager(mMusicPager);
        mSlidTabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSlidTabs.setSelectedTabTextColor(getResources().getColor(R.color.kd), position);
            }
        });
        mBottomControlLayout = (FrameLayout) findViewById(R.id.layout_bottom_controller);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Checking the tag keeps a recreated activity from stacking a second control fragment on
        // top of the one the FragmentManager restored.
        if (fm.findFragmentByTag("MUSIC_CTRL_TAG") == null) {
            transaction.add(R.id.layout_bottom_controller, new MusicPlayControlFragment(), "MUSIC_CTRL_TAG");
        }
        // Commits even if state has already been saved; in that case the transaction can be lost
        // on recreation.
        transaction.commitAllowingStateLoss();


        layer0 = findViewById(R.id.layer_0);
        DividerUtil.applyDividerStyle(layer0);
        layer1 = findViewById(R.id.layer_1);
        DividerUtil.applyDividerStyle(layer1);

        layerMask = findViewById(R.id.layer_mask);
        layerMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mask hides itself and then has the control fragment flip its equalizer
                // layout, so the two stay in step.
                if (view.getId() == R.id.layer_mask) {
                    layerMask.setVisibility(View.GONE);
                    Fragment frg = getSupportFragmentManager().findFragmentByTag("MUSIC_CTRL_TAG");
                    if (frg instanceof MusicPlayControlFragment) {
                        ((MusicPlayControlFragment) frg).toggleEqualizerLayout();
                    }
                }
            }
        });
    }

    /**
     * Reports status 1 with the remaining whole minutes, rounded half up, while a countdown runs,
     * else status 0 with no time. Example: 150 s left gives 150/60 = 2.5, +0.5 = 3.0, so "3"; 89 s
     * gives 1.48 + 0.5 = 1.98, so "1".
     */
    private void reportTimingCloseClickEvent() {
        long roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        HashMap hashMap = new HashMap();
        hashMap.put("roomid", String.valueOf(roomId));
        // Remaining countdown in seconds; reported rounded to whole minutes
        int elapsedRealtime = (int) ((TimingStopMusicManager.stopTimeMillis - SystemClock.elapsedRealtime()) / 1000);
        if (elapsedRealtime > 0) {
            hashMap.put("status", String.valueOf(1));
            hashMap.put("time", String.valueOf((int) ((((float) elapsedRealtime) / 60.0f) + 0.5)));
        } else {
            hashMap.put("status", String.valueOf(0));
        }
        String eventLog = "event = 0103094 params = " + hashMap;
        StatReporter.reportEvent("0103094", hashMap);
    }

    private void showMoreFunction(View view) {
        if (mPopupMenu == null) {
            MenuPopupWindow menu = new MenuPopupWindow(this);
            mPopupMenu = menu;
            // The method reference lets the Kotlin-side menu call onTimingOptionSelected with the
            // clicked item's title resource.
            menu.itemClickListener = this::onTimingOptionSelected;
        }
        mPopupMenu.showAsDropDown(view);
    }

    private void updateCountdownTime(int remainingTime) {
        // Called on resume and on every tick, so the menu shows the remaining time whenever it
        // exists.
        MenuPopupWindow popupMenu = mPopupMenu;
        if (popupMenu != null) {
            popupMenu.updateDuration(remainingTime);
        }
        // A remaining time of zero or less ends the shared timing task.
        if (remainingTime <= 0) {
            TimingStopMusicManager.INSTANCE.stopTimingTask(false);
        }
    }


    // Handles a popup menu item, identified by its title string resource
    public Unit onTimingOptionSelected(Integer textResId) {
        // R.string.aq opens AddMusicActivity; R.string.w4 opens TimingSettingActivity and then
        // sends the timing report; any other id does nothing.
        int i = R.string.aq;
        int value = textResId;
        if (value != i) {
            if(value == R.string.w4) {
                Intent intent = new Intent(this,TimingSettingActivity.class);
                startActivity(intent);
                reportTimingCloseClickEvent();
            }
        }else {
            AddMusicActivity.enter(this);
        }
        return null;
    }

    @Override
    public void hide() {
        // Visibility changes only while the bar is shown; isShown is also false when an ancestor
        // is hidden.
        if (mBottomControlLayout.isShown()) {
            mBottomControlLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_more) {
            showMoreFunction(view);
        } else if (id == R.id.layout_search) {
            SearchMusicActivity.jumpToSearch(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bu);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the on-screen ticking stops here; onResume restarts it from the manager's remaining
        // seconds.
        TimingStopMusicManager.INSTANCE.stopUiCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        TimingStopMusicManager countdownManager = TimingStopMusicManager.INSTANCE;
        // With 0 or fewer seconds left, updateCountdownTime also ends the timing task and no UI
        // countdown is started.
        int remainingTime = countdownManager.getRemainingSeconds();
        updateCountdownTime(remainingTime);
        if (remainingTime > 0) {
            countdownManager.startUiCountdown(remainingTime, this);
        }
    }

    @Override
    public void onUpdateTime(int remainingTime) {
        updateCountdownTime(remainingTime);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void show() {
        if (!mBottomControlLayout.isShown()) {
            mBottomControlLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void toggleEqualizer() {
        // Before the pager has created its page the entry is null, and only the mask is toggled.
        if (mFragments[MY_MUSIC_FRAGMENT_INDEX] != null) {
            ((MyMusicFragment) mFragments[MY_MUSIC_FRAGMENT_INDEX]).toggleLayer();
        }
        MusicPlayControlFragment.toggleVisibility(layerMask);
    }

    public class MusicPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * getPageTitle indexes this array by position, so it needs at least FRAGMENT_SIZE entries.
         */
        private String[] mTitles = getResources().getStringArray(R.array.ak);

        public MusicPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 yields a fragment; getCount keeps the pager from asking for any
            // other.
            Fragment f = null;
            if (position == 0) {
                if (mFragments[MY_MUSIC_FRAGMENT_INDEX] == null) {
                    mFragments[MY_MUSIC_FRAGMENT_INDEX] = new MyMusicFragment();
                }
                f = mFragments[MY_MUSIC_FRAGMENT_INDEX];
            }
            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the FragmentManager can hand back a restored fragment without
            // calling getItem, so the array is refreshed here too.
            Object item = super.instantiateItem(container, position);
            if (position == MY_MUSIC_FRAGMENT_INDEX && item instanceof Fragment) {
                mFragments[MY_MUSIC_FRAGMENT_INDEX] = (Fragment) item;
            }
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return FRAGMENT_SIZE;
        }
    }
}
