/*
 * Builds one vertical row of tag options for each role attribute in a game's detail config, and
 * preselects values from an earlier result. Each row's selected index is kept by config item and
 * updated from the row's select and deselect callbacks, which also notify one optional listener.
 * Callers check hasValidSelection, then read getSelectedGameConfig, which gives copies that carry
 * only the chosen value.
 */
package com.yy.huanju.feature.sydatec.gfsearch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yy.huanju.dorvotor.config.DorvotorConfigItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.lordanor.DetailConfig;
import app.lordanor.GameConfigItem;
import app.lordanor.GameOpResult;
import app.lordanor.RoleAttrValue;

public class GameConfigContent extends LinearLayout {

    public DetailConfig config;
    /**
     * Kept in insertion order, so rows and selected results follow the order of roleAttrConfigs.
     */
    public final Map<GameConfigItem, DorvotorConfigItem> configItems = new LinkedHashMap<>();
    /**
     * An index of -1 means nothing is selected in that row.
     */
    public final Map<GameConfigItem, Integer> selectedIndexes = new HashMap<>();

    public GameConfigContent(Context context) {
        super(context);
        // Only this constructor sets vertical orientation; the XML constructors rely on the layout
        // attributes.
        setOrientation(VERTICAL);
    }

    public GameConfigContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameConfigContent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnEventListener {

        void onSelectionChanged();
    }

    /**
     * Hidden rows are ignored, and an empty config counts as valid.
     */
    public boolean hasValidSelection() {
        for (GameConfigItem item : configItems.keySet()) {
            DorvotorConfigItem view = configItems.get(item);
            if (view.getVisibility() == View.VISIBLE && selectedIndexes.get(item) < 0) {
                return false;
            }
        }
        return true;
    }

    public final List<String> getOptionValues(GameConfigItem item) {
        List<GameConfigItem> items = config.roleAttrConfigs;
        List<String> result = new ArrayList<>();
        for (GameConfigItem mItem : items) {
            // Matches by reference, so only the same GameConfigItem object from config.roleAttrConfigs
            // yields values.
            if (mItem == item) {
                for (RoleAttrValue value : mItem.values) {
                    result.add(value.value);
                }
            }
        }
        return result;
    }

    public void bindConfig(DetailConfig detailConfig, @Nullable GameOpResult lastSelection) {
        removeAllViews();

        // For each attribute in the earlier result, the first non-null value is kept and keyed by
        // attribute id.
        Map<Integer, String> defaultSelection = null;
        if (lastSelection != null) {
            defaultSelection = new HashMap<>();
            for (GameConfigItem item : lastSelection.roleAttrConfigs) {
                for (RoleAttrValue value : item.values) {
                    if (value.value != null) {
                        defaultSelection.put(item.id, value.value);
                        break;
                    }
                }
            }
        }

        config = detailConfig;
        configItems.clear();
        selectedIndexes.clear();

        for (GameConfigItem item : config.roleAttrConfigs) {
            // For example, if the earlier value "B" is at index 1 of the options, the row starts
            // at 1. A value no longer offered gives indexOf -1, and so does no earlier value.
            String selected = defaultSelection != null ? defaultSelection.get(item.id) : null;
            int selectedIndex =
                    selected != null ? getOptionValues(item).indexOf(selected) : -1;
            DorvotorConfigItem view = new DorvotorConfigItem(getContext());
            // The preselected value goes in as a one-element list, which holds null when there was
            // no earlier value.
            view.bind(false, getOptionValues(item),
                    Collections.singletonList(selected), item.name,
                    1);
            view.setListener(new DorvotorConfigItem.OnTagSelectListener() {
                @Override
                public void onTagSelected(int index) {
                    selectedIndexes.put(item, index);
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }

                @Override
                public void onTagDeselected(int index) {
                    selectedIndexes.put(item, -1);
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                }
            });
            configItems.put(item, view);
            selectedIndexes.put(item, selectedIndex);
            // MATCH_PARENT width and WRAP_CONTENT height, so each row spans the container.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            addView(view, layoutParams);
        }
    }

    /**
     * Returns -1 until bindConfig has stored a config.
     */
    public int getGameId() {
        return config == null ? -1 : config.gameId;
    }

    /**
     * Rows that are hidden or have an index outside 0 to the number of values minus one are left
     * out. The value itself is read at the row view's own selected position.
     */
    public ArrayList<GameConfigItem> getSelectedGameConfig() {
        ArrayList<GameConfigItem> selectGameConfig = new ArrayList<>();
        for (GameConfigItem item : configItems.keySet()) {
            GameConfigItem copy = new GameConfigItem();
            copy.id = item.id;
            copy.name = item.name;
            copy.type = item.type;
            DorvotorConfigItem view = configItems.get(item);
            Integer selectedIndex = selectedIndexes.get(item);
            if (view != null && view.getVisibility() == View.VISIBLE && selectedIndex != null
                    && selectedIndex >= 0 && selectedIndex < item.values.size()) {
                RoleAttrValue value = item.values.get(view.getSelectedPosition());
                copy.values.add(value);
                selectGameConfig.add(copy);
            }
        }
        return selectGameConfig;
    }

    public OnEventListener listener;

    public void setOnEventListener(OnEventListener l) {
        listener = l;
    }
}
