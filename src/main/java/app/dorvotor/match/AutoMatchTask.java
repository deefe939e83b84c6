/*
 * Runs when a conflict prompt is dismissed and decides between resuming a saved auto-match and
 * opening the match dialog. It refreshes the game config if it has expired, then finds the game's
 * match info and loads that game's saved selection. It works out which configs are visible for
 * that selection, checks each visible one's saved values, and turns them into labels. If every
 * visible config is valid, it publishes the selection to the state holder and starts matching.
 * Otherwise it clears the saved cache and shows the dialog. The failure and cancel callbacks do
 * nothing.
 */
package app.dorvotor.match;

import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.dorvotor.utils.MatchHelper;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.dalrorex.DalroRexManager;
import app.dorvotor.config.GameItemConfig;
import app.dorvotor.config.GameMatchConfig;
import q.y.a.t2.info.GameInfo;
import q.y.a.t2.info.GameLabel;
import q.y.a.t2.info.DorvoTorSimpleInfo;
import q.y.a.t2.info.DorvoTorStateHolder;
import app.helper.AppHelper;
import app.core.AppState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public class AutoMatchTask implements DalroRexManager.ConflictCallback {
    public final MatchHelper matchHelper;
    public final int gameTypeId;

    public AutoMatchTask(MatchHelper viewModel, int gameTypeId) {
        this.matchHelper = viewModel;
        this.gameTypeId = gameTypeId;
    }

    @Override
    public void onDismissed() {
        boolean performAutoMatch;
        GameConfigDataManager.getInstance().fetchIfExpired();
        // A saved selection is only considered when the cached game id is zero or more.
        performAutoMatch = DorvoTorDataSource.getInstance().getCacheId() >= 0;
        if (performAutoMatch) {
            // The flag is reset here so that any check failing below falls through to the dialog,
            // and only the full success path sets it back to true.
            performAutoMatch = false;
            DorvoTorStateHolder stateHolder = matchHelper.viewModel;
            int gameId = gameTypeId;
            // -2: fall back to the cached game id
            if (gameId == -2) {
                gameId = DorvoTorDataSource.getInstance().getCacheId();
            }
            GameMatchInfo matchInfo = null;
            for (GameMatchInfo info : GameConfigDataManager.getInstance().getGameList()) {
                if (info.mGameId == gameId) {
                    matchInfo = info;
                    break;
                }
            }
            if (matchInfo != null) {
                String name = matchInfo.mName;
                if (name != null && name.length() != 0) {
                    GameItemConfig savedConfig = DorvoTorDataSource.getInstance().loadMatchCache(gameId);
                    if (savedConfig != null) {
                        List<GameMatchConfig> configs = matchInfo.mConfigList;
                        if (configs != null && !configs.isEmpty()) {
                            // Configs are indexed by configId in list order; if two share an id,
                            // the later one wins.
                            Map<Integer, GameMatchConfig> configById = new LinkedHashMap<>();
                            for (GameMatchConfig config : configs) {
                                configById.put(config.configId, config);
                            }
                            // ids of the parents of the saved configs
                            List<Integer> savedParentIds = new ArrayList<>();
                            // For each saved config id, record its parent's id, but only when the
                            // config exists, getPreConfigHigh is nonzero and that parent is itself
                            // in the list.
                            for (Map.Entry<Integer, List<String>> entry : savedConfig.config.entrySet()) {
                                GameMatchConfig config = configById.get(entry.getKey());
                                int parentId;
                                GameMatchConfig parent;
                                Integer parentConfigId;
                                if (config != null && (parentId = config.getPreConfigHigh()) != 0
                                        && (parent = configById.get(parentId)) != null) {
                                    parentConfigId = parent.configId;
                                } else {
                                    parentConfigId = null;
                                }
                                if (parentConfigId != null) {
                                    savedParentIds.add(parentConfigId);
                                }
                            }
                            // configs that are shown for the saved selection
                            List<GameMatchConfig> visibleConfigs = new ArrayList<>();
                            // A config is visible when it has a saved value or no parent (parent
                            // id 0). Otherwise its parent must be in savedParentIds, and the
                            // parent option at index preConfig & 0xffff must be among the parent's
                            // saved values. For example, low bits of 2 select
                            // parent.content.get(2), and the child is visible only if that string
                            // was saved for the parent.
                            for (GameMatchConfig config : configs) {
                                boolean visible;
                                if (!savedConfig.config.containsKey(config.configId)) {
                                    int parentId = config.getPreConfigHigh();
                                    if (parentId != 0) {
                                        if (savedParentIds.contains(parentId)) {
                                            List<?> parentValues = savedConfig.config.get(parentId);
                                            // A parent with no saved entry is treated as having no
                                            // chosen values, so its children stay hidden.
                                            if (parentValues == null) {
                                                parentValues = EmptyList.INSTANCE;
                                            }
                                            GameMatchConfig parent = configById.get(parentId);
                                            visible = parentValues.contains(
                                                    parent.content.get((int) (config.preConfig & 0xffffL)));
                                        } else {
                                            visible = false;
                                        }
                                    } else {
                                        visible = true;
                                    }
                                } else {
                                    visible = true;
                                }
                                if (visible) {
                                    visibleConfigs.add(config);
                                }
                            }
                            ArrayList<GameLabel> labels = new ArrayList<>();
                            boolean allValid = true;
                            for (GameMatchConfig config : visibleConfigs) {
                                List<String> values = savedConfig.config.get(config.configId);
                                int configId = config.configId;
                                List<Integer> multiOpts = savedConfig.multipleOptions;
                                GameLabel label;
                                // A label is built only when the multi-choice flag matches whether
                                // multipleOptions lists this id, and the values are non-empty and
                                // all belong to content. For example, a single-choice config saved
                                // as ["A"] with content ["A","B"] and not listed passes, since
                                // false == false.
                                if ((multiOpts != null && multiOpts.contains(Integer.valueOf(configId))) == config.isMultiChoice()
                                        && values != null && !values.isEmpty() && config.content.containsAll(values)) {
                                    label = new GameLabel(config.name, values);
                                } else {
                                    // One invalid visible config is enough to reject the whole
                                    // saved selection.
                                    allValid = false;
                                    label = null;
                                }
                                if (label != null) {
                                    labels.add(label);
                                }
                            }
                            // An empty label list also fails, so a selection with no usable
                            // visible config is never auto-matched.
                            if (!labels.isEmpty() && allValid) {
                                // The member count is always sent as 0 on this path.
                                stateHolder.emit(DorvoTorStateHolder.simpleInfo,
                                        new DorvoTorSimpleInfo(gameId, 0, savedConfig.config, savedConfig.multipleOptions));
                                stateHolder.emit(DorvoTorStateHolder.gameInfo, new GameInfo(name, labels));
                                performAutoMatch = true;
                            } else {
                                DorvoTorDataSource.getInstance();
                                // Writes null as the saved match cache for the current uid and
                                // this game.
                                SharePrefManager.saveGameMatchCache(app.config.uidcache.ConfigUidCache.getInstance().getUid(), gameId, null);
                            }
                        }
                    }
                }
            }
        }

        if (performAutoMatch) {
            // startMatch then chooses between a delayed prepare phase and an immediate match,
            // based on the current status.
            matchHelper.viewModel.startMatch("自动匹配");
        } else {
            // The dialog gets the original gameTypeId, which may still be -2, not the id resolved
            // from the cache.
            MatchHelper.showMatchDialog(matchHelper, true, gameTypeId);
        }
        // This runs on both paths.
        AppHelper.notifyIfEnabled(2);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onCancel() {

    }
}
