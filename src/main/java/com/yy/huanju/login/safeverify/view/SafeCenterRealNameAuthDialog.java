/*
 * Shows a real-name verification prompt as a dialog fragment. onCreateView inflates a
 * DialogBinding into binding. onViewCreated then sets the header image and cancel text, hides the
 * sub-message and wires both buttons, so it relies on onCreateView having run first. The
 * tvRealNameAuth button opens H5Urls.url on the top activity, while cancel does not. Both dismiss
 * the dialog and report event 25 with a window_action of 0 or 1. onStart sizes the window and lets
 * back or an outside touch close it.
 */
package com.yy.huanju.login.safeverify.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import app.ui.binding.DialogBinding;
import app.download2.DeviceUtils;
import app.login.dispatch.ProtoHelper;
import app.config2.H5Urls;
import app.util.CommonUtils;
import app.web.WebPageLauncher;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import app.core.AppState;
import app.apm.util.AppUtils2;

/**
 * 安全中心实名认证提示弹窗
 */
@Metadata
public final class SafeCenterRealNameAuthDialog extends SafeDialogFragment {
    /**
     * Maps view ids to views found under the root view; filled by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<Integer, View>();
    private DialogBinding binding;

    private final void initClickEvent() {
        // binding is set only in onCreateView, so reaching this with no binding throws a named
        // error rather than a bare null pointer later.
        DialogBinding d = binding;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        d.tvRealNameAuth.setOnClickListener((view -> {
            // 打开网页
            WebPageLauncher.openWebPage(AppState.getTopActivity(), H5Urls.url, "", true);
            // 关闭弹窗
            dismissAllowingStateLoss();
            // The report is sent after the dismiss call; window_action 0 marks the tvRealNameAuth
            // path and 1 the cancel path.
            ProtoHelper.report("25", MapsKt.mapOf(new Pair<>("window_action", "0")));

        }));

        DialogBinding d2 = binding;
        if (d2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        d2.tvCancel.setOnClickListener((view -> {
            // 关闭弹窗
            dismissAllowingStateLoss();
            ProtoHelper.report("25", MapsKt.mapOf(new Pair<>("window_action", "1")));
        }));
    }

    private final void initView() {
        DialogBinding d = binding;
        if (d == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView ivHeader = d.ivHeader;
        Intrinsics.checkNotNullExpressionValue(ivHeader, "binding.ivHeader");
        ivHeader.setImageResource(R.drawable.ae7);

        DialogBinding d2 = binding;
        if (d2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        d2.tvCancel.setText(AppUtils2.getString2(
                R.string.bmr));

        DialogBinding d3 = binding;
        if (d3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvSubMessage = d3.tvSubMessage;
        Intrinsics.checkNotNullExpressionValue(tvSubMessage, "binding.tvSubMessage");
        // 8 is View.GONE, so the sub-message takes no space in the layout.
        tvSubMessage.setVisibility(8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogBinding binding1 = DialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding1, "inflate(inflater)");
        binding = binding1;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding1.rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window dialogWindow = null;
        if (dialog != null) {
            Window dialogWindow2 = dialog.getWindow();
            dialogWindow = dialogWindow2;
        }
        if (dialogWindow != null) {
            // The width is 80% of DeviceUtils.getScreenMinSide(), truncated to int, so a value of
            // 1080 gives 864. -2 is WRAP_CONTENT, so the height follows the content.
            int width = (int) (DeviceUtils.getScreenMinSide() * 0.8);
            dialogWindow.setLayout(width, -2);
        }
        if (dialogWindow != null) {
            CommonUtils.setWindowColor(0, dialogWindow);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(true);
        }

        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initView();
        initClickEvent();

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // On a miss the id is looked up under the current root view, and only a found view is
        // cached. With no root view or no match it returns null and caches nothing, so a later
        // call tries again.
        View v = _$_findViewCache.get(id);
        if (v == null) {
            View rootView = getView();
            if (rootView != null) {
                View v1 = rootView.findViewById(id);
                if (v1 != null) {
                    _$_findViewCache.put(id, v1);
                    v = v1;
                } else {
                    v = null;
                }
            } else {
                v = null;
            }
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views of the destroyed hierarchy from being returned after
        // the view is recreated.
        _$_clearFindViewByIdCache();
    }
}
