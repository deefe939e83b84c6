/*
 * Marks that no more history is available, then asks the presenter to schedule a refresh.
 */
package app.chatroom.msg;

import com.yy.huanju.chatroom.presenter.CRIMCtrl;

public final class ResetRunnable implements Runnable {
    public final CRIMCtrl presenter;

    @Override
    public final void run() {

        presenter.hasMoreHistory = Boolean.FALSE;
        presenter.scheduleRefresh();
    }

public ResetRunnable(CRIMCtrl cr){
    super();
    presenter =cr;

}
}
