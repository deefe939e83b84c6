/*
 * Maps a click on the single-action popup to a listener callback by action code, 1 to onReport and
 * 2 to onDelete, then dismisses the popup.
 */
package app.music.sort;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SingleOpClickListener implements View.OnClickListener {
    public final int action;
    public final SingleActionPopup popup;

    public SingleOpClickListener(int action, SingleActionPopup singleActionPopup) {
        this.action = action;
        this.popup = singleActionPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SingleActionPopup singleActionPopup = this.popup;
        Intrinsics.checkNotNullParameter(singleActionPopup, "this$0");
        // Any code other than 1 or 2 fires no callback.
        if (action != 1) {
            if (action == 2) {
                MusicActionListener musicActionListener = singleActionPopup.listener;
                if (musicActionListener != null) {
                    musicActionListener.onDelete();
                }
            }
        } else {
            MusicActionListener musicActionListener2 = singleActionPopup.listener;
            if (musicActionListener2 != null) {
                musicActionListener2.onReport();
            }
        }
        // Dismissal follows for every code, including when the listener is null.
        singleActionPopup.dismiss();
    }
}
