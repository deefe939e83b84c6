/*
 * Decides whether the current user counts as a new user for classification. The result is true
 * only when the youth-mode condition is off and shared preferences hold a non-empty channel-hit
 * string. Both methods read preferences on every call, so the answer follows the latest stored
 * values. The youth-mode state, the new-user flag and the final decision are each logged under the
 * NewUserClassifyUtil tag.
 */
package app.mainpage.filter;

import android.content.Context;

import kotlin.Metadata;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.core.AppState;
import app.logging.Logger;
import app.util.CommonUtils;

@Metadata
public final class NewUserClassifierKt {
    public static final boolean isNewUserClassifyHit() {
        Context context = AppState.getContext();
        boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(context);
        boolean realNameRestricted = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 && SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
        boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
        Context appContext = AppState.getContext();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(appContext);
        boolean youthModeOn = (parentsCtrlOpen || realNameRestricted) && teenagerCtrlOpen;
        // With youth mode on, the new-user check is skipped and false is returned; youthModeOn ^
        // true is simply its negation.
        boolean newUserHit = youthModeOn ^ true ? isNewUser() : false;
        StringBuilder sb = CommonUtils.newBuilderStr("isYouthModeClosed ");
        sb.append(!youthModeOn);
        Logger.e("NewUserClassifyUtil", sb.toString());
        Logger.e("NewUserClassifyUtil", "mIsNewUser " + isNewUser());
        Logger.e("NewUserClassifyUtil", "isNewUserClassifyOpenHit " + newUserHit);
        return newUserHit;
    }

    public static final boolean isNewUser() {
        CharSequence userHitChannelInfo = SharePrefManager.getUserHitChannelInfo();
        // A null or empty stored string means not new; any other content, even whitespace, counts
        // as new.
        return !(userHitChannelInfo == null || userHitChannelInfo.length() == 0);
    }
}
