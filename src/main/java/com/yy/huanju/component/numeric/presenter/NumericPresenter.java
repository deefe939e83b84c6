/*
 * The constructor creates the NumericModel and, if the service locator holds a VelteNorPresenter,
 * binds this presenter to it with its own lifecycle so the service can push callbacks. Each
 * callback forwards its arguments unchanged to the matching VelteNorUi method, after the Kotlin
 * null checks on its reference parameters. When the view is null, the callback is dropped. The req
 * methods look the service up again on each call and do nothing when it is absent.
 */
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
        // The model gets the same lifecycle that is later passed to the service binding.
        this.mProxy = new NumericModel(getLifecycle(), this);
        // If no service is registered, nothing is bound, so no callbacks arrive and every req
        // method also does nothing.
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            velteNorPresenter.bindView(lifecycle, this);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowNumeric(int number, List<Integer> gameMicNo, Map<Integer, Integer> score, Map<Integer, Integer> deadUid) {
        // checkNotNullParameter throws before the view is touched if the service sends a null list
        // or map; number is passed through as is.
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(deadUid, "deadUid");
        // mView is read into a local once, so the null check and the call use the same reference
        // even if the field changes.
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showNumeric(number, gameMicNo, score, deadUid);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowCap(int uid, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showCap(uid, url);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowNumericMarquee(List<Integer> gameMicNo) {
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showNumericMarquee(gameMicNo);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onShowTruthOrDare(List<Integer> gameMicNo) {
        Intrinsics.checkNotNullParameter(gameMicNo, "gameMicNo");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showTruthOrDare(gameMicNo);
        }
    }

    /**
     * All arguments are primitives, so no null checks are needed before forwarding.
     */
    @Override // app.numeric.service.VelteNorView2
    public void onShowMineTime(int uid, int time, int micNo) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showMineTime(uid, time, micNo);
        }
    }

    /**
     * svgaUrl is forwarded without a null check, unlike url in onShowCap.
     */
    @Override // app.numeric.service.VelteNorView2
    public void onHandInHandAnimStart(int uid1, int uid2, String svgaUrl, long sessionId) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.startHandInHandAnim(uid1, uid2, svgaUrl, sessionId);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Sends both uids and the session id to the service as a game result; the presenter keeps no
     * state for the request, and the view's dialog is closed only when onReqHandInHandSuccess is
     * called back.
     */
    public final void reqHandInHand(int firstUid, int secondUid, long sessionId) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.sendGameResult(firstUid, secondUid, sessionId);
        }
    }

    /**
     * Start, stop and end all go through setMineTime with codes 3, 2 and 1 and the same gameType;
     * these codes must match what the service expects.
     */
    public final void reqStartVelteNor(int gameType) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.setMineTime(3, gameType);
        }
    }

    public final void reqStopVelteNor(int gameType) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.setMineTime(2, gameType);
        }
    }

    public final void reqEndVelteNor(int gameType) {
        VelteNorPresenter velteNorPresenter = (VelteNorPresenter) ServiceLocator.getService(VelteNorPresenter.class);
        if (velteNorPresenter != null) {
            velteNorPresenter.setMineTime(1, gameType);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onReqHandInHandSuccess() {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.dismissHandInHandDialog();
        }
    }

    /**
     * onGameResult and onLastGameResult take identical arguments and differ only in the view
     * method they call, showGameResult or showLastGameResult.
     */
    @Override // app.numeric.service.VelteNorView2
    public void onGameResult(int gameType, List<Integer> uidList, long resultId, Map<String, String> paramsMap) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        Intrinsics.checkNotNullParameter(paramsMap, "paramsMap");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showGameResult(gameType, uidList, resultId, paramsMap);
        }
    }

    @Override // app.numeric.service.VelteNorView2
    public void onLastGameResult(int gameType, List<Integer> uidList, long resultId, Map<String, String> paramsMap) {
        Intrinsics.checkNotNullParameter(uidList, "uidList");
        Intrinsics.checkNotNullParameter(paramsMap, "paramsMap");
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.showLastGameResult(gameType, uidList, resultId, paramsMap);
        }
    }

    /**
     * The view refreshes its controls from the game type, status, owner uid and seat number given
     * here.
     */
    @Override // app.numeric.service.VelteNorView2
    public void onGameStatusChange(int gameType, int gameStatus, int ownerUid, int lineSeatNo) {
        VelteNorUi mView = this.mView;
        if (mView != null) {
            mView.refreshViewsByGameStatus(gameType, gameStatus, ownerUid, lineSeatNo);
        }
    }
}
