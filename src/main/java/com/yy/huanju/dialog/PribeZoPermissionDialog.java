/*
 * Shows a permission-style dialog with a positive button, an optional negative button, a message
 * line, a close icon and a top image, and hands each tap to a callback the caller supplies.
 * Callers build it with Factory.create or newInstance, which put the texts and two behaviour flags
 * into the fragment arguments and set the callbacks directly on the instance. When the view is
 * created, onCreateView fills mBinding, then initViews copies the arguments into the flags and
 * views, and initEvent attaches the click handlers. A button tap records a selected flag, may
 * restyle that button, and then checkIsNeedDismiss decides whether to close, running
 * onBothClickAction once both buttons have been tapped.
 */
package com.yy.huanju.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.appium.AppiumConfig;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.apm.util.AppUtils2;
import androidx.viewbinding.ViewBindings;
import app.util.CommonUtils;
import app.ui.binding.ImageHelloTextsBinding;
import app.download2.DeviceUtils;
import app.logging.Logger;

@Metadata
public class PribeZoPermissionDialog extends SafeDialogFragment {
    /**
     * A single shared factory; its constructor ignores the marker argument, so it is built with
     * null.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * These keys are written in Factory.create and read back in initViews, so both sides must use
     * the same constant.
     */
    private static final String KEY_IS_CHANGE_AFTER_CLICK = "is_change_bg_after_click";
    private static final String KEY_IS_DISMISS_AFTER_CLICK = "is_dismiss_after_click";
    private static final String KEY_NEGATIVE_TEXT = "negative_text";
    private static final String KEY_POSITIVE_TEXT = "positive_text";
    private static final String KEY_SETTING_TIPS = "setting_tips";
    private static final String TAG = "PribeZoPermissionDialog";
    /**
     * When true, a tapped button gets the restyle in changePositiveUIStatus or
     * changeNegativeUIStatus.
     */
    private boolean isChangeBgAfterClick;
    /**
     * Set to true here and defaulted to true again in initViews, so a dialog without arguments
     * closes after any single button tap.
     */
    private boolean isDismissAfterClick;
    /**
     * The two selected flags are set by the click handlers or the public setters and are read
     * together in checkIsNeedDismiss.
     */
    private boolean isNegativeSelected;
    private boolean isPositiveSelected;
    /**
     * Null until onCreateView; each access checks it and throws
     * UninitializedPropertyAccessException, so the view helpers may run only after view creation.
     */
    private ImageHelloTextsBinding mBinding;
    private Function0<Unit> onBothClickAction;
    private DialogInterface.OnCancelListener onCancelListener;
    private Function0<Unit> onClose;
    private Function0<Unit> onDismiss;
    private Function0<Unit> onNegative;
    private Function0<Unit> onPositive;
    private Function0<Unit> onTopClick;
    /**
     * Holds views found by _$_findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    @Metadata
    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Only the three texts and two flags go into the Bundle; the callbacks are kept in
         * instance fields and are not part of the arguments.
         */
        public final PribeZoPermissionDialog create(CharSequence positiveText, Function0<Unit> onPositive, CharSequence negativeText, Function0<Unit> onNegative, Function0<Unit> onBothClickAction, Function0<Unit> onClose, Function0<Unit> onTopClick, Function0<Unit> onDismiss, DialogInterface.OnCancelListener onCancelListener, boolean isDismissAfterClick, boolean isChangeBgAfterClick, CharSequence settingTips) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence(PribeZoPermissionDialog.KEY_POSITIVE_TEXT, positiveText);
            bundle.putCharSequence(PribeZoPermissionDialog.KEY_NEGATIVE_TEXT, negativeText);
            bundle.putBoolean(PribeZoPermissionDialog.KEY_IS_DISMISS_AFTER_CLICK, isDismissAfterClick);
            bundle.putBoolean(PribeZoPermissionDialog.KEY_IS_CHANGE_AFTER_CLICK, isChangeBgAfterClick);
            bundle.putCharSequence(PribeZoPermissionDialog.KEY_SETTING_TIPS, settingTips);
            PribeZoPermissionDialog dialog = new PribeZoPermissionDialog();
            dialog.setOnNegative(onNegative);
            dialog.setOnPositive(onPositive);
            dialog.setOnBothClickAction(onBothClickAction);
            dialog.setOnClose(onClose);
            dialog.setOnTopClick(onTopClick);
            dialog.setOnDismiss(onDismiss);
            dialog.setOnCancelListener(onCancelListener);
            // Arguments are attached before the instance is returned, so they are in place before
            // the fragment is added and initViews reads them.
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public PribeZoPermissionDialog() {
        super();
        this.isDismissAfterClick = true;
    }

    /**
     * Gives secondText the selected background and text colour; it is called only when
     * isChangeBgAfterClick is true and needs mBinding to be set.
     */
    private final void changeNegativeUIStatus() {
        ImageHelloTextsBinding binding = this.mBinding;
        if (binding != null) {
            binding.secondText.setBackgroundResource(R.drawable.yr);
            ImageHelloTextsBinding colorBinding = this.mBinding;
            if (colorBinding != null) {
                colorBinding.secondText.setTextColor(AppUtils2.getColor2(R.color.dh));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Applies the same selected styling as changeNegativeUIStatus, but to thirdText, the positive
     * button.
     */
    private final void changePositiveUIStatus() {
        ImageHelloTextsBinding binding = this.mBinding;
        if (binding != null) {
            binding.thirdText.setBackgroundResource(R.drawable.yr);
            ImageHelloTextsBinding colorBinding = this.mBinding;
            if (colorBinding != null) {
                colorBinding.thirdText.setTextColor(AppUtils2.getColor2(R.color.dh));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Example with isDismissAfterClick false: tapping positive leaves isNegativeSelected false, so
     * nothing closes; tapping negative after that makes both true, which runs onBothClickAction
     * and then dismisses. With the default true, the first tap dismisses.
     */
    private final void checkIsNeedDismiss() {
        if (this.isPositiveSelected && this.isNegativeSelected) {
            Function0<Unit> action = this.onBothClickAction;
            if (action != null) {
                action.invoke();
            }
            // Once both are selected the dialog closes whatever isDismissAfterClick says; the
            // both-click action runs before the dismissal starts.
            dismissAllowingStateLoss();
        } else if (this.isDismissAfterClick) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs onTopClick only and leaves the dialog open.
     */
    private static final void handleTopClick(PribeZoPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function0<Unit> action = dialog.onTopClick;
        if (action != null) {
            action.invoke();
        }
    }

    /**
     * onClose runs first; the dismissal that follows then reaches the onDismiss override, so
     * onClose always comes before onDismiss.
     */
    private static final void handleCloseClick(PribeZoPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function0<Unit> action = dialog.onClose;
        if (action != null) {
            action.invoke();
        }
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Attaches four listeners: thirdText to the positive handler, secondText to the negative
     * handler, imageView to close and avatarImage to the top action; it must run after
     * onCreateView has set mBinding.
     */
    private final void initEvent() {
        ImageHelloTextsBinding positiveBinding = this.mBinding;
        if (positiveBinding != null) {
            positiveBinding.thirdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PribeZoPermissionDialog.handlePositiveClick(PribeZoPermissionDialog.this, view);
                }
            });
            ImageHelloTextsBinding negativeBinding = this.mBinding;
            if (negativeBinding != null) {
                negativeBinding.secondText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        PribeZoPermissionDialog.handleNegativeClick(PribeZoPermissionDialog.this, view);
                    }
                });
                ImageHelloTextsBinding closeBinding = this.mBinding;
                if (closeBinding != null) {
                    closeBinding.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            PribeZoPermissionDialog.handleCloseClick(PribeZoPermissionDialog.this, view);
                        }
                    });
                    ImageHelloTextsBinding topBinding = this.mBinding;
                    if (topBinding != null) {
                        topBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                PribeZoPermissionDialog.handleTopClick(PribeZoPermissionDialog.this, view);
                            }
                        });
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * The callback runs before isPositiveSelected is set, so a callback that reads
     * isPositiveSelected() still sees the value from before the tap.
     */
    private static final void handlePositiveClick(PribeZoPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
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
     * Mirrors handlePositiveClick for secondText: run the callback, mark the button selected,
     * restyle it if enabled, then check for dismissal.
     */
    private static final void handleNegativeClick(PribeZoPermissionDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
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
     * Copies the arguments into the flags and views; missing arguments give isDismissAfterClick
     * true, isChangeBgAfterClick false and a null positive text.
     */
    private final void initViews() {
        boolean isNegativeEmpty;
        boolean isTipsEmpty;
        Bundle arguments = getArguments();
        boolean defaultEmpty = true;
        this.isDismissAfterClick = arguments != null ? arguments.getBoolean(KEY_IS_DISMISS_AFTER_CLICK, true) : true;
        Bundle changeArguments = getArguments();
        this.isChangeBgAfterClick = changeArguments != null ? changeArguments.getBoolean(KEY_IS_CHANGE_AFTER_CLICK, false) : false;
        Bundle positiveArguments = getArguments();
        CharSequence negativeText = null;
        CharSequence positiveText = positiveArguments != null ? positiveArguments.getCharSequence(KEY_POSITIVE_TEXT) : null;
        ImageHelloTextsBinding binding = this.mBinding;
        if (binding != null) {
            // The positive text is set even when it is null; unlike the negative button, this
            // button is never hidden.
            binding.thirdText.setText(positiveText);
            Bundle negativeArguments = getArguments();
            if (negativeArguments != null) {
                negativeText = negativeArguments.getCharSequence(KEY_NEGATIVE_TEXT);
            }
            // Null and zero-length text both count as missing, so an empty string hides the
            // negative button just as null does.
            if (negativeText != null && negativeText.length() != 0) {
                isNegativeEmpty = false;
            } else {
                isNegativeEmpty = true;
            }
            if (isNegativeEmpty) {
                ImageHelloTextsBinding hiddenBinding = this.mBinding;
                if (hiddenBinding != null) {
                    // 8 is View.GONE, so the negative button is removed from the layout instead of
                    // just being made invisible.
                    hiddenBinding.secondText.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                ImageHelloTextsBinding shownBinding = this.mBinding;
                if (shownBinding != null) {
                    // 0 is View.VISIBLE; it is set explicitly when text is present.
                    shownBinding.secondText.setVisibility(0);
                    ImageHelloTextsBinding textBinding = this.mBinding;
                    if (textBinding != null) {
                        textBinding.secondText.setText(negativeText);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
            Bundle tipsArguments = getArguments();
            CharSequence settingTips = tipsArguments != null ? tipsArguments.getCharSequence(KEY_SETTING_TIPS) : null;
            // With no tips text, firstText is left untouched and keeps whatever the layout gives
            // it.
            if (settingTips == null || settingTips.length() == 0) {
                isTipsEmpty = defaultEmpty;
            } else {
                isTipsEmpty = false;
            }
            if (!isTipsEmpty) {
                ImageHelloTextsBinding tipsBinding = this.mBinding;
                if (tipsBinding != null) {
                    tipsBinding.firstText.setText(settingTips);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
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

    public final Function0<Unit> getOnTopClick() {
        return this.onTopClick;
    }

    public final boolean isNegativeSelected() {
        return this.isNegativeSelected;
    }

    public final boolean isPositiveSelected() {
        return this.isPositiveSelected;
    }

    /**
     * Returns false before the dialog exists and after it has gone, not only when it is hidden.
     */
    @Override
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false; the root is returned from onCreateView
        // for the fragment to attach.
        View root = layoutInflater.inflate(R.layout.u4, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.ivClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.ivClose);
        if (ivClose != null) {
            missingId = R.id.ivTop;
            HelloImageView ivTop = (HelloImageView) ViewBindings.findChildViewById(root, R.id.ivTop);
            if (ivTop != null) {
                // The root is cast to ConstraintLayout and passed to the binding twice, as its
                // root and as a layout field.
                ConstraintLayout layout = (ConstraintLayout) root;
                missingId = R.id.tvMessage;
                TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, R.id.tvMessage);
                if (tvMessage != null) {
                    missingId = R.id.tvNegative;
                    TextView tvNegative = (TextView) ViewBindings.findChildViewById(root, R.id.tvNegative);
                    if (tvNegative != null) {
                        missingId = R.id.tvPositive;
                        TextView tvPositive = (TextView) ViewBindings.findChildViewById(root, R.id.tvPositive);
                        if (tvPositive != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                            if (tvTitle != null) {
                                // The binding is built only after all six child lookups succeed;
                                // any null lookup falls through to the exception below.
                                ImageHelloTextsBinding inflate = new ImageHelloTextsBinding(layout, ivClose, ivTop, layout, tvMessage, tvNegative, tvPositive, tvTitle);
                                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                this.mBinding = inflate;
                                return inflate.root;
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that failed, so if tvMessage is absent, the
        // message names that resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        Function0<Unit> action = this.onDismiss;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Width is 80% of the shorter screen side, for example 1080 × 0.8 = 864 px; -2 is
            // WRAP_CONTENT, so the height follows the content.
            window.setLayout((int) (DeviceUtils.getScreenMinSide() * 0.8), -2);
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog cancelableDialog = getDialog();
        if (cancelableDialog != null) {
            // Back press can cancel the dialog, but the next call stops taps outside it from doing
            // so.
            cancelableDialog.setCancelable(true);
        }
        Dialog touchDialog = getDialog();
        if (touchDialog != null) {
            touchDialog.setCanceledOnTouchOutside(false);
        }
        Dialog listenerDialog = getDialog();
        if (listenerDialog != null) {
            // Installed on each start from the current field, so a listener set through
            // setOnCancelListener before the next onStart takes effect; null removes it.
            listenerDialog.setOnCancelListener(this.onCancelListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        initViews();
        initEvent();
    }

    /**
     * Marking a button as already selected means one tap on the other button completes the
     * both-click path and closes the dialog.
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

    public final void setOnTopClick(Function0<Unit> onTopClick) {
        this.onTopClick = onTopClick;
    }

    public final void setPositiveSelected(boolean isPositiveSelected) {
        this.isPositiveSelected = isPositiveSelected;
    }

    /**
     * A null manager is logged and the show is skipped instead of throwing; TAG serves as the
     * fragment tag.
     */
    public final void show(FragmentManager fragmentManager) {
        Objects.requireNonNull(AppiumConfig.Companion);
        if (fragmentManager != null) {
            show(fragmentManager, TAG);
        } else {
            Logger.log(TAG, "fragment manager is null, show dialog failed");
        }
    }

    /**
     * Static shortcut that forwards every argument to Companion.create unchanged.
     */
    public static final PribeZoPermissionDialog newInstance(CharSequence positiveText, Function0<Unit> onPositive, CharSequence negativeText, Function0<Unit> onNegative, Function0<Unit> onBothClickAction, Function0<Unit> onClose, Function0<Unit> onTopClick, Function0<Unit> onDismiss, DialogInterface.OnCancelListener onCancelListener, boolean isDismissAfterClick, boolean isChangeBgAfterClick, CharSequence settingTips) {
        return Companion.create(positiveText, onPositive, negativeText, onNegative, onBothClickAction, onClose, onTopClick, onDismiss, onCancelListener, isDismissAfterClick, isChangeBgAfterClick, settingTips);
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
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
