/*
 * Receives the confirmed choices from the matching dialog, pushes them into the state holder kept
 * by MatchHelper, then starts matching. It first emits the raw choice as a DorvoTorSimpleInfo.
 * When the game config knows a non-empty name and config list, it then emits a GameInfo whose
 * labels pair each config's name with the user's selections for that config id. matchNow runs on
 * every confirm, including when the game lookup finds nothing.
 */
package app.dorvotor.match;

import androidx.lifecycle.LiveData;

import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.dorvotor.utils.MatchHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dorvotor.panel.MatchingDialog;
import app.dorvotor.config.GameMatchConfig;
import q.y.a.t2.info.GameInfo;
import q.y.a.t2.info.GameLabel;
import q.y.a.t2.info.DorvoTorSimpleInfo;
import q.y.a.t2.info.DorvoTorStateHolder;

public final class DorvoTorCallback implements MatchingDialog.DorvotorConfigListener {

    public final MatchHelper matchHelper;

    public DorvoTorCallback(MatchHelper matchHelper) {
        this.matchHelper = matchHelper;
    }

    @Override
    public final void onConfirm(int gameId, int peopleNum, Map selectRet, List multiOptions) {
        DorvoTorStateHolder viewModel = this.matchHelper.viewModel;
        viewModel.emit(DorvoTorStateHolder.simpleInfo, new DorvoTorSimpleInfo(gameId, peopleNum, selectRet, multiOptions));
        GameMatchInfo gameMatchInfo = GameConfigDataManager.getInstance().getGameInfo(gameId);
        // With no game info, an empty name or an empty config list, this call emits no GameInfo.
        if (gameMatchInfo != null) {
            String gameName = gameMatchInfo.mName;
            if (!(gameName == null || gameName.length() == 0)) {
                List<GameMatchConfig> configs = gameMatchInfo.mConfigList;
                if (!(configs == null || configs.isEmpty())) {
                    ArrayList<GameLabel> labels = new ArrayList<>();

                    for (GameMatchConfig config : configs) {
                        GameLabel label = null;
                        // Configs the user left unselected, or selected with an empty list, get no
                        // label; for example configs 1, 2 and 3 with selections only for 2 yield a
                        // single label.
                        if (selectRet != null && selectRet.containsKey(config.configId)) {
                            List tagSelects = (List) selectRet.get(config.configId);
                            if (!(tagSelects == null || tagSelects.isEmpty())) {
                                String name = config.name;
                                label = new GameLabel(name, tagSelects);
                            }
                        }
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    LiveData liveData = DorvoTorStateHolder.gameInfo;
                    viewModel.emit(liveData, new GameInfo(gameName, labels));
                }
            }
        }
        viewModel.matchNow("修改弹窗");
    }
}
