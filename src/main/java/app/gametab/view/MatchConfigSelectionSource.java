/*
 * Exposes one match config as a single-select category and mirrors choices into a GameTagSelection
 * keyed by the config's id. The items are the config's content strings, the title is the config
 * name, and the header is a fixed string resource. Selecting adds the item's string under the
 * config id and deselecting removes it. With no GameTagSelection, both do nothing and the default
 * selection is empty.
 */
package app.gametab.view;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.dorvotor.config.GameMatchConfig;
import app.dorvotor.proto.GameTagSelection;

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

    @Override
    public void onItemDeselected(int position) {
        GameTagSelection gameTagSelection = listener;
        if (gameTagSelection != null) {
            // Values are stored as strings, not positions, so the position must index into
            // matchConfig.content; for example, position 1 of content [a, b] adds b under
            // configId.
            int configId = matchConfig.configId;
            Object value = matchConfig.content.get(position);
            Intrinsics.checkNotNullExpressionValue(value, "matchConfig.mContent.get(position)");
            gameTagSelection.removeValue(configId, (String) value);
        }
    }

    @Override
    public void onItemSelected(int position) {
        GameTagSelection gameTagSelection = listener;
        if (gameTagSelection != null) {
            int configId = matchConfig.configId;
            Object value = matchConfig.content.get(position);
            Intrinsics.checkNotNullExpressionValue(value, "matchConfig.mContent.get(position)");
            gameTagSelection.addValue(configId, (String) value);
        }
    }

    @Override
    public void onClearAll() {
    }

    @Override
    public SelectionData getSelectionData() {
        String string = fragment.getString(R.string.a8e);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_all)");
        String title = matchConfig.name;
        List<String> list = matchConfig.content;
        Intrinsics.checkNotNullExpressionValue(list, "matchConfig.mContent");
        GameTagSelection gameTagSelection = listener;
        // Preselected items are the values stored under this config id, so the panel shows what
        // addValue recorded earlier.
        List values = gameTagSelection != null ? gameTagSelection.getValues(matchConfig.configId) : new ArrayList<>();
        return new SelectionData(string, title, list, values);
    }
}
