/*
 * Keeps the user's music-label data in the "user_status" store: three comma-joined lists of label
 * names, ids and counts, read and written as parallel lists by position, plus a saved label
 * selection. Readers such as getLabelId and updateLabelCount find a position in one list and index
 * the next with it, and when the second is too short they reset lastFetchMusicLabelTime to 0.
 * saveLabels writes the three lists together, or clears all of them, so their positions stay
 * aligned. The remaining fields are single values in the same store, each paired with a key string
 * and a start value.
 */
package app.pref;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.LongPref;
import app.prefs.store.StringPref;
import app.prefs.store.SwitchPrefs;
import app.util.CommonUtils;

/**
 * Store backed by the "user_status" name; the same name is passed as the tag when integer lists
 * are parsed.
 */
@SuppressWarnings("ALL")
public class MusicLabelPref extends SwitchPrefs {
    public MusicLabelPref(ConfigEntry env) {
        super(env, "user_status");
    }

    public LongPref rechargeDialogShowTime = new LongPref(this, "key_has_show_recharge_dialog_time", 0L);
    public CounterPref rechargeDialogShowTimes = new CounterPref(this, "key_has_show_recharge_dialog_times", 0);
    public LongPref rechargeFailDialogShowTime = new LongPref(this, "key_has_show_recharge_fail_dialog_time", 0L);
    public CounterPref rechargeFailDialogShowTimes = new CounterPref(this, "key_has_show_recharge_fail_dialog_times", 0);
    public LongPref imccMsgCountPullTime = new LongPref(this, "key_imcc_msg_count_pull_time", 0L);
    public CounterPref imccMsgCount = new CounterPref(this, "key_imcc_msg_count", 0);
    public LongPref newSignInTime = new LongPref(this, "key_new_sign_in", 0L);
    /** When the week sign-in dialog was last shown: the record newSignInTime reads. */
    public final LongPref weekSignShowTime = newSignInTime;
    public BaseCacheFile newSignInRedStar = new BaseCacheFile(this, "key_new_sign_in_red_star", false);
    public BaseCacheFile newSignInGuide = new BaseCacheFile(this, "key_new_sign_in_guide", false);
    /**
     * Set back to 0 whenever the label lists are found out of step, which marks the labels as
     * needing a new fetch.
     */
    public CounterPref lastFetchMusicLabelTime = new CounterPref(this, "key_last_fetch_music_label_time", 0);
    public CounterPref labelMusicLimit = new CounterPref(this, "key_label_music_limit", 0);
    public StringPref userWebActivityShowIds = new StringPref(this, "key_user_web_activity_show_ids", "");
    public BaseCacheFile hasSubscribedPush = new BaseCacheFile(this, "key_has_subscribed_push", false);
    public BaseCacheFile needForcePullMusicList = new BaseCacheFile(this, "key_need_force_pull_music_list", true);
    public BaseCacheFile isUserFirstLogin = new BaseCacheFile(this, "key_is_user_first_login", false);
    public BaseCacheFile imNotificationEnable = new BaseCacheFile(this, "key_im_notification_enable", true);
    public CounterPref lockMode = new CounterPref(this, "key_lock_mode", 0);

    /**
     * Reads a comma-joined integer list stored under key; if the preferences are missing it logs
     * and parses null, and a null parse result becomes a new empty ArrayList, so callers never get
     * null.
     */
    @NonNull
    public final List<Integer> getIntegerList(@NonNull String key) {
        SharedPreferences prefs = getPrefs();
        String val = (prefs == null) ? null : prefs.getString(key, null);
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", key, ", null sp", "chatroom-pref");
        }
        List<Integer> ids = AppUtils.parseIntList(val, "user_status");
        return ids == null ? new ArrayList<>() : ids;
    }

    @NonNull
    public List<Integer> getMusicLabelCount() {
        final String key = "key_music_label_count";
        return getIntegerList(key);
    }

    /**
     * Finds the position of musicLabel in the name list, scanning from the end so the last
     * duplicate wins, and returns the id at that position. For names "pop,rock" and ids "3,7",
     * "rock" gives index 1 and returns 7; "jazz" gives -1 and returns null; if ids held only "3",
     * "rock" would hit the short-list branch and return null.
     */
    @Nullable
    public Integer getLabelId(@NonNull String musicLabel, @NonNull String TAG) {
        List<String> musicLabels = getLabelList();
        int index = -1;
        for (int i = musicLabels.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(musicLabel, musicLabels.get(i))) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            Logger.log(TAG, "getLabel :" + musicLabel);
            return null;
        }
        List<Integer> musicLabelIDs = getLabelIds();
        if (index >= musicLabelIDs.size()) {
            Logger.log(TAG, "getLabelID :" + musicLabel);
            // Labels and ids are out of sync: reset the fetch time so they are fetched again
            lastFetchMusicLabelTime.writeValue(0);
            return null;
        }
        return musicLabelIDs.get(index);
    }

    @NonNull
    public List<Integer> getLabelIds() {
        final String key = "key_music_label_ids";
        return getIntegerList(key);
    }

    @NonNull
    public List<Integer> getLabelSelection() {
        final String key = "key_music_label_selection";
        return getIntegerList(key);
    }

    /**
     * Returns an empty list when the key is missing or its value is empty; otherwise the value is
     * split on commas into a fixed-size list, so a label name holding a comma would come back as
     * two names.
     */
    @NonNull
    public List<String> getLabelList() {
        final String key = "key_music_label_list";
        String val;
        SharedPreferences prefs = getPrefs();
        val = (prefs == null) ? null : prefs.getString(key, null);
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", key, ", null sp", "chatroom-pref");
        }
        if (TextUtils.isEmpty(val)) {
            return Collections.emptyList();
        }
        SharedPreferences prefsAgain = getPrefs();
        val = (prefsAgain == null) ? null : prefsAgain.getString(key, null);
        if (prefsAgain == null) {
            CommonUtils.logBuilderFour("cannot get ", key, ", null sp", "chatroom-pref");
        }
        return Arrays.asList(TextUtils.split(val, ","));
    }

    @NonNull
    public List<String> selectLabelNames(@Nullable List<Integer> selectedLabelIds) {
        ConfigEntry env = Preferences.config;
        return filterLabelsByIds(Preferences.UserPrefHolder.instance.getLabelList(), selectedLabelIds);
    }

    /**
     * Walks label ids from the store and the given names side by side up to the shorter length,
     * keeping each name whose id is selected. With names [pop, rock, jazz], ids [3, 7] and
     * selection [7, 9], only indexes 0 and 1 are checked and the result is [rock]; jazz has no id
     * and 9 matches nothing.
     */
    @NonNull
    public List<String> filterLabelsByIds(@NonNull List<String> tempMusicLabelList, @Nullable List<Integer> selectedLabelIds) {
        if (AppUtils2.isCollectionEmpty(tempMusicLabelList)) return Collections.emptyList();
        if (AppUtils2.isCollectionEmpty(selectedLabelIds)) return Collections.emptyList();
        List<String> ret = new ArrayList<>(selectedLabelIds.size());
        List<Integer> musicLabelIDs = getLabelIds();
        for (int i = 0; i < Math.min(musicLabelIDs.size(), tempMusicLabelList.size()); i++) {
            if (selectedLabelIds.contains(musicLabelIDs.get(i))) {
                ret.add(tempMusicLabelList.get(i));
            }
        }
        return ret;
    }

    /**
     * A null or empty list removes the key, only when it exists, rather than storing an empty
     * string; otherwise values are joined with commas. Both writes use apply, which returns before
     * the change is written to disk.
     */
    public final void putIntegerList(@NonNull String key, @Nullable List<Integer> list) {
        if (AppUtils2.isCollectionEmpty(list)) {
            SharedPreferences prefs = getPrefs();
            SharedPreferences checkPrefs = getPrefs();
            if (checkPrefs == null) {
                CommonUtils.logBuilderFour("cannot check ", key, ", null sp", "chatroom-pref");
            }
            if (checkPrefs != null && checkPrefs.contains(key)) prefs.edit().remove(key).apply();
        } else {
            String listString = TextUtils.join(",", list);
            SharedPreferences prefs = getPrefs();
            if (prefs == null) {
                CommonUtils.logBuilderFour("cannot set ", key, ", null sp", "chatroom-pref");
            } else {
                prefs.edit().putString(key, listString).apply();
            }
        }
    }

    /**
     * If names or ids are empty, all three lists are cleared together so no list is left out of
     * step with the others. Counts may still be empty when the other two are not; putIntegerList
     * then removes the counts key. The saved selection is not touched here.
     */
    public void saveLabels(@Nullable List<Integer> tempMusicLabelIds,
                           @Nullable List<String> tempMusicLabelList,
                           @Nullable List<Integer> tempMusicLabelCount) {
        if (AppUtils2.isCollectionEmpty(tempMusicLabelList) || AppUtils2.isCollectionEmpty(tempMusicLabelIds)) {
            putIntegerList("key_music_label_ids", null);
            putLabelList(null);
            putIntegerList("key_music_label_count", null);
            return;
        }
        putIntegerList("key_music_label_ids", tempMusicLabelIds);
        putLabelList(tempMusicLabelList);
        putIntegerList("key_music_label_count", tempMusicLabelCount);
    }

    public final void putLabelList(@Nullable List<String> list) {
        final String key = "key_music_label_list";
        if (AppUtils2.isCollectionEmpty(list)) {
            SharedPreferences prefs = getPrefs();
            SharedPreferences checkPrefs = getPrefs();
            if (checkPrefs == null) {
                CommonUtils.logBuilderFour("cannot check ", key, ", null sp", "chatroom-pref");
            }
            if (checkPrefs != null && checkPrefs.contains(key)) prefs.edit().remove(key).apply();
        } else {
            String listString = TextUtils.join(",", list);
            SharedPreferences prefs = getPrefs();
            if (prefs == null) {
                CommonUtils.logBuilderFour("cannot set ", key, ", null sp", "chatroom-pref");
            } else {
                prefs.edit().putString(key, listString).apply();
            }
        }
    }

    /**
     * Finds the last position of musicLabelId in the id list and changes the count at that same
     * position by one, never going below zero. With ids [3, 7] and counts [2, 0], decrementing 7
     * leaves 0 and incrementing 3 gives 3; the whole count list is then written back.
     */
    public void updateLabelCount(int musicLabelId, boolean increment, @NonNull String TAG) {
        {
            List<Integer> musicLabels = getLabelIds();
            int index = -1;
            for (int i = musicLabels.size() - 1; i >= 0; i--) {
                if (musicLabelId == musicLabels.get(i)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                Logger.log(TAG, "updateLabelCount:" + musicLabelId);
                return;
            }
            List<Integer> musicLabelCounts = getMusicLabelCount();
            if (index >= musicLabelCounts.size()) {
                Logger.log(TAG, "fail updateLabelCount:" + musicLabelId);
                // Ids and counts are out of sync: reset the fetch time so they are fetched again
                lastFetchMusicLabelTime.writeValue(0);
                return;
            }
            musicLabelCounts.set(index, Math.max(0, musicLabelCounts.get(index) +
                    (increment ? 1 : -1)));
            putIntegerList("key_music_label_count", musicLabelCounts);
        }
    }

    /**
     * Drops a removed label from the saved label selection; true when it was selected, so the
     * music list has to be pulled again for the new selection.
     */
    public boolean filterLabelSelectionRemoveLabel(int labelId) {
        // The copy lets the removal run on a list of its own; Integer.valueOf makes remove match
        // the value instead of treating labelId as an index, and only the first match is dropped.
        // An emptied selection removes the stored key.
        List<Integer> selection = new java.util.ArrayList<>(getLabelSelection());
        boolean removed = selection.remove(Integer.valueOf(labelId));
        if (removed) {
            putIntegerList("key_music_label_selection", selection);
        }
        return removed;
    }
}
