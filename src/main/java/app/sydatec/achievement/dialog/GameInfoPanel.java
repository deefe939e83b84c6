package app.sydatec.achievement.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.feature.sydatec.gfsearch.widget.GameConfigContent;
import com.yy.huanju.widget.gridview.OptimizeGridView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.sydatec.achievement.adapter.GameConfigPagerAdapter;
import app.sydatec.achievement.adapter.GridPagerAdapter;
import app.sydatec.partner.callback.PartnerListCallback;
import app.sydatec.profile.controller.ProfileLoader;
import app.logging.Logger;
import app.lordanor.DetailConfig;
import app.lordanor.GameConfig;
import app.lordanor.GameOpResult;

/**
 * Panel for adding a game role from the profile page: the user picks a game from the paged grid,
 * the game's role config is loaded and shown under it, then a role name and an optional
 * achievement picture are entered. Confirm goes through PanelConfirmClickListener.
 */
public class GameInfoPanel extends GameAchievementDialog implements PartnerListCallback {
    /**
     * Eight games per grid page, the page size of GameConfigPagerAdapter.
     */
    public static final int PAGE_SIZE = 8;

    public GameInfoPanelListener listener;

    public List<GameConfig> games = new ArrayList<>();
    public List<OptimizeGridView> gridViews = new ArrayList<>();
    public List<GameConfigPagerAdapter> gridAdapters = new ArrayList<>();

    /**
     * Every method has a default, so a caller overrides only what it needs.
     */
    public interface GameInfoPanelListener {
        /**
         * Called on confirm before the picture upload or the submit starts.
         */
        default void onPrepare() {
        }

        /**
         * Receives the finished role, after the picture (if any) is uploaded.
         */
        default void onSubmit(GameOpResult info) {
        }
    }

    public GameInfoPanel(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle bs) {
        super.onCreate(bs);
        super.initViews();
        actionButton.setOnClickListener(new PanelConfirmClickListener(this));
        selectView.setVisibility(View.VISIBLE);
        inputGameNameLayout.setVisibility(View.VISIBLE);
        gameListLayout.setVisibility(View.VISIBLE);
        fillGames(GameProfileConfigManager.getInstance().getSimpleConfigs());
    }

    /**
     * Builds one grid page per eight games. A null list (the config is still being fetched) leaves
     * the grid empty.
     */
    public void fillGames(List<GameConfig> list) {
        games.clear();
        gridViews.clear();
        gridAdapters.clear();
        if (list != null) {
            games.addAll(list);
        }
        int pageCount = (games.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int page = 0; page < pageCount; page++) {
            OptimizeGridView gridView = (OptimizeGridView) inflater.inflate(R.layout.uc, gameListPager, false);
            GameConfigPagerAdapter adapter = new GameConfigPagerAdapter(getContext(), games, page);
            gridAdapters.add(adapter);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
            gridViews.add(gridView);
        }
        gameListPager.setAdapter(new GridPagerAdapter(gridViews));
        gameListPager.setOffscreenPageLimit(1);
        pageIndicator.setViewPager(gameListPager);
    }

    /**
     * Marks the tapped game on its page, clears the mark on every other page and loads the game's
     * role config.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GameConfigPagerAdapter adapter = (GameConfigPagerAdapter) parent.getAdapter();
        int index = adapter.pageIndex * adapter.pageSize + position;
        for (GameConfigPagerAdapter other : gridAdapters) {
            other.selectedIndex = other == adapter ? index : -1;
            other.notifyDataSetChanged();
        }
        GameConfig game = games.get(index);
        gameNameView.setVisibility(View.VISIBLE);
        gameNameView.setText(game.gameName);
        new ProfileLoader(this).loadConfig(game.gameId);
    }

    /**
     * Shows the loaded config under the grid; the view per config is cached as in
     * AddAndEditCharacterPanel, so switching back keeps the selections.
     */
    @Override
    public void onDetailLoaded(DetailConfig config) {
        if (gameLayout.getChildCount() > 3) {
            gameLayout.removeViewAt(3);
        }
        if (config != null) {
            setNameMaxLength(config.nameMaxLength);
            GameConfigContent configContent = this.contentMap.get(config);
            if (configContent == null) {
                configContent = new GameConfigContent(getContext());
                configContent.bindConfig(config, null);
                configContent.setOnEventListener(() -> updateButtons(config));
                this.contentMap.put(config, configContent);
            }
            this.selectedGame = config;
            gameLayout.addView(configContent, new ViewGroup.LayoutParams(-1, -1));
        }
        updateButtons(config);
        bindAchievementView();
        if (achievementVm != null) {
            // A new role has no picture yet.
            achievementVm.updateAchievementInfo(null);
        }
    }

    @Override
    public void onConfigMissing() {
        Logger.warn("GameInfoPanel", "no game config detected");
        updateButtons(selectedGame);
    }

    /**
     * Hands the finished role to the listener; a panel without a listener drops it.
     */
    public void submitInfo(GameInfoPanelListener listener, GameOpResult info) {
        if (listener != null) {
            listener.onSubmit(info);
        }
    }
}
