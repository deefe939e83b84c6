/*
 * Makes a text span that forwards its fixed type and payload to the chat room manager's jump
 * handler when clicked. It also changes how the span is drawn.
 */
package app.rennorex.jaldevik;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chatroom.msg.ChatRoomManager;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Span that passes its type and payload on when clicked and draws no underline.
 */
@Metadata
public final class ClickableLinkSpan extends ClickableSpan {
    public final int type;
    public final String payload;

    public ClickableLinkSpan(int type, String payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The clicked widget is only null-checked. The jump depends only on the type and payload
        // set at construction.
        ChatRoomManager.getInstance().jumpHandler.jump(type, payload);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super is not called, so ClickableSpan's default link colour is not applied either, and
        // the text keeps the paint's current colour.
        ds.setUnderlineText(false);
    }
}
