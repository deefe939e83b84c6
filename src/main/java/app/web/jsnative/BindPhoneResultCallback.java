package app.web.jsnative;

import android.content.DialogInterface;

import com.yy.huanju.bindphone.BindPhoneInAppManager;

import app.jsbridge.EventListener;

/**
 * Answers the page when the bind-phone dialog closes: success once no binding is needed any more,
 * otherwise the handler's failCode.
 */
public final class BindPhoneResultCallback implements DialogInterface.OnDismissListener {
    public final StartBindPhoneHandler handler;
    public final EventListener eventListener;

    public BindPhoneResultCallback(StartBindPhoneHandler handler, EventListener eventListener) {
        this.handler = handler;
        this.eventListener = eventListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!BindPhoneInAppManager.Holder.instance.isNeedBindPhone()) {
            handler.callbackSuccess(eventListener);
        } else {
            JsNativeMethodBase.callbackErrorDefault(handler, eventListener, handler.failCode, null, 4, null);
        }
    }
}
