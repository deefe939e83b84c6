/*
 * Makes a sender name in a timeline chat message clickable. A click looks up the TimelineView
 * component through the host's registry and passes it the message item's uid and nickname.
 */
package app.timeline2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import q.y.a.t1.dorvotor.TimelineView;

import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

public final class TimelineNameClickSpan extends ClickableSpan {
    public final ChatRoomTxtMsgItem item;
    public final ComponentProvider host;

    public TimelineNameClickSpan(ChatRoomTxtMsgItem chatRoomTxtMsgItem, ComponentProvider componentProvider) {
        this.item = chatRoomTxtMsgItem;
        this.host = componentProvider;
    }

    @Override
    public void onClick(View view) {
        ComponentProvider componentProvider = this.host;
        // A null host, registry or component turns the click into a no-op instead of throwing.
        if (componentProvider != null) {
            ComponentRegistry componentRegistry = componentProvider.getRegistry();
            if (componentRegistry != null) {
                TimelineView timelineView = componentRegistry.get(TimelineView.class);
                if (timelineView != null) {
                    ChatRoomTxtMsgItem chatRoomTxtMsgItem = this.item;
                    timelineView.handleClickTimelineName(chatRoomTxtMsgItem.uid, chatRoomTxtMsgItem.nickname);
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Without a super call the span neither underlines nor applies the link colour, so the
        // name keeps the style of the text around it.
        textPaint.setUnderlineText(false);
    }
}
