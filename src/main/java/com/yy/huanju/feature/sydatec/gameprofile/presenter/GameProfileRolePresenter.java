/*
 * Drives the role editor for one game. loadData fetches the roles, moves the displayed role to the
 * front, and hands the list and that role's id to the view. Add, edit and delete go through
 * operateRole with type bytes 1, 2 and 3. The hide switch and the displayed-role choice each keep
 * the last confirmed value, so the view can be rolled back when a change fails. Display-role picks
 * pass through a debounced subject, so only the last pick of a quick burst reaches the manager.
 * initListener must be called separately to receive manager and connection events, which re-read
 * the cached list for the current game.
 */
package com.yy.huanju.feature.sydatec.gameprofile.presenter;

import androidx.annotation.NonNull;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.feature.sydatec.gameprofile.model.GameProfileRoleModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import net.renvatec.listener.LinkdConnListener;

import app.misc.AppUtils;
import app.lordanor.GameOpResult;
import app.logging.Logger;
import app.login.YYGlobals;
import app.threading.SdkHelper;
import q.y.a.l2.a.profile.listener.RoleBaseListener;
import q.y.a.l2.a.profile.listener.RoleListener;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class GameProfileRolePresenter
        extends BasePresenterImpl<RoleListener, GameProfileRoleModel> implements RoleBaseListener,
        GameProfileInfoManager.GameProfileListener,
        LinkdConnListener {

    private static final String TAG = "GameProfileRolePresenter";

    /**
     * Quiet time in milliseconds that a display-role pick must outlast before it is sent.
     */
    private static final int CHANGE_ROLE_INTERVAL = 500;   //取最后一次变更角色

    /**
     * Carries role ids from changeDisplayRole into the debounced chain built in initSubject.
     */
    private PublishSubject<Long> mSubject = PublishSubject.create();

    /**
     * Game whose roles are edited; manager events for other games are ignored by comparing against
     * it.
     */
    private int mGameId;
    /**
     * Display role last confirmed by the manager; it is 0 until the first success and is sent back
     * to the view on failure.
     */
    private long mLastDisplayRoleId;
    /**
     * Hide state last confirmed, seeded by setLastHideStatus; the view is reset to it when
     * hideGame fails.
     */
    private boolean mLastHideStatus;

    public GameProfileRolePresenter(@NonNull RoleListener viewRef) {
        super(viewRef);
        initSubject();
    }

    private void initSubject() {
        // With a 500 ms debounce, picks A at 0 ms and B at 200 ms send only B, at about 700 ms.
        // debounce without a scheduler emits on RxJava's computation scheduler, so
        // doChangeDisplayRole runs off the caller's thread.
        mSubject.debounce(CHANGE_ROLE_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, new StringBuilder("**** onError ****").append(e.getClass()).append(" : ").append(e.getMessage()).toString());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Long roleId) {
                        doChangeDisplayRole(roleId);
                    }
                });
    }

    /**
     * Moves the first role whose displayStatus is 1 to index 0 and leaves the others in order. A
     * list with no such role is unchanged, and the list must be modifiable.
     */
    private void aheadDisplayRole(List<GameOpResult> roleList) {
        if (roleList == null) {
            return;
        }

        ListIterator<GameOpResult> listIterator = roleList.listIterator();
        GameOpResult gameOpResult;
        while (listIterator.hasNext()) {
            gameOpResult = listIterator.next();
            if (gameOpResult.displayStatus == 1) {
                listIterator.remove();
                roleList.add(0, gameOpResult);
                // The break is required: after roleList.add changes the list directly, the next
                // call on the iterator would throw ConcurrentModificationException.
                break;
            }
        }
    }

    private void doChangeDisplayRole(final long roleId) {
        GameProfileInfoManager.getInstance().setDisplayRole(mGameId, roleId, new GameProfileInfoManager.RoleUpdateCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, new StringBuilder("op display roleId succ : ").append(roleId).toString());
                mLastDisplayRoleId = roleId;

                if (mView != null) {
                    mView.onChangeDisplayRoleSucc();
                }
            }

            @Override
            public void onError(int errorCode) {
                Logger.e(TAG, new StringBuilder("op display roleId fail : ").append(roleId).append(" , errmsg : ").append(errorCode).toString());
                if (mView != null) {
                    mView.onChangeDisplayRoleFail(mLastDisplayRoleId);
                }
            }
        });
    }

    /**
     * Returns the roleId of the first role with displayStatus 1, or -1 when the list is null or
     * has none.
     */
    private long getDisplayRoleId(List<GameOpResult> roleList) {
        if (roleList == null) {
            return -1;
        }

        for (GameOpResult gameOpResult : roleList) {
            if (gameOpResult.displayStatus == 1) {
                return gameOpResult.roleId;
            }
        }
        return -1;
    }

    private void handleListRefresh() {
        // Reads without a new request. Unlike loadData, it does not move the displayed role to the
        // front, and a null result becomes an empty list.
        List<GameOpResult> roleList = GameProfileInfoManager.getInstance().getRoleList(mGameId, false, null);
        if (roleList == null) {
            roleList = new ArrayList<>();
        }

        long displayRoleId = getDisplayRoleId(roleList);

        if (mView != null) {
            mView.refreshList(roleList, displayRoleId);
        }
    }

    /**
     * A null role skips the manager and reports failure with code 2; otherwise the manager's
     * result is passed on with the same type byte.
     */
    private void operateRole(final byte operateType, final GameOpResult gameOpResult) {
        if (gameOpResult == null) {
            if (mView != null) {
                mView.onOperateFail(operateType, 2);
            }
            return;
        }
        GameProfileInfoManager.getInstance().updateRole(operateType, gameOpResult, new GameProfileInfoManager.RoleUpdateCallback() {
            @Override
            public void onSuccess() {

                if (mView != null) {
                    mView.onOperateSucc(operateType);
                }
            }

            @Override
            public void onError(int errorCode) {
                if (mView != null) {
                    mView.onOperateFail(operateType, errorCode);
                }
            }
        });
    }

    public void addRole(GameOpResult gameOpResult) {
        operateRole((byte) 1, gameOpResult);
    }

    public void changeDisplayRole(long roleId) {
        // Only queues the id; the debounce decides whether it is ever sent.
        mSubject.onNext(roleId);
    }

    public void changeShowStatus(final boolean isHide) {
        GameProfileInfoManager.getInstance().hideGame(mGameId, isHide, new GameProfileInfoManager.RoleUpdateCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, new StringBuilder("op hide game succ : ").append(isHide).toString());
                // Only success updates the stored state; on failure the view is given the previous
                // confirmed value to restore its switch.
                mLastHideStatus = isHide;

            }

            @Override
            public void onError(int errorCode) {
                Logger.i(TAG, new StringBuilder("op hide game fail : ").append(errorCode).toString());
                if (mView != null) {
                    mView.onCheckHideFail(mLastHideStatus);
                }
            }
        });
    }

    public void deleteRole(GameOpResult gameOpResult) {
        operateRole((byte) 3, gameOpResult);
    }

    public void editRole(GameOpResult gameOpResult) {
        operateRole((byte) 2, gameOpResult);
    }

    /**
     * The constructor does not register; events reach this presenter only after this call, and
     * onDestroy removes them again.
     */
    public void initListener() {
        AppUtils.addWeakListener(this, GameProfileInfoManager.getInstance().observers);
        YYGlobals.linkdClient.addListener(this);
    }

    public void loadData(final int gameId) {
        // mGameId is stored before the request so event handlers filter on the new game even while
        // it is in flight.
        mGameId = gameId;
        GameProfileInfoManager.getInstance().getRoleList(gameId, true, new GameProfileInfoManager.ListCallback<GameOpResult>() {
            @Override
            public void onSuccess(List<GameOpResult> result) {
                // A null result is passed through: both helpers accept null, and the view gets
                // null with id -1. Errors are only logged, so the view is not updated.
                aheadDisplayRole(result);
                long displayRoleId = getDisplayRoleId(result);

                if (mView != null) {
                    mView.setData(result, displayRoleId);
                }
            }

            @Override
            public void onError(int errorCode) {
                Logger.i(TAG, new StringBuilder("gat info fail : ").append(errorCode).toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.removeWeakListener(this, GameProfileInfoManager.getInstance().observers);
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Only state 2 triggers a refresh.
        if (state == 2) {
            handleListRefresh();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int s, byte[] bytes) {

    }

    public void setLastHideStatus(boolean lastHideStatus) {
        this.mLastHideStatus = lastHideStatus;
    }

    @Override
    public void onUserInfoRefresh(int[] uids) {

    }

    @Override
    public void onMyGameListRefresh() {
        // This event carries no game id, so it always refreshes the current game.
        handleListRefresh();
    }

    @Override
    public void onMyGameRefresh(int gameId) {
        if (gameId != mGameId) {
            return;
        }
        handleListRefresh();
    }

    @Override
    public void onMyGameRoleRefresh(int gameId, long[] roleIds) {
        // Only the game id is compared; the list is re-read whole for any role change in this
        // game.
        if (gameId != mGameId) {
            return;
        }
        handleListRefresh();
    }
}
