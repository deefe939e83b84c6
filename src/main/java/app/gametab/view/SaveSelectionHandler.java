/*
 * Saves a selection by removing panel 2 and then sending the builder's stat report, with its
 * filter content set to the params map as JSON.
 */
package app.gametab.view;

import kotlin.Metadata;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;
import com.yy.huanju.util.GsonUtils;

import java.util.Map;

import app.dorvotor.match.DorvoTorStatReport;

@Metadata
public final class SaveSelectionHandler implements SelectionPanelHandler {
    public final MainPageGameFragment.NewGameList list;
    public final DorvoTorStatReport.Builder formRequest;
    public final Map<String, String> params;

    public SaveSelectionHandler(MainPageGameFragment.NewGameList newGameList, DorvoTorStatReport.Builder builder, Map<String, String> map) {
        this.list = newGameList;
        this.formRequest = builder;
        this.params = map;
    }

    @Override
    public void save() {
        MainPageGameFragment.NewGameList.access$removePanel(list, 2);
        DorvoTorStatReport.Builder builder = formRequest;
        // The map is serialized at save time, so every entry put into it before this call is
        // included.
        String json = GsonUtils.toJson(params);
        builder.mStatReport.filterContent = json;
        formRequest.mStatReport.report();
    }
}
