/*
 * Keeps the invitation-code menu item in step with a boolean LiveData value, logging the current
 * hidden flag and the new value on every change.
 */
package app.mainpage;

import androidx.lifecycle.Observer;

import com.yy.huanju.mainpage.MineFragment;
import com.yy.huanju.slidemenu.MenuItem;

import app.config2.MenuManager;
import app.logging.Logger;

public final class InvitationCodeVisibilityObserver implements Observer {
    public static final InvitationCodeVisibilityObserver INSTANCE = new InvitationCodeVisibilityObserver();

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // reads MineFragment's static field; the value is not used
        int initFlag = MineFragment.sInitFlag;
        MenuManager instance = MenuManager.getInstance();
        MenuItem.MenuId menuId = MenuItem.MenuId.INVITATION_CODE;
        boolean isHidden = instance.isHidden(menuId);
        Logger.e("MineFragment", "updateHidden isInvitationCodeHidden: " + isHidden + ", isNeedDisplay: " + bool);
        // setHidden is called only when the current flag equals the new value, with that same
        // value. For example, hidden true and value true calls setHidden(menuId, true), while
        // hidden false and value true makes no call.
        if (isHidden == bool.booleanValue()) {
            MenuManager.getInstance().setHidden(menuId, bool);
        }
    }
}
