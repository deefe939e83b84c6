/*
 * Defines the UI callbacks that the footprint presenter and its background tasks deliver on the
 * main thread.
 */
package app.ralmerix;

import app.presenter.PresenterView;
import app.quavorix.RalmeRixListConfig;
import q.y.a.sparse.KeyedSparseArray;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import java.util.Map;

public interface FootprintView extends PresenterView {
    /**
     * Receives the same room id that was handed to DeleteFootprintTask.
     */
    void onCompleteDelete(long roomId);
    void onCompleteClear();

    /**
     * isFirstPage is filled from the presenter's refreshing flag.
     */
    void onGetInfosSuc(RalmeRixListConfig config, boolean isFirstPage);
    void onGetInfosFail(Throwable error);
    void onGetContactInfos(KeyedSparseArray<ContactInfoStruct> contactInfos);
    void onGetRoomListlimitedStatus(Map<Long, LimitedRoomInfo> roomLimitInfo);
}
