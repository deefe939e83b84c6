/*
 * Builds a full-width text-input dialog with a title, an optional subtitle, a hint and up to two
 * buttons, and manages the soft keyboard around it. show() posts a task that opens the keyboard
 * 200 ms later. dismiss() cancels that task if it is still pending, and hides the keyboard if it
 * has been requested. The positive button hands the typed text to the Callback, and the Callback's
 * return value decides whether the dialog stays open. As the text changes, a length counter
 * appears once the text is within ten characters of maxLength.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import dora.voice.changer.R;

public class InputDialog extends Dialog implements View.OnClickListener, TextWatcher {
    public Button negativeButton;
    public Button positiveButton;
    public EditText editText;
    public TextView remainCountView;
    public InputMethodManager inputMethodManager;
    /**
     * Obtains the input method manager lazily, so inputMethodManager stays null until the keyboard
     * has been requested at least once.
     */
    public Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(InputDialog.this.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    };
    public Callback callback;
    /**
     * Bound to the looper of the thread that constructs the dialog; the keyboard task runs there.
     */
    public Handler handler = new Handler(Looper.myLooper());
    /**
     * -1 turns the length counter off; afterTextChanged acts only for values above zero.
     */
    public int maxLength = -1;
    public TextView subTitleView;
    public TextView titleView;

    public interface Callback {
        /**
         * Returning true keeps the dialog open; returning false dismisses it.
         */
        boolean onInputConfirmed(String text);
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public InputDialog(Context context, Callback callback, String titleText, String subTitle, String hint, String negativeText, String positiveText) {
        super(context, R.style.c);
        setContentView(R.layout.ts);
        setCanceledOnTouchOutside(true);
        this.callback = callback;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT, so the dialog spans the full screen width.
            attributes.width = -1;
            window.setAttributes(attributes);
            this.titleView = (TextView) window.findViewById(R.id.tv_alert_title);
            this.subTitleView = (TextView) window.findViewById(R.id.tv_alert_title_sub);
            this.editText = (EditText) window.findViewById(R.id.tv_alert_message);
            this.negativeButton = (Button) window.findViewById(R.id.btn_negative);
            this.positiveButton = (Button) window.findViewById(R.id.btn_positive);
            this.remainCountView = (TextView) window.findViewById(R.id.tv_remain_count);
            this.titleView.setText(titleText);
            if (!TextUtils.isEmpty(subTitle)) {
                this.subTitleView.setText(subTitle);
                this.subTitleView.setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) window.findViewById(R.id.tv_bottom_sub_title);
            this.editText.setHint(hint);
            if (!TextUtils.isEmpty(negativeText)) {
                this.negativeButton.setText(negativeText);
            } else {
                window.findViewById(R.id.v_delimit_btn).setVisibility(View.GONE);
                this.negativeButton.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(positiveText)) {
                this.positiveButton.setText(positiveText);
            }
            this.negativeButton.setOnClickListener(this);
            this.positiveButton.setOnClickListener(this);
            this.editText.addTextChangedListener(this);
        }
    }

    public void onClick(View v) {
        if (v.getId() == this.positiveButton.getId()) {
            Callback callback = this.callback;
            // A null callback or a false result dismisses the dialog; a true result returns with
            // the dialog still showing.
            if (callback == null || !callback.onInputConfirmed(this.editText.getText().toString())) {
                dismiss();
                return;
            }
            return;
        }
        v.getId();
        this.negativeButton.getId();
        // Every click other than the positive button, including the negative button, dismisses.
        dismiss();
    }

    public void afterTextChanged(Editable s) {
        if (this.maxLength > 0) {
            // Example with maxLength 30: at 20 characters, 30-20=10, so "20/30" is shown; at 19
            // characters the gap is 11 and the counter is hidden.
            if (this.maxLength - s.length() <= 10) {
                this.remainCountView.setText(new StringBuilder().append(s.length()).append("/").append(this.maxLength).toString());
                this.remainCountView.setVisibility(View.VISIBLE);
                return;
            }
            this.remainCountView.setVisibility(View.GONE);
        }
    }

    public void dismiss() {
        // Removing the pending task first stops the keyboard from opening after the dialog is
        // gone.
        this.handler.removeCallbacks(this.showKeyboardTask);
        if (this.inputMethodManager != null) {
            this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public void show() {
        try {
            super.show();
            this.handler.postDelayed(this.showKeyboardTask, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
