/*
 * Holder proxy for the placeholder row of an empty memory list. It inflates layout lq and binds
 * the root ConstraintLayout and its icon child into IconBinding. On each bind it loads one fixed
 * image URL into that icon, using the item only for a null check.
 */
package app.norlevia.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.display.norlevia.model.NorleViaMemoryEmptyBean;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import androidx.viewbinding.ViewBinding;

import app.main.core.databinding.IconBinding;

/**
 * Placeholder row for an empty memory list, showing ViewBinding fixed remote image.
 */
@Metadata
public final class NorleViaMemoryEmptyHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The id comes from androidx.media.R as imported here, not from the app's R, so the
        // layout's icon must carry that id.
        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.icon);
        if (helloImageView == null) {
            String resourceName = view.getResources().getResourceName(R.id.icon);
            // A missing icon fails at binding time, and the message names the resource, rather
            // than showing up later as a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The item root must be a ConstraintLayout, or this cast throws ClassCastException.
        IconBinding iconBinding = new IconBinding((ConstraintLayout) view, helloImageView);
        Intrinsics.checkNotNullExpressionValue(iconBinding, "bind(itemView)");
        return iconBinding;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        HelloImageView helloImageView;
        NorleViaMemoryEmptyBean norleViaMemoryEmptyBean = (NorleViaMemoryEmptyBean) baseItemData;
        IconBinding iconBinding = (IconBinding) viewBinding;
        Intrinsics.checkNotNullParameter(norleViaMemoryEmptyBean, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Skips loading when the binding or its image view is null.
        if (!(iconBinding == null || (helloImageView = iconBinding.imageView) == null)) {
            // The same address is set on every bind, so rows hold no per-item image state.
            helloImageView.setImageUrl("https://images.example/ktv/1c1/2GsQH3.png");
        }
    }

    @Override
    public int getLayoutId() {
        return dora.voice.changer.R.layout.lq;
    }
}
