/*
 * Crash-guide popup for the main popup queue. It runs only after the activity check and the
 * chat-room preference checks pass. It then shows a dialog whose text contains a help link handled
 * inside the app and whose button runs OpenSettingsAction. All of its state lives in the
 * chatroom_info preferences. Reaching the final step sets the auth-tips flag, which makes the same
 * check fail later, so the dialog is shown at most once.
 */
package app.popup.newuser;

import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import com.draravik.MyApplication;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.mainpopup.common.PopupPriority;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.logging.Logger;
import app.media.transfer.HelpLinkSpan;
import app.media.transfer.OpenSettingsAction;
import app.popup.queue.GatedMainPopup;
import app.popup.queue.PopupLifecycle;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class CrashGuidePopup extends GatedMainPopup {
    public String name = "CrashGuidePopup";
    public PopupPriority priority = PopupPriority.CRASH_GUIDE;

    @Override
    public PopupPriority getPriority() {
        return this.priority;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void showView(BaseActivity<?> baseActivity, PopupLifecycle popupLifecycle) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(popupLifecycle, "popupCallback");
        boolean shouldShow = true;
        if (!baseActivity.isNotFinishedOrFinishing()) {
            popupLifecycle.cancel();
            return;
        }
        MyApplication myApplication = MyApplication.instance;
        // Only shown when no flashback tip is pending, the auth tip was not shown yet and the room closed at least 3 times.
        if (AppUtils.getSharedPreferences(myApplication, "chatroom_info", 0).getBoolean("chat_room_flashback_tips_need_notice", false) || AppUtils.getSharedPreferences(myApplication, "chatroom_info", 0).getBoolean("chat_room_flashback_auth_tips_status", false) || AppUtils.getSharedPreferences(myApplication, "chatroom_info", 0).getInt("chat_room_close_count", 0) < 3) {
            shouldShow = false;
        }
        // For example, a close count of 2 cancels even when both flags are false, while a count of
        // 3 with both flags false passes.
        if (!shouldShow) {
            popupLifecycle.cancel();
            return;
        }
        // Second finishing check. When it fails, the popup is cancelled, but the flag at the end
        // is still written.
        if (baseActivity.isFinishedOrFinishing()) {
            Logger.warn("StabilityGuideManager", "show flashback auth dialog error, activity is finish");
            popupLifecycle.cancel();
        } else {
            // The help label is wrapped in an anchor tag, inserted into the formatted string and
            // parsed as HTML, which produces a URLSpan over the label.
            CharSequence fromHtml = Html.fromHtml(AppUtils2.getFormattedString(R.string.by8, CommonUtils.newBuilderStr("<a href=\"https://help.example/help_center/crash_new/index.html\">").append(AppUtils2.getString2(R.string.qq)).append("</a>").toString()));
            // The dialog content stays empty when the parsed text is not Spannable.
            CharSequence charSequence = "";
            if (fromHtml instanceof Spannable) {
                Spannable spannable = (Spannable) fromHtml;
                URLSpan[] uRLSpanArr = spannable.getSpans(0, fromHtml.length(), URLSpan.class);
                if (uRLSpanArr != null) {
                    // New spans go onto the copy, while start and end offsets are read from the
                    // original spannable. Both hold the same text, so the offsets match.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
                    // Replace the help link with a span that handles the click in the app.
                    for (URLSpan uRLSpan : uRLSpanArr) {
                        if ("https://help.example/help_center/crash_new/index.html".equals(uRLSpan.getURL())) {
                            spannableStringBuilder.setSpan(new HelpLinkSpan(baseActivity), spannable.getSpanStart(uRLSpan), spannable.getSpanEnd(uRLSpan), 17);
                            // Removing the copied URLSpan leaves HelpLinkSpan as the only link
                            // over that range.
                            spannableStringBuilder.removeSpan(uRLSpan);
                        }
                    }
                    charSequence = spannableStringBuilder;
                }
            }
            String rightLabel = AppUtils2.getString2(R.string.fc);
            OpenSettingsAction openSettingsAction = new OpenSettingsAction(baseActivity);
            CommonDialogV3 dialog = CommonDialogV3.Companion.newInstance(null, charSequence, 17, rightLabel, openSettingsAction, true, null, null, false,
                    null, false, null, null, null, false, null, true, null, true, null, true);
            popupLifecycle.bindLifecycle(dialog);
            dialog.show(baseActivity.getSupportFragmentManager());
        }
        // Written after both branches above, but not after the early cancels, so a popup skipped
        // by those checks can still be tried on a later call.
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(MyApplication.instance, "chatroom_info", 0).edit();
        edit.putBoolean("chat_room_flashback_auth_tips_status", true);
        edit.apply();
    }
}
