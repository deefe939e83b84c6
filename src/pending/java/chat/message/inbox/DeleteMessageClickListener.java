/*
 * On a tap, passes the stored message's BigoMessage to AppHelper.postMessage and then dismisses
 * the action callback.
 */
package chat.message.inbox;

import android.view.View;

import app.helper.AppHelper;
import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

public final class DeleteMessageClickListener implements View.OnClickListener {
    public final YYMessage message;
    public final ActionCallbackHolder callback;

    public DeleteMessageClickListener(final YYMessage message, final ActionCallbackHolder callback) {
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        YYHistoryItem deleteMsg = this.message;
        ActionCallback actionCallback = this.callback;
        // getBigoMSG is called without a null check, so the message must be non-null. The callback
        // is dismissed only after postMessage returns normally.
        AppHelper.postMessage(deleteMsg.getBigoMSG());
        actionCallback.dismiss();
    }
}
