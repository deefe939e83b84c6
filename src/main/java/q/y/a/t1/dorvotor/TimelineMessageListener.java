/*
 * A verification callback for the timeline. Only a VerifyResult.Success makes it call sendMes on
 * the captured TimelineComponent; any other result, null included, fails the instanceof test, so
 * nothing is sent.
 */
package q.y.a.t1.dorvotor;

import com.yy.huanju.component.timeline.TimelineComponent;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

public final class TimelineMessageListener implements VerifyCallback {
    public final TimelineComponent component;

    public TimelineMessageListener(TimelineComponent timelineComponent) {
        this.component = timelineComponent;
    }

    @Override // app.soldezo.VerifyCallback
    public final void onVerifyResult(VerifyResult verifyResult) {
        if (verifyResult instanceof VerifyResult.Success) {
            this.component.sendMes();
        }
    }
}
