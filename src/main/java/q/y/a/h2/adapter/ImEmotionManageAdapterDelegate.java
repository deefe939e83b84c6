/*
 * Binds one selectable emotion in manage mode. onCreateViewHolder inflates a layout with a
 * HelloImageView and a selection ImageView into an ImageAvatarRowBinding. onBindViewHolder loads
 * the URL as a resized static image and shows the selected or unselected icon from the item's
 * flag. It then attaches an ImEmotionManageClickListener, which toggles that flag and updates the
 * shared ImEmotionViewModel's loading and selectedCount values.
 */
package q.y.a.h2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.emoji.item.ImEmotionManageItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBindings;

import app.logging.ScreenUtils;
import app.ui.binding.ImageAvatarRowBinding;

@Metadata
public final class ImEmotionManageAdapterDelegate extends com.drakeet.multitype.ItemViewBinder<ImEmotionManageItem, RecyclerView.ViewHolder> {
    public final ImEmotionViewModel viewModel;

    public ImEmotionManageAdapterDelegate(ImEmotionViewModel imEmotionViewModel, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(imEmotionViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.viewModel = imEmotionViewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.ot, viewGroup, false);
        // missingId tracks the lookup in progress. It starts at the image id and moves to the
        // select id before that lookup, so the exception names whichever view was not found.
        int missingId = R.id.imEmotionImage;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.imEmotionImage);
        if (helloImageView != null) {
            missingId = R.id.imEmotionSelect;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imEmotionSelect);
            if (imageView != null) {
                ImageAvatarRowBinding imageAvatarRowBinding = new ImageAvatarRowBinding((ConstraintLayout) inflate, helloImageView, imageView);
                Intrinsics.checkNotNullExpressionValue(imageAvatarRowBinding, "inflate(inflater, parent, false)");
                return new BindingViewHolder<>(imageAvatarRowBinding);
            }
        }
        // Reached when either child view is missing. For example, if the image is found but the
        // select icon is not, the message names imEmotionSelect.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ImEmotionManageItem item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ImEmotionManageItem imEmotionManageItem = item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imEmotionManageItem, "item");
        ImageAvatarRowBinding imageAvatarRowBinding = (ImageAvatarRowBinding) bindingViewHolder.getBinding();
        imageAvatarRowBinding.avatarImage.setForceStaticImage(true);
        // The decode is capped at a 70 dp square, converted to pixels, as in the plain emotion
        // cell.
        imageAvatarRowBinding.avatarImage.setImageUrlResized(imEmotionManageItem.getEmotionUrl(), new ResizeOptions(ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70)));
        // The icon is rebuilt from the item on every bind, so a recycled holder never shows a
        // previous item's selection.
        imageAvatarRowBinding.iconView.setImageResource(imEmotionManageItem.isSelected() ? R.drawable.b85 : R.drawable.b84);
        // The listener keeps this binding and item, so on click it flips the icon directly without
        // waiting for a rebind.
        imageAvatarRowBinding.root.setOnClickListener(new ImEmotionManageClickListener(imEmotionManageItem, imageAvatarRowBinding, this));
    }
}
