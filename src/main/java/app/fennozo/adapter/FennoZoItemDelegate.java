/*
 * Binds FennoZoDebugBean rows into an avatar card. onCreateViewHolder inflates the row layout and
 * resolves its four child views. onBindViewHolder fills in the order, avatar URL and name, and
 * shows the current tag only for the selected bean.
 */
package app.fennozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HelloAvatarCardBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class FennoZoItemDelegate extends ItemViewBinder {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // These casts are unchecked, so a foreign holder or an item that is not a bean fails with
        // ClassCastException before the null checks run.
        LiveDataBindingViewHolder<HelloAvatarCardBinding> bindingHolder = (LiveDataBindingViewHolder) holder;
        FennoZoDebugBean bean = (FennoZoDebugBean) item;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        Intrinsics.checkNotNullParameter(bean, "item");
        HelloAvatarCardBinding binding = bindingHolder.getBinding();
        bindingHolder.clearObserver();
        // The order is converted to a String because TextView.setText(int) would treat the int as
        // a string resource id.
        binding.order.setText(String.valueOf(bean.order));
        binding.avatar.setImageUrl(bean.icon);
        binding.nickname.setText(bean.name);
        View currentTag = binding.currentTag;
        Intrinsics.checkNotNullExpressionValue(currentTag, "currentTag");
        // GONE removes the tag from the layout entirely, so unselected rows take no space for it.
        currentTag.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.r2, viewGroup, false);
        // i always holds the id currently being looked up, so the error below names the first view
        // that was not found.
        int i = R.id.avatar;
        HelloAvatar helloAvatar = (HelloAvatar) ViewBindings.findChildViewById(inflate, R.id.avatar);
        if (helloAvatar != null) {
            i = R.id.current_tag;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.current_tag);
            if (textView != null) {
                i = R.id.nickname;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.nickname);
                if (textView2 != null) {
                    i = R.id.order;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.order);
                    if (textView3 != null) {
                        // The binding is built only when all four children exist, and the inflated
                        // root is cast to ConstraintLayout.
                        return new LiveDataBindingViewHolder(new HelloAvatarCardBinding((ConstraintLayout) inflate, helloAvatar, textView, textView2, textView3));
                    }
                }
            }
        }
        // Example: if the avatar is found but current_tag is missing, i is R.id.current_tag and
        // the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
