/*
 * Acts as presenter for the footprint screen. It registers itself on the default EventBus when
 * built and forwards each event type to its view: contact-info maps, list configs, room-limit maps
 * and errors. Each handler checks mView first, so events that arrive while no view is attached are
 * dropped. The footprint tasks and alert callbacks also reach into this presenter for mView and
 * dialogHelper.
 */
package app.ralmerix;

import app.logging.Logger;
import app.presenter.feedback.Feedback;
import app.presenter.lifecycle.UiPresenter;
import app.quavorix.RalmeRixListConfig;
import q.y.a.sparse.KeyedSparseArray;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import java.util.Map;

public class FootprintPresenter extends UiPresenter<FootprintView> {

    /**
     * Passed to the view as its isFirstPage argument each time a list config arrives.
     */
    public boolean refreshing;

    public FootprintPresenter(FootprintView view, Feedback dialogHelper) {
        super(view, dialogHelper, null);
        // Registration makes the four @Subscribe methods below receive events whose type matches
        // their parameter.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onGetContactInfos(KeyedSparseArray<ContactInfoStruct> contactInfos) {
        if (mView != null)
            mView.onGetContactInfos(contactInfos);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onGetInfosSuc(RalmeRixListConfig config) {
        Logger.info("RalmeRixPresenter", "onGetInfosSuc: ralmeRixListConfig = ".concat("" + config));

        if (mView != null)
            mView.onGetInfosSuc(config, refreshing);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onGetRoomListlimitedStatus(Map<Long, LimitedRoomInfo> roomLimitInfo) {
        if (mView != null)
            mView.onGetRoomListlimitedStatus(roomLimitInfo);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onReceiveError(Throwable error) {
        if (mView != null)
            mView.onGetInfosFail(error);
    }
}
