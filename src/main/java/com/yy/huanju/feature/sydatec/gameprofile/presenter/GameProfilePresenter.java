/*
 * Shows one user's game roles on a profile page. loadData stores the viewed uid and the own uid,
 * subscribes to the game info and config managers, and builds the first list. When the two uids
 * match, roles come from the own-games source and keep their greyed state. Otherwise they come
 * from the viewed user's profile and are all shown as exposed. fillBean copies each role into a
 * GameProfileBean; the first list built goes to onUserDataInit and every later one to
 * onUserDataRefresh. Reconnect, game and user-info events rebuild the list only after loadData has
 * stored a nonzero own uid.
 */
package com.yy.huanju.feature.sydatec.gameprofile.presenter;

import androidx.annotation.NonNull;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.feature.sydatec.gameprofile.model.GameProfileModel;

import java.util.ArrayList;
import java.util.List;

import app.misc.AppUtils;
import app.login.YYGlobals;
import app.threading.SdkHelper;
import net.renvatec.listener.LinkdConnListener;
import q.y.a.l2.a.profile.bean.GameProfileBean;
import q.y.a.l2.a.profile.listener.ProfileBaseListener;
import q.y.a.l2.a.profile.listener.ProfileListener;
import q.y.a.l2.a.refresh.model.GameProfileInfo;
import app.lordanor.GameOpResult;
import app.lordanor.GameProfileEntry;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class GameProfilePresenter
        extends BasePresenterImpl<ProfileListener, GameProfileModel> implements ProfileBaseListener,
        GameProfileInfoManager.GameProfileListener,
        GameProfileConfigManager.ConfigRefreshListener,
        LinkdConnListener {

    private static final String TAG = "GameProfilePresenter";

    /**
     * Uid of the profile being shown, set by loadData.
     */
    private int mUid;
    /**
     * Own uid; it stays 0 until loadData, and isInitComplete uses that 0 to tell "not loaded yet".
     */
    private int mMyUid;

    /**
     * Chooses which view callback gets the next list: false only until the first list is
     * delivered.
     */
    private boolean mHasInit = false;

    public GameProfilePresenter(@NonNull ProfileListener viewRef) {
        super(viewRef);
        // Registration happens here, before loadData, so connection events can arrive early;
        // onLinkdConnStat ignores them through isInitComplete.
        YYGlobals.linkdClient.addListener(this);
    }

    private boolean isInitComplete() {
        // If loadData is given a myUid of 0, this stays false and every guarded event handler does
        // nothing.
        return mMyUid != 0;
    }

    private boolean isMySelf() {
        // Before loadData both uids are 0, so this would read true; the handlers therefore check
        // isInitComplete first.
        return mMyUid == mUid;
    }

    /**
     * needRequest reaches the manager only on the other-user path; the own-games path reads
     * getMyGames the same way whatever is passed. loadData and reconnects pass true, while manager
     * events pass false.
     */
    private void updateGameProfileInfo(boolean needRequest) {

        List<GameProfileBean> gameProfileBeanList = null;

        if (isMySelf()) {
            List<GameProfileEntry> abstractGameProfileList =
                    GameProfileInfoManager.getInstance().getMyGames(null);

            // When the manager returns null, the list stays null and the view receives null rather
            // than an empty list.
            if (abstractGameProfileList != null) {
                gameProfileBeanList = new ArrayList<>();

                for (GameProfileEntry instance : abstractGameProfileList) {

                    GameOpResult gameOpResult = instance.role;
                    boolean isExposure = instance.status != 1; //1为置灰，对于用户不可见
                    GameProfileBean gameProfileBean = fillBean(gameOpResult, new GameProfileBean(), isExposure);
                    gameProfileBeanList.add(gameProfileBean);
                }
            }

        } else {

            GameProfileInfo gameProfileInfo = GameProfileInfoManager.getInstance()
                    .getProfile(mUid, needRequest, null);

            if (gameProfileInfo != null) {
                gameProfileBeanList = new ArrayList<>();

                for (GameOpResult gameOpResult : gameProfileInfo.roleInfos) {
                    boolean isExposure = false; //个人资料页所有获取到的都为透出，暗色为自己看自己，数据源不一样
                    GameProfileBean gameProfileBean = fillBean(gameOpResult, new GameProfileBean(), isExposure);
                    gameProfileBeanList.add(gameProfileBean);
                }
            }

        }

        // Every list after the first goes to onUserDataRefresh; the flag is set even when mView is
        // null, so a missed first list is not sent again as an init.
        if (mHasInit) {
            if (mView != null) {
                mView.onUserDataRefresh(gameProfileBeanList);
            }
        } else {
            if (mView != null) {
                mView.onUserDataInit(gameProfileBeanList);
            }
            mHasInit = true;
        }

    }

    /**
     * Copies one role into bean for the profile list: game, role, attribute choices, the shown
     * role and the achievement picture (opened by the album view). isHideGame greys the game out.
     */
    private static GameProfileBean fillBean(GameOpResult info, GameProfileBean bean, boolean isHideGame) {
        bean.gameId = info.gameId;
        bean.gameRoleId = info.roleId;
        bean.gameName = info.gameName;
        bean.gameIcon = info.gameLogo;
        bean.gameRoleNick = info.roleName;
        bean.configVersion = info.configVersion;
        bean.roleAttrConfigs = info.roleAttrConfigs;
        // The narrowing cast keeps only the low 8 bits: 1 stays 1, but 300 would become 44.
        bean.displayRole = (byte) info.displayStatus;
        bean.isHideGame = isHideGame;
        bean.cacheUrl = info.getAchievementUrl();
        return bean;
    }

    /**
     * Creates a role with operate type 1, the same byte GameProfileRolePresenter.addRole uses. A
     * null argument skips the manager and reports failure with code 2. mView is checked inside
     * each callback because it is read when the answer arrives, not when the request is sent.
     */
    public void createRole(final GameOpResult gameOpResult) {

        if (gameOpResult == null) {
            if (mView != null) {
                mView.onCreateOpResult(false, gameOpResult, 2);
            }
            return;
        }

        GameProfileInfoManager.getInstance().updateRole((byte) 1, gameOpResult, new GameProfileInfoManager.RoleUpdateCallback() {
            @Override
            public void onSuccess() {

                if (mView != null) {
                    mView.onCreateOpResult(true, gameOpResult,0);
                }
            }

            @Override
            public void onError(int errorCode) {
                if (mView != null) {
                    mView.onCreateOpResult(false, gameOpResult,errorCode);
                }
            }
        });
    }

    public void loadData(int uid, int myUid) {
        mUid = uid;
        mMyUid = myUid;

        // Both subscriptions come before the first build, so manager updates caused by its request
        // reach this presenter.
        AppUtils.addWeakListenerSync(this, GameProfileInfoManager.getInstance().observers);
        AppUtils.addWeakListenerSync(this, GameProfileConfigManager.getInstance().listeners);

        updateGameProfileInfo(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.removeWeakListenerSync(this, GameProfileInfoManager.getInstance().observers);
        AppUtils.removeWeakListenerSync(this, GameProfileConfigManager.getInstance().listeners);
        SdkHelper.unregisterListener(this);
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Only state 2 triggers a rebuild, and it requests again, the same as loadData.
        if (state == 2 && isInitComplete()) {
            updateGameProfileInfo(true);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int s, byte[] bytes) {

    }

    @Override
    public void onMyGameListRefresh() {
        // These three handlers react only when viewing one's own profile, because only that path
        // reads the own-games source.
        if (!isInitComplete() || !isMySelf()) {
            return;
        }
        updateGameProfileInfo(false);
    }

    @Override
    public void onMyGameRefresh(int gameId) {
        if (!isInitComplete() || !isMySelf()) {
            return;
        }
        updateGameProfileInfo(false);
    }

    @Override
    public void onMyGameRoleRefresh(int gameId, long[] roleIds) {
        if (!isInitComplete() || !isMySelf()) {
            return;
        }
        updateGameProfileInfo(false);
    }

    @Override
    public void onUserInfoRefresh(int[] uids) {
        // Profile updates matter only for another user; own-profile lists come from the own-games
        // events above.
        if (!isInitComplete() || isMySelf()) {
            return;
        }

        for (int uid : uids) {
            if (uid == mUid) {
                updateGameProfileInfo(false);
                // Stopping at the first match rebuilds once, even if mUid appears several times in
                // uids.
                break;
            }
        }

    }

    @Override
    public void onSimpleConfigRefresh() {
        // Config changes do not rebuild the list; the view is only told to re-read its basic
        // config.
        if (mView != null) {
            mView.onBasicConfigChange();
        }
    }

    @Override
    public void onDetailConfigRefresh(List<Integer> gameIdList) {

    }
}
