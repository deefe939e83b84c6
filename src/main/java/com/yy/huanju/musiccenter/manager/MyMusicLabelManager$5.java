/*
 * Receives the answer to a remove-label request. On code 200 it takes three steps. First it drops
 * the label's entry at one index from the stored id, name and count lists. Next it posts a task to
 * the database handler that strips the label id from the label list of each local music row. Last
 * it removes the callback registered under the label id, calls it on the main thread and posts a
 * REMOVE_LABEL event. Because the database pass is queued, the callback and event may arrive
 * before the rows change. Failures and timeouts go to dispatchRemoveLabelFail with -3 or -1.
 */
package com.yy.huanju.musiccenter.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.content.report.DatabaseExReport;

import java.util.ArrayList;
import java.util.List;

import app.AppUtils;
import app.contact.db.MyMusicListDbHelper;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.logging.Logger;
import q.y.c.music.RemoveUserMusicLabelRes;
import app.core.AppState;
import app.apm.util.AppUtils2;

import sg.bigo.svcapi.RequestUICallback;

// Handles the response of removing a music label.
public class MyMusicLabelManager$5 extends RequestUICallback<RemoveUserMusicLabelRes> {
    /**
     * label is passed only to the success callback and event; failure reports carry just the id
     * and the code.
     */
    public MyMusicLabelManager$5(MyMusicLabelManager manager, int labelId, String label) {
        this.manager = manager;
        this.labelId = labelId;
        this.label = label;
    }

    public final MyMusicLabelManager manager;
    public final int labelId;
    public final String label;

    @Override
    public void onUIResponse(RemoveUserMusicLabelRes res) {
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
                Logger.warn(MyMusicLabelManager.TAG, "removeLabelId :" + labelId);
            } else {
                List<String> names = pref.getLabelList();
                // A name list shorter than the index means the lists are out of step. Nothing is
                // removed and the fetch time is reset to force a full reload.
                if (index >= names.size()) {
                    Logger.warn(MyMusicLabelManager.TAG, "removeLabel :" + label);
                    pref.lastFetchMusicLabelTime.set(0);
                } else if (ids.size() <= 1) {
                    pref.saveLabels(null, null, null);
                } else {
                    List<Integer> newIds = new ArrayList<>(ids);
                    List<String> newNames = new ArrayList<>(names);
                    // index is a primitive int, so remove takes out the element at that position
                    // rather than a matching value; ids and names shrink together.
                    newIds.remove(index);
                    newNames.remove(index);
                    List<Integer> counts = pref.getMusicLabelCount();
                    List<Integer> newCounts = null;
                    // Counts shorter than ids cannot be trimmed at the matching index, so they are
                    // saved as null, and the fetch time reset triggers a full reload.
                    if (ids.size() > counts.size()) {
                        pref.lastFetchMusicLabelTime.set(0);
                    } else {
                        newCounts = new ArrayList<>(counts);
                        newCounts.remove(index);
                    }
                    pref.saveLabels(newIds, newNames, newCounts);
                }
            }
            // 2. db: remove the label from the local music
            solrilin.AppUtils.getDbHandler().post(new Runnable() {
                @Override
                public void run() {
                    Context context = AppState.getContext();
                    Logger.info("MyMusicListDbHelper", "removeMusicLabel()");
                    Cursor cursor = null;
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Reads the id and the label id list of every row with islocal=1; other
                        // rows keep the removed id.
                        cursor = contentResolver.query(MyMusicListProvider.musicUri,
                                new String[]{"music_id", "music_label"}, "islocal=?", new String[]{"1"}, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int musicIdIndex = cursor.getColumnIndex("music_id");
                            int musicLabelIndex = cursor.getColumnIndex("music_label");
                            while (!cursor.isAfterLast()) {
                                long musicId = cursor.getLong(musicIdIndex);
                                String musicLabel = cursor.getString(musicLabelIndex);
                                // The cursor is advanced before the checks, so the continue below
                                // cannot skip the move and loop forever.
                                cursor.moveToNext();
                                if (!TextUtils.isEmpty(musicLabel)) {
                                    List<Integer> labelIds = AppUtils.parseIntList(musicLabel, "MyMusicListDbHelper");
                                    // Rows without the label are skipped. Integer.valueOf makes
                                    // remove drop the value rather than a position: labels [4,9]
                                    // with labelId 9 become [4].
                                    if (AppUtils2.isEmpty(labelIds) || !labelIds.remove(Integer.valueOf(labelId))) {
                                        continue;
                                    }
                                    // Writes back the shortened list for that one music.
                                    MyMusicListDbHelper.updateLabelByMusicId(context, musicId, labelIds);
                                }
                            }
                        }
                        Logger.info("MyMusicListDbHelper", "removeMusicLabel: " + labelId);
                    } catch (Exception e) {
                        // Any exception ends the pass and is logged and reported; rows already
                        // updated stay updated.
                        Logger.error("MyMusicListDbHelper", e.getMessage());
                        DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "removeMusicLabel", null).report();
                    } finally {
                        // The cursor is closed on success and on failure alike.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            });
            // 3. dispatch success
            final MyMusicLabelManager.RemoveLabelListener callback2 = manager.removeLabelCallbacks.remove(labelId);
            // The callback was removed from the map above, so a later timeout for this id finds
            // nothing to call.
            if (callback2 != null) {
                AppUtils2.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback2.onRemoveLabelSuccess(labelId, label);
                    }
                });
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new MusicLabelOpEvent(MusicLabelOpEvent.OP_LABEL.REMOVE_LABEL,
                    labelId, label));
        } else {
            int resCode = res == null ? -3 : res.resCode;
            // The failure helper takes no name, because RemoveLabelListener.onRemoveLabelFail
            // receives only the code.
            MyMusicLabelManager.dispatchRemoveLabelFail(manager, labelId, resCode);
        }
    }

    @Override
    public void onUITimeout() {
        Logger.warn(MyMusicLabelManager.TAG, "RemoveUserMusicLabelRes timeout");
        MyMusicLabelManager.dispatchRemoveLabelFail(manager, labelId, -1);
    }
}
