/*
 * Click handler for the invite button of a DorvoTorTagView, which forwards the click to the tag
 * view's event listener.
 */
package q.y.a.t1.dorvotor.tag;

import android.view.View;

import com.yy.huanju.component.dorvotor.view.DorvoTorTagView;

public final class DorvoTorInviteClickListener implements View.OnClickListener {
    public final DorvoTorTagView tagView;

    public DorvoTorInviteClickListener(DorvoTorTagView dorvoTorTagView) {
        this.tagView = dorvoTorTagView;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time; if none is set, the click is ignored.
        DorvoTorTagView.OnEventListener onEventListener = this.tagView.eventListener;
        if (onEventListener != null) {
            onEventListener.onInviteUserButtonClicked();
        }
    }
}
