/*
 * Consumes the frame list for one user from an Rx stream, updates the avatar-box cache, and passes
 * the resulting info to an optional item callback. A null list leaves the cache untouched and
 * reports null.
 */
package app.avatarbox.loader;

import app.apm.util.AppUtils2;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AvatarFrameLoadConsumer implements Consumer {

    public  final BatchCustomAvatarBoxUtil avatarBox;

    public  final int uid;

    public  final AvatarCache.ItemCallback callback;


    @Override
    public final void accept(Object firstFrame) {
        List list = (List) firstFrame;
        CustomAvatarBoxInfo boxInfo = null;
        if (AppUtils2.isEmpty(list)) {
            // an empty (but non-null) answer means the user wears no frame
            if (list != null) {
                boxInfo = new CustomAvatarBoxInfo(0, null);
                avatarBox.put(uid, boxInfo);
            }
        } else {
            // Only the first record is used, and its own uid, not the uid field, keys the cache
            // write.
            UsingAvatarFrameInfo info = (UsingAvatarFrameInfo) list.get(0);
            boxInfo = avatarBox.cache.get(uid);
            // A cached entry that fails the version check is kept, logged, and returned to the
            // callback in place of the new record.
            if (boxInfo != null && !boxInfo.isVersionValid(info)) {
                avatarBox.logVersionMismatch(boxInfo, info);
            } else {
                boxInfo = new CustomAvatarBoxInfo(info);
                avatarBox.put(info.uid, boxInfo);
            }
        }
        if (callback != null) {
            callback.onResult(boxInfo);
        }
    }

    public AvatarFrameLoadConsumer(BatchCustomAvatarBoxUtil avatarBox, int uid, AvatarCache.ItemCallback callback) {
        this.avatarBox = avatarBox;
        this.uid = uid;
        this.callback = callback;
    }

}
