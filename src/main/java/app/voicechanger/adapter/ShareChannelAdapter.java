/*
 * Shows the share channels as cards in a RecyclerView. Both the item count and each card's
 * contents come from the shared channel collection, and a channel is fetched with get(position),
 * so the adapter position is used directly as the key. Each card shows its channel's background
 * colour, icon and name. A tap hands the card's position to the view model's reportEvent through a
 * ShareChannelClickListener.
 */
package app.voicechanger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardBinding2;
import app.voicechanger.model.ShareChannelData;
import q.y.a.voicechanger.ui.ReportableViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.voicechanger.VoiceShareUtilKtKt;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class ShareChannelAdapter extends RecyclerView.Adapter {
    public final ReportableViewModel viewModel;

    public ShareChannelAdapter(ReportableViewModel reportableViewModel) {
        Intrinsics.checkNotNullParameter(reportableViewModel, "viewModel");
        this.viewModel = reportableViewModel;
    }

    @Override
    public int getItemCount() {
        // The size is read again on every call. Binding looks up positions 0 to size-1 with
        // get(position), so a channel stored under any other key is never shown.
        return VoiceShareUtilKtKt.getShareChannelMap().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareChannelViewHolder shareChannelViewHolder = (ShareChannelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(shareChannelViewHolder, "holder");
        ShareChannelData channelData = (ShareChannelData) VoiceShareUtilKtKt.getShareChannelMap().get(position);
        // When no channel exists for a position, the card is left exactly as an earlier bind set
        // it, including that bind's click listener, because nothing is reset.
        if (channelData != null) {
            CardBinding2 cardBinding2 = shareChannelViewHolder.binding;
            cardBinding2.cardView.setCardBackgroundColor(AppUtils2.getColor2(channelData.shareChannelBgColor));
            cardBinding2.imageView.setImageResource(channelData.shareChannelIcon);
            cardBinding2.titleText.setText(channelData.shareChannelName);
            // The listener keeps the position from bind time and is replaced on every bind of this
            // holder.
            cardBinding2.rootView.setOnClickListener(new ShareChannelClickListener(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each required child is looked up in turn; missingId tracks the last id tried so the error names
        // the missing view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2i, parent, false);
        int missingId = R.id.share_channel_bg;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.share_channel_bg);
        if (cardView != null) {
            missingId = R.id.share_channel_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.share_channel_icon);
            if (imageView != null) {
                missingId = R.id.share_channel_name;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.share_channel_name);
                if (textView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root view
                    // must be one, or a ClassCastException is thrown.
                    CardBinding2 cardBinding2 = new CardBinding2((ConstraintLayout) itemView, cardView, imageView, textView);
                    Intrinsics.checkNotNullExpressionValue(cardBinding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                    return new ShareChannelViewHolder(cardBinding2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
