package q.y.a.privacy;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core.LoginChecker;
import app.core3.AppConfig;
import app.popup.queue.PopupLifecycle;
import q.y.a.eventcenter.EventCenter;

/**
 * Asks for privacy consent and records it.
 */
public final class PrivacyUtils {

    public static boolean hasAgreed() {
        return PrivacyState.isAgreed();
    }

    /**
     * Shows the privacy dialog unless consent is already given, in which case the popup is
     * cancelled. The dialog's buttons go to agreeState.
     */
    public static void checkVersion(BaseActivity<?> activity, PrivacyAgreeState agreeState, PopupLifecycle popupLifecycle) {
        if (PrivacyState.isAgreed()) {
            popupLifecycle.cancel();
            return;
        }
        PrivacyWebDialog dialog = PrivacyWebDialog.newInstance(null);
        dialog.setClickListener(agreeState);
        popupLifecycle.bindLifecycle(dialog);
        dialog.show(activity.getSupportFragmentManager(), PrivacyWebDialog.TAG);
    }

    /**
     * Stores the consent in the setting prefs read by SharePrefManager.hasAgreedPrivacyClause,
     * lets the network and config layers run, and tells the observers.
     */
    static void agree(int type) {
        MultiprocessSharedPreferences.openPreferences("setting_pref").edit()
                .putBoolean("key_has_agree_privacy_clause", true).apply();
        PrivacyState.agreed = Boolean.TRUE;
        LoginChecker.setPrivacyAllowed(true);
        AppConfig.setPrivacyAllowed(true);
        EventCenter.publish(PrivacyAgreeListener.class).onPrivacyAgree(type);
    }
}
