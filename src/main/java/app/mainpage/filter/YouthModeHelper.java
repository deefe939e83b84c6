/*
 * Evaluates whether youth mode must apply, using shared-preference flags and a real-name status
 * check, and can open the youth-mode screen. Each of the three entry points repeats the same
 * evaluation on every call. Teenager control must be open, together with either parents control or
 * the real-name condition. openYouthModeIfNeeded also starts YouthModeActivity when the condition
 * holds and reports whether it did.
 */
package app.mainpage.filter;

import android.content.Context;
import android.content.Intent;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.youthmode.YouthModeActivity;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.Objects;

import app.core.AppState;

@Metadata
public final class YouthModeHelper {

    @Metadata
    public static final class YouthModeChecker {
        public static final boolean isYouthModeEnforced() {
            boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(AppState.getContext());
            boolean realNameRestricted = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 && SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
            boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
            Context context = AppState.getContext();
            SharePrefManager.getRealNameAuthCheckStatusFromServer(context);
            return (parentsCtrlOpen || realNameRestricted) && teenagerCtrlOpen;
        }
    }

    /**
     * For the same stored state, this returns the same value as
     * YouthModeChecker.isYouthModeEnforced.
     */
    public static final boolean isYouthModeRequired() {
        Context context = AppState.getContext();
        boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(context);
        boolean realNameRestricted = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 && SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
        boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
        Context appContext = AppState.getContext();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(appContext);
        return (parentsCtrlOpen || realNameRestricted) && teenagerCtrlOpen;
    }

    public static final boolean openYouthModeIfNeeded(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Context appContext = AppState.getContext();
        boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(appContext);
        boolean realNameRestricted = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 && SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
        boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
        Context appContext2 = AppState.getContext();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(appContext2);
        // When the condition is false, nothing is launched and false tells the caller that no
        // screen opened.
        if (!(parentsCtrlOpen || realNameRestricted) || !teenagerCtrlOpen) {
            return false;
        }
        Objects.requireNonNull(YouthModeActivity.Companion);
        // No intent flags are added, so the screen opens from whatever context the caller passed.
        Intent intent = new Intent(context, YouthModeActivity.class);
        context.startActivity(intent);
        return true;
    }
}
