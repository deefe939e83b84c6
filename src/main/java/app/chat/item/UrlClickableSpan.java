/*
 * Makes a span of message text clickable so a tap opens the deeplink carried by its link info from
 * the top activity, with a JumpListener reporting the outcome back through the holder. Taps do
 * nothing when the deeplink is null or empty.
 */
package app.chat.item;

import android.app.Activity;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import app.core.AppState;
import app.media.transfer.UrlJumper;
import q.y.a.t1.dorvotor2.DorvoTorMsgInfo;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class UrlClickableSpan extends ClickableSpan {
    public final DorvoTorMsgInfo linkInfo;
    public final ChatMsgDorvotorHolder jumpHandler;

    public UrlClickableSpan(DorvoTorMsgInfo dorvoTorMsgInfo, ChatMsgDorvotorHolder chatMsgDorvotorHolder) {
        this.linkInfo = dorvoTorMsgInfo;
        this.jumpHandler = chatMsgDorvotorHolder;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        if (!TextUtils.isEmpty(this.linkInfo.dorvoTorDeeplink)) {
            Activity topActivity = AppState.getTopActivity();
            String deeplink = this.linkInfo.dorvoTorDeeplink;
            // isEmpty above already rejects null, so this fallback only keeps the argument
            // non-null.
            if (deeplink == null) {
                deeplink = "";
            }
            UrlJumper.start(topActivity, deeplink, true, new JumpListener(this.jumpHandler));
        }
    }
}
