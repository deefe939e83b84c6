/*
 * Shows a centered, dimmed dialog fragment asking the user to turn on notifications, with its
 * whole view tree built in code rather than from XML. The EnableNotificationType given to the
 * constructor chooses the prompt text, which preference values onCreate updates, and the entry
 * value sent with the stat report. onCreateDialog makes the themed window, onCreateView builds the
 * content through inflateView, and onStart then sets the window width to match the header icon.
 * The enable button hands off to OpenSettingsClickListener and the close icon to
 * DismissClickListener, and both hold this fragment. show(FragmentManager) first dismisses any
 * dialog already shown under the same tag, and prints any failure instead of throwing it.
 */
package com.yy.huanju.mainpage.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import core.hello.app.DimenExtKt;
import app.pref.Preferences;
import app.media.transfer.ViewLayoutUtils;
import app.notch.layout.NotchLayoutParams;
import kotlin.ResultKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.settings.utils.SettingStatReport;
import com.yy.huanju.utils.extension._ConstraintLayout;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.logging.Logger;

/**
 * 提示开启通知栏
 * 布局如下
     +-----------------------------+
     |             Icon            |
     | +-------------------------+ |
     | |          标题            | |
     | |          提示语          | |
     | |        [开启按钮]        | |
     | +-------------------------+ |
     +-----------------------------+
                    x
 */
@Metadata
public final class EnableNotificationDialog extends SafeDialogFragment {
    @Deprecated private static final String TAG = "EnableNotificationDialog";
    /**
     * Each id is generated once per class load and shared by every instance. The constraints below
     * point at these ids, so a view can refer to a sibling such as the title, the button or the
     * card before that sibling is added.
     */
    @Deprecated private static final int sIconId = ViewCompat.generateViewId();
    @Deprecated private static final int sTitleId = ViewCompat.generateViewId();
    @Deprecated private static final int sPromoteId = ViewCompat.generateViewId();
    @Deprecated private static final int sEnableId = ViewCompat.generateViewId();
    @Deprecated private static final int sBackgroundId = ViewCompat.generateViewId();

    private static final EnableNotificationDialog.Companion Companion = new EnableNotificationDialog.Companion(null);
    /**
     * Set once by the constructor and also read by OpenSettingsClickListener. The public
     * constructor rejects null, so this field is never null.
     */
    final EnableNotificationType type;

    /**
     * Builds the tree by hand and returns null when the fragment has no context. The root holds
     * the background card plus the icon and close button, and the card holds the title, prompt and
     * enable button. Vertically, in the units passed to toPx, the icon spans 0 to 132 and the card
     * starts at 87.5, so the icon overlaps the top of the card by 44.5.
     */
    private final View inflateView() {
        Context context = this.getContext();
        _ConstraintLayout rootLayout = null;
        if (context != null) {
            rootLayout = new _ConstraintLayout(context, null);
            Context rootContext = rootLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(rootContext, "context");
            _ConstraintLayout backgroundLayout = new _ConstraintLayout(rootContext, null);
            backgroundLayout.setId(sBackgroundId);
            int backgroundColor = ContextCompat.getColor(backgroundLayout.getContext(), R.color.et);
            // Both gradient ends have the same color, so the shape draws as a flat fill. A
            // GradientDrawable is used here so that per-corner radii can be set.
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{backgroundColor, backgroundColor});
            float radius = DimenExtKt.toPx(16);
            // 只有底部两个角为圆角
            background.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, radius, radius, radius, radius});
            backgroundLayout.setBackground(background);
            AppCompatTextView titleView = new AppCompatTextView(backgroundLayout.getContext(), null);
            titleView.setId(sTitleId);
            ViewLayoutUtils.setNotBold(titleView);
            titleView.setTextSize(16.0F);
            titleView.setTextColor(titleView.getResources().getColor(R.color.gl));
            titleView.setText(titleView.getResources().getText(R.string.a0v));
            backgroundLayout.addView(titleView);
            // The params from addView are reused only if they are already NotchLayoutParams;
            // otherwise new ones are made, and in both cases width and height are overwritten.
            // Width 0 lets the start and end constraints set the width, and -2 (WRAP_CONTENT)
            // makes the height follow the text. The prompt, button, card, icon and close views
            // below repeat this pattern.
            ViewGroup.LayoutParams titleRawParams = titleView.getLayoutParams();
            NotchLayoutParams titleParams = titleRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) titleRawParams : null;
            if (titleParams == null) {
                titleParams = new NotchLayoutParams(0, -2);
            } else {
                titleParams.width = 0;
                titleParams.height = -2;
            }

            titleParams.startToStart = 0;
            titleParams.endToEnd = 0;
            titleParams.topToTop = 0;
            // The title top sits at 87.5 + 74.5 = 162 from the top of the root, below the icon's
            // bottom edge at 132, so the icon does not cover the text.
            titleParams.topMargin = DimenExtKt.toPx(74.5);
            titleParams.verticalChainStyle = 1;
            titleView.setLayoutParams(titleParams);
            AppCompatTextView promoteView = new AppCompatTextView(backgroundLayout.getContext(), null);
            promoteView.setId(sPromoteId);
            // MOMENT_PUBLISH gets its own prompt string; every other type uses the generic one.
            int promoteTextId = type == EnableNotificationType.MOMENT_PUBLISH ? R.string.a0y : R.string.a0x;
            promoteView.setText(promoteView.getResources().getText(promoteTextId));
            promoteView.setTextColor(promoteView.getResources().getColor(R.color.gl));
            promoteView.setTextSize(14.0F);
            // 17 is Gravity.CENTER, which keeps wrapped lines of the prompt centered.
            promoteView.setGravity(17);
            backgroundLayout.addView(promoteView);
            ViewGroup.LayoutParams promoteRawParams = promoteView.getLayoutParams();
            NotchLayoutParams promoteParams = promoteRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) promoteRawParams : null;
            if (promoteParams == null) {
                promoteParams = new NotchLayoutParams(0, -2);
            } else {
                promoteParams.width = 0;
                promoteParams.height = -2;
            }

            promoteParams.startToStart = 0;
            promoteParams.endToEnd = 0;
            // Hangs the prompt between the title and the enable button. The button's id is static,
            // so this reference is valid even though the button is added later.
            promoteParams.topToBottom = sTitleId;
            promoteParams.bottomToTop = sEnableId;
            promoteParams.topMargin = DimenExtKt.toPx(12);
            promoteParams.bottomMargin = DimenExtKt.toPx(20);
            promoteParams.verticalChainStyle = 1;
            // Keeps the prompt 15 in from each side of the card, so long text wraps before it
            // reaches the edges.
            int promoteMargin = DimenExtKt.toPx(15);
            promoteParams.setMarginStart(promoteMargin);
            ViewLayoutUtils.setMarginEnd(promoteParams, promoteMargin);
            promoteView.setLayoutParams(promoteParams);
            AppCompatTextView enableView = new AppCompatTextView(backgroundLayout.getContext(), null);
            enableView.setId(sEnableId);
            // View.setForeground exists only from API 23, so older devices get the button without
            // the theme's selectable-item foreground.
            if (Build.VERSION.SDK_INT >= 23) {
                TypedArray array = enableView.getContext()
                        .obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
                Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026electableItemBackground))");
                Drawable foreground;
                // The finally block recycles the TypedArray whether or not getDrawable succeeds. A
                // failure is printed, logged and rethrown, so inflateView itself fails.
                try {
                    foreground = array.getDrawable(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("TypedArray", String.valueOf(e));
                    throw e;
                } finally {
                    array.recycle();
                }
                enableView.setForeground(foreground);
            }

            int enableColor = ContextCompat.getColor(enableView.getContext(), R.color.qb);
            GradientDrawable.Orientation enableOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
            int[] enableColors = new int[]{enableColor, enableColor};
            GradientDrawable enableBackground = new GradientDrawable(enableOrientation, enableColors);
            // GradientDrawable caps a radius this large to the shape's size, so the button becomes
            // a fully rounded pill at any measured height.
            enableBackground.setCornerRadius(Float.MAX_VALUE);
            enableView.setBackground(enableBackground);
            enableView.setText(enableView.getResources().getText(R.string.a0w));
            enableView.setTextSize(16.0F);
            enableView.setGravity(17);
            enableView.setTextColor(-513);
            ViewLayoutUtils.setBold(enableView);
            ViewLayoutUtils.setVerticalPadding(enableView, DimenExtKt.toPx(10));
            // The listener takes its context from this button to launch the settings screen, then
            // dismisses this dialog.
            enableView.setOnClickListener(new OpenSettingsClickListener(this, enableView));
            backgroundLayout.addView(enableView);
            ViewGroup.LayoutParams enableRawParams = enableView.getLayoutParams();
            NotchLayoutParams enableParams = enableRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) enableRawParams : null;
            if (enableParams == null) {
                enableParams = new NotchLayoutParams(0, -2);
            } else {
                enableParams.width = 0;
                enableParams.height = -2;
            }

            enableParams.startToStart = 0;
            enableParams.endToEnd = 0;
            // The button sits at the bottom of the card, 25 above its bottom edge and 25 in from
            // each side, and the prompt's bottomToTop constraint attaches to it.
            enableParams.bottomToBottom = 0;
            enableParams.bottomMargin = DimenExtKt.toPx(25);
            int enableMargin = DimenExtKt.toPx(25);
            enableParams.setMarginStart(enableMargin);
            ViewLayoutUtils.setMarginEnd(enableParams, enableMargin);
            enableView.setLayoutParams(enableParams);
            rootLayout.addView(backgroundLayout);
            // Fixed card height; the close icon's vertical position depends on it.
            int backgroundHeight = DimenExtKt.toPx(223.5);
            ViewGroup.LayoutParams backgroundRawParams = backgroundLayout.getLayoutParams();
            NotchLayoutParams backgroundParams = backgroundRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) backgroundRawParams : null;
            if (backgroundParams == null) {
                backgroundParams = new NotchLayoutParams(0, backgroundHeight);
            } else {
                backgroundParams.width = 0;
                backgroundParams.height = backgroundHeight;
            }

            backgroundParams.startToStart = 0;
            backgroundParams.endToEnd = 0;
            backgroundParams.topToTop = 0;
            // Puts the card 87.5 below the top of the root, which leaves the upper part of the
            // icon showing above the card.
            backgroundParams.topMargin = DimenExtKt.toPx(87.5);
            backgroundLayout.setLayoutParams(backgroundParams);
            Context iconContext = rootLayout.getContext();
            AppCompatImageView iconView = new AppCompatImageView(iconContext, null);
            iconView.setId(sIconId);
            iconView.setImageResource(R.drawable.ajh);
            rootLayout.addView(iconView);
            // The width 305 equals the window width set in onStart, so the icon spans the full
            // width of the dialog.
            int iconWidth = DimenExtKt.toPx(305);
            int iconHeight = DimenExtKt.toPx(132);
            ViewGroup.LayoutParams iconRawParams = iconView.getLayoutParams();
            NotchLayoutParams iconParams = iconRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) iconRawParams : null;
            if (iconParams == null) {
                iconParams = new NotchLayoutParams(iconWidth, iconHeight);
            } else {
                iconParams.width = iconWidth;
                iconParams.height = iconHeight;
            }

            iconParams.startToStart = 0;
            iconParams.endToEnd = 0;
            iconParams.topToTop = 0;
            iconView.setLayoutParams(iconParams);
            Context closeContext = rootLayout.getContext();
            AppCompatImageView closeView = new AppCompatImageView(closeContext, null);
            closeView.setImageResource(R.drawable.ajg);
            // The close icon needs no id, because no other view is constrained to it.
            closeView.setOnClickListener(new DismissClickListener(this));
            rootLayout.addView(closeView);
            int closeWidth = DimenExtKt.toPx(30);
            int closeHeight = DimenExtKt.toPx(30);
            ViewGroup.LayoutParams closeRawParams = closeView.getLayoutParams();
            NotchLayoutParams closeParams = closeRawParams instanceof NotchLayoutParams ? (NotchLayoutParams) closeRawParams : null;
            if (closeParams == null) {
                closeParams = new NotchLayoutParams(closeWidth, closeHeight);
            } else {
                closeParams.width = closeWidth;
                closeParams.height = closeHeight;
            }

            // 关闭按钮位于背景框下方
            closeParams.topToBottom = sBackgroundId;
            closeParams.startToStart = 0;
            closeParams.endToEnd = 0;
            // The close icon's top lands at 87.5 + 223.5 + 16 = 327 from the top of the root, just
            // below the card.
            closeParams.topMargin = DimenExtKt.toPx(16);
            closeView.setLayoutParams(closeParams);
        }

        // This is null when getContext() returned null, and that null goes straight back to
        // onCreateView.
        return rootLayout;
    }

    /**
     * Each creation counts as one showing. For MOMENT_PUBLISH it stores the time and raises the
     * count (2 becomes 3, for example); for NORMAL it stores only the time. It then reports the
     * stat event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.type == EnableNotificationType.MOMENT_PUBLISH) {
            Preferences.appStatus.momentPublishNotifyTime.set(System.currentTimeMillis());
            Preferences.appStatus.momentPublishNotifyCount.set(Preferences.appStatus.momentPublishNotifyCount.get() + 1);
        } else {
            Preferences.appStatus.normalNotifyTime.set(System.currentTimeMillis());
        }

        // NORMAL maps to 0 and MOMENT_PUBLISH to 2. OpenSettingsClickListener reports the same
        // event with the same arguments when the button is clicked.
        Integer entryType = this.type == EnableNotificationType.NORMAL ? 0 : 2;
        SettingStatReport.SETTING_ACTION_20.new StatParams(null, null, null, null, null, null, entryType, null, null, null, null, 1983).report();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The themed Dialog needs an activity; without one, the base implementation supplies the
        // dialog.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            Dialog dialog = new Dialog(activity, R.style.ga);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    Intrinsics.checkNotNullExpressionValue(attributes, "attributes");
                    // The 0.7 dim takes effect only together with FLAG_DIM_BEHIND, which is the 2
                    // OR-ed into flags below. Gravity 17 centers the window on screen.
                    attributes.dimAmount = 0.7F;
                    attributes.gravity = 17;
                    attributes.flags = attributes.flags | 2;
                }
            }

            return dialog;
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }

    /**
     * Ignores the inflater and container, since the tree is built in code. The returned view is
     * null if the fragment has no context.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return this.inflateView();
    }

    /**
     * The dialog window exists by onStart, so its size is set here: width 305, matching the icon
     * and card, and height -2 (WRAP_CONTENT), so the window fits the content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(DimenExtKt.toPx(305), -2);
            }
        }
    }

    /**
     * Finds any earlier EnableNotificationDialog under the same tag and dismisses it without the
     * state check before adding this one, so two prompts do not stack. Any Throwable from the
     * lookup, dismiss or show is printed and dropped, so callers never see a failure.
     */
    public final void show(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Object result;
        try {
            Fragment fragment = manager.findFragmentByTag("EnableNotificationDialog");
            if (fragment instanceof EnableNotificationDialog) {
                ((EnableNotificationDialog) fragment).dismissAllowingStateLoss();
            }

            this.show(manager, "EnableNotificationDialog");
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }

        // Unwraps the Kotlin Result; only the failure branch carries an exception.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            exception.printStackTrace();
        }

    }

    /**
     * Rejects a null type, which keeps the type field non-null.
     */
    public EnableNotificationDialog(EnableNotificationType type) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    // 默认参数构造：mask 第 0 位为 1 时使用 NORMAL
    public EnableNotificationDialog(EnableNotificationType type, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the passed type is ignored. For example, mask 1 gives 1 & 1 =
        // 1, so the type is NORMAL; mask 0 keeps the caller's type.
        this((mask & 1) != 0 ? EnableNotificationType.NORMAL : type);
    }

    /**
     * No-argument constructor, as the fragment framework needs for re-creation. It passes (null,
     * 1, null), so bit 0 selects NORMAL and the null never reaches the null check.
     */
    public EnableNotificationDialog() {
        this(null, 1, null);
    }

    /**
     * Views found by id, filled lazily by _$_findCachedViewById. Only successful lookups are
     * stored.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // On a cache miss the lookup runs findViewById on the current root. When there is no root
        // yet, or the id is not found, null is returned and nothing is cached, so a later call
        // tries again.
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                view = null;
            } else {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy just destroyed; clearing the cache keeps a
        // later view from being served those views.
        this._$_clearFindViewByIdCache();
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
