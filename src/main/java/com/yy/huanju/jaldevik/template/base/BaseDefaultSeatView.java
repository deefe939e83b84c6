/*
 * Extends the chat seat view with play-center decorations that are attached lazily from the seat
 * view model. Once the superclass has registered the chat observers, six more boolean signals are
 * watched with the same view lifecycle owner. The first true value of each adds its decoration
 * through addSeatDecorate and then removes that observer, so a second true never adds a duplicate.
 * The cap signal is the only one that adds two views, a spacer and then the cap itself. If no
 * lifecycle owner exists, none of these signals is observed.
 */
package com.yy.huanju.jaldevik.template.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.CapSpaceView;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.CapView;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineBombView;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.MineTimer;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.VelteNorDecor;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.TruthOrDareMarqueeView;
import com.yy.huanju.jaldevik.template.chat.decoration.playcenter.TruthOrDareStatusView;

import q.y.a.t3.template.source.listener.JaldeVikView;

@Metadata
public abstract class BaseDefaultSeatView<T extends JaldeVikView> extends BaseChatSeatView<T> {
    /**
     * Constructor used for XML inflation; it passes 0 as the default style attribute to the
     * three-argument constructor below.
     */
    public BaseDefaultSeatView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // com.yy.huanju.jaldevik.template.base.BaseChatSeatView, com.yy.huanju.jaldevik.template.base.BaseSeatView
    public void observeSeatViewModel(Context context, AttributeSet attributeSet, Integer i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Calling super keeps the avatar box, wear and dress observers registered alongside these;
        // skipping it would leave those chat decorations unattached.
        super.observeSeatViewModel(context, attributeSet, i);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        if (viewLifecycleOwner != null) {
            // Each play-center decoration is added once, the first time its flag turns true
            getMSeatViewModel().getNumericShownSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    // A null or false value is ignored and leaves the observer in place.
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        // The context is read again when the signal fires rather than taken from
                        // the method's parameter, and a null context throws before any decoration
                        // is added.
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        baseDefaultSeatView.addSeatDecorate(new VelteNorDecor(context));
                        // The observer is dropped only after the decoration has been added, so
                        // this signal adds exactly one numeric decoration over the observer's
                        // life.
                        BaseDefaultSeatView.this.getMSeatViewModel().getNumericShownSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getTruthOrDareShownSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        baseDefaultSeatView.addSeatDecorate(new TruthOrDareStatusView(context));
                        BaseDefaultSeatView.this.getMSeatViewModel().getTruthOrDareShownSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getTruthOrDareMarqueeSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        baseDefaultSeatView.addSeatDecorate(new TruthOrDareMarqueeView(context));
                        BaseDefaultSeatView.this.getMSeatViewModel().getTruthOrDareMarqueeSignal().removeObserver(this);
                    }
                }
            });
            // Same one-shot pattern: the bomb effect view is created only when its signal first
            // reports true, never on construction.
            getMSeatViewModel().getBombEffectSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        baseDefaultSeatView.addSeatDecorate(new MineBombView(context));
                        BaseDefaultSeatView.this.getMSeatViewModel().getBombEffectSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getMineShownSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        baseDefaultSeatView.addSeatDecorate(new MineTimer(context));
                        BaseDefaultSeatView.this.getMSeatViewModel().getMineShownSignal().removeObserver(this);
                    }
                }
            });
            getMSeatViewModel().getCapShownSignal().observe(viewLifecycleOwner, new Observer<Boolean>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(Boolean bool) {
                    if (Intrinsics.areEqual(bool, (Object) true)) {
                        BaseDefaultSeatView<T> baseDefaultSeatView = BaseDefaultSeatView.this;
                        Context context = baseDefaultSeatView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The spacer is added before the cap view, and both hang off one trigger,
                        // so they are always added together.
                        baseDefaultSeatView.addSeatDecorate(new CapSpaceView(context));
                        BaseDefaultSeatView<T> baseDefaultSeatView2 = BaseDefaultSeatView.this;
                        Context context2 = baseDefaultSeatView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        baseDefaultSeatView2.addSeatDecorate(new CapView(context2));
                        BaseDefaultSeatView.this.getMSeatViewModel().getCapShownSignal().removeObserver(this);
                    }
                }
            });
        }
    }

    /**
     * Three-argument constructor that the two-argument form delegates to; the style attribute is
     * passed on unchanged to the chat seat view.
     */
    public BaseDefaultSeatView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CommonUtils.prepareMap(context, "context");
    }
}
