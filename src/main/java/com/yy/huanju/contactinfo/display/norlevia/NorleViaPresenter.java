/*
 * Shows one user's special-friends seat data on an INorleViaView. The constructor registers this
 * presenter with a service found through ServiceLocator, which then reports seat info, list info,
 * progress and failures back through the three callback interfaces. Each callback that carries a
 * uid is ignored unless that uid matches this presenter's uid. A broadcast receiver for the
 * add-friend action and initData both ask that service to run onRemoveFriend for the current uid.
 * onPrepare forwards loading events from a PincodeView presenter to the view, and every view call
 * is skipped while mView is null.
 */
package com.yy.huanju.contactinfo.display.norlevia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.yy.huanju.contacts.ContactInfoStruct;
import app.profile.contract.ContactBasePresenter;
import app.profile.contract.PincodeView;
import norlevia.callback.NorleViaListInfoCallback;
import norlevia.callback.NorleViaInfoCallback;
import norlevia.callback.NorleViaProgressCallback;
import norlevia.proto.SpecialFriendsBaseInfo;

import java.util.List;
import java.util.Map;

import app.core.BroadcastUtils;
import app.lifecycle.viewmodel.SafeLiveData;
import app.service.ServiceLocator;

public final class NorleViaPresenter extends ContactBasePresenter<INorleViaView> implements NorleViaInfoCallback, NorleViaListInfoCallback, NorleViaProgressCallback {
    /**
     * Registered in the constructor for the ADD_NEW_BOSOM_FRIEND action; a null intent or any
     * other action is ignored.
     */
    public final BroadcastReceiver addedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = "onReceive: " + intent;
            if (intent != null && "dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND".equals(intent.getAction())) {
                // The service is looked up again on each broadcast; if ServiceLocator returns
                // null, the broadcast is dropped.
                norlevia.callback.NorleViaPresenter api = ServiceLocator.get(norlevia.callback.NorleViaPresenter.class);
                if (api != null) {
                    // The list result arrives later through onGetNorleViaList, not here.
                    api.onRemoveFriend(uid);
                }
            }
        }
    };
    /**
     * Seat index from the latest onGetNorleViaInfo whose uid matched; it stays 0 until then.
     */
    public int seatIndex;

    public NorleViaPresenter(INorleViaView iNorleViaView) {
        super(iNorleViaView);
        INorleViaView mView = (INorleViaView) this.mView;
        if (mView != null) {
            // The service receives the view's lifecycle together with this presenter as its
            // callback target; if the view or its lifecycle is null, the presenter is not
            // registered with the service at all.
            Lifecycle lifecycle = mView.getLifecycle();
            if (lifecycle != null) {
                norlevia.callback.NorleViaPresenter api = ServiceLocator.get(norlevia.callback.NorleViaPresenter.class);
                if (api != null) {
                    api.observeData(lifecycle, this);
                }
            }
        }
        // The receiver is registered through BroadcastUtils on every construction, and only the
        // add-friend action passes the filter.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND");
        BroadcastUtils.register(this.addedReceiver, intentFilter);
        observeContactInfo();
    }

    @Override
    public void initData() {
        // Makes the same request as the broadcast receiver; its results are handled by the
        // callback methods below rather than returned here.
        norlevia.callback.NorleViaPresenter api = ServiceLocator.get(norlevia.callback.NorleViaPresenter.class);
        if (api != null) {
            api.onRemoveFriend(uid);
        }
    }

    @Override
    public void onPrepare() {
        Lifecycle lifecycle;
        INorleViaView mView = (INorleViaView) this.mView;
        if (mView != null && (lifecycle = mView.getLifecycle()) != null) {
            // Looks up a sibling PincodeView presenter; if it is absent or has no loading
            // LiveData, nothing is observed.
            PincodeView component = getPresenter(PincodeView.class);
            if (component != null) {
                SafeLiveData<Boolean> selectedBliveEvent = component.observeLoading();
                if (selectedBliveEvent != null) {
                    // A fresh LifecycleWrapper around the view's lifecycle serves as the owner, so
                    // the observer follows the view's lifecycle.
                    selectedBliveEvent.observe(new LifecycleWrapper(lifecycle), new Observer<Boolean>() {
                        @Override
                        public final void onChanged(Boolean bool) {
                            INorleViaView mView2;
                            // Only a non-null true value reaches the view, so onSelectedBlive
                            // fires once for each true emission and never for false or null.
                            if (bool != null && bool.booleanValue() && (mView2 = NorleViaPresenter.this.mView) != null) {
                                mView2.onSelectedBlive();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Routes the result to one of three view states. If infos is empty and isSelf() is true, the
     * view gets showEmptyMyself(emptySeatNum); if infos is empty for another user, it gets
     * showEmptyOther(); a non-empty list gives updateContent with the helloid and totalSeatNum.
     * seatIndex is stored before the view check, so it updates even without a view. infos must not
     * be null, because isEmpty is called on it.
     */
    @Override
    public void onGetNorleViaInfo(int uid, int emptySeatNum, int seatIndex, int totalSeatNum, List<SpecialFriendsBaseInfo> infos) {
        if (uid == this.uid) {
            this.seatIndex = seatIndex;
            if (infos.isEmpty()) {
                if (isSelf()) {
                    INorleViaView mView = (INorleViaView) this.mView;
                    if (mView != null) {
                        mView.showEmptyMyself(emptySeatNum);
                        return;
                    }
                    return;
                }
                INorleViaView mView2 = (INorleViaView) this.mView;
                if (mView2 != null) {
                    mView2.showEmptyOther();
                    return;
                }
                return;
            }
            INorleViaView mView3 = (INorleViaView) this.mView;
            if (mView3 != null) {
                ContactInfoStruct contactInfoStruct = this.contactInfo;
                String helloid;
                // Falls back to an empty string when contact info is not loaded or has no helloid,
                // so updateContent never receives null here.
                if (contactInfoStruct == null || (helloid = contactInfoStruct.helloid) == null) {
                    helloid = "";
                }
                mView3.updateContent(helloid, totalSeatNum, infos);
            }
        }
    }

    /**
     * Error code 505 opens the under-diamond dialog; every other code goes to showToast unchanged.
     */
    @Override
    public void onFailure(int errorCode) {
        if (errorCode == 505) {
            INorleViaView mView = (INorleViaView) this.mView;
            if (mView != null) {
                mView.showUnderDiamondDialog();
                return;
            }
            return;
        }
        INorleViaView mView2 = (INorleViaView) this.mView;
        if (mView2 != null) {
            mView2.showToast(errorCode);
        }
    }

    /**
     * Passes the map to the view unchanged when the uid matches; results for other users are
     * dropped.
     */
    @Override
    public void onGetNorleViaListInfoSuccess(int uid, Map<Integer, ? extends List<String>> infos) {
        if (this.uid == uid) {
            INorleViaView mView = (INorleViaView) this.mView;
            if (mView != null) {
                mView.updateNorleViaListInfo(infos);
            }
        }
    }

    /**
     * There is no uid to check here, so any empty result reaches the view as updateFail.
     */
    @Override
    public void onEmptyResult() {
        INorleViaView mView = (INorleViaView) this.mView;
        if (mView != null) {
            mView.updateFail();
        }
    }

    /**
     * Forwards the new seat count only for this presenter's uid; unlike onGetNorleViaInfo, it
     * leaves seatIndex unchanged.
     */
    @Override
    public void onUpdateProgress(int uid, int seatNum) {
        if (this.uid != uid) {
            return;
        }
        INorleViaView mView = (INorleViaView) this.mView;
        if (mView != null) {
            mView.updateSeatNum(seatNum);
        }
    }
}
