/*
 * On tap, passes the object returned by the message's history-item getter to
 * AppHelper.reportMessage, then dismisses the action dialog through the callback holder. No
 * adapter is captured, since only the message and the holder are needed.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

import app.helper.AppHelper;
import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class TimelineReportClickListener implements View.OnClickListener {
    public final ActionCallbackHolder holder;
    public final YYMessage message;

    public TimelineReportClickListener(YYMessage message, ActionCallbackHolder actionCallbackHolder) {
        this.message = message;
        this.holder = actionCallbackHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YYHistoryItem historyItem = this.message;
        ActionCallback callback = this.holder;
        AppHelper.reportMessage(historyItem.getBigoMSG());
        callback.dismiss();
    }
}
