/*
 * Turns each tab record into a cell of a RecyclerView driven by a multi-type adapter. Creating a
 * holder inflates the cell layout and wraps its image and text views in a binding. Binding sets
 * the name and loads the icon through Fresco, grayed for unlit tabs. It then restyles the cell
 * when the scene is gift_wall, sizes it to a third of the usable width and attaches a click
 * handler. That handler reports the cell's position and tab name to the listener given at
 * construction.
 */
package q.y.a.v2.prinolia.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;
import app.core.DensityUtils;

import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;
import app.ui.binding.ImageTextBinding4;
import q.y.a.v2.prinolia.data.GiftAchvTabData;

@Metadata
public final class GiftTabDelegate extends ItemViewBinder<GiftAchvTabData, RecyclerView.ViewHolder> {

    /**
     * Fixed for each binder, so every cell bound by one instance takes the same styling branch.
     */
    public final String scene;

    public final OnTabClickListener handle;

    public GiftTabDelegate(String scene, OnTabClickListener onTabClickListener) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(onTabClickListener, "handle");
        this.scene = scene;
        this.handle = onTabClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, GiftAchvTabData item) {
        // The cast relies on onCreateViewHolder, which returns a BindingViewHolder or throws.
        bindViewHolder((BindingViewHolder) viewHolder, item);
    }

    public void bindViewHolder(BindingViewHolder holder, GiftAchvTabData giftAchvTabData) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(giftAchvTabData, "item");
        ImageTextBinding4 binding = (ImageTextBinding4) holder.getBinding();
        // Index 2 is the right-hand compound drawable. When the layout supplies one it is sized to
        // 6 by 8 dp, and a cell without one skips this step.
        Drawable drawable = binding.textView.getCompoundDrawables()[2];
        if (drawable != null) {
            drawable.setBounds(0, 0, DensityUtils.dpToPx(6.0f), DensityUtils.dpToPx(8.0f));
        }
        binding.textView.setText(giftAchvTabData.getTabName());
        // Stays null for lit tabs, so Fresco shows the decoded icon unchanged.
        GrayIconPostprocessor postprocessor = null;

        // Unlit tabs are dimmed and their icon is drawn in grayscale
        if (!giftAchvTabData.tabInfo.getLighted()) {
            binding.imageView.setAlpha(0.8f);
            postprocessor = new GrayIconPostprocessor(giftAchvTabData);
        } else {
            binding.imageView.setAlpha(1.0f);
        }
        String tabIconUrl = giftAchvTabData.tabInfo.getTabIconUrl();
        Intrinsics.checkNotNullExpressionValue(tabIconUrl, "info.tabIconUrl");
        ImageRequest build = ImageRequestBuilder.newBuilderWithSource(Uri.parse(tabIconUrl))
                .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                .setPostprocessor(postprocessor)
                .build();
        // Passing the view's current controller lets Fresco reuse it when a recycled cell is bound
        // again.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.imageView.getController())
                .setImageRequest(build)
                .build();
        Intrinsics.checkNotNullExpressionValue(controller, "newDraweeControllerBuild…est)\n            .build()");
        binding.imageView.setController(controller);
        if (Intrinsics.areEqual(this.scene, "gift_wall")) {
            binding.textView.setTextColor(Color.parseColor("#FFFFFF"));
            Drawable d2 = AppUtils2.getDrawable2(R.drawable.at6);
            d2.setBounds(0, 0, DensityUtils.dpToPx(6.0f), DensityUtils.dpToPx(8.0f));
            // setCompoundDrawables uses the bounds already on the drawable, which is why setBounds
            // comes first. The other three sides are cleared.
            binding.textView.setCompoundDrawables((Drawable) null, (Drawable) null, d2, (Drawable) null);
            binding.textView.setBackgroundResource(R.drawable.gq);
            // The cell height is fixed at 160 dp.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(160.0f));
            binding.root.setLayoutParams(layoutParams);
            // The icon is 52 by 70 dp and sits 37 dp below the top. It is centred across the cell
            // because both its start and its end are tied to the parent, id 0.
            ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(DensityUtils.dpToPx(52.0f), DensityUtils.dpToPx(70.0f));
            layoutParams2.topMargin = DensityUtils.dpToPx(37.0f);
            layoutParams2.topToTop = 0;
            layoutParams2.startToStart = 0;
            layoutParams2.endToEnd = 0;
            binding.imageView.setLayoutParams(layoutParams2);
            ConstraintLayout.LayoutParams layoutParams3 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.topMargin = DensityUtils.dpToPx(6.0f);
            // The text sits 6 dp below the icon and is centred under it because both its sides are
            // tied to the icon's sides.
            layoutParams3.topToBottom = R.id.giftImg;
            layoutParams3.startToStart = R.id.giftImg;
            layoutParams3.endToEnd = R.id.giftImg;
            binding.textView.setLayoutParams(layoutParams3);
        }
        // Three tabs share the screen width minus the side margins
        ViewGroup.LayoutParams layoutParams4 = binding.root.getLayoutParams();
        // Integer division truncates the result. On a 1080 px screen at 3 px per dp the margin is
        // 90 px, so each cell gets (1080 - 90) / 3 = 330 px. This width replaces the wrap-content
        // width set in the gift_wall branch and keeps its height.
        layoutParams4.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(30.0f)) / 3;
        binding.root.setLayoutParams(layoutParams4);
        // A new handler is made on every bind. It keeps the holder so the position is read at
        // click time, after any moves.
        binding.root.setOnClickListener(new TabClickListener(this, holder, giftAchvTabData));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is not attached to the parent here, because the RecyclerView adds the cell
        // itself.
        View inflate = layoutInflater.inflate(R.layout.nd, viewGroup, false);
        HelloImageView findViewById = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.giftImg);
        if (findViewById != null) {
            View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.giftText);
            if (findViewById2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                ImageTextBinding4 imageTextBinding4 = new ImageTextBinding4(constraintLayout, findViewById, (TextView) findViewById2);
                Intrinsics.checkNotNullExpressionValue(imageTextBinding4, "inflate(inflater,parent,false)");
                return new BindingViewHolder(imageTextBinding4);
            }
            // Each missing child view fails at once with its resource name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.giftText)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.giftImg)));
    }
}
