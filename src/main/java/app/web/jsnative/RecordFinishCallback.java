/*
 * Adapts WebPay.PayCallback so that, when the payment flow completes, the WebPay handler's
 * callbackSuccess reports success to the stored listener.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import kotlin.Metadata;

@Metadata
public final class RecordFinishCallback implements WebPay.PayCallback {
    public final EventListener $callback;
    public final WebPay this$0;

    public RecordFinishCallback(WebPay payHandler, EventListener eventListener) {
        this.this$0 = payHandler;
        this.$callback = eventListener;
    }

    @Override // app.web.jsnative.WebPay.PayCallback
    public void onComplete() {
        this.this$0.callbackSuccess(this.$callback);
    }
}
