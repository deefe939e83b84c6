/*
 * Builds and runs a configurable dialog fragment with a title, a message, confirm and cancel
 * buttons, and an optional link, checkbox and close icon. Callers fill a Builder or call one of
 * the create or newInstance statics, and all of these end in Companion.create. That method puts
 * texts and display flags into the arguments bundle, and stores callbacks and cancel settings in
 * fields on the new instance. When the view is created, initViews reads the bundle to fill, show
 * or hide views, then initEvent wires the click and check listeners to the stored callbacks.
 * onStart sizes the window and applies the cancel settings, and views are looked up through a
 * per-id cache that onDestroyView clears.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.R;
import com.yy.huanju.appium.AppiumConfig;

import app.download2.DeviceUtils;
import app.logging.Logger;
import app.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The callbacks live only in plain fields and are not in the arguments, so only the instance
 * returned by create carries them.
 */
public class CommonDialogV3 extends SafeDialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_CHECKBOX_TEXT = "checkbox_text";
    private static final String KEY_IS_CHECK = "is_check";
    private static final String KEY_IS_DISMISS_AFTER_CLICK = "is_dismiss_after_click";
    private static final String KEY_LINK = "link";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_MESSAGE_GRAVITY = "message_gravity";
    private static final String KEY_NEGATIVE_TEXT = "negative_text";
    private static final String KEY_POSITIVE_TEXT = "positive_text";
    private static final String KEY_SHOW_CLOSE = "show_close";
    private static final String KEY_SHOW_DEFAULT_CANCEL = "show_default_cancel";
    private static final String KEY_SHOW_DEFAULT_CONFIRM = "show_default_confirm";
    private static final String KEY_TITLE = "title";
    private static final String TAG = "CommonDialogV3";
    /**
     * Maps view ids to views found under getView(). It is filled lazily by _$_findCachedViewById
     * and emptied in onDestroyView, so views of a destroyed hierarchy are not reused.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Starts true and is overwritten from the arguments in initViews. The four click handlers read
     * it to decide whether a click also dismisses.
     */
    private boolean isDismissAfterClick = true;
    /**
     * Both cancel flags are set by create and pushed to the Dialog in onStart; they are not read
     * from the arguments.
     */
    private boolean mCancelable;
    private boolean mCanceledOnTouchOutside;
    private DialogInterface.OnCancelListener onCancelListener;
    private Function1<? super Boolean, Unit> onCheckboxOpt;
    private Function0<Unit> onClose;
    private Function0<Unit> onDismiss;
    private Function0<Unit> onLink;
    private Function0<Unit> onNegative;
    private Function0<Unit> onPositive;
    /**
     * Holds whichever of tvTitle or tvMessage received the message text; set by initMessageView.
     */
    private TextView tvFinalMessageView;

    /**
     * Mutable holder whose public fields mirror create's parameters. cancelable and
     * canceledOnTouchOutside default to false, and dismissAfterClick defaults to true.
     */
    public static final class Builder {
        public boolean canceledOnTouchOutside;
        public boolean cancelable;
        /**
         * Passed unchanged to TextView.setGravity on the view that shows the message.
         */
        public int gravity = 17;
        public String checkboxText;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public Function0<Unit> onPositive;
        public CharSequence negativeText;
        public Function0<Unit> onNegative;
        public DialogInterface.OnCancelListener onCancelListener;
        public boolean showDefaultCancel;
        public CharSequence link;
        public Function0<Unit> onLink;
        public Function1<? super Boolean, Unit> onCheckboxOpt;
        public boolean isChecked;
        public Function0<Unit> onClose;
        public Function0<Unit> onDismiss;
        public boolean dismissAfterClick = true;

        /**
         * Each call makes a new dialog instance from the current field values.
         */
        public final CommonDialogV3 build() {
            Companion companion = CommonDialogV3.Companion;
            // the confirm button is always shown by default and the close button never
            return companion.create(
              this.title,
              this.message,
              this.gravity,
              this.positiveText,
              this.onPositive,
              true,
              this.negativeText,
              this.onNegative,
              this.showDefaultCancel,
              this.checkboxText,
              this.isChecked,
              this.onCheckboxOpt,
              this.link,
              this.onLink,
              false,
              this.onClose,
              this.cancelable,
              this.onDismiss,
              this.canceledOnTouchOutside,
              this.onCancelListener,
              this.dismissAfterClick
            );
        }

        /**
         * Builds a fresh dialog and shows it through CommonDialogV3.show, which checks for a null
         * manager.
         */
        public final void show(FragmentManager fragmentManager) {
            build().show(fragmentManager);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the static Companion field is created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Common path for every factory in this file. Texts, gravity and display flags go into the
         * arguments bundle, which initViews reads back. Callbacks and cancel flags are set
         * directly on the instance. For the title, buttons, link and checkbox, a null text is
         * later treated the same as an empty one.
         */
        public static CommonDialogV3 create(
          CharSequence title,
          CharSequence message,
          int gravity,
          CharSequence positiveText,
          Function0<Unit> onPositive,
          boolean showDefaultConfirm,
          CharSequence negativeText,
          Function0<Unit> onNegative,
          boolean showDefaultCancel,
          CharSequence checkboxText,
          boolean isCheck,
          Function1<? super Boolean, Unit> onCheckboxOpt,
          CharSequence link,
          Function0<Unit> onLink,
          boolean showClose,
          Function0<Unit> onClose,
          boolean cancelable,
          Function0<Unit> onDismiss,
          boolean canceledOnTouchOutside,
          DialogInterface.OnCancelListener onCancelListener,
          boolean dismissAfterClick
        ) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(CommonDialogV3.KEY_TITLE, title);
            bundle.putCharSequence(CommonDialogV3.KEY_MESSAGE, message);
            bundle.putCharSequence(CommonDialogV3.KEY_LINK, link);
            bundle.putInt(CommonDialogV3.KEY_MESSAGE_GRAVITY, gravity);
            bundle.putCharSequence(CommonDialogV3.KEY_POSITIVE_TEXT, positiveText);
            bundle.putCharSequence(CommonDialogV3.KEY_NEGATIVE_TEXT, negativeText);
            bundle.putCharSequence(CommonDialogV3.KEY_CHECKBOX_TEXT, checkboxText);
            bundle.putBoolean(CommonDialogV3.KEY_IS_CHECK, isCheck);
            bundle.putBoolean(CommonDialogV3.KEY_SHOW_CLOSE, showClose);
            bundle.putBoolean(CommonDialogV3.KEY_SHOW_DEFAULT_CONFIRM, showDefaultConfirm);
            bundle.putBoolean(CommonDialogV3.KEY_SHOW_DEFAULT_CANCEL, showDefaultCancel);
            bundle.putBoolean(CommonDialogV3.KEY_IS_DISMISS_AFTER_CLICK, dismissAfterClick);
            CommonDialogV3 commonDialogV3 = new CommonDialogV3();
            commonDialogV3.setOnNegative(onNegative);
            commonDialogV3.setOnPositive(onPositive);
            commonDialogV3.setOnCheckboxOpt(onCheckboxOpt);
            commonDialogV3.setOnLink(onLink);
            commonDialogV3.setOnClose(onClose);
            commonDialogV3.setOnDismiss(onDismiss);
            commonDialogV3.setOnCancelListener(onCancelListener);
            // Set after construction and before setArguments; onStart reads these to configure the
            // Dialog.
            commonDialogV3.mCancelable = cancelable;
            commonDialogV3.mCanceledOnTouchOutside = canceledOnTouchOutside;
            // Must hold every key initViews reads. A missing boolean key reads as false there,
            // except dismissAfterClick, which defaults to true.
            commonDialogV3.setArguments(bundle);
            return commonDialogV3;
        }

        /** The name Java callers use for create. */
        public static CommonDialogV3 newInstance(CharSequence title, CharSequence message, int gravity, CharSequence positiveText,
                Function0<Unit> onPositive, boolean showDefaultConfirm, CharSequence negativeText,
                Function0<Unit> onNegative, boolean showDefaultCancel, CharSequence checkboxText, boolean isCheck,
                Function1<? super Boolean, Unit> onCheckboxOpt, CharSequence link, Function0<Unit> onLink,
                boolean showClose, Function0<Unit> onClose, boolean cancelable, Function0<Unit> onDismiss,
                boolean canceledOnTouchOutside, DialogInterface.OnCancelListener onCancelListener,
                boolean dismissAfterClick) {
            return create(title, message, gravity, positiveText, onPositive, showDefaultConfirm, negativeText,
                    onNegative, showDefaultCancel, checkboxText, isCheck, onCheckboxOpt, link, onLink, showClose, onClose,
                    cancelable, onDismiss, canceledOnTouchOutside, onCancelListener, dismissAfterClick);
        }
    }

    /**
     * Called from onViewCreated after initViews, so the initial setChecked(true) in initViews does
     * not reach onCheckboxOpt. Each listener casts a cached view and dereferences it, so the view
     * must already be created.
     */
    private final void initEvent() {
        final CommonDialogV3 commonDialogV3 = this;
        ((TextView) _$_findCachedViewById(R.id.tvConfirm)).setOnClickListener(view -> initEvent$lambda$0(commonDialogV3, view));
        ((TextView) _$_findCachedViewById(R.id.tvCancel)).setOnClickListener(view -> initEvent$lambda$1(commonDialogV3, view));
        ((TextView) _$_findCachedViewById(R.id.tvLink)).setOnClickListener(view -> initEvent$lambda$2(commonDialogV3, view));
        ((ImageView) _$_findCachedViewById(R.id.ivClose)).setOnClickListener(view -> initEvent$lambda$3(commonDialogV3, view));
        ((CheckBox) _$_findCachedViewById(R.id.checkbox))
                .setOnCheckedChangeListener((compoundButton, checked) -> initEvent$lambda$4(commonDialogV3, compoundButton, checked));
    }

    /**
     * Confirm click runs onPositive first, then dismisses only if isDismissAfterClick is set. With
     * that flag false the dialog stays open and the callback has to close it.
     */
    private static final void initEvent$lambda$0(CommonDialogV3 commonDialogV3, View view) {
        Function0<Unit> function0 = commonDialogV3.onPositive;
        if (function0 != null) {
            function0.invoke();
        }
        if (commonDialogV3.isDismissAfterClick) {
            commonDialogV3.dismissAllowingStateLoss();
        }
    }

    /**
     * Cancel click follows the same order as confirm: onNegative, then an optional dismiss. It
     * dismisses rather than cancels, so onCancelListener is not called from here.
     */
    private static final void initEvent$lambda$1(CommonDialogV3 commonDialogV3, View view) {
        Function0<Unit> function0 = commonDialogV3.onNegative;
        if (function0 != null) {
            function0.invoke();
        }
        if (commonDialogV3.isDismissAfterClick) {
            commonDialogV3.dismissAllowingStateLoss();
        }
    }

    /**
     * Link click runs onLink, then dismisses when isDismissAfterClick is set.
     */
    private static final void initEvent$lambda$2(CommonDialogV3 commonDialogV3, View view) {
        Function0<Unit> function0 = commonDialogV3.onLink;
        if (function0 != null) {
            function0.invoke();
        }
        if (commonDialogV3.isDismissAfterClick) {
            commonDialogV3.dismissAllowingStateLoss();
        }
    }

    /**
     * Close icon click runs onClose, then performs the same optional dismiss.
     */
    private static final void initEvent$lambda$3(CommonDialogV3 commonDialogV3, View view) {
        Function0<Unit> function0 = commonDialogV3.onClose;
        if (function0 != null) {
            function0.invoke();
        }
        if (commonDialogV3.isDismissAfterClick) {
            commonDialogV3.dismissAllowingStateLoss();
        }
    }

    /**
     * Checkbox changes only report the new state through onCheckboxOpt and never dismiss. This
     * fires for user taps and for updateChecked calls that change the state.
     */
    private static final void initEvent$lambda$4(CommonDialogV3 commonDialogV3, CompoundButton compoundButton, boolean checked) {
        Function1<? super Boolean, Unit> function1 = commonDialogV3.onCheckboxOpt;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(checked));
        }
    }

    /**
     * Fills the chosen view with the message and makes it visible. LinkMovementMethod lets
     * clickable spans in the message respond to taps, and a highlight color of 0 (fully
     * transparent) keeps a tapped link from being tinted.
     */
    private final void initMessageView(TextView textView, CharSequence charSequence, Integer num) {
        textView.setText(charSequence);
        textView.setVisibility(0);
        // gravity is non-null whenever arguments exist; a missing gravity key would read as 0 and
        // still be applied.
        if (num != null) {
            textView.setGravity(num.intValue());
        }
        textView.setLinksClickable(true);
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.tvFinalMessageView = textView;
    }

    /**
     * Reads the arguments on each view creation and sets text and visibility for each part. Where
     * a text is empty and no flag asks otherwise, the view is left as the layout defines it.
     * Example: an empty positiveText with showDefaultConfirm true leaves tvConfirm untouched; with
     * false, tvConfirm is hidden.
     */
    private final void initViews() {
        boolean titleEmpty;
        Boolean showDefaultCancel;
        Bundle arguments = getArguments();
        boolean textEmpty = true;
        Boolean checked = null;
        CharSequence charSequence = arguments != null ? arguments.getCharSequence(KEY_TITLE) : null;
        Bundle arguments2 = getArguments();
        CharSequence charSequence2 = arguments2 != null ? arguments2.getCharSequence(KEY_MESSAGE) : null;
        Bundle arguments3 = getArguments();
        Integer gravity = arguments3 != null ? Integer.valueOf(arguments3.getInt(KEY_MESSAGE_GRAVITY)) : null;
        Bundle arguments4 = getArguments();
        // With the key absent or no arguments at all, clicks dismiss.
        this.isDismissAfterClick = arguments4 != null ? arguments4.getBoolean(KEY_IS_DISMISS_AFTER_CLICK, true) : true;
        // Null and empty titles are treated alike; either sends the message to tvTitle.
        if (charSequence == null || charSequence.length() == 0) {
            titleEmpty = true;
        } else {
            titleEmpty = false;
        }
        // without a title the message is shown in the title view
        if (titleEmpty) {
            ((TextView) _$_findCachedViewById(R.id.tvMessage)).setVisibility(8);
            TextView textView = (TextView) _$_findCachedViewById(R.id.tvTitle);
            initMessageView(textView, charSequence2, gravity);
        } else {
            ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText(charSequence);
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tvMessage);
            initMessageView(textView2, charSequence2, gravity);
        }
        Bundle arguments5 = getArguments();
        CharSequence charSequence3 = arguments5 != null ? arguments5.getCharSequence(KEY_POSITIVE_TEXT) : null;
        Bundle arguments6 = getArguments();
        Boolean showDefaultConfirm = arguments6 != null ? Boolean.valueOf(arguments6.getBoolean(KEY_SHOW_DEFAULT_CONFIRM)) : null;
        if (charSequence3 == null || charSequence3.length() == 0) {
            textEmpty = true;
        } else {
            textEmpty = false;
        }
        // A given text always replaces the confirm label. The flag matters only when no text is
        // given, and only the value false changes anything.
        if (textEmpty) {
            if (Intrinsics.areEqual(showDefaultConfirm, Boolean.FALSE)) {
                ((TextView) _$_findCachedViewById(R.id.tvConfirm)).setVisibility(8);
            }
        } else {
            ((TextView) _$_findCachedViewById(R.id.tvConfirm)).setText(charSequence3);
        }
        Bundle arguments7 = getArguments();
        CharSequence charSequence4 = arguments7 != null ? arguments7.getCharSequence(KEY_NEGATIVE_TEXT) : null;
        Bundle arguments8 = getArguments();
        if (arguments8 != null) {
            showDefaultCancel = Boolean.valueOf(arguments8.getBoolean(KEY_SHOW_DEFAULT_CANCEL));
        } else {
            showDefaultCancel = null;
        }
        // Same null-or-empty test as for the confirm text.
        if (charSequence4 == null || charSequence4.length() == 0) {
            textEmpty = true;
        } else {
            textEmpty = false;
        }
        // A non-empty cancel text shows the button whatever showDefaultCancel says. With an empty
        // text the button is shown only when the flag is true. Example: negativeText "No" with
        // showDefaultCancel false still shows "No".
        if (textEmpty) {
            if (Intrinsics.areEqual(showDefaultCancel, Boolean.TRUE)) {
                ((TextView) _$_findCachedViewById(R.id.tvCancel)).setVisibility(0);
            }
        } else {
            ((TextView) _$_findCachedViewById(R.id.tvCancel)).setText(charSequence4);
            ((TextView) _$_findCachedViewById(R.id.tvCancel)).setVisibility(0);
        }
        Bundle arguments9 = getArguments();
        CharSequence charSequence5 = arguments9 != null ? arguments9.getCharSequence(KEY_LINK) : null;
        // Link and checkbox share flSubBlock, and either one being present shows it.
        if (!TextUtils.isEmpty(charSequence5)) {
            ((TextView) _$_findCachedViewById(R.id.tvLink)).setText(charSequence5);
            ((TextView) _$_findCachedViewById(R.id.tvLink)).setVisibility(0);
            ((FrameLayout) _$_findCachedViewById(R.id.flSubBlock)).setVisibility(0);
        }
        Bundle arguments10 = getArguments();
        CharSequence charSequence6 = arguments10 != null ? arguments10.getCharSequence(KEY_CHECKBOX_TEXT) : null;
        if (!(charSequence6 == null || charSequence6.length() == 0)) {
            ((CheckBox) _$_findCachedViewById(R.id.checkbox)).setText(charSequence6);
            ((CheckBox) _$_findCachedViewById(R.id.checkbox)).setVisibility(0);
            ((FrameLayout) _$_findCachedViewById(R.id.flSubBlock)).setVisibility(0);
        }
        Bundle arguments11 = getArguments();
        if (arguments11 != null) {
            checked = Boolean.valueOf(arguments11.getBoolean(KEY_IS_CHECK));
        }
        // Only a true flag checks the box here; false leaves the layout's state. No listener is
        // attached yet, so onCheckboxOpt is not told.
        if (Intrinsics.areEqual(checked, Boolean.TRUE)) {
            ((CheckBox) _$_findCachedViewById(R.id.checkbox)).setChecked(true);
        }
        Bundle arguments12 = getArguments();
        // The close icon appears only on an explicit true, and Builder always passes false.
        if (Intrinsics.areEqual(arguments12 != null ? Boolean.valueOf(arguments12.getBoolean(KEY_SHOW_CLOSE)) : null, Boolean.TRUE)) {
            ((ImageView) _$_findCachedViewById(R.id.ivClose)).setVisibility(0);
        }
    }

    /**
     * True only while the fragment is attached, not detached, and has a Dialog. The updaters below
     * check this before touching cached views.
     */
    private final boolean isDialogAlive() {
        if (!isAdded() || isDetached() || getDialog() == null) {
            return false;
        }
        return true;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final DialogInterface.OnCancelListener getOnCancelListener() {
        return this.onCancelListener;
    }

    public final Function1<Boolean, Unit> getOnCheckboxOpt() {
        return (Function1<Boolean, Unit>) this.onCheckboxOpt;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final Function0<Unit> getOnLink() {
        return this.onLink;
    }

    public final Function0<Unit> getOnNegative() {
        return this.onNegative;
    }

    public final Function0<Unit> getOnPositive() {
        return this.onPositive;
    }

    /**
     * Returns false when the dialog is not alive, so false can mean either unchecked or not shown.
     */
    public final boolean isChecked() {
        if (!isDialogAlive()) {
            return false;
        }
        return ((CheckBox) _$_findCachedViewById(R.id.checkbox)).isChecked();
    }

    @Override
    public boolean isShowing() {
        Dialog dialog = getDialog();
        // False when no Dialog has been created yet.
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with attach set to false; the parent is used only for layout parameters.
        return layoutInflater.inflate(dora.voice.changer.R.layout.sq, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared once the view is gone, so any later view is looked up afresh.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The fragment's own dismiss handling runs first, then the optional onDismiss callback.
        super.onDismiss(dialogInterface);
        Function0<Unit> function0 = this.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onStart() {
        Window window;
        // Window and cancel settings are applied here, on each start, because the Dialog exists
        // only by this point.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // Width is 80% of the screen's shorter side, cast down to int, and height wraps
            // content (-2). Example: a shorter side of 1080 gives 864.
            window.setLayout((int) (((double) DeviceUtils.getScreenMinSide()) * 0.8d), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            // Cancel settings come from fields set in create, not from the arguments. An instance
            // made with the plain constructor gets false for both.
            dialog2.setCancelable(this.mCancelable);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(this.mCanceledOnTouchOutside);
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            // The Dialog calls this listener on a cancel, such as back press or an outside touch
            // when that is allowed, not on the button clicks.
            dialog4.setOnCancelListener(this.onCancelListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initViews must run before initEvent; see initEvent.
        initViews();
        initEvent();
    }

    /**
     * Guards on the view lookup instead of isDialogAlive, so it does nothing before the view
     * exists.
     */
    public final void refreshCancelButtonText(String text) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvCancel);
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public final void setOnCheckboxOpt(Function1<? super Boolean, Unit> function1) {
        this.onCheckboxOpt = function1;
    }

    public final void setOnClose(Function0<Unit> function0) {
        this.onClose = function0;
    }

    public final void setOnDismiss(Function0<Unit> function0) {
        this.onDismiss = function0;
    }

    public final void setOnLink(Function0<Unit> function0) {
        this.onLink = function0;
    }

    public final void setOnNegative(Function0<Unit> function0) {
        this.onNegative = function0;
    }

    public final void setOnPositive(Function0<Unit> function0) {
        this.onPositive = function0;
    }

    /**
     * Uses TAG as the fragment tag. A null manager is logged and nothing is shown.
     */
    public final void show(FragmentManager fragmentManager) {
        Objects.requireNonNull(AppiumConfig.Companion);
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        } else {
            Logger.LogInfo(TAG, "fragment manager is null, show dialog failed");
        }
    }

    /**
     * When the state actually changes, the installed listener passes it to onCheckboxOpt. The call
     * is ignored while the dialog is not alive.
     */
    public final void updateChecked(boolean checked) {
        if (isDialogAlive()) {
            ((CheckBox) _$_findCachedViewById(R.id.checkbox)).setChecked(checked);
        }
    }

    /**
     * Ignored while the dialog is not alive, so a call before the view exists has no effect and
     * the text from initViews stays.
     */
    public final void updatePositiveText(CharSequence text) {
        if (isDialogAlive()) {
            ((TextView) _$_findCachedViewById(R.id.tvConfirm)).setText(text);
        }
    }

    /**
     * Static entry that forwards every argument unchanged to Companion.create.
     */
    public static final CommonDialogV3 newInstance(
      CharSequence title,
      CharSequence message,
      int gravity,
      CharSequence positiveText,
      Function0<Unit> onPositive,
      boolean showDefaultConfirm,
      CharSequence negativeText,
      Function0<Unit> onNegative,
      boolean showDefaultCancel,
      CharSequence checkboxText,
      boolean isCheck,
      Function1<? super Boolean, Unit> onCheckboxOpt,
      CharSequence link,
      Function0<Unit> onLink,
      boolean showClose,
      Function0<Unit> onClose,
      boolean cancelable,
      Function0<Unit> onDismiss,
      boolean canceledOnTouchOutside,
      DialogInterface.OnCancelListener onCancelListener,
      boolean dismissAfterClick
    ) {
        return Companion.create(title, message, gravity, positiveText, onPositive, showDefaultConfirm, negativeText,
                onNegative, showDefaultCancel, checkboxText, isCheck, onCheckboxOpt, link, onLink, showClose, onClose,
                cancelable, onDismiss, canceledOnTouchOutside, onCancelListener, dismissAfterClick);
    }

    /** The name Kotlin callers use for Companion.create. */
    public static final CommonDialogV3 create(CharSequence title, CharSequence message, int gravity, CharSequence positiveText,
            Function0<Unit> onPositive, boolean showDefaultConfirm, CharSequence negativeText,
            Function0<Unit> onNegative, boolean showDefaultCancel, CharSequence checkboxText, boolean isCheck,
            Function1<? super Boolean, Unit> onCheckboxOpt, CharSequence link, Function0<Unit> onLink,
            boolean showClose, Function0<Unit> onClose, boolean cancelable, Function0<Unit> onDismiss,
            boolean canceledOnTouchOutside, DialogInterface.OnCancelListener onCancelListener,
            boolean dismissAfterClick) {
        return Companion.create(title, message, gravity, positiveText, onPositive, showDefaultConfirm, negativeText,
                onNegative, showDefaultCancel, checkboxText, isCheck, onCheckboxOpt, link, onLink, showClose, onClose,
                cancelable, onDismiss, canceledOnTouchOutside, onCancelListener, dismissAfterClick);
    }
}
