/*
 * On long press, copies the stored message text to the clipboard and shows a confirmation toast.
 */
package app.chat.item;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.download2.DeviceUtils;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppState;

public final class MsgCopyListener implements View.OnLongClickListener {
    public final String msg;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        String text = this.msg;
        Intrinsics.checkNotNullParameter(text, "$msg");
        DeviceUtils.copyToClipboard(AppState.getContext(), text);
        HelloToast.showToast(R.string.p4, 0, 0L, 6);
        // Returning false leaves the long press unconsumed, so the view's default long-click
        // handling can still run.
        return false;
    }

    public MsgCopyListener(String text) {
        this.msg = text;
    }
}
