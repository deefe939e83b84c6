/*
 * Drives the main page's hot-activity and more-play blocks from lifecycle and connection events.
 * onCreate creates the model as the proxy and registers for link connection, module config and app
 * config updates. onDestroy drops the view and proxy and unregisters. A refresh runs only after
 * onYYCreate and while the link is connected. Unless a connection change forces it, at most one
 * refresh runs per REFRESH_INTERVAL_TIME. A refresh hides the proxy's loading state, then reads a
 * preference flag that either hides the hot-activity layout or shows loading again; the
 * MainPageCallback methods push delivered lists into the view.
 */
package com.yy.huanju.mainpage.presenter;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.AppUtils;
import app.config3.AppCfgFetcher;
import app.config3.ModuleConfigFetcher;
import app.core.AppState;
import app.gameplay.proto.ActivityInfoItem;
import app.login.YYGlobals;
import app.mainpage.data.MainPageCallback;
import app.roomlist.view.ChannelView;
import app.roomlist.view.HotActivityView;
import app.roomlist.view.RefreshableView;
import app.threading.SdkHelper;

import com.yy.huanju.mainpage.model.MainPageMoreFunctionModel;

import java.util.List;
import java.util.Map;

import net.renvatec.listener.LinkdConnListener;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

@Metadata
public final class MainPageMoreFunctionPresenter extends BasePresenterImpl<HotActivityView, ChannelView> implements RefreshableView, MainPageCallback, LinkdConnListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Five minutes in milliseconds; an unforced refresh runs only once this much time has passed
     * since mLastRefreshTime.
     */
    private static final long REFRESH_INTERVAL_TIME = 300000;
    private static final String TAG = "MainPageMoreFunctionPresenterImpl";
    /**
     * Seeded from login state in onYYCreate and then tracked by onLinkdConnStat; refresh does
     * nothing while it is false.
     */
    private boolean mIsConnected;
    /**
     * Set in onYYCreate and never cleared; until then refresh does nothing.
     */
    private boolean mIsYYCreated;
    /**
     * Zero until the first refresh, so with a real clock the first unforced refresh passes the
     * interval check.
     */
    private long mLastRefreshTime;
    /**
     * Flag cached by the last checkAndLoadActivityConfig and read later by
     * onGetHotActivitiesSuccess.
     */
    private boolean mShowHotActivity;

    public MainPageMoreFunctionPresenter(HotActivityView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Reads module_enable_expand from the userinfo preferences, defaulting to false, and caches
     * it. False hides the hot-activity layout on the view; true shows loading on the proxy. The
     * null checks make it a no-op after onDestroy.
     */
    private final void checkAndLoadActivityConfig() {
        boolean showHotActivity = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getBoolean("module_enable_expand", false);
        this.mShowHotActivity = showHotActivity;
        if (!showHotActivity) {
            HotActivityView hotActivityView = (HotActivityView) this.mView;
            if (hotActivityView != null) {
                hotActivityView.hideHotActivityLayout();
                return;
            }
            return;
        }
        ChannelView channelView = (ChannelView) this.mProxy;
        if (channelView != null) {
            channelView.showLoading();
        }
    }

    /**
     * Only hides the proxy's loading indicator; refresh calls it before
     * checkAndLoadActivityConfig, so a true flag leaves loading shown.
     */
    private final void loadMorePlayConfigs() {
        ChannelView channelView = (ChannelView) this.mProxy;
        if (channelView != null) {
            channelView.hideLoading();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The model receives this presenter as its callback and becomes the proxy that loading
        // calls go to.
        this.mProxy = new MainPageMoreFunctionModel(this);
        YYGlobals.linkdClient.addListener(this);
        // Field initializers run at construction, so both listener fields are already set when
        // they are registered here; onDestroy removes the same instances.
        ModuleConfigFetcher.getInstance(AppState.getContext()).addListener(this.mAppModuleListener);
        AppCfgFetcher.getInstance(AppState.getContext()).addListener(this.mOnGetConfigListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With view and proxy cleared, later callbacks fall through their null checks and do
        // nothing.
        this.mProxy = null;
        this.mView = null;
        SdkHelper.unregisterListener(this);
        ModuleConfigFetcher moduleConfigFetcher = ModuleConfigFetcher.getInstance(AppState.getContext());
        // The module listener is removed directly from the fetcher's listeners collection.
        moduleConfigFetcher.listeners.remove(this.mAppModuleListener);
        AppCfgFetcher.getInstance(AppState.getContext()).removeListener(this.mOnGetConfigListener);
    }

    @Override
    public void refresh() {
        refresh(false);
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Only stat 2 counts as connected. A change in either direction forces a refresh: going
        // from 0 to 2 sets mIsConnected and refreshes past the interval, and a repeated 2 does
        // nothing. A drop to any other state forces a call that refresh ignores because
        // mIsConnected is now false.
        boolean connected = stat == 2;
        if (connected != this.mIsConnected) {
            this.mIsConnected = connected;
            refresh(true);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int id, byte[] cookie) {
    }

    @Override
    public void onYYCreate() {
        this.mIsYYCreated = true;
        // Login state seeds mIsConnected, and the refresh here is unforced, so it respects the
        // interval.
        boolean isLoggedIn = SdkHelper.isLoggedIn();
        this.mIsConnected = isLoggedIn;
        if (isLoggedIn) {
            refresh();
        }
    }

    /**
     * When force is true, the five-minute interval is skipped. The timestamp is set before loading, so
     * a reentrant call inside the interval is ignored.
     */
    private final void refresh(boolean force) {
        if (this.mIsYYCreated && this.mIsConnected) {
            // Example: after a refresh at time T, an unforced call at T + 200000 ms returns and
            // one at T + 300000 ms runs.
            if (force || System.currentTimeMillis() - this.mLastRefreshTime >= REFRESH_INTERVAL_TIME) {
                this.mLastRefreshTime = System.currentTimeMillis();
                loadMorePlayConfigs();
                checkAndLoadActivityConfig();
            }
        }
    }

    @Override
    public void onGetHotActivitiesSuccess(List<ActivityInfoItem> activities) {
        Intrinsics.checkNotNullParameter(activities, "activities");
        // Uses the flag cached by the last checkAndLoadActivityConfig; when it is false, the
        // delivered list is dropped and the layout is hidden.
        if (this.mShowHotActivity) {
            HotActivityView hotActivityView = (HotActivityView) this.mView;
            if (hotActivityView != null) {
                hotActivityView.updateHotActivityList(activities);
                return;
            }
            return;
        }
        HotActivityView hotActivityView2 = (HotActivityView) this.mView;
        if (hotActivityView2 != null) {
            hotActivityView2.hideHotActivityLayout();
        }
    }

    @Override
    public void onGetMorePlayConfigsSuccess(List<ActivityInfoItem> configs) {
        Intrinsics.checkNotNullParameter(configs, "configs");
        HotActivityView hotActivityView = (HotActivityView) this.mView;
        if (hotActivityView != null) {
            hotActivityView.updateMorePlayBlock(configs);
        }
    }

    /**
     * A successful module config fetch rereads the preference flag; a failure changes nothing.
     */
    private final ModuleConfigFetcher.ModuleConfigListener mAppModuleListener = new ModuleConfigFetcher.ModuleConfigListener() {
        @Override
        public void getModuleConfigFailed(int errorCode) {
        }

        @Override
        public void getModuleConfigSucceed(Map<Integer, Boolean> map) {
            MainPageMoreFunctionPresenter.this.checkAndLoadActivityConfig();
        }
    };
    /**
     * Both GetConfigListener callbacks are empty, so registering this listener has no visible
     * effect.
     */
    private final GetConfigListener mOnGetConfigListener = new GetConfigListener();

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
