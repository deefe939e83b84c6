/*
 * Supplies a list row for an emotion item: a square image loaded from the item's URL that reacts
 * to taps. onCreateViewHolder inflates the row layout and wraps it in an ImageOnlyBinding2 held by
 * a BindingViewHolder. onBindViewHolder reads that binding back, points the image at the item, and
 * wires an image-load listener and a throttled click handler to that same item. The click action
 * is built with this binder, so the view model given to the constructor travels with it.
 */
package q.y.a.h2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.logging.ScreenUtils;
import app.list.adapter.BindingViewHolder;
import com.drakeet.multitype.ItemViewBinder;
import app.ui.binding.ImageOnlyBinding2;
import app.bridge.handler.ConsumerAdapter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.emoji.item.ImEmotionSayHiHolderClickAction;
import com.yy.huanju.emoji.item.ImEmotionSayHiItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

@Metadata
public final class ImEmotionSayHiBinder extends ItemViewBinder<ImEmotionSayHiItem, BindingViewHolder> {

    /**
     * Public and set once by the constructor; the click action created in onBindViewHolder
     * receives this binder and so can reach it.
     */
    public final ImEmotionViewModel viewModel;

    public ImEmotionSayHiBinder(ImEmotionViewModel imEmotionViewModel) {
        Intrinsics.checkNotNullParameter(imEmotionViewModel, "viewModel");
        this.viewModel = imEmotionViewModel;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public BindingViewHolder onCreateViewHolder(LayoutInflater layoutInflater,
            ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so the list attaches the row itself; the root is later cast to
        // ConstraintLayout, so the layout's root has to be one or the cast throws.
        View view = layoutInflater.inflate(R.layout.item_im_emotion_say_hi, viewGroup, false);
        HelloImageView imageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imEmotionImage);
        // A layout without the imEmotionImage child fails here at creation, with the resource name
        // in the message, rather than later at bind time.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.imEmotionImage)));
        }
        ImageOnlyBinding2 inflate = new ImageOnlyBinding2((ConstraintLayout) view, imageView);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new BindingViewHolder<>(inflate);
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(BindingViewHolder viewHolder, ImEmotionSayHiItem item) {
        BindingViewHolder bindingViewHolder = viewHolder;
        ImEmotionSayHiItem imEmotionSayHiItem = item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(imEmotionSayHiItem, "item");
        // The cast relies on onCreateViewHolder having put an ImageOnlyBinding2 into the holder.
        ImageOnlyBinding2 imageOnlyBinding2 = (ImageOnlyBinding2) bindingViewHolder.getBinding();
        HelloImageView helloImageView = imageOnlyBinding2.photoView;
        helloImageView.setForceStaticImage(true);
        // Decoding is resized to 62 dp square, converted to pixels for the current screen, so
        // large sources are not decoded at full size.
        helloImageView.setImageUrlResized(imEmotionSayHiItem.getEmotionUrl(),
                new ResizeOptions(ScreenUtils.dpToPx(62), ScreenUtils.dpToPx(62)));
        helloImageView.setOuterControllerListener(new ImEmotionSayHiImageListener(imEmotionSayHiItem));
        ConstraintLayout constraintLayout = imageOnlyBinding2.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
        Intrinsics.checkParameterIsNotNull(constraintLayout, "$receiver");
        // Every bind adds a new subscription on the root view's clicks; each click that passes the
        // throttle runs the click action for the item bound at that time.
        io.reactivex.Observable viewClickObservable = com.jakewharton.rxbinding3.view.RxView.clicks(constraintLayout);
        // clicks on the item are throttled to one per 700 ms
        viewClickObservable.throttleFirst(700L, TimeUnit.MILLISECONDS).subscribe(new ConsumerAdapter(
                new ImEmotionSayHiHolderClickAction(
                        constraintLayout, this, imEmotionSayHiItem)),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
