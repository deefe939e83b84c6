/*
 * When the gender panel is saved, this closes the panel and sends one statistics report. The
 * report's room info is a JSON object holding the gender text for the selected tab. The tab is
 * read from the view model's selectedTabLd at save time, so the report follows whatever selection
 * is live at that moment.
 */
package app.mainpage.gamefilter;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;
import com.yy.huanju.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.gametab.view.SelectionPanelHandler;
import app.dorvotor.match.DorvoTorStatReport;

@Metadata
public final class GenderFilterAction implements SelectionPanelHandler {
    public final MainPagePartyRoomFragment.NewGameList gameList;
    /**
     * Maps tab ids (the keys) to the gender text reported for them. It is only read here, never
     * changed.
     */
    public final SparseArray<String> genderArray;

    public GenderFilterAction(MainPagePartyRoomFragment.NewGameList newGameList, SparseArray<String> sparseArray) {
        this.gameList = newGameList;
        this.genderArray = sparseArray;
    }

    @Override // app.gametab.view.SelectionPanelHandler
    public void save() {
        LiveData<Integer> liveData;
        // Panel 1 is removed before anything else, so the panel closes even when there is no view
        // model.
        MainPagePartyRoomFragment.NewGameList.removePanel(this.gameList, 1);
        Integer selectedTab = null;
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(63, null);
        dorvoTorStatReport.tagName = 0;
        Map map = new HashMap();
        MainGameTabNewListVM mainGameTabNewListVM = this.gameList.viewModel;
        if (mainGameTabNewListVM != null && (liveData = mainGameTabNewListVM.selectedTabLd) != null) {
            // The value is read from the LiveData at save time. A null value or missing view model
            // counts as tab 0.
            selectedTab = liveData.getValue();
        }
        int i = selectedTab != null ? selectedTab.intValue() : 0;
        // A tab with no entry in genderArray reports an empty value.
        map.put("性别", this.genderArray.get(i, "").toString());
        // Example: with selected tab 2 and genderArray holding key 2, the map has one entry whose
        // value is that key's text, and Gson writes it into roomInfo. The report type 63 and
        // tagName 0 are the same on every save.
        dorvoTorStatReport.roomInfo = GsonUtils.toJson(map);
        dorvoTorStatReport.report();
    }
}
