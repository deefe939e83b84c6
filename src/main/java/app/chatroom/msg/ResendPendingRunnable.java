/*
 * Re-adds the presenter's last tc card as a warning message, and skips this when the card is null
 * or empty.
 */
package app.chatroom.msg;

import android.text.TextUtils;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

public final class ResendPendingRunnable implements Runnable {
    public final CRIMCtrl presenter;
    @Override
    public final void run() {
        if (!TextUtils.isEmpty(presenter.lastTcCard)) {
            presenter.addWarningMessage(presenter.lastTcCard);
        }
    }

    public ResendPendingRunnable(CRIMCtrl cr){
        super();
        presenter=cr;

    }
}
