/*
 * Removes one uid from the say-hi uid list that ImPref stores as a JSON string, as a Runnable. It
 * parses the stored string into a list. Only when the uid is present does it set the view model's
 * loading flag to true, remove the uid and write the list back as JSON. An absent uid leaves both
 * the preference and the view model untouched.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineFragmentViewModel;
import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.GsonUtils$2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.pref.ImPref;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.prefs.store.StringPref;

public final class TimelineUidRemoveTask implements Runnable {
    public final int uid;
    public final TimelineFragmentViewModel viewModel;

    public TimelineUidRemoveTask(int uid, TimelineFragmentViewModel timelineFragmentViewModel) {
        this.uid = uid;
        this.viewModel = timelineFragmentViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int targetUid = this.uid;
        TimelineFragmentViewModel timelineFragmentViewModel = this.viewModel;
        ConfigEntry configEntry = Preferences.deviceIdProvider;
        ImPref imPref = Preferences.ImPrefHolder.INSTANCE;
        List sayHiUidList = GsonUtils.fromJsonToList(imPref.sayHiUidList.get(), int.class);
        Integer boxedUid = targetUid;
        // The cast requires GsonUtils to return an ArrayList, and any other List type throws
        // ClassCastException.
        ArrayList arrayList = (ArrayList) sayHiUidList;
        if (arrayList.contains(boxedUid)) {
            timelineFragmentViewModel.setLiveDataValue(timelineFragmentViewModel._isLoading, Boolean.TRUE);
            // Integer.valueOf selects remove(Object), which deletes the first equal element.
            // remove(int) would treat the uid as an index, so uid 5 would delete the sixth element
            // instead.
            arrayList.remove(Integer.valueOf(targetUid));
            StringPref uidListPref = imPref.sayHiUidList;
            // The Type from GsonUtils$2 is handed to toJson as the list's declared type for
            // serialization.
            Type type = new GsonUtils$2().getType();
            uidListPref.writeValue(GsonUtils.gson.toJson(sayHiUidList, type));
        }
    }
}
