/*
 * Supplies the gender category from a SparseArray of names keyed by tab id. Panel positions map to
 * keys through keyAt, so items appear in the array's key order. Selecting a position makes that
 * key the view model's selected tab. Deselecting and clearing do nothing.
 */
package app.gametab.view;

import android.util.SparseArray;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.model.MainGameTabNewListVM;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Metadata
public final class GenderSelectionSource implements SelectionDataSource {
    public final SparseArray<String> genderNames;
    public final MainPageGameFragment.NewGameList list;
    public final MainPageGameFragment fragment;

    public GenderSelectionSource(SparseArray<String> sparseArray, MainPageGameFragment.NewGameList newGameList, MainPageGameFragment mainPageGameFragment) {
        this.genderNames = sparseArray;
        this.list = newGameList;
        this.fragment = mainPageGameFragment;
    }

    @Override
    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onItemDeselected(int position) {
    }

    @Override
    public void onClearAll() {
    }

    @Override
    public void onItemSelected(int position) {
        // Positions outside 0 to size-1 are ignored instead of being passed to keyAt.
        if (position >= 0 && position < genderNames.size()) {
            MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
            if (mainGameTabNewListVM != null) {
                mainGameTabNewListVM.setSelectedTab(genderNames.keyAt(position), true);
            }
        }
    }

    @Override
    public SelectionData getSelectionData() {
        List arrayList = new ArrayList();
        int size = genderNames.size();
        // Items are collected by index, so item i matches keyAt(i) in onItemSelected.
        for (int i = 0; i < size; i++) {
            Object valueAt = genderNames.valueAt(i);
            Intrinsics.checkNotNullExpressionValue(valueAt, "genderList.valueAt(i)");
            arrayList.add(valueAt);
        }
        MainGameTabNewListVM mainGameTabNewListVM = list.listViewModel;
        // The default selection looks up the selected tab by key. It uses key 0 when there is no
        // view model, and a fixed string resource when the key is absent.
        return new SelectionData(null, null, arrayList, CollectionsKt.listOf(genderNames.get(mainGameTabNewListVM != null ? mainGameTabNewListVM.getSelectedTab() : 0, fragment.getString(R.string.bs5))));
    }
}
