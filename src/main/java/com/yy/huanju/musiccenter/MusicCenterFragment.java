/*
 * Bottom dialog that hosts the music center: a pager with two page fragments, a tab strip, a
 * search entry and a More menu for adding music or setting a timer that stops playback. The view
 * is built in createViewBinding and wired in initView from onViewCreated, and the inner adapter
 * creates the pages lazily and caches them in mFragments. A stop-music countdown owned by
 * TimingStopMusicManager is restarted in onResume, stopped in onPause, and fed back through
 * onUpdateTime into the popup menu. Inside a chat room it tells the mini music player component
 * about show and dismiss, and while that player is visible it lets touches outside the dialog
 * reach the screen behind.
 */
package com.yy.huanju.musiccenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.musiccenter.countdown.TimeSettingFragment;
import com.yy.huanju.musicplayer.AddMusicFragment;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.compat.CompatViewPager;
import com.yy.huanju.widget.dialog.CommonDialogFragment;

import dora.voice.changer.R;

import java.util.HashMap;

import com.yy.huanju.util.HelloToast;
import app.chatroom.minimusic.MiniMusicPlayerCallback;
import app.chatroom.minimusic.MiniMusicVisibilityListener;
import app.ui.binding.PagerTabsBinding;
import q.y.a.eventcenter.EventCenter;
import app.music.download.MusicPlayerManager;
import app.music.sort.MenuPopupWindow;
import app.countdown.CountdownTicker;
import app.countdown.TimingStopMusicManager;
import app.room.session.RoomSessionManager;
import app.logging.ScreenUtils;
import q.y.a.roomstat.ViewPageTracker;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.room.entity.RoomEntity;
import app.room.call.RoomSession;
import app.livestats.StatisManager;

public class MusicCenterFragment extends CommonDialogFragment<PagerTabsBinding> implements View.OnClickListener, MiniMusicVisibilityListener, CountdownTicker.TickListener {
    private static final int FRAGMENT_SIZE = 2;
    private static final int MY_MUSIC_FRAGMENT_INDEX = 0;
    private static final int POP_MUSIC_FRAGMENT_INDEX = 1;
    public static final String TAG = "MusicCenterFragment";
    /**
     * Cache of the two page fragments, indexed by pager position; allocated in initView and filled
     * on demand by getItem.
     */
    private Fragment[] mFragments;
    private PagerAdapter mMusicPagerAdapter;
    /**
     * Most recent More menu, kept so countdown ticks can refresh its time; null until More is
     * first tapped.
     */
    private MenuPopupWindow mPopupMenu;

    /**
     * The page count is fixed at 2, and titles come from a string array resource whose order must
     * match positions 0 and 1.
     */
    public class MusicPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Read when the adapter is built in initView, at which point the fragment is attached and
         * getResources works.
         */
        private String[] mTitles = MusicCenterFragment.this.getResources().getStringArray(R.array.aa);

        public MusicPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                if (MusicCenterFragment.this.mFragments[0] == null) {
                    MusicCenterFragment.this.mFragments[0] = new MyMusicFragment();
                }
                return MusicCenterFragment.this.mFragments[0];
            } else if (position != 1) {
                return null;
            } else {
                if (MusicCenterFragment.this.mFragments[1] == null) {
                    MusicCenterFragment.this.mFragments[1] = new PopMusicFragment();
                }
                return MusicCenterFragment.this.mFragments[1];
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.mTitles[position];
        }
    }

    // Lets touches outside the dialog pass through while the mini music player is shown.
    private void addOrClearFlagNotTouchModal(boolean add) {
        Window window;
        if (getDialog() != null && (window = getDialog().getWindow()) != null) {
            if (add) {
                window.addFlags(32);
            } else {
                window.clearFlags(32);
            }
        }
    }

    /**
     * Looks up the dialog by the same tag that show uses, and dismisses it only if it is a
     * MusicCenterFragment that is showing; a null manager does nothing.
     */
    public static void hide(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag("MusicCenterFragment");
        if (findFragmentByTag instanceof MusicCenterFragment) {
            MusicCenterFragment musicCenterFragment = (MusicCenterFragment) findFragmentByTag;
            if (musicCenterFragment.isShowing()) {
                musicCenterFragment.dismiss();
            }
        }
    }

    private void initView() {
        // Allocated before the adapter is attached because getItem writes into this array.
        this.mFragments = new Fragment[2];
        ((PagerTabsBinding) this.binding).headerBg.setActualImageResource(R.drawable.bau);
        ((PagerTabsBinding) this.binding).headerBg.setCornerRadii(20.0f, 20.0f, 0.0f, 0.0f);
        ((PagerTabsBinding) this.binding).btnBack.setOnClickListener(this);
        ((PagerTabsBinding) this.binding).btnMore.setOnClickListener(this);
        ((PagerTabsBinding) this.binding).searchLayout.setOnClickListener(this);
        // Uses the child fragment manager so the pages belong to this dialog.
        MusicPagerAdapter musicPagerAdapter = new MusicPagerAdapter(getChildFragmentManager());
        this.mMusicPagerAdapter = musicPagerAdapter;
        ((PagerTabsBinding) this.binding).musicPager.setAdapter(musicPagerAdapter);
        ((PagerTabsBinding) this.binding).musicTabs.setDividerColor(AppUtils2.getColor(R.color.ru));
        ((PagerTabsBinding) this.binding).musicTabs.setTextColor(AppUtils2.getColor(R.color.gl));
        ((PagerTabsBinding) this.binding).musicTabs.setDividerPadding(0);
        ((PagerTabsBinding) this.binding).musicTabs.setTabPaddingLeftRight((int) AppUtils2.getDimension(R.dimen.gt));
        ((PagerTabsBinding) this.binding).musicTabs.setShouldExpand(false);
        ((PagerTabsBinding) this.binding).musicTabs.setAllCaps(true);
        ((PagerTabsBinding) this.binding).musicTabs.setIndicatorColor(AppUtils2.getColor(R.color.gl));
        ((PagerTabsBinding) this.binding).musicTabs.setIndicatorHeight(DensityUtils.dpToPx(4.0f));
        ((PagerTabsBinding) this.binding).musicTabs.setIndicatorWidth(DensityUtils.dpToPx(10.0f));
        ((PagerTabsBinding) this.binding).musicTabs.setUnderLineMode(2);
        ((PagerTabsBinding) this.binding).musicTabs.setTextSize(15);
        ((PagerTabsBinding) this.binding).musicTabs.setUnderlineColorResource(R.color.ru);
        ((PagerTabsBinding) this.binding).musicTabs.setUnderlineHeight(0);
        ((PagerTabsBinding) this.binding).musicTabs.setIndicatorIncariant(true);
        ((PagerTabsBinding) this.binding).musicTabs.setIndicatorMarginTop(DensityUtils.dpToPx(1.3f));
        ((PagerTabsBinding) this.binding).musicTabs.setViewPager(((PagerTabsBinding) this.binding).musicPager);
        ((PagerTabsBinding) this.binding).musicTabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((PagerTabsBinding) MusicCenterFragment.this.binding).musicTabs.setSelectedTabStyle(20, 1, AppUtils2.getColor(R.color.gl), position);
                MusicCenterFragment.this.reportMusicPageExposed(position);
            }
        });
        ((PagerTabsBinding) this.binding).musicTabs.setTabHeight(37);
        ((PagerTabsBinding) this.binding).musicTabs.setTextGravity(80);
        ((PagerTabsBinding) this.binding).musicTabs.setSelectedTabStyle(20, 1, AppUtils2.getColor(R.color.gl), 0);
        reportMusicPageExposed(0);
        DividerUtil.applyDividerStyle(((PagerTabsBinding) this.binding).layer0);
        DividerUtil.applyDividerStyle(((PagerTabsBinding) this.binding).layer1);
    }

    /**
     * Position 0 sends MUSIC_MY_SHOW, position 1 sends MUSIC_POP_SHOW, and other positions send
     * nothing.
     */
    private void reportMusicPageExposed(int position) {
        if (position != 0) {
            if (position == 1) {
                MusicReporter.MUSIC_POP_SHOW.new Report().send();
            }
        } else {
            MusicReporter.MUSIC_MY_SHOW.new Report().send();
        }
    }

    /**
     * Sends the room id (0 when no room is current) and the timer state: status 1 plus the
     * remaining time in minutes rounded to nearest, or status 0 when none remains.
     */
    private void reportTimingCloseClickEvent() {
        RoomEntity currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("roomid", String.valueOf(currentRoom != null ? currentRoom.roomId : 0L));
        // For example, 90 s left gives 1.5 + 0.5 = 2 minutes, while 89 s gives about 1.98, which
        // the cast cuts to 1.
        int remainingSeconds = (int) ((TimingStopMusicManager.stopTimeMillis - SystemClock.elapsedRealtime()) / 1000);
        if (remainingSeconds > 0) {
            hashMap.put("status", String.valueOf(1));
            hashMap.put("time", String.valueOf((int) ((remainingSeconds / 60.0f) + 0.5d)));
        } else {
            hashMap.put("status", String.valueOf(0));
        }
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0103094", hashMap);
    }

    /**
     * Always adds a new instance under the tag that hide looks for; a null manager does nothing.
     */
    public static void show(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        new MusicCenterFragment().show(fragmentManager, "MusicCenterFragment");
    }

    private void showMoreFunction(View view) {
        MenuPopupWindow menuPopupWindow = new MenuPopupWindow(requireContext());
        this.mPopupMenu = menuPopupWindow;
        // Menu picks are routed to onFunctionSelected.
        menuPopupWindow.itemClickListener = this::onFunctionSelected;
        // Remaining seconds come from the stop time and the elapsed-realtime clock, and are zero
        // or negative when no timer is running.
        int remainingSeconds = (int) ((TimingStopMusicManager.stopTimeMillis - SystemClock.elapsedRealtime()) / 1000);
        MenuPopupWindow menuPopupWindow2 = this.mPopupMenu;
        menuPopupWindow2.updateDuration(remainingSeconds);
        // The x offset places the popup so that, if it is MENU_WIDTH wide, its right edge sits
        // 16dp left of the anchor's right edge.
        menuPopupWindow2.showAsDropDown(view, (-MenuPopupWindow.MENU_WIDTH) + (view.getWidth() - DensityUtils.dpToPx(16)), 0);
        MusicReporter.MUSIC_POP_MORE_CLICK.new Report().send();
    }

    /**
     * Refreshes the popup if one was created and, when the time is up or none is set, asks the
     * manager to stop its timing task.
     */
    private void updateCountdownTime(int seconds) {
        MenuPopupWindow menuPopupWindow = this.mPopupMenu;
        if (menuPopupWindow != null) {
            menuPopupWindow.updateDuration(seconds);
        }
        if (seconds <= 0) {
            TimingStopMusicManager.INSTANCE.stopTimingTask(false);
        }
    }

    /**
     * Uses the height of the activity's content view, and falls back to the screen height from
     * ScreenUtils when there is no activity or window.
     */
    public int getContentViewHeight() {
        Activity activity = getActivity();
        if (activity == null || activity.getWindow() == null) {
            ScreenUtils.init();
            return ScreenUtils.screenHeight;
        }
        return activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight();
    }

    @Override
    public int getGravity() {
        return 80;
    }

    @Override
    public int getHeight() {
        int contentViewHeight = getContentViewHeight();
        ScreenUtils.init();
        // Content height minus the status bar and fixed gaps of 44, 135 and 14 dp. For example,
        // with 2000 px of content, an 80 px status bar and 3 px per dp, this gives 2000 - 80 - 132
        // - 405 - 42 = 1341 px.
        return (contentViewHeight - ScreenUtils.statusBarHeight) - DensityUtils.dpToPx(44.0f) - DensityUtils.dpToPx(135.0f) - DensityUtils.dpToPx(14.0f);
    }

    public Unit onFunctionSelected(Integer num) {
        // Items are identified by their string resource id: one opens the add-music dialog, the
        // other opens the timer dialog and reports the click, and anything else is ignored.
        if (num.intValue() == R.string.aq) {
            AddMusicFragment.show(getChildFragmentManager());
            return null;
        } else if (num.intValue() != R.string.w4) {
            return null;
        } else {
            TimeSettingFragment.show(getChildFragmentManager());
            reportTimingCloseClickEvent();
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Back dismisses, More opens the popup anchored to the button, and the search bar opens
        // the search dialog and reports the click.
        int id = view.getId();
        if (id == R.id.btn_back) {
            dismiss();
        } else if (id == R.id.btn_more) {
            showMoreFunction(view);
        } else if (id == R.id.search_layout) {
            SearchMusicFragment.show(getChildFragmentManager());
            MusicReporter.MUSIC_POP_SEARCH_CLICK.new Report().send();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this fragment as an EventCenter observer tied to its lifecycle, then binds the
        // music player service as the dialog is created.
        EventCenter.addObserverWithLifecycle(getLifecycle(), this);
        MusicPlayerManager.getInstance().bindService();
    }

    @Override
    public void onDialogDismiss(@NonNull DialogInterface dialogInterface) {
        MiniMusicPlayerCallback miniMusicPlayerCallback;
        super.onDialogDismiss(dialogInterface);
        // Only inside a ChatRoomActivity does it reach the current room fragment's mini music
        // player component to say the music center closed; elsewhere nothing is notified.
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatRoomActivity) {
            ChatRoomBaseFragment chatRoomBaseFragment = ((ChatRoomActivity) activity).getCurChatRoomFragment();
            if (chatRoomBaseFragment != null && chatRoomBaseFragment.getComponent() != null && (miniMusicPlayerCallback = chatRoomBaseFragment.getComponent().get(MiniMusicPlayerCallback.class)) != null) {
                miniMusicPlayerCallback.onMusicCenterDismiss();
            }
        }
    }

    @Override
    public void onDialogShow(@NonNull DialogInterface dialogInterface) {
        MiniMusicPlayerCallback miniMusicPlayerCallback;
        super.onDialogShow(dialogInterface);
        // Mirrors onDialogDismiss, telling the same component that the music center opened.
        FragmentActivity activity = getActivity();
        if (activity instanceof ChatRoomActivity) {
            ChatRoomBaseFragment chatRoomBaseFragment = ((ChatRoomActivity) activity).getCurChatRoomFragment();
            if (chatRoomBaseFragment != null && chatRoomBaseFragment.getComponent() != null && (miniMusicPlayerCallback = chatRoomBaseFragment.getComponent().get(MiniMusicPlayerCallback.class)) != null) {
                miniMusicPlayerCallback.onMusicCenterShow();
            }
        }
    }

    @Override
    public void onMiniMusicHide() {
        addOrClearFlagNotTouchModal(false);
    }

    @Override
    public void onMiniMusicShow() {
        addOrClearFlagNotTouchModal(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the UI ticks while the dialog is not in front; onResume starts them again from the
        // remaining time.
        TimingStopMusicManager.INSTANCE.stopUiCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard when a view in the activity still holds focus.
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            solrilin.AppUtils.hideSoftKeyboard(requireActivity());
        }
        // Restarts the countdown display each time the dialog returns to the front.
        startAndUpdateCountDown();
        ViewPageTracker.getInstance().markViewPage("T3024");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // 48 is SOFT_INPUT_ADJUST_NOTHING, so the dialog window is neither resized nor
                // panned when the keyboard opens.
                window.setSoftInputMode(48);
            }
            // Checks the mini player's state now so the pass-through flag is right from the start,
            // not only after a later onMiniMusicShow call.
            boolean miniMusicShown = false;
            FragmentActivity activity = getActivity();
            if (activity instanceof ChatRoomActivity) {
                ChatRoomBaseFragment chatRoomBaseFragment = ((ChatRoomActivity) activity).getCurChatRoomFragment();
                if (chatRoomBaseFragment != null && chatRoomBaseFragment.getComponent() != null) {
                    MiniMusicPlayerCallback miniMusicPlayerCallback = chatRoomBaseFragment.getComponent().get(MiniMusicPlayerCallback.class);
                    if (miniMusicPlayerCallback != null) {
                        miniMusicShown = miniMusicPlayerCallback.isMiniMusicShow();
                    }
                }
            }
            if (miniMusicShown) {
                addOrClearFlagNotTouchModal(true);
            }
        }
    }

    @Override
    public void onUpdateTime(int seconds) {
        // Called by the ticker that startAndUpdateCountDown starts, with the seconds left.
        updateCountdownTime(seconds);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
    }

    public void startAndUpdateCountDown() {
        // Runs only while the fragment is resumed, not detached and showing, so ticks are not
        // started for a hidden dialog.
        if (isResumed() && !isDetached() && isShowing()) {
            TimingStopMusicManager timingStopMusicManager = TimingStopMusicManager.INSTANCE;
            int remainingSeconds = timingStopMusicManager.getRemainingSeconds();
            // Called even when no time remains, so the popup shows zero and the manager stops the
            // task; ticks start only for a positive time.
            updateCountdownTime(remainingSeconds);
            if (remainingSeconds > 0) {
                timingStopMusicManager.startUiCountdown(remainingSeconds, this);
            }
        }
    }

    @Override
    @NonNull
    public PagerTabsBinding createViewBinding(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Each lookup first records its id in missingId, so if a view is absent the exception
        // names the first id not found.
        View inflate = layoutInflater.inflate(R.layout.j9, viewGroup, false);
        int missingId = R.id.btn_back;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_back);
        if (imageView != null) {
            missingId = R.id.btn_more;
            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_more);
            if (imageView2 != null) {
                missingId = R.id.header_bg;
                HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.header_bg);
                if (helloImageView != null) {
                    missingId = R.id.layer_0;
                    View layer0 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layer_0);
                    if (layer0 != null) {
                        missingId = R.id.layer_1;
                        View layer1 = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.layer_1);
                        if (layer1 != null) {
                            missingId = R.id.music_pager;
                            CompatViewPager compatViewPager = (CompatViewPager) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.music_pager);
                            if (compatViewPager != null) {
                                missingId = R.id.music_tabs;
                                PagerSlidingTabStrip pagerSlidingTabStrip = (PagerSlidingTabStrip) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.music_tabs);
                                if (pagerSlidingTabStrip != null) {
                                    missingId = R.id.search_layout;
                                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.search_layout);
                                    if (linearLayout != null) {
                                        return new PagerTabsBinding((ConstraintLayout) inflate, imageView, imageView2, helloImageView, layer0, layer1, compatViewPager, pagerSlidingTabStrip, linearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public float getDimAmount() {
        // No dimming behind the dialog, so the room stays fully visible.
        return 0.0f;
    }

    @Override
    public boolean isCanceledOnTouchOutSide() {
        return true;
    }
}
