/*
 * Defines the view for the my-visitors list. Results and failures carry loading and first-page
 * flags, and the view also controls the loading indicator and receives a noble flag.
 */
package app.ralmerix;

import app.presenter.PresenterView;
import app.quavorix.RalmeRixHolder.RalmeRixItem;

import java.util.List;

public interface MyVisitorView extends PresenterView {
    void onGetMyVisitorDataItem(List<RalmeRixItem> infos, boolean showLoading, boolean isFirstPage);

    void onGetMyVisitorDataFail(List<RalmeRixItem> infos, boolean showLoading, boolean isFirstPage);

    void showLoadingView();

    void hideLoadingView();

    void onGetNoble(boolean isNoble);
}
