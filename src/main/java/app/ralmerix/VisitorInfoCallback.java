/*
 * Turns fetched contact info for a page of visitors into list items for the my-visitors view. Each
 * requested uid is paired with its contact and its visit record from infoMap. On a non-empty reply
 * it builds the items, optionally hides the loader and reports the count, then hands the items
 * over with the presenter's first-page flag. A null or empty reply goes to handleEmptyResult
 * instead. On error, the view gets a failure with a null list.
 */
package app.ralmerix;

import android.os.IBinder;
import android.os.RemoteException;

import app.core.AppState;
import app.AppUtils;
import app.logging.Logger;
import app.quavorix.RalmeRixHolder.RalmeRixItem;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.room.visitor.VisitorInfo;
import app.util.CommonUtils;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.ralmeRix.QuavoRixMyVisitorFragment;
import com.yy.huanju.ralmeRix.mvp.QuavoRixMyVisitorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VisitorInfoCallback implements GetUserExtraInfoListener {

    public final QuavoRixMyVisitorPresenter presenter;
    public final boolean showLoading;
    /**
     * These fix the order of the output items; a uid that appears twice here yields two items.
     */
    public final int[] uids;
    /**
     * Looked up with the boxed int uid, so only entries keyed by Integer are found.
     */
    public final Map infoMap;
    public final boolean loadingOnFail;

    @Override
    public void onContactInfosReceived(ContactInfoStruct[] structs) throws RemoteException {
        if (structs != null && structs.length != 0) {
            CommonUtils.logBuilderInt(CommonUtils.newBuilderStr("loadMyVisitorsInfos() onFetchSucceed infos.size: "),
                    structs.length, "QuavoRixMyVisitorPresenter");
            QuavoRixMyVisitorPresenter presenter = this.presenter;
            int[] uids = this.uids;
            Map infoMap = this.infoMap;

            ArrayList<RalmeRixItem> items = new ArrayList<>();
            int count = structs.length;

            // Keep the order of the requested uids, skipping those without a contact or visit record.
            for (int i = 0; i < uids.length; ++i) {
                int uid = uids[i];

                ContactInfoStruct found = null;

                // A linear scan that skips null entries and takes the first struct with a matching
                // uid. With uids {7, 3} and structs [3, 7], this gives items for 7 and then 3.
                for (int j = 0; j < count; ++j) {
                    ContactInfoStruct struct = structs[j];
                    if (struct != null && struct.uid == uid) {
                        found = struct;
                        break;
                    }
                }

                if (found != null) {
                    VisitorInfo visitorInfo = (VisitorInfo) infoMap.get(found.uid);
                    RalmeRixItem item = null;
                    // A contact without a visit record produces no item, so the result can be
                    // empty even when structs is not.
                    if (visitorInfo != null) {
                        item = new RalmeRixItem();
                        item.sortIndex = found.uid;
                        item.strTime = found.name;
                        item.isLocked = found.gender;
                        item.userCount = found.birthday;
                        item.roomId = found.headIconUrl;
                        // Time and room data come from the visit record; everything else comes
                        // from the contact.
                        item.timeStamp = visitorInfo.enterRoomTime;
                        item.roomInfo = visitorInfo.roomInfo;
                    }

                    if (item != null) {
                        items.add(item);
                    }
                }
            }

            boolean showLoading = this.showLoading;
            // Only a load that showed the loader hides it and reports the item count, sent as a
            // string such as "3" for three items.
            if (showLoading) {
                presenter.mView.hideLoadingView();
                HashMap event = new HashMap();
                event.put("Content", CommonUtils.newBuilderStr("").append(items.size()).toString());
                AppUtils.reportEvent(AppState.getContext(), "0106019",
                        QuavoRixMyVisitorFragment.class, QuavoRixMyVisitorFragment.class.getSimpleName(), event);
            }

            MyVisitorView view = (MyVisitorView) presenter.mView;
            boolean isFirstPage = presenter.isFirstPage;
            // The items list is handed over even when it is empty.
            view.onGetMyVisitorDataItem(items, showLoading, isFirstPage);
        } else {
            Logger.warn("QuavoRixMyVisitorPresenter", "loadMyVisitorsInfos() onFetchSucceed res is empty");
            QuavoRixMyVisitorPresenter.handleEmptyResult(this.presenter, this.showLoading);
        }
    }

    @Override
    public void onError(int errorCode) throws RemoteException {
        CommonUtils.logWithValue("loadMyVisitorsInfos() onFetchFailed error: ", errorCode, "QuavoRixMyVisitorPresenter");
        QuavoRixMyVisitorPresenter presenter = this.presenter;
        boolean loadingOnFail = this.loadingOnFail;


        // The same flag decides whether to hide the loader and is also passed to the view as its
        // showLoading argument.
        if (loadingOnFail) {
            presenter.mView.hideLoadingView();
        }

        MyVisitorView view = (MyVisitorView) presenter.mView;
        boolean isFirstPage = presenter.isFirstPage;
        // A failure passes null rather than an empty list.
        view.onGetMyVisitorDataFail(null, loadingOnFail, isFirstPage);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public VisitorInfoCallback(QuavoRixMyVisitorPresenter presenter, boolean showLoading, int[] uids, Map infoMap, boolean loadingOnFail) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.uids = uids;
        this.infoMap = infoMap;
        this.loadingOnFail = loadingOnFail;
    }
}
