/*
 * Feeds a multi-select game picker from the fragment's game list view model, which may be null.
 * Names are read once at construction. An item's position indexes both that name list and the view
 * model's game info list, so the two must line up. Selecting an item selects its game id in the
 * view model and records its name in the caller's map; clearing selects id 0.
 */
package app.mainpage.gamefilter;

import kotlin.Metadata;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.gametab.view.SelectionData;
import app.gametab.view.SelectionDataSource;
import kotlin.collections.CollectionsKt;

@Metadata
public final class NewGameListSelector implements SelectionDataSource {
    /**
     * Map owned by the caller; onItemSelected writes the chosen game name into it under a fixed
     * key.
     */
    public final Map<String, String> extraParams;
    public final MainPagePartyRoomFragment.NewGameList gameList;
    public final List<String> gameNames;

    public NewGameListSelector(MainPagePartyRoomFragment.NewGameList gameList, Map<String, String> map) {
        List<String> gameNames;
        this.gameList = gameList;
        this.extraParams = map;
        MainGameTabNewListVM mainGameTabNewListVM = gameList.viewModel;
        if (mainGameTabNewListVM != null) {
            // Read once here; without a view model the names fall back to an empty list.
            gameNames = mainGameTabNewListVM.getGameNames();
        } else {
            gameNames = new ArrayList<>();
        }
        this.gameNames = gameNames;
    }

    @Override // app.gametab.view.SelectionDataSource
    public boolean isMultiSelect() {
        return true;
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemUnselected(int position) {
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onClear() {
        MainGameTabNewListVM mainGameTabNewListVM = this.gameList.viewModel;
        if (mainGameTabNewListVM != null) {
            mainGameTabNewListVM.selectGame(0, true);
        }
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemSelected(int i) {
        MainGameTabNewListVM mainGameTabNewListVM = this.gameList.viewModel;
        if (mainGameTabNewListVM != null) {
            List<GameMatchInfo> gameInfoList;
            GameMatchInfo gameMatchInfo;
            // Falls back to game id 0 when the info list or its entry at i is null, the same id
            // onClear selects.
            int i2 = 0;
            if (mainGameTabNewListVM != null && (gameInfoList = mainGameTabNewListVM.getGameInfoList()) != null
                    && (gameMatchInfo = gameInfoList.get(i)) != null) {
                i2 = gameMatchInfo.mGameId;
            }
            mainGameTabNewListVM.selectGame(i2, true);
        }
        // Runs even without a view model, so position i must be valid for gameNames.
        this.extraParams.put("游戏名称", this.gameNames.get(i));
    }

    @Override // app.gametab.view.SelectionDataSource
    public SelectionData getSelectionData() {
        String str;
        String str2;
        MainGameTabNewListVM mainGameTabNewListVM = this.gameList.viewModel;
        String string = null;
        if (mainGameTabNewListVM != null && mainGameTabNewListVM.isRoomListSwitchOn()) {
            // Title text is supplied only when the room-list switch is on; otherwise SelectionData
            // gets null.
            string = AppUtils2.getString2(R.string.a8e);
        }
        List<String> list = this.gameNames;
        MainGameTabNewListVM mainGameTabNewListVM2 = this.gameList.viewModel;
        if (mainGameTabNewListVM2 == null || (str2 = mainGameTabNewListVM2.getSelectedGameName()) == null) {
            // A missing selected name becomes "", so the selected list always holds exactly one
            // element.
            str = "";
        } else {
            str = str2;
        }
        return new SelectionData(string, null, list, CollectionsKt.listOf(str));
    }
}
