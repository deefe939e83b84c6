/*
 * Forwards the outcome of a URL jump to the holder that started it, reporting the failure text, a
 * fixed success marker or, on start, a fixed failure reason after showing a toast.
 */
package app.chat.item;

import app.apm.util.AppUtils2;
import app.media.transfer.UrlJumper;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

@kotlin.Metadata
public final class JumpListener implements UrlJumper.JumpCallback {
    public final ChatMsgDorvotorHolder jumpHandler;

    public JumpListener(ChatMsgDorvotorHolder chatMsgDorvotorHolder) {
        this.jumpHandler = chatMsgDorvotorHolder;
    }

    @Override // app.media.transfer.UrlJumper.JumpCallback
    public void onError(String failMsg) {
        Intrinsics.checkNotNullParameter(failMsg, "failMsg");
        // The failure text from the jumper is reported unchanged through the holder's static
        // report method.
        ChatMsgDorvotorHolder.reportDorvoTor(this.jumpHandler, failMsg);
    }

    @Override // app.media.transfer.UrlJumper.JumpCallback
    public void onSuccess() {
        ChatMsgDorvotorHolder.reportDorvoTor(this.jumpHandler, "succ");
    }

    @Override // app.media.transfer.UrlJumper.JumpCallback
    public void onStart() {
        HelloToast.showToast(AppUtils2.getString2(R.string.xj), 0, 0L, 6);
        ChatMsgDorvotorHolder.reportDorvoTor(this.jumpHandler, "start app failed, reason:intent is null");
    }
}
