/*
 * Fills a timeline text view, once contact info has loaded, with a hint whose trailing phrase is a
 * link. When BindPhoneInAppManager reports that binding is needed, a tap on the link opens the
 * bind-phone dialog. Otherwise it shows a confirm dialog whose positive button runs
 * BuddyRequestAction with this callback, the message and the loaded contact info. The bind dialog
 * is shown only from an Activity context and the confirm dialog only from a BaseActivity; from any
 * other context the tap does nothing.
 */
package chat.message.inbox;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import dora.voice.changer.R;
import app.apm.util.AppUtils2;

public class BindPhoneHintSpan extends TimelineAdapter.ContactInfoCallback {
    public final TimelineAdapter adapter;
    public final TextView textView;
    public final YYMessage message;

    public BindPhoneHintSpan(final TimelineAdapter adapter, final int position, final View view, final TextView textView, final YYMessage message) {
        // ContactInfoCallback is an inner class of TimelineAdapter, so this qualified super call
        // supplies the adapter as its enclosing instance.
        adapter.super(position, view);
        this.adapter = adapter;
        this.textView = textView;
        this.message = message;
    }

    @Override
    public void onContactInfoLoaded(final ContactInfoStruct info) {
        final String bindPhoneNow = adapter.context.getString(R.string.bvy);
        textView.setVisibility(View.VISIBLE);
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(adapter.context.getString(R.string.bvw));
        spannableStringBuilder.append(bindPhoneNow);
        // Only the appended bindPhoneNow text is clickable. With a 12-char lead string and a
        // 4-char link, the span runs from 12 to 16. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text inserted at either edge is not pulled into the link.
        spannableStringBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(final View widget) {
                        final BindPhoneInAppManager instance = BindPhoneInAppManager.Holder.INSTANCE;
                        if (instance.isNeedBindPhone()) {
                            if (adapter.context instanceof Activity) {
                                BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ADD_FRIEND);
                                instance.showBindPhoneDialog((Activity) adapter.context, null);
                            }
                            // This return runs whether or not the bind dialog was shown, so a user
                            // who needs binding never reaches the confirm dialog below.
                            return;
                        }
                        final CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                        builder.message = AppUtils2.getString(R.string.bvx);
                        builder.positiveText = AppUtils2.getString(R.string.b62);
                        builder.negativeText = AppUtils2.getString(R.string.i5);
                        builder.cancelable = true;
                        builder.canceledOnTouchOutside = true;
                        builder.onPositive = new BuddyRequestAction(BindPhoneHintSpan.this, message, info);
                        Context context = adapter.context;
                        // The confirm dialog appears only from a BaseActivity; from any other
                        // context the builder is dropped unused.
                        if (context instanceof BaseActivity) {
                            BaseActivity baseActivity = (BaseActivity) context;
                            baseActivity.showAlert(builder);
                        }
                    }

                    @Override
                    public void updateDrawState(final TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(adapter.context, R.color.f2));
                    }
                },
                spannableStringBuilder.length() - bindPhoneNow.length(),
                spannableStringBuilder.length(),
                33);
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }
}
