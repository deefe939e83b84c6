/*
 * Dialog fragment that shows a definition selector and closes itself as soon as any definition is
 * picked. onCreateView builds the layout and sets the selector's listener, spacing and contents,
 * and onStart resizes the window only in mode two. The find-view cache is filled lazily from the
 * fragment view and cleared in onDestroyView.
 */
package com.yy.huanju.livevideo.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import app.chatroom.im.RoomModeKt;
import app.core.DensityUtils;
import q.y.a.k3.barrage.definition.DefinitionSelectListener;
import app.ui.binding.DefinitionSelectBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.livevideo.widget.definition.LiveVideoDefinitionSelectView;
import com.yy.huanju.widget.dialog.RoomOrientationAdapterDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <pre> *
 * 清晰度设置。
 *
 * </pre>
 */
@Metadata
public final class LandscapeModeDefinitionSelectDialog extends RoomOrientationAdapterDialogFragment {
    /**
     * Set in onCreateView and read there to return the root.
     */
    private DefinitionSelectBinding binding;
    public static final String TAG = "LandscapeModeDefinitionSelectDialog";

    public static final Companion Companion = new Companion(null);

    /**
     * Views already found by id; only non-null results are stored.
     */
    public Map<Integer, View> _$_findViewCache;

    public LandscapeModeDefinitionSelectDialog() {
        Map<Integer, View> linkedHashMap = new LinkedHashMap<>();
        this._$_findViewCache = linkedHashMap;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent; it becomes the dialog's content through the returned root.
        View inflate = inflater.inflate(R.layout.z8, null, false);
        int i = R.id.liveVideoDefinitionSelectView;
        LiveVideoDefinitionSelectView liveVideoDefinitionSelectView = (LiveVideoDefinitionSelectView) ViewBindings.findChildViewById(inflate, R.id.liveVideoDefinitionSelectView);
        if (liveVideoDefinitionSelectView != null) {
            DefinitionSelectBinding binding = new DefinitionSelectBinding((ConstraintLayout) inflate, liveVideoDefinitionSelectView);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
            this.binding = binding;
            LiveVideoDefinitionSelectView liveVideoDefinitionSelectView2 = binding.definitionSelector;
            liveVideoDefinitionSelectView2.setDefinitionListener(new DefinitionSelectListener() {
                @Override
                public void onDefinitionSelected(int index, String resolutionModeName) {
                    Intrinsics.checkNotNullParameter(resolutionModeName, "resolutionModeName");
                    dismiss();
                }
            });
            // Items are spaced 10 dp apart, then the selector loads its entries.
            liveVideoDefinitionSelectView2.setItemDecoration(DensityUtils.dpToPx(10));
            liveVideoDefinitionSelectView2.refreshDefinitions();
            DefinitionSelectBinding binding2 = this.binding;
            if (binding2 != null) {
                ConstraintLayout root = binding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A layout without the selector fails here with its resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Only in mode two is the window resized, to 240 dp wide and full height (-1 is
        // MATCH_PARENT); otherwise it keeps its size.
        if (RoomModeKt.isModeTwo()) {
            Dialog dialog = getDialog();
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setLayout(DensityUtils.dpToPx(240), -1);
            }
        }
    }

    public final void show(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // TAG is the fragment tag, so the dialog can be found by it in the manager.
        show(manager, TAG);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(viewId);
        // On a miss, the fragment's view is searched; it is null before onCreateView and after the
        // view is destroyed. Misses are not cached, so a later lookup tries again.
        if (view == null) {
            View scanView = getView();
            if (scanView != null) {
                view = scanView.findViewById(viewId);
            } else {
                view = null;
            }
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped before a new view is
        // built.
        _$_clearFindViewByIdCache();
    }

    /**
     * Companion has no members, and its constructor argument is ignored.
     */
    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
