/*
 * Seat view base that attaches chat decorations lazily. After the parent class sets up its own
 * observation, it watches four boolean signals on the seat view model and reacts to each at most
 * once. A true custom avatar box, wearing or dress-shown signal adds the matching decoration
 * through addSeatDecorate. A true level avatar box signal calls the onSeatReady2 hook instead, and
 * each observer then unregisters itself so later values are ignored. Nothing is observed when no
 * view lifecycle owner is available.
 */
package com.yy.huanju.jaldevik.template.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import com.yy.huanju.jaldevik.template.chat.decoration.avatarbox.CustomAvatarBoxDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.dress.AddWearDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.dress.DressDecor;

import q.y.a.t3.template.source.listener.JaldeVikView;

@Metadata
public abstract class BaseChatSeatView<T extends JaldeVikView> extends BaseSeatView<T> {
    /**
     * Constructor used for XML inflation; it delegates with a default style attribute of 0.
     */
    public BaseChatSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Throws if getContext() returns null, otherwise hands a new decoration to addSeatDecorate;
     * calling this twice adds two decorations, so the one-shot observers below are what keep it to
     * one (the same holds for the two methods that follow).
     */
    public void addWearDecor() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        addSeatDecorate(new AddWearDecor(context));
    }

    public void addCustomAvatarBoxDecor() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        addSeatDecorate(new CustomAvatarBoxDecor(context));
    }

    public void addDressDecor() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        addSeatDecorate(new DressDecor(context));
    }

    /**
     * Empty hook run once, when the level avatar box signal first turns true; subclasses override
     * it to react to that moment.
     */
    public void onSeatReady2() {
    }

    @Override // com.yy.huanju.jaldevik.template.base.BaseSeatView
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Super runs first so the parent's own observation is set up before these signals are
        // watched.
        super.observeSeatViewModel(context, attributeSet, i);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Without a lifecycle owner no signal is observed, so none of these decorations can appear
        // for this view.
        if (viewLifecycleOwner != null) {
            // Each decoration is added once, the first time its flag turns true
            getMSeatViewModel().getLevelAvatarBoxSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    // areEqual treats null and false alike: neither triggers anything, and the
                    // observer stays registered waiting for a later true.
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseChatSeatView.this.onSeatReady2();
                        // Removing inside onChanged passes the anonymous instance itself, so only
                        // this observer is dropped and the other signals keep theirs.
                        BaseChatSeatView.this.getMSeatViewModel().getLevelAvatarBoxSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getCustomAvatarBoxSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseChatSeatView.this.addCustomAvatarBoxDecor();
                        BaseChatSeatView.this.getMSeatViewModel().getCustomAvatarBoxSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getWearingSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseChatSeatView.this.addWearDecor();
                        BaseChatSeatView.this.getMSeatViewModel().getWearingSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getDressShownSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseChatSeatView.this.addDressDecor();
                        BaseChatSeatView.this.getMSeatViewModel().getDressShownSignal().removeObserver(this);
                    }
                }
            });
        }
    }

    public BaseChatSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
    }
}
