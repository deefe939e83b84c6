/*
 * MultiType item binder that renders each GiftAchvListData as an achievement grid cell: a name, a
 * state icon chosen by allLighted, a cover loaded with Fresco, and a text formatted from the
 * lighted count and the gift count. onCreateViewHolder inflates the cell and binds its four child
 * views, failing fast when one is absent. onBindViewHolder fills them per item and grays and dims
 * the cover through GrayIconPostprocessor unless all gifts are lighted. It also sizes the cell to
 * a third of the screen width less 80dp and routes clicks to the callback.
 */
package q.y.a.v2.achievement;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.list.adapter.BindingViewHolder;

import app.ui.binding.ImageAvatarTextBinding;
import q.y.a.v2.prinolia.data.GiftAchvListData;

@Metadata
public final class AchievementDelegate extends com.drakeet.multitype.ItemViewBinder {
    /**
     * Receives the adapter position of each clicked cell through AchievementClickListener.
     */
    public final ItemClickCallback callback;

    public AchievementDelegate(ItemClickCallback itemClickCallback) {
        Intrinsics.checkNotNullParameter(itemClickCallback, "handle");
        this.callback = itemClickCallback;
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Casts the untyped binder arguments; an item of another type throws ClassCastException.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        GiftAchvListData giftAchvListData = (GiftAchvListData) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(giftAchvListData, "item");
        ImageAvatarTextBinding imageAvatarTextBinding = (ImageAvatarTextBinding) bindingViewHolder.getBinding();
        String name = giftAchvListData.info.getName();
        Intrinsics.checkNotNullExpressionValue(name, "info.name");
        imageAvatarTextBinding.firstTextView.setText(name);
        imageAvatarTextBinding.imageView.setImageDrawable(giftAchvListData.allLighted ? AppUtils2.getDrawable(R.drawable.at2) : AppUtils2.getDrawable(R.drawable.at3));
        // The postprocessor stays null for fully lighted items, so Fresco shows the icon as
        // fetched.
        GrayIconPostprocessor grayIconPostprocessor = null;
        if (!giftAchvListData.allLighted) {
            // Alpha is set in both branches because holders are recycled; otherwise a dimmed 0.8
            // would carry over to a lit item.
            imageAvatarTextBinding.helloImageView.setAlpha(0.8f);
            grayIconPostprocessor = new GrayIconPostprocessor(giftAchvListData);
        } else {
            imageAvatarTextBinding.helloImageView.setAlpha(1.0f);
        }
        String iconUrl = giftAchvListData.info.getIconUrl();
        Intrinsics.checkNotNullExpressionValue(iconUrl, "info.iconUrl");
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconUrl));
        imageRequestBuilder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        // GrayIconPostprocessor's cache key keeps the gray bitmap apart from the colored one for
        // the same URL.
        imageRequestBuilder.setPostprocessor(grayIconPostprocessor);
        ImageRequest request = imageRequestBuilder.build();
        AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it when a recycled holder is rebound.
        newDraweeControllerBuilder.setOldController(imageAvatarTextBinding.helloImageView.getController());
        newDraweeControllerBuilder.setImageRequest(request);
        AbstractDraweeController build = newDraweeControllerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "newDraweeControllerBuild…est)\n            .build()");
        imageAvatarTextBinding.helloImageView.setController(build);
        imageAvatarTextBinding.secondTextView.setText(AppUtils2.getFormattedString(R.string.acf, Integer.valueOf(giftAchvListData.info.getLightedCount()), Integer.valueOf(giftAchvListData.info.getGiftCount())));
        ViewGroup.LayoutParams layoutParams = imageAvatarTextBinding.rootView.getLayoutParams();
        // Three columns span the screen less 80dp. On a 1080px screen at density 3, 80dp is 240px,
        // so the width is (1080-240)/3 = 280px.
        layoutParams.width = (DensityUtils.getScreenWidth() - DensityUtils.dp2px((float) 80)) / 3;
        // The height keeps a 99:132 (3:4) ratio using integer division: 280*132/99 = 373px.
        layoutParams.height = (layoutParams.width * 132) / 99;
        imageAvatarTextBinding.rootView.setLayoutParams(layoutParams);
        ((ImageAvatarTextBinding) bindingViewHolder.getBinding()).rootView.setOnClickListener(new AchievementClickListener(this, bindingViewHolder));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context instead of the given inflater, and without attaching,
        // because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cv, parent, false);
        // missingId always holds the id being looked up, so the exception names the first view the layout
        // lacks.
        int missingId = R.id.hiv_achv_cover;
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.hiv_achv_cover);
        if (helloImageView != null) {
            missingId = R.id.iv_achv_state;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_achv_state);
            if (imageView != null) {
                missingId = R.id.tv_achv_name;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_achv_name);
                if (textView != null) {
                    missingId = R.id.tv_achv_num;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_achv_num);
                    if (textView2 != null) {
                        ImageAvatarTextBinding imageAvatarTextBinding = new ImageAvatarTextBinding((ConstraintLayout) inflate, helloImageView, imageView, textView, textView2);
                        Intrinsics.checkNotNullExpressionValue(imageAvatarTextBinding, "inflate(LayoutInflater.f….context), parent, false)");
                        return new BindingViewHolder<>(imageAvatarTextBinding);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
