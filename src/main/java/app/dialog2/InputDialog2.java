/*
 * Collects a line of text in a full-width dialog with a title, an optional subtitle, a confirm
 * button and a close button. The constructor wires both buttons and a text watcher to this class.
 * setMaxLength turns on both a hard length filter and a remaining-characters counter, which
 * afterTextChanged updates. show() posts a delayed request to raise the soft keyboard, and
 * dismiss() cancels that request and hides the keyboard. On confirm, the caller's callback decides
 * whether the dialog closes.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dora.voice.changer.R;

import app.logging.Logger;

public class InputDialog2 extends Dialog implements View.OnClickListener, TextWatcher {

    public ImageView closeButton;
    public Button positiveButton;

    public TextView titleView;
    public TextView subtitleView;
    public EditText messageEdit;
    public TextView remainCountView;

    public InputCallback listener;

    /**
     * -1 means no limit: no filter is set and afterTextChanged never shows the counter.
     */
    public int maxLength = -1;

    /**
     * Bound to the Looper of the constructing thread, so the dialog must be created on a thread
     * that has one, such as the main thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public InputMethodManager inputMethodManager;
    /**
     * Also caches the InputMethodManager, which dismiss() uses to tell whether the keyboard may
     * have been raised.
     */
    public Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(messageEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    };

    public InputDialog2(Context context, InputCallback onOkClickListener, String title, String defaultMessage, String hint, String btnText) {
        super(context, R.style.c);

        setContentView(R.layout.tt);
        setCanceledOnTouchOutside(true);

        listener = onOkClickListener;

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;

            window.setAttributes(params);

            titleView = window.findViewById(R.id.tv_alert_title);
            subtitleView = window.findViewById(R.id.tv_alert_title_sub);
            messageEdit = window.findViewById(R.id.tv_alert_message);
            closeButton = window.findViewById(R.id.btn_negative);
            positiveButton = window.findViewById(R.id.btn_positive);
            remainCountView = window.findViewById(R.id.tv_remain_count);

            titleView.setText(title);
            if (!TextUtils.isEmpty(defaultMessage)) {
                subtitleView.setText(defaultMessage);
                subtitleView.setVisibility(View.VISIBLE);
            }
            messageEdit.setHint(hint);

            if (!TextUtils.isEmpty(btnText)) {
                positiveButton.setText(btnText);
            }

            closeButton.setOnClickListener(this);
            positiveButton.setOnClickListener(this);
            messageEdit.addTextChangedListener(this);
        }
    }

    public void setInputText(String inputText) {
        if (messageEdit != null) {
            String shownText = inputText;
            // This local limit of 100 shadows the maxLength field: a 150-character input is cut to
            // its first 100 characters and a warning is logged.
            int maxLength = 100;
            if (inputText != null && inputText.length() > maxLength) {
                Logger.warn("CommonEditTextDialog", "setText params length big than max length: " + maxLength + ". substring to fit");
                shownText = inputText.substring(0, maxLength);
            }
            messageEdit.setText(shownText);

            if (!TextUtils.isEmpty(shownText)) {
                messageEdit.setSelection(messageEdit.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (maxLength > 0) {
            // The counter appears only within 10 of the limit: with maxLength 30, 20 characters
            // leave 10 and show "20/30", while 19 leave 11 and hide it.
            if (maxLength - s.length() <= 10) {
                remainCountView.setText(s.length() + "/" + maxLength);
                remainCountView.setVisibility(View.VISIBLE);
            } else {
                remainCountView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void setMaxLength(int length) {
        // Negative lengths are ignored, and zero blocks all input but never shows the counter. The
        // new filter array replaces any filters set before.
        if (messageEdit != null && length >= 0) {
            maxLength = length;

            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(length);
            messageEdit.setFilters(filters);
        }
    }

    @Override
    public void dismiss() {
        // Cancels a keyboard request still pending within its 200 ms delay, so it can't fire after
        // the dialog is gone.
        handler.removeCallbacks(showKeyboardTask);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        boolean result;
        if (view.getId() == positiveButton.getId()) {
            if (listener != null) {
                result = listener.onConfirm(messageEdit.getText().toString());
                // A true result keeps the dialog open, for example so the caller can reject the
                // text; false or no callback dismisses it.
                if (result) {
                    return;
                }
            }
            dismiss();
        } else if (view.getId() == closeButton.getId()) {
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        try {
            super.show();

            // Posted only if super.show() returned; any exception from showing is printed and
            // swallowed, and then no keyboard request is queued.
            handler.postDelayed(showKeyboardTask, 200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface InputCallback {
        boolean onConfirm(String text);
    }
}
