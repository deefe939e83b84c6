/*
 * Save-click handler for AddAndEditCharacterPanel. It builds a GameOpResult from the name input
 * and from the config content of the selected game, then hands it to the panel's listener. When
 * offline, or when there is no content for the selected game, it shows a toast instead; with no
 * listener it does nothing. If the panel has an achievement view model, the result is committed
 * through it and comes back via PanelSubmitCallback; otherwise canSubmit is asked directly, and a
 * false answer leads to onCancel.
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

public final class PanelSaveClickListener implements View.OnClickListener {
    public final AddAndEditCharacterPanel panel;

    public PanelSaveClickListener(AddAndEditCharacterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        AddAndEditCharacterPanel p = this.panel;

        if (p.listener == null) {
            return;
        }

        // Network is checked before anything is read from the panel.
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected()) {
            HelloToast.showResToastAt(R.string.b15, 0);
        } else {
            String name = p.characterNameInput.getText().toString();
            GameConfigContent content = null;

            // A null selectedGame and a selected game with no cached content both end in the a9_
            // toast.
            if (p.selectedGame != null) {
                content = p.contentMap.get(p.selectedGame);
            }

            if (content != null) {
                ArrayList<GameConfigItem> selectedGameConfig = content.getSelectedGameConfig();
                GameOpResult info = new GameOpResult();
                info.roleAttrConfigs = selectedGameConfig;
                info.gameId = p.selectedGame.gameId;
                // The role config holds no game name or logo: they come from the basic info of
                // the same game.
                for (GameConfig game : GameProfileConfigManager.getInstance().simpleConfigs) {
                    // The scan runs to the end, so with repeated ids the last match wins; with no
                    // match the logo and name stay unset.
                    if (game.gameId == info.gameId) {
                        info.gameLogo = game.imageUrl;
                        info.gameName = game.gameName;
                    }
                }
                info.roleName = name;

                // Mode 2 edits an existing role: keep its id and extra info so the edit updates
                // that role.
                if(p.mode == 2) {
                    GameOpResult old = p.profile;

                    if (old != null) {
                        info.roleId = old.roleId;
                        // Every old extra is copied in; a key already present on info is
                        // overwritten by the old value.
                        info.extras.putAll(old.extras);
                    }
                }

                GameAchievementVM vm = p.achievementVm;
                // onPrepare is called before either submission path starts.
                p.listener.onPrepare();

                if(vm != null) {
                    vm.commit(info, new PanelSubmitCallback(p));
                } else {
                    AddAndEditCharacterPanel.PanelCallback callback = p.listener;

                    // A false answer is treated as a refusal and triggers onCancel; a true answer
                    // needs nothing more here.
                    if (!callback.canSubmit(info)) {
                        callback.onCancel();
                    }
                }

                int selectedId = p.selectedGame.gameId;
            } else {
                HelloToast.showResToastAt(R.string.a9_, 0);
            }
        }
    }
}
