/*
 * Drives the real-name verification prompts. checkRealNameAuth reads the stored status and
 * remaining days, then shows a notice dialog of type 4 or 5. showAgreementDialog builds a dialog
 * whose link text opens an agreement page and whose buttons run OpenWebAction and
 * MainEntryReporter. Only one notice dialog is tracked, through realNameDialog and a weak
 * reference to the context it was shown in, and showRealNameDialog dismisses the previous one
 * first. When no usable activity exists, nothing is shown, and a given PopupLifecycle is
 * cancelled.
 */
package app.media.transfer;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppUtils;
import app.config2.H5Urls;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.navigation.page.PageNameRegistry;
import app.popup.queue.PopupLifecycle;
import app.web.WebPageLauncher;

import com.draravik.MainActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.RealNameAuthNoticeDialog;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;

public class RealNameAuthUtil {
    public boolean canShowDialog = true;
    /**
     * Held weakly so the tracked activity is not kept alive by the singleton.
     */
    public WeakReference<Context> contextRef = null;
    public RealNameAuthNoticeDialog realNameDialog;

    /**
     * Holder-class singleton: INSTANCE is created when InstanceHolder is first accessed, and the
     * JVM makes that initialization thread-safe.
     */
    public static class InstanceHolder {
        public static final RealNameAuthUtil INSTANCE = new RealNameAuthUtil();
    }

    /**
     * If the context reference is missing or cleared, it only logs and leaves realNameDialog set;
     * otherwise it dismisses the dialog when the activity is still usable and the dialog is
     * showing, and clears the field in both cases.
     */
    public void dismissDialog() {
        WeakReference<Context> weakReference = this.contextRef;
        if (weakReference == null || weakReference.get() == null) {
            Logger.log("RealNameAuthUtil", this.contextRef == null ? "ref is null" : " context is null");
        } else if (this.realNameDialog == null) {
        } else {
            if (getActivityOrNull(this.contextRef.get()) != null && this.realNameDialog.isShowing()) {
                this.realNameDialog.dismiss();
            }
            this.realNameDialog = null;
        }
    }

    public void reportEvent(String eventId, String pageName) {
        // Reports the event with MainActivity as the page class, an empty first argument and the
        // given page name.
        StatisManager.instance.reportEvent(eventId, PageNameRegistry.buildReportParams("", MainActivity.class, pageName, null));
    }

    @Nullable
    public BaseActivity<?> getActivityOrNull(@NonNull Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity<?> baseActivity = (BaseActivity) context;
            if (!baseActivity.isFinished() && !baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
                return baseActivity;
            }
            return null;
        }
        return null;
    }

    public void showAgreementDialog(@NonNull Context context, String message, int requestCode) {
        if (getActivityOrNull(context) == null) {
            return;
        }
        // The dialog text comes from string resources; message is supplied by the caller.
        final String dialogTitle = context.getString(R.string.bb7);
        String positiveText = context.getString(R.string.bb5);
        String negativeText = context.getString(R.string.bb3);
        String linkText = context.getString(R.string.bb6);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(linkText);
        // The clickable span covers the whole link text, from 0 to its length.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the agreement page, makes the tap highlight transparent so the link does
                // not stay tinted, and reports the click.
                WebPageLauncher.openWebPage(context, "https://agreement.example/article/view/1568030387/XxmsgidxX", "", true, R.drawable.b7_, R.color.uw);
                if (view instanceof TextView) {
                    ((TextView) view).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                }
                RealNameAuthUtil.this.reportEvent("0100098", null);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Overrides the default link color after the base styling is applied.
                textPaint.setColor(ContextCompat.getColor(context, R.color.f3));
            }
        }, 0, linkText.length(), 34);
        OpenWebAction openWebAction = new OpenWebAction(this, requestCode, context);
        MainEntryReporter mainEntryRepoter = new MainEntryReporter(this, context);
        // This cast is guarded by the getActivityOrNull check above, which only passes for a
        // BaseActivity.
        FragmentManager supportFragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        CommonDialogV3.Companion.create(dialogTitle, message, Gravity.CENTER, positiveText, openWebAction, true, negativeText, mainEntryRepoter, false, null, false, null, spannableStringBuilder, null, false, null, false, null, false, null, true).show(supportFragmentManager);
    }

    /**
     * Builds params for the real-name web page that follows the page title, shows a top bar, hides
     * the exit button, uses page id 2 and does not route back presses through JavaScript.
     */
    public HelloWebInitParams buildWebParams() {
        HelloWebInitParams.Builder builder = new HelloWebInitParams.Builder(H5Urls.REAL_NAME_AUTH_URL, "");
        builder.followWebTitle = true;
        builder.needTopBar = true;
        builder.hideExitBtn = true;
        builder.pageId = 2;
        builder.backPressWithJs = false;
        return new HelloWebInitParams(builder);
    }

    public void checkRealNameAuth(@NonNull Context context, @Nullable PopupLifecycle lifecycle) {
        // Dialog state is kept on the singleton, so showing goes through INSTANCE even when this
        // method is called on another instance.
        RealNameAuthUtil helper = InstanceHolder.INSTANCE;
        if (getActivityOrNull(context) == null) {
            if (lifecycle != null) {
                lifecycle.cancel();
                return;
            }
            return;
        }
        // A missing preference counts as 0 remaining days.
        int remainDays = AppUtils.getSharedPreferences(context.getApplicationContext(), "chatroom_info", 0).getInt("realname_auth_remainday", 0);
        // Continues only for stored status 0 or 2; any other status, for example 1, cancels the
        // lifecycle and shows nothing.
        if (SharePrefManager.getRealNameAuthStatus(context.getApplicationContext()) != 2 && SharePrefManager.getRealNameAuthStatus(context.getApplicationContext()) != 0) {
            if (lifecycle != null) {
                lifecycle.cancel();
                return;
            }
            return;
        }
        // A positive remaining-day count shows type 5 with one title; zero or negative shows type
        // 4 with another.
        if (remainDays > 0) {
            helper.showRealNameDialog(context, context.getString(R.string.bbc), context.getString(R.string.bba), 5, lifecycle);
        } else {
            helper.showRealNameDialog(context, context.getString(R.string.bbd), context.getString(R.string.bba), 4, lifecycle);
        }
    }

    public final void showRealNameDialog(@NonNull Context context, String title, String content, int type, @Nullable PopupLifecycle lifecycle) {
        // Dismisses any earlier dialog first, so at most one notice dialog is tracked.
        dismissDialog();
        FragmentActivity activityOrNull = getActivityOrNull(context);
        if (activityOrNull == null) {
            if (lifecycle != null) {
                lifecycle.cancel();
                return;
            }
            return;
        }
        // The weak reference is stored before showing, so a later dismissDialog can check whether
        // this activity is still usable.
        this.contextRef = new WeakReference<>(context);
        RealNameAuthNoticeDialog newInstance = RealNameAuthNoticeDialog.newInstance(title, content, type);
        this.realNameDialog = newInstance;
        if (lifecycle != null) {
            // The lifecycle is bound before show so it follows this dialog from the start.
            lifecycle.bindLifecycle(newInstance);
        }
        this.realNameDialog.show(activityOrNull.getSupportFragmentManager(), "SafeDialogFragment");
    }
}
