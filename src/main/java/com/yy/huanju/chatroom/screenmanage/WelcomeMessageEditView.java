/*
 * Compound view for editing one welcome message. It inflates its layout, wires focus,
 * editor-action and text-change listeners onto the message field, and exposes setters for the
 * title, description, message text and refresh click. Child views are looked up once and kept in
 * viewCache by findCachedView. Text set through setEtWelcomeMessage has its first '@' colored by
 * RoomWelcomeMessageManager, while getEtWelcomeMessage reads back plain text. A validity flag and
 * a validity listener are held as plain state.
 */
package com.yy.huanju.chatroom.screenmanage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.compat.CompatEditText;

import dora.voice.changer.R;

import java.util.Map;

import app.chatroom.welcome.CallbackClickListener;
import app.chatroom.welcome.EnterKeyListener;
import app.chatroom.welcome.WelcomeMessageFocusListener;
import app.chatroom.welcome.WelcomeTextWatcher;
import app.util.CommonUtils;

@Metadata
public final class WelcomeMessageEditView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set to true in the constructor. setWelcomeTextValid stores a new value without calling
     * validChangeListener.
     */
    public boolean welcomeTextValid;
    public Map<Integer, View> viewCache;
    public OnWelcomeTextValidChangeListener validChangeListener;

    @Metadata
    public interface OnWelcomeTextValidChangeListener {
        void onValidChanged(boolean valid);
    }

    /**
     * Delegates with defStyleAttr 0, so the three-argument constructor does all the setup.
     */
    public WelcomeMessageEditView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final String getEtWelcomeMessage() {
        // String.valueOf turns the field's Editable into a plain String, dropping any color span.
        return String.valueOf(((CompatEditText) findCachedView(R.id.etWelcomeMessage)).getText());
    }

    public final OnWelcomeTextValidChangeListener getMWelcomeTextValidChange() {
        return validChangeListener;
    }

    public final void setEtWelcomeMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((CompatEditText) findCachedView(R.id.etWelcomeMessage)).setText(RoomWelcomeMessageManager.INSTANCE.highlightAtSigns(text));
    }

    /**
     * Accepts null to clear the listener, unlike setWelcomeTextValidChange, which rejects null.
     * Both write the same field.
     */
    public final void setMWelcomeTextValidChange(OnWelcomeTextValidChangeListener onWelcomeTextValidChangeListener) {
        this.validChangeListener = onWelcomeTextValidChangeListener;
    }

    /**
     * The index must lie within the current text length, or EditText throws.
     */
    public final void setSelection(int index) {
        ((CompatEditText) findCachedView(R.id.etWelcomeMessage)).setSelection(index);
    }

    public final void setWelcomeItemDesc(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) findCachedView(R.id.welcomeItemDesc)).setText(text);
    }

    public final void setWelcomeItemTitle(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((TextView) findCachedView(R.id.welcomeItemTitle)).setText(text);
    }

    public final void setWelcomeMessageRefreshOnClick(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((TextView) findCachedView(R.id.tvWelcomeMessageRefresh)).setOnClickListener(new CallbackClickListener(callback));
    }

    public final void setWelcomeTextValid(boolean valid) {
        this.welcomeTextValid = valid;
    }

    public final void setWelcomeTextValidChange(OnWelcomeTextValidChangeListener onWelcomeTextValidChangeListener) {
        Intrinsics.checkNotNullParameter(onWelcomeTextValidChangeListener, "welcomeTextValidChange");
        this.validChangeListener = onWelcomeTextValidChangeListener;
    }

    public WelcomeMessageEditView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The cache map must exist before inflation and the listener wiring below, since every
        // lookup goes through findCachedView.
        this.viewCache = CommonUtils.newLinkedMap(context, "context");
        this.welcomeTextValid = true;
        // Inflating into this view must come before the lookups, or findViewById finds no
        // children.
        View.inflate(getContext(), R.layout.xi, this);
        ((CompatEditText) findCachedView(R.id.etWelcomeMessage)).setOnFocusChangeListener(new WelcomeMessageFocusListener(this));
        ((CompatEditText) findCachedView(R.id.etWelcomeMessage)).setOnEditorActionListener(EnterKeyListener.instance);
        ((CompatEditText) findCachedView(R.id.etWelcomeMessage)).addTextChangedListener(new WelcomeTextWatcher(this));
    }

    /**
     * Returns the cached view when present; otherwise it searches with findViewById and caches a
     * hit. A missing id returns null without caching, so each later call searches again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }
}
