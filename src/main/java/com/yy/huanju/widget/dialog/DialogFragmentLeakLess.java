/*
 * Wraps the dialog's dismiss and cancel callbacks in proxy objects and binds them to the fragment
 * lifecycle at ON_DESTROY, instead of keeping the superclass's own dialog setup. onActivityCreated
 * lets the superclass run without its dialog branch and then does that work itself: it sets the
 * content view, owner activity and cancelable flag, installs both proxies, and restores saved
 * dialog state. A map from view id to view is filled lazily by _$_findCachedViewById and emptied
 * in onDestroyView.
 */
package com.yy.huanju.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import app.lifecycle.binding.CancellableExtKt;

import app.dialog2.CancelListenerProxy;
import app.dialog2.DismissListenerProxy;

@Metadata
public class DialogFragmentLeakLess extends DialogFragment {
    /**
     * Holds views found by id; entries stay only for the life of one view hierarchy because
     * onDestroyView clears the map.
     */
    public Map<Integer, View> _$_findViewCache;

    public DialogFragmentLeakLess() {
        this._$_findViewCache = new LinkedHashMap();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The superclass runs with showsDialog off; the dialog is set up below with lifecycle-bound listeners.
        boolean showsDialog = getShowsDialog();
        setShowsDialog(false);
        super.onActivityCreated(bundle);
        // The real flag is put back right after super returns; otherwise the check below would
        // always see false and the dialog would get no content or listeners.
        setShowsDialog(showsDialog);
        if (getShowsDialog()) {
            View view = getView();
            if (view != null) {
                // A view that already has a parent cannot become the dialog's content, so this
                // fails early with a clear message.
                // The fragment library (1.3 on) has already put the view into the dialog when it was
                // created; only a view that stands in another parent fails.
                if (!(view.getParent() == null || getDialog() != null && view.getRootView() == getDialog().getWindow().getDecorView())) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view".toString());
                }
                Dialog dialog = getDialog();
                if (dialog != null) {
                    // The fragment's own view becomes the whole dialog content, so a subclass
                    // supplies its layout through onCreateView.
                    dialog.setContentView(view);
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    // Lets the dialog reach the activity that hosts this fragment.
                    dialog2.setOwnerActivity(activity);
                }
            }
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                // Copies the fragment's cancelable flag, so setCancelable on the fragment only has
                // effect if called before this point.
                dialog3.setCancelable(isCancelable());
            }
            Dialog dialog4 = getDialog();
            if (dialog4 != null) {
                // The lambda forwards to onDismiss of this fragment through dispatchDismiss, so
                // subclass overrides of onDismiss still run.
                DialogInterface.OnDismissListener dismissListener = dialogInterface -> dispatchDismiss(this, dialogInterface);
                Lifecycle lifecycle = getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                Intrinsics.checkNotNullParameter(dismissListener, "<this>");
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                // The dialog holds the proxy, not the lambda; bindLifecycle ties the proxy to this
                // fragment's lifecycle with the ON_DESTROY event.
                DismissListenerProxy dismiss = new DismissListenerProxy(dismissListener);
                CancellableExtKt.bindLifecycle(dismiss, lifecycle, Lifecycle.Event.ON_DESTROY);
                dialog4.setOnDismissListener(dismiss);
            }
            Dialog dialog5 = getDialog();
            if (dialog5 != null) {
                DialogInterface.OnCancelListener cancelListener = dialogInterface -> dispatchCancel(this, dialogInterface);
                Lifecycle lifecycle2 = getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "lifecycle");
                Intrinsics.checkNotNullParameter(cancelListener, "<this>");
                Intrinsics.checkNotNullParameter(lifecycle2, "lifecycle");
                // Same arrangement as the dismiss proxy, forwarding to onCancel.
                CancelListenerProxy cancel = new CancelListenerProxy(cancelListener);
                CancellableExtKt.bindLifecycle(cancel, lifecycle2, Lifecycle.Event.ON_DESTROY);
                dialog5.setOnCancelListener(cancel);
            }
            if (bundle != null) {
                // DialogFragment stores the dialog's state under this key; it is restored only
                // after content and listeners are in place.
                Bundle dialogState = bundle.getBundle("android:savedDialogState");
                if (dialogState != null) {
                    Dialog dialog6 = getDialog();
                    if (dialog6 != null) {
                        dialog6.onRestoreInstanceState(dialogState);
                    }
                }
            }
        }
    }

    /**
     * Static target of the dismiss lambda; the check throws if the fragment reference is null.
     */
    private static final void dispatchDismiss(DialogFragmentLeakLess dialogFragmentLeakLess, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogFragmentLeakLess, "this$0");
        dialogFragmentLeakLess.onDismiss(dialogInterface);
    }

    private static final void dispatchCancel(DialogFragmentLeakLess dialogFragmentLeakLess, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogFragmentLeakLess, "this$0");
        dialogFragmentLeakLess.onCancel(dialogInterface);
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached view if present, otherwise searches getView(). Null comes back when there
     * is no view yet or the id is absent, and misses are not cached, so a later call searches
     * again; a found view is stored so the next call for that id skips the search.
     */
    public View _$_findCachedViewById(int viewId) {
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            findViewById = null;
        } else {
            findViewById = root.findViewById(viewId);
        }
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so that a recreated view never gets views from the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }
}
