/*
 * Chat-room component that shows the match tag view, opens the matching configuration dialog, and
 * turns the tag view's button clicks and numeric-component bus events into calls on a
 * DorvoTorPresenter. The presenter is built in the constructor with this component as its view.
 * The tag view and its first bubble guide are built lazily by checkDorvotorView, the first time
 * showDorvoTorButton or onStartMatch runs. A confirmed dialog sends the match request through
 * DorvoTorDataSource. The cancel report reads match timing from the DorvoTorController singleton.
 * The component is registered under DorvoTorMatchView in the component registry, and is an
 * EventCenter observer from onCreate until onDestroy.
 */
package com.yy.huanju.component.dorvotor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.dorvotor.presenter.DorvoTorPresenter;
import com.yy.huanju.component.dorvotor.view.DorvoTorTagView;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;

import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import q.y.a.t1.dorvotor2.DorvoTorMatchView;
import q.y.a.t1.dorvotor2.ShareRoomDialogConsumer;
import q.y.a.t1.dorvotor2.ToastRunnable;
import q.y.a.t1.dorvotor.tag.DorvoTorButtonView;
import app.chatroom.guide.GuideManager;
import app.room.share.ShareRoomView;
import q.y.a.eventcenter.EventCenter;
import app.dorvotor.info.DorvoTorInfo;
import app.dorvotor.panel.MatchingDialog;
import app.dorvotor.config.GameItemConfig;
import app.dorvotor.match.DorvoTorStatReport;
import app.guide.BubbleGuide;
import app.logging.Logger;
import app.brateza.model.PkStageListener;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.base.main.stat.report.dorvotor.DorvoTorReportHelper;
import app.media.transfer.DynamicLayersHelper;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentLocator;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class DorvoTorComponent extends ChatRoomFragmentComponent implements DorvoTorMatchView, DorvoTorButtonView, PkStageListener {
    private static final String TAG = "DorvoTorComponent";

    /**
     * Stays null until checkDorvotorView builds it, so dismissDorvoTorButton and onStopMatch check
     * for null before using it.
     */
    private DorvoTorTagView mDorvoTorTagView;

    /**
     * Created once, together with the tag view, and placed at the tail of the GuideManager queue;
     * the attach listener set in onCreateView anchors BubbleGuide instances to mDorvoTorTagView.
     */
    private BubbleGuide mDorvoTorFirstGuideView;

    private int mOwUid;

    /**
     * Kept across calls, so the preferred game and cached config from DorvoTorDataSource are
     * applied only when the dialog is first created.
     */
    public MatchingDialog mDialog;

    private DynamicLayersHelper mDynamicLayersHelper;

    public DorvoTorComponent(int owUid, @NonNull ComponentHost help,
                           DynamicLayersHelper.DynamicLayersHolder helper, PositionHolder positionHolder) {
        super(help, positionHolder);
        // Created before the view exists, so presenter callbacks can arrive before mDorvoTorTagView
        // is built; view methods below null-check it or call checkDorvotorView first.
        mPresenter = new DorvoTorPresenter(this);
        mOwUid = owUid;
        mDynamicLayersHelper = helper.getDynamicLayersHelper();
    }


    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // Paired with removeObserver in onDestroy, so events reach this component only between the
        // two lifecycle calls.
        EventCenter.addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        EventCenter.removeObserver(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated() {
        // The presenter is set in the constructor; this guard only stops the visibility check when
        // it is missing.
        if (mPresenter == null) {
            return;
        }
        ((DorvoTorPresenter) mPresenter).checkDorvoTorButtonVisible();
    }


    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry)lookup).register(DorvoTorMatchView.class, this);
    }

    @Override
    public void onCreateView() {
        Logger.e(TAG, "on create view");
        // The listener handles only BubbleGuide instances, anchoring them to the tag view and
        // returning attach's result; it returns false for every other guide type.
        GuideManager guideManager = mManager.get(GuideManager.class);

        if (guideManager != null) {
            guideManager.addGuideOnAttachListener(guide -> {
                if (guide instanceof BubbleGuide) {
                    return guide.attach((Activity) ((ActivityHost) mActivityServiceWrapper).getContext(), mDorvoTorTagView, null);
                }
                return false;
            });
        }
    }

    @Override
    public ComponentLocator getComponentManager() {
        return mManager;
    }


    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry)lookup).unregister(DorvoTorMatchView.class);
    }

    @Override
    public void showDorvoTorConfigDialog(boolean isNew) {

        // Refreshes game config if it has expired, before the dialog is filled from
        // getOnlyShowGameList.
        GameConfigDataManager.getInstance().fetchIfExpired();
        if (mDialog == null) {
            mDialog = new MatchingDialog(((ActivityHost) mActivityServiceWrapper).getContext());
            // handleClickDorvotor passes true, so the previous game and config are restored only
            // when a caller asks for a non-new dialog.
            if (!isNew) {
                int lastState = DorvoTorDataSource.getInstance().lastState;
                GameItemConfig matchCache = DorvoTorDataSource.getInstance().matchCache;
                mDialog.setPreferredGameId(lastState);
                mDialog.setPreferredConfig(matchCache);
            }
            // The saved state is cleared whenever a dialog is created, whether or not it was used,
            // so it is applied at most once.
            DorvoTorDataSource.getInstance().lastState = -1;
            DorvoTorDataSource.getInstance().matchCache = null;
        }

        // The type is fixed at 1, so multiple below is always true and the same type goes to the
        // request and the report.
        final int dorvoTorType = 1;

        // The listener is set again on every show; on confirm it requests a match with the chosen
        // game, player count, options and online uids, then dismisses the shared dialog.
        mDialog.setListener(new MatchingDialog.DorvotorConfigListener() {

            @Override
            public void onConfirm(int gameTypeId, int personNum,
                                  Map<Integer, ? extends List<String>> multipleOptions, List<Integer> onlineUidList) {
                DorvoTorDataSource.getInstance().requestMatch(dorvoTorType, gameTypeId, personNum, (Map<Integer, List<String>>) multipleOptions, onlineUidList,
                        "修改弹窗");
                mDialog.dismiss();
            }

        });

        boolean multiple = dorvoTorType == 1;
        mDialog.fillGameInfo(true, GameConfigDataManager.getInstance().getOnlyShowGameList(), dorvoTorType, multiple, true, -2);
        mDialog.show();
        DorvoTorReportHelper.reportMatchDialogShown(dorvoTorType);
    }

    @Override
    public void updateDorvoTorButton() {
        if (mPresenter == null) {
            return;
        }
        ((DorvoTorPresenter) mPresenter).updateDorvoTorButton();
    }

    @Override
    public void dismissDorvoTorButton() {
        if (mDorvoTorTagView != null) {
            // Before the tag view exists there is nothing to hide, so the call is skipped.
            mDorvoTorTagView.selectViewStatus(false, true);
        }
    }

    @Override
    public void showDorvoTorButton() {
        checkDorvotorView();
        // checkDorvotorView guarantees the view is non-null before it is used.
        mDorvoTorTagView.selectViewStatus(true, true);
    }

    @Override
    public void stopMatch() {
        if (mPresenter == null) {
            return;
        }
        ((DorvoTorPresenter) mPresenter).stopMatch();
    }

    @Override
    public void onPkStageChanged() {
        if (mPresenter != null) {
            ((DorvoTorPresenter) mPresenter).updateDorvoTorButton();
        }
    }

    /**
     * Builds the tag view and the bubble guide only when they are null, so repeated calls are
     * cheap and never register a second guide. The new view starts with selectViewStatus(true,
     * false), and its three buttons route to the handle* methods below.
     */
    private void checkDorvotorView() {
        if (mDorvoTorTagView == null) {
            mDorvoTorTagView = new DorvoTorTagView(((ActivityHost) mActivityServiceWrapper).getContext(),
                    mDynamicLayersHelper);
            mDorvoTorTagView.selectViewStatus(true, false);

            mDorvoTorTagView.setOnEventListener(new DorvoTorTagView.OnEventListener() {
                @Override
                public void onDorvotorButtonClicked() {
                    handleClickDorvotor();
                }

                @Override
                public void onCancelButtonClicked() {
                    handleClickDorvotorCancel();
                }

                @Override
                public void onInviteUserButtonClicked() {
                    handleClickInvite();
                }


            });
        }

        if (mDorvoTorFirstGuideView == null) {
            mDorvoTorFirstGuideView = new BubbleGuide();
            GuideManager guideManager = mManager.get(GuideManager.class);
            if (guideManager != null) {
                guideManager.addGuide2QueueTail(mDorvoTorFirstGuideView, 0L);
            }
        }

    }

    /**
     * 匹配按钮点击事件
     */
    public final void handleClickDorvotor() {

        // roomTag falls back to -1 when there is no presenter; the report is sent before the
        // free-seat check, so blocked clicks are reported too.
        DorvoTorStatReport report = new DorvoTorStatReport(10, null);
        report.roomTag = mPresenter == null ? -1
                : ((DorvoTorPresenter) mPresenter).getTag();
        report.report();

        // With no enabled free seat, a toast is posted to the main thread and the config dialog is
        // not opened.
        if (JaldeVikManager.getInstance().getEnabledFreeSeatCount() == 0) {
            AppUtils2.runOnMainThread(ToastRunnable.INSTANCE);
            return;
        }

        showDorvoTorConfigDialog(true);
    }

    public final void handleClickDorvotorCancel() {
        // Without a presenter nothing is reported and no stop is requested.
        if (mPresenter == null) {
            return;
        }



        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        DorvoTorInfo mInfo = DorvoTorDataSource.getInstance().dorvoTorInfo;

        DorvoTorStatReport report = new DorvoTorStatReport(16, null);
        report.gameName = GameConfigDataManager.getInstance()
                .getGameName(DorvoTorDataSource.getInstance().gameId);
        // Player count and id default to 0 when no match info is loaded; roomUsers uses -1 when
        // there is no current room.
        report.gameTeamPlayers = mInfo != null ? (int) mInfo.personNum : 0;
        report.roomUsers = session == null ? -1 : ((RoomEntity) session).getRoomUserCount();
        report.roomMicUsers = JaldeVikManager.getInstance().getOccupiedCount();
        report.dorvoTorId = mInfo != null ? mInfo.dorvoTorId : 0;

        // time spent matching so far, including the offset restored from the server
        DorvoTorController controller = DorvoTorController.SingletonHolder.INSTANCE;
        // A zero start time means no match is being timed and the duration stays 0. Example: a
        // status pull that reported elapsedTime 30 sets the offset to 30000 ms; 5000 ms later the
        // reported duration is 35000 ms.
        long matchStartTime = controller.matchStartTime;
        long duration = 0L;
        if (matchStartTime != 0L) {
            long elapsed = SystemClock.elapsedRealtime() - controller.matchStartTime;
            duration = controller.matchElapsedOffset + elapsed;
        }
        report.teamInviteDuration = duration;
        report.report();

        ((DorvoTorPresenter) mPresenter).stopMatch();
    }

    public final void handleClickInvite() {
        // Only a ChatRoomActivity context gets the invite report and the share-room dialog; in any
        // other host the click does nothing.
        if (((ActivityHost) mActivityServiceWrapper).getContext() instanceof ChatRoomActivity) {
            new DorvoTorStatReport(11, null).report();

            AppUtils.applyToComponent(mManager, ShareRoomView.class, ShareRoomDialogConsumer.INSTANCE);
        }
    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // Subscribes to exactly the two events that onEvent handles.
        return new ComponentBusEvent[]{
                ComponentBusEvent.EVENT_NUMERIC_COMPONENT_SHOW,
                ComponentBusEvent.EVENT_NUMERIC_COMPONENT_HIDE
        };
    }

    /**
     * Show maps to numericStatusChange(true) and hide to false; any other event, or a missing
     * presenter, is ignored.
     */
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> params) {
        switch (event) {
            case EVENT_NUMERIC_COMPONENT_SHOW:
                if (mPresenter != null) {
                    ((DorvoTorPresenter) mPresenter).numericStatusChange(true);
                }
                break;
            case EVENT_NUMERIC_COMPONENT_HIDE:
                if (mPresenter != null) {
                    ((DorvoTorPresenter) mPresenter).numericStatusChange(false);
                }
                break;
        }
    }

    @Override
    public void onStartMatch() {
        // The view may not exist yet when a match starts, so it is built first and then set to
        // status 1; onStopMatch only resets an existing view to status 0.
        checkDorvotorView();
        mDorvoTorTagView.selectViewStatus(true, true);
        mDorvoTorTagView.setStatus(1);
    }

    @Override
    public void onStopMatch(int ret, @Nullable String message) {
        CommonUtils.logErrorStr("on stop match : ", ret, TAG);

        if (mDorvoTorTagView != null) {
            mDorvoTorTagView.setStatus(0);
        }
    }
}
