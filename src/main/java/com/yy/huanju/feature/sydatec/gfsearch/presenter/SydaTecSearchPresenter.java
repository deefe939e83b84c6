/*
 * Sits between the partner search list view and SydaTecSearchModel. It keeps the last filter map
 * and sex, so refresh and load-more repeat the same search. Model results and failures are
 * forwarded to the view when one is attached. The constructor builds the model, then asks for the
 * game config and the first page with no filters and sex 0.
 */
package com.yy.huanju.feature.sydatec.gfsearch.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.feature.sydatec.gfsearch.model.SydaTecSearchModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.lordanor.DetailConfig;
import app.sydatec.partner.callback.PartnerListSimpleView;
import app.sydatec.partner.callback.PartnerListView;
import app.sydatec.partner.data.PartnerInfo;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

/**
 * 玩伴搜索页面LIST的PRESENTER层
 */

public class SydaTecSearchPresenter extends
        BasePresenterImpl<PartnerListSimpleView, SydaTecSearchModel> implements PartnerListView {
    private static final String TAG = "SydaTecSearchPresenter";
    private HashMap<Integer, String>
            mLastAttr = new HashMap<>();
    /**
     * Sex filter reused by refreshList and loadMore; 0 is the value the constructor's first load
     * also uses.
     */
    private int mLastSex = 0;

    public SydaTecSearchPresenter(@NonNull PartnerListSimpleView view, int gameId) {
        super(view);
        mProxy = new SydaTecSearchModel(getLifecycle(), this, gameId);
        mProxy.getConfig();
        mProxy.loadData(null, 0, true);
    }

    /**
     * Only the partner list and the two flags reach the view; the echoed filters and sex are
     * dropped here.
     */
    @Override
    public void onGetPartners(HashMap<Integer, String> lastAttr, int lastSex,
            ArrayList<PartnerInfo> partners
            ,
            boolean isAll, boolean isNew) {

        if (mView != null) {
            mView.onGetPartner(partners, isAll, isNew);
        }
    }

    @Override
    public void onGetDetailConfig(DetailConfig config) {
        if (mView != null) {
            mView.onGetDetailConfig(config);
        }
    }

    @Override
    public void onLoadFail(int failCode) {
        if (mView != null) {
            mView.onLoadFail(failCode);
        }
    }

    @Override
    public void onGameDeleted() {
        if (mView != null) {
            mView.onGameDeleted();
        }
    }


    public void addHasSendMsgUid(int uid) {
        if (mProxy != null) {
            mProxy.addHasSendMsgUid(uid);
        }
    }

    public void loadDetailConfig() {
        if (mProxy != null) {
            mProxy.getConfig();
        }
    }

    /**
     * Restarts the current search from the first page using the stored filters.
     */
    public void refreshList() {
        if (mProxy != null) {
            mProxy.loadData(mLastAttr, mLastSex, true);
        }
    }

    /**
     * Continues the stored search from the model's current offset.
     */
    public void loadMore() {
        if (mProxy != null) {
            mProxy.loadData(mLastAttr, mLastSex, false);
        }
    }

    /**
     * The map is stored even if it is null; the model then treats null as an empty filter map.
     */
    public void loadNewAttr(@Nullable HashMap<Integer, String> last, int lastSex) {
        mLastAttr = last;
        mLastSex = lastSex;

        if (mProxy != null) {
            mProxy.loadData(mLastAttr, mLastSex, true);
        }
    }
}
