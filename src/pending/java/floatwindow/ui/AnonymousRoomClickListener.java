package floatwindow.ui;

import android.view.View;

import kotlin.Unit;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.floatwindow.BaseRoomMinManager;

import app.anonymous.floatwindow.AnonymousRoomMinManager;
import app.anonymous.quiz.AnonymousQuizService;
import app.logging.Logger;

import sdk.base.service.module.core.api.ServiceProvider;

/**
 * Enters the anonymous room through AnonymousQuizService when the manager's activity and the
 * service both exist; otherwise it logs that entry was intercepted.
 */
public final class AnonymousRoomClickListener implements View.OnClickListener {
    public final BaseRoomMinManager manager;

    public AnonymousRoomClickListener(BaseRoomMinManager baseRoomMinManager) {
        this.manager = baseRoomMinManager;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException unless the manager given to the constructor is an
        // AnonymousRoomMinManager.
        AnonymousRoomMinManager minManager = (AnonymousRoomMinManager) this.manager;
        BaseActivity activity = minManager.activity;
        if (activity != null) {
            AnonymousQuizService service = ServiceProvider.get(AnonymousQuizService.class);
            Unit result;
            if (service != null) {
                service.enterRoom(activity);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            // result is set only after enterRoom has run, so returning here skips the interception
            // log.
            if (result != null) {
                return;
            }
        }
        // Reached when either the activity or the service is missing
        Logger.info(minManager.tag, "enter anonymous room but base activity is null, intercept.");
    }
}
