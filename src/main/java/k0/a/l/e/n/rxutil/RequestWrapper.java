/*
 * Sends the wrapped proto request when an Observable is subscribed. subscribe hands the request to
 * ProtoSourceHelper.sendWithOptions with an RxWrapper$1 callback that holds the expected response
 * class, the emitter and the caller's exception trace. It uses the timeout from
 * TimeoutConfig.getTimeout(false) and passes the retry flag through.
 */
package k0.a.l.e.n.rxutil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.ipc.client.ProtoSourceHelper;
import app.core3.ProtoMessage;
import app.core3.TimeoutConfig;

import sg.bigo.hello.room.impl.utils.RxWrapper$1;

public final class RequestWrapper implements ObservableOnSubscribe {
    public final ProtoMessage request;
    public final Class responseType;

    public final Exception error;
    public final boolean retryOnError;

    public RequestWrapper(ProtoMessage request, Class responseType, Exception errorTrace, boolean retryOnError) {
        this.request = request;
        this.responseType = responseType;
        this.error = errorTrace;
        this.retryOnError = retryOnError;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ProtoSourceHelper client = ProtoSourceHelper.getInstance();
        client.sendWithOptions(request, new RxWrapper$1(responseType, emitter, error), 0, TimeoutConfig.getTimeout(false), 2, false, retryOnError);
    }
}
