/*
 * Base mic-name decoration that, when its view is initialized, subscribes MicNameDecorObserver to
 * the view model's VIP card LiveData. The subscription is bound to the view lifecycle owner, so
 * updates stop with that lifecycle.
 */
package app.jaldevik.decorate.observer;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameDecor;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel;

@Metadata
public abstract class MicNameVipCardDecor<T extends BaseMicNameViewModel> extends BaseMicNameDecor<T> {
    public MicNameVipCardDecor(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Overriding subclasses must call this (CallSuper). If there is no view lifecycle owner yet,
     * nothing is observed and the VIP card never updates.
     */
    @Override
    @CallSuper
    public void initView() {
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        if (viewLifecycleOwner2 != null) {
            ((BaseMicNameViewModel) getViewModel()).getMicVipCardVisible().observe(viewLifecycleOwner2, new MicNameDecorObserver(this));
        }
    }
}
