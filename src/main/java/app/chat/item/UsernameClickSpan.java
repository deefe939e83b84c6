package app.chat.item;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.huanju.databean.SolriTixJoinItemData;

import dora.voice.changer.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.media.transfer.MsgContentArgs;
import app.media.transfer.RoomExtraMsgInfo;
import q.y.a.t1.dorvotor.TimelineView;

import app.apm.util.AppUtils2;
import service.component.ComponentProvider;
import service.component.registry.ComponentRegistry;

/**
 * A clickable span on the username of a group-join message. On tap, it takes the visible name from
 * the message builder and the user id from the message's content arguments. When both are present
 * and the id is non-zero, it passes them to the timeline component reached through the holder's
 * provider. It draws the name in colour `ei` without an underline.
 */
public final class UsernameClickSpan extends ClickableSpan {
    public final SolriTixJoinItemData data;
    public final SpannableStringBuilder builder;
    public final SolriTixJoinHolder holder;

    public UsernameClickSpan(SolriTixJoinItemData solriTixJoinItemData, SpannableStringBuilder spannableStringBuilder, SolriTixJoinHolder solriTixJoinHolder) {
        this.data = solriTixJoinItemData;
        this.builder = spannableStringBuilder;
        this.holder = solriTixJoinHolder;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Map<String, String> map;
        String username;
        Intrinsics.checkNotNullParameter(view, "widget");
        MsgContentArgs msgContentArgs = null;
        CharSequence charSequence;
        RoomExtraMsgInfo roomExtraMsgInfo = this.data.getItem().extraStyle;
        // The name's length comes from the `%username%` entry of the highlight map; if the style,
        // map or entry is missing, no name is taken and the click does nothing.
        if (roomExtraMsgInfo != null && (map = roomExtraMsgInfo.highlightMsgMap) != null && (username = map.get("%username%")) != null) {
            // Skips the builder's first character and ends at username.length(). For example, "@abc"
            // yields the characters at indices 1 to 3.
            charSequence = this.builder.subSequence(1, username.length());
        } else {
            charSequence = null;
        }
        RoomExtraMsgInfo roomExtraMsgInfo2 = this.data.getItem().extraStyle;
        if (roomExtraMsgInfo2 != null) {
            Map<String, MsgContentArgs> map2 = roomExtraMsgInfo2.msgContentArgsMap;
            if (map2 != null) {
                // The user id comes from a different map, the `%username%` entry of the
                // content-argument map.
                msgContentArgs = map2.get("%username%");
            }
        }
        SolriTixJoinHolder solriTixJoinHolder = this.holder;
        // Both the name and the content arguments are required; either being null ends the click
        // silently.
        if (msgContentArgs != null && charSequence != null) {
            Number uid = msgContentArgs.uid;
            if (uid != null) {
                // A uid of 0 means no user and is ignored; wider numbers are narrowed to `int`
                // before the check.
                int intValue = uid.intValue();
                if (intValue != 0) {
                    ComponentProvider componentProvider = solriTixJoinHolder.provider;
                    if (componentProvider != null) {
                        ComponentRegistry registry = componentProvider.getRegistry();
                        if (registry != null) {
                            TimelineView timelineView = (TimelineView) registry.get(TimelineView.class);
                            if (timelineView != null) {
                                timelineView.handleClickTimelineName(intValue, charSequence.toString());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The base class applies link colour and underline first; both are overridden afterwards,
        // so the name keeps colour `ei` with no underline.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setColor(AppUtils2.getColor(R.color.ei));
    }
}
