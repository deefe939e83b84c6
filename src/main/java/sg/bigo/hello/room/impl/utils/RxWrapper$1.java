/*
 * Bridges a RequestCallback to an RxJava ObservableEmitter. A response is emitted as one item and
 * the stream then completes. An error code and a timeout both end the stream with the same stored
 * exception. createNewInstance builds the empty response object by reflection from resClass, so
 * that class needs an accessible no-argument constructor.
 */
package sg.bigo.hello.room.impl.utils;

import io.reactivex.ObservableEmitter;

import app.logging.Logger;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.RequestCallback;

public class RxWrapper$1 extends RequestCallback {

    public final ObservableEmitter val$emitter;

    public final Class val$resClass;

    public final Exception val$timeoutException;

    public RxWrapper$1(Class resClass, ObservableEmitter emitter, Exception timeoutException) {
        super();
        this.val$resClass = resClass;
        this.val$emitter = emitter;
        this.val$timeoutException = timeoutException;
    }

    @Override
    public ProtoMessage createNewInstance() {
        try {
            // Class.newInstance is called on the raw Class, so the cast to ProtoMessage is only
            // checked at runtime.
            return (ProtoMessage) this.val$resClass.newInstance();
        } catch (IllegalAccessException e) {
            Logger.logError("RxWrapper", new StringBuilder("IProtocol.newInstance illegal access ").append(this.getClass().getSimpleName()).toString());
        } catch (InstantiationException e2) {
            Logger.logError("RxWrapper", new StringBuilder("IProtocol.newInstance instantiation fail ").append(this.getClass().getSimpleName()).toString());
        }

        // When either reflection step fails, the failure is only logged and null is returned in
        // place of a response object.
        return null;
    }

    @Override
    public void onError(int code) {
        // The numeric code is not passed on: subscribers get timeoutException for every error
        // code, just as they do for a real timeout.
        this.val$emitter.onError(this.val$timeoutException);
    }

    @Override
    public void onResponse(ProtoMessage msg) {
        this.val$emitter.onNext(msg);
        // onComplete follows onNext, so each response yields exactly one item.
        this.val$emitter.onComplete();
    }

    @Override
    public void onTimeout() {
        this.val$emitter.onError(this.val$timeoutException);
    }
}
