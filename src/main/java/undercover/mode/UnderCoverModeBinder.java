/*
 * MultiType item binder that shows each UnderCoverModeBean as a two-image item. onCreateViewHolder
 * inflates the layout and wraps it in a binding. onBindViewHolder sets the icon, adds a click
 * listener that selects the bean, and subscribes to the view model's selectedMode. onViewRecycled
 * drops that subscription. Every item shares the one view model and observes its selectedMode.
 */
package undercover.mode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TwoImageBinding;
import com.yy.huanju.undercover.mode.ModeSelectedVisibility;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;

public final class UnderCoverModeBinder extends com.drakeet.multitype.ItemViewBinder<UnderCoverModeBean, LiveDataBindingViewHolder<TwoImageBinding>> {

    /**
     * Shared by every item bound through this binder; clicks write the selected mode into it and
     * bound items observe it.
     */
    public final UnderCoverModeViewModel viewModel;

    public UnderCoverModeBinder(UnderCoverModeViewModel underCoverModeViewModel) {
        super();
        Intrinsics.checkNotNullParameter(underCoverModeViewModel, "viewModel");
        this.viewModel = underCoverModeViewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(LiveDataBindingViewHolder<TwoImageBinding> liveDataBindingViewHolder, UnderCoverModeBean underCoverModeBean) {
        LiveDataBindingViewHolder<TwoImageBinding> liveDataBindingViewHolder2 = liveDataBindingViewHolder;
        UnderCoverModeBean underCoverModeBean2 = underCoverModeBean;
        Intrinsics.checkNotNullParameter(liveDataBindingViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(underCoverModeBean2, "item");
        // Clearing first removes the subscription left from the bean this holder showed before, so
        // a reused holder reacts only for its current item.
        liveDataBindingViewHolder2.clearObserver();
        liveDataBindingViewHolder2.getBinding().icSmallCircle.setImageResource(underCoverModeBean2.iconResId);
        // A new listener per bind captures this bean, so a reused holder selects the bean it shows
        // now.
        liveDataBindingViewHolder2.getBinding().icSmallCircle.setOnClickListener(new UnderCoverModeClickListener(this, underCoverModeBean2));
        // Adding the subscription to the holder's composite lets clearObserver dispose of it on
        // the next bind or recycle.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(this.viewModel.selectedMode, new ModeSelectedVisibility(liveDataBindingViewHolder2, underCoverModeBean2)), liveDataBindingViewHolder2.getCompositeDisposable());
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onViewRecycled(LiveDataBindingViewHolder<TwoImageBinding> liveDataBindingViewHolder) {
        LiveDataBindingViewHolder<TwoImageBinding> liveDataBindingViewHolder2 = liveDataBindingViewHolder;
        Intrinsics.checkNotNullParameter(liveDataBindingViewHolder2, "holder");
        Intrinsics.checkParameterIsNotNull(liveDataBindingViewHolder2, "holder");
        // A recycled holder drops its selectedMode subscription, so a detached view stops
        // receiving updates.
        liveDataBindingViewHolder2.clearObserver();
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public LiveDataBindingViewHolder<TwoImageBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // inflate the item layout and bind its two image views
        View view = layoutInflater.inflate(R.layout.a4f, null, false);
        // id tracks the child being looked up, so the error below names whichever child was
        // missing.
        int id = R.id.mode_logo;
        ImageView modeLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.mode_logo);
        if (modeLogo != null) {
            id = R.id.mode_selected_frame;
            ImageView modeSelectedFrame = (ImageView) ViewBindings.findChildViewById(view, R.id.mode_selected_frame);
            if (modeSelectedFrame != null) {
                // The inflated root is taken to be a ConstraintLayout; any other root type throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                TwoImageBinding inflate = new TwoImageBinding(layout, modeLogo, modeSelectedFrame);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                return new LiveDataBindingViewHolder<>(inflate);
            }
        }
        // Reached only when a required child is absent; the message gives that child's resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
