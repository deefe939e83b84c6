/*
 * Connects a garage avatar list view to the avatar box service looked up through ServiceLocator.
 * The constructor hands this presenter to the service as the listener for the given lifecycle and
 * also registers it as a lifecycle observer. Results come back through onGetMyAvatarList and go on
 * to the view. startLoadData shows the loading state and reports whether the service is ready, and
 * switchAvatar forwards a request with its callback. Each service lookup does nothing when the
 * service is missing.
 */
package com.yy.huanju.syvinex.avatar.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.sdk.module.avatarbox.AvatarFrameInfo;

import java.util.List;

import app.presenter.BasePresenter;
import app.avatarbox.listener.AvatarBoxView;
import app.avatarbox.listener.MyAvatarListListener;
import app.avatar.shop.holder.GarageAvatarListView;
import app.service.ServiceLocator;

public final class AvatarBoxMinePresenter extends BasePresenter<GarageAvatarListView> implements LifecycleObserver, MyAvatarListListener {
    public AvatarBoxMinePresenter(GarageAvatarListView garageAvatarListView, Lifecycle lifecycle) {
        super(garageAvatarListView);

        // With no service registered, nothing is bound, so no list results reach this presenter.
        AvatarBoxView avatarBox = ServiceLocator.get(AvatarBoxView.class);
        if (avatarBox != null) {
            avatarBox.bindLifecycle(lifecycle, this);
        }
        lifecycle.addObserver(this);
    }

    @Override
    public void onGetMyAvatarList(List<AvatarFrameInfo>  list) {
        // The view may already be gone, and then the list is dropped.
        GarageAvatarListView mView = AvatarBoxMinePresenter.this.mView;
        if (mView != null) {
            mView.onGetGarageAvatarList(list);
        }
    }

    /**
     * Starts loading the own avatar list; the loading view is hidden again when loading could not start.
     */
    public boolean startLoadData() {
        GarageAvatarListView mView = this.mView;
        if (mView != null) {
            mView.showLoadingView();
        }
        AvatarBoxView avatarBox = ServiceLocator.get(AvatarBoxView.class);
        // A missing service leaves ready false, so it is handled the same as a service that is not
        // ready.
        boolean ready = false;
        if (avatarBox != null) {
            ready = avatarBox.isReady();
        }
        if (!ready) {
            GarageAvatarListView mView1 = this.mView;
            if (mView1 != null) {
                mView1.hideLoadingView();
            }
        }
        return ready;
    }

    public void switchAvatar(int avatarId, boolean needUpdateUserInfo, Function1<? super Integer, Unit> function1) {
        AvatarBoxView avatarBox = ServiceLocator.get(AvatarBoxView.class);
        if (avatarBox != null) {
            // When the service is missing, the request is skipped and function1 is never called
            // from here.
            avatarBox.requestBuy(avatarId, needUpdateUserInfo, function1);
        }
    }
}
