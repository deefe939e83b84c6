/*
 * Builds and shows a modal dialog with a title, a message, up to two vertically stacked buttons
 * and an optional close icon. The static create path puts the texts and display flags into the
 * fragment's argument Bundle, while the callbacks and cancel settings go into plain fields.
 * onCreateView binds the inflated layout, onViewCreated reads the arguments back to fill or hide
 * the views and attach the click handlers, and onStart sizes the window and applies the cancel
 * behaviour. Each button click runs its callback, marks that button selected, optionally restyles
 * it, and then decides whether to dismiss. When the system recreates the fragment, only the Bundle
 * values come back; callbacks and cancel flags held in fields do not.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.appium.AppiumConfig;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.CommonUtils;
import app.ui.binding.VerticalButtonDialogBinding;
import app.download2.DeviceUtils;
import app.logging.Logger;
import app.apm.util.AppUtils2;

public class CommonVerticalButtonDialog extends SafeDialogFragment {
    /**
     * Holds the Factory that builds instances; newInstance only forwards its arguments to it.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * These keys are shared by Factory.create and initViews, so renaming one means changing both
     * sides. Some puts in create use the equal literal strings instead of the constants.
     */
    private static final String KEY_IS_CHANGE_AFTER_CLICK = "is_change_bg_after_click";
    private static final String KEY_IS_DISMISS_AFTER_CLICK = "is_dismiss_after_click";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_GRAVITY = "message_gravity";
    private static final String KEY_NEGATIVE_TEXT = "negative_text";
    private static final String KEY_POSITIVE_TEXT = "positive_text";
    private static final String KEY_SHOW_CLOSE = "show_close";
    private static final String KEY_TITLE = "title";
    private static final String TAG = "CommonVerticalButtonDialog";
    /**
     * Per-fragment view lookup cache keyed by view id. _$_findCachedViewById fills it lazily and
     * onDestroyView clears it.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Read from the arguments in initViews and false when absent; when true, a clicked button
     * keeps its changed background and text colour.
     */
    private boolean isChangeBgAfterClick;
    /**
     * Set on each button click or through the setters. Once both this flag and isPositiveSelected
     * are true, checkIsNeedDismiss runs onBothClickAction.
     */
    private boolean isNegativeSelected;
    private boolean isPositiveSelected;
    /**
     * Null until onCreateView succeeds, so initViews, initEvent and the UI status methods must
     * only run after the view exists.
     */
    private VerticalButtonDialogBinding mBinding;
    /**
     * Both cancel flags are false unless the factory sets them, and they reach the Dialog only in
     * onStart.
     */
    private boolean mCancelable;
    private boolean mCanceledOnTouchOutside;
    private Function0<Unit> onBothClickAction;
    private DialogInterface.OnCancelListener onCancelListener;
    private Function0<Unit> onClose;
    private Function0<Unit> onDismiss;
    private Function0<Unit> onNegative;
    private Function0<Unit> onPositive;
    private TextView tvFinalMessageView;
    /**
     * Default used before initViews runs; initViews then replaces it with the argument value,
     * which also defaults to true.
     */
    private boolean isDismissAfterClick = true;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        /**
         * Texts, gravity and the show-close, dismiss and background flags go into the Bundle.
         * Callbacks and the two cancel flags are set directly on the instance. Null or empty
         * button texts are allowed and hide that button later.
         */
        public final CommonVerticalButtonDialog create(CharSequence title, CharSequence message, int messageGravity, CharSequence positiveText, Function0<Unit> onPositive, CharSequence negativeText, Function0<Unit> onNegative, Function0<Unit> onBothClickAction, boolean showClose, Function0<Unit> onClose, Function0<Unit> onDismiss, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnCancelListener onCancelListener, boolean dismissAfterClick, boolean changeBgAfterClick) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("title", title);
            bundle.putCharSequence("message", message);
            bundle.putInt(CommonVerticalButtonDialog.KEY_MESSAGE_GRAVITY, messageGravity);
            bundle.putCharSequence("positive_text", positiveText);
            bundle.putCharSequence(CommonVerticalButtonDialog.KEY_NEGATIVE_TEXT, negativeText);
            bundle.putBoolean(CommonVerticalButtonDialog.KEY_SHOW_CLOSE, showClose);
            bundle.putBoolean(CommonVerticalButtonDialog.KEY_IS_DISMISS_AFTER_CLICK, dismissAfterClick);
            bundle.putBoolean(CommonVerticalButtonDialog.KEY_IS_CHANGE_AFTER_CLICK, changeBgAfterClick);
            CommonVerticalButtonDialog commonVerticalButtonDialog = new CommonVerticalButtonDialog();
            commonVerticalButtonDialog.setOnNegative(onNegative);
            commonVerticalButtonDialog.setOnPositive(onPositive);
            commonVerticalButtonDialog.setOnBothClickAction(onBothClickAction);
            commonVerticalButtonDialog.setOnClose(onClose);
            commonVerticalButtonDialog.setOnDismiss(onDismiss);
            commonVerticalButtonDialog.setOnCancelListener(onCancelListener);
            commonVerticalButtonDialog.mCancelable = cancelable;
            commonVerticalButtonDialog.mCanceledOnTouchOutside = canceledOnTouchOutside;
            commonVerticalButtonDialog.setArguments(bundle);
            return commonVerticalButtonDialog;
        }
    }

    public CommonVerticalButtonDialog() {
        super();
        this._$_findViewCache = new LinkedHashMap();
    }

    /**
     * No method restores the original look, so once changed, the button keeps this style for the
     * dialog's lifetime.
     */
    private final void changeNegativeUIStatus() {
        this.mBinding.clNegative.setBackgroundResource(R.drawable.yr);
        this.mBinding.tvNegative.setTextColor(AppUtils2.getColor(R.color.dh));
    }

    private final void changePositiveUIStatus() {
        this.mBinding.clPositive.setBackgroundResource(R.drawable.yr);
        this.mBinding.tvPositive.setTextColor(AppUtils2.getColor(R.color.dh));
    }

    /**
     * The two checks are independent. With dismissAfterClick true, the first click dismisses at
     * once, so the both-click action runs only if the other flag was already set through a setter.
     * With dismissAfterClick false, clicking positive keeps the dialog open, and a later negative
     * click runs onBothClickAction and then dismisses.
     */
    private final void checkIsNeedDismiss() {
        if (this.isPositiveSelected && this.isNegativeSelected) {
            Function0<Unit> action = this.onBothClickAction;
            if (action != null) {
                action.invoke();
            }
            dismissAllowingStateLoss();
        }
        if (this.isDismissAfterClick) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Needs mBinding, so it is called from onViewCreated after initViews.
     */
    private final void initEvent() {
        this.mBinding.clPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonVerticalButtonDialog.handlePositiveClick(CommonVerticalButtonDialog.this, view);
            }
        });
        this.mBinding.clNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonVerticalButtonDialog.handleNegativeClick(CommonVerticalButtonDialog.this, view);
            }
        });
        this.mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonVerticalButtonDialog.handleCloseClick(CommonVerticalButtonDialog.this, view);
            }
        });
    }

    /**
     * The callback runs before isPositiveSelected is set, so during the first click it still sees
     * the button as unselected. Repeated clicks run the callback each time.
     */
    private static final void handlePositiveClick(CommonVerticalButtonDialog dialog, View view) {
        Function0<Unit> action = dialog.onPositive;
        if (action != null) {
            action.invoke();
        }
        dialog.isPositiveSelected = true;
        if (dialog.isChangeBgAfterClick) {
            dialog.changePositiveUIStatus();
        }
        dialog.checkIsNeedDismiss();
    }

    /**
     * Mirrors handlePositiveClick for the negative button: callback first, then the flag, the
     * optional restyle and the dismiss check.
     */
    private static final void handleNegativeClick(CommonVerticalButtonDialog dialog, View view) {
        Function0<Unit> action = dialog.onNegative;
        if (action != null) {
            action.invoke();
        }
        dialog.isNegativeSelected = true;
        if (dialog.isChangeBgAfterClick) {
            dialog.changeNegativeUIStatus();
        }
        dialog.checkIsNeedDismiss();
    }

    /**
     * Dismisses unconditionally and leaves both selection flags untouched, so onBothClickAction is
     * never triggered from here.
     */
    private static final void handleCloseClick(CommonVerticalButtonDialog dialog, View view) {
        Function0<Unit> action = dialog.onClose;
        if (action != null) {
            action.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Shows the given text and makes ClickableSpans inside it respond to taps through
     * LinkMovementMethod; a highlight colour of 0 keeps tapped links from being tinted. It records
     * whichever view actually holds the message, title or message view, in tvFinalMessageView.
     */
    private final void initMessageView(TextView textView, CharSequence charSequence, Integer num) {
        textView.setText(charSequence);
        textView.setVisibility(0);
        if (num != null) {
            textView.setGravity(num.intValue());
        }
        textView.setLinksClickable(true);
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.tvFinalMessageView = textView;
    }

    /**
     * Reads each value from the arguments separately and falls back to defaults when there are no
     * arguments, then shows, hides or fills each view.
     */
    private final void initViews() {
        boolean isTitleEmpty;
        Bundle arguments = getArguments();
        Integer messageGravity = null;
        CharSequence title = arguments != null ? arguments.getCharSequence("title") : null;
        Bundle arguments2 = getArguments();
        CharSequence message = arguments2 != null ? arguments2.getCharSequence(KEY_MESSAGE) : null;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            // Whenever arguments exist, the gravity is non-null, so setGravity always runs in that
            // case. Only a fragment without arguments keeps the layout's own gravity.
            messageGravity = Integer.valueOf(arguments3.getInt(KEY_MESSAGE_GRAVITY));
        }
        Bundle arguments4 = getArguments();
        boolean isPositiveEmpty = true;
        this.isDismissAfterClick = arguments4 != null ? arguments4.getBoolean(KEY_IS_DISMISS_AFTER_CLICK, true) : true;
        Bundle arguments5 = getArguments();
        this.isChangeBgAfterClick = arguments5 != null ? arguments5.getBoolean(KEY_IS_CHANGE_AFTER_CLICK, false) : false;
        // A null title and an empty title are treated alike.
        if (title != null && title.length() != 0) {
            isTitleEmpty = false;
        } else {
            isTitleEmpty = true;
        }
        if (isTitleEmpty) {
            // Without a title the message is shown in the title view
            this.mBinding.tvMessage.setVisibility(8);
            TextView textView = this.mBinding.tvTitle;
            initMessageView(textView, message, messageGravity);
        } else {
            // With a title present, the title view shows it and the message goes into the separate
            // message view.
            this.mBinding.tvTitle.setText(title);
            TextView textView2 = this.mBinding.tvMessage;
            initMessageView(textView2, message, messageGravity);
        }
        Bundle arguments6 = getArguments();
        CharSequence positiveText = arguments6 != null ? arguments6.getCharSequence("positive_text") : null;
        // A null or empty positive text sets the button to GONE, so it can't be clicked and its
        // callback can never run. The negative button below follows the same rule.
        if (positiveText != null && positiveText.length() != 0) {
            isPositiveEmpty = false;
        }
        if (isPositiveEmpty) {
            this.mBinding.clPositive.setVisibility(8);
        } else {
            this.mBinding.clPositive.setVisibility(0);
            this.mBinding.tvPositive.setText(positiveText);
        }
        Bundle arguments7 = getArguments();
        CharSequence negativeText = arguments7 != null ? arguments7.getCharSequence(KEY_NEGATIVE_TEXT) : null;
        boolean isNegativeEmpty = true;
        if (negativeText != null && negativeText.length() != 0) {
            isNegativeEmpty = false;
        }
        if (isNegativeEmpty) {
            this.mBinding.clNegative.setVisibility(8);
        } else {
            this.mBinding.clNegative.setVisibility(0);
            this.mBinding.tvNegative.setText(negativeText);
        }
        Bundle arguments8 = getArguments();
        // Boolean.TRUE.equals also copes with a null result when there are no arguments. Only an
        // explicit true makes the icon VISIBLE; otherwise it keeps the visibility set in the
        // layout.
        Boolean showClose = arguments8 != null ? Boolean.valueOf(arguments8.getBoolean(KEY_SHOW_CLOSE)) : null;
        Boolean bool = Boolean.TRUE;
        if (bool.equals(showClose)) {
            this.mBinding.ivClose.setVisibility(0);
        }
    }

    /**
     * True only while the fragment is added, not detached, and holding a Dialog.
     */
    private final boolean isDialogAlive() {
        return isAdded() && !isDetached() && getDialog() != null;
    }

    public final Function0<Unit> getOnBothClickAction() {
        return this.onBothClickAction;
    }

    public final DialogInterface.OnCancelListener getOnCancelListener() {
        return this.onCancelListener;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final Function0<Unit> getOnNegative() {
        return this.onNegative;
    }

    public final Function0<Unit> getOnPositive() {
        return this.onPositive;
    }

    public final boolean isNegativeSelected() {
        return this.isNegativeSelected;
    }

    public final boolean isPositiveSelected() {
        return this.isPositiveSelected;
    }

    @Override
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the DialogFragment places the returned root
        // view itself.
        View inflate = layoutInflater.inflate(R.layout.sw, null, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view that wasn't found.
        int missingId = R.id.clNegative;
        ConstraintLayout clNegative = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNegative);
        if (clNegative != null) {
            missingId = R.id.clPositive;
            ConstraintLayout clPositive = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clPositive);
            if (clPositive != null) {
                missingId = R.id.ivClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                if (ivClose != null) {
                    // The root ConstraintLayout is passed twice to the binding, as its root and as
                    // a named child field.
                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                    missingId = R.id.tvMessage;
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMessage);
                    if (tvMessage != null) {
                        missingId = R.id.tvNegative;
                        TextView tvNegative = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNegative);
                        if (tvNegative != null) {
                            missingId = R.id.tvPositive;
                            TextView tvPositive = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPositive);
                            if (tvPositive != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (tvTitle != null) {
                                    VerticalButtonDialogBinding verticalButtonDialogBinding = new VerticalButtonDialogBinding(rootLayout, clNegative, clPositive, ivClose, rootLayout, tvMessage, tvNegative, tvPositive, tvTitle);
                                    this.mBinding = verticalButtonDialogBinding;
                                    return verticalButtonDialogBinding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of the failing id is put
        // into the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs for every dismissal path, including button clicks, the close icon and cancellation,
        // so onDismiss may follow onPositive, onNegative or onClose.
        super.onDismiss(dialogInterface);
        Function0<Unit> action = this.onDismiss;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Width is 80% of the shorter screen side and height wraps its content (-2 is
            // WRAP_CONTENT). Example: a shorter side of 1080 px gives 1080 * 0.8 = 864 px.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Applied again on every start, so these values override any cancel settings made on
            // the Dialog earlier.
            dialog2.setCancelable(this.mCancelable);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            // A null listener clears any cancel listener on the Dialog.
            dialog4.setOnCancelListener(this.onCancelListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // initViews must run before initEvent so that the visibility and flags are set before
        // clicks can arrive.
        super.onViewCreated(view, bundle);
        initViews();
        initEvent();
    }

    /**
     * Setting a flag in advance makes a single click on the other button satisfy the both-selected
     * check in checkIsNeedDismiss.
     */
    public final void setNegativeSelected(boolean isNegativeSelected) {
        this.isNegativeSelected = isNegativeSelected;
    }

    public final void setOnBothClickAction(Function0<Unit> onBothClickAction) {
        this.onBothClickAction = onBothClickAction;
    }

    public final void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public final void setOnClose(Function0<Unit> onClose) {
        this.onClose = onClose;
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void setOnNegative(Function0<Unit> onNegative) {
        this.onNegative = onNegative;
    }

    public final void setOnPositive(Function0<Unit> onPositive) {
        this.onPositive = onPositive;
    }

    public final void setPositiveSelected(boolean isPositiveSelected) {
        this.isPositiveSelected = isPositiveSelected;
    }

    /**
     * A null FragmentManager is logged and ignored instead of throwing. Otherwise the dialog is
     * shown under TAG as its fragment tag.
     */
    public final void show(FragmentManager fragmentManager) {
        Objects.requireNonNull(AppiumConfig.Companion);
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        } else {
            Logger.error(TAG, "fragment manager is null, show dialog failed");
        }
    }

    public static final CommonVerticalButtonDialog newInstance(CharSequence title, CharSequence message, int messageGravity, CharSequence positiveText, Function0<Unit> onPositive, CharSequence negativeText, Function0<Unit> onNegative, Function0<Unit> onBothClickAction, boolean showClose, Function0<Unit> onClose, Function0<Unit> onDismiss, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnCancelListener onCancelListener, boolean dismissAfterClick, boolean changeBgAfterClick) {
        return Companion.create(title, message, messageGravity, positiveText, onPositive, negativeText, onNegative, onBothClickAction, showClose, onClose, onDismiss, cancelable, canceledOnTouchOutside, onCancelListener, dismissAfterClick, changeBgAfterClick);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        View found;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (found = rootView.findViewById(id)) == null) {
                view = null;
            } else {
                map.put(Integer.valueOf(id), found);
                view = found;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the view hierarchy is destroyed, so stale views from it are never
        // returned.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
