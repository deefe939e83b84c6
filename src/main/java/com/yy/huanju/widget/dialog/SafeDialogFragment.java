/*
 * Makes dialog fragment show and dismiss calls tolerate repeated, late or failing use. The
 * volatile mShow flag rejects a second show until the view is destroyed or the dialog is
 * dismissed. In this class, dismissal always goes through the state-loss path, and it is skipped
 * while the fragment is detached or hidden. Window setup can start the dialog unfocusable and post
 * resetFocusAction 200 ms later to restore focus; the pending post is removed on dismiss and on
 * detach. The remaining helpers forward progress and alert calls to a hosting BaseActivity, or
 * look up component locators, and do nothing or return null when the host is of another kind.
 */
package com.yy.huanju.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.CommonUtils;
import app.logging.Logger;
import app.calvavia.CalvaViaView;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomBaseFragment;
import com.yy.huanju.commonView.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import service.component.registry.ComponentLocator;

public class SafeDialogFragment extends DialogFragmentLeakLess {

    public static final Companion Companion = new Companion(null);
    public static final String TAG = "SafeDialogFragment";
    /**
     * Set before the transaction commits, so a second call made before isAdded turns true is still
     * rejected. It is cleared in onDestroyView, in onDismiss, and when a show(FragmentTransaction)
     * commit throws.
     */
    private volatile boolean mShow;
    /**
     * Maps view ids to views found under getView(). It is filled lazily and emptied when the view
     * is destroyed, so views from an old layout are not returned.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    // Clears FLAG_NOT_FOCUSABLE (8) once the dialog is showing and still attached
    private final Runnable resetFocusAction = () -> {
        Dialog dialog = getDialog();
        boolean isDialogShowing = dialog != null && dialog.isShowing();
        if (!isDialogShowing ) {
            return;
        }
        // The action is posted with a delay, so it can fire after the fragment has lost its host;
        // in that case it does nothing.
        if (isDetached() || getHost() == null) {
            return;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 == null) {
            return;
        }
        Window dialogWindow = dialog2.getWindow();
        if (!(dialogWindow == null)) {
            dialogWindow.clearFlags(8);
        }
     };

     /**
      * Cancels the focus-restore post on the decor view it was posted to in setUpWindow. Without a
      * dialog or a window there is nothing to cancel.
      */
     private final void removeResetFocusAction() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (!(dialogWindow == null)) {
             if (dialogWindow.getDecorView() == null) {
                 return;
            }
            dialogWindow.getDecorView().removeCallbacks(resetFocusAction);
         }
     }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        // Checks the cache first. On a miss it searches the root view and stores only hits, so an
        // id missing from the layout is searched again on every call and returns null. Null is
        // also returned before any view exists.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root != null) {
                //noinspection HelloUndeterminedEventHunter
                view = root.findViewById(viewId);
                if (view != null) {
                    map.put(Integer.valueOf(viewId), view);
                }
            }
            if (view == null) {
                return null;
            }
        }
        return view;
    }

    @Override
    public void dismiss() {
        // Routed through the state-loss path, so a dismissal after the host has saved its state
        // does not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        boolean canDismiss = false;
        // Detached or hidden fragments are not dismissed. Any exception from the base dismissal is
        // printed and swallowed.
        if (!isDetached() && !isHidden()) {
            canDismiss = true;
        }
        if (canDismiss) {
            try {
                super.dismissAllowingStateLoss();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns the locator of the hosting BaseActivity, or null when there is no activity, it is
     * another type, or it is finishing.
     */
    public final ComponentLocator getComponent() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            if (!baseActivity.isFinishedOrFinishing()) {
                return baseActivity.getComponent();
            }
        }
        return null;
    }

    /**
     * Resolves the locator of the current room fragment through the activity's CalvaViaView; any
     * missing link in that chain yields null.
     */
    public final ComponentLocator getFragmentComponent() {
        ComponentLocator component = getComponent();
        if (component != null) {
            CalvaViaView calvaVia = (CalvaViaView) component.get(CalvaViaView.class);
            if (calvaVia != null) {
                ChatRoomBaseFragment currentRoomFragment = calvaVia.getCurrentRoomFragment();
                if (currentRoomFragment != null) {
                    return currentRoomFragment.getComponent();
                }
            }
        }
        return null;
    }

    /**
     * These two hooks drive setUpWindow. With getNeedStartFocus false, the window starts
     * unfocusable, and getNeedAfterFocus then decides whether focus comes back after 200 ms. With
     * the defaults of true, the window is left untouched.
     */
    public boolean getNeedAfterFocus() {
        return true;
    }

    public boolean getNeedStartFocus() {
        return true;
    }

    public final Runnable getResetFocusAction() {
        return this.resetFocusAction;
    }

    public final void hideProgress() {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.hideProgress();
        }
    }

    /**
     * Turns true as soon as a show request is accepted, not when the dialog is actually drawn.
     */
    public boolean isShowing() {
        return this.mShow;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Window dialogWindow;
        // Without a dialog, showsDialog is turned off so the base class does not try to place the
        // view in a dialog.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        Dialog dialog = getDialog();
        if (dialog == null) {
            dialogWindow = null;
        } else {
            dialogWindow = dialog.getWindow();
        }
        if (dialogWindow != null) {
            try {
                // FEATURE_NO_TITLE has to be requested before content is set, and
                // super.onActivityCreated sets it, hence this order. A request that is too late
                // throws, and the exception is only logged.
                dialogWindow.requestFeature(1);
            } catch (Exception e) {
                CommonUtils.logExceptionStr("requestFeature exception : ", e, TAG);
            }
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Errors during window setup are logged and the dialog is still returned, so a failed
        // setup does not stop it from showing.
        Dialog dialog = super.onCreateDialog(bundle);
        try {
            setUpWindow(dialog);
            return dialog;
        } catch (Exception e) {
            Logger.error(TAG, "setUpWindow end with exception: ", e);
            return dialog;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so the same instance can be shown again, and so async callbacks that check
        // isShowing stop touching the old view.
        this.mShow = false;
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDetach() {
        // Cancelled before detaching so the delayed focus action does not outlive the host.
        removeResetFocusAction();
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        removeResetFocusAction();
        super.onDismiss(dialogInterface);
        // Cleared after the base dismissal, which allows a later show.
        this.mShow = false;
    }

    @Override
    public void onStart() {
        try {
            // Exceptions from the base onStart, which shows the dialog, are printed and swallowed.
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * For example, with getNeedStartFocus false and getNeedAfterFocus true, FLAG_NOT_FOCUSABLE is
     * added now and cleared about 200 ms later, but only if the dialog is still showing and
     * attached by then.
     */
    public void setUpWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Start unfocusable; optionally restore focus after 200 ms
        if (!getNeedStartFocus()) {
            window.addFlags(8);
            if (getNeedAfterFocus()) {
                window.getDecorView().postDelayed(resetFocusAction, 200L);
            }
        }
    }

    @Override
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public int show(FragmentTransaction fragmentTransaction, String tag) {
        // A call made while a show is pending, or while the fragment is added or visible, returns
        // -1 in place of the back-stack id that the base show returns.
        if (this.mShow || isAdded() || isVisible()) {
            return -1;
        }
        this.mShow = true;
        try {
            return super.show(fragmentTransaction, tag);
        } catch (Exception e) {
            e.printStackTrace();
            // If the commit throws, mShow is cleared here so later shows still work; the
            // dismissal also undoes any partial add.
            dismissAllowingStateLoss();
            this.mShow = false;
            return -1;
        }
    }

    /**
     * These forwarding helpers act only when the host is a BaseActivity; with any other host they
     * do nothing.
     */
    public final void showAlert(int titleId, int msgId, int positiveId, int negativeId, Function0<Unit> onPositive, Function0<Unit> onNegative) {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showAlert(titleId, msgId, positiveId, negativeId, onPositive, onNegative);
        }
    }

    public final void showEmptyProgress() {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showProgress();
        }
    }

    public final void showProgress(int msgId) {
        FragmentActivity activity = getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showProgress(msgId);
        }
    }

    @Override
    @SuppressLint({"HelloKTImplementsJavaInterfaceDetector"})
    public void show(FragmentManager fragmentManager, String tag) {
        if (this.mShow || isAdded() || isVisible()) {
            return;
        }
        this.mShow = true;
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Any earlier fragment under the same tag is removed in the same transaction as the add,
        // so the new instance replaces it.
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag);
        }
        try {
            beginTransaction.add(this, tag);
            // Committing while allowing state loss lets a show after state saving go through. On
            // an exception, the fragment is dismissed.
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
