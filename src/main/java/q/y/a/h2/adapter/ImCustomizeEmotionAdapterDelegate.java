/*
 * Binds the single manage-entry tile of the emotion grid. It inflates a layout holding one
 * ImageView and wraps it in an ImageOnlyBinding inside a BindingViewHolder. On each bind it
 * attaches an ImEmotionAddClickListener that holds this delegate, so clicks reach the shared
 * ImEmotionViewModel through the viewModel field.
 */
package q.y.a.h2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.item.ImCustomizeEmotionManageItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageOnlyBinding;

@Metadata
public final class ImCustomizeEmotionAdapterDelegate extends com.drakeet.multitype.ItemViewBinder {
    /**
     * The click listeners created in onBindViewHolder read this field back through the delegate to
     * post their events.
     */
    public final ImEmotionViewModel viewModel;

    public ImCustomizeEmotionAdapterDelegate(ImEmotionViewModel imEmotionViewModel) {
        Intrinsics.checkNotNullParameter(imEmotionViewModel, "viewModel");
        this.viewModel = imEmotionViewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated without attaching (false) because RecyclerView adds it itself. The
        // root is cast to ConstraintLayout when the binding is built below.
        View inflate = layoutInflater.inflate(R.layout.or, viewGroup, false);
        // The id is kept separately so the exception below can name the view whose lookup failed.
        int missingId = R.id.imEmotionManage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imEmotionManage);
        if (imageView != null) {
            ImageOnlyBinding imageOnlyBinding = new ImageOnlyBinding((ConstraintLayout) inflate, imageView);
            Intrinsics.checkNotNullExpressionValue(imageOnlyBinding, "inflate(inflater, parent, false)");
            return new BindingViewHolder<>(imageOnlyBinding);
        }
        // This runs only when the ImageView is absent from the inflated layout. The message
        // carries the full resource name, ending in id/imEmotionManage.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // Beyond the null check, nothing from the item is used here, so every manage tile gets the
        // same click behaviour.
        ImCustomizeEmotionManageItem imCustomizeEmotionManageItem = (ImCustomizeEmotionManageItem) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imCustomizeEmotionManageItem, "item");
        View rootView = ((ImageOnlyBinding) bindingViewHolder.getBinding()).rootView;
        Intrinsics.checkNotNullExpressionValue(rootView, "root");
        // A fresh listener is set on every bind, replacing the one from the holder's previous use.
        rootView.setOnClickListener(new ImEmotionAddClickListener(this));
    }
}
