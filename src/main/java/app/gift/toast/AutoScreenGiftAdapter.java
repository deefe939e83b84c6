/*
 * RecyclerView adapter that shows gift banner rows from the public items list, each row inflated
 * from one layout holding five TextViews. Binding defers text filling to BindTextRunnable, posted
 * on the row view. It also sets a ForwardClickListener that hands clicks to whatever clickListener
 * holds at click time.
 */
package app.gift.toast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.client.main.component.gift.toast.model.GiftBannerModel;

import kotlin.jvm.internal.Intrinsics;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public final class AutoScreenGiftAdapter extends RecyclerView.Adapter {
    public View.OnClickListener clickListener;
    /**
     * Callers replace or edit this list directly, and nothing here calls the RecyclerView notify
     * methods, so callers must do so after changing it.
     */
    public List<GiftBannerModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        GiftBannerModel model = items.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        // Posting defers the text work until after this call returns. BindTextRunnable then
        // inspects the row's parent view, which decides the count format.
        holder.itemView.post(new BindTextRunnable(model, holder));
        // A new forwarder is set on every bind. Because it reads clickListener at click time, a
        // later assignment still takes effect, and a null listener makes clicks do nothing.
        holder.itemView.setOnClickListener(new ForwardClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qx, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026reen_gift, parent, false)");
        return new ViewHolder(view);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView fromView;
        public final TextView toNameView;
        public final TextView giftNameView;
        public final TextView giftNumView;

        /**
         * Looks up the five TextViews once per holder. A missing view id makes the not-null check
         * throw when the holder is created, not at bind time.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.txt_gift_from_name);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.txt_gift_from_name)");
            nameView = (TextView) view;
            View view1 = itemView.findViewById(R.id.txt_gift_from);
            Intrinsics.checkNotNullExpressionValue(view1, "itemView.findViewById(R.id.txt_gift_from)");
            fromView = (TextView) view1;
            View view2 = itemView.findViewById(R.id.txt_gift_to_name);
            Intrinsics.checkNotNullExpressionValue(view2, "itemView.findViewById(R.id.txt_gift_to_name)");
            toNameView = (TextView) view2;
            View view3 = itemView.findViewById(R.id.txt_gift_name);
            Intrinsics.checkNotNullExpressionValue(view3, "itemView.findViewById(R.id.txt_gift_name)");
            giftNameView = (TextView) view3;
            View view4 = itemView.findViewById(R.id.txt_gift_num);
            Intrinsics.checkNotNullExpressionValue(view4, "itemView.findViewById(R.id.txt_gift_num)");
            giftNumView = (TextView) view4;
        }
    }
}
