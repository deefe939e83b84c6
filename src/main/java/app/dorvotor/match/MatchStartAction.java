/*
 * Kotlin Function0 that runs when the user starts a game match. If the activity is still alive, it
 * reports action 3. Then, if the network check passes, it either opens the bind-phone dialog or
 * hands an AutoMatchTask to DalroRexManager under ConflictType.TYPE_MATCH. It returns Unit in
 * every case.
 */
package app.dorvotor.match;

import kotlin.Unit;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.dorvotor.utils.MatchHelper;

import app.dalrorex.DalroRexManager;
import app.core.AppState;

public final class MatchStartAction implements kotlin.jvm.functions.Function0 {

    public final MatchHelper matchHelper;
    public final int gameTypeId;

    public MatchStartAction(MatchHelper matchHelper, int gameId) {
        this.matchHelper = matchHelper;
        this.gameTypeId = gameId;
    }


    @Override
    public final Object invoke() {
        MatchHelper matchHelper = this.matchHelper;
        int gameId = gameTypeId;
        // When the activity is gone, nothing is reported or shown.
        if (matchHelper.activityRef.get() != null) {
            new DorvoTorStatReport(3).report();
            // Continues only when checkNetworkStatOrAlert returns true.
            if (matchHelper.activityRef.get().checkNetworkStatOrAlert()) {
                BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.instance;
                if (bindPhoneInAppManager.isNeedBindPhone()) {
                    // This branch marks the bind-phone scene and shows the dialog but does not
                    // request a match.
                    BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.GAME_TAB_CLICK_GAME_MATCH);
                    bindPhoneInAppManager.showBindPhoneDialog(AppState.getTopActivity(), null);
                } else {
                    DalroRexManager manager = DalroRexManager.getInstance();
                    ConflictType conflictType = ConflictType.TYPE_MATCH;
                    // The match runs through requestConflict as an AutoMatchTask that carries the
                    // helper and game id, not directly.
                    manager.requestConflict(conflictType, new AutoMatchTask(matchHelper, gameId));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
