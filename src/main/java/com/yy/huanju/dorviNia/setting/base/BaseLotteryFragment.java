/*
 * Fragment counterpart of the dialog base. It inflates the subclass's view binding in
 * onCreateView, then in onViewCreated fetches an activity-scoped view model so it shares state
 * with sibling fragments and dialogs. Unlike the dialog base, it does no window styling and keeps
 * no view cache.
 */
package com.yy.huanju.dorviNia.setting.base;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.lifecycle.viewmodel.BaseViewModel;
import app.crash.core.MiscUtils;

import com.yy.huanju.commonView.BaseFragment;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.hello.framework.context.AppContext;

@Metadata
public abstract class BaseLotteryFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment {
    /**
     * Stays null if onViewCreated ran without an attached activity, so getActivityViewModel can
     * return null.
     */
    private VM activityViewModel;
    public VB mBinding;

    public final VM getActivityViewModel() {
        return this.activityViewModel;
    }

    /**
     * Reading before onCreateView throws an uninitialized-property exception rather than returning
     * null.
     */
    public final VB getMBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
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
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The binding comes from getLayoutInflater(), not the inflater argument, and must be set
        // before getRoot can return the view.
        setMBinding(onViewBinding(layoutInflater));
        return getMBinding().getRoot();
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
            // In debug builds a call off the main thread throws; otherwise the model is still
            // fetched.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                AppContext appContext = AppContext.INSTANCE;
                if (AppContext.isDebug()) {
                    throw new RuntimeException("getModel must call in mainThread");
                }
            }
            // One instance per activity and class, shared with any other fragment using the same
            // activity.
            BaseViewModel viewModel = new ViewModelProvider(activity).get(viewModelClz);
            MiscUtils.ensureStarted(viewModel);
            this.activityViewModel = (VM) viewModel;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
