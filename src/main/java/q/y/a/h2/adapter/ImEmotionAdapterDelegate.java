/*
 * Binds one emotion image cell of the grid. onCreateViewHolder inflates a layout with a
 * HelloImageView and wraps it in an ImageCardBinding. onBindViewHolder loads the item's URL as a
 * resized static image and hooks an ImCustomizeEmotionImageListener that records the decoded size
 * on the item. It also sets an ImEmotionLongClickListener and subscribes a throttled click stream
 * that runs an ImEmotionHolderClickAction. Both handlers reach the shared ImEmotionViewModel
 * through this delegate's viewModel field.
 */
package q.y.a.h2.adapter;

import io.reactivex.Observable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.emoji.item.ImEmotionHolderClickAction;
import com.yy.huanju.emoji.item.ImEmotionItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import app.list.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBindings;

import com.jakewharton.rxbinding3.view.RxView;
import app.logging.ScreenUtils;
import app.ui.binding.ImageCardBinding;
import app.util.async.ConsumerAdapter;

@Metadata
public final class ImEmotionAdapterDelegate extends com.drakeet.multitype.ItemViewBinder {
    public final ImEmotionViewModel viewModel;

    public ImEmotionAdapterDelegate(ImEmotionViewModel imEmotionViewModel) {
        Intrinsics.checkNotNullParameter(imEmotionViewModel, "viewModel");
        this.viewModel = imEmotionViewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.os, viewGroup, false);
        int missingId = R.id.imEmotionImage;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.imEmotionImage);
        if (helloImageView != null) {
            ImageCardBinding imageCardBinding = new ImageCardBinding((ConstraintLayout) inflate, helloImageView);
            Intrinsics.checkNotNullExpressionValue(imageCardBinding, "inflate(inflater, parent, false)");
            return new BindingViewHolder<>(imageCardBinding);
        }
        // Thrown when the image view id is missing from the inflated layout; the message names
        // that id's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        ImEmotionItem imEmotionItem = (ImEmotionItem) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imEmotionItem, "item");
        ImageCardBinding imageCardBinding = (ImageCardBinding) bindingViewHolder.getBinding();
        HelloImageView helloImageView = imageCardBinding.imageView;
        helloImageView.setForceStaticImage(true);
        // The decode size is capped at 70 dp on each side, converted to pixels for the current
        // screen. ResizeOptions makes the pipeline downsample rather than keep a full-size bitmap
        // for a small cell.
        helloImageView.setImageUrlResized(imEmotionItem.getEmotionUrl(), new ResizeOptions(ScreenUtils.dpToPx(70), ScreenUtils.dpToPx(70)));
        // The listener writes width and height back into this same item once the final image is
        // set, so the item's size reflects the latest decode.
        helloImageView.setOuterControllerListener(new ImCustomizeEmotionImageListener(imEmotionItem));
        // Long presses go to a separate listener, while plain clicks go through the Rx stream
        // below.
        imageCardBinding.root.setOnLongClickListener(new ImEmotionLongClickListener(this, imEmotionItem));
        ConstraintLayout root = imageCardBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        Intrinsics.checkParameterIsNotNull(root, "$receiver");
        // clicks are throttled to one per 700 ms
        Observable clicks = RxView.clicks(root).throttleFirst(700L, TimeUnit.MILLISECONDS);
        // The action gets the root view, this delegate and the item. ConsumerAdapter below feeds
        // each throttled click event to it.
        kotlin.jvm.functions.Function1 onClick = new ImEmotionHolderClickAction(root, this, imEmotionItem);
        // Errors go to RxJava's missing-handler path, and the completion and subscribe hooks do
        // nothing. The returned Disposable is only null-checked, not stored.
        Intrinsics.checkNotNullExpressionValue(clicks.subscribe(new ConsumerAdapter(onClick), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()), "View.clickWithNetworkAnd\u2026ion(this)\n        }\n    }");
    }
}
