/*
 * Generic base for dialogs built from a view binding and backed by a view model shared across the
 * host activity. onCreateView asks the subclass for the binding and keeps it in mBinding.
 * onViewCreated then fetches the view model from the activity's ViewModelProvider, so dialogs and
 * fragments in one activity share one instance. onStart styles the window as a full-width,
 * bottom-anchored panel with a transparent background, dismissible by back or an outside touch.
 */
package com.yy.huanju.dorviNia.setting.base;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.viewmodel.BaseViewModel;
import app.crash.core.MiscUtils;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.hello.framework.context.AppContext;

@Metadata
public abstract class BaseLotteryDialogFragment<VB extends ViewBinding, VM extends BaseViewModel> extends SafeDialogFragment {
    /**
     * Null until onViewCreated runs, and stays null when there is no activity, so subclasses must
     * check it.
     */
    private VM activityViewModel;
    public VB mBinding;
    private boolean needAnimation;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public final VM getActivityViewModel() {
        return this.activityViewModel;
    }

    /**
     * Throws an uninitialized-property exception if read before onCreateView sets the binding.
     */
    public final VB getMBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * False unless a subclass overrides it; true makes onStart apply the window animation style.
     */
    public boolean getNeedAnimation() {
        return this.needAnimation;
    }

    public abstract Class<VM> getViewModelClz();

    public abstract VB onViewBinding(LayoutInflater layoutInflater);

    public final void setActivityViewModel(VM vm) {
        this.activityViewModel = vm;
    }

    public final void setMBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.mBinding = vb;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only null-checked; the fragment's own getLayoutInflater() is
        // what reaches onViewBinding.
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        setMBinding(onViewBinding(layoutInflater));
        return getMBinding().getRoot();
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, color 0 is fully
            // transparent, and gravity 80 is Gravity.BOTTOM.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(80);
            if (getNeedAnimation()) {
                window.setWindowAnimations(R.style.fi);
            }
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
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Class<VM> viewModelClz = getViewModelClz();
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(viewModelClz, "clz");
            // Off the main thread this throws only when AppContext.isDebug() is true; otherwise
            // the model is still fetched.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                AppContext appContext = AppContext.INSTANCE;
                if (AppContext.isDebug()) {
                    throw new RuntimeException("getModel must call in mainThread");
                }
            }
            // Scoped to the activity, so every fragment asking with the same class gets the same
            // instance.
            BaseViewModel viewModel = new ViewModelProvider(activity).get(viewModelClz);
            MiscUtils.ensureStarted(viewModel);
            this.activityViewModel = (VM) viewModel;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Caches views found under getView() by id. Returns null without a root or a match, and
        // misses are not cached.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
