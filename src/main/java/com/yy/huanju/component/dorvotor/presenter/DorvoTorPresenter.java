/*
 * Decides when the DorvoTorButtonView shows its button and whether it opens the config dialog,
 * using the current room session and the shared DorvoTorController. The constructor registers
 * mAttrCallback with RoomSessionManager, and onDestroy removes it. Room events and onTagInit
 * recompute mIsDorvoTorTag and then call updateDorvoTorButton, which combines that flag with the
 * numeric-button state and several global stage checks. onResume claims the controller's single
 * listener slot and replays any status fetched earlier. The first non-matching or failed status
 * runs checkShowDialog once per presenter.
 */
package com.yy.huanju.component.dorvotor.presenter;

import androidx.annotation.NonNull;

import com.yy.huanju.component.dorvotor.DorvoTorController;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import q.y.a.t1.dorvotor.tag.DorvoTorButtonView;
import app.chatroom.guide.GuideManager;
import app.guide.BubbleGuide;
import app.jaldevik.session.SessionState;
import app.room.session.RoomNameCallback;
import app.room.session.RoomSessionManager;
import app.room.call.MediaStateListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import sg.bigo.core.mvp.mode.BaseMode;
import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class DorvoTorPresenter extends BasePresenterImpl<DorvoTorButtonView, BaseMode<DorvoTorPresenter>> implements DorvoTorController.StatusListener {

    private static final String TAG = "DorvoTorPresenter";

    /** 是否是开黑房 */
    private boolean mIsDorvoTorTag = false;
    /** 是否获取过状态接口 */
    private boolean mIsGetDorvoTorStatus = false;

    private DorvoTorDataSource mDorvoTorDataSource;

    /**
     * Set by numericStatusChange; while true, updateDorvoTorButton hides the button whatever the
     * room tag is.
     */
    private boolean mIsNumericButtonShowing = false;

    /**需要处理的房间事件*/
    private MediaStateListener mAttrCallback = new RoomNameCallback() {
        @Override
        public void onSubscribeChanged(boolean success, int tag, int previousTag) {
            // Events for any tag other than 7 change nothing, and a failed subscribe for tag 7
            // also changes nothing.
            if (tag != 7) {
                return;
            }

            if (success) {
                if (mView != null) {
                    onTagInitOrChange();
                }
            }
        }

        @Override
        public void onMuteChanged(int updateFlag, boolean isReset) {

            // Only bit 128 of updateFlag matters: a flag of 130 (128 | 2) recomputes the tag,
            // while 2 alone does not.
            if ((updateFlag & 128) != 0) {
                onTagInitOrChange();
            }
        }
    };

    public DorvoTorPresenter(@NonNull DorvoTorButtonView view) {
        super(view);
        mDorvoTorDataSource = DorvoTorDataSource.getInstance();
        // The listener is registered here and removed in onDestroy.
        RoomSessionManager.getInstance().addRoomEventListener(mAttrCallback);
    }

    /**
     * 检测是否需要主动弹出开黑配置弹框
     */
    private void checkShowDialog() {
        // Stays false when the view, its component manager or the GuideManager is absent, so a
        // missing guide manager does not block the dialog.
        boolean isGuideBubbleShowing = false;
        if (mView != null && mView.getComponentManager() != null) {
            GuideManager guideManager = mView.getComponentManager().get(GuideManager.class);
            if (guideManager != null) {
                isGuideBubbleShowing = guideManager.isGuideShowingOrWaiting(BubbleGuide.class);
            }
        }
        //当前用户进房状态为开黑  并且 {当前不是匹配中} and 没有在显示新手引导
        if (RoomSessionManager.getInstance().pendingLoginMode == 1
                && !DorvoTorDataSource.getInstance().isMatching()
                && !isGuideBubbleShowing) {
            if (mView == null) {
                return;
            }
            RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
            // A room whose flag is 1 gets a toast instead of the dialog; the same flag also keeps
            // the button hidden in updateDorvoTorButton.
            if (session != null && ((RoomEntity) session).flag == 1) {
                HelloToast.showResToastAt(R.string.aa1, 0);
                return;
            }
            mView.showDorvoTorConfigDialog(false);
        }
    }

    /**
     * 根据返回的Tag 展示/隐藏开黑按钮
     */
    private void onTagInitOrChange() {
        // Tag 1 on the current room sets the flag; with no current room getTag returns 0, so the
        // flag clears.
        mIsDorvoTorTag = getTag() == 1;
        updateDorvoTorButton();
        if (mView == null) {
            return;
        }
    }

    public void checkDorvoTorButtonVisible() {
        onTagInitOrChange();
    }

    public int getTag() {
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        if (session == null) {
            return 0;
        }
        return (int) ((RoomEntity) session).tag;
    }


    /**
     * The parameter shadows the field, hence the explicit this; the button is re-evaluated at once
     * so it hides while the numeric button is showing.
     */
    public void numericStatusChange(boolean mIsNumericButtonShowing) {
        this.mIsNumericButtonShowing = mIsNumericButtonShowing;
        updateDorvoTorButton();
    }

    @Override
    public void onDestroy() {
        // The controller's listener is cleared only if it still points here, so a newer presenter
        // that claimed it in onResume keeps its callbacks.
        DorvoTorController controller = DorvoTorController.SingletonHolder.INSTANCE;
        if (controller.listener == this) {
            controller.listener = null;
        }
        // Pairs with the registration in the constructor, so room events stop reaching this
        // presenter after destruction.
        RoomSessionManager.getInstance().removeRoomEventListener(mAttrCallback);
        super.onDestroy();
    }

    @Override
    public void onGetMatchStatus(boolean isMatching) {
        // A matching status shows the matching state every time. A non-matching status or a
        // failure opens the dialog check only once per presenter, guarded by mIsGetDorvoTorStatus.
        if (isMatching) {
            // Setting the guard here too means a later non-matching status will not open the
            // dialog.
            mIsGetDorvoTorStatus = true;
            if (mView != null) {
                mView.onStartMatch();
            }
        } else if (!mIsGetDorvoTorStatus) {
            mIsGetDorvoTorStatus = true;
            checkShowDialog();
        }
    }

    @Override
    public void onGetMatchStatusFail() {
        // Shares the once-only guard with onGetMatchStatus, so whichever of the two arrives first
        // decides whether checkShowDialog runs.
        if (!mIsGetDorvoTorStatus) {
            mIsGetDorvoTorStatus = true;
            checkShowDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mView == null) {
            return;
        }
        updateDorvoTorButton();
        DorvoTorController controller = DorvoTorController.SingletonHolder.INSTANCE;
        // When the controller fetched its status before this presenter became its listener, the
        // stored isMatching value is replayed so the first-status logic still runs.
        if (controller.listener != this) {
            controller.listener = this;
            if (controller.statusFetched) {
                onGetMatchStatus(controller.isMatching);
            }
        }
    }

    @Override
    public void onStartMatch() {
        if (mView == null) {
            return;
        }
        mView.onStartMatch();
    }

    @Override
    public void onStopMatch(int errorCode, String errorMsg) {
        if (mView == null) {
            return;
        }
        mView.onStopMatch(errorCode, errorMsg);
    }

    @Override
    public void onTagInit() {
        onTagInitOrChange();
    }


    public void stopMatch() {
        // Delegates cancellation to the data source singleton taken in the constructor.
        mDorvoTorDataSource.onCancelResult(1);
    }

    public void updateDorvoTorButton() {
        if (mView == null) {
            return;
        }
        boolean isCurrentDorvoTorTag;
        RoomSession session = RoomSessionManager.getInstance().getCurrentRoom();
        // With the tag set, a room flagged 1 still hides the button; with no current room, the tag
        // alone decides this part.
        isCurrentDorvoTorTag = mIsDorvoTorTag && (session == null || ((RoomEntity) session).flag != 1);
        // 非开黑房间、PK 中、数字按钮显示中等情况下隐藏开黑按钮
        if (isCurrentDorvoTorTag && !BrateZaSessionManager.isPkStageJoinable() && !BrateZaSessionManager.isPkStageRunning()
                && !mIsNumericButtonShowing && !SessionState.INSTANCE.isTemplateEnabled() && !RennoRexHelperKt.isRennoRexOpen()
                && !TemplateManager.INSTANCE.isStateFour()) {
            // Reached only when every check passes; for example, a tagged room with the numeric
            // button visible takes the else branch.
            mView.showDorvoTorButton();
        } else {
            mView.dismissDorvoTorButton();
        }
    }

}
