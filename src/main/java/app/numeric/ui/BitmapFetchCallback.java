/*
 * Adapts a bitmap-loader callback to an RxJava 1 subscriber. A loaded bitmap is emitted with
 * onNext, and a null bitmap ends the stream with an error. onCompleted is never called here. The
 * PartnerAvatarCallback field is only null-checked when a bitmap arrives.
 */
package app.numeric.ui;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.numeric.PartnerAvatarCallback;

import app.media.transfer.FrescoBitmapLoader;

import rx.Observer;
import rx.Subscriber;

public final class BitmapFetchCallback implements FrescoBitmapLoader.BitmapCallback {
    public final PartnerAvatarCallback onBitmapFetched;
    public final Subscriber subscriber;

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        PartnerAvatarCallback onBitmapFetched = this.onBitmapFetched;
        Observer subscriber = this.subscriber;
        Intrinsics.checkNotNullParameter(onBitmapFetched, "this$0");
        if (bitmap == null) {
            subscriber.onError(new Exception("onFetchBitmap -> bitmap is null"));
        } else {
            subscriber.onNext(bitmap);
        }
    }

    public BitmapFetchCallback(PartnerAvatarCallback partnerAvatarCallback, Subscriber subscriber) {
        this.onBitmapFetched = partnerAvatarCallback;
        this.subscriber = subscriber;
    }
}
