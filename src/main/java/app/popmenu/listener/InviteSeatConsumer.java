/*
 * Given the JaldeVikView, places a user on the first invite seat. If isOnJaldeVik for the uid
 * returns anything but -1, a toast is shown and nothing else happens. Otherwise the free seat is
 * looked up and handed on.
 */
package app.popmenu.listener;

import com.yy.huanju.component.popMenu.PopMenuComponent;
import com.yy.huanju.util.HelloToast;

import app.AppUtils;
import app.jaldevik.JaldeVikView;

import dora.voice.changer.R;

import io.reactivex.functions.Consumer;

public final class InviteSeatConsumer implements Consumer {
    public final PopMenuComponent owner;
    public final int uid;
    @Override
    public final void accept(Object obj) {
        PopMenuComponent component = owner;
        int uid = this.uid;
        JaldeVikView jaldeVikView = (JaldeVikView) obj;
        if (jaldeVikView.isOnJaldeVik(uid) != -1) {
            HelloToast.showResToastAt(R.string.nz, 0);
            return;
        }
        int findFirstInviteSeat = jaldeVikView.findFirstInviteSeat();
        // findFirstInviteSeat signals no seat with -1, which gives a different toast. Otherwise
        // the seat index and the uid become the JaldeVikOperateConsumer's seatNum and status
        // arguments.
        if (findFirstInviteSeat == -1) {
            HelloToast.showResToastAt(R.string.bkl, 0);
        } else {
            AppUtils.applyToComponent(component.mManager, JaldeVikView.class, new JaldeVikOperateConsumer(findFirstInviteSeat, uid));
        }
    }

    public InviteSeatConsumer(PopMenuComponent owner, int uid) {
        this.owner = owner;
        this.uid = uid;
    }
}
