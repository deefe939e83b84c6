/*
 * Shows a small dialog whose window wraps its content and sits at an x/y offset from the top-left
 * corner. `onCreate` reads the offsets from the arguments under `KEY_X` and `KEY_Y`. `initWindow`
 * applies them in every `onStart`, once the dialog has a window. `onCreateView` inflates the
 * layout into a binding, sets the window color and allows closing by an outside touch. A map
 * caches views found by id under the root view and is emptied in `onDestroyView`.
 */
package com.yy.huanju.mainpopup.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.util.CommonUtils;
import app.ui.binding.ContentPairBinding;

public final class DailySignGuideDialog extends SafeDialogFragment {
    public static final Companion Companion = new Companion(null);
    private static final String KEY_X = "key_x";
    private static final String KEY_Y = "key_y";
    public static final String TAG = "DailySignGuideDialog";
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    private ContentPairBinding binding;
    /**
     * Horizontal and vertical offsets of the window, both 0 when no arguments are given.
     */
    private int windowOffsetX;
    private int windowOffsetY;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private final void initWindow() {
        Window window;
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -2 is WRAP_CONTENT, so the window takes the size of its content.
        attributes.width = -2;
        attributes.height = -2;
        // With the top-left gravity set below, x and y count from the left and top edges. For
        // example, x=40 and y=100 place the window's corner 40 right and 100 down.
        attributes.x = this.windowOffsetX;
        attributes.y = this.windowOffsetY;
        // 8388659 is Gravity.START | Gravity.TOP
        attributes.gravity = 8388659;
        try {
            window.setAttributes(attributes);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // `getInt` returns 0 for a missing key, so a missing bundle and a missing key both give
        // offset 0.
        this.windowOffsetX = arguments != null ? arguments.getInt(KEY_X) : 0;
        Bundle arguments2 = getArguments();
        this.windowOffsetY = arguments2 != null ? arguments2.getInt(KEY_Y) : 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog is built directly with this theme, without calling super, so any style set
        // through `setStyle` is not applied to it.
        return new Dialog(requireContext(), R.style.fb);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.tl, viewGroup, false);
        // Inflation must yield a non-null root whose class is ConstraintLayout, or the null check
        // or the cast throws.
        Objects.requireNonNull(view, "rootView");
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The same layout fills both binding fields, so `contentLayout` below is the inflated root
        // itself.
        ContentPairBinding inflate = new ContentPairBinding(rootLayout, rootLayout);
        this.binding = inflate;
        // The window color and the outside-touch setup are skipped when no dialog is present yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                CommonUtils.setWindowColor(0, window);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
        ContentPairBinding contentPairBinding = this.binding;
        ConstraintLayout constraintLayout = contentPairBinding.contentLayout;
        return constraintLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The position is applied on each start, after the dialog and its window exist; in
        // `onCreate` there is no window yet.
        initWindow();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops views of the destroyed hierarchy from being returned after a
        // new view is created.
        _$_clearFindViewByIdCache();
    }
}
