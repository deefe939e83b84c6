/*
 * Plugin contract for the WeldeNix presenter view, which handles PK create, score and result
 * notifications and the pulled PK info, plus vote listening, time countdown and refresh.
 */
package q.y.a.t1.vote.pkview;

import app.pk.proto.NotifyCreatePk;
import app.pk.proto.NotifyPkResult;
import app.pk.proto.NotifyPkScore;

import com.yy.sdk.protocol.vote.PKInfo;

import service.plugin.Plugin;

public interface WeldeNixPresenterView extends Plugin {
    PKInfo getPkInfo();

    void init();

    /**
     * Receives the pulled PK info together with the request's result code.
     */
    void onExistWeldeNixPulled(PKInfo pkInfo, int resCode);

    void onNotifyCreatePK(NotifyCreatePk notifyCreatePk);

    void onNotifyPKScore(NotifyPkScore notifyPkScore);

    void onNotifyResultNotify(NotifyPkResult notifyPkResult);

    void onWeldeNixUserInfoPulled();

    void reduceLeftTime();

    void refreshVoteInfo(boolean refreshPk, boolean refreshVote);

    void regetWeldeNix();

    void reportMinPkEvent();

    void restoreVoteInfo();

    void startVoteListen(int mode);

    void stopVoteListen();

    void updateVotePkingStatusIfNeed();
}
