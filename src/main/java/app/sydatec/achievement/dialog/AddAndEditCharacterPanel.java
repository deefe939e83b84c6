/*
 * A full-height dialog for adding (mode 1) or editing (mode 2) a game role. onCreate sets up the
 * shared dialog views, titles the dialog by mode and asks a ProfileLoader for the role config of
 * gameId. The loader answers through onDetailLoaded or onConfigMissing, which build or reuse a
 * GameConfigContent for that config, fill in the old name when editing and refresh the buttons.
 * PanelSaveClickListener reads mode, profile, listener and the selected content from this panel on
 * save, so listener must be set before the user saves or the save does nothing.
 */
package app.sydatec.achievement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.yy.huanju.feature.sydatec.gfsearch.widget.GameConfigContent;

import app.sydatec.partner.callback.PartnerListCallback;
import app.sydatec.profile.controller.ProfileLoader;
import app.logging.Logger;
import app.lordanor.DetailConfig;
import app.lordanor.GameOpResult;
import app.util.CommonUtils;

public class AddAndEditCharacterPanel extends GameAchievementDialog implements PartnerListCallback {
    public int gameId;
    public PanelCallback listener;
    /**
     * 1 means add and 2 means edit; the name prefill and the save path's copying of role id and
     * extras only check for 2.
     */
    public int mode;
    /**
     * Role being edited; when it is null, no name is prefilled and nothing is carried over on
     * save.
     */
    public GameOpResult profile;

    public interface PanelCallback {
        boolean canSubmit(GameOpResult info);

        void onCancel();

        void onPrepare();
    }

    public AddAndEditCharacterPanel(@NonNull Context context, int type, int gameId) {
        super(context);
        mode = type;
        this.gameId = gameId;
    }

    public AddAndEditCharacterPanel(@NonNull Context context, int type, GameOpResult info) {
        super(context);
        mode = type;
        profile = info;
        // With no role, gameId keeps its default of 0.
        if (info != null) {
            gameId = Integer.valueOf(info.gameId).intValue();
        } else {
            // Logs the still-default gameId so a panel built without a role can be traced.
            CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("mGameId="), gameId, "AddAndEditCharacterPanel");
        }
    }

    @Override
    public void onDetailLoaded(DetailConfig config) {
        // Anything at index 3 is taken as the config view from an earlier call and removed, so
        // only one config view is shown at a time.
        if (gameLayout.getChildCount() > 3) {
            gameLayout.removeViewAt(3);
        }
        if (config != null) {
            setNameMaxLength(config.nameMaxLength);
        }
        if (config != null) {
            // contentMap keeps one GameConfigContent per config, so loading the same config again
            // reuses the earlier view and its selections; selectedGame changes only when a new
            // view is built.
            GameConfigContent configContent = this.contentMap.get(config);
            if (configContent == null) {
                configContent = new GameConfigContent(getContext());
                configContent.bindConfig(config, profile);
                // Any change inside the config view re-checks the buttons against this same
                // config.
                configContent.setOnEventListener(() -> updateButtons(config));
                this.contentMap.put(config, configContent);
                this.selectedGame = config;
            }
            // -1 is MATCH_PARENT for both width and height.
            gameLayout.addView(configContent, new ViewGroup.LayoutParams(-1, -1));
        }
        if (mode == 2 && profile != null) {
            characterNameInput.setText(profile.roleName);
            // Puts the cursor after the prefilled name, e.g. at index 4 for a four-character name.
            characterNameInput.setSelection(characterNameInput.getText().toString().length());
        }
        // Runs even when config is null, so the buttons always reflect the latest load.
        updateButtons(config);
        bindAchievementView();
        // The achievement view model may be absent; the save path then skips the commit step.
        if (achievementVm != null) {
            achievementVm.updateAchievementInfo(profile);
        }
    }

    @Override
    public void onConfigMissing() {
        Logger.warn("AddAndEditCharacterPanel", "no game config detected");
        // Falls back to the last selected config, which is null if no config was ever loaded.
        updateButtons(selectedGame);
    }

    @Override
    public void setWrapHeight(WindowManager.LayoutParams window) {
        // -1 (MATCH_PARENT) makes the window fill the height of its parent.
        window.height = -1;
    }

    @Override
    public void onCreate(Bundle bs) {
        super.onCreate(bs);
        super.initViews();
        matchParent(contentLayout);
        matchParent(rootView);
        actionButton.setText("保存");
        actionButton.setOnClickListener(new PanelSaveClickListener(this));
        // The game is fixed by gameId, so the game selector, game name and game list are hidden
        // and the name input area is shown.
        selectView.setVisibility(View.GONE);
        gameNameView.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        int i = this.mode;
        if (i == 1) {
            titleView.setText("添加角色");
        } else if (i == 2) {
            titleView.setText("编辑角色");
        }
        inputGameNameLayout.setVisibility(View.VISIBLE);
        gameListLayout.setVisibility(View.GONE);
        // Must run after the views exist, because the load callbacks write into gameLayout and
        // characterNameInput.
        new ProfileLoader(this).loadConfig(gameId);
    }

    @Override
    public int calcMaxHeight() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
