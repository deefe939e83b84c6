/*
 * Handles order broadcast pushes on the UI thread by passing each message through checks that each
 * log and return early on failure. A message must be non-null, the top activity must be a live
 * BaseActivity, the uid must match the stored preference uid, and the text must not be blank. The
 * notify type is then wrapped in an OrderNotifyType, and only the alert-dialog variant produces
 * UI: a dialog titled from a string resource, with the pushed text and a single confirm button.
 */
package com.yy.huanju.order;

import android.app.Activity;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.logging.Logger;
import q.y.a.order.OrderBroadcastMsg;
import q.y.a.order.OrderNotifyType;
import app.pref.Preferences;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata
public final class OrderMsgManager$registerBroadcastListener$1 extends PushUICallBack<OrderBroadcastMsg> {
    @Override // com.yy.huanju.PushUICallBack
    public void onPushOnUIThread(OrderBroadcastMsg orderBroadcastMsg) {
        if (orderBroadcastMsg == null) {
            Logger.error("OrderMsgManager", "response is null!");
            return;
        }
        Logger.info("OrderMsgManager", String.valueOf(orderBroadcastMsg));
        Activity topActivity = AppState.getTopActivity();
        BaseActivity baseActivity = topActivity instanceof BaseActivity ? (BaseActivity) topActivity : null;
        // The dialog is shown through this activity's fragment manager, so a top activity that is
        // missing, not a BaseActivity, or finishing drops the message instead.
        if (baseActivity == null || baseActivity.isFinishedOrFinishing()) {
            Logger.info("OrderMsgManager", "invalid activity status, intercept!");
            return;
        }
        // Only messages addressed to the uid stored in preferences reach the user; any other uid
        // is logged and discarded.
        if (orderBroadcastMsg.uid != Preferences.environment.uid.getValue()) {
            Logger.info("OrderMsgManager", "uid not match, throw!");
            return;
        }
        String str = orderBroadcastMsg.notifyMsg;
        // Blank covers empty and whitespace-only text, so a message of "  " is dropped just like
        // null.
        if (str == null || StringsKt.isBlank(str)) {
            Logger.info("OrderMsgManager", "no message detected, throw!");
            return;
        }
        int i = orderBroadcastMsg.notifyType;
        // Notify type 1 shows an alert dialog, anything else is ignored.
        OrderNotifyType orderNotifyType = i != 1 ? (OrderNotifyType) new OrderNotifyType.OrderNotifyNothingType(i) : new OrderNotifyType.OrderAlertDialogType(i);
        if (orderNotifyType instanceof OrderNotifyType.OrderAlertDialogType) {
            String message = orderBroadcastMsg.notifyMsg;
            String title = AppUtils2.getString2(R.string.b7b);
            if (message == null) {
                message = "";
            }
            String confirmText = AppUtils2.getString2(R.string.b62);
            // The title comes from a resource string and the text from the push; the dialog is
            // shown without a fragment tag.
            CommonDialogV3.Companion.newInstance(title, message, 17, confirmText, null, true, null, null, false, null,
                    false, null, null, null, false, null, false, null, false, null, true)
                    .show(baseActivity.getSupportFragmentManager());
        } else if (orderNotifyType instanceof OrderNotifyType.OrderNotifyNothingType) {
            return;
        }
    }
}
