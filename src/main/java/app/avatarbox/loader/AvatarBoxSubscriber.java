/*
 * Starts a pull of avatar frames for one user when an Rx observable is subscribed, passing the
 * refresh flag and timeout to ProtoHelper. An AvatarFrameObserver bound to the emitter turns the
 * reply into a single list emission and a cache update.
 */
package app.avatarbox.loader;

import app.login.dispatch.ProtoHelper;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AvatarBoxSubscriber implements ObservableOnSubscribe {

    public final BatchCustomAvatarBoxUtil avatarBox;
    public final int uid;

    /**
     * When set, failures emit null instead of an empty list.
     */
    public final boolean nullOnFail;

    public final boolean refresh;

    public final long timeoutMs;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ProtoHelper.pullAvatarList(true, refresh, timeoutMs, new AvatarFrameObserver(avatarBox, uid, emitter, nullOnFail));
    }
    public AvatarBoxSubscriber(BatchCustomAvatarBoxUtil avatarBox, int uid, boolean nullOnFail, boolean refresh, long timeoutMs) {
        this.avatarBox = avatarBox;
        this.uid = uid;
        this.nullOnFail = nullOnFail;
        this.refresh = refresh;
        this.timeoutMs = timeoutMs;
    }
}
