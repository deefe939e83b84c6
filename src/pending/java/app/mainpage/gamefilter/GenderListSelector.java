/*
 * Feeds a selection panel with the gender texts from genderList and turns a tapped position into a
 * tab id on the game-list view model. The panel works in positions while the view model stores
 * keys, so keyAt and get translate between the two. getSelectionData rebuilds the option list on
 * each call. It marks as selected the text for the view model's current tab, and uses tab 0 when
 * there is no view model.
 */
package app.mainpage.gamefilter;

import android.util.SparseArray;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.party.MainPagePartyRoomFragment;

import dora.voice.changer.R;

import java.util.ArrayList;

import app.gametab.view.SelectionData;
import app.gametab.view.SelectionDataSource;
import kotlin.collections.CollectionsKt;

@Metadata
public final class GenderListSelector implements SelectionDataSource {
    /**
     * Index order and key order are the same, so position i in the panel and keyAt(i) always refer
     * to the same entry.
     */
    public final SparseArray<String> genderList;
    public final MainPagePartyRoomFragment.NewGameList gameList;
    public final MainPagePartyRoomFragment fragment;

    public GenderListSelector(SparseArray<String> sparseArray, MainPagePartyRoomFragment.NewGameList newGameList, MainPagePartyRoomFragment mainPagePartyRoomFragment) {
        this.genderList = sparseArray;
        this.gameList = newGameList;
        this.fragment = mainPagePartyRoomFragment;
    }

    @Override // app.gametab.view.SelectionDataSource
    public boolean isMultiSelect() {
        // Reported as multi-select, yet getSelectionData always marks exactly one item as
        // selected.
        return true;
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemUnselected(int i) {
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onClear() {
    }

    @Override // app.gametab.view.SelectionDataSource
    public void onItemSelected(int i) {
        MainGameTabNewListVM mainGameTabNewListVM;
        // Out-of-range positions are ignored. keyAt turns the index into the tab id, which need
        // not equal the position.
        if (i >= 0 && i < this.genderList.size() && (mainGameTabNewListVM = this.gameList.viewModel) != null) {
            // Example: with keys 1 and 4 at positions 0 and 1, tapping position 1 selects tab 4.
            mainGameTabNewListVM.setSelectedTab(this.genderList.keyAt(i), true);
        }
    }

    @Override // app.gametab.view.SelectionDataSource
    public SelectionData getSelectionData() {
        int i;
        ArrayList arrayList = new ArrayList();
        int size = this.genderList.size();
        // Values are listed in SparseArray index order, which is ascending key order.
        for (int i2 = 0; i2 < size; i2++) {
            String valueAt = this.genderList.valueAt(i2);
            Intrinsics.checkNotNullExpressionValue(valueAt, "genderList.valueAt(i)");
            arrayList.add(valueAt);
        }
        SparseArray<String> sparseArray = this.genderList;
        MainGameTabNewListVM mainGameTabNewListVM = this.gameList.viewModel;
        if (mainGameTabNewListVM != null) {
            i = mainGameTabNewListVM.getSelectedTab();
        } else {
            i = 0;
        }
        // A selected tab with no entry shows the R.string.bs5 text instead.
        return new SelectionData(null, null, arrayList, CollectionsKt.listOf(sparseArray.get(i, this.fragment.getString(R.string.bs5))));
    }
}
