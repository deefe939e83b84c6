/*
 * Source for an Observable that waits for both uploads of a GIF, the animation and its first
 * frame. On each subscription it zips the two observables through UploadResultCombiner. Combined
 * values are routed to the outer emitter via UploadOnNext, and errors via UploadOnError.
 * Completion of the zipped stream is not passed on to the outer emitter.
 */
package app.bridge.handler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import sg.bigo.flutterservice.bridge.GifImageUploadReq;
import sg.bigo.flutterservice.bridge.UploadOnNext;
import sg.bigo.flutterservice.bridge.UploadOnError;

public final class GifUploadEmitter implements ObservableOnSubscribe {
    public final Observable $gifObservable;
    public final Observable $firstFrameObservable;
    public final GifImageUploadReq this$0;

    public GifUploadEmitter(Observable observable, Observable observable2, GifImageUploadReq $receiver) {
        this.$gifObservable = observable;
        this.$firstFrameObservable = observable2;
        this.this$0 = $receiver;
    }

    @Override
    public final void subscribe(ObservableEmitter $this$create) {
        Observable gifObservable = this.$gifObservable;
        Observable firstFrameObservable = this.$firstFrameObservable;
        GifImageUploadReq this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(gifObservable, "$gifObservable");
        Intrinsics.checkNotNullParameter(firstFrameObservable, "$firstFrameObservable");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this$create, "emitter");
        // zip emits only once both sources have produced a value, pairing them in order, and it
        // errors as soon as either source errors.
        Observable zipped = Observable.zip(gifObservable, firstFrameObservable, new UploadResultCombiner(this$0));
        UploadOnNext onNext = new UploadOnNext($this$create);
        FunctionConsumer consumer = new FunctionConsumer(onNext);
        UploadOnError onError = new UploadOnError($this$create);
        // Completion maps to an empty action, so the outer emitter is not completed from here. The
        // onSubscribe disposable is discarded, so disposing the outer stream is not linked to this
        // inner subscription.
        zipped.subscribe(consumer, new ConsumerAdapter(onError), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
