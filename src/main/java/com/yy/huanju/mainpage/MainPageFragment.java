package com.yy.huanju.mainpage;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.recommond.RecommondFragment2;
import com.yy.huanju.widget.windows.ImeDetector;

import dora.voice.changer.R;

import app.guide.TabFourGuide;
import app.guide.TabOneBottomGuide;
import app.guide.TabOneGuide;
import app.guide2.ActivityGuideManager;
import app.main.content2.MainContentViewModel;
import app.mainpage.MainPageTabStatusObserver;
import app.mainpage.MainPageTabStatusReverseObserver;
import q.y.a.ime.ImeObservable;

/**
 * The index tab: hot rooms, amusement rooms and game rooms in a pager, plus the tab guides.
 */
public class MainPageFragment extends BaseFragment {
    public static final int INDEX_HOT = 0;
    public static final int INDEX_AMUSEMENT = 1;
    public static final int INDEX_GAME = 2;
    /** The current page's list is reloaded when the tab is shown again after this long away. */
    private static final long REFRESH_INTERVAL_MS = 20 * 60 * 1000L;

    public MainContentViewModel mTabStatusViewModel;
    public MainPageGuideController mGuideController;
    private final BaseFragment[] mPages = new BaseFragment[3];
    private ViewPager mViewPager;
    private View mHelloActivityIcon;
    private long mLastRefreshTime;

    /** Queues the index tab guides and shows each one only on the tab it belongs to. */
    public class MainPageGuideController extends ActivityGuideManager {
        @Override
        public void initGuides() {
            enqueue(new TabOneGuide(), 0);
            enqueue(new TabOneBottomGuide(), 0);
            enqueue(new TabFourGuide(), 0);
        }

        @Override
        public ImeObservable createStateProvider(AppCompatActivity activity) {
            return new ImeDetector(activity, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_page, container, false);
        mViewPager = root.findViewById(R.id.view_pager);
        mHelloActivityIcon = root.findViewById(R.id.iv_hello_activity);
        mViewPager.setOffscreenPageLimit(mPages.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (mPages[position] == null) {
                    mPages[position] = position == INDEX_HOT ? new RecommondFragment2()
                            : position == INDEX_AMUSEMENT ? new MainPageRoomListFragment() : new MainPageGameFragment();
                }
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof BaseFragment) {
                    mPages[position] = (BaseFragment) item;
                }
                return item;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int mPrevious = 0;

            @Override
            public void onPageSelected(int position) {
                notifySubFramentTabChanged(mPages, mPrevious, position);
                mPrevious = position;
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabStatusViewModel = new ViewModelProvider(requireActivity()).get(MainContentViewModel.class);
        mGuideController = new MainPageGuideController();
        mTabStatusViewModel.msgUnreadBadges.observe(getViewLifecycleOwner(), new MainPageTabStatusObserver(this, mGuideController));
        mTabStatusViewModel.momentUnreadBadges.observe(getViewLifecycleOwner(), new MainPageTabStatusReverseObserver(this, mGuideController));
        mGuideController.start(requireActivity(), 1000L);
        updateHelloActivityIcon();
        mLastRefreshTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onDestroyView() {
        if (mGuideController != null) {
            mGuideController.destroy();
            mGuideController = null;
        }
        super.onDestroyView();
    }

    public Fragment getCurrentFragment() {
        return mViewPager == null ? null : mPages[mViewPager.getCurrentItem()];
    }

    public void setCurrentItem(int index) {
        if (mViewPager != null && index >= 0 && index < mPages.length) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    public int getDeepLinkFragmentIndex(String action) {
        if ("dora.voice.changer.AMUSEMENT_PAGE".equals(action)) {
            return INDEX_AMUSEMENT;
        }
        if ("dora.voice.changer.GAME_LIST".equals(action)) {
            return INDEX_GAME;
        }
        return INDEX_HOT;
    }

    public void handleAmusementTabSwitch(String tab) {
        if (mPages[INDEX_AMUSEMENT] instanceof MainPageRoomListFragment) {
            ((MainPageRoomListFragment) mPages[INDEX_AMUSEMENT]).handleTabSwitch(tab);
        }
    }

    public void handleAmusementAction(String action, boolean playRingWhenMatch) {
        if (mPages[INDEX_AMUSEMENT] instanceof MainPageRoomListFragment) {
            ((MainPageRoomListFragment) mPages[INDEX_AMUSEMENT]).handleAction(action, playRingWhenMatch);
        }
    }

    /** The tab is a game id; the game list shows that game's rooms. */
    public void handleGameTabSwitch(String tab) {
        selectGame(tab);
    }

    /** The action's argument is a game id to select. */
    public void handleGameAction(String action, String gid) {
        selectGame(gid);
    }

    private void selectGame(String gameId) {
        if (!(mPages[INDEX_GAME] instanceof MainPageGameFragment) || TextUtils.isEmpty(gameId)) {
            return;
        }
        try {
            MainGameTabNewListVM viewModel = ViewModelProviders.of(mPages[INDEX_GAME]).get(MainGameTabNewListVM.class);
            viewModel.selectGameById(Integer.parseInt(gameId), true);
        } catch (NumberFormatException e) {
            // Not a game id: the list stays on its current game.
        }
    }

    public void updateLastRefreshTime() {
        mLastRefreshTime = SystemClock.elapsedRealtime();
    }

    public void needRefreshData() {
        if (mLastRefreshTime != 0 && SystemClock.elapsedRealtime() - mLastRefreshTime > REFRESH_INTERVAL_MS) {
            Fragment current = getCurrentFragment();
            if (current instanceof BaseFragment) {
                ((BaseFragment) current).refreshData();
            }
            updateLastRefreshTime();
        }
    }

    public void updateHelloActivityIcon() {
        if (mHelloActivityIcon == null || getContext() == null) {
            return;
        }
        boolean enabled = app.AppUtils.getSharedPreferences(getContext(), "userinfo", 0).getBoolean("module_enable_hello_activity", false);
        mHelloActivityIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
