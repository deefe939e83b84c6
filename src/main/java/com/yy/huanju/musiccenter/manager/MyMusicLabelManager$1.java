/*
 * Receives the server's answer to an add-label request sent by MyMusicLabelManager.addLabel. On
 * code 200 it appends the new name, the returned id and a zero count to the three parallel label
 * lists in MusicLabelPref. It then removes the callback registered under the label name, calls it
 * on the main thread and posts an ADD_LABEL MusicLabelOpEvent. On any other code, or on a timeout,
 * it removes the same callback and runs AddLabelFailTask with the code, using -3 for a null
 * response and -1 for a timeout; a 403 also resets the stored fetch time to 0.
 */
package com.yy.huanju.musiccenter.manager;

import java.util.ArrayList;
import java.util.List;

import app.music.download.AddLabelFailTask;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import base.app.shared.proto.music.TextFormatter;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

// Handles the response of adding a music label.
public class MyMusicLabelManager$1 extends RequestUICallback<TextFormatter> {
    /**
     * label must equal the name passed to addLabel, because the manager's addLabelCallbacks map is
     * keyed by that name.
     */
    public MyMusicLabelManager$1(MyMusicLabelManager manager, String label) {
        this.manager = manager;
        this.label = label;
    }

    public final MyMusicLabelManager manager;
    public final String label;

    @Override
    public void onUIResponse(TextFormatter res) {
        // Only code 200 counts as success; a null response falls through to the failure branch.
        if (res != null && res.resCode == 200) {
            // append the new label to the local settings
            MusicLabelPref pref = Preferences.UserPrefHolder.musicLabelPref;
            int labelId = res.labelId;
            List<String> names = pref.getLabelList();
            // Copies with one extra slot are built so the lists read from the preferences are not
            // changed in place, and ids, names and counts stay index-aligned. For example, ids
            // [3,7] and names [a,b] become [3,7,9] and [a,b,c] after adding c with id 9.
            List<String> newNames = new ArrayList<>(names.size() + 1);
            newNames.addAll(names);
            newNames.add(label);
            List<Integer> ids = pref.getLabelIds();
            List<Integer> newIds = new ArrayList<>(ids.size() + 1);
            newIds.addAll(ids);
            newIds.add(labelId);
            List<Integer> counts = pref.getMusicLabelCount();
            List<Integer> newCounts;
            // When fewer counts than ids are stored, the lists are already out of step, so counts
            // are saved as null rather than guessed. Resetting the fetch time makes
            // pullUserLabelList request the whole list again.
            if (ids.size() > counts.size()) {
                newCounts = null;
                // reset the update time so the label list is fetched again
                pref.lastFetchMusicLabelTime.set(0);
            } else {
                newCounts = new ArrayList<>(counts.size() + 1);
                newCounts.addAll(counts);
                // A new label holds no music yet, so its count starts at 0.
                newCounts.add(0);
            }
            pref.saveLabels(newIds, newNames, newCounts);
            // dispatch success
            final MyMusicLabelManager.AddLabelListener callback = manager.addLabelCallbacks.remove(label);
            if (callback != null) {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAddLabelSuccess(res.labelId, label);
                    }
                });
            }
            // The event is posted whether or not a callback was registered, so other observers
            // still learn of the new label.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MusicLabelOpEvent(MusicLabelOpEvent.OP_LABEL.ADD_LABEL, res.labelId, label));
        } else {
            // A 403 also resets the fetch time, so the next pullUserLabelList call goes to the
            // server instead of returning early.
            if (res != null && res.resCode == 403) {
                Logger.warn(MyMusicLabelManager.TAG, new StringBuilder("addMusicLabel:").append(label).toString());
                Preferences.UserPrefHolder.musicLabelPref.lastFetchMusicLabelTime.set(0);
            }
            // -3 is the code reported when the response itself is null.
            int resCode = res == null ? -3 : res.resCode;
            MyMusicLabelManager.AddLabelListener callback = manager.addLabelCallbacks.remove(label);
            if (callback != null) {
                AppUtils2.runOnMainThread(new AddLabelFailTask(manager, callback, label, resCode));
            }
        }
    }

    @Override
    public void onUITimeout() {
        // Timeouts are reported with code -1 and leave the stored labels untouched.
        Logger.warn(MyMusicLabelManager.TAG, "AddUserMusicLabel timeout");
        MyMusicLabelManager.AddLabelListener callback = manager.addLabelCallbacks.remove(label);
        if (callback != null) {
            AppUtils2.runOnMainThread(new AddLabelFailTask(manager, callback, label, -1));
        }
    }
}
