/*
 * Save-click handler for a GameInfoPanel that builds a GameOpResult from the name input and from
 * the config content of the selected game, then submits it. With no listener it does nothing. When
 * offline, or when there is no content for the selected game, it shows a toast and stops. If the
 * panel has an achievement view model, the result goes through its commit and returns via
 * PanelResultCallback; otherwise it goes straight to the panel's submitInfo.
 */
package app.sydatec.achievement.dialog;

import android.view.View;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gfsearch.model.GameAchievementVM;
import com.yy.huanju.feature.sydatec.gfsearch.widget.GameConfigContent;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.lordanor.GameOpResult;
import app.lordanor.GameConfig;
import app.lordanor.GameConfigItem;

public final class PanelConfirmClickListener implements View.OnClickListener {
    public final GameInfoPanel panel;

    public PanelConfirmClickListener(GameInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        GameInfoPanel p = this.panel;

        if (p.listener == null) {
            return;
        }

        // Network is checked first, so no result is built while offline.
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            HelloToast.showResToastAt(R.string.b15, 0);
        } else {
            String name = p.characterNameInput.getText().toString();
            GameConfigContent selectedGame = null;

            // A null selectedGame and a selected game with no cached content both end in the a9_
            // toast.
            if (p.selectedGame != null) {
                selectedGame = p.contentMap.get(p.selectedGame);
            }

            if (selectedGame != null) {
                ArrayList<GameConfigItem> selectedGameConfig = selectedGame.getSelectedGameConfig();
                GameOpResult info = new GameOpResult();
                info.roleAttrConfigs = selectedGameConfig;
                info.gameId = p.selectedGame.gameId;
                info.roleName = name;
                // The role config holds no game name or logo: they come from the basic info of
                // the same game.
                for (GameConfig game : GameProfileConfigManager.getInstance().simpleConfigs) {
                    // The loop does not stop at a match, so if ids repeat the last match sets the
                    // logo and name; with no match both keep the values GameOpResult starts with.
                    if (game.gameId == info.gameId) {
                        info.gameLogo = game.imageUrl;
                        info.gameName = game.gameName;
                    }
                }
                GameAchievementVM context = p.achievementVm;
                // onPrepare runs before the submission starts, on both paths.
                p.listener.onPrepare();

                if(context != null) {
                    // The view model hands its own result to PanelResultCallback, which passes it
                    // on to submitInfo.
                    context.commit(info, new PanelResultCallback(p));
                } else {
                    p.submitInfo(p.listener, info);
                }
            } else {
                HelloToast.showResToastAt(R.string.a9_, 0);
            }
        }
    }
}
