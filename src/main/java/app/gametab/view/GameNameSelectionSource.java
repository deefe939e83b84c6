/*
 * Supplies the game-name category of the filter panel and writes choices back to the list view
 * model. The name list is captured at construction and is empty when there is no view model. The
 * header, the selected name and the game list are read from the view model on each call. Selecting
 * a game stores its id in the view model and its name in the shared params map. Clearing resets
 * the selection to id 0.
 */
package app.gametab.view;

import kotlin.Metadata;

import com.yy.huanju.dorvotor.config.data.GameMatchInfo;
import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.apm.util.AppUtils2;

@Metadata
public final class GameNameSelectionSource implements SelectionDataSource {
    public final List<String> gameNames;
    public final MainPageGameFragment.NewGameList list;
    public final Map<String, String> params;

    public GameNameSelectionSource(MainPageGameFragment.NewGameList newGameList, Map<String, String> map) {
        this.list = newGameList;
        this.params = map;
        MainGameTabNewListVM mainGameTabNewListVM = newGameList.listViewModel;
        // onItemSelected uses one position to index both this list and the view model's game list,
        // so the two must line up.
        this.gameNames = mainGameTabNewListVM != null ? mainGameTabNewListVM.getGameNames() : new ArrayList<>();
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onItemDeselected(int position) {
    }

    @Override
    public void onItemSelected(int position) {
        MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
        // The id stays 0 when the game list is null, which is the same id that onClearAll selects.
        int gameId = 0;
        if (mainGameTabNewListVM != null) {
            List gameList = mainGameTabNewListVM.getGameList();
            GameMatchInfo gameMatchInfo = gameList != null ? (GameMatchInfo) gameList.get(position) : null;
            if (gameMatchInfo != null) {
                gameId = gameMatchInfo.mGameId;
            }
            mainGameTabNewListVM.selectGame(gameId, true);
        }
        // The name is recorded under a fixed key even when there is no view model. The position
        // must be within gameNames.
        this.params.put("游戏名称", gameNames.get(position));
    }

    @Override
    public void onClearAll() {
        MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
        if (mainGameTabNewListVM != null) {
            mainGameTabNewListVM.selectGame(0, true);
        }
    }

    @Override
    public SelectionData getSelectionData() {
        String string;
        MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
        // The header text is shown only when the view model exists and its room list switch is on;
        // otherwise the header is null.
        if (mainGameTabNewListVM == null || !mainGameTabNewListVM.isRoomListSwitchOn()) {
            string = null;
        } else {
            string = AppUtils2.getString2(R.string.a8e);
        }
        mainGameTabNewListVM = list.listViewModel;
        String selectedGameName = mainGameTabNewListVM != null ? mainGameTabNewListVM.getSelectedGameName() : null;
        if (selectedGameName == null) {
            // A missing name becomes empty, so the one-element default list that SelectionData
            // requires is never null.
            selectedGameName = "";
        }
        return new SelectionData(string, null, this.gameNames, CollectionsKt.listOf(selectedGameName));
    }
}
