/*
 * Holds the tab strip state for a user's gift achievement page. readIntentArgs fills the user,
 * name and starting position from the launching intent. getCurrentTabName prefers the selected
 * tab's name in tabList and falls back to that intent name.
 */
package q.y.a.v2.prinolia.viewmodel;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.lifecycle.viewmodel.BaseViewModel;

import q.y.a.v2.prinolia.data.GiftAchvTabData;

@Metadata
public final class GiftAchvTabViewModel extends BaseViewModel {

    public int uid;

    public int position;

    public int selectedIndex;

    public String name = "";

    public boolean firstLoad = true;

    public final LiveData<List<GiftAchvTabData>> tabList = new MutableLiveData();

    // Falls back to the name passed in the intent when no tab is available
    public final String getCurrentTabName() {
        List<GiftAchvTabData> value = this.tabList.getValue();
        // With three tabs, index 3 or -1 fails this check and the intent name is used. A null
        // entry at a valid index also falls through.
        if (value != null && this.selectedIndex >= 0 && this.selectedIndex < value.size()) {
            GiftAchvTabData tabData = value.get(this.selectedIndex);
            if (tabData != null) {
                return tabData.getTabName();
            }
        }
        String currentName = this.name;
        return currentName == null ? "" : currentName;
    }

    public final void readIntentArgs(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.uid = intent.getIntExtra("uid", 0);
        // getStringExtra gives null when the extra is absent, and getCurrentTabName turns that
        // into an empty string.
        this.name = intent.getStringExtra("name");
        this.position = intent.getIntExtra("position", 0);
    }

    @Override
    public void onInit() {}
}
