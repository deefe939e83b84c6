/*
 * A singleton click handler that opens UserEnterSettingActivity from whichever activity AppState
 * reports as the top one.
 */
package chatroom.morefunc.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draravik.person.activity.UserEnterSettingActivity;

import app.core.AppState;

public final class UserEnterItemClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so this one shared instance can serve every view.
     */
    public static final UserEnterItemClickListener INSTANCE = new UserEnterItemClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = AppState.getTopActivity();
        // When there is no top activity, the click does nothing.
        if (activity != null) {
            activity.startActivity(new Intent(activity, UserEnterSettingActivity.class));
        }
    }
}
