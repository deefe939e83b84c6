/*
 * Runnable posted by UserEnterPushListener. Its run hands the stored map of entering users to the
 * listener's outer component through handleEnterUser.
 */
package app.userenter;

import com.yy.huanju.component.userenterNotify.UserEnterComponent;

import java.util.Map;

public final class UserEnterTask implements Runnable {
    public final UserEnterComponent.EnterPushListener component;
    public final Map enterUsers;

    @Override
    public final void run() {
        UserEnterComponent.EnterPushListener component = this.component;
        Map enterUsers = this.enterUsers;
        component.outer.handleEnterUser(enterUsers);
    }

    public UserEnterTask(UserEnterComponent.EnterPushListener listener, Map map) {
        this.component = listener;
        this.enterUsers = map;
    }
}
