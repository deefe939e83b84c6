/*
 * Saves the game panel by closing panel 2 and sending the prepared report, with the params map as
 * its room info JSON.
 */
package app.mainpage.gamefilter;

import kotlin.Metadata;

import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;
import com.yy.huanju.util.GsonUtils;

import java.util.Map;

import app.dorvotor.match.DorvoTorStatReport;
import app.gametab.view.SelectionPanelHandler;

@Metadata
public final class SaveFilterAction implements SelectionPanelHandler {
    /**
     * Holds the report that is filled in and sent on each save. Calling save twice sends the same
     * report object again with newly serialised params.
     */
    public final DorvoTorStatReport.Builder builder;
    public final MainPagePartyRoomFragment.NewGameList gameList;
    public final Map<String, String> params;

    public SaveFilterAction(MainPagePartyRoomFragment.NewGameList newGameList, DorvoTorStatReport.Builder builder, Map<String, String> map) {
        this.gameList = newGameList;
        this.builder = builder;
        this.params = map;
    }

    @Override // app.gametab.view.SelectionPanelHandler
    public void save() {
        MainPagePartyRoomFragment.NewGameList.removePanel(this.gameList, 2);
        DorvoTorStatReport.Builder builder = this.builder;
        // params is serialised at save time, so entries added by the selectors before saving are
        // included.
        String json = GsonUtils.toJson(this.params);
        builder.report.roomInfo = json;
        this.builder.report.report();
    }
}
