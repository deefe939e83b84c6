package com.yy.huanju.ralmeRix.mvp;

import android.content.Context;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.avatarbox.loader.AvatarCache;
import app.callbacks.RennoRexUtils;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.login.dispatch.ProtoHelper;
import app.presenter.BasePresenter;
import app.quavorix.RalmeRixHolder.RalmeRixItem;
import app.ralmerix.MyVisitorView;
import app.ralmerix.VisitorInfoCallback;
import app.room.visitor.GetMyRoomVisitorsReq;
import app.room.visitor.GetMyRoomVisitorsRes;
import app.room.visitor.VisitorInfo;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Loads the visitors of my rooms for the visitor list, a page at a time and only for nobles: the
 * page comes from GetMyRoomVisitorsReq, the visitors' profiles through VisitorInfoCallback.
 */
public class QuavoRixMyVisitorPresenter extends BasePresenter<MyVisitorView> {
    private static final String TAG = "QuavoRixMyVisitorPresenter";
    /** Visitors asked for per page. */
    private static final int PAGE_SIZE = 20;

    /**
     * The filter of the list (MyVisitorFilterPage): sortType the gender (1 male, 2 female, 0 all),
     * filterType 1 for visitors now in a room, sourceType 1 for visitors with a level.
     */
    public static class VisitorReqFlags {
        public byte sortType;
        public byte filterType;
        public byte sourceType;
    }

    public final VisitorReqFlags reqFlags = new VisitorReqFlags();
    public final Context context;
    /** True while my noble level is being read. */
    public boolean isLoading;
    /** My noble level as last read (0: not a noble); sent with every page request. */
    public int nobleLevel;
    /** True while the page asked for is the first one. */
    public boolean isFirstPage = true;

    public QuavoRixMyVisitorPresenter(MyVisitorView view, Context context) {
        super(view);
        this.context = context;
    }

    /** Reads my noble level afresh; the view hears whether I am a noble (a noble then loads the list). */
    public void startLoadData() {
        isLoading = true;
        BatchUserNobleLevelUtil.getInstance().loadCached(RennoRexUtils.getMyUid(), true,
                new AvatarCache.ItemCallback<UserNobleEntity>() {
                    @Override
                    public void onResult(UserNobleEntity entity) {
                        isLoading = false;
                        nobleLevel = entity != null ? entity.nobleLevel : 0;
                        if (mView != null) {
                            mView.onGetNoble(entity != null && entity.isNoble());
                        }
                    }
                });
    }

    /** Loads the list again from the newest visitor. */
    public void refreshMyVisitors(boolean isRefresh) {
        requestMyVisitors(nobleLevel, 0L, isRefresh);
    }

    /** Asks for the visitors older than timestamp (0: from the newest); isRefresh replaces the list. */
    public void requestMyVisitors(int nobleLevel, long timestamp, final boolean isRefresh) {
        isFirstPage = timestamp == 0L;
        if (isRefresh && mView != null) {
            mView.showLoadingView();
        }
        GetMyRoomVisitorsReq req = new GetMyRoomVisitorsReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.nobleLevel = nobleLevel;
        req.timestamp = timestamp;
        req.num = PAGE_SIZE;
        req.gender = reqFlags.sortType;
        req.roomStatus = reqFlags.filterType;
        req.level = reqFlags.sourceType;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<GetMyRoomVisitorsRes>() {
            @Override
            public void onUIResponse(GetMyRoomVisitorsRes res) {
                if (res == null || res.resCode != 200) {
                    Logger.warn(TAG, "requestMyVisitors failed: " + (res != null ? res.resCode : -1));
                    handleFailure(QuavoRixMyVisitorPresenter.this, isRefresh);
                    return;
                }
                if (res.visitorInfo == null || res.visitorInfo.isEmpty()) {
                    handleEmptyResult(QuavoRixMyVisitorPresenter.this, isRefresh);
                    return;
                }
                int[] uids = new int[res.visitorInfo.size()];
                Map<Integer, VisitorInfo> infoMap = new HashMap<>();
                for (int i = 0; i < uids.length; i++) {
                    VisitorInfo info = res.visitorInfo.get(i);
                    uids[i] = info.uid;
                    infoMap.put(info.uid, info);
                }
                ProtoHelper.fetchContactInfosByUids(uids,
                        new VisitorInfoCallback(QuavoRixMyVisitorPresenter.this, isRefresh, uids, infoMap, isRefresh));
            }

            @Override
            public void onUITimeout() {
                Logger.warn(TAG, "requestMyVisitors timeout");
                handleFailure(QuavoRixMyVisitorPresenter.this, isRefresh);
            }
        });
    }

    /** No (more) visitors: an empty page for the view. */
    public static void handleEmptyResult(QuavoRixMyVisitorPresenter presenter, boolean showLoading) {
        MyVisitorView view = presenter.mView;
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.hideLoadingView();
        }
        List<RalmeRixItem> empty = new ArrayList<>();
        view.onGetMyVisitorDataItem(empty, showLoading, presenter.isFirstPage);
    }

    private static void handleFailure(QuavoRixMyVisitorPresenter presenter, boolean showLoading) {
        MyVisitorView view = presenter.mView;
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.hideLoadingView();
        }
        view.onGetMyVisitorDataFail(null, showLoading, presenter.isFirstPage);
    }
}
