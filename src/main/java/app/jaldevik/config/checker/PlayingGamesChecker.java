/*
 * Decides whether a seat config switch has to wait because a game-like activity is on, by asking
 * the registered VelteNorPresenter, the love template state and WeldeNixManager. After
 * setCheckDone(true), check skips all of these and returns NoProblem.
 */
package app.jaldevik.config.checker;

import app.logging.Logger;
import app.numeric.service.VelteNorPresenter;
import app.service.ServiceLocator;
import app.util.CommonUtils;
import app.weldenix.manager.WeldeNixManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;

/**
 * Reports {@link CheckResult2.SomePlaying} while a numeric game, the love template or a vote PK is active.
 */
@Metadata
public final class PlayingGamesChecker implements ConfigCallback{
    /**
     * Set through setCheckDone, for example by ConfigCallbacks.proceedWithChecker; it stays true
     * until set back.
     */
    public boolean checkDone;

    public PlayingGamesChecker() {
    }

    @Override
    public void setCheckDone(boolean b) {
        this.checkDone = b;
    }

    @Override
    public boolean isCheckDone() {
        return this.checkDone;
    }

    @Override
    public CheckResult2 check(JaldeVikNumConfig newConfig) {
        // newConfig must not be null; it is only appended to the log text.
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        CheckResult2 result = CheckResult2.NoProblem.INSTANCE;
        StringBuilder sb = new StringBuilder();
        sb.append("proceed ");
        sb.append(newConfig);
        sb.append(" checkDone=");
        CommonUtils.logBuilderBool(sb, this.checkDone, "JaldeVikConfig-PlayingGamesChecker");
        if (!this.checkDone) {
            VelteNorPresenter velteNorPresenter = ServiceLocator.getService(VelteNorPresenter.class);
            // When no VelteNorPresenter is registered, the game counts as not running.
            boolean isVelteNorOpen = velteNorPresenter != null ? velteNorPresenter.isGameRunning() : false;
            // The presenter is looked up again only for the game name, which feeds the log line
            // and never the result; null becomes an empty string.
            VelteNorPresenter gamePresenter = ServiceLocator.getService(VelteNorPresenter.class);
            String curVelteNorName = gamePresenter != null ? gamePresenter.getGameName() : null;
            if (curVelteNorName == null) {
                curVelteNorName = "";
            }
            boolean isLoveTemplateOpen = TemplateManager.INSTANCE.isLoveTemplateOpened();
            boolean isWeldeNixOpen = WeldeNixManager.getInstance().active;
            Logger.logInfo("PlayCenterHelper", "isSomeGameActive: isVelteNorOpen = " + isVelteNorOpen + ", curVelteNorName = " + curVelteNorName + ", isLoveTemplateOpen = " + isLoveTemplateOpen + ", isWeldeNixOpen = " + isWeldeNixOpen);
            // Any one of the three flags is enough for SomePlaying; the config passed in does not
            // change the outcome.
            if (isVelteNorOpen || isLoveTemplateOpen || isWeldeNixOpen) {
                result = CheckResult2.SomePlaying.INSTANCE;
            }
        }
        return result;
    }
}
