package app.moment;

import androidx.annotation.Nullable;

import com.yy.huanju.moment.message.MomentMsgManager;

import app.chat.EmptyMessageListener;
import app.chat.MessageListener;
import app.main.core.update.MomentUpdateListener;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The main page's moment message handler (MainContentPresenter wires it): the moment comment/like
 * counts are fetched when it starts and again whenever the IM cache is refreshed, and each count
 * update from MomentMsgManager is handed to its listener.
 */
public final class MomentHolder {

    /** Told when MomentMsgManager has new comment/like counts; nothing happens by default. */
    public interface MomentListener {
        default void onMomentUpdate() {
        }
    }

    @Nullable
    public MomentListener momentListener;

    /** The first count fetch of start() while it is pending; MainContentComponent unsubscribes it. */
    @Nullable
    public Subscription subscription;

    public final MessageListener callback = new EmptyMessageListener() {
        @Override
        public void onRefresh() {
            MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo();
        }
    };

    public final MomentUpdateListener updateListener = new MomentUpdateListener(() -> {
        MomentListener listener = momentListener;
        if (listener != null) {
            listener.onMomentUpdate();
        }
    });

    public void start() {
        subscription = Observable.fromCallable(() -> {
            MomentMsgManager.INSTANCE.fetchUserNewCommentLikedInfo();
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
