/*
 * Function1 that receives a map of entering users and posts a UserEnterTask to the main thread,
 * where the component handles them. invoke returns Unit without waiting.
 */
package app.userenter;

import app.apm.util.AppUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.yy.huanju.component.userenterNotify.UserEnterComponent;

import java.util.Map;
import java.util.Objects;

public final class UserEnterPushListener implements Function1 {
    public final UserEnterComponent.EnterPushListener component;

    @Override
    public final Object invoke(Object value) {
        UserEnterComponent.EnterPushListener component = this.component;
        Map map = (Map) value;
        // A null listener fails here at invoke time, not later on the main thread.
        Objects.requireNonNull(component);
        AppUtils2.runOnMainThread(new UserEnterTask(component, map));
        return Unit.INSTANCE;
    }

    public UserEnterPushListener(UserEnterComponent.EnterPushListener listener) {
        this.component = listener;
    }
}
