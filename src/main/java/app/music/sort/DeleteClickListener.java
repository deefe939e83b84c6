/*
 * Routes a click on the popup's delete item to the popup's listener, then closes the popup.
 */
package app.music.sort;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    public final MusicActionPopup popup;

    public DeleteClickListener(MusicActionPopup musicActionPopup) {
        this.popup = musicActionPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicActionPopup musicActionPopup = this.popup;
        Intrinsics.checkNotNullParameter(musicActionPopup, "this$0");
        MusicActionListener musicActionListener = musicActionPopup.listener;
        // A popup without a listener skips the delete callback but still dismisses.
        if (musicActionListener != null) {
            musicActionListener.onDelete();
        }
        // Dismissal runs after the callback, so the listener runs while the popup is still
        // showing.
        musicActionPopup.dismiss();
    }
}
