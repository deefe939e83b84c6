package app.userenter;

import com.yy.huanju.component.userenterNotify.UserEnterComponent;
import com.yy.huanju.widget.GarageCarComein;

/**
 * Car view click callback that forwards each click to the user enter component's clearCarQueue.
 */
public final class UserEnterCarListener implements GarageCarComein.Callback {
    public final UserEnterComponent component;

    public UserEnterCarListener(UserEnterComponent userEnterComponent) {
        this.component = userEnterComponent;
    }

    @Override
    public void onCarClick() {
        component.clearCarQueue();
    }
}
