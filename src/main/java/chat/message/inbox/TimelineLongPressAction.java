/*
 * Posts an outgoing message again when invoked. It reads the outbox holder and the message that
 * were stored as tags on the item view. Only if the network is available does it set the holder's
 * status to 2 through the outer adapter and pass the message object to
 * AppHelper.postMessageDeferred. With no network nothing changes, and null is returned either way.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYHistoryItem;
import com.yy.huanju.datatypes.YYMessage;

import app.helper.AppHelper;
import app.net.info.NetworkUtils2;
import dora.voice.changer.R;
import kotlin.jvm.functions.Function0;

public final class TimelineLongPressAction implements Function0 {
    public final TimelineAdapter.ResendClickListener holder;
    public final View view;

    public TimelineLongPressAction(TimelineAdapter.ResendClickListener resendClickListener, View view) {
        this.holder = resendClickListener;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TimelineAdapter.ResendClickListener listener = this.holder;
        View itemView = this.view;
        // Both tags must have been set on this view under these resource keys. A missing tag
        // yields null, and a tag of another type throws ClassCastException.
        TimelineAdapter.OutboxMessageHolder outboxMessageHolder = (TimelineAdapter.OutboxMessageHolder) itemView.getTag(R.string.bd_);
        YYHistoryItem historyItem = (YYMessage) itemView.getTag(R.string.bda);
        if (NetworkUtils2.isNetworkAvailable(listener.outer.context)) {
            listener.outer.bindOutboxStatus(outboxMessageHolder, historyItem, 2);
            AppHelper.postMessageDeferred(historyItem.getBigoMSG());
        }
        return null;
    }
}
