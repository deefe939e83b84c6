/*
 * Turns the service's single-user frame answer into one emission plus completion on an Rx emitter.
 * On code 200 it stores the server time and wraps the first returned frame as a record for the
 * requested uid. It emits that record as a one-element list and passes a matching info to
 * BatchCustomAvatarBoxUtil.updateExpireTasks. An empty answer emits an empty list and passes an
 * empty info instead. Other codes emit an empty list, or null when nullOnFail is set.
 */
package app.avatarbox.loader;

import app.apm.util.AppUtils2;
import app.avatar.AvatarResultAdapter;
import app.download2.ServerTimeUtils;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;
import com.yy.sdk.module.avatarbox.AvatarFrameInfo;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.List;

public class AvatarFrameObserver extends AvatarResultAdapter {

    public final BatchCustomAvatarBoxUtil avatarBox;
    public final int uid;
    public final ObservableEmitter observer;
    public final boolean nullOnFail;


    public AvatarFrameObserver(BatchCustomAvatarBoxUtil avatarBox, int uid, ObservableEmitter observer, boolean nullOnFail) {
        this.avatarBox = avatarBox;
        this.uid = uid;
        this.observer = observer;
        this.nullOnFail = nullOnFail;
    }
    /**
     * 接口返回结果
     */
    @Override
    public void onAvatarFrames(int resCode, int serverTime, List<AvatarFrameInfo> frames) {
        List list = null;
        if (200 == resCode) {
            // Seconds are cast to long before scaling to milliseconds, so large values do not
            // overflow int.
            ServerTimeUtils.INSTANCE.setServerTime(((long) serverTime*1000));
            if (!AppUtils2.isEmpty(frames)) {
                // Only the first frame is used; any further entries are ignored.
                AvatarFrameInfo fram = frames.get(0);
                UsingAvatarFrameInfo usingie = new UsingAvatarFrameInfo(uid, fram);
                observer.onNext(Collections.singletonList(usingie));
                CustomAvatarBoxInfo customAvatarBoxInfo = new CustomAvatarBoxInfo(usingie);
                BatchCustomAvatarBoxUtil.updateExpireTasks(avatarBox, customAvatarBoxInfo);
            } else {
                observer.onNext(Collections.emptyList());
                CustomAvatarBoxInfo customAvatarBoxInfo2 = new CustomAvatarBoxInfo(0, null);
                BatchCustomAvatarBoxUtil.updateExpireTasks(avatarBox, customAvatarBoxInfo2);
            }
        } else {
            observer.onNext(!nullOnFail ? Collections.emptyList() : list);
        }
        observer.onComplete();
    }

    @Override
    public void onResultCode(int resCode) {
        // Any bare result code counts as a failure and follows the nullOnFail rule.
        observer.onNext(nullOnFail ? null : Collections.emptyList());
        observer.onComplete();
    }

}
