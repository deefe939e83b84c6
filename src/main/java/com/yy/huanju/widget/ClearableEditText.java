/*
 * An edit text that puts a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when the icon's area is tapped. It registers itself with the base
 * class as its own touch and focus listener, and the overridden setters only store the caller's
 * listeners, which it calls after its own handling. Text changes arrive through an EditTextWatcher
 * built with this view, which calls onTextChanged here, and that call is passed on to an optional
 * TextChangeListener.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.yy.huanju.widget.compat.CompatEditText;

import app.ui.gift.EditTextWatcher;

public class ClearableEditText extends CompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, EditTextWatcher.Listener {
    public Drawable clearIcon;
    public TextChangeListener onTextChangedListener;
    public OnFocusChangeListener userFocusChangeListener;
    public OnTouchListener userTouchListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * A right drawable given in XML becomes the icon; otherwise a platform drawable is used.
     * Bounds are set because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
     * nothing without them. The listeners go through super because this class's own setters only
     * store.
     */
    public final void initView() {
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = getResources().getDrawable(getDefaultClearIconId());
        }
        Drawable drawable = this.clearIcon;
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new EditTextWatcher(this, this));
    }

    private int getDefaultClearIconId() {
        return android.R.drawable.presence_offline;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(!TextUtils.isEmpty(getText().toString()));
        } else {
            setClearIconVisible(false);
        }
        OnFocusChangeListener onFocusChangeListener = this.userFocusChangeListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The right slot is non-null only while the icon shows, so a hidden icon never clears the
        // text. A touch counts when x is past width minus right padding minus icon width; for
        // example, with width 400, padding 20 and icon 40, that means x greater than 340.
        if (getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - this.clearIcon.getIntrinsicWidth()) {
            // Action 1 is ACTION_UP, so the text is cleared once, on release. Every event in the
            // icon area returns true, so the caller's touch listener never sees those events.
            if (event.getAction() == 1) {
                setText("");
                TextChangeListener textChangeListener = this.onTextChangedListener;
                if (textChangeListener != null) {
                    textChangeListener.onTextCleared(v);
                }
            }
            return true;
        }
        OnTouchListener onTouchListener = this.userTouchListener;
        if (onTouchListener != null) {
            return onTouchListener.onTouch(v, event);
        }
        return false;
    }

    /**
     * Reads the current slots and replaces only the right one, so the left, top and bottom
     * drawables stay in place.
     */
    public void setClearIconVisible(boolean visible) {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? this.clearIcon : null, getCompoundDrawables()[3]);
    }

    /**
     * Stores the caller's listener instead of replacing this view's own registration, which
     * onFocusChange then calls after updating the icon.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.userFocusChangeListener = l;
    }

    /**
     * Stored only, for onTouch to call for touches outside the icon area.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.userTouchListener = l;
    }

    public void setOnTextChangedListener(TextChangeListener textChangedListener) {
        this.onTextChangedListener = textChangedListener;
    }

    /**
     * The icon only follows the text while the view has focus, so setting text on an unfocused
     * field does not show it. The outer listener is called in every case.
     */
    @Override
    public void onTextChanged(EditText v, String text) {
        if (isFocused()) {
            setClearIconVisible(!TextUtils.isEmpty(text));
        }
        TextChangeListener textChangeListener = this.onTextChangedListener;
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(v, text);
        }
    }

    /**
     * Callbacks for any text change and for a clear made through the icon; onTextCleared gets the
     * touched view.
     */
    public interface TextChangeListener {
        void onTextChanged(EditText editText, String str);

        void onTextCleared(View view);
    }
}
