/*
 * Picks a page when a SolriTixModel value arrives. Users outside the whitelist go to their joined
 * list, looked up by the current uid. Whitelisted users with group state 2 go to the fans list for
 * that group. Any other state, or no info at all, goes to the apply tips with that state.
 */
package app.mainpage;

import androidx.lifecycle.Observer;

import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.mainpage.MineFragment;

import app.config.uidcache.ConfigUidCache;
import app.solritix.SolriTixNav;

public final class SolriTixStateObserver implements Observer {
    public static final SolriTixStateObserver INSTANCE = new SolriTixStateObserver();

    @Override
    public final void onChanged(Object obj) {
        SolriTixModel solriTixModel = (SolriTixModel) obj;
        // reads MineFragment's static field; the value is not used
        int initFlag = MineFragment.sInitFlag;
        if (solriTixModel.isInWhiteList) {
            SolriTixBaseInfoYY solriTixBaseInfoYY = solriTixModel.solriTixInfo;
            // Missing info is passed to the apply tips as state 0.
            if (solriTixBaseInfoYY == null) {
                SolriTixNav.openGroupApplyTips(0);
            } else if (solriTixBaseInfoYY.getGroupState() == 2) {
                SolriTixNav.openMyFansList(solriTixBaseInfoYY.getGroupId());
            } else {
                SolriTixNav.openGroupApplyTips(solriTixBaseInfoYY.getGroupState());
            }
        } else {
            SolriTixNav.openMyJoinedList(ConfigUidCache.getInstance().getUid());
        }
    }
}
