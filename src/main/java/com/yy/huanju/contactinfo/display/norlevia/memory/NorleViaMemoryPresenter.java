/*
 * Presenter that connects a memory view to the shared NorleViaPresenter service for one user id
 * and passes on only the results for that id. The constructor finds the view's lifecycle and hands
 * it to the service's observeData, along with this presenter as the callback object. onCreate then
 * asks the service to select the page for mUid. Both callbacks compare the incoming uid with mUid
 * and push the list or map to the view. A missing view, lifecycle or service is skipped without
 * error, so in that case nothing is observed or selected.
 */
package com.yy.huanju.contactinfo.display.norlevia.memory;

import androidx.lifecycle.Lifecycle;

import java.util.List;
import java.util.Map;

import norlevia.callback.NorleViaListInfoCallback;
import norlevia.callback.NorleViaMemoryCallback;
import norlevia.callback.NorleViaPresenter;
import norlevia.memory.NorleViaMemoryView;
import norlevia.proto.SpecialFriendsBaseInfo;

import service.facet.Facet;
import app.service.ServiceLocator;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class NorleViaMemoryPresenter extends BasePresenterImpl<NorleViaMemoryView, Facet> implements NorleViaMemoryCallback, NorleViaListInfoCallback {
    /**
     * Filter key for both callbacks. Changing it through setMUid changes which results get
     * through, but it does not call selectPage again or register again.
     */
    private int mUid;

    public final int getMUid() {
        return this.mUid;
    }

    public final void setMUid(int mUid) {
        this.mUid = mUid;
    }

    public NorleViaMemoryPresenter(NorleViaMemoryView norleViaMemoryView, int mUid) {
        super(norleViaMemoryView);
        this.mUid = mUid;
        // mView is read only after the super constructor has stored the view, so this lookup must
        // stay after that call.
        NorleViaMemoryView view = (NorleViaMemoryView) this.mView;
        if (view != null) {
            Lifecycle lifecycle = view.getLifecycle();
            if (lifecycle != null) {
                NorleViaPresenter norleViaPresenter = (NorleViaPresenter) ServiceLocator.get(NorleViaPresenter.class);
                if (norleViaPresenter != null) {
                    // Registration happens once, here, and is tied to the view's lifecycle. If the
                    // view has no lifecycle, this presenter is never registered and neither
                    // callback can arrive.
                    norleViaPresenter.observeData(lifecycle, this);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NorleViaPresenter norleViaPresenter = (NorleViaPresenter) ServiceLocator.get(NorleViaPresenter.class);
        if (norleViaPresenter != null) {
            // This runs after the constructor has registered the presenter, so any result the
            // selection produces can reach the callbacks below.
            norleViaPresenter.selectPage(this.mUid);
        }
    }

    @Override
    public void onGetNorleViaMemoryListSuccess(int uid, List<SpecialFriendsBaseInfo> infos) {
        Intrinsics.checkNotNullParameter(infos, "infos");
        // Results for other users are dropped: with mUid 100, a result for uid 200 never reaches
        // the view.
        if (this.mUid == uid) {
            NorleViaMemoryView norleViaMemoryView = (NorleViaMemoryView) this.mView;
            if (norleViaMemoryView != null) {
                norleViaMemoryView.updateContent(infos);
            }
        }
    }

    @Override
    public void onGetNorleViaListInfoSuccess(int uid, Map<Integer, ? extends List<String>> infos) {
        Intrinsics.checkNotNullParameter(infos, "infos");
        // Same uid filter as the list callback, and the map goes to the view as received.
        if (this.mUid == uid) {
            NorleViaMemoryView norleViaMemoryView = (NorleViaMemoryView) this.mView;
            if (norleViaMemoryView != null) {
                norleViaMemoryView.updateNorleViaMemoryListInfo(infos);
            }
        }
    }
}
