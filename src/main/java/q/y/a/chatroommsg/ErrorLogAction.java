/*
 * Shared singleton Rx error action that logs the error's string form under the
 * UserChatMsgBottomLineView tag.
 */
package q.y.a.chatroommsg;

import app.logging.Logger;

import rx.functions.Action1;

public final class ErrorLogAction implements Action1 {
    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public final void call(Object error) {
        // Any value that is not a Throwable fails this cast.
        Throwable throwable = (Throwable) error;
        Logger.e("UserChatMsgBottomLineView", String.valueOf(throwable));
    }
}
