/*
 * Builds, entirely in code, a rounded bar that stays visible only while the app's notifications
 * are disabled. The constructor creates five children (background, icon, text, a pill-shaped
 * button and a close icon) and gives each a static generated id. It then chains them with layout
 * params so the icon, text, button and close icon sit in one row over the background. Each time
 * the window becomes visible, the system notification setting is read again; the bar hides itself
 * if notifications are on and otherwise reports an exposure event. The button gets a
 * NotificationSettingsClickListener built from the context, and the close icon gets an
 * EnableNotificationClickListener bound to this view.
 */
package com.yy.huanju.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.MapsKt;
import app.logging.ScreenUtils;
import app.chathistory.EnableNotificationClickListener;
import app.chathistory.NotificationSettingsClickListener;
import app.media.transfer.ViewLayoutUtils;
import app.notch.layout.NotchLayoutParams;

import com.yy.huanju.utils.extension._ConstraintLayout;

import dora.voice.changer.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

import androidx.core.view.ViewCompat;

import app.log.Log2;
import app.livestats.StatisManager;

public final class ChatHistoryEnableNotificationPromote extends _ConstraintLayout {
    /**
     * The ids are static, so every instance of the bar shares the same five ids, and all of them
     * exist before any constructor builds constraints.
     */
    @Deprecated
    public static final int BACKGROUND_ID;
    @Deprecated
    public static final int BUTTON_ID;
    @Deprecated
    public static final int CLOSE_ID;
    @Deprecated
    public static final int IMAGE_ID;
    @Deprecated
    public static final int TEXT_ID;
    /**
     * Exposes the rounded background that the icon, text, button and close icon are all
     * constrained to.
     */
    public final View backgroundView;

    static {
        AtomicInteger nextGeneratedId = new AtomicInteger();
        // Every child id comes from the generated view id sequence.
        IMAGE_ID = ViewCompat.generateViewId();
        TEXT_ID = ViewCompat.generateViewId();
        BUTTON_ID = ViewCompat.generateViewId();
        CLOSE_ID = ViewCompat.generateViewId();
        BACKGROUND_ID = ViewCompat.generateViewId();
    }

    @Override // android.view.View
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The check runs each time the window becomes visible, so the bar hides
        // itself once notifications are turned on.
        if (visibility == View.VISIBLE) {
            // XOR with true negates the result, so notificationsOff is true exactly when the app's
            // notifications are disabled.
            boolean notificationsOff = true ^ NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
            setVisibility(notificationsOff ? View.VISIBLE : View.GONE);
            if (notificationsOff) {
                // An exposure is reported on every transition to visible while notifications are
                // off, carrying only action "4".
                Map<String, String> eventParams = MapsKt.mapOf(new Pair<>("action", "4"));
                StatisManager.InstanceHolder.instance.report("0102072", eventParams);
            }
        }
    }

    public ChatHistoryEnableNotificationPromote(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The background view is created reflectively; a failure falls back to the two-argument constructor.
        View view;
        try {
            view = View.class.getConstructor(Context.class).newInstance(getContext());
        } catch (Throwable e) {
            view = null;
        }
        if (view == null) {
            try {
                view = View.class.getConstructor(Context.class, AttributeSet.class).newInstance(getContext(), null);
            } catch (Throwable e) {
                view = null;
            }
        }
        view.setId(BACKGROUND_ID);
        // The 7 dp corner radius is applied only when it is positive.
        float v0 = ScreenUtils.dpToPx(7);
        // Both gradient stops hold the same value, so the background draws as one flat color.
        final GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-460552, -460552});
        if (v0 > 0.0f) {
            gradientDrawable.setCornerRadius(v0);
        }
        view.setBackground(gradientDrawable);
        view.setMinimumHeight(ScreenUtils.dpToPx(44));
        addView(view);
        // Width 0 with start and end tied to id 0, the parent, stretches the background across the
        // parent less 11 dp on each side. The height is a fixed 44 dp, pinned to the parent's
        // bottom.
        int v02 = ScreenUtils.dpToPx(44);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // addView may already have attached params of this type; if so, they are reused and
        // resized, otherwise new ones are made. Every child below repeats this pattern.
        NotchLayoutParams _layoutparams = layoutParams instanceof NotchLayoutParams ? (NotchLayoutParams) layoutParams : null;
        if (_layoutparams == null) {
            _layoutparams = new NotchLayoutParams(0, v02);
        } else {
            _layoutparams.width = 0;
            _layoutparams.height = v02;
        }
        _layoutparams.startToStart = 0;
        _layoutparams.endToEnd = 0;
        _layoutparams.bottomToBottom = 0;
        int v03 = ScreenUtils.dpToPx(11);
        ((ViewGroup.MarginLayoutParams) _layoutparams).setMarginStart(v03);
        ViewLayoutUtils.setMarginEnd(_layoutparams, v03);
        view.setLayoutParams(_layoutparams);
        this.backgroundView = view;
        AppCompatImageView appCompatImageView3 = new AppCompatImageView(getContext(), null);
        appCompatImageView3.setId(IMAGE_ID);
        appCompatImageView3.setImageResource(R.drawable.agm);
        addView((View) appCompatImageView3);
        // The icon is 51.5 dp tall and spans from the parent's top to the background's bottom, so
        // it can rise above the 44 dp background.
        int v04 = ScreenUtils.dpToPx(65);
        int v05 = ScreenUtils.dpToPx(51.5d);
        ViewGroup.LayoutParams layoutParams2 = appCompatImageView3.getLayoutParams();
        NotchLayoutParams _layoutparams2 = layoutParams2 instanceof NotchLayoutParams ? (NotchLayoutParams) layoutParams2 : null;
        if (_layoutparams2 == null) {
            _layoutparams2 = new NotchLayoutParams(v04, v05);
        } else {
            _layoutparams2.width = v04;
            _layoutparams2.height = v05;
        }
        _layoutparams2.startToStart = BACKGROUND_ID;
        _layoutparams2.topToTop = 0;
        _layoutparams2.bottomToBottom = BACKGROUND_ID;
        ((ViewGroup.MarginLayoutParams) _layoutparams2).setMarginStart(ScreenUtils.dpToPx(2));
        appCompatImageView3.setLayoutParams(_layoutparams2);
        AppCompatTextView appCompatTextView3 = new AppCompatTextView(getContext(), null);
        appCompatTextView3.setId(TEXT_ID);
        appCompatTextView3.setText(appCompatTextView3.getResources().getText(R.string.jr));
        appCompatTextView3.setTextColor(-13421773);
        appCompatTextView3.setTextSize(12.0f);
        addView((View) appCompatTextView3);
        ViewGroup.LayoutParams layoutParams3 = appCompatTextView3.getLayoutParams();
        NotchLayoutParams _layoutparams3 = layoutParams3 instanceof NotchLayoutParams ? (NotchLayoutParams) layoutParams3 : null;
        if (_layoutparams3 == null) {
            // Width 0 lets the text fill the gap between the icon's end and the button's start,
            // with a 5 dp end margin; -2 is WRAP_CONTENT.
            _layoutparams3 = new NotchLayoutParams(0, -2);
        } else {
            _layoutparams3.width = 0;
            _layoutparams3.height = -2;
        }
        _layoutparams3.topToTop = BACKGROUND_ID;
        _layoutparams3.bottomToBottom = BACKGROUND_ID;
        _layoutparams3.startToEnd = IMAGE_ID;
        // BUTTON_ID is referenced before the button is added, which works because the static ids
        // already exist.
        _layoutparams3.endToStart = BUTTON_ID;
        ((ViewGroup.MarginLayoutParams) _layoutparams3).setMarginEnd(ScreenUtils.dpToPx(5));
        appCompatTextView3.setLayoutParams(_layoutparams3);
        AppCompatTextView appCompatTextView4 = new AppCompatTextView(getContext(), null);
        appCompatTextView4.setId(BUTTON_ID);
        // 17 is Gravity.CENTER.
        appCompatTextView4.setGravity(17);
        appCompatTextView4.setText(appCompatTextView4.getResources().getText(R.string.b65));
        appCompatTextView4.setTextColor(-1);
        appCompatTextView4.setTextSize(13.0f);
        int color = androidx.core.content.ContextCompat.getColor(context, R.color.qb);
        final GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{color, color});
        // The oversized radius makes both short ends of the 48 by 25 dp button fully round.
        gradientDrawable2.setCornerRadius(Float.MAX_VALUE);
        appCompatTextView4.setBackground(gradientDrawable2);
        // View.setForeground is available on every view only from API 23, so older devices get no
        // foreground drawable on the button.
        if (Build.VERSION.SDK_INT >= 23) {
            TypedArray obtainStyledAttributes = appCompatTextView4.getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            Drawable drawable;
            try {
                drawable = obtainStyledAttributes.getDrawable(0);
            } catch (Exception e) {
                e.printStackTrace();
                Log2.e("TypedArray", String.valueOf(e));
                // The exception is rethrown after logging, and the finally block recycles the
                // TypedArray whether or not getDrawable succeeded.
                throw e;
            } finally {
                obtainStyledAttributes.recycle();
            }
            appCompatTextView4.setForeground(drawable);
        }
        appCompatTextView4.setOnClickListener(new NotificationSettingsClickListener(context));
        addView((View) appCompatTextView4);
        int v06 = ScreenUtils.dpToPx(48);
        int v07 = ScreenUtils.dpToPx(25);
        ViewGroup.LayoutParams layoutParams4 = appCompatTextView4.getLayoutParams();
        NotchLayoutParams _layoutparams4 = layoutParams4 instanceof NotchLayoutParams ? (NotchLayoutParams) layoutParams4 : null;
        if (_layoutparams4 == null) {
            _layoutparams4 = new NotchLayoutParams(v06, v07);
        } else {
            _layoutparams4.width = v06;
            _layoutparams4.height = v07;
        }
        // The button sits between the text's end and the close icon's start, centered vertically
        // on the background.
        _layoutparams4.startToEnd = TEXT_ID;
        _layoutparams4.endToStart = CLOSE_ID;
        _layoutparams4.topToTop = BACKGROUND_ID;
        _layoutparams4.bottomToBottom = BACKGROUND_ID;
        appCompatTextView4.setLayoutParams(_layoutparams4);
        AppCompatImageView appCompatImageView4 = new AppCompatImageView(getContext(), null);
        appCompatImageView4.setId(CLOSE_ID);
        appCompatImageView4.setImageResource(R.drawable.ahe);
        appCompatImageView4.setOnClickListener(new EnableNotificationClickListener(this));
        addView((View) appCompatImageView4);
        // WRAP_CONTENT makes the close icon take the size of its drawable.
        int size = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams layoutParams5 = appCompatImageView4.getLayoutParams();
        NotchLayoutParams _layoutparams5 = layoutParams5 instanceof NotchLayoutParams ? (NotchLayoutParams) layoutParams5 : null;
        if (_layoutparams5 == null) {
            _layoutparams5 = new NotchLayoutParams(size, size);
        } else {
            _layoutparams5.width = size;
            _layoutparams5.height = size;
        }
        // Ties to the button's end and the background's end, with a horizontal bias of 1, push the
        // icon to the background's end edge, 6 dp in. With only a top tie, it sits 6 dp below the
        // background's top instead of centered.
        _layoutparams5.startToEnd = BUTTON_ID;
        _layoutparams5.endToEnd = BACKGROUND_ID;
        _layoutparams5.topToTop = BACKGROUND_ID;
        _layoutparams5.horizontalBias = 1.0f;
        ((ViewGroup.MarginLayoutParams) _layoutparams5).setMarginStart(ScreenUtils.dpToPx(12));
        ((ViewGroup.MarginLayoutParams) _layoutparams5).topMargin = ScreenUtils.dpToPx(6);
        ((ViewGroup.MarginLayoutParams) _layoutparams5).setMarginEnd(ScreenUtils.dpToPx(6));
        appCompatImageView4.setLayoutParams(_layoutparams5);
        // Making the whole bar clickable lets it take touches on its empty areas instead of
        // passing them to views beneath.
        setClickable(true);
    }
}
