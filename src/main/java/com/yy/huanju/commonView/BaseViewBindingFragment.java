/*
 * Base fragment whose view comes from a subclass-supplied ViewBinding. onCreateView asks
 * onViewBinding for the binding, stores it and returns its root. onViewCreated then calls initView
 * and then observeData, both empty hooks for subclasses to override.
 */
package com.yy.huanju.commonView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {
    public VB binding;
    private final String TAG;

    public final VB getBinding() {
        return this.binding;
    }

    public String getTAG() {
        return this.TAG;
    }

    public void initView() {
    }

    public void observeData() {
    }

    public abstract VB onViewBinding(LayoutInflater layoutInflater);

    public final void setBinding(VB vb) {
        this.binding = vb;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored before getRoot is read, so subclasses can use getBinding from
        // initView onward.
        setBinding(onViewBinding(layoutInflater));
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initView();
        observeData();
    }

    public BaseViewBindingFragment() {
        // TAG is set to an empty string and has no setter, so getTAG returns empty unless a
        // subclass overrides it.
        this.TAG = "";
    }
}
