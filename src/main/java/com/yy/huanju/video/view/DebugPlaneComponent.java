/*
 * A view component that, when created, inflates a debug panel into the root view of the given
 * binding and keeps a typed binding for that panel. onCreate inflates the panel and adds it
 * itself, checks that four child views exist, and stores a ButtonRowBinding in debugLayout. Three
 * static helpers do the panel's work: one puts a string into rightText, one shows or removes
 * buttonLayout from a Boolean, and one flips the view model's debugEnabled flag. The first two
 * read debugLayout and throw if it is still unset, so they may only run after onCreate.
 */
package com.yy.huanju.video.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ButtonRowBinding;
import app.ui.binding.ConstraintImageBinding;
import app.video.bottombar.DebugViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.arch.mvvm.ViewComponent;

@Metadata
public final class DebugPlaneComponent extends ViewComponent {
    /**
     * This is set only in onCreate and stays null before that.
     */
    private ButtonRowBinding debugLayout;
    private final ConstraintImageBinding binding;

    public DebugPlaneComponent(ConstraintImageBinding binding, LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.binding = binding;
    }

    private static final void onCreate$lambda$3$lambda$0(DebugPlaneComponent debugPlaneComponent, String str) {
        Intrinsics.checkNotNullParameter(debugPlaneComponent, "this$0");
        ButtonRowBinding buttonLayout = debugPlaneComponent.debugLayout;
        if (buttonLayout != null) {
            buttonLayout.rightText.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("debugLayout");
            throw null;
        }
    }

    private static final void onCreate$lambda$3$lambda$1(DebugPlaneComponent debugPlaneComponent, Boolean bool) {
        Intrinsics.checkNotNullParameter(debugPlaneComponent, "this$0");
        ButtonRowBinding buttonLayout = debugPlaneComponent.debugLayout;
        if (buttonLayout != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so false removes the row from the layout
            // instead of leaving a blank space. A null Boolean would throw when unboxed.
            buttonLayout.buttonLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("debugLayout");
            throw null;
        }
    }

    private static final void onCreate$lambda$3$lambda$2(DebugViewModel debugViewModel, View view) {
        Intrinsics.checkNotNullParameter(debugViewModel, "$viewModel");
        // checkNotNull throws if debugEnabled holds no value yet, so the flag must be set before
        // the first click. The helper then emits the negated value.
        Object value = debugViewModel.debugEnabled.getValue();
        Intrinsics.checkNotNull(value);
        debugViewModel.emit(debugViewModel.debugEnabled, Boolean.valueOf(!((Boolean) value).booleanValue()));
    }

    public final ConstraintImageBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        ViewGroup rootView = this.binding.rootView;
        // With attachToRoot false, inflate returns the panel's own root, which is later cast to
        // LinearLayout, and rootView is used only for layout params. The addView below then
        // attaches the panel exactly once.
        View inflate = layoutInflater.inflate(dora.voice.changer.R.layout.a1d, rootView, false);
        this.binding.rootView.addView(inflate);
        // The views are checked in this order: copy-url button, entry button, info layout, info
        // text. Only the first missing one is named in the NullPointerException.
        Button videoDebugCopyUrlBtn = (Button) ViewBindings.findChildViewById(inflate, dora.voice.changer.R.id.video_debug_copy_url_btn);
        if (videoDebugCopyUrlBtn != null) {
            TextView videoDebugEntryBtn = (TextView) ViewBindings.findChildViewById(inflate, dora.voice.changer.R.id.video_debug_entry_btn);
            if (videoDebugEntryBtn != null) {
                LinearLayout videoDebugInfoLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, dora.voice.changer.R.id.video_debug_info_layout);
                if (videoDebugInfoLayout != null) {
                    TextView videoDebugInfoText = (TextView) ViewBindings.findChildViewById(inflate, dora.voice.changer.R.id.video_debug_info_text);
                    if (videoDebugInfoText != null) {
                        // The cast requires the root element of the inflated layout to be a
                        // LinearLayout.
                        ButtonRowBinding debugBinding = new ButtonRowBinding((LinearLayout) inflate, videoDebugCopyUrlBtn, videoDebugEntryBtn, videoDebugInfoLayout, videoDebugInfoText);
                        Intrinsics.checkNotNullExpressionValue(debugBinding, "inflate(activity!!.layou\u2026flater,binding.root,true)");
                        this.debugLayout = debugBinding;
                        getActivity();
                        return;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dora.voice.changer.R.id.video_debug_info_text)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dora.voice.changer.R.id.video_debug_info_layout)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dora.voice.changer.R.id.video_debug_entry_btn)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dora.voice.changer.R.id.video_debug_copy_url_btn)));
    }
}
