package com.yy.huanju.component.numeric.presenter;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.model.NumericModel;

import java.util.List;
import java.util.Map;

import app.numeric.service.VelteNorPresenter;
import app.numeric.service.VelteNorView2;
import app.chatroom.seatselect.VelteNorUi;
import app.service.ServiceLocator;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

/**
 * Passes numeric-game callbacks from the VelteNorPresenter service to the UI, and sends user
 * requests back to that service.
 */
public final class NumericPresenter extends BasePresenterImpl<VelteNorUi, NumericModel> implements VelteNorView2 {
    public static final String TAG = "NumericPresenter";
    public static final Companion Companion = new Companion(null);

    public NumericPresenter(VelteNorUi velteNorUi) {
        super(velteNorUi);
        Intrinsics.checkNotNullParameter(velteNorUi, "view");
        // The model is created before bindView, so mProxy is set before any callback can arrive.
        this.mProxy = new NumericModel(getLifecycle(), this);
        // If the service is not registered, no callbacks are bound and every req method does
        // nothing.
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            // Binding to this lifecycle ties the callbacks to the presenter's life.
            velteNorPresenter.bindView(lifecycle, this);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowNumeric(int i, List<Integer> list, Map<Integer, Integer> map, Map<Integer, Integer> map2) {
        Intrinsics.checkNotNullParameter(list, "gameMicNo");
        Intrinsics.checkNotNullParameter(map, "score");
        Intrinsics.checkNotNullParameter(map2, "deadUid");
        VelteNorUi mView = this.mView;
        // mView may be gone after the view detaches; every callback drops the event in that case
        // instead of throwing.
        if (mView != null) {
            mView.showNumeric(i, list, map, map2);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowCap(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showCap(i, str);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowNumericMarquee(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "gameMicNo");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showNumericMarquee(list);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowTruthOrDare(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "gameMicNo");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showTruthOrDare(list);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowMineTime(int i, int i2, int i3) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showMineTime(i, i2, i3);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onHandInHandAnimStart(int i, int i2, String str, long j) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.startHandInHandAnim(i, i2, str, j);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Like the other requests, this looks up the service on each call and is skipped silently when
     * it is missing.
     */
    public final void reqHandInHand(int i, int i2, long j) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.sendGameResult(i, i2, j);
        }
    }

    public final void reqStartVelteNor(int i) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            // The first argument picks the action: 3 starts, 2 stops and 1 ends, all through
            // setMineTime.
            velteNorPresenter.setMineTime(3, i);
        }
    }

    public final void reqStopVelteNor(int i) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.setMineTime(2, i);
        }
    }

    public final void reqEndVelteNor(int i) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.setMineTime(1, i);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onReqHandInHandSuccess() {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.dismissHandInHandDialog();
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onGameResult(int i, List<Integer> list, long j, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(list, "uidList");
        Intrinsics.checkNotNullParameter(map, "paramsMap");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showGameResult(i, list, j, map);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onLastGameResult(int i, List<Integer> list, long j, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(list, "uidList");
        Intrinsics.checkNotNullParameter(map, "paramsMap");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showLastGameResult(i, list, j, map);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onGameStatusChange(int i, int i2, int i3, int i4) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.refreshViewsByGameStatus(i, i2, i3, i4);
        }
    }
}
