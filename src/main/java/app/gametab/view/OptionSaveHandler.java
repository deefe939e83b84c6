/*
 * Saves the option filter. It removes panel 3, then pushes the tag selection to the view model,
 * which reports a game tab click and pulls the game list. Last, it sends a stat report with filter
 * type 2.
 */
package app.gametab.view;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import app.dorvotor.match.DorvoTorStatReport;
import app.dorvotor.proto.GameTagSelection;

@Metadata
public final class OptionSaveHandler implements SelectionPanelHandler {
    public final MainPageGameFragment.NewGameList list;
    public final GameTagSelection option;

    public OptionSaveHandler(MainPageGameFragment.NewGameList newGameList, GameTagSelection gameTagSelection) {
        this.list = newGameList;
        this.option = gameTagSelection;
    }

    @Override
    public void save() {
        String configJson;
        MainPageGameFragment.NewGameList.access$removePanel(list, 3);
        GameTagSelection gameTagSelection2 = option;
        // Without a selection or a view model, nothing is emitted or pulled, but the report below
        // is still sent.
        if (gameTagSelection2 != null) {
            MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
            if (mainGameTabNewListVM != null) {
                Intrinsics.checkNotNullParameter(gameTagSelection2, "opt");
                mainGameTabNewListVM.emit(mainGameTabNewListVM.gameTagLd, gameTagSelection2);
                mainGameTabNewListVM.reportGameTabClick();
                mainGameTabNewListVM.pullGameList(true, true);
            }
        }
        DorvoTorStatReport report = new DorvoTorStatReport(63, null);
        report.filterType = 2;
        if (option != null) {
            configJson = option.buildConfigJson();
        } else {
            configJson = null;
        }
        // The content is the selection's config JSON, or empty when there is no selection or the
        // JSON built is null.
        report.filterContent = configJson == null ? "" : configJson;
        report.report();
    }
}
