/*
 * Binds emotion items into a RecyclerView list. onCreateViewHolder inflates a row holding an image
 * and a label. onBindViewHolder fills the row from the item's emotion info and attaches click,
 * long-click and touch listeners. Each listener reaches the shared EmotionPanelViewModel through
 * the public viewModel field. The long-click and touch listeners work as a pair through the item's
 * previewing flag.
 */
package emotion.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AvatarTextBinding2;
import app.emotion.panel.EmotionPanelViewModel;
import com.drakeet.multitype.ItemViewBinder;

import com.yy.huanju.emotion.item.EmotionItem;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.list.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBindings;

public final class EmotionAdapter extends ItemViewBinder<EmotionItem, RecyclerView.ViewHolder> {
    public final EmotionPanelViewModel viewModel;

    public EmotionAdapter(EmotionPanelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, EmotionItem obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        EmotionItem emotionItem = (EmotionItem) obj;
        AvatarTextBinding2 itemBinding = (AvatarTextBinding2) bindingViewHolder.getBinding();
        itemBinding.avatarImage.setImageUrl(emotionItem.getEmotionInfo().imgUrl);
        itemBinding.textView.setText(emotionItem.getEmotionInfo().name);
        // The holder is passed so the listener reads the adapter position at the moment of the
        // long press, not when the row was bound.
        itemBinding.root.setOnLongClickListener(new EmotionLongClickListener(this, itemBinding, emotionItem, bindingViewHolder));
        ConstraintLayout constraintLayout = itemBinding.root;
        constraintLayout.setOnClickListener(new EmotionClickListener(this, emotionItem));
        // The touch listener returns false unless it is ending a preview, so the view's own click
        // and long-click detection still runs. It consumes only the release that ends a preview,
        // so that release does not also fire a click.
        itemBinding.root.setOnTouchListener(new EmotionItemTouchListener(emotionItem, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.p5, viewGroup, false);
        // i tracks which ID is being looked up so the exception names the missing view. If the
        // image is found but the text is not, i has already moved to emotionText.
        int i = R.id.emotionImage;
        HelloImageView helloImageView = (HelloImageView) ViewBindings.findChildViewById(inflate, R.id.emotionImage);
        if (helloImageView != null) {
            i = R.id.emotionText;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.emotionText);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                AvatarTextBinding2 itemBinding = new AvatarTextBinding2(constraintLayout, helloImageView, textView);
                return new BindingViewHolder<>(itemBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
