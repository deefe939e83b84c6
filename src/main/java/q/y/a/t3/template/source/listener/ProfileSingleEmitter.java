/*
 * Source for an RxJava Single that fetches one user's contact info from ContactCache when
 * subscribed. The result or failure reaches the emitter through UserInfoCallback.
 */
package q.y.a.t3.template.source.listener;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import app.avatarbox.loader.ContactCache;

public final class ProfileSingleEmitter implements SingleOnSubscribe {
    public final int uid;
    public final boolean forceRefresh;

    public ProfileSingleEmitter(int uid, boolean forceRefresh) {
        this.uid = uid;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int uid = this.uid;
        boolean refresh = this.forceRefresh;
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription starts its own fetch, and the forceRefresh flag captured at
        // construction is passed straight through.
        ContactCache.getInstance().fetchUserInfo(uid, 1, refresh, new UserInfoCallback(emitter));
    }
}
