/*
 * Saves the gender filter. It removes panel 1 from the list, then sends a stat report with filter
 * type 0. The report's content is JSON of a one-entry map holding the gender name for the view
 * model's selected tab.
 */
package app.gametab.view;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;
import com.yy.huanju.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.dorvotor.match.DorvoTorStatReport;

@Metadata
public final class GenderSaveHandler implements SelectionPanelHandler {
    public final MainPageGameFragment.NewGameList list;
    public final SparseArray<String> genderNames;

    public GenderSaveHandler(MainPageGameFragment.NewGameList newGameList, SparseArray<String> sparseArray) {
        this.list = newGameList;
        this.genderNames = sparseArray;
    }

    @Override
    public void save() {
        // The panel is removed before the report is built.
        MainPageGameFragment.NewGameList.access$removePanel(list, 1);
        Integer selectedTab = null;
        DorvoTorStatReport report = new DorvoTorStatReport(63, null);
        report.filterType = 0;
        // The map has a single entry under a fixed key; for example, selected tab 2 stores
        // genderNames.get(2).
        Map hashMap = new HashMap();
        MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
        if (mainGameTabNewListVM != null) {
            LiveData<Integer> selectedTabLd = mainGameTabNewListVM.selectedTabLd;
            if (selectedTabLd != null) {
                // selectedTab stays null when there is no view model or LiveData, or when the
                // LiveData holds no value yet.
                selectedTab = selectedTabLd.getValue();
            }
        }
        // falls back to key 0 when no tab has been selected yet
        int key = selectedTab != null ? selectedTab.intValue() : 0;
        hashMap.put("性别", genderNames.get(key).toString());
        report.filterContent = GsonUtils.toJson(hashMap);
        report.report();
    }
}
