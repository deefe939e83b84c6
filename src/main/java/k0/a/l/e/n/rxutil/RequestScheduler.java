/*
 * Turns a proto request into an RxJava Observable of its response. RequestWrapper performs the
 * send, and results are delivered either on the Android main thread or on a shared single-thread
 * executor.
 */
package k0.a.l.e.n.rxutil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import app.sdk.core.thread.NamedThreadFactory;
import app.core3.ProtoMessage;

import io.reactivex.internal.schedulers.ExecutorScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestScheduler {

    public static volatile ExecutorService executor;

    /**
     * Delivers on the main thread, with retry enabled.
     */
    public static <ReqType extends ProtoMessage, ResType extends ProtoMessage> Observable<ResType> requestOnMainThread(ReqType request, Class<ResType> responseType, Exception error) {
        return request(request, responseType, true, false, true, error);
    }

    /**
     * Delivers on the single "login_room_thread" executor, with retry enabled.
     */
    public static <ReqType extends ProtoMessage, ResType extends ProtoMessage> Observable<ResType> requestOnBackground(ReqType request, Class<ResType> responseType, Exception error) {
        return request(request,
                responseType, false,
                true, true, error);
    }

    public static <ReqType extends ProtoMessage, ResType extends ProtoMessage> Observable<ResType> request
            (ReqType request, Class<ResType> responseType, boolean onMainThread, boolean onIoScheduler, boolean
                    retry, Exception errorTrace) {
        // Nothing is sent until subscription, and each new subscriber triggers a new send.
        Observable source = Observable.create(new RequestWrapper(request, responseType, errorTrace, retry));
        // onMainThread takes precedence. If both flags are false, results arrive on whatever
        // thread the send callback emits from.
        if (onMainThread) {
            source = source.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        } else if (onIoScheduler) {
            source = source.observeOn(getIoScheduler());
        }
        // The Integer.MAX_VALUE argument places no limit on concurrency in this flatMap; each
        // reply goes through Observable::just.
        return source.flatMap((Function<ProtoMessage, Observable>) Observable::just, false, Integer.MAX_VALUE);
    }

    /**
     * The executor is created once under double-checked locking. Each call wraps it in a new
     * ExecutorScheduler, but all of them share the one thread, so deliveries are serialized.
     */
    public static Scheduler getIoScheduler() {
        if (executor == null) {
            synchronized (RequestScheduler.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor(
                            new NamedThreadFactory("login_room_thread", 5)
                    );
                }
            }
        }
        return new ExecutorScheduler(executor, false);
    }
}
