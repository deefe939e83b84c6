/*
 * Adapts one game match config to a single-choice selection panel. The config's name is the panel
 * title, its content strings are the options, and the header text comes from R.string.a8e.
 * Selecting or deselecting a position adds or removes that content string under the config's
 * configId in the GameTagSelection. getSelectionData reads the current values back from that store
 * for the same configId. When no GameTagSelection is given, selections are dropped and nothing
 * shows as selected.
 */
package app.mainpage.gamefilter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.dorvotor.config.GameMatchConfig;
import app.dorvotor.proto.GameTagSelection;
import app.gametab.view.SelectionData;
import app.gametab.view.SelectionDataSource;

@Metadata
public final class MatchConfigSelector implements SelectionDataSource {
    public final MainPagePartyRoomFragment fragment;
    public final GameMatchConfig matchConfig;
    /**
     * May be null; each method that uses it checks for null first.
     */
    public final GameTagSelection optionProvider;

    public MatchConfigSelector(MainPagePartyRoomFragment mainPagePartyRoomFragment, GameMatchConfig gameMatchConfig, GameTagSelection gameTagSelection) {
        this.fragment = mainPagePartyRoomFragment;
        this.matchConfig = gameMatchConfig;
        this.optionProvider = gameTagSelection;
    }

    @Override // app.gametab.view.SelectionDataSource
    public boolean isMultiSelect() {
        return false;
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onClear() {
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemSelected(int i) {
        GameTagSelection gameTagSelection = this.optionProvider;
        if (gameTagSelection != null) {
            GameMatchConfig gameMatchConfig = this.matchConfig;
            int i2 = gameMatchConfig.configId;
            // The position indexes content directly, so it must lie within content's range.
            String str = gameMatchConfig.content.get(i);
            Intrinsics.checkNotNullExpressionValue(str, "matchConfig.mContent.get(position)");
            // Example: with configId 5 and content [x, y, z], selecting position 1 calls
            // addValue(5, "y").
            gameTagSelection.addValue(i2, str);
        }
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemUnselected(int i) {
        GameTagSelection gameTagSelection = this.optionProvider;
        if (gameTagSelection != null) {
            GameMatchConfig gameMatchConfig = this.matchConfig;
            int i2 = gameMatchConfig.configId;
            String str = gameMatchConfig.content.get(i);
            Intrinsics.checkNotNullExpressionValue(str, "matchConfig.mContent.get(position)");
            // Removal uses the same config id and string as addValue, so duplicate strings in
            // content cannot be told apart.
            gameTagSelection.removeValue(i2, str);
        }
    }

    @Override // app.gametab.view.SelectionDataSource
    public SelectionData getSelectionData() {
        String string = this.fragment.getString(R.string.a8e);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.game_all)");
        GameMatchConfig gameMatchConfig = this.matchConfig;
        String str = gameMatchConfig.name;
        List<String> list = gameMatchConfig.content;
        Intrinsics.checkNotNullExpressionValue(list, "matchConfig.mContent");
        GameTagSelection gameTagSelection = this.optionProvider;
        List list2;
        if (gameTagSelection != null) {
            // Returns the values stored under this configId, so the shown selection follows what
            // onItemSelected and onItemUnselected wrote.
            list2 = gameTagSelection.getValues(this.matchConfig.configId);
        } else {
            // Without a selection store, nothing is shown as selected.
            list2 = new ArrayList();
        }
        return new SelectionData(string, str, list, list2);
    }
}
