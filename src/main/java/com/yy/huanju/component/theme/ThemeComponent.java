/*
 * Keeps a chat room's theme on screen and runs the owner's wear-editing flow. The room background
 * is sized once and then loaded as an image or a lazily inflated video, from ThemeManager2's
 * current theme and the latest ThemeStatus. Theme events come from a ThemeManager2 listener and a
 * GroupCallManager callback, both attached in onViewCreated and removed in onDestroy. onCreateView
 * must run before either callback fires, since both use the adapters it builds. Wear editing works
 * on three snapshots: the live themeStatus, backStatus for undo and recoverStatus after a
 * recover-all. Results reach JaldeVikView components through AppUtils.applyToComponent and are
 * sent to the server by ThemeManager2.updateThemeStatus on apply.
 */
package com.yy.huanju.component.theme;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.theme.HelloVideoView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.service.ServiceLocator;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

import app.AppUtils;
import app.chatroom.gift.ThemeAdapter;
import app.chatroom.gift.WearAdapter;
import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import app.chatroom.bottombar.listener.BottomBarMoreView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.theme.wear.JaldeVikWearStatusConsumer;
import app.theme.wear.ThemeComponentReloadAction;
import app.theme.wear.ThemeComponentVoidAction;
import app.theme.wear.ThemeMarker;
import app.theme.wear.JaldeVikWearReplacedConsumer;
import app.theme.wear.ThemeStatusConsumer;
import app.theme.wear.ThemeWearPanelView;
import app.theme.wear.ThemeWearUpdateConsumer;
import app.theme.wear.WearStatusConsumer;
import app.config.uidcache.ConfigUidCache;
import app.download2.DeviceUtils;
import app.jaldevik.JaldeVikView;
import groupcall.theme.GroupCallManager;
import app.theme.ThemeIdComparator;
import q.y.a.theme.ThemeEventAdapter;
import q.y.a.theme.ThemeListener;
import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.logging.ScreenUtils;

/**
 * Registered under ThemeWearPanelView, so other components reach showWearPanel, setCurrentWearSeat
 * and isWearSetting through the registry rather than this class.
 */
public class ThemeComponent extends ChatRoomFragmentComponent implements ThemeWearPanelView {

    private static final String TAG = "ThemeComponent";
    /**
     * Incoming status events whose first argument differs from this value are dropped in
     * updateThemeStatus.
     */
    public long mRoomId;
    /**
     * Compared with myUid to gate owner-only actions such as entering wear editing and applying
     * wears.
     */
    private int mOwUid;
    /**
     * Read in onViewCreated, so it stays 0 until then and owner checks made earlier compare 0 with
     * the owner uid.
     */
    private int myUid;
    private HelloImageView mChatRoomThemeBackground;
    /**
     * Stays null until a video theme is first loaded; ensureVideoViewSetUp inflates it at most
     * once.
     */
    private HelloVideoView mMp4ChatRoomThemeBackground;
    private ThemeAdapter mThemeAdapter;
    private WearAdapter mWearAdapter;
    private ThemePanelFragment mThemePanelFragment;
    private WearPanelFragment mWearPanelFragment;
    /**
     * Replaced wholesale on each accepted status update; while recoverStatus is null, seat edits
     * are written into it directly.
     */
    public ThemeStatus themeStatus = new ThemeStatus();

    /**
     * Its callbacks dereference mThemeAdapter, which exists only after onCreateView.
     */
    private final ThemeListener mThemeListener = new ThemeEventAdapter() {
        @Override
        public void onThemeConfigsLoaded(@NonNull List<? extends ThemeConfig> themes) {
            updatePlugins();
        }

        @Override
        public void onThemeConfigsAdded(@NonNull List<? extends ThemeConfig> themes) {
            updatePlugins();
        }

        @Override
        public void onThemeConfigChanged(@NonNull ThemeConfig themeConfig) {
            // A config change that arrives before onCreateView is ignored rather than queued.
            if (mThemeAdapter == null) {
                return;
            }
            ThemeAdapter adapter = mThemeAdapter;
            // An empty list first gets a default-constructed entry, so the new theme is never the
            // only row.
            if (adapter.themes.isEmpty()) {
                adapter.themes.add(new ThemeConfig());
            }
            // Duplicates are detected by themeId alone; a repeated id changes nothing and sends no
            // insert notification.
            boolean exists = false;
            for (ThemeConfig config : adapter.themes) {
                if (config.themeId == themeConfig.themeId) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                adapter.themes.add(themeConfig);
                // keep the list sorted after inserting the new theme
                adapter.themes = new ArrayList<>(CollectionsKt.sortedWith(adapter.themes, new ThemeIdComparator<>()));
                // The position is looked up after sorting, so the insert animation targets the row
                // the theme ended up in, not the end of the list.
                adapter.notifyItemInserted(adapter.themes.indexOf(themeConfig));
            }
            // The loading view is hidden whether or not the theme was new.
            if (mThemePanelFragment != null && mThemePanelFragment.isShowing()) {
                mThemePanelFragment.hideLoadingView();
            }
        }

        @Override
        public void onThemeUpdated(final int themeId, long roomId, int uid, int resultCode) {
            // Result code 3 removes the matching row from the list and view and shows a toast.
            if (resultCode == 3) {
                // Only the first row with that themeId is removed; the loop stops there.
                ThemeAdapter adapter = mThemeAdapter;
                for (int i = 0; i < adapter.themes.size(); i++) {
                    ThemeConfig config = adapter.themes.get(i);
                    if (config != null && config.themeId == themeId) {
                        adapter.themes.remove(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
                HelloToast.showToast(R.string.bxf, 0);
            }
        }

        @Override
        public void onThemeStatusChanged(final int themeId, final int roomId,
            final long ownerId, final int uidCode, final ThemeStatus status) {
            // The ownerId value is checked against mRoomId, and the value passed in the roomId
            // slot is compared with the current theme's themeId.
            updateThemeStatus(ownerId, roomId, uidCode, status);
        }

        @Override
        public void onEnabledChanged(boolean enabled) {
            // Only the room owner reacts to the enabled flag.
            if (!isIamRoomOwner()) {
                return;
            }
            ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
            // The save button is refreshed only while the panel is showing and either themes were
            // disabled or the manager holds no configs; the seat wear status is pushed to the
            // seats either way.
            if ((!enabled || (manager != null && manager.getThemeConfigs().isEmpty()))
                    && mThemePanelFragment != null && mThemePanelFragment.isShowing()) {
                mThemePanelFragment.refreshSaveThemeButton();
            }
            updateJaldeVikWearStatus(isWearSetting);
        }

        @Override
        public void onError(int type, String msg) {
            // Failures are only logged; no UI state changes here.
            Logger.error(TAG, "GetThemeFailed" + type + msg);
        }
    };

    public ThemeComponent(@NonNull ComponentHost host, PositionHolder positionHolder, int ownerUid, long roomId) {
        super(host, positionHolder);
        mOwUid = ownerUid;
        mRoomId = roomId;
    }

    /**
     * Returns at once if the video view already exists, the renderer is missing, or the theme is
     * not a video theme, so inflation happens at most once per component.
     */
    private void ensureVideoViewSetUp(ThemeConfig themeConfig) {
        ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
        if (mMp4ChatRoomThemeBackground != null || themeViewRenderer == null
                || !themeViewRenderer.isVideoTheme(themeConfig)) {
            return;
        }
        ViewStub themeDynaVs = (ViewStub) findFragmentViewById(R.id.chat_room_theme_dyna_bg_vs);
        // A missing stub leaves the field null, so the next video theme tries to inflate again.
        if (themeDynaVs == null) return;
        mMp4ChatRoomThemeBackground = (HelloVideoView) themeDynaVs.inflate();

        ScreenUtils.init();
        int width = ScreenUtils.screenWidth;
        ScreenUtils.init();
        int height = ScreenUtils.screenHeight;
        // A custom screen size replaces both dimensions before bar heights are added.
        if (DeviceUtils.hasCustomScreenSize()) {
            width = DeviceUtils.getCustomScreenWidth();
            height = DeviceUtils.getCustomScreenHeight();
        }

        // The view is made taller than the screen by both bars: 1080x2160 with a 60 px status bar
        // and 120 px navigation bar gives 1080x2340.
        height += ScreenUtils.getStatusBarHeight();
        ScreenUtils.init();
        height += ScreenUtils.navigationBarHeight;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // Starts hidden; it is handed to loadThemeView together with the image background.
        mMp4ChatRoomThemeBackground.setVisibility(View.GONE);
        mMp4ChatRoomThemeBackground.setLayoutParams(lp);
    }

    /**
     * Added to GroupCallManager's listener list only if not already present, and removed in
     * onDestroy.
     */
    private final GroupCallManager.ThemeListenerAdapter mCallBack = new GroupCallManager.ThemeListenerAdapter() {
        @Override
        public void onThemeStatus(long groupId, int editorUid, ThemeStatus themeStatus) {
            // Routes through the shared updateThemeStatus with a fixed uidCode of 1, groupId as
            // the room check and editorUid in the theme-id slot.
            updateThemeStatus(groupId, editorUid, 1, themeStatus);
        }

        @Override
        public void onThemeOpen(long groupId, int editorUid, int uidCode, ThemeStatus themeStatus) {
            // The manager is updated from uidCode before the view refresh, which repeats the same
            // set-or-sync step inside updateThemeStatus.
            ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
            if (manager != null) {
                if (ThemeStatus.isOpen(uidCode)) {
                    manager.setThemeStatus(editorUid, themeStatus);
                } else {
                    manager.syncThemes();
                }
            }
            updateThemeStatus(groupId, editorUid, uidCode, themeStatus);
            // Assumes onCreateView has already built the adapter.
            mThemeAdapter.notifyDataSetChanged();
            if (isIamRoomOwner()) {
                // The owner's wear views are replaced only when the status is open; the save
                // button refresh does not depend on it.
                if (ThemeStatus.isOpen(uidCode)) {
                    onOwnerOpenTheme();
                }
                if (mThemePanelFragment != null && mThemePanelFragment.isShowing()) {
                    mThemePanelFragment.refreshSaveThemeButton();
                }
            }
        }
    };

    //true 换饰品模式会先记录设置设置状态，再把换饰品动作应用上去。
    private boolean isWearSetting = false;
    /**
     * Click for entering wear editing from the theme panel; only the owner with a current theme
     * gets past the first checks.
     */
    private final View.OnClickListener owSettingDressClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOwUid != myUid) {
                return;
            }
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            if (themeManager == null || themeManager.getCurrentTheme() == null) {
                return;
            }

            // The mode reset runs only on entry; a second click while already editing skips it but
            // still reopens the wear panel.
            if (!isWearSetting) {
                isWearSetting = true;
                currentSetWearSeat = -1;
                mWearAdapter.refreshWear();
                updatePlugins();
                BottomBarMoreView bottomBarMoreView = mManager.get(BottomBarMoreView.class);
                if (bottomBarMoreView != null) {
                    bottomBarMoreView.updateEmotionBtn();
                }
            }
            // Entering resets both flags, so the first recover-all asks for confirmation and back
            // needs no confirmation until a change is made.
            isFirstRecoverWear = true;
            isWearBackToTheme = true;
            // Clears any pending wear pick, so updateSeatWear does nothing until a wear item is
            // tapped again.
            if (mUpdateWearSetting) {
                mUpdateWearSetting = false;
            }
            // Pushes the live status, not recoverStatus, to the seat views on entry.
            updateOwWearView(themeManager.getCurrentTheme(), themeStatus);
            updateWearStatus(isWearSetting);
            // With updateSeats false this only opens the wear panel fragment.
            showWearPanel(false, false);
            updatetWearCancelButtonState();
            MoreFuncV2View moreFuncV2View = mManager.get(MoreFuncV2View.class);
            if (moreFuncV2View != null) {
                moreFuncV2View.dismissV2Dialog();
            }
            if (mThemePanelFragment != null) {
                mThemePanelFragment.dismiss();
            }
        }
    };
    /**
     * While true, the recover button shows a confirmation dialog instead of recovering directly;
     * recoverAllWears clears it.
     */
    private boolean isFirstRecoverWear = true;

    /**
     * Set by wear item taps; updateSeatWear returns early unless it is true.
     */
    public boolean mUpdateWearSetting = false;
    /**
     * The wear value written into seatWearStatus for the chosen seat.
     */
    public int mWearPosition;
    /**
     * -1 means no seat chosen; set through setCurrentWearSeat and reset after every seat update or
     * mode change.
     */
    private int currentSetWearSeat = -1;

    /**
     * An index of -1 opens the wear panel without changing mWearPosition, so the previous pick
     * remains the value applied.
     */
    private final WearAdapter.WearCallback mWearContentClickListener = new WearAdapter.WearCallback() {
        @Override
        public void onClickIndex(int index) {
            if (index == -1) {
                mUpdateWearSetting = true;
                showWearPanelFragment();
                return;
            }
            mUpdateWearSetting = true;
            mWearPosition = index;
            showWearPanelFragment();
        }
    };

    /**
     * The snapshot restored by back; refreshed by each accepted status update and after a
     * successful apply.
     */
    private ThemeStatus backStatus = new ThemeStatus();
    /**
     * Non-null only between a recover-all and the next back or apply; while set, edits and the
     * apply step use it instead of themeStatus.
     */
    public ThemeStatus recoverStatus;
    /**
     * True while there are no unsaved wear edits, letting back skip its confirmation dialog; any
     * seat update or recover-all clears it.
     */
    private boolean isWearBackToTheme = true;

    /**
     * Uses the same size rule as the video view but edits the existing FrameLayout params in
     * place; updateThemeStatus later reads this width and height for image ResizeOptions.
     */
    private void initRoomBackground() {
        mChatRoomThemeBackground = (HelloImageView) findFragmentViewById(R.id.chat_room_theme_bg);
        if (mChatRoomThemeBackground == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mChatRoomThemeBackground.getLayoutParams();

        ScreenUtils.init();
        int width = ScreenUtils.screenWidth;
        ScreenUtils.init();
        int height = ScreenUtils.screenHeight;
        if (DeviceUtils.hasCustomScreenSize()) {
            width = DeviceUtils.getCustomScreenWidth();
            height = DeviceUtils.getCustomScreenHeight();
        }

        height += ScreenUtils.getStatusBarHeight();
        ScreenUtils.init();
        height += ScreenUtils.navigationBarHeight;
        layoutParams.width = width;
        layoutParams.height = height;
        mChatRoomThemeBackground.setLayoutParams(layoutParams);
    }

    /**
     * Returns false as soon as any seat's value exceeds the current theme's wearIndexStart,
     * otherwise true. With wearIndexStart 100 and seats [100, 0, 105], it returns false at index
     * 2. Without a manager or current theme every seat is skipped and the result is true.
     */
    private boolean getThemeStatusHasWear(@NonNull ThemeStatus status) {
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        ThemeConfig configTemp = null;
        if (themeManager != null) {
            configTemp = themeManager.getCurrentTheme();
        }
        for (int i = 0; i < status.seatWearStatus.length; i++) {
            if (configTemp == null) {
                continue;
            }
            if (status.seatWearStatus[i] > configTemp.wearIndexStart) {
                return false;
            }
        }
        return true;
    }

    /**
     * Previews every seat with wear value 0 in a copy of themeStatus; nothing is sent to the
     * server until apply, and back drops the copy.
     */
    private void recoverAllWears() {
        recoverStatus = themeStatus.copy();
        for (int i = 0; i < recoverStatus.seatWearStatus.length; i++) {
            recoverStatus.seatWearStatus[i] = 0;
        }

        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            updateOwWearView(themeManager.getCurrentTheme(), recoverStatus);
        }
        updateThemeStatus(recoverStatus);
        isWearSetting = true;
        updateWearStatus(isWearSetting);
        BottomBarMoreView bottomBarMoreView = mManager.get(BottomBarMoreView.class);
        if (bottomBarMoreView != null) {
            bottomBarMoreView.updateEmotionBtn();
        }
        updatetWearCancelButtonState();
        // Later recover clicks skip the confirmation dialog and recover directly.
        isFirstRecoverWear = false;
        if (isWearBackToTheme) {
            isWearBackToTheme = false;
        }
    }

    /** 把选中的饰品应用到当前麦位；预览时再次选中同一饰品会恢复默认饰品 */
    private void updateSeatWear(boolean isPreview) {
        // Only acts after a wear item tap set the pending flag.
        if (!mUpdateWearSetting) {
            return;
        }
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        ThemeConfig configTemp = null;
        if (themeManager != null) {
            configTemp = themeManager.getCurrentTheme();
        }

        // With no current theme the seat choice is discarded and only the list is refreshed.
        if (configTemp == null) {
            currentSetWearSeat = -1;
            updatePlugins();
            return;
        }
        // With no seat chosen the edit is skipped, but the reset and refresh below still run.
        if (currentSetWearSeat > -1) {
            if (configTemp.valid() && configTemp.isOpenEnable()) {
                // Preview toggles: with wearIndexStart 100 and mWearPosition 7, a seat holding 3
                // becomes 7 and a seat holding 7 becomes 100. Outside preview the pick is always
                // written.
                if (isPreview) {
                    ThemeStatus current = recoverStatus != null ? recoverStatus : themeStatus;
                    if (current.seatWearStatus[currentSetWearSeat] == mWearPosition) {
                        if (recoverStatus != null) {
                            recoverStatus.seatWearStatus[currentSetWearSeat] = configTemp.wearIndexStart;
                        } else {
                            themeStatus.seatWearStatus[currentSetWearSeat] = configTemp.wearIndexStart;
                        }
                    } else {
                        if (recoverStatus != null) {
                            recoverStatus.seatWearStatus[currentSetWearSeat] = mWearPosition;
                        } else {
                            themeStatus.seatWearStatus[currentSetWearSeat] = mWearPosition;
                        }
                    }
                } else {
                    if (recoverStatus != null) {
                        recoverStatus.seatWearStatus[currentSetWearSeat] = mWearPosition;
                    } else {
                        themeStatus.seatWearStatus[currentSetWearSeat] = mWearPosition;
                    }
                }


                // The seat views and JaldeVikView status get whichever snapshot was edited above.
                if (recoverStatus != null) {
                    updateOwWearView(configTemp, recoverStatus);
                    updateThemeStatus(recoverStatus);
                } else {
                    updateOwWearView(configTemp, themeStatus);
                    updateThemeStatus(themeStatus);
                }
            }
        }
        // The seat is cleared after every call, so each edit needs a fresh setCurrentWearSeat.
        currentSetWearSeat = -1;
        updatePlugins();
        updatetWearCancelButtonState();
        if (isWearBackToTheme) {
            isWearBackToTheme = false;
        }
    }

    /**
     * The first argument must equal mRoomId and status must be non-null, or the event is ignored.
     * With a current theme and a nonzero second argument, the status becomes live and backStatus
     * gets a copy; any other case resets both snapshots and treats the theme as closed. Afterwards
     * the manager is updated and the seat views are refreshed.
     */
    private void updateThemeStatus(final long ownerId, final int roomId, int uidCode, ThemeStatus status) {
        if (ownerId != mRoomId || status == null) {
            return;
        }
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        ThemeConfig config = null;
        if (themeManager != null) {
            config = themeManager.getCurrentTheme();
        }
        ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
        if (config != null && roomId != 0) {
            themeStatus = status;
            backStatus = status.copy();
            // The background reloads only when the second argument matches the current themeId and
            // the image view exists.
            if (config.themeId == roomId && themeViewRenderer != null && mChatRoomThemeBackground != null) {
                ViewGroup.LayoutParams layoutParams = mChatRoomThemeBackground.getLayoutParams();
                ResizeOptions options = new ResizeOptions(layoutParams.width, layoutParams.height);
                // Runs before loadThemeView, so a video theme has a video view to render into on
                // its first load.
                ensureVideoViewSetUp(config);
                themeViewRenderer.loadThemeView(
                    config, config.bgImageIndex, "jpg", mChatRoomThemeBackground, mMp4ChatRoomThemeBackground, true, options);
            }
        } else {
            config = null;
            themeStatus = new ThemeStatus();
            backStatus = new ThemeStatus();
            if (themeViewRenderer != null && mChatRoomThemeBackground != null) {
                themeViewRenderer.bindView(mChatRoomThemeBackground, mMp4ChatRoomThemeBackground);
            }
            // Logs only when a close arrives with uidCode 1; other codes close silently.
            if (1 == uidCode) {
                Logger.info(TAG,
                        "close ThemeStatus. roomId=" + ownerId + ", themeId=" + roomId + ",open=" + uidCode);
            }
            // Forcing 0 and null sends the manager to syncThemes below and gives the seat views a
            // null status.
            uidCode = 0;
            status = null;
        }
        if (themeManager != null) {
            if (ThemeStatus.isOpen(uidCode)) {
                themeManager.setThemeStatus(roomId, status);
            } else {
                themeManager.syncThemes();
            }
        }
        updateThemeStatus(status);
        // The three-argument overload passes the current isWearSetting field.
        updateOwWearView(config, status, isWearSetting);
    }

    /**
     * Switches on the enum ordinal, so reordering ComponentBusEvent changes which events match.
     * Case 1 also clears stored themes and refreshes the list, while case 3 only sets the theme
     * version for this user and room.
     */
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> extraData) {
        ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
        switch (event.ordinal()) {
            case 1:
                if (manager != null) {
                    manager.clearThemes();
                    manager.setThemeVersion(myUid, mRoomId);
                }
                updatePlugins();
                break;
            case 3:
                if (manager != null) {
                    manager.setThemeVersion(myUid, mRoomId);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // Only these two events reach onEvent.
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE,
                ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS};
    }

    private boolean isIamRoomOwner() {
        return myUid == mOwUid;
    }

    /**
     * Builds the adapters that the listeners, updatePlugins and the panel fragments all use, so it
     * has to run before onViewCreated registers any callback.
     */
    @Override
    public void onCreateView() {
        initRoomBackground();
        mThemeAdapter = new ThemeAdapter(((ActivityHost) mActivityServiceWrapper).getContext());
        mWearAdapter = new WearAdapter(((ActivityHost) mActivityServiceWrapper).getContext());
        // Wear item taps go to mWearContentClickListener, which records the pick and opens the
        // wear panel.
        mWearAdapter.listener = mWearContentClickListener;
    }

    @Override
    public void onViewCreated() {
        // myUid is set before the listeners are attached, so owner checks in their callbacks use
        // the real uid.
        myUid = ConfigUidCache.getInstance().getUid();

        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.addListener(mThemeListener);
        }
        GroupCallManager groupCallManager = GroupCallManager.getInstance();
        // The index check keeps a repeated onViewCreated from adding the same callback twice.
        if (groupCallManager.listeners.indexOf(mCallBack) < 0) {
            groupCallManager.listeners.add(mCallBack);
        }
    }

    /**
     * Both registrations from onViewCreated are undone here, after the base class handles its own
     * destroy.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);

        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.removeListener(mThemeListener);
        }

        GroupCallManager.getInstance().listeners.remove(mCallBack);
    }

    @Override
    public void updatePlugins() {
        // Requires onCreateView to have run; it only refreshes the theme list.
        mThemeAdapter.refreshThemes();
    }

    private void onOwnerOpenTheme() {
        AppUtils.applyToComponent(mManager, JaldeVikView.class, JaldeVikWearReplacedConsumer.INSTANCE);
    }

    /**
     * Pushes the status to JaldeVikView components only; the four-argument overload is the one
     * that checks the room and updates the manager.
     */
    private void updateThemeStatus(ThemeStatus status) {
        AppUtils.applyToComponent(mManager, JaldeVikView.class, new ThemeStatusConsumer(status));
    }

    /**
     * Refreshes only while the wear panel is showing, passing the negation of isGlobalHasWearView.
     */
    private void updatetWearCancelButtonState() {
        if (mWearPanelFragment != null && mWearPanelFragment.isShowing()) {
            mWearPanelFragment.refreshRecoverBg(!isGlobalHasWearView());
        }
    }

    /**
     * 刷新饰品
     */
    private void updateWearStatus(final boolean isChecked) {
        AppUtils.applyToComponent(mManager, JaldeVikView.class, new WearStatusConsumer(isChecked));
    }

    /**
     * 刷新麦序状态
     */
    private void updateJaldeVikWearStatus(final boolean isChecked) {
        AppUtils.applyToComponent(mManager, JaldeVikView.class, new JaldeVikWearStatusConsumer(isChecked));
    }

    /**
     * 刷新饰品
     */
    private void updateOwWearView(ThemeConfig themeConfig, ThemeStatus status, boolean isWearSetting) {
        AppUtils.applyToComponent(mManager, JaldeVikView.class, new ThemeWearUpdateConsumer(themeConfig, status, isWearSetting));
    }

    public final void updateOwWearView(ThemeConfig themeConfig, ThemeStatus themeStatus) {
        // The lambda reads the isWearSetting field when the consumer runs, not when this method is
        // called.
        AppUtils.applyToComponent(mManager, JaldeVikView.class, t -> t.updateOwWearView(themeConfig, themeStatus, isWearSetting));
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ComponentRegistry registry = (ComponentRegistry) lookup;
        // Lookup is cast to ComponentRegistry; registration and removal both use
        // ThemeWearPanelView as the key.
        registry.register(ThemeWearPanelView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ComponentRegistry registry = (ComponentRegistry) lookup;
        registry.unregister(ThemeWearPanelView.class);
    }

    @Override
    public boolean isWearSetting() {
        return isWearSetting;
    }

    /**
     * Checks the recover-all preview when one exists, otherwise the live status.
     */
    private boolean isGlobalHasWearView() {
        if (recoverStatus != null) {
            return getThemeStatusHasWear(recoverStatus);
        } else {
            return getThemeStatusHasWear(themeStatus);
        }

    }

    @Override
    public void showWearPanel(boolean updateSeats, boolean preview) {
        // True applies the pending seat edit without opening anything; false only opens the wear
        // panel.
        if (updateSeats) {
            updateSeatWear(preview);
        } else {
            showWearPanelFragment();
        }
    }

    @Override
    public void showThemePanelFragment() {
        // The fragment is created once with the enter-wear click and reused on later calls.
        if (mThemePanelFragment == null) {
            mThemePanelFragment = new ThemePanelFragment();
            mThemePanelFragment.setAdapterAndClickListener(mThemeAdapter, owSettingDressClick);
        }
        FragmentManager fm = getRoomFragmentManager();
        if (fm != null) {
            mThemePanelFragment.show(fm);
        }
        // The toast shows on every call until the first-download flag is set, even when no
        // fragment manager was available to show the panel.
        final boolean firstDownloaded = SharePrefManager.isFirstDownloadThemeCompleted();
        if (!firstDownloaded) {
            HelloToast.showToastText(AppUtils2.getString2(R.string.bxd),
                    0);
        }
    }

    @Override
    public void setCurrentWearSeat(int seat) {
        // Consumed by the next updateSeatWear, which resets it to -1.
        currentSetWearSeat = seat;
    }

    private void showWearPanelFragment() {
        // Created once with an OnWearPanelClick that holds this component, then reused.
        if (mWearPanelFragment == null) {
            mWearPanelFragment = new WearPanelFragment();
            mWearPanelFragment.setAdapterAndClickListener(mWearAdapter, new OnWearPanelClick(this));
        }
        FragmentManager fm = getRoomFragmentManager();
        if (fm != null) {
            mWearPanelFragment.show(fm);
        }
    }

    /**
     * Returns null typed as Unit after running the full back action.
     */
    public Unit onWearBackRequested() {
        wearBackAction();
        return null;
    }

    /**
     * Leaving edit mode restores backStatus to the seat views. Both paths then reset themeStatus
     * from backStatus and drop recoverStatus, so unsent edits are discarded. Finally the wear
     * panel closes and the more-functions dialog and theme panel reopen.
     */
    private void wearBackAction() {
        if (isWearSetting) {
            isWearSetting = false;
            currentSetWearSeat = -1;
            mWearAdapter.refreshWear();
            updatePlugins();
            BottomBarMoreView bottomBarMoreView = mManager.get(BottomBarMoreView.class);
            if (bottomBarMoreView != null) {
                bottomBarMoreView.updateEmotionBtn();
            }
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            if (themeManager != null) {
                updateOwWearView(themeManager.getCurrentTheme(), backStatus);
            }
            updateThemeStatus(backStatus);
            updateWearStatus(isWearSetting);
        }
        // Clears the wear selection whether or not edit mode was active.
        mWearAdapter.selectedIndex = -1;
        mWearAdapter.notifyDataSetChanged();
        themeStatus = backStatus.copy();
        updatetWearCancelButtonState();
        recoverStatus = null;
        if (mWearPanelFragment != null) {
            mWearPanelFragment.dismiss();
        }
        MoreFuncV2View moreFuncV2View = mManager.get(MoreFuncV2View.class);
        if (moreFuncV2View != null) {
            moreFuncV2View.showV2Dialog();
        }
        showThemePanelFragment();
    }

    private void wearBackClick() {
        // Without unsaved edits, back runs immediately; otherwise a confirmation dialog is shown
        // whose positive action receives this component.
        if (isWearBackToTheme) {
            wearBackAction();
        } else {
            CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
            builder.title = AppUtils2.getString2(R.string.ail);
            builder.message = AppUtils2.getString2(R.string.bi8);
            builder.positiveText = AppUtils2.getString2(R.string.bi7);
            builder.negativeText = AppUtils2.getString2(R.string.abd);
            builder.cancelable = true;
            builder.canceledOnTouchOutside = true;
            builder.onPositive = new ThemeComponentReloadAction(this);
            ((ActivityHost) mActivityServiceWrapper).showAlertDialog(builder);
        }
    }

    /** The wear panel's click listener: its back, recover and apply buttons call this component. */
    static final class OnWearPanelClick implements ThemeMarker {
        /**
         * The component whose back, recover and apply handlers the panel invokes.
         */
        final ThemeComponent component;

        OnWearPanelClick(ThemeComponent component) {
            this.component = component;
        }
    }

    /**
     * Requires a network connection; without one a toast is shown and nothing else changes.
     */
    final void wearPanelApplyClick() {
        ((ActivityHost) mActivityServiceWrapper).getContext();
        if (!NetworkUtils2.isNetworkAvailable()) {
            HelloToast.showToast(R.string.bi_,
                    0);
            return;
        }
        if (mWearPanelFragment != null) {
            mWearPanelFragment.dismiss();
        }
        if (mThemePanelFragment != null) {
            mThemePanelFragment.dismiss();
        }

        MoreFuncV2View moreFuncV2View = mManager.get(MoreFuncV2View.class);
        if (moreFuncV2View != null) {
            moreFuncV2View.dismissV2Dialog();
        }
        // The panels are closed before this check, so a non-owner's apply only closes them.
        if (mOwUid != myUid) {
            return;
        }
        ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
        if (themeManager == null || themeManager.getCurrentTheme() == null) {
            return;
        }

        if (isWearSetting) {
            isWearSetting = false;
            currentSetWearSeat = -1;
            mWearAdapter.refreshWear();
            if (recoverStatus != null) {
                // Sends the recover-all preview if one exists, otherwise the live status, for this
                // user and room.
                themeManager.updateThemeStatus(myUid, mRoomId, recoverStatus);
            } else {
                themeManager.updateThemeStatus(myUid, mRoomId, themeStatus);
            }
            updatePlugins();
            BottomBarMoreView bottomBarMoreView = mManager.get(BottomBarMoreView.class);
            if (bottomBarMoreView != null) {
                bottomBarMoreView.updateEmotionBtn();
            }
            if (recoverStatus != null) {
                updateOwWearView(themeManager.getCurrentTheme(), recoverStatus);
            } else {
                updateOwWearView(themeManager.getCurrentTheme(), themeStatus);
            }
            // themeStatus takes the sent status, so after applying a recover-all the next back
            // restores the applied wears.
            if (recoverStatus != null) {
                themeStatus = recoverStatus;
            }
            // backStatus now matches what was sent, so a later back restores the applied wears.
            backStatus = themeStatus.copy();
            recoverStatus = null;
            updatetWearCancelButtonState();
        }
        // Outside edit mode apply only clears the selection.
        mWearAdapter.selectedIndex = -1;
        mWearAdapter.notifyDataSetChanged();
    }

    final void wearPanelBackClick() {
        wearBackClick();
    }

    // 点击一键管理
    final void wearPanelRecoverClick() {
        // Acts only when isGlobalHasWearView is false, meaning at least one seat's value exceeds
        // wearIndexStart; otherwise the click does nothing. The first time it asks for
        // confirmation, with this component given to the positive action.
        if (!isGlobalHasWearView()) {
            if (!isFirstRecoverWear) {
                recoverAllWears();
            } else {
                final CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                builder.title = AppUtils2.getString2(R.string.ail);
                builder.message = AppUtils2.getString2(R.string.bia);
                builder.positiveText = AppUtils2.getString2(R.string.bi7);
                builder.negativeText = AppUtils2.getString2(R.string.abd);
                builder.cancelable = true;
                builder.canceledOnTouchOutside = true;
                builder.onPositive = new ThemeComponentVoidAction(this);
                ((ActivityHost) mActivityServiceWrapper).showAlertDialog(builder);
            }
        }
    }

    /**
     * Returns null typed as Unit after recovering every seat's wear in the preview copy.
     */
    public Unit onRecoverAllWearsRequested() {
        recoverAllWears();
        return null;
    }

}
