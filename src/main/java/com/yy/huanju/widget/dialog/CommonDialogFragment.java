/*
 * Abstract base DialogFragment that owns a ViewBinding of type T and turns its stored settings
 * into the dialog and window setup. onCreate picks a no-title style whose theme depends on
 * gravity. onCreateDialog builds a plain AppCompatDialog, or a TouchOutsideDialog when an
 * outside-touch listener is set. onCreateView asks the subclass for the binding, then installs the
 * show and key listeners on the dialog. onStart copies size, offsets, gravity, dim, flags and
 * animation into the window attributes. Each setter takes effect only if called before the step
 * that reads it, and subclasses receive the show, dismiss-start and dismiss hooks.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.binding.MainLifecycleKt;

import androidx.appcompat.app.AppCompatDialog;

import app.dialog2.ShowListenerProxy;
import app.dialog2.TouchOutsideDialog;
import app.logging.Logger;
import app.util.CommonUtils;

@Metadata
public abstract class CommonDialogFragment<T extends ViewBinding > extends CommonDialogProperties
        implements DialogInterface.OnShowListener{
    public static final String TAG = "CommonDialogFragment";
    public static final Companion Companion = new Companion(null);
    /**
     * When set, it decides every key event and the back-intercept rule below is skipped.
     */
    private DialogInterface.OnKeyListener onKeyListener;
    public T binding;
    private TouchOutsideDialog.OutsideTouchListener onTouchOutSideListener;
    /**
     * -1 is MATCH_PARENT, so by default the dialog spans the window width.
     */
    private int width = -1;
    /**
     * -2 is WRAP_CONTENT.
     */
    private int height = -2;
    /**
     * 17 is Gravity.CENTER; the gravity also chooses the theme and the enter/exit animation.
     */
    private int gravity = 17;
    private int xOffset;
    private int yOffset;
    /**
     * Any negative value leaves the theme's dim unchanged, because onStart writes it only when it
     * is 0 or more.
     */
    private float dimAmount = -1.0f;
    private boolean isCanceledOnTouchOutSide;
    private boolean isApplyDialogAnim = true;
    private boolean isInterceptBack;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Runs from onCreateView, after onCreateDialog has built the dialog; it does nothing if there
     * is no dialog.
     */
    private final void initDialog() {

        Dialog dialog = getDialog();
        if (dialog != null) {
            DialogInterface.OnShowListener iListener = ((dialogInterface) -> {
                    Intrinsics.checkNotNullExpressionValue(dialogInterface, "dialogInterface");
                    onShow(dialogInterface);
                });
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            Intrinsics.checkNotNullParameter(iListener, "<this>");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            // The show listener is wrapped in a ShowListenerProxy bound to this fragment's
            // lifecycle before it is installed, and it forwards to onShow.
            ShowListenerProxy listenerProxy = new ShowListenerProxy(iListener);
            MainLifecycleKt.bindLifeCycle$default(listenerProxy, lifecycle, null, 2);
            dialog.setOnShowListener(listenerProxy);

            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutSide());
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                    boolean handled;
                    if (this.onKeyListener != null) {
                        handled = this.onKeyListener != null ? this.onKeyListener.onKey(dialogInterface, keyCode, event) : false;
                    } else if (this.isInterceptBack() && keyCode == 4 && event.getRepeatCount() == 0) {
                        handled = true;
                    } else {
                        handled = false;
                    }

                    return handled;
                });
            Window window = dialog.getWindow();
            // Without a window, the transparent background is skipped; the listeners above are
            // already installed.
            if(window == null) {
                return ;
            }
            Intrinsics.checkNotNullExpressionValue(window, "it.window ?: return");
            window.setBackgroundDrawable(new ColorDrawable(0));
            }

    }

    /**
     * Throws if called before onCreateView has set the binding.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException( "binding");
            throw null;
        }
    }

    public int getDialogAnimation() {
        int gravity = this.getGravity();
        // Gravity 48 (TOP) and 80 (BOTTOM) each get their own animation, and any other value, such
        // as the default 17, gets R.style.fv.
        int animation = gravity != 48 ? (gravity != 80 ? R.style.fv : R.style.fd) : R.style.fw;
        return animation;
    }

    public float getDimAmount() {
        return this.dimAmount;
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public int getTheme() {
        // Bottom-gravity dialogs use a separate theme, so changing gravity after onCreate does not
        // change the theme.
        return this.getGravity() == 80 ? R.style.fc : R.style.c;
    }
    public int getWidth() {
        return this.width;
    }

    public int getXOffset() {
        return this.xOffset;
    }

    public int getYOffset() {
        return this.yOffset;
    }

    public boolean isApplyDialogAnim() {
        return this.isApplyDialogAnim;
    }

    public boolean isCanceledOnTouchOutSide() {
        return this.isCanceledOnTouchOutSide;
    }

    public boolean isInterceptBack() {
        return this.isInterceptBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is STYLE_NO_TITLE.
        this.setStyle(1, this.getTheme());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog tDialog = null;
        // Set this listener before the dialog is created, or the plain AppCompatDialog is used and
        // outside touches are not reported.
        TouchOutsideDialog.OutsideTouchListener touchListener = this.onTouchOutSideListener;
        if (touchListener == null) {
            AppCompatDialog dialog = new AppCompatDialog(this.getContext(), this.getTheme());
            tDialog = dialog;
        } else {
            TouchOutsideDialog touchOutsideDialog = new TouchOutsideDialog(this.getContext(), this.getTheme());
            Intrinsics.checkNotNullParameter(touchListener, "listener");
            touchOutsideDialog.listener = touchListener;

            tDialog = touchOutsideDialog;
        }

        // A failure in setUpWindow is logged, and the dialog is still returned without that window
        // setup.
        try {
            this.setUpWindow(tDialog);
        } catch (Exception e) {
            CommonUtils.logExceptionStr("setUpWindow end with exception: ", e, "CommonDialogFragment");
        }

        return tDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must be stored before initDialog and getBinding run, or getBinding throws.
        this.setBinding(this.createViewBinding(inflater, container));
        this.initDialog();
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The subclass hook runs after the base class has handled the dismissal.
        this.onDialogDismiss(dialog);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.onDialogShow(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The getters are read here, so width, gravity, offsets and dim set before onStart
                // take effect the next time the fragment starts.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = this.getWidth();
                attributes.height = this.getHeight();
                attributes.x = this.getXOffset();
                attributes.y = this.getYOffset();
                attributes.gravity = this.getGravity();
                if (this.getDimAmount() >= 0.0F) {
                    attributes.dimAmount = this.getDimAmount();
                }

                int flags = this.getWindowFlags();
                // Extra flags are OR'ed onto the existing ones, so the window's flags are never
                // cleared; the default of 0 adds none.
                if (flags > 0) {
                    attributes.flags |= flags;
                }

                if (this.isApplyDialogAnim()) {
                    window.setWindowAnimations(this.getDialogAnimation());
                }

                    // An IllegalArgumentException from applying the attributes is logged, and the
                    // dialog keeps its previous window attributes.
                    try {
                        window.setAttributes(attributes);
                    } catch (IllegalArgumentException e) {
                        Logger.e("CommonDialogFragment", "onStart, e: " + e);
                    }

            }
        }

    }

    public void setApplyDialogAnim(boolean isApplyDialogAnim) {
        this.isApplyDialogAnim = isApplyDialogAnim;
    }

    public final void setBinding(T binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public void setCanceledOnTouchOutSide(boolean isCanceledOnTouchOutSide) {
        this.isCanceledOnTouchOutSide = isCanceledOnTouchOutSide;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterceptBack(boolean isInterceptBack) {
        this.isInterceptBack = isInterceptBack;
    }

    public final void setOnKeyListener(DialogInterface.OnKeyListener listener) {
        this.onKeyListener = listener;
    }

    public final void setOnTouchOutSideListener(TouchOutsideDialog.OutsideTouchListener listener) {
        this.onTouchOutSideListener = listener;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setXOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> viewCache = this._$_findViewCache;
        View view = viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    /**
     * Called once per onCreateView; the result becomes the fragment's content root.
     */
    public abstract T createViewBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Subclasses return WindowManager flags to add in onStart; values of 0 or below add nothing.
     */
    public int getWindowFlags() {
        return 0;
    }

    @CallSuper
    public void onDialogDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @CallSuper
    public void onDialogShow(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    /**
     * Runs at the start of dismiss(), before the dialog closes and before onDialogDismiss.
     */
    @CallSuper
    public void onDialogStartDismiss() {
    }


    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }


    /**
     * Dismissal through this method runs onDialogStartDismiss first, then onDialogDismiss later
     * via onDismiss; a dismissal that skips this method, such as cancelling with back, runs only
     * onDialogDismiss.
     */
    @Override
    public void dismiss() {
        this.onDialogStartDismiss();
        super.dismiss();
    }
}
