/*
 * Clickable text span that hands the message's content to the adapter's MessageEditListener and
 * draws itself in color f2.
 */
package chat.message.inbox;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import chat.message.editor.MessageEditListener;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;

import dora.voice.changer.R;

public class EditMessageSpan extends ClickableSpan {
    public final TimelineAdapter adapter;
    public final YYMessage message;

    public EditMessageSpan(final TimelineAdapter adapter, final YYMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(@NonNull final View widget) {
        MessageEditListener messageCallback = adapter.messageCallback;
        // With no listener set, a tap does nothing; the listener is read at click time, not when
        // the span is built.
        if (messageCallback != null) {
            messageCallback.editMessage(message.content);
        }
    }

    @Override
    public void updateDrawState(@NonNull final TextPaint ds) {
        // The super call keeps ClickableSpan's default link styling, such as the underline; only
        // the color is then overridden.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(adapter.context, R.color.f2));
    }
}
