/*
 * A Kotlin Function0 callback that, when invoked, looks up the game name for its stored config id
 * and sends one DorvoTorStatReport with action 25 and windowAction 0. It returns null rather than
 * Unit.
 */
package app.dorvotor.match;

import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;

public final class ConfigDialogAction implements kotlin.jvm.functions.Function0 {
    public final int configId;

    public ConfigDialogAction(int configId) {
        this.configId = configId;
    }

    @Override
    public final Object invoke() {
        int gameId = this.configId;
        String gameName = GameConfigDataManager.getInstance().getGameName(gameId);
        DorvoTorStatReport report = new DorvoTorStatReport(25);
        report.windowAction = 0;
        report.gameName = gameName;
        report.report();
        return null;
    }
}
