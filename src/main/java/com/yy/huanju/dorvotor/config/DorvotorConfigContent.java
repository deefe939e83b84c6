/*
 * A vertical panel of game-match option rows that tracks the picked tag indexes for each config
 * and turns them into the values used for matching. itemViews holds one DorvotorConfigItem per
 * GameMatchConfig, and selectedValues holds the indexes into that config's content that are
 * currently chosen; callers fill both maps and set gameMatchInfo. updateVisibility hides any row
 * whose prerequisite config lacks the required choice. getGameConfig then reads only the rows left
 * visible, so it should run after updateVisibility. getGamePersonNum reads the team-size option
 * separately through selectedTeamIndex.
 */
package com.yy.huanju.dorvotor.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import kotlin.collections.CollectionsKt;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.apm.util.AppUtils2;

import app.dorvotor.panel.SelectedIndexFilter;
import app.dorvotor.config.GameMatchConfig;

public class DorvotorConfigContent extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Row view for each config; HashMap iteration means rows are visited in no fixed order.
     */
    public final Map<GameMatchConfig, DorvotorConfigItem> itemViews = new HashMap<>();
    /**
     * Chosen option indexes (positions in config.content) per config, read for prerequisite checks
     * and for building the result.
     */
    public final Map<GameMatchConfig, Set<Integer>> selectedValues = new HashMap<>();
    public GameMatchInfo gameMatchInfo;
    /**
     * 是否启用队伍人数选项
     */
    public boolean teamEnabled;
    @Nullable
    public OnEventListener eventListener;
    /**
     * 选中的队伍人数下标
     */
    public int selectedTeamIndex;

    public DorvotorConfigContent(Context context) {
        super(context);
        // Only this constructor forces vertical orientation; the attribute constructors take it
        // from the attributes.
        setOrientation(LinearLayout.VERTICAL);
    }

    public DorvotorConfigContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DorvotorConfigContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 如果前置配置项没选中，它的值不显示
     */
    public final void updateVisibility() {
        for (GameMatchConfig config : this.itemViews.keySet()) {
            DorvotorConfigItem item = this.itemViews.get(config);
            if (item != null) {
                boolean visible = true;
                // preConfig packs a prerequisite: getPreConfigHigh gives the config id and the low
                // 16 bits give the option index that must be chosen there. Example: low bits 2
                // means the row shows only if index 2 is in that config's selected set. If no
                // config in mConfigList has that id, the row stays hidden.
                if (config.preConfig != 0) {
                    visible = false;
                    int preConfigId = config.getPreConfigHigh();
                    int preConfigContent = (int) (config.preConfig & 0XFFFF);
                    // Needs gameMatchInfo set whenever any row has a prerequisite.
                    for (GameMatchConfig config1 : gameMatchInfo.mConfigList) {
                        if (config1.configId == preConfigId) {
                            Set<Integer> preConfigSelected = this.selectedValues.get(config1);
                            visible = !AppUtils2.isCollectionEmpty(preConfigSelected)
                                    && preConfigSelected.contains(preConfigContent);
                            break;
                        }
                    }
                }
                item.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    public Map<GameMatchConfig, Set<Integer>> getConfigItemSelectedMap() {
        return this.selectedValues;
    }

    public Map<Integer, List<String>> getGameConfig() {
        Map<Integer, List<String>> result;
        result = new HashMap<>();
        for (GameMatchConfig config : this.itemViews.keySet()) {
            DorvotorConfigItem item = this.itemViews.get(config);
            Set<Integer> selected = this.selectedValues.get(config);
            // A row counts only if it is visible and has a non-empty selection no larger than its
            // option count, so hidden dependent rows never leak stale picks.
            if (item != null && item.getVisibility() == VISIBLE && selected != null
                    && !AppUtils2.isCollectionEmpty(selected) && selected.size() <= config.content.size()) {
                // Maps configId to the option strings at the chosen indexes, keeping content
                // order.
                result.put(config.configId, CollectionsKt.filterIndexed(config.content, new SelectedIndexFilter(selected)));
            }
        }
        return result;
    }

    public int getGameId() {
        // -1 means no match info is loaded.
        return this.gameMatchInfo != null ? this.gameMatchInfo.mGameId : -1;
    }

    public int getGamePersonNum() {
        // Example: mTeamNumbers [2, 4, 6] with selectedTeamIndex 1 gives 4; a disabled team option
        // or an index outside the list gives -1.
        if (!this.teamEnabled || this.gameMatchInfo == null || this.gameMatchInfo.mTeamNumbers == null
                || this.selectedTeamIndex < 0
                || this.selectedTeamIndex >= this.gameMatchInfo.mTeamNumbers.size()) {
            return -1;
        }
        return this.gameMatchInfo.mTeamNumbers.get(this.selectedTeamIndex);
    }

    public void setOnEventListener(@Nullable OnEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface OnEventListener {
        /** A tag was picked or dropped: the dialog rechecks whether the choice may be submitted. */
        void updateSubmitButtonState();
    }
}
