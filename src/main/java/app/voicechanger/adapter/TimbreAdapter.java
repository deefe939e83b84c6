/*
 * Shows the voice changer's timbres as cards in a RecyclerView, backed by the view model's timbre
 * list, which supplies both the count and each item by position. Binding sets the fixed parts
 * once: the icon URL on avatarImage, the name on countText and the tag URL on coverImage. It then
 * subscribes the holder to six live values on the item, namely lock, selection, mask, changing,
 * playing and remaining plays, so those parts of the card update without another bind. These
 * subscriptions live in the holder's observers container and are cleared at the start of each
 * bind. A tap on avatarImage sends the position to the view model's onTimbreItemClick.
 */
package app.voicechanger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemCardBinding;
import app.voicechanger.model.TimbreItemData;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.voicechanger.view.TimbreLockIconObserver;
import com.yy.huanju.voicechanger.view.TimbreSelectedBgObserver;
import com.yy.huanju.voicechanger.view.TimbreMaskObserver;
import com.yy.huanju.voicechanger.view.TimbreChangingTipsObserver;
import com.yy.huanju.voicechanger.view.TimbreCountdownObserver;
import com.yy.huanju.voicechanger.view.TimbreCountdownProgressObserver;
import com.yy.huanju.voicechanger.viewmodel.VoiceChangerViewModel;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class TimbreAdapter extends RecyclerView.Adapter {
    public final VoiceChangerViewModel viewModel;

    public TimbreAdapter(VoiceChangerViewModel voiceChangerViewModel) {
        Intrinsics.checkNotNullParameter(voiceChangerViewModel, "viewModel");
        this.viewModel = voiceChangerViewModel;
    }

    @Override
    public int getItemCount() {
        // The count and each bound item both come from getTimbreList() at call time, so the list
        // must not change size unless the adapter is told, or a bind can index past its end.
        return this.viewModel.getTimbreList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimbreViewHolder timbreViewHolder = (TimbreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(timbreViewHolder, "holder");
        // The position is used as a list index and must lie within 0 to size-1 of the current
        // list.
        TimbreItemData timbreItemData = (TimbreItemData) this.viewModel.getTimbreList().get(position);
        Intrinsics.checkNotNullParameter(timbreItemData, "timbreItemData");
        ItemCardBinding itemCardBinding = timbreViewHolder.binding;
        itemCardBinding.avatarImage.setImageUrl(timbreItemData.timbreIconUrl);
        itemCardBinding.countText.setText(timbreItemData.timbreName);
        itemCardBinding.coverImage.setImageUrl(timbreItemData.timbreTagUrl);
        View view = itemCardBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(view, "timbreItemTag");
        String tagUrl = timbreItemData.timbreTagUrl;
        // The tag view is VISIBLE only for a non-empty tag URL. A null or "" URL hides it with
        // GONE, so it takes up no layout space; the URL is still handed to coverImage before this
        // check.
        boolean hasTagUrl = true;
        if (tagUrl == null || tagUrl.length() <= 0) {
            hasTagUrl = false;
        }
        view.setVisibility(hasTagUrl ? View.VISIBLE : View.GONE);
        // drop the observers of the previously bound item before observing this one
        timbreViewHolder.observers.disposeAndReset();
        // Each observer is wrapped as a disposable and added to the holder's container. That is
        // what lets the next bind's disposeAndReset cancel it; an observer left out of the
        // container would keep updating this holder for an item it no longer shows.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.isLockLD, new TimbreLockIconObserver(timbreViewHolder)), timbreViewHolder.observers);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.isSelectedLD, new TimbreSelectedBgObserver(timbreViewHolder)), timbreViewHolder.observers);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.isShowMaskLD, new TimbreMaskObserver(timbreViewHolder)), timbreViewHolder.observers);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.isChangingLD, new TimbreChangingTipsObserver(timbreViewHolder)), timbreViewHolder.observers);
        // isPlayingLD drives the countdown observer. The progress observer on playLeftTimesLD also
        // receives the item itself, not only the holder.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.isPlayingLD, new TimbreCountdownObserver(timbreViewHolder)), timbreViewHolder.observers);
        AppUtils2.addToComposite(AppUtils2.observeDisposable(timbreItemData.playLeftTimesLD, new TimbreCountdownProgressObserver(timbreItemData, timbreViewHolder)), timbreViewHolder.observers);
        // A new listener replaces the previous one on every bind, so a recycled holder reports the
        // position it was last bound to.
        timbreViewHolder.binding.avatarImage.setOnClickListener(new TimbreClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each required child is looked up in turn; missingId tracks the last id tried so the error names
        // the missing view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a52, parent, false);
        int missingId = R.id.timbre_changing_tips;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_changing_tips);
        if (textView != null) {
            missingId = R.id.timbre_item_countdown;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_countdown);
            if (textView2 != null) {
                missingId = R.id.timbre_item_countdown_icon_blue;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_countdown_icon_blue);
                if (imageView != null) {
                    missingId = R.id.timbre_item_countdown_icon_white;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_countdown_icon_white);
                    if (imageView2 != null) {
                        missingId = R.id.timbre_item_icon;
                        HelloImageView helloImageView = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_icon);
                        if (helloImageView != null) {
                            missingId = R.id.timbre_item_lock_icon;
                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_lock_icon);
                            if (imageView3 != null) {
                                missingId = R.id.timbre_item_mask;
                                // The mask and selected-background children are fetched as plain
                                // View, so any view type is accepted for them. The others are cast
                                // and must have their declared types, or a ClassCastException is
                                // thrown.
                                View maskView = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_mask);
                                if (maskView != null) {
                                    missingId = R.id.timbre_item_name;
                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_name);
                                    if (textView3 != null) {
                                        missingId = R.id.timbre_item_selected_bg;
                                        View selectedBgView = androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_selected_bg);
                                        if (selectedBgView != null) {
                                            missingId = R.id.timbre_item_tag;
                                            HelloImageView helloImageView2 = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.timbre_item_tag);
                                            if (helloImageView2 != null) {
                                                // The views must be passed in ItemCardBinding's
                                                // constructor order. Views of the same type, such as
                                                // the two countdown icons, could be swapped without
                                                // a compile error and would then be wired wrongly.
                                                ItemCardBinding itemCardBinding = new ItemCardBinding((ConstraintLayout) itemView, textView, textView2, imageView, imageView2, helloImageView, imageView3, maskView, textView3, selectedBgView, helloImageView2);
                                                Intrinsics.checkNotNullExpressionValue(itemCardBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                                                return new TimbreViewHolder(itemCardBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the ten lookups returns null. The lookups stop at the first missing
        // child, so only that one is named even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
