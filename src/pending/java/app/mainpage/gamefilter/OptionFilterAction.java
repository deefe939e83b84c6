/*
 * Saves the option (tag) panel: it closes panel 3, applies the chosen GameTagSelection to the
 * game-list view model and reloads the list, then reports the selection. The view model is updated
 * only when both the option and the view model exist, but the report is sent in every case.
 */
package app.mainpage.gamefilter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;

import app.dorvotor.match.DorvoTorStatReport;
import app.dorvotor.proto.GameTagSelection;
import app.gametab.view.SelectionPanelHandler;

@Metadata
public final class OptionFilterAction implements SelectionPanelHandler {
    public final MainPagePartyRoomFragment.NewGameList gameList;
    /**
     * Nullable. When it is null, the view model is left unchanged and the report carries an empty
     * room info.
     */
    public final GameTagSelection option;

    public OptionFilterAction(MainPagePartyRoomFragment.NewGameList newGameList, GameTagSelection gameTagSelection) {
        this.gameList = newGameList;
        this.option = gameTagSelection;
    }

    @Override // app.gametab.view.SelectionPanelHandler
    public void save() {
        MainGameTabNewListVM mainGameTabNewListVM;
        MainPagePartyRoomFragment.NewGameList.removePanel(this.gameList, 3);
        GameTagSelection gameTagSelection = this.option;
        if (gameTagSelection != null && (mainGameTabNewListVM = this.gameList.viewModel) != null) {
            Intrinsics.checkNotNullParameter(gameTagSelection, "opt");
            // The tag is updated first, then listeners are notified, then the list is pulled, so
            // the pull sees the new tag.
            mainGameTabNewListVM.updateGameTag(mainGameTabNewListVM.gameTagLd, gameTagSelection);
            mainGameTabNewListVM.onGameTagChanged();
            mainGameTabNewListVM.pullGameList(true, true);
        }
        // The report uses type 63, as GenderFilterAction does, with tagName 2 for this panel.
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(63, null);
        dorvoTorStatReport.tagName = 2;
        GameTagSelection gameTagSelection2 = this.option;
        String str = null;
        if (gameTagSelection2 != null) {
            str = gameTagSelection2.buildConfigJson();
        }
        // A missing option or empty config JSON is reported as an empty room info string.
        if (str == null) {
            str = "";
        }
        dorvoTorStatReport.roomInfo = str;
        dorvoTorStatReport.report();
    }
}
