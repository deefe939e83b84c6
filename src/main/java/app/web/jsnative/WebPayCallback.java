/*
 * Pay completion hook for the url-based order flow: when called, it reports success to the page
 * callback that was captured at request time, using the owning WebPay.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;

public final class WebPayCallback implements WebPay.PayCallback {
    public final WebPay webPay;
    public final EventListener callback;

    public WebPayCallback(WebPay webPay, EventListener callback){
        this.webPay =webPay;
        this.callback =callback;
    }

    @Override
    public void onComplete() {
        webPay.callbackSuccess(callback);
    }
}
