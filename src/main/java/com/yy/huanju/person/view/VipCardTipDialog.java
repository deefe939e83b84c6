/*
 * Shows a fixed tip layout in a 303 by 305 dp cancelable dialog that closes when its ok view is
 * clicked. Views looked up by id are cached in a map that is cleared when the view is destroyed.
 */
package com.yy.huanju.person.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.util.CommonUtils;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.DensityUtils;

public final class VipCardTipDialog extends SafeDialogFragment {
    public VipCardTipDialog() {
        super();
    }

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup view, Bundle bundle) {
        View view2 = layoutInflater.inflate(R.layout.yl, view, false);
        return view2;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // Both sizes are dp converted to pixels, so the dialog keeps the same physical size at
            // any screen density.
            window.setLayout(DensityUtils.dp2px(303), DensityUtils.dp2px(305));
        }
        if (window != null) {
            CommonUtils.setWindowColor(0, window);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            // Back press and touches outside the window also dismiss it, not only the ok view.
            dialog2.setCancelable(true);
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The layout must contain R.id.ok; otherwise findViewById returns null and setting the
        // listener throws.
        View viewById = view.findViewById(R.id.ok);
        viewById.setOnClickListener(clicked -> dismissAllowingStateLoss());
    }


    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }


    @Override
    public View _$_findCachedViewById(int id) {
        // Lookups that find no view are not cached, so they are tried again on the next call.
        Map<Integer, View> cache = _$_findViewCache;

        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null && (view = root.findViewById(id)) != null) {
                cache.put(id, view);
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
