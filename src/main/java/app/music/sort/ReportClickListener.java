/*
 * Routes a click on the popup's report item to the popup's listener, then closes the popup.
 */
package app.music.sort;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {
    public final MusicActionPopup popup;

    public ReportClickListener(MusicActionPopup musicActionPopup) {
        this.popup = musicActionPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MusicActionPopup musicActionPopup = this.popup;
        Intrinsics.checkNotNullParameter(musicActionPopup, "this$0");
        MusicActionListener musicActionListener = musicActionPopup.listener;
        // Without a listener the report callback is skipped, but the popup still dismisses
        // afterwards.
        if (musicActionListener != null) {
            musicActionListener.onReport();
        }
        musicActionPopup.dismiss();
    }
}
