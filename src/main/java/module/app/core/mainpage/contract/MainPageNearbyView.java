package module.app.core.mainpage.contract;

import android.view.View;

import com.yy.huanju.mainpage.view.fragment.MainPageNearbyFragment;

import app.presenter.PresenterView;

/**
 * The nearby page as its presenter sees it (MainPageNearbyFragment).
 */
public interface MainPageNearbyView extends PresenterView {
    /** The gender, province, city and distance the next pull goes out with. */
    MainPageNearbyFragment.FilterNode currentFilterNode();

    /** The page id of the main page holding the list, or null outside it. */
    String getMainPageId();

    boolean checkNetToast();

    /** A page of the model's list arrived; isRefresh: it starts the list again. */
    void notifyDataSetChanged(boolean isRefresh);

    void showLoading();

    void showReload();

    void showNoData(int drawableRes, int textRes, int colorRes);

    View.OnClickListener getLoadListener();

    void stopLoadingView();
}
