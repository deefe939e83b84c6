package module.app.core.mainpage.presenter;

import android.os.Handler;
import android.os.Looper;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpage.model.MainPageNearbyDataModel;
import com.yy.huanju.mainpage.view.fragment.MainPageNearbyFragment;
import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.util.LinkedList;

import app.presenter.lifecycle.UiPresenter;
import app.room.session.RoomSessionManager;
import module.app.core.mainpage.contract.MainPageNearbyView;

/**
 * Pulls the nearby users page by page through MainPageNearbyDataModel and keeps the rows shown so
 * far, which a row's room button indexes into.
 */
public class MainPageNearbyPresenter extends UiPresenter<MainPageNearbyView> implements MainPageNearbyDataModel.NearbyDataListener {
    public final BaseActivity activity;
    /** Every row loaded since the last refresh, in list order. */
    public final LinkedList<NearbyUserInfo> nearbyUserInfos = new LinkedList<>();
    /** True from a pull until its answer, its failure, or the page dropping it offline. */
    public boolean isLoading;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable stopLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                mView.stopLoadingView();
            }
        }
    };
    /** Held here while a room is being entered: the enter request keeps it only weakly. */
    public RoomSessionManager.RoomEnterCallback enterRoomListener;

    public MainPageNearbyPresenter(MainPageNearbyView view, BaseActivity activity) {
        super(view);
        this.activity = activity;
        MainPageNearbyDataModel.instance.listeners.add(this);
    }

    /** The first page again, with the page's current filter. */
    public void refreshNearby() {
        MainPageNearbyFragment.FilterNode node = mView.currentFilterNode();
        if (nearbyUserInfos.isEmpty()) {
            mView.showLoading();
        }
        pullNearbyUsers(node.gender, node.provinceCode, node.cityCode, 0);
    }

    /** distance: the distance context the last page ended at; 0 pulls the first page. */
    public void pullNearbyUsers(int gender, int provinceCode, int cityCode, int distance) {
        isLoading = true;
        MainPageNearbyDataModel.instance.fetchNearbyList(gender, provinceCode, cityCode, distance);
    }

    @Override
    public void onNearbyListLoaded(int startPos, int endPos) {
        isLoading = false;
        boolean isRefresh = startPos == 0;
        if (isRefresh) {
            nearbyUserInfos.clear();
        }
        nearbyUserInfos.addAll(MainPageNearbyDataModel.instance.nearbyUsers);
        if (mView != null) {
            mView.notifyDataSetChanged(isRefresh);
        }
        handler.post(stopLoadingRunnable);
    }

    @Override
    public void onNearbyListFailed(int errCode) {
        isLoading = false;
        handler.post(stopLoadingRunnable);
        if (mView != null && nearbyUserInfos.isEmpty()) {
            mView.showReload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainPageNearbyDataModel.instance.listeners.remove(this);
        handler.removeCallbacks(stopLoadingRunnable);
    }
}
