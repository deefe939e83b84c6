/*
 * Receives the answer to a rename request sent by MyMusicLabelManager.updateLabel. On code 200 it
 * finds the label id in the stored id list, searching from the end, and writes the new name at the
 * same index of the name list. If the id is missing it only logs; if the name list is too short
 * for that index, it resets the fetch time so the list is fetched again. It then removes the
 * callback registered under the label id, calls it on the main thread and posts an UPDATE_LABEL
 * event. Other codes and timeouts go to dispatchUpdateLabelFail, with -3 for a null response and
 * -1 for a timeout.
 */
package com.yy.huanju.musiccenter.manager;

import java.util.List;

import app.pref.MusicLabelPref;
import app.pref.Preferences;
import base.app.shared.proto.music.UpdateUserMusicLabelRes;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

// Handles the response of renaming a music label.
public class MyMusicLabelManager$3 extends RequestUICallback<UpdateUserMusicLabelRes> {
    public MyMusicLabelManager$3(MyMusicLabelManager manager, int labelId, String label) {
        this.manager = manager;
        this.labelId = labelId;
        this.label = label;
    }

    public final MyMusicLabelManager manager;
    public final int labelId;
    public final String label;

    @Override
    public void onUIResponse(UpdateUserMusicLabelRes res) {
        if (res != null && res.resCode == 200) {
            // 1. local settings
            MusicLabelPref pref = Preferences.UserPrefHolder.musicLabelPref;
            List<Integer> ids = pref.getLabelIds();
            int index = -1;
            // Searching backwards stops at the last position holding the id.
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (labelId == ids.get(i)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                Logger.warn(MyMusicLabelManager.TAG, "updateLabelId :" + labelId);
            } else {
                List<String> names = pref.getLabelList();
                // Ids and names are parallel lists. An index past the end of the name list means
                // they are out of step, so a full refetch is forced instead of writing a name.
                if (index >= names.size()) {
                    Logger.warn(MyMusicLabelManager.TAG, "updateLabel :" + label);
                    pref.lastFetchMusicLabelTime.set(0);
                } else {
                    // Only the name changes, and ids and counts keep their order, so saving the
                    // name list alone keeps the three lists aligned.
                    names.set(index, label);
                    pref.putLabelList(names);
                }
            }
            // 2. dispatch success
            final MyMusicLabelManager.UpdateLabelListener callback = manager.updateLabelCallbacks.remove(labelId);
            if (callback != null) {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onUpdateLabelSuccess(labelId, label);
                    }
                });
            }
            // The event is posted even when the id was not found locally.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MusicLabelOpEvent(MusicLabelOpEvent.OP_LABEL.UPDATE_LABEL,
                    labelId, label));
        } else {
            int resCode = res == null ? -3 : res.resCode;
            MyMusicLabelManager.dispatchUpdateLabelFail(manager, labelId, label, resCode);
        }
    }

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "UpdateUserMusicLabel timeout");
        MyMusicLabelManager.dispatchUpdateLabelFail(manager, labelId, label, -1);
    }
}
