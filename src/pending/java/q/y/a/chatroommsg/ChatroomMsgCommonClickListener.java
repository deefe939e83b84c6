/*
 * Click handler that runs the common chat room message view's clickCallback and does nothing when
 * it is null. The clicked view argument is ignored.
 */
package q.y.a.chatroommsg;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.yy.huanju.view.ChatroomMsgCommonView;

public final class ChatroomMsgCommonClickListener implements View.OnClickListener {
    public final ChatroomMsgCommonView commonView;

    public ChatroomMsgCommonClickListener(ChatroomMsgCommonView chatroomMsgCommonView) {
        this.commonView = chatroomMsgCommonView;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the view on each click, so replacing it later takes effect.
        Function0<Unit> clickCallback = this.commonView.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}
