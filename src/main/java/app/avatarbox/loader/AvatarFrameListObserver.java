/*
 * Turns the service's batch frame answer into one emission followed by completion on an Rx
 * emitter. On result code 200 it stores the server time in milliseconds, caches an empty frame
 * record for each requested id missing from the answer, and emits the frames. Any other code emits
 * an empty list, or null when nullOnFail is set.
 */
package app.avatarbox.loader;

import androidx.annotation.NonNull;

import app.avatar.AvatarResultAdapter;
import app.download2.ServerTimeUtils;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import io.reactivex.ObservableEmitter;

import java.util.Collections;
import java.util.List;

public class AvatarFrameListObserver extends AvatarResultAdapter {


    public final BatchCustomAvatarBoxUtil avatarBox;
    public final int[] uids;
    public final ObservableEmitter observer;
    public final boolean nullOnFail;


    public AvatarFrameListObserver(BatchCustomAvatarBoxUtil avatarBox, int[] uids, ObservableEmitter observer, boolean nullOnFail) {
        this.avatarBox = avatarBox;
        this.uids = uids;
        this.observer = observer;
        this.nullOnFail = nullOnFail;
    }

    /**
     * 接口返回结果
     */
    @Override
    public void onUsingFrames(int resCode, int serverTime, @NonNull final List<UsingAvatarFrameInfo> frames) {
        List noFrame = null;
        if (200 == resCode) {
            // serverTime arrives in seconds; widening to long before multiplying keeps, for
            // example, 2000000000 s from overflowing int when it is scaled to 2000000000000 ms.
            long mills = ((long) serverTime) * 1000L;
            ServerTimeUtils.INSTANCE.setServerTime(mills);

            // users missing from the answer wear no frame; cache that too
            if (uids.length > frames.size()) {

                // Answered ids are collected into a set for the membership check below.
                androidx.collection.ArraySet<Integer> newSparse = new androidx.collection.ArraySet(frames.size());

                for (UsingAvatarFrameInfo frameInfo : frames) {
                    newSparse.add(frameInfo.uid);
                }

                // All the placeholders share one write time and a single empty info object.
                long now = System.currentTimeMillis();
                CustomAvatarBoxInfo emptyInfo = new CustomAvatarBoxInfo(0, null);

                for (int uid : uids) {
                    if (!newSparse.contains( uid)) {
                        avatarBox.putWithTime(uid, emptyInfo, now);
                    }

                }
            }

            observer.onNext(frames);
        } else {
            observer.onNext(!nullOnFail ? Collections.emptyList() : noFrame);
        }

        observer.onComplete();
    }

    @Override
    public void onResultCode(int resCode) {
        // A bare result code is treated as a failure under the same null-or-empty rule.
        observer.onNext(nullOnFail ? null : Collections.emptyList());
        observer.onComplete();
    }
}
