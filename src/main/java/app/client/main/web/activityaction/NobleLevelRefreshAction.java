/*
 * Ignores the Activity and asks BatchUserNobleLevelUtil to load the current user's noble level
 * through loadCached, passing true and no callback.
 */
package app.client.main.web.activityaction;

import android.app.Activity;

import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;

import q.y.a.nobleui.NobleUtils;

public class NobleLevelRefreshAction implements ActivityAction {

    @Override
    public void perform(Activity activity) {
        BatchUserNobleLevelUtil.getInstance().loadCached(app.callbacks.RennoRexUtils.getMyUid(), true, null);
    }
}
