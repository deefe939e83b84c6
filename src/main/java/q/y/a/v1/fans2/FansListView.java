/*
 * View contract for a paged fans list. Besides the click, checked-change, item-selection, spinner
 * and network listener roles it inherits, it exposes the selected fans type and online filter and
 * shows and hides a loading state. It also receives each loader result: pages of FansInfo with
 * end, first-page and refresh flags, and several int arrays of result codes.
 */
package q.y.a.v1.fans2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import kotlin.Metadata;

import com.yy.huanju.widget.listview.CustomSpinner;
import com.yy.sdk.module.fans.FansInfo;

import java.util.List;

import app.core3.NetworkListener;

import app.presenter.PresenterView;

@Metadata
public interface FansListView extends PresenterView, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, CustomSpinner.SpinnerListener, NetworkListener {
    /**
     * Returns a byte, matching the fansType argument of onGetMyFansList.
     */
    byte getFansType();

    void hideLoadingView(boolean isEmpty, boolean isFailed);

    boolean isFansOnline();

    void onClickItem(ViewGroup viewGroup, View view, List<FansInfo> list);

    void onGetMyFansAccountTypeInfo(int[] resCodes);

    void onGetMyFansInfo(int[] resCodes);

    void onGetMyFansList(byte fansType, List<FansInfo> list, boolean isEnd, boolean isFirstPage, boolean isRefresh);

    void onGetMyFansNoble(int[] resCodes);

    void onGetMyFansOnlineStatus(int[] resCodes);

    void onGetMyFansUserInfo(int[] resCodes);

    void showLoadingView();

    void updateFansSize();
}
