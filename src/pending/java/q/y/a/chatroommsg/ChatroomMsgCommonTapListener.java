/*
 * Tap handler that forwards a click to the common chat room message view's clickCallback, if one
 * is set.
 */
package q.y.a.chatroommsg;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.view.ChatroomMsgCommonView;

public final class ChatroomMsgCommonTapListener implements View.OnClickListener {
    public final ChatroomMsgCommonView commonView;

    public ChatroomMsgCommonTapListener(ChatroomMsgCommonView chatroomMsgCommonView) {
        this.commonView = chatroomMsgCommonView;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read on each click, not captured at construction, so a callback set
        // after this listener was created is still used.
        Function0<Unit> clickCallback = this.commonView.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}
