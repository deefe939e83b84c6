package app.gametab.view;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.dorvotor.config.GameMatchConfig;
import app.dorvotor.proto.GameTagSelection;

/**
 * Single-select data source for one match config. Picks and removals are stored in the tag
 * selection under the config's id, using the option's text as the value.
 */
@Metadata
public final class MatchConfigSelectionSource implements SelectionDataSource {
    public final GameTagSelection listener;
    public final GameMatchConfig matchConfig;
    public final MainPageGameFragment fragment;

    public MatchConfigSelectionSource(MainPageGameFragment fragment, GameMatchConfig matchConfig, GameTagSelection listener) {
        this.fragment = fragment;
        this.matchConfig = matchConfig;
        this.listener = listener;
    }

    @Override
    public boolean isMultiSelect() {
        return false;
    }

    /**
     * A null listener makes selection changes no-ops; the position must be a valid index into
     * mContent.
     */
    @Override
    public void onItemDeselected(int i) {
        GameTagSelection gameTagSelection = listener;
        if (gameTagSelection != null) {
            int i2 = matchConfig.configId;
            Object obj = matchConfig.content.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "matchConfig.mContent.get(position)");
            gameTagSelection.removeValue(i2, (String) obj);
        }
    }

    @Override
    public void onItemSelected(int i) {
        GameTagSelection gameTagSelection = listener;
        if (gameTagSelection != null) {
            int i2 = matchConfig.configId;
            Object obj = matchConfig.content.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "matchConfig.mContent.get(position)");
            gameTagSelection.addValue(i2, (String) obj);
        }
    }

    @Override
    public void onClearAll() {
    }

    /**
     * Current picks come from the listener for this config id; with no listener the list starts
     * empty, so nothing is pre-selected.
     */
    @Override
    public SelectionData getSelectionData() {
        String string = fragment.getString(R.string.a8e);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_all)");
        String str = matchConfig.name;
        List<String> list = matchConfig.content;
        Intrinsics.checkNotNullExpressionValue(list, "matchConfig.mContent");
        GameTagSelection gameTagSelection = listener;
        List values = gameTagSelection != null ? gameTagSelection.getValues(matchConfig.configId) : new ArrayList<>();
        return new SelectionData(string, str, list, values);
    }
}
