/*
 * MultiType item binder that renders each UserGiftAchvDetailInfoData as a gift cell: an icon
 * loaded with Fresco, the gift name, and its money count on an ImageTextButton. When the detail is
 * missing or not lighted, the icon is dimmed and grayed by AchievementGrayPostprocessor; lighted
 * icons load as fetched. onCreateViewHolder inflates the layout and binds its three children,
 * failing fast when one is absent.
 */
package q.y.a.v2.achievement;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.yy.huanju.widget.ImageTextButton;
import com.yy.sdk.module.gift.GiftInfo;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.ImageButtonBinding;
import q.y.a.v2.prinolia.data.UserGiftAchvDetailData;
import q.y.a.v2.prinolia.data.UserGiftAchvDetailInfoData;

@Metadata
public final class GiftDelegate extends com.drakeet.multitype.ItemViewBinder {
    @Override // com.drakeet.multitype.ItemViewBinder
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Casts the untyped binder arguments; a wrong item type throws ClassCastException.
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        UserGiftAchvDetailInfoData userGiftAchvDetailInfoData = (UserGiftAchvDetailInfoData) item;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(userGiftAchvDetailInfoData, "item");
        ImageButtonBinding imageButtonBinding = (ImageButtonBinding) bindingViewHolder.getBinding();
        AchievementGrayPostprocessor achievementGrayPostprocessor = null;
        UserGiftAchvDetailData userGiftAchvDetailData = userGiftAchvDetailInfoData.userGiftAchvDetailData;
        // An item counts as lighted only when the detail exists and getLighted() is true. A null
        // detail takes the dimmed, grayed branch.
        if (!((userGiftAchvDetailData == null || true != userGiftAchvDetailData.detailInfo.getLighted()) ? false : true)) {
            // Alpha is reset in both branches because holders are recycled; a leftover 0.8 would
            // dim a lighted gift.
            imageButtonBinding.avatarImage.setAlpha(0.8f);
            achievementGrayPostprocessor = new AchievementGrayPostprocessor(userGiftAchvDetailInfoData);
        } else {
            imageButtonBinding.avatarImage.setAlpha(1.0f);
        }
        UserGiftAchvDetailData userGiftAchvDetailData2 = userGiftAchvDetailInfoData.userGiftAchvDetailData;
        String iconUrl;
        if (userGiftAchvDetailData2 != null) {
            iconUrl = userGiftAchvDetailData2.detailInfo.getIconUrl();
            Intrinsics.checkNotNullExpressionValue(iconUrl, "info.iconUrl");
        } else {
            iconUrl = "";
        }
        // A missing detail gives an empty URL here, which goes straight into Uri.parse.
        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(iconUrl));
        // Default cache choice. The postprocessor's own key separates the gray result from the
        // plain image.
        imageRequestBuilder.setCacheChoice(ImageRequest.CacheChoice.DEFAULT);
        imageRequestBuilder.setPostprocessor(achievementGrayPostprocessor);
        ImageRequest request = imageRequestBuilder.build();
        AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        // Handing Fresco the current controller lets it be reused when this holder is rebound.
        newDraweeControllerBuilder.setOldController(imageButtonBinding.avatarImage.getController());
        newDraweeControllerBuilder.setImageRequest(request);
        AbstractDraweeController build = newDraweeControllerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "newDraweeControllerBuild…est)\n            .build()");
        imageButtonBinding.avatarImage.setController(build);
        GiftInfo giftInfo = userGiftAchvDetailInfoData.giftInfoV3;
        // A missing GiftInfo sets a null title, which TextView shows as empty text.
        imageButtonBinding.titleText.setText(giftInfo == null ? null : giftInfo.mName);
        imageButtonBinding.actionButton.setText(String.valueOf(giftInfo == null ? null : Integer.valueOf(giftInfo.mMoneyCount)));
    }

    @Override // com.drakeet.multitype.ItemViewBinder
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unlike AchievementDelegate, this inflates with the inflater passed in. attachToRoot is
        // false because RecyclerView adds the view.
        View inflate = layoutInflater.inflate(R.layout.cu, parent, false);
        int missingId = R.id.iv_gift;
        // missingId tracks the id being looked up so the thrown message names the first view the layout
        // lacks.
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_gift);
        if (helloImageView != null) {
            missingId = R.id.tv_gift_desc;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_gift_desc);
            if (textView != null) {
                missingId = R.id.tv_gift_value;
                ImageTextButton imageTextButton = (ImageTextButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_gift_value);
                if (imageTextButton != null) {
                    // The binding is built only once all three required children are found.
                    ImageButtonBinding imageButtonBinding = new ImageButtonBinding((ConstraintLayout) inflate, helloImageView, textView, imageTextButton);
                    Intrinsics.checkNotNullExpressionValue(imageButtonBinding, "inflate(inflater,parent,false)");
                    return new BindingViewHolder<>(imageButtonBinding);
                }
            }
        }
        // getResourceName yields the package:type/entry form of the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
