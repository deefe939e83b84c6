/*
 * Displays a paged list of the user's room visitors and swaps between that list, an empty tip and
 * a not-noble tip. The presenter reports back through the view callbacks onGetNoble,
 * onGetMyVisitorDataItem and onGetMyVisitorDataFail, and toggles the loading view through
 * showLoadingView and hideLoadingView. Each page is appended to the items list in a
 * RalmeRixHolder, and the adapter is built over that same list. The holder's dirty flag, once set,
 * turns off load-more. onCreate must build the holder, presenter and click listener before
 * onCreateView wires up views. onYYCreate then starts the first load.
 */
package com.yy.huanju.ralmeRix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.ralmeRix.RalmeRixActivity;
import com.yy.huanju.chatroom.groupMember.view.GroupMemberLoadMoreView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.ralmeRix.mvp.QuavoRixMyVisitorPresenter;
import com.yy.huanju.widget.recyclerrefresh.RecyclerRefreshLayout;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.core.AppState;
import net.renvatec.listener.LinkdConnListener;
import app.service.ServiceLocator;
import app.apm.util.AppUtils2;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.quavorix.RalmeRixHolder;
import app.ralmerix.MyVisitorView;
import q.y.a.w1.gift.GiftRouter;
import app.logging.Logger;
import q.y.a.nobleui.NobleDisplayConfig;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Shows the visitors of the user's rooms. It takes results from QuavoRixMyVisitorPresenter through
 * the MyVisitorView callbacks and listens to the link connection so it can reload an empty list.
 * The listener is registered in onYYCreate and unregistered in onDestroy.
 */
public class QuavoRixMyVisitorFragment extends BaseFragment implements MyVisitorView, LinkdConnListener {

    public static final String STATE = "State";
    private final static String TAG = "QuavoRixMyVisitor";
    private MyVisitorAdapter mMyVisitorAdapter;
    /**
     * Owns the list the adapter shows, so clearing or appending here changes the rows directly.
     * Its dirty flag marks that no further page should be requested.
     */
    private RalmeRixHolder mMyVisitorDataItemCache;
    private RecyclerRefreshLayout mRecyclerRefreshLayout;
    private LinearLayout mShowRuleTipLL;
    private TextView mShowRuleTipTv;
    private View mRuleViewLine;
    private TextView mEmptyNoNobleTipTv;
    private TextView mOpenNobleBt;
    private RecyclerView mRecyclerView;
    private QuavoRixMyVisitorPresenter mQuavoRixMyVisitorPresenter;
    private LinearLayout mEmptyNoNobleLL;
    /**
     * Its visibility doubles as a busy flag: checkRefreshNobleStatue does nothing while it is
     * shown.
     */
    private View mLoadingV;
    private View.OnClickListener mOnClickListener;

    /**
     * Load-more is switched off only when the holder is marked dirty and the last load succeeded.
     * A failed load keeps the common model so the user can pull up again to retry.
     */
    private void checkCanLoadMore(boolean loadFailed) {
        if (this.mMyVisitorDataItemCache.dirty && !loadFailed) {
            this.mRecyclerRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.NONE);
        } else {
            this.mRecyclerRefreshLayout.setLoadMoreModel(RecyclerRefreshLayout.LoadModel.COMMON_MODEL);
        }
    }

    /**
     * Runs on resume and reloads from scratch when the user's noble level now differs from the
     * level the presenter last loaded with. It stops early if the loading view is showing, the
     * presenter is missing, or the presenter's isLoading is false.
     */
    private void checkRefreshNobleStatue() {
        if (this.mLoadingV.getVisibility() == View.VISIBLE) {
            return;
        }
        QuavoRixMyVisitorPresenter quavoRixMyVisitorPresenter = this.mQuavoRixMyVisitorPresenter;
        if (quavoRixMyVisitorPresenter == null) {
            Logger.logError(QuavoRixMyVisitorFragment.TAG, "checkRefreshNobleStatue: presenter null");
            return;
        } else if (!quavoRixMyVisitorPresenter.isLoading) {
            return;
        } else {
            // Without a cached entry for the user's own uid there is no level to compare, so
            // nothing is reloaded.
            UserNobleEntity userNobleItem = BatchUserNobleLevelUtil.getInstance().getUserNobleEntity(RennoRexUtils.getMyUid());
            if (userNobleItem == null) {
                return;
            }
            if (userNobleItem.nobleLevel != this.mQuavoRixMyVisitorPresenter.nobleLevel) {
                this.mQuavoRixMyVisitorPresenter.startLoadData();
            }
        }
    }

    /**
     * Ends both the header and footer animations when results arrive. It also drops any queued
     * loadMoreRunnable so a stale load-more cannot fire after the list has been updated.
     */
    private void endRefresh() {
        if (this.mRecyclerRefreshLayout != null) {
            this.mRecyclerRefreshLayout.finishRefresh();
            this.mRecyclerRefreshLayout.finishLoadMore();
            RecyclerRefreshLayout recyclerRefreshLayout = this.mRecyclerRefreshLayout;
            recyclerRefreshLayout.removeCallbacks(recyclerRefreshLayout.loadMoreRunnable);
        }
    }

    private void initClickListener() {
        this.mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading layout also gets this listener, so a tap there falls into this
                // branch and is only logged.
                if (view.getId() != R.id.tv_filter) {
                    Logger.logError(QuavoRixMyVisitorFragment.TAG, "onClick: default");
                    return;
                }
                QuavoRixMyVisitorFragment.this.showFilterPage();
                AppUtils.reportEvent(QuavoRixMyVisitorFragment.this.getContext(), "0106005", QuavoRixMyVisitorFragment.class, null, null);
            }
        };
    }

    private void initEmptyNoNobleView(View view) {
        this.mLoadingV = view.findViewById(R.id.loading_layout);
        this.mLoadingV.setOnClickListener(this.mOnClickListener);
        this.mEmptyNoNobleLL = (LinearLayout) view.findViewById(R.id.rl_empty);
        this.mEmptyNoNobleTipTv = (TextView) view.findViewById(R.id.tv_empty_or_no_noble);
        this.mOpenNobleBt = (TextView) view.findViewById(R.id.bt_open_noble);
    }

    private void initMyVisitorCache() {
        this.mMyVisitorDataItemCache = new RalmeRixHolder();
    }

    private void initPresenter() {
        this.mQuavoRixMyVisitorPresenter = new QuavoRixMyVisitorPresenter(this, getContext());
    }

    private void initRecyclerRefreshLayout(View view) {
        this.mRecyclerRefreshLayout = (RecyclerRefreshLayout) view.findViewById(R.id.refresh_layout);
        this.mRecyclerRefreshLayout.setRefreshHeadView(LayoutInflater.from(getContext()).inflate(R.layout.a6f, (ViewGroup) null));
        this.mRecyclerRefreshLayout.setLoadMoreView(new GroupMemberLoadMoreView(getContext()));
        this.mRecyclerRefreshLayout.setOnRefreshListener(new RecyclerRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // The third argument is false here, whereas a filter change in doFilter refreshes
                // instead. With nothing cached yet the cursor sent is 0L.
                QuavoRixMyVisitorPresenter presenter = QuavoRixMyVisitorFragment.this.mQuavoRixMyVisitorPresenter;
                RalmeRixHolder cache = QuavoRixMyVisitorFragment.this.mMyVisitorDataItemCache;
                // continue after the time stamp of the last loaded visitor
                presenter.requestMyVisitors(
                        presenter.nobleLevel,
                        cache.items.size() <= 0 ? 0L : cache.items.get(cache.items.size() - 1).timeStamp,
                        false);
            }

            @Override
            public void onRefresh() {
                // A pull-down passes along the presenter's own isFirstPage value rather than a
                // fixed flag.
                QuavoRixMyVisitorFragment.this.mQuavoRixMyVisitorPresenter.refreshMyVisitors(QuavoRixMyVisitorFragment.this.mQuavoRixMyVisitorPresenter.isFirstPage);
            }
        });
    }

    private void initRecyclerView(View view) {
        this.mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    private void initShowCountTip(View view) {
        this.mShowRuleTipLL = (LinearLayout) view.findViewById(R.id.ll_show_count_tip);
        this.mShowRuleTipTv = (TextView) this.mShowRuleTipLL.findViewById(R.id.tv_show_rule_tip);
        this.mRuleViewLine = view.findViewById(R.id.v_rule_divider_line);
        // Relies on mOnClickListener already existing, which holds because onCreate calls
        // initClickListener before onCreateView runs.
        this.mShowRuleTipLL.findViewById(R.id.tv_filter).setOnClickListener(this.mOnClickListener);
    }

    private void initViews(View view) {
        initShowCountTip(view);
        initRecyclerRefreshLayout(view);
        initRecyclerView(view);
        initEmptyNoNobleView(view);
    }

    /**
     * Opens the filter page only when the host is a live RalmeRixActivity. The current
     * reqFlags are handed over so the page starts from them.
     */
    private void showFilterPage() {
        BaseActivity baseActivity = getContext();
        if (baseActivity != null && !baseActivity.isFinished()) {
            if (baseActivity instanceof RalmeRixActivity) {
                ((RalmeRixActivity) baseActivity).onShowFilterPage(this, this.mQuavoRixMyVisitorPresenter.reqFlags);
            }
        }
    }

    /**
     * Builds the adapter lazily on the first result and appends the page to the shared holder
     * list, capping the total at 300. For example, with 290 cached and a page of 20, 310 exceeds
     * 300, so only the first 10 are kept and dirty is set. A page of 15 is also under 20 and sets
     * dirty. An empty page sets dirty only when loadFailed is false.
     */
    private void showMyVisitors(List<RalmeRixHolder.RalmeRixItem> list, boolean loadFailed) {
        if (this.mMyVisitorAdapter == null) {
            this.mMyVisitorAdapter = new MyVisitorAdapter(this.mMyVisitorDataItemCache.items);
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.mRecyclerView.setAdapter(this.mMyVisitorAdapter);
            this.mMyVisitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Tapping a row passes the item's sortIndex to showUserInfo, then reports
                    // event 0100023 with the GiftRouter source tag, or an empty string when no
                    // router is registered.
                    RalmeRixHolder.RalmeRixItem ralmeRixItem = (RalmeRixHolder.RalmeRixItem) QuavoRixMyVisitorFragment.this.mMyVisitorAdapter.getData().get(position);
                    if (ralmeRixItem != null) {
                        AppUtils.showUserInfo(QuavoRixMyVisitorFragment.this.getContext(), ralmeRixItem.sortIndex, 7, null);
                        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                        Context context = AppState.getContext();
                        String pageSource = giftRouter != null ? giftRouter.getSourceTag() : "";
                        AppUtils.reportEvent(context, "0100023", QuavoRixMyVisitorFragment.class, pageSource, null);
                    }
                }
            });
            this.mMyVisitorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    RalmeRixHolder.RalmeRixItem ralmeRixItem;
                    // Only the in-room icon acts as a child click. It builds an EnterRoomInfo from
                    // the item's roomInfo, with the item's sortIndex as fromUid.
                    if (view.getId() == R.id.iv_in_room && (ralmeRixItem = (RalmeRixHolder.RalmeRixItem) QuavoRixMyVisitorFragment.this.mMyVisitorAdapter.getData().get(position)) != null) {
                        RoomInfo roomInfo = ralmeRixItem.roomInfo;
                        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
                        enterRoomInfo.roomInfo = roomInfo;
                        enterRoomInfo.fromUid = ralmeRixItem.sortIndex;
                        String pageId = QuavoRixMyVisitorFragment.this.getPageId();
                        String simpleName = ChatRoomActivity.class.getSimpleName();
                        enterRoomInfo.source = pageId;
                        enterRoomInfo.targetClass = QuavoRixMyVisitorFragment.class;
                        enterRoomInfo.tag = simpleName;
                        // roomId and uid are never set in this block, so the check comes down to
                        // roomInfo alone. When that is null, the request becomes null before
                        // enterRoom is called.
                        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                            Logger.logWarn("EnterRoomInfo", "build: room info or room id or uid must have one");
                            enterRoomInfo = null;
                        }
                        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                    }
                }
            });
        }
        this.mEmptyNoNobleLL.setVisibility(View.GONE);
        this.mOpenNobleBt.setVisibility(View.GONE);
        this.mEmptyNoNobleLL.setVisibility(View.GONE);
        this.mRecyclerRefreshLayout.setVisibility(View.VISIBLE);
        // Finishing the refresh before appending keeps the header and footer from spinning over
        // the new rows.
        endRefresh();
        RalmeRixHolder ralmeRixHolder = this.mMyVisitorDataItemCache;
        Objects.requireNonNull(ralmeRixHolder);
        // a page shorter than 20 items or a total of 300 items ends loading more
        if (AppUtils2.isEmpty(list)) {
            if (!loadFailed) {
                ralmeRixHolder.dirty = true;
            }
        } else {
            if (list.size() < 20) {
                ralmeRixHolder.dirty = true;
            }
            // Example of the cap: a cache of 295 plus a page of 20 gives 315, and subList(0, 5)
            // trims it to reach exactly 300.
            int size = ralmeRixHolder.items.size();
            if (list.size() + size > 300) {
                list = list.subList(0, 300 - ralmeRixHolder.items.size());
                ralmeRixHolder.dirty = true;
            }
            ralmeRixHolder.items.addAll(list);
        }
        // The adapter holds the same list the page was appended to, so a full notify is enough to
        // show it.
        this.mMyVisitorAdapter.notifyDataSetChanged();
        // Runs after the dirty flag has been settled for this page, so a short, empty or capped
        // page turns off load-more right away.
        checkCanLoadMore(loadFailed);
    }

    /**
     * Hides the list and shows the empty tip. With useDefaultTip the fixed string is used;
     * otherwise the tip is formatted from the privilege entry for the current noble level, falling
     * back to 1 when no entry exists.
     */
    private void showNoVisitorViews(boolean useDefaultTip) {
        this.mRecyclerRefreshLayout.setVisibility(View.GONE);
        this.mEmptyNoNobleLL.setVisibility(View.VISIBLE);
        this.mOpenNobleBt.setVisibility(View.GONE);
        if (useDefaultTip) {
            this.mEmptyNoNobleTipTv.setText((int) R.string.b34);
            return;
        }
        int nobleLevel = this.mQuavoRixMyVisitorPresenter.nobleLevel;
        NobleDisplayConfig privilegeItem = NobleLevelDataSource.getInstance().getPrivilegeItem(nobleLevel, 7, 0);
        this.mEmptyNoNobleTipTv.setText(AppState.getContext().getString(R.string.b3_, new Object[]{Integer.valueOf(privilegeItem == null ? 1 : privilegeItem.textColor)}));
    }

    /**
     * Unlike showNoVisitorViews, this also hides the rule tip and divider and shows the open-noble
     * button.
     */
    private void showNotNobleViews() {
        this.mShowRuleTipLL.setVisibility(View.GONE);
        this.mRuleViewLine.setVisibility(View.GONE);
        this.mRecyclerRefreshLayout.setVisibility(View.GONE);
        this.mEmptyNoNobleLL.setVisibility(View.VISIBLE);
        this.mOpenNobleBt.setVisibility(View.VISIBLE);
        this.mEmptyNoNobleTipTv.setText(R.string.b07);
    }

    /**
     * Uses the same privilege lookup (level, 7, 0) and fallback of 1 as showNoVisitorViews, so the
     * rule tip and empty tip show the same number.
     */
    private void showRuleTipTv() {
        int nobleLevel = this.mQuavoRixMyVisitorPresenter.nobleLevel;
        NobleDisplayConfig privilegeItem = NobleLevelDataSource.getInstance().getPrivilegeItem(nobleLevel, 7, 0);
        this.mShowRuleTipTv.setText(AppState.getContext().getString(R.string.b08, new Object[]{Integer.valueOf(privilegeItem == null ? 1 : privilegeItem.textColor)}));
        this.mShowRuleTipLL.setVisibility(View.VISIBLE);
        this.mRuleViewLine.setVisibility(View.VISIBLE);
    }

    /**
     * Writes each of the three bytes into the presenter's reqFlags and requests a fresh first page
     * only if at least one changed. Passing back the current three values sends no request.
     */
    public void doFilter(byte sortType, byte filterType, byte sourceType) {
        boolean changed;
        QuavoRixMyVisitorPresenter quavoRixMyVisitorPresenter = this.mQuavoRixMyVisitorPresenter;
        QuavoRixMyVisitorPresenter.VisitorReqFlags visitorReqFlags = quavoRixMyVisitorPresenter.reqFlags;
        if (visitorReqFlags.sortType != sortType) {
            visitorReqFlags.sortType = sortType;
            changed = true;
        } else {
            changed = false;
        }
        if (visitorReqFlags.filterType != filterType) {
            visitorReqFlags.filterType = filterType;
            changed = true;
        }
        if (visitorReqFlags.sourceType != sourceType) {
            visitorReqFlags.sourceType = sourceType;
            changed = true;
        }
        if (changed) {
            quavoRixMyVisitorPresenter.refreshMyVisitors(true);
        }
    }

    @Override
    public void hideLoadingView() {
        View view = this.mLoadingV;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initMyVisitorCache();
        initPresenter();
        initClickListener();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.jg, viewGroup, false);
        initViews(inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkHelper.unregisterListener(this);
        RalmeRixHolder ralmeRixHolder = this.mMyVisitorDataItemCache;
        if (ralmeRixHolder != null) {
            // Empties the shared list so the adapter is left with no rows after destruction.
            ralmeRixHolder.clear();
        }
    }

    @Override
    public void onGetMyVisitorDataFail(List<RalmeRixHolder.RalmeRixItem> list, boolean isRefresh, boolean useDefaultTip) {
        // Results are ignored once the fragment is destroyed. On a refresh the old rows are
        // cleared and the adapter notified first, so a failed refresh never shows stale data.
        if (!isDestory()) {
            if (isRefresh) {
                this.mMyVisitorDataItemCache.clear();
                RecyclerView.Adapter adapter = this.mMyVisitorAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            showRuleTipTv();
            // A failed refresh is passed on as loadFailed false, so an empty list marks dirty and
            // turns off load-more. A failed load-more passes true, which leaves dirty as it was
            // and keeps load-more available for a retry.
            if (isRefresh) {
                showMyVisitors(list, false);
            } else {
                showMyVisitors(list, true);
            }
        }
    }

    @Override
    public void onGetMyVisitorDataItem(List<RalmeRixHolder.RalmeRixItem> list, boolean isRefresh, boolean useDefaultTip) {
        if (!isDestory()) {
            if (isRefresh) {
                this.mMyVisitorDataItemCache.clear();
                RecyclerView.Adapter adapter = this.mMyVisitorAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            showRuleTipTv();
            // An empty first page shows the no-visitor tip. An empty later page instead goes
            // through showMyVisitors, which marks the list as finished.
            if (AppUtils2.isCollectionEmpty(list) && isRefresh) {
                showNoVisitorViews(useDefaultTip);
            } else {
                showMyVisitors(list, false);
            }
        }
    }

    @Override
    public void onGetNoble(boolean isNoble) {
        if (!isDestory()) {
            // The value is reported only on the non-noble branch, so the event always carries "2".
            String state = isNoble ? "1" : "2";
            if (isNoble) {
                // A noble user goes straight to loading the list; the not-noble views and event
                // are skipped.
                this.mQuavoRixMyVisitorPresenter.refreshMyVisitors(false);
                return;
            }
            showNotNobleViews();
            HashMap<String, String> stateMap = new HashMap<>();
            stateMap.put("State", state);
            AppUtils.reportEvent(AppState.getContext(), "0106020", QuavoRixMyVisitorFragment.class, QuavoRixMyVisitorFragment.class.getSimpleName(), stateMap);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int state, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Only state 2 is acted on. It reloads when an adapter exists but holds no rows. Before
        // the first result there is no adapter yet, so the case is only logged.
        if (state != 2) {
            return;
        }
        if (this.mMyVisitorAdapter == null) {
            Logger.logError(TAG, "onLinkdConnStat: adapter null");
        } else if (AppUtils2.isCollectionEmpty(this.mMyVisitorAdapter.getData())) {
            QuavoRixMyVisitorPresenter quavoRixMyVisitorPresenter = this.mQuavoRixMyVisitorPresenter;
            if (quavoRixMyVisitorPresenter != null) {
                quavoRixMyVisitorPresenter.startLoadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRefreshNobleStatue();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Registration comes before the first load so connection changes during that load are
        // still seen.
        SdkHelper.registerListener(this);
        QuavoRixMyVisitorPresenter quavoRixMyVisitorPresenter = this.mQuavoRixMyVisitorPresenter;
        if (quavoRixMyVisitorPresenter != null) {
            quavoRixMyVisitorPresenter.startLoadData();
        }
    }

    @Override
    public void showLoadingView() {
        View view = this.mLoadingV;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
