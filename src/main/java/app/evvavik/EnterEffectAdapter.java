/*
 * Supplies the rows of a multitype list of enter effects. onCreateViewHolder inflates the item
 * layout, looks up each required child view and wraps them in an EnterEffectItemBinding inside a
 * BindingViewHolder. onBindViewHolder then fills that binding from one EvvaVik. The item's status
 * decides both the in-use mark and the button label, and two click listeners each hold the item,
 * one on the button and one on the picture.
 */
package app.evvavik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.client.main.databinding.EnterEffectItemBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

import dora.voice.changer.R;

import hello.enter_effect.EnterEffectOuterClass$EvvaVik;

import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.list.adapter.BindingViewHolder;

/**
 * Binds each EvvaVik to one item row with title, description, in-use mark, action button,
 * picture and remaining time.
 */
public final class EnterEffectAdapter extends com.drakeet.multitype.ItemViewBinder {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        EnterEffectItemBinding enterEffectItemBinding;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, as RecyclerView adds item views itself.
        View inflate = layoutInflater.inflate(R.layout.ri, viewGroup, false);
        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that exact view.
        int i = R.id.btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn);
        if (textView != null) {
            i = R.id.inUse;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.inUse);
            if (textView2 != null) {
                i = R.id.message;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                if (textView3 != null) {
                    i = R.id.picture;
                    HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.picture);
                    if (helloImageView != null) {
                        i = R.id.time;
                        ImageTextButton imageTextButton = (ImageTextButton) ViewBindings.findChildViewById(inflate, R.id.time);
                        if (imageTextButton != null) {
                            i = R.id.title;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (textView4 != null) {
                                // All six children were found; the root is cast to
                                // ConstraintLayout, so the layout's root view must be one.
                                enterEffectItemBinding = new EnterEffectItemBinding((ConstraintLayout) inflate, textView, textView2, textView3, helloImageView, imageTextButton, textView4);
                                Intrinsics.checkNotNullExpressionValue(enterEffectItemBinding, "inflate(inflater, parent, false)");
                                return new BindingViewHolder(enterEffectItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; e.g. a layout without R.id.time gives a message
        // ending in that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder<EnterEffectItemBinding> holder = (BindingViewHolder) viewHolder;
        EnterEffectOuterClass$EvvaVik item2 = (EnterEffectOuterClass$EvvaVik) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        holder.getBinding().title.setText(item2.getEffectName());
        holder.getBinding().message.setText(item2.getDescription());
        TextView textView = holder.getBinding().inUse;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.inUse");
        boolean isInUse = true;
        // Status 1 counts as in use; every other value, including 0, hides the mark.
        if (!(item2.getStatus() == 1)) {
            isInUse = false;
        }
        textView.setVisibility(isInUse ? View.VISIBLE : View.GONE);
        // The same status test chooses between the two button labels.
        holder.getBinding().btn.setText(item2.getStatus() == 1 ? AppUtils2.getString2(R.string.io) : AppUtils2.getString2(R.string.iw));
        // Fresh listeners are made on each bind, so a recycled row never keeps the item it showed
        // before.
        holder.getBinding().btn.setOnClickListener(new EvvaVikClickListener(item2));
        holder.getBinding().picture.setOnClickListener(new EnterEffectClickListener(item2));
        // The row shows the static picture, while clicking it opens the dynamic one through
        // EnterEffectClickListener.
        holder.getBinding().picture.setImageUrl(item2.getStaticPic());
        // Seconds to whole days.
        holder.getBinding().time.setText(AppUtils2.getFormattedString(R.string.sa, Integer.valueOf(item2.getLeftTime() / 86400)));
    }
}
