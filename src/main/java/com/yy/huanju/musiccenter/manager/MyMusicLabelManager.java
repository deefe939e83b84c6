/*
 * Manages the user's music labels against the server: adding and renaming labels, setting the
 * labels of a music, fetching the label list and paging music by label, with handlers for removal
 * answers too. The add, rename and set methods store their callback, wrapped in a proxy, in a map
 * keyed by label name, label id or music id, then send a request. The matching response handler
 * ($1, $3, $7) removes the callback and runs it on the main thread, and the static dispatch*Fail
 * helpers do the same for failures. Music is paged 50 at a time into a MatrixCursor held weakly in
 * cursorCache, with page counters in loadMoreCounts; both are keyed by the comma-joined sorted
 * label ids. The label lists themselves live in MusicLabelPref.
 */
package com.yy.huanju.musiccenter.manager;

import android.database.MatrixCursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.AppUtils;
import app.contact.db.MyMusicListDbHelper;
import app.emotion.util.ChatUtil;
import app.music.info.MusicInfoEntity;
import app.music.download.GetMusicFailTask;
import app.music.download.LabelIntCallbackTask;
import app.music.download.RemoveLabelFailTask;
import app.music.download.SaveLocalMusicsTask;
import app.music.download.SetLabelFailTask;
import app.music.download.UpdateLabelFailTask;
import app.logging.CoroutineTaskRunner;
import base.app.shared.proto.music.MusicExtInfo;
import q.y.c.music.MusicInfo;
import q.y.c.music.MusicLabel;
import q.y.c.music.MusicLabelListReq;
import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

public class MyMusicLabelManager {

    /**
     * Log tag shared by every response handler of this manager.
     */
    static final String TAG = "HelloMusic-MyMusicLabelManager";

    /**
     * Receives pages of music for a label set. isFullLoad is true for the first page ($11) and
     * false for later ones ($12); isLoadOver is true once no further request will be sent.
     */
    public interface Music4LabelListener {

        @UiThread
        void onGetMusic4LabelSuccess(@NonNull List<Integer> labelIds, List<MusicInfoEntity>
                musicList, boolean isFullLoad, boolean isLoadOver);
        @UiThread
        void onGetMusic4LabelFail(@NonNull List<Integer> labelIds, int resCode);
    }

    /**
     * Failure codes across these listeners are the server code, -3 for a null response or -1 for a
     * timeout.
     */
    public interface AddLabelListener {
        @UiThread
        void onAddLabelSuccess(int labelId, @NonNull String labelName);
        @UiThread
        void onAddLabelFail(@NonNull String labelName, int resCode);
    }
    public interface UpdateLabelListener {
        @UiThread
        void onUpdateLabelSuccess(int labelId, @NonNull String labelName);
        @UiThread
        void onUpdateLabelFail(int labelId, @NonNull String labelName, int resCode);
    }

    public interface RemoveLabelListener {
        @UiThread
        void onRemoveLabelSuccess(int labelId, @NonNull String labelName);
        @UiThread
        void onRemoveLabelFail(int resCode);
    }

    public interface SetLabelListener {
        @UiThread
        void onSetLabel2MusicSuccess(long musicId, List<Integer> curLabelIds);
        @UiThread
        void onSetLabel2MusicFail(long musicId, int resCode);
    }

    /**
     * Called for each listener waiting in pendingUserLabelListeners when a label list answer or
     * timeout arrives.
     */
    public interface UserLabelListListener {
        @UiThread
        void onLabelListSuccess(@NonNull List<MusicLabel> labelList);
        @UiThread
        void onLabelListFail(int resCode);
    }

    /**
     * Null when the constructor got no listener. The paging handlers then skip the success and
     * failure reports but still fill the cursor and keep paging.
     */
    @Nullable
    public final Music4LabelListenerProxy music4LabelListener;
    /**
     * Holds UserLabelListListener objects waiting for the label list; both the success and the
     * failure path call each one and then clear the list.
     */
    public final CopyOnWriteArrayList<Object> pendingUserLabelListeners;
    /**
     * Keyed by label name, one entry per pending add; a repeated name replaces the earlier
     * callback.
     */
    public final androidx.collection.ArrayMap<String, AddLabelListenerProxy> addLabelCallbacks;
    /**
     * Keyed by label id; entries are removed by the rename answer, its failure or its timeout.
     */
    public final androidx.collection.ArrayMap<Integer, UpdateLabelListenerProxy> updateLabelCallbacks;
    /**
     * Keyed by label id; entries are removed by MyMusicLabelManager$5 or dispatchRemoveLabelFail.
     */
    public final androidx.collection.ArrayMap<Integer, RemoveLabelListenerProxy> removeLabelCallbacks;
    /**
     * Keyed by music id; entries are removed by MyMusicLabelManager$7 or dispatchSetLabelFail.
     */
    public final androidx.collection.ArrayMap<Long, SetLabelListenerProxy> setLabelCallbacks;
    /**
     * Weak references let a cursor be collected once its holder drops it; getCachedCursor then
     * prunes the stale entry.
     */
    public final androidx.collection.ArrayMap<String, WeakReference<MatrixCursor>> cursorCache;
    /**
     * Index of the last requested page for each label set; an absent key means no further page
     * will be requested.
     */
    public final androidx.collection.ArrayMap<String, Short> loadMoreCounts;

    public MyMusicLabelManager(@Nullable Music4LabelListener listener) {
        pendingUserLabelListeners = new CopyOnWriteArrayList();
        addLabelCallbacks = new androidx.collection.ArrayMap<>();
        updateLabelCallbacks = new androidx.collection.ArrayMap<>();
        removeLabelCallbacks = new androidx.collection.ArrayMap<>();
        setLabelCallbacks = new androidx.collection.ArrayMap<>();
        cursorCache = new androidx.collection.ArrayMap<>();
        loadMoreCounts = new androidx.collection.ArrayMap<>();
        music4LabelListener = listener == null ? null : new Music4LabelListenerProxy(listener);
    }

    /**
     * Saves a fetched page to the local database on the database handler thread; null or empty
     * lists are skipped.
     */
    public static void postMusicList(MyMusicLabelManager this_, List<MusicInfoEntity> musicList) {
        if (!AppUtils2.isEmpty(musicList)) {
            solrilin.AppUtils.getDbHandler().post(new SaveLocalMusicsTask(this_, musicList));
        }
    }

    /**
     * Appends only new, playable music to the cached cursor. The first column continues from the
     * current row count, so a cursor with 3 rows gives the next added music the value 3, then 4.
     */
    public static void fillCursor(MyMusicLabelManager this_, @NonNull List<Integer> labelIds, List<MusicInfoEntity> musicList) {
        // labelIds must already be sorted, because getCachedCursor joins them as given.
        MatrixCursor cursor = this_.getCachedCursor(labelIds);
        // There is nothing to fill when the cursor was collected or closed.
        if (cursor == null || cursor.isClosed()) return;
        int cursorStartId = cursor.getCount();
        List<Long> musicIdList;
        if (cursorStartId > 0) {
            // The music ids already present are read so that a music already in the cursor is not
            // added twice.
            musicIdList = MyMusicListDbHelper.getMusicIdListFromCursor2(cursor, cursorStartId);
        } else {
            musicIdList = new ArrayList(musicList.size());
        }
        for (MusicInfoEntity musicInfo: musicList) {
            // Music with an empty url that has not been downloaded cannot be played from the list,
            // so it is skipped.
            if (TextUtils.isEmpty(musicInfo.url) && !app.login.dispatch.ProtoHelper.isDownloaded(musicInfo)) {
                Logger.warn(TAG, new StringBuilder("no url:").append(musicInfo.musicId).toString());
                continue;
            }
            if (musicIdList.contains(musicInfo.musicId)) {
                Logger.warn(TAG, new StringBuilder("duplicate:").append(musicInfo.musicId).toString());
                continue;
            }
            // An empty string replaces null, so the row and the local path lookup get a non-null
            // url.
            if (musicInfo.url == null) {
                musicInfo.url = "";
            }
            musicIdList.add(musicInfo.musicId);
            // The uids list is stored as a comma-joined string, or null when it is empty.
            String uid = AppUtils2.isEmpty(musicInfo.uids) ? null : TextUtils.join(",", musicInfo.uids);
            String fileName = ChatUtil.getEmotionLocalPath(musicInfo.musicId, musicInfo.type, musicInfo.url);
            // MatrixCursor.newRow takes values in column order and throws if more values are added
            // than the cursor has columns, so these 15 values must match the columns the cursor
            // was built with.
            cursor.newRow().add(cursorStartId).add(musicInfo.musicId).add(musicInfo.title).add(musicInfo.singer)
                    .add(musicInfo.url).add(fileName).add(musicInfo.uploadUid).add(musicInfo.uploadUserName)
                    .add(musicInfo.fileSize).add(musicInfo.length).add(musicInfo.type).add(musicInfo.status)
                    .add(uid).add(musicInfo.isLocal).add(musicInfo.timestamp);
            cursorStartId += 1;
        }
    }

    /**
     * Reports through the single shared listener; no callback map is touched, since paging uses
     * one listener for every label set.
     */
    public static void dispatchMusic4LabelFail(MyMusicLabelManager this_, final List<Integer> labelIds, final int resCode) {
        if (this_.music4LabelListener != null) {
            AppUtils2.runOnMainThread(new GetMusicFailTask(this_, this_.music4LabelListener, labelIds, resCode));
        }
    }

    public static void dispatchUpdateLabelFail(MyMusicLabelManager this_, final int labelId, final String label, final int resCode) {
        // The callback is removed before it is used, so a response and a timeout for the same id
        // report at most once.
        final UpdateLabelListener callback = this_.updateLabelCallbacks.remove(labelId);
        if (callback != null) {
            AppUtils2.runOnMainThread(new UpdateLabelFailTask(this_, callback, labelId, label, resCode));
        }
    }

    public static void dispatchRemoveLabelFail(MyMusicLabelManager this_, final int labelId, final int resCode) {
        // The callback is removed before it is used, so the failure is reported at most once per
        // registration.
        final RemoveLabelListener callback = this_.removeLabelCallbacks.remove(labelId);
        if (callback != null) {
            AppUtils2.runOnMainThread(new RemoveLabelFailTask(this_, callback, resCode));
        }
    }

    public static void dispatchSetLabelFail(MyMusicLabelManager this_, final long musicId, final int resCode) {
        // The callback is removed by music id, so a later answer for the same music finds nothing
        // to call.
        final SetLabelListener callback = this_.setLabelCallbacks.remove(musicId);
        if (callback != null) {
            AppUtils2.runOnMainThread(new SetLabelFailTask(this_, callback, musicId, resCode));
        }
    }

    /**
     * Each waiting listener gets the code, then the list is cleared so a later fetch starts with
     * no stale listeners.
     */
    public static void dispatchUserLabelListFail(MyMusicLabelManager this_, final int resCode) {
        for (Object obj: this_.pendingUserLabelListeners) {
            UserLabelListListener callback = (UserLabelListListener) obj;
            AppUtils2.runOnMainThread(new LabelIntCallbackTask(this_, callback, resCode));
        }
        this_.pendingUserLabelListeners.clear();
    }

    /**
     * Turns server records into MusicInfoEntity, dropping any for which fromSource returns null;
     * null or empty input gives an immutable empty list. Each music id must have an entry in
     * extraInfoMap with non-null extras, because both are dereferenced without checks.
     */
    public static List<MusicInfoEntity> convertMusicInfos(List<MusicInfo> musicInfos, Map<Long, MusicExtInfo> extraInfoMap) {
        if (musicInfos == null) {
            return Collections.emptyList();
        }
        if (musicInfos.isEmpty()) {
            return Collections.emptyList();
        }
        List<MusicInfoEntity> list = new ArrayList(musicInfos.size());
        for (MusicInfo src: musicInfos) {
            MusicInfoEntity dst = MusicInfoEntity.fromSource(src);
            if (dst == null) continue;
            List<Integer> labels = null;
            Map<String, String> extra = extraInfoMap.get(src.musicId).extras;
            if (!extra.isEmpty()) {
                extra.get("label_list");
                labels = AppUtils.parseIntList(extra.get("label_list"), TAG);
            }
            // The label ids parsed from label_list are stored in uids, which fillCursor later
            // writes as a comma-joined string.
            dst.uids = labels;
            list.add(dst);
        }
        return list;
    }

    /**
     * Returns the live cursor for the joined ids, or null, and drops an entry whose cursor was
     * collected. The ids are joined as given, so callers pass sorted ids to match the keys written
     * by cacheCursor and fetchMusicListByLabel.
     */
    public final MatrixCursor getCachedCursor(@NonNull List<Integer> labelIdList) {
        String key = TextUtils.join(",", labelIdList);
        WeakReference<MatrixCursor> wr = cursorCache.get(key);
        MatrixCursor cursor = null;
        if (wr != null) {
            // not null but may be cleaned
            cursor = wr.get();
        }
        if (wr != null && cursor == null) {
            cursorCache.remove(key);
        }
        return cursor;
    }

    /**
     * Sorts a copy of the ids so the key does not depend on the caller's order. The cursor is
     * stored unless the entry already holds it.
     */
    public void cacheCursor(@NonNull List<Integer> labelIdList, @NonNull MatrixCursor cursor) {
        List<Integer> sortedLabelIdList = new ArrayList(labelIdList);
        Collections.sort(sortedLabelIdList);
        MatrixCursor oldCursor = getCachedCursor(sortedLabelIdList);
        if (oldCursor != cursor) {
            String key = TextUtils.join(",", sortedLabelIdList);
            cursorCache.put(key, new WeakReference(cursor));
        }
    }

    /**
     * Registers the callback under musicId before sending, so the response handler can find it; a
     * second call for the same music replaces the earlier callback. The request carries only the
     * new ids, while the old list stays with the handler for adjusting label counts.
     */
    public void setLabelsToMusic(final long musicId, @Nullable final List<Integer> oldLabelIdList, @NonNull final List<Integer> labelIdList, @NonNull final SetLabelListener callback) {
        MyMusicLabelManager$7 listener;
        SetLabelListenerProxy proxyCallback = new SetLabelListenerProxy(callback);
        setLabelCallbacks.put(musicId, proxyCallback);
        listener = new MyMusicLabelManager$7(this, oldLabelIdList, labelIdList, musicId);
        MusicLabelListReq req = new MusicLabelListReq();
        // Each request takes a fresh sequence id from ProtoSourceHelper.
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.key = musicId;
        req.labelIds.addAll(labelIdList);
        ProtoSourceHelper.getInstance().send(req, listener);
    }

    /**
     * Fetches the first page (50) of the user's music under these labels into cursor, kept under
     * the sorted ids; MyMusicLabelManager$11 fills it and pages on through $12.
     */
    public void fetchMusicListByLabel(@NonNull List<Integer> labelIds, @NonNull MatrixCursor cursor) {
        List<Integer> sortedLabelIds = new ArrayList<>(labelIds);
        Collections.sort(sortedLabelIds);
        String key = TextUtils.join(",", sortedLabelIds);
        // Replaces any cursor already held for this label set and restarts its paging at page 0.
        cursorCache.put(key, new WeakReference<>(cursor));
        loadMoreCounts.put(key, (short) 0);
        // The request uses the caller's order, while the callback gets the sorted copy to build
        // its keys.
        app.music.download.MusicRequestSender.requestMusicByLabels(0, 50, labelIds, new MyMusicLabelManager$11(this, sortedLabelIds, labelIds));
    }

    /**
     * Fetches the user's label list (MyMusicLabelManager$9 stores it with the fetch time); a stored
     * fetch time means the list is current until something resets it to 0.
     */
    public void pullUserLabelList() {
        if (app.pref.Preferences.UserPrefHolder.musicLabelPref.lastFetchMusicLabelTime.get() != 0) {
            return;
        }
        q.y.c.music.SeqIdOnlyReq req = new q.y.c.music.SeqIdOnlyReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // The time is taken in seconds when the request is sent, and it is saved only if the
        // answer succeeds.
        ProtoSourceHelper.getInstance().send(req, new MyMusicLabelManager$9(this, (int) (System.currentTimeMillis() / 1000)));
    }

    /** Adds a label of the user's music; the answer (MyMusicLabelManager$1) finds the callback by the name. */
    public void addLabel(@NonNull String label, @NonNull AddLabelListener callback) {
        // Registered before sending, so the answer always finds the callback under the same name.
        addLabelCallbacks.put(label, new AddLabelListenerProxy(callback));
        q.y.c.music.AddUserMusicLabelReq req = new q.y.c.music.AddUserMusicLabelReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.label = label;
        ProtoSourceHelper.getInstance().send(req, new MyMusicLabelManager$1(this, label));
    }

    /** Renames a label; the answer (MyMusicLabelManager$3) finds the callback by the label id. */
    public void updateLabel(int labelId, @NonNull String label, @NonNull UpdateLabelListener callback) {
        // Registered under the label id before sending, so the answer and failure helper can
        // remove it.
        updateLabelCallbacks.put(labelId, new UpdateLabelListenerProxy(callback));
        q.y.c.music.UpdateUserMusicLabelReq req = new q.y.c.music.UpdateUserMusicLabelReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.labelId = labelId;
        req.label = label;
        ProtoSourceHelper.getInstance().send(req, new MyMusicLabelManager$3(this, labelId, label));
    }

    /**
     * Forwards each call to the listener held in CoroutineTaskRunner's target, and does nothing
     * when target is null.
     */
    public final class AddLabelListenerProxy extends CoroutineTaskRunner<AddLabelListener> implements AddLabelListener {

        public AddLabelListenerProxy(@NonNull AddLabelListener callback) {
            super(callback);
        }

        @Override
        public void onAddLabelSuccess(int labelId, @NonNull String labelName) {
            AddLabelListener callback = target;
            if (callback != null) {
                callback.onAddLabelSuccess(labelId, labelName);
            }
        }

        @Override
        public void onAddLabelFail(@NonNull String labelName, int resCode) {
            AddLabelListener callback = target;
            if (callback != null) {
                callback.onAddLabelFail(labelName, resCode);
            }
        }
    }

    /**
     * Forwards rename results to target, and does nothing when target is null.
     */
    public final class UpdateLabelListenerProxy extends CoroutineTaskRunner<UpdateLabelListener> implements UpdateLabelListener {

        public UpdateLabelListenerProxy(@NonNull UpdateLabelListener callback) {
            super(callback);
        }

        @Override
        public void onUpdateLabelSuccess(int labelId, @NonNull String labelName) {
            UpdateLabelListener callback = target;
            if (callback != null) {
                callback.onUpdateLabelSuccess(labelId, labelName);
            }
        }

        @Override
        public void onUpdateLabelFail(int labelId, @NonNull String labelName, int resCode) {
            UpdateLabelListener callback = target;
            if (callback != null) {
                callback.onUpdateLabelFail(labelId, labelName, resCode);
            }
        }
    }

    /**
     * Forwards remove results to target, and does nothing when target is null.
     */
    public final class RemoveLabelListenerProxy extends CoroutineTaskRunner<RemoveLabelListener> implements RemoveLabelListener {

        public RemoveLabelListenerProxy(@NonNull RemoveLabelListener callback) {
            super(callback);
        }

        @Override
        public void onRemoveLabelSuccess(int labelId, @NonNull String labelName) {
            RemoveLabelListener callback = target;
            if (callback != null) {
                callback.onRemoveLabelSuccess(labelId, labelName);
            }
        }

        @Override
        public void onRemoveLabelFail(int resCode) {
            RemoveLabelListener callback = target;
            if (callback != null) {
                callback.onRemoveLabelFail(resCode);
            }
        }
    }

    /**
     * Forwards set-label results to target, and does nothing when target is null.
     */
    public final class SetLabelListenerProxy extends CoroutineTaskRunner<SetLabelListener> implements SetLabelListener {

        public SetLabelListenerProxy(@NonNull SetLabelListener callback) {
            super(callback);
        }

        @Override
        public void onSetLabel2MusicSuccess(long musicId, List<Integer> result) {
            SetLabelListener callback = target;
            if (callback != null) {
                callback.onSetLabel2MusicSuccess(musicId, result);
            }
        }

        @Override
        public void onSetLabel2MusicFail(long musicId, int resCode) {
            SetLabelListener callback = target;
            if (callback != null) {
                callback.onSetLabel2MusicFail(musicId, resCode);
            }
        }
    }

    /**
     * Wraps the listener given to the constructor; every paging handler reports through it, and
     * calls are skipped when target is null.
     */
    public final class Music4LabelListenerProxy extends CoroutineTaskRunner<Music4LabelListener> implements Music4LabelListener {

        public Music4LabelListenerProxy(@NonNull Music4LabelListener callback) {
            super(callback);
        }

        @Override
        public void onGetMusic4LabelSuccess(@NonNull List<Integer> labelIds, List<MusicInfoEntity> musicList,
                                            boolean isFullLoad, boolean isLoadOver) {
            Music4LabelListener callback = target;
            if (callback != null) {
                callback.onGetMusic4LabelSuccess(labelIds, musicList, isFullLoad, isLoadOver);
            }
        }

        @Override
        public void onGetMusic4LabelFail(@NonNull List<Integer> labelIds, int resCode) {
            Music4LabelListener callback = target;
            if (callback != null) {
                callback.onGetMusic4LabelFail(labelIds, resCode);
            }
        }
    }
}
