/*
 * Binds one interaction entry to a row: icon, name, price text and an action button whose look and
 * tap depend on the entry's status. A tap on the row goes to InteractionItemClickListener, which
 * updates selection in the shared view model, and the row follows its entry's isSelected data
 * through an observer held by the view holder.
 */
package interaction.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.apm.util.AppUtils2;
import app.ui.binding.ActionItemBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import solrilin.DebugNotifier;

import com.yy.huanju.image.HelloImageView;
import kotlin.Unit;
import com.yy.huanju.interaction.interactionlist.InteractionViewModel;
import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import dora.voice.changer.R;

@Metadata
public final class InteractionItemBinder extends com.drakeet.multitype.ItemViewBinder {
    public final InteractionViewModel viewModel;

    public InteractionItemBinder(InteractionViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object itemData) {
        LiveDataBindingViewHolder holder = (LiveDataBindingViewHolder)viewHolder;
        InteractionBean item = (InteractionBean)itemData;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ActionItemBinding binding = (ActionItemBinding)holder.getBinding();
        // Called before anything else because rows are recycled, and the observer added at the end
        // of this method must belong to the new entry only.
        holder.clearObserver();
        // The debug line shows the entry's numeric type filled into a format string; it is only
        // made visible here when the debug flag is on.
        if (DebugNotifier.debugEnabled) {
            binding.titleText.setVisibility(View.VISIBLE);
            TextView textView = binding.titleText;
            String formattedString = AppUtils2.getFormattedString(R.string.b6l, Integer.valueOf(item.type));
            textView.setText(formattedString);
        }

        binding.iconImage.setImageUrl(item.logo);
        TextView leftText = binding.leftText;
        leftText.setText(item.name);

        ImageTextButton actionButton = binding.actionButton;
        actionButton.setText(item.desc);

        // Status 2 gives the button a right-hand drawable, the m4 color and a tap that publishes
        // the view model's refresh event; any other status forwards the tap to the row itself.
        if (item.status == 2) {
            ImageTextButton imageTextButton = binding.actionButton;
            imageTextButton.setClearRight(false);
            Drawable drawable = AppUtils2.getDrawable2(R.drawable.b8r);
            imageTextButton.setDrawableRight(drawable);
            imageTextButton.setTextColor(AppUtils2.getColor2(R.color.m4));
            imageTextButton.setOnClickListener(new PlaylistClickListener(this));
        } else {
            // Each branch sets its own click listener and text color, so a recycled row never
            // keeps the other branch's handler or color.
            ImageTextButton imageTextButton2 = binding.actionButton;
            imageTextButton2.setOnClickListener(new BindingRunClickListener(binding));
            imageTextButton2.setTextColor(AppUtils2.getColor2(R.color.gh));
            imageTextButton2.setClearRight(true);
        }
        TextView rightText = binding.rightText;
        String formattedString2 = AppUtils2.getFormattedString(R.string.b6k, Integer.valueOf(item.price));
        rightText.setText(formattedString2);

        View view = binding.rootView;
        // The holder is passed rather than a position, so the listener reads the row's adapter
        // position at tap time, after any inserts or removals.
        view.setOnClickListener(new InteractionItemClickListener(this, item, holder));

        // Selection is driven by the entry's isSelected LiveData, which the click listener sets
        // for every entry, so tapping one row also deselects the others; the subscription is kept
        // in the holder's composite disposable.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.isSelected, selected -> { binding.rootView.setSelected(selected); return Unit.INSTANCE; }),
                holder.getCompositeDisposable());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent; the RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.ow, null,false);

        // i always names the child being looked up, so the exception below reports the first one
        // missing; for example, if debug_id and iv_cover are found but tv_desc is not, the message
        // names tv_desc.
        int i = R.id.debug_id;
        TextView debugId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.debug_id);
        if (debugId != null) {
            i = R.id.iv_cover;
            HelloImageView cover = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.iv_cover);
            if (cover != null) {
                i = R.id.tv_desc;
                ImageTextButton desc = (ImageTextButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_desc);
                if (desc != null) {
                    i = R.id.tv_name;
                    TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_name);
                    if (name != null) {
                        i = R.id.tv_price;
                        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_price);
                        if (price != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            ActionItemBinding binding = new ActionItemBinding(layout, debugId, cover, desc, name, price);
                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                            return new LiveDataBindingViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
