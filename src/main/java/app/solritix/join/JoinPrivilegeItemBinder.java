/*
 * Binds one join dialog row. The layout from getLayoutId is wrapped in an ImageCaptionBinding.
 * updateView then fills the image with the item's icon URL and the caption with the item's
 * content. updateView casts the binding it receives, so the binding passed in must be the one
 * onViewBinding built for the same item view.
 */
package app.solritix.join;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.room.dialog.join.JoinDialogItemData;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import app.ui.binding.ImageCaptionBinding;

@Metadata
public final class JoinPrivilegeItemBinder extends BaseHolderProxy {

    @Override
    public int getLayoutId() {
        return R.layout.oh;
    }

    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Binding an item view whose layout lacks the expected image and caption views fails here,
        // so getLayoutId and this binding class must match.
        ImageCaptionBinding bind = ImageCaptionBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        return bind;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int i, View view, ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(baseItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        ImageCaptionBinding imageCaptionBinding = (ImageCaptionBinding) viewBinding;
        HelloImageView helloImageView = imageCaptionBinding != null ? imageCaptionBinding.imageView : null;
        if (helloImageView != null) {
            helloImageView.setImageUrl(((JoinDialogItemData) baseItemData).getIconUrl());
        }
        TextView textView = imageCaptionBinding != null ? imageCaptionBinding.captionText : null;
        if (textView != null) {
            textView.setText(((JoinDialogItemData) baseItemData).getContent());
        }
    }
}
