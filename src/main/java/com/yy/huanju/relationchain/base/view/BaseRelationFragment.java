/*
 * Base fragment for the relation lists: index 0 maps to FriendListFragment's page name, 1 to
 * FollowListFragment's, and other values to FansListFragment's, while the empty-view code treats
 * only index 2 as fans. refreshData gates the first load, which runs once only after onYYCreate, a
 * connected link state, initView and a visible hint have all set their flags. Any of those
 * callbacks can be the one that opens the gate. Subclasses fill the list in doRefresh and
 * doLoadMore, called by the pull-to-refresh listeners or directly when autoRefresh does not start.
 * Empty states come from ViewStubs inflated on first need and reused afterwards.
 */
package com.yy.huanju.relationchain.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.lorvoro.view.LorvoRoActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.contact.MainFriendFragmentV2;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.relationchain.fans.FansListFragment;
import com.yy.huanju.relationchain.follow.view.FollowListFragment;
import com.yy.huanju.relationchain.friend.view.FriendListFragment;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.huanju.widget.recyclerview.RecyclerViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dora.voice.changer.R;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import net.renvatec.listener.LinkdConnListener;

import q.y.a.eventcenter.EventRegistry;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.main.content2.TabVisibilityListener;
import app.download2.DeviceUtils;
import app.logging.ScreenUtils;
import app.relation.fetch.RelationCounters;
import app.AppUtils;
import app.login.YYGlobals;
import app.navigation.page.PageNameRegistry;
import app.threading.SdkHelper;
import app.visitor.VisitorState;
import app.visitor.VisitorStateListener;
import app.logging.Logger;
import anonymous.matching2.MatchController;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

public abstract class BaseRelationFragment extends ListExposureBaseFragment implements LinkdConnListener, MainFriendFragmentV2.ShowModeListener, VisitorStateListener {
    /**
     * Argument key read by init; missing arguments or a missing key mean false.
     */
    public static final String KEY_FROM_CHAT_PAGE = "key_from_chat_page";
    private static final String TAG = "BaseRelationFragment";
    /**
     * True means resetEmptyTips has written the empty texts and resetEmptyText must leave them
     * alone.
     */
    private boolean canRemaining;
    private TextView emptyBtn;
    private TextView emptyTv;
    private View fansEmptyView;
    /**
     * List kind, 0 by default: 0 and 1 pick their own page name, texts and count labels, 2 picks
     * the fans empty view, and any other value falls to the last branch of each index ternary.
     */
    private int index;
    private boolean isFromChatPage;
    /**
     * This flag, mIsViewCreated, mIsVisibleToUser and mIsYYCreated are the four readiness
     * conditions refreshData checks; mIsDataInit, once true, makes every later call a no-op.
     */
    private boolean mIsConnected;
    private boolean mIsDataInit;
    /**
     * Last value published by changeIndexTabIcon, kept so repeated calls with the same value send
     * nothing.
     */
    private boolean mIsShowScrollUpIcon;
    private boolean mIsViewCreated;
    private boolean mIsVisibleToUser;
    private boolean mIsYYCreated;
    /**
     * Inflated empty views for index 2 and for other indexes; null until showEmptyView first
     * inflates them, and again after onDestroyView.
     */
    private View relationEmptyView;
    public static final Companion Companion = new Companion(null);
    /**
     * 20% of the screen height in pixels, fixed once at class load; a 2000 px tall screen gives
     * 400.
     */
    private static final int EMPTY_VIEW_TOP_MARGIN_NEW;

    static {
        // Called first so screenHeight is set up before the margin is computed from it.
        ScreenUtils.init();
        EMPTY_VIEW_TOP_MARGIN_NEW = (int) (ScreenUtils.screenHeight * 0.2f);
    }

    /**
     * Runs from onViewCreated before initView, so isFromChatPage comes from the arguments before
     * the count label is configured; it also overwrites any value given earlier through
     * setFromChatPage.
     */
    public void init() {
        Bundle arguments = getArguments();
        this.isFromChatPage = arguments != null ? arguments.getBoolean("key_from_chat_page") : false;
    }

    /**
     * Hook for subclasses, called after initView and before the first refreshData.
     */
    public void initViewModel() {
    }

    public abstract void doLoadMore();

    public abstract void doRefresh();

    /**
     * No offsets and no header rows, so positions are reported exactly as the layout manager gives
     * them.
     */
    @Override
    public int getFirstVisiblePosiontOffset() {
        return 0;
    }

    @Override
    public int getLastVisiblePositionOffset() {
        return 0;
    }

    @Override
    public int getListHeadViewCount() {
        return 0;
    }

    @Override
    public void onLinkdConnCookieChanged(int code, byte[] cookie) {
    }

    /**
     * A second tap acts as a refresh: if the first fully visible row is not 0 (say 5), the list
     * jumps to position 0; if row 0 is already fully visible, the pull-to-refresh starts instead.
     * Nothing happens when the list, its LinearLayoutManager or the refresh layout is absent.
     */
    @Override
    public void scrollFragmentListToTop() {
        super.scrollFragmentListToTop();
        LinearLayoutManager linearLayoutManager;
        int relationListRv = R.id.relationListRv;
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(relationListRv);
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if ((((RecyclerView) getView().findViewById(relationListRv)) == null || linearLayoutManager == null) ? false : true) {
            int relationSrl = R.id.relationSrl;
            if (((SmartRefreshLayout) getView().findViewById(relationSrl)) != null) {
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                    ((RecyclerView) getView().findViewById(relationListRv)).scrollToPosition(0);
                } else {
                    ((SmartRefreshLayout) getView().findViewById(relationSrl)).autoRefresh();
                }
            }
        }
    }

    /**
     * Publishes only when the state changes, unless force is set, so repeated scroll callbacks
     * with the same value send one event. The new value is stored before subscribers hear it.
     */
    public final void changeIndexTabIcon(boolean isShowScrollUpIcon, boolean force) {
        if (this.mIsShowScrollUpIcon != isShowScrollUpIcon || force) {
            this.mIsShowScrollUpIcon = isShowScrollUpIcon;
            // Looks up (or creates) the shared publisher and notifies every subscriber through a proxy
            Map publishers = EventRegistry.publishers;
            Publisher publisher = (Publisher) publishers.get(TabVisibilityListener.class);
            if (publisher == null) {
                publisher = new Publisher<>(TabVisibilityListener.class, EventRegistry.observers);
                publishers.put(TabVisibilityListener.class, publisher);
            }
            ((TabVisibilityListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                    .onVisibilityChanged(this.mIsShowScrollUpIcon);
        }
    }

    /**
     * Index 0 uses FriendListFragment's simple name, 1 FollowListFragment's, and anything else
     * FansListFragment's as the key into PageNameRegistry.
     */
    @Override
    public String getCurStatPageName() {
        int index = this.index;
        String pageName = PageNameRegistry.getPageName(index != 0 ? index != 1 ? ((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FansListFragment.class)).getSimpleName() : ((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FollowListFragment.class)).getSimpleName() : ((kotlin.jvm.internal.ClassReference) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FriendListFragment.class)).getSimpleName());
        return pageName;
    }

    /**
     * Returns 0 when the list is missing or not laid out by a LinearLayoutManager; initView
     * installs one.
     */
    @Override
    public int getFirstVisiblePosition() {
        LinearLayoutManager linearLayoutManager;
        int relationListRv = R.id.relationListRv;
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(relationListRv);
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if ((((RecyclerView) getView().findViewById(relationListRv)) == null || linearLayoutManager == null) ? false : true) {
            return linearLayoutManager.findFirstVisibleItemPosition();
        }
        return 0;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Same guard as getFirstVisiblePosition: 0 when the list or its LinearLayoutManager is absent.
     */
    @Override
    public int getLastVisiblePosition() {
        LinearLayoutManager linearLayoutManager;
        int relationListRv = R.id.relationListRv;
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(relationListRv);
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if ((((RecyclerView) getView().findViewById(relationListRv)) == null || linearLayoutManager == null) ? false : true) {
            return linearLayoutManager.findLastVisibleItemPosition();
        }
        return 0;
    }

    public final boolean getMIsShowScrollUpIcon() {
        return this.mIsShowScrollUpIcon;
    }

    public final boolean getMIsVisibleToUser() {
        return this.mIsVisibleToUser;
    }

    /**
     * Counts adapter items through the layout manager, with 0 under the same guard.
     */
    @Override
    public int getTotalItemCount() {
        LinearLayoutManager linearLayoutManager;
        int relationListRv = R.id.relationListRv;
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(relationListRv);
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if ((((RecyclerView) getView().findViewById(relationListRv)) == null || linearLayoutManager == null) ? false : true) {
            return linearLayoutManager.getItemCount();
        }
        return 0;
    }

    /**
     * Hides only the view for the current index; a view never inflated is null and is skipped.
     */
    public final void hideEmptyView() {
        if (this.index == 2) {
            View fansView = this.fansEmptyView;
            if (fansView != null) {
                fansView.setVisibility(8);
            }
        } else {
            View relationView = this.relationEmptyView;
            if (relationView != null) {
                relationView.setVisibility(8);
            }
        }
    }

    /**
     * True when the fragment was opened outside the chat page and the shared showMode set by
     * onSwitchMode equals 1; the empty texts then switch to their alternate strings.
     */
    public final boolean inRoomReally() {
        return !this.isFromChatPage && RelationCounters.showMode == 1;
    }

    public final boolean isFromChatPage() {
        return this.isFromChatPage;
    }

    /**
     * Keeps showEmptyView from touching views once the fragment has left its activity.
     */
    public final boolean isValid() {
        return (isDetached() || isRemoving() || isDestory() || getActivity() == null || getContext() == null) ? false : true;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must hold relationListRv, relationSrl, countTv and the relationEmpty and
        // fansEmpty stubs that the rest of this class looks up.
        return layoutInflater.inflate(R.layout.a1v, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The link-state listener is dropped when the fragment itself is destroyed, not with each
        // view.
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in onViewCreated, so visitor changes stop arriving once the view
        // is gone.
        VisitorStateManager.removeListener(this);
        // The empty views belong to the old view; a new view inflates its own stubs.
        this.fansEmptyView = null;
        this.relationEmptyView = null;
    }

    /**
     * State 2 counts as connected and any other state as not connected. Only a change in
     * connectivity calls refreshData, which still loads at most once.
     */
    @Override
    public void onLinkdConnStat(int state) {
        boolean connected = true;
        if (state != 2) {
            connected = false;
        }
        if (connected != this.mIsConnected) {
            this.mIsConnected = connected;
            refreshData();
        }
    }

    /**
     * Stores the mode in the shared RelationCounters.showMode, which inRoomReally reads, then
     * reloads. When autoRefresh starts, the refresh listener set in initView calls doRefresh; when
     * it does not, doRefresh runs here directly.
     */
    @Override
    public void onSwitchMode(int mode) {
        RelationCounters.showMode = mode;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.relationSrl);
        if (smartRefreshLayout != null && !smartRefreshLayout.autoRefresh()) {
            doRefresh();
        }
    }

    /**
     * Same reload path as onSwitchMode, without changing the mode.
     */
    public void onSwitchTabChange() {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.relationSrl);
        if (smartRefreshLayout != null && !smartRefreshLayout.autoRefresh()) {
            doRefresh();
        }
    }

    /**
     * Order matters: init reads the arguments before initView uses isFromChatPage, and initView
     * sets mIsViewCreated before refreshData checks it. A subclass overriding initView without
     * calling super leaves the flag false and blocks the first load.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
        initView();
        initViewModel();
        refreshData();
        VisitorStateManager.addListener(this);
    }

    /**
     * Only the idle visitor state reloads, and it calls doRefresh directly, bypassing the
     * once-only gate in refreshData.
     */
    @Override
    public void onVisitorStateChange(VisitorState visitorState) {
        Logger.e(TAG, "onVisitorStateChange state = " + visitorState);
        if (Intrinsics.areEqual(visitorState, VisitorState.IdleState.instance)) {
            doRefresh();
        }
    }

    /**
     * Treats a logged-in SDK as connected until onLinkdConnStat says otherwise; when not logged
     * in, the first load waits for a connected state.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();
        this.mIsYYCreated = true;
        YYGlobals.linkdClient.addListener(this);
        boolean isLoggedIn = SdkHelper.isLoggedIn();
        this.mIsConnected = isLoggedIn;
        if (isLoggedIn) {
            refreshData();
        }
    }

    /**
     * Each readiness callback calls this, and whichever arrives last with all four flags true does
     * the load. Example: the view is created, visible and YY-created but not connected, so nothing
     * happens; then onLinkdConnStat(2) arrives, the load starts and mIsDataInit becomes true.
     */
    @Override
    public void refreshData() {
        if (this.mIsYYCreated && this.mIsConnected && this.mIsViewCreated && this.mIsVisibleToUser && !this.mIsDataInit) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.relationSrl);
            if (smartRefreshLayout != null && !smartRefreshLayout.autoRefresh()) {
                doRefresh();
            }
            // Marked after the first attempt whatever the layout lookup found, so later calls
            // return without work.
            this.mIsDataInit = true;
        }
    }

    /**
     * With true, writes the alternate empty texts for index 0 or 1 and points the button at
     * anonymous matching. With false, it only records the flag, and the next showEmptyView applies
     * the default texts through resetEmptyText. Views not yet found by showEmptyView are null and
     * are skipped.
     */
    public final void resetEmptyTips(boolean canRemaining) {
        this.canRemaining = canRemaining;
        if (canRemaining) {
            int index = this.index;
            if (index != 0) {
                if (index == 1) {
                    TextView emptyText = this.emptyTv;
                    if (emptyText != null) {
                        emptyText.setText(!inRoomReally() ? R.string.a6c : R.string.a6e);
                    }
                }
            } else {
                TextView emptyText = this.emptyTv;
                if (emptyText != null) {
                    emptyText.setText(!inRoomReally() ? R.string.a7z : R.string.a81);
                }
            }
            TextView emptyButton = this.emptyBtn;
            if (emptyButton != null) {
                emptyButton.setText(R.string.bvd);
            }
            TextView clickButton = this.emptyBtn;
            if (clickButton != null) {
                clickButton.setOnClickListener(view -> onAnonymousMatchClick(this, view));
            }
        }
    }

    /**
     * Writes only while countTv is shown, which initView allows only from the chat page; the
     * format string depends on index and is filled with the count.
     */
    public final void setCount(int count) {
        int countTv = R.id.countTv;
        if (((TextView) getView().findViewById(countTv)) != null && ((TextView) getView().findViewById(countTv)).getVisibility() != 8) {
            ((TextView) getView().findViewById(countTv)).setText(AppUtils2.getFormattedString(this.index != 0 ? this.index != 1 ? R.string.a4m : R.string.a5w : R.string.a6q, Integer.valueOf(count)));
        }
    }

    public final void setFromChatPage(boolean isFromChatPage) {
        this.isFromChatPage = isFromChatPage;
    }

    /**
     * Read by initView when the view is created, so a later change leaves the count label built
     * for the old index.
     */
    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setMIsShowScrollUpIcon(boolean mIsShowScrollUpIcon) {
        this.mIsShowScrollUpIcon = mIsShowScrollUpIcon;
    }

    public final void setMIsVisibleToUser(boolean mIsVisibleToUser) {
        this.mIsVisibleToUser = mIsVisibleToUser;
    }

    /**
     * Records visibility and retries the gated first load; becoming invisible cancels nothing.
     */
    @Override
    public void setUserVisibleHint(boolean mIsVisibleToUser) {
        super.setUserVisibleHint(mIsVisibleToUser);
        this.mIsVisibleToUser = mIsVisibleToUser;
        refreshData();
    }

    /**
     * Inflates each stub on first use and reuses the view afterwards. ViewStub.inflate replaces
     * the stub in the hierarchy, so a later findViewById for the stub id returns null, and the
     * unit == null branch only shows the cached view again.
     */
    public final void showEmptyView() {
        Unit unit;
        if (isValid() && getView() != null) {
            int emptyButtonId = R.id.empty_button;
            int emptyTextId = R.id.tv_empty;
            int relationEmptyId = R.id.relationEmpty;
            int fansEmptyId = R.id.fansEmpty;
            // Index 2 gets the fans layout with an image and the full top margin; every other
            // index gets the relation layout with texts, a match button and statistics.
            if (this.index == 2) {
                ViewStub fansStub = (ViewStub) getView().findViewById(fansEmptyId);
                if (fansStub != null) {
                    if (this.fansEmptyView == null) {
                        this.fansEmptyView = fansStub.inflate();
                    }
                    View shownView = this.fansEmptyView;
                    if (shownView != null) {
                        shownView.setVisibility(0);
                    }
                    View fansView = this.fansEmptyView;
                    ViewGroup.LayoutParams layoutParams = fansView != null ? fansView.getLayoutParams() : null;
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (marginLayoutParams != null) {
                        marginLayoutParams.topMargin = EMPTY_VIEW_TOP_MARGIN_NEW;
                    }
                    View paramsView = this.fansEmptyView;
                    if (paramsView != null) {
                        paramsView.setLayoutParams(marginLayoutParams);
                    }
                    View iconParent = this.fansEmptyView;
                    HelloImageView helloImageView = iconParent != null ? (HelloImageView) iconParent.findViewById(androidx.media.R.id.icon) : null;
                    if (helloImageView != null) {
                        helloImageView.setImageUrl("https://cdn.example/image/2AmKHP.png");
                    }
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // No stub left: the view was inflated before, so only show it again
                if (unit == null) {
                    View fansView = this.fansEmptyView;
                    if (fansView != null) {
                        fansView.setVisibility(0);
                    }
                }
            } else {
                // Stat parameters for the shown and clicked events: is_friends is index + 1 (1 for
                // index 0, 2 for index 1) and is left out on the chat page, which leaves the map
                // empty.
                HashMap<String, String> map = new HashMap<>(1);
                if (!this.isFromChatPage) {
                    map.put("is_friends", String.valueOf(this.index + 1));
                }
                ViewStub relationStub = (ViewStub) getView().findViewById(relationEmptyId);
                if (relationStub != null) {
                    if (this.relationEmptyView == null) {
                        this.relationEmptyView = relationStub.inflate();
                    }
                    View relationView = this.relationEmptyView;
                    if (relationView != null) {
                        relationView.setVisibility(0);
                    }
                    View layoutView = this.relationEmptyView;
                    ViewGroup.LayoutParams layoutParams = layoutView != null ? layoutView.getLayoutParams() : null;
                    ViewGroup.MarginLayoutParams marginLayoutParams = null;
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    if (marginLayoutParams != null) {
                        // The relation layout sits 20 dp higher than the fans layout; with a 400
                        // px base and 3 px per dp it gets 340 px.
                        marginLayoutParams.topMargin = EMPTY_VIEW_TOP_MARGIN_NEW - DeviceUtils.dpToPx(20);
                    }
                    View paramsView = this.relationEmptyView;
                    if (paramsView != null) {
                        paramsView.setLayoutParams(marginLayoutParams);
                    }
                    View textParent = this.relationEmptyView;
                    TextView emptyButton = null;
                    // Text and button are looked up once, on first inflation, and kept for
                    // resetEmptyTips and resetEmptyText.
                    this.emptyTv = textParent != null ? (TextView) textParent.findViewById(emptyTextId) : null;
                    View buttonParent = this.relationEmptyView;
                    if (buttonParent != null) {
                        emptyButton = (TextView) buttonParent.findViewById(emptyButtonId);
                    }
                    this.emptyBtn = emptyButton;
                    // Passes true only on first inflation, so the click listener is attached once;
                    // a re-show passes false and keeps whatever listener the button already has.
                    resetEmptyText(true, map);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                // No stub left: the view was inflated before, so only show it again
                if (unit == null) {
                    View relationView = this.relationEmptyView;
                    if (relationView != null) {
                        relationView.setVisibility(0);
                    }
                    resetEmptyText(false, map);
                }
                // Reported on every showing of the relation empty view, first or repeated.
                StatisManager.InstanceHolder.INSTANCE.reportEvent("0102070", map);
                RelationStatReport.RELATION_MATCH_BTN.new StatInfo(Integer.valueOf(this.index), null, null, null, null, null, 62).report();
            }
        }
    }

    /**
     * Does nothing while canRemaining is true, leaving the texts from resetEmptyTips. Otherwise
     * index 0 and 1 get their default texts, chosen by inRoomReally, and any other index only gets
     * the button text.
     */
    private final void resetEmptyText(boolean withClick, final HashMap<String, String> hashMap) {
        if (!this.canRemaining) {
            int index = this.index;
            if (index != 0) {
                if (index == 1) {
                    TextView emptyText = this.emptyTv;
                    if (emptyText != null) {
                        emptyText.setText(!inRoomReally() ? R.string.a6b : R.string.a6d);
                    }
                }
            } else {
                TextView emptyText = this.emptyTv;
                if (emptyText != null) {
                    emptyText.setText(!inRoomReally() ? R.string.a7y : R.string.a80);
                }
            }
            TextView emptyButton = this.emptyBtn;
            if (emptyButton != null) {
                emptyButton.setText(R.string.bvf);
            }
            if (withClick) {
                TextView clickButton = this.emptyBtn;
                if (clickButton != null) {
                    // Captures the stat map built in showEmptyView, so the click event carries the
                    // same parameters as the show event.
                    clickButton.setOnClickListener(view -> onMatchButtonClick(hashMap, this, view));
                }
            }
        }
    }

    /**
     * Reports the click, asks LorvoRoActivity to start with action 5 from this activity, then
     * reports the match stat with the current index.
     */
    private static final void onMatchButtonClick(HashMap hashMap, BaseRelationFragment baseRelationFragment, View view) {
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0102071", hashMap);
        LorvoRoActivity.Companion.checkAndStartAction(baseRelationFragment.getActivity(), 5, null);
        RelationStatReport.RELATION_TO_MATCH.new StatInfo(Integer.valueOf(baseRelationFragment.index), null, null, null, null, null, 62).report();
    }

    /**
     * Does nothing when the fragment has no activity or no MatchController service is found.
     */
    private static final void onAnonymousMatchClick(BaseRelationFragment baseRelationFragment, View view) {
        FragmentActivity activity = baseRelationFragment.getActivity();
        if (activity != null) {
            MatchController anonymousMatch = (MatchController) ServiceLocator.load(MatchController.class);
            if (anonymousMatch != null) {
                anonymousMatch.startMatch(activity, null, true);
            }
        }
    }

    /**
     * The count label shows only for the chat page, with a title chosen by index, and the refresh
     * layout routes pulls and load-more to the subclass. The LinearLayoutManager installed here is
     * what the position getters and scrollFragmentListToTop rely on.
     */
    public void initView() {
        if (this.isFromChatPage) {
            ((TextView) getView().findViewById(R.id.countTv)).setVisibility(0);
            ((TextView) getView().findViewById(R.id.countTv)).setText(AppUtils2.getString2(this.index != 0 ? this.index != 1 ? R.string.a4n : R.string.a5x : R.string.a6r));
        } else {
            ((TextView) getView().findViewById(R.id.countTv)).setVisibility(8);
        }
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.relationSrl);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(event -> onRefreshRequested(this, event));
        smartRefreshLayout.setOnLoadMoreListener(event -> onLoadMoreRequested(this, event));
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.relationListRv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        RecyclerViewEx.setEmptyItemAnimator(recyclerView);
        // Set last, so refreshData only ever sees a fully configured list.
        this.mIsViewCreated = true;
    }

    private static final void onRefreshRequested(BaseRelationFragment baseRelationFragment, RefreshLayout event) {
        baseRelationFragment.doRefresh();
    }

    private static final void onLoadMoreRequested(BaseRelationFragment baseRelationFragment, RefreshLayout event) {
        baseRelationFragment.doLoadMore();
    }

    /**
     * Empty holder exposed through the static Companion field; its constructor argument is unused.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
