/*
 * A Runnable that builds a LuckyMoneyDialog for the captured source id and code in the top notice
 * component's context, then checks conditions at run time before showing it. It reads
 * jump_to_gift_panel_source from the userinfo shared preferences and checks that the activity host
 * is running, is not finishing, and that its activity is not destroyed. The dialog is shown only
 * if every check passes; otherwise the run ends with nothing visible.
 */
package q.y.a.t1.toppush;

import android.app.Dialog;

import com.yy.huanju.component.topNotice.TopNoticeComponent;

import java.util.Objects;

import app.AppUtils;
import app.activity.host.ActivityHost;
import app.dialog2.LuckyMoneyDialog;

import sg.bigo.core.component.AbstractComponent;

public final class TopNoticeGiftDialogTask implements Runnable {
    public final byte $code;
    public final int $sourceId;
    public final TopNoticeComponent component;

    public TopNoticeGiftDialogTask(TopNoticeComponent topNoticeComponent, int sourceId, byte code) {
        this.component = topNoticeComponent;
        this.$sourceId = sourceId;
        this.$code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AbstractComponent abstractComponent = this.component;
        int sourceId = this.$sourceId;
        byte code = this.$code;
        // A null component throws here, before the dialog is built or any preference is read.
        Objects.requireNonNull(abstractComponent);
        Dialog dialog = new LuckyMoneyDialog(((ActivityHost) abstractComponent.mActivityServiceWrapper).getContext(), sourceId, code);
        // Only show when the gift panel was opened from source 102 and the host is still alive
        if (AppUtils.getSharedPreferences(((ActivityHost) abstractComponent.mActivityServiceWrapper).getContext(), "userinfo", 0).getInt("jump_to_gift_panel_source", 0)
                == 102 && sourceId != 0 && ((ActivityHost) abstractComponent.mActivityServiceWrapper).isRunning()
                && !((ActivityHost) abstractComponent.mActivityServiceWrapper).isActivityFinishing()
                && !((ActivityHost) abstractComponent.mActivityServiceWrapper).getActivity().isDestroyed()) {
            // A missing preference reads as 0 and fails the 102 test, and a sourceId of 0 is
            // rejected too. Because && short-circuits, the host state checks run only after both
            // of these pass.
            dialog.show();
        }
    }
}
