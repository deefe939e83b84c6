/*
 * Binds an ImageItem row in a multitype RecyclerView list. onCreateViewHolder inflates the row
 * layout, resolves its image and text views into an AvatarItemBinding and wraps it in a
 * BindingViewHolder. onBindViewHolder reads that binding back and gives the image view a new
 * Fresco controller. The item holds no data, so every bound row loads the same fixed resource URI,
 * and the attached AutoPlayAnimationListener starts it if it is an animation.
 */
package anonymous.quiz;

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
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;

import app.list.adapter.BindingViewHolder;

import app.ui.binding.AvatarItemBinding;

@Metadata
public final class ImageItemBinder extends ItemViewBinder<ImageItem, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ImageItem data) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        ImageItem item = (ImageItem) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast relies on onCreateViewHolder having wrapped an AvatarItemBinding; a holder made
        // by another binder would throw ClassCastException.
        AvatarItemBinding binding = (AvatarItemBinding) holder.getBinding();
        // A new listener and controller are built on every bind, so a recycled row replaces
        // whatever controller it held before.
        AutoPlayAnimationListener listener = new AutoPlayAnimationListener();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res://com.yy.huanju/2131230922"));
        builder.setControllerListener(listener);
        AbstractDraweeController controller = builder.build();
        Intrinsics.checkNotNullExpressionValue(controller, "newDraweeControllerBuild\u2026                 .build()");
        binding.avatarImage.setController(controller);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(R.layout.dd, parent, false);
        // i holds the id looked up last, iv first and then textView22, so when a lookup returns
        // null the exception below reports that view's resource name.
        int i = R.id.iv;
        HelloImageView avatarImage = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv);
        if (avatarImage != null) {
            i = R.id.textView22;
            TextView textView22 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.textView22);
            if (textView22 != null) {
                // The inflated root itself must be a ConstraintLayout, or this cast throws.
                ConstraintLayout root = (ConstraintLayout) itemView;
                AvatarItemBinding avatarItemBinding = new AvatarItemBinding(root, avatarImage, textView22);
                Intrinsics.checkNotNullExpressionValue(avatarItemBinding, "inflate(inflater, parent, false)");
                return new BindingViewHolder(avatarItemBinding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
