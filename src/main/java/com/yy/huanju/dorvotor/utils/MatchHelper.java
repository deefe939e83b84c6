/*
 * Starts matchmaking for a game behind a login check, shows a reusable matching dialog filled from
 * the game config list, and answers room callbacks by resetting or advancing the shared state
 * holder. The constructor subscribes to that holder's status, bound to the caller's lifecycle
 * owner. A tip dialog is found or created under the fragment tag "GangupingTipDialog". The shared
 * lifecycleObserver attaches this helper's edit listener and state holder when that dialog is
 * created and detaches them when it is destroyed. The edit action reopens the matching dialog.
 */
package com.yy.huanju.dorvotor.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.GangupingTipDialog;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

import androidx.lifecycle.Transformations;
import app.core.ToastUtil;

import app.dorvotor.panel.MatchingDialog;
import app.dorvotor.callback.DorvotorRoomListener;
import app.dorvotor.match.DorvoTorCallback;
import app.dorvotor.match.DorvoTorStatusObserver;
import app.dorvotor.match.MatchCancelListener;
import app.dorvotor.match.MatchStartAction;
import app.dorvotor.match.MyRoomCreateAction;
import app.dorvotor.match.ConfigDialogAction;
import app.visitor.trigger.VisitorTriggerSource;
import app.visitor.trigger.VisitorModeSupport;
import app.logging.Logger;
import q.y.a.t2.info.DorvoTorStateHolder;

/**
 * Bridges the matching flow to a host activity: holds it weakly, watches the shared
 * DorvoTorStateHolder status, and drives the matching dialog and the tip dialog.
 */
public class MatchHelper implements DorvotorRoomListener {
    /**
     * One instance for the helper's lifetime, so the remove-then-add in showTipDialog leaves it
     * registered once on a dialog's lifecycle.
     */
    public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {

        // Wires whatever dialog the fragment manager holds under the tag; if none is found,
        // nothing is set.
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onDialogCreate() {
            GangupingTipDialog dialog = findTipDialog();
            if (dialog != null) {
                dialog.setListener(listener);
                dialog.viewModel = viewModel;
            }
        }

        // Undoes onDialogCreate so the destroyed dialog keeps neither this helper's listener nor
        // the state holder.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            GangupingTipDialog dialog = findTipDialog();
            if (dialog != null) {
                dialog.setListener(null);
                dialog.viewModel = null;
            }
        }

        // Editing from the tip dialog reopens the matching dialog with the switch button disabled
        // and server index -2.
        private final GangupingTipDialog.OnEventListener listener = new GangupingTipDialog.OnEventListener() {
            @Override
            public void onEdit() {
                showMatchDialog(MatchHelper.this, false, -2);
            }
        };
    };
    /**
     * Weak so the helper does not keep the activity reachable; onError and showTipDialog return
     * early once it is cleared.
     */
    public WeakReference<BaseActivity> activityRef;
    public DorvoTorStateHolder viewModel;
    public MatchingDialog matchDialog;
    public FragmentManager fragmentManager;

    public MatchHelper(BaseActivity activity, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentManager = fragmentManager;

        // The holder is one shared instance, so status changes made anywhere reach the observer
        // registered below.
        viewModel = DorvoTorStateHolder.INSTANCE;

        // distinctUntilChanged passes a status on only when it differs from the previous one, so
        // equal repeats do not re-run the observer; observation stops when lifecycleOwner is
        // destroyed.
        Transformations.distinctUntilChanged(viewModel.status).observe(lifecycleOwner, new DorvoTorStatusObserver(this));
    }

    public void requestMatchCheck(int gameID) {
        VisitorModeSupport.withLoginCheck(null, new VisitorTriggerSource.ShowMatchPanelTrigger(gameID), new MatchStartAction(this, gameID));
    }

    public static void showMatchDialog(MatchHelper helper, boolean switchButtonEnabled, int serverIndex) {
        // The dialog is built once and reused (its dismiss clears the pages a fill adds), so
        // callback and cancel listener are set just once.
        if (helper.matchDialog == null) {
            helper.matchDialog = new MatchingDialog(helper.activityRef.get());
            helper.matchDialog.setListener(new DorvoTorCallback(helper));
            helper.matchDialog.setOnCancelListener(new MatchCancelListener(helper));
        }

        // Refilled on every call, so a reused dialog shows the current getOnlyShowGameList result
        // with this call's switch state and server index.
        helper.matchDialog.fillGameInfo(switchButtonEnabled,
                GameConfigDataManager.getInstance().getOnlyShowGameList(),
                0,
                false,
                false,
                serverIndex);
        helper.matchDialog.show();
    }

    public void checkQuickMatch() {
        DorvoTorDataSource dataSource = DorvoTorDataSource.getInstance();

        dataSource.checkLatestDorvoTorInfo();

    }

    @Override
    public void onStart() {
        Logger.info("MatchHelper", "onMatchReqError");

        handleMatchFailure();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onFinish() {
        Logger.info("MatchHelper", "onMatchCancelSuccess");

        handleMatchFailure();
    }

    /**
     * The reset comes first and always runs, so state is cleared even when the activity is gone
     * and no alert can be shown.
     */
    @Override
    public void onError(String reason, int errCode) {
        Logger.info("MatchHelper", "onMatchTimeout");

        viewModel.reset();

        if (activityRef.get() == null) {
            return;
        }

        // The alert appears only while the activity is at least STARTED; both of its actions
        // receive errCode.
        if (activityRef.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activityRef.get().showAlert(R.string.atk, R.string.atj, R.string.ati,
                    R.string.ath,
                    new MyRoomCreateAction(this, errCode, reason)
                    ,
                    new ConfigDialogAction(errCode));
        }
    }

    @Override
    public void onLeave() {
        Logger.info("MatchHelper", "onMatchReqSuccess,now is matching");

        // Matching starts only from a state that is neither matching nor preparing, so a repeated
        // callback does not restart a running match.
        if (!viewModel.isMatchingOrPreparing()) {
            viewModel.matchNow("\u81ea\u52a8\u5339\u914d");
        }

    }

    /**
     * Does nothing unless the holder reports matching or preparing; then it toasts when offline
     * and resets, so onStart and onFinish may call it in any state.
     */
    public final void handleMatchFailure() {
        if (viewModel.isMatchingOrPreparing()) {
            if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
                ToastUtil.showToast(R.string.b15, 0);
            }
            viewModel.reset();
        }
    }

    /**
     * Joining a room resets the state whatever its current value.
     */
    @Override
    public void onRoomJoined(long paramLong) {
        viewModel.reset();
    }

    /**
     * Does nothing if the dialog was never built or is not showing.
     */
    public void dismissMatchDialog() {

        if (matchDialog != null && matchDialog.isShowing()) {
            matchDialog.dismiss();
        }
    }

    /**
     * Returns null when no fragment carries the tag.
     */
    public final GangupingTipDialog findTipDialog() {
        Fragment fragment = fragmentManager.findFragmentByTag("GangupingTipDialog");
        return (GangupingTipDialog) fragment;
    }

    public final void showTipDialog() {
        if(activityRef.get() == null) return;

        GangupingTipDialog dialog = findTipDialog();
        // Only a dialog created here gets the observer; removing it first keeps a single
        // registration.
        if (dialog == null) {
            dialog = new GangupingTipDialog();

            Lifecycle lifecycle = dialog.getLifecycle();
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle.addObserver(lifecycleObserver);

        }

        // An existing tagged dialog is reused and shown only when not already showing, so repeated
        // calls do not stack copies.
        if (!dialog.isShowing()) {
            dialog.show(fragmentManager, "GangupingTipDialog");
        }
    }
    
}
