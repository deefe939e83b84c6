/*
 * Rx subscription source that asks the avatar box service for frame records of a set of ids. The
 * answer is wired to an AvatarFrameListObserver bound to the emitter. If the service is missing or
 * the remote call throws RemoteException, error code 9 is posted to that observer through
 * MainThreadDispatcher instead.
 */
package app.avatarbox.loader;

import android.os.RemoteException;

import app.avatar.AvatarBoxService;
import app.callbacks.AvatarFrameCallbackAdapter;
import app.callbacks.MainThreadDispatcher;
import app.login.YYGlobals;
import app.logging.Logger;

import solrilin.DebugNotifier;

import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

 public final class AvatarFrameFetcher implements ObservableOnSubscribe {
        public final BatchCustomAvatarBoxUtil avatarBox;

       public final int[] ids;

       public final boolean nullOnFail;


            @Override
            public final void subscribe(ObservableEmitter emitter) {
                // The observer is built first so the success path and both error paths all report
                // through it.
                AvatarFrameListObserver observer = new AvatarFrameListObserver(avatarBox, ids, emitter, nullOnFail);
                // Null or empty ids are rejected only while the debug flag is on; otherwise they
                // are passed to the service as given.
                if (DebugNotifier.debugEnabled && (ids == null || ids.length <= 0)) {
                    throw new IllegalArgumentException();
                }
                AvatarBoxService service = YYGlobals.getAvatarBoxService();
                if (service == null) {
                    Logger.e("GiftLet", "mgr is null");
                    MainThreadDispatcher.postError(observer, 9);
                } else {
                    try {
                        service.queryAvatarFrames(ids, new AvatarFrameCallbackAdapter(observer));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        MainThreadDispatcher.postError(observer, 9);
                    }
                }
            }


        public AvatarFrameFetcher(BatchCustomAvatarBoxUtil avatarBox, int[] ids, boolean nullOnFail) {
        this.avatarBox = avatarBox;
        this.ids = ids;
        this.nullOnFail = nullOnFail;
    }

}
