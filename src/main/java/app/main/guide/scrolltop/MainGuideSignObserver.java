/*
 * Observer of week-sign configuration updates for MainGuideComponent. Each update queues a
 * DailySignPopup on the shared MainPopupManager, gated by a judge that runs when the manager asks.
 * When the config's signInStatus is 0 and the component's activity is a MainActivity that is not
 * finishing, it also sets the subscribe status on the component's signGuideController to 0.
 */
package app.main.guide.scrolltop;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.main.component.guide.MainGuideComponent;
import app.core.AppState;
import kotlin.jvm.functions.Function0;
import com.yy.huanju.mainpopup.MainPopupManager;

import app.popup.newuser.DailySignPopup;
import app.pelverix.WeekSignViewModelBase;
import app.pelverix.repo.model.WeekSignConfig;

public final class MainGuideSignObserver implements Observer {
    public final MainGuideComponent guideComponent;

    public MainGuideSignObserver(MainGuideComponent guideComponent) {
        this.guideComponent = guideComponent;
    }

    @Override
    public final void onChanged(Object obj) {
        MainGuideComponent component = this.guideComponent;
        // A null value still reaches the popup and the judge, and the judge then returns false.
        WeekSignConfig weekSignConfig = (WeekSignConfig) obj;
        Intrinsics.checkNotNullParameter(component, "this$0");
        // The daily popup waits until today is not signed yet and the page is in front.
        Function0<Boolean> judge = () -> weekSignConfig != null && !weekSignConfig.isSignInToday && AppState.isActivityResumed(component.getActivity());
        DailySignPopup dailySignPopup = new DailySignPopup(weekSignConfig);
        MainPopupManager mainPopupManager = MainPopupManager.instance;
        // Each emitted value adds another popup request; this observer removes none of the earlier
        // ones.
        mainPopupManager.addPopupWithJudge(dailySignPopup, judge);
        if (weekSignConfig != null && weekSignConfig.signInStatus == 0) {
            FragmentActivity activity = component.getActivity();
            BaseActivity baseActivity = null;
            // Only a MainActivity counts as alive here; any other activity type skips the status
            // update.
            if (activity instanceof MainActivity) {
                baseActivity = (MainActivity) activity;
            }
            boolean activityAlive = false;
            if (baseActivity != null && !baseActivity.isFinishedOrFinishing()) {
                activityAlive = true;
            }
            if (activityAlive) {
                WeekSignViewModelBase weekSignViewModelBase = component.signGuideController;
                // Without a controller, there is nothing to update.
                if (weekSignViewModelBase == null) {
                    return;
                }
                weekSignViewModelBase.setSubscribeStatus((byte) 0);
            }
        }
    }
}
