/*
 * Click handler that flips a DorvoTorTagView between view states 1 and 2, reporting a stat event
 * for each direction before it changes anything.
 */
package q.y.a.t1.dorvotor.tag;

import android.view.View;

import app.dorvotor.match.DorvoTorStatReport;

import com.yy.huanju.component.dorvotor.view.DorvoTorTagView;

public final class DorvoTorToggleClickListener implements View.OnClickListener {
    public final DorvoTorTagView tagView;

    public DorvoTorToggleClickListener(DorvoTorTagView dorvoTorTagView) {
        this.tagView = dorvoTorTagView;
    }

    @Override
    public final void onClick(View view) {
        DorvoTorTagView dorvoTorTagView = this.tagView;
        int mViewStatus = dorvoTorTagView.getMViewStatus();
        // State 1 reports event 8 and moves to 2. State 2 reports event 9, then returns to 1 only
        // when status is 0; otherwise it cancels through the listener. Other states are ignored.
        if (mViewStatus == 1) {
            new DorvoTorStatReport(8, null).report();
            dorvoTorTagView.changeViewStatus(2, true);
        } else if (mViewStatus == 2) {
            new DorvoTorStatReport(9, null).report();
            if (dorvoTorTagView.status == 0) {
                dorvoTorTagView.changeViewStatus(1, true);
            } else {
                dorvoTorTagView.eventListener.onCancelButtonClicked();
            }
        }
    }
}
