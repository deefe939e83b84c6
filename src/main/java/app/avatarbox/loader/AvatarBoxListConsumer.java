/*
 * Receives a list of frame records from an Rx stream, refreshes the avatar-box cache from it, and
 * reports the resulting map to a batch callback. A cached entry that fails the version check is
 * kept unchanged and logged, not replaced. A null list is reported to the callback as a null
 * result.
 */
package app.avatarbox.loader;

import app.jaldevik.avatarbox.CustomAvatarBoxInfo;
import q.y.a.sparse.KeyedSparseArray;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AvatarBoxListConsumer implements Consumer {


    public final BatchCustomAvatarBoxUtil avatarBox;

    public final AvatarCache.BatchCallback callback;

    public final KeyedSparseArray result;


    @Override
    public final void accept(Object firstFrame) {
            List list = (List) firstFrame;
            if (list == null) {
                callback.onBatchResult(null);
            } else {
                KeyedSparseArray boxes = result;
                // With no partial result passed in, a new map is started so the callback still
                // receives every fetched entry.
                if (boxes == null) {
                    boxes = new KeyedSparseArray<>();
                }
                // One timestamp is used for the whole batch, so every entry written in this loop
                // has the same write time.
                long now = System.currentTimeMillis();
                for (UsingAvatarFrameInfo info : (List<UsingAvatarFrameInfo>) list) {
                    CustomAvatarBoxInfo boxInfo = avatarBox.getCached(info.uid);
                    // When a cached entry fails isVersionValid against the incoming record, the
                    // cached entry goes into the result and the cache is left as it was.
                    if (boxInfo != null && !boxInfo.isVersionValid(info)) {
                        boxes.put(info.uid, boxInfo);
                        avatarBox.logVersionMismatch(boxInfo, info);
                        continue;
                    }
                    // Every other record, whether new or passing the check, replaces the cache
                    // entry and goes into the result.
                    CustomAvatarBoxInfo newInfo = new CustomAvatarBoxInfo(info);
                    avatarBox.putWithTime(info.uid, newInfo, now);
                    boxes.put(info.uid, newInfo);
                }
                callback.onBatchResult(boxes);
            }
        }


    public AvatarBoxListConsumer(BatchCustomAvatarBoxUtil avatarBox, AvatarCache.BatchCallback callback, KeyedSparseArray result) {
        this.avatarBox = avatarBox;
        this.callback = callback;
        this.result = result;
    }

}
