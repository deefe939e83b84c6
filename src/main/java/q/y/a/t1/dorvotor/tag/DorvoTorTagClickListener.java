/*
 * Click handler for the main DorvoTor tag button, which dispatches to a different listener
 * callback depending on the tag view's current status.
 */
package q.y.a.t1.dorvotor.tag;

import android.view.View;

import com.yy.huanju.component.dorvotor.view.DorvoTorTagView;

public final class DorvoTorTagClickListener implements View.OnClickListener {
    public final DorvoTorTagView tagView;

    public DorvoTorTagClickListener(DorvoTorTagView dorvoTorTagView) {
        this.tagView = dorvoTorTagView;
    }

    @Override
    public final void onClick(View view) {
        DorvoTorTagView dorvoTorTagView = this.tagView;
        DorvoTorTagView.OnEventListener onEventListener = dorvoTorTagView.eventListener;
        if (onEventListener != null) {
            // Status 0 triggers the DorvoTor action and status 1 triggers cancel. Any other
            // status, or a missing listener, makes the click do nothing.
            int status = dorvoTorTagView.status;
            if (status == 0) {
                onEventListener.onDorvotorButtonClicked();
            } else if (status == 1) {
                onEventListener.onCancelButtonClicked();
            }
        }
    }
}
