/*
 * Handles a click on a floating-window switch view by running the switch's click action through a
 * visitor-mode login check, then sending a click statistic that is tagged with the page name. The
 * switch view and page name are fixed in the constructor and read again on every click.
 */
package drabelor.switchview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.visitor.trigger.VisitorModeSupport;
import app.visitor.trigger.VisitorTriggerSource;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport;
import com.yy.huanju.pribezo.view.PribeZoSwitchView;
import com.yy.huanju.pribezo.view.PribeZoSwitchClickAction;

public final class DrabeLorSwitchClickListener implements View.OnClickListener {

    public final PribeZoSwitchView switchView;
    public final String pageName;

    @Override
    public final void onClick(View view) {
        PribeZoSwitchView switchView = this.switchView;
        String pageName = this.pageName;
        int defaultState = PribeZoSwitchView.DEFAULT_STATE;
        // Throws if either captured value is null, because the constructor does not check them
        // itself.
        Intrinsics.checkNotNullParameter(switchView, "this$0");
        Intrinsics.checkNotNullParameter(pageName, "$pageName");
        Context context = switchView.getContext();
        Activity activity = null;
        // Only an Activity context is passed on. Any other context type leaves activity null for
        // the login check.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // The click action is handed to withLoginCheck rather than run here.
        VisitorModeSupport.withLoginCheck(activity, VisitorTriggerSource.ClickFloatWindowSwitchTrigger.INSTANCE, new PribeZoSwitchClickAction(switchView));
        // The statistic is sent after the withLoginCheck call whatever that call did with the
        // action.
        VoiceChangerStatReport.ACTION_CLICK_VOICE_CHANGER_FLOAT_WINDOW.new ReportParams("0", pageName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131068).report();
    }

    public DrabeLorSwitchClickListener(PribeZoSwitchView pribeZoSwitchView, String pageName) {
        this.switchView = pribeZoSwitchView;
        this.pageName = pageName;
    }
}
