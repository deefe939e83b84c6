package com.yy.huanju.loginNew;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.login.ui.PasswordTextWatcher;

/**
 * A text field of the login and password screens: the input, an icon that clears it, an icon that
 * shows or hides the password, and a line below. Another watcher can follow the text.
 */
public class LoginPwdTextView extends LinearLayout {
    public interface LoginTextWatcher {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public final EditText editText;
    public final ImageView clearIcon;
    public final ImageView switchIcon;
    public final View bottomLine;
    public LoginTextWatcher loginTextWatcher;
    public boolean isPasswordInput = true;
    public boolean switchClicked;
    private boolean passwordShown;

    public LoginPwdTextView(Context context) {
        this(context, null);
    }

    public LoginPwdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        clearIcon = new ImageView(context);
        clearIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearIcon.setVisibility(GONE);
        clearIcon.setOnClickListener(v -> editText.setText(""));
        row.addView(clearIcon);
        switchIcon = new ImageView(context);
        switchIcon.setImageResource(android.R.drawable.ic_menu_view);
        switchIcon.setVisibility(GONE);
        switchIcon.setOnClickListener(v -> {
            switchClicked = true;
            passwordShown = !passwordShown;
            editText.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
        });
        row.addView(switchIcon);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(0x1F000000);
        addView(bottomLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        editText.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public EditText getPwsEditText() {
        return editText;
    }

    public String getPwd() {
        return editText.getText().toString();
    }

    public void setLoginTextWatcher(LoginTextWatcher watcher) {
        loginTextWatcher = watcher;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setTextSizeSp(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setBottomLineVisible(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    /** A type that is no password type shows the text plainly and drops the show/hide icon. */
    public void setInputType(int type) {
        int variation = type & InputType.TYPE_MASK_VARIATION;
        isPasswordInput = variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        editText.setInputType(type);
        if (!isPasswordInput) {
            switchIcon.setVisibility(GONE);
        }
    }

    public void setInputViewHeight(int height) {
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        params.height = height;
        editText.setLayoutParams(params);
    }

    /** At most maxLength characters can be typed. */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /** Colours the line below the input with the colour resource colorRes. */
    public void setBottomLineColor(int colorRes) {
        bottomLine.setBackgroundColor(getResources().getColor(colorRes, null));
    }
}
