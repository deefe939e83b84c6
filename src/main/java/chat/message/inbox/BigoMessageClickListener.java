/*
 * Popup option that recalls one message: on click it hands the message's getBigoMSG() value to
 * AppHelper.postRecallMessage and then closes the option popup it was built with.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

import app.helper.AppHelper;
import client.main.app.widget.dialog.ActionCallback;
import client.main.app.widget.dialog.ActionCallbackHolder;

public final class BigoMessageClickListener implements View.OnClickListener {
    /**
     * The message to recall is fixed at construction, so each listener instance serves exactly one
     * message.
     */
    public final YYMessage item;
    public final ActionCallbackHolder optionPopup;

    public BigoMessageClickListener(YYMessage item, ActionCallbackHolder optionPopup) {
        this.item = item;
        this.optionPopup = optionPopup;
    }

    @Override
    public final void onClick(View v) {
        YYHistoryItem item = this.item;
        ActionCallback optionPopup = this.optionPopup;
        AppHelper.postRecallMessage(item.getBigoMSG());
        optionPopup.dismiss();
    }
}
