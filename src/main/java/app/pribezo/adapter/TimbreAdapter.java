/*
 * Binds the change view model's timbre items to rows. Each bind sets the icon, name and optional
 * tag image, then subscribes the row to six LiveData values of its item (lock, selection, mask,
 * changing, playing, plays left) through observers that update the holder. Subscriptions go into
 * the holder's DisposableContainer, which is cleared at the start of each bind so a recycled row
 * stops following the item it showed before. Taps on the avatar go to the view model's
 * onTimbreItemClick with the bound position.
 */
package app.pribezo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChatCardBinding;
import app.voicechanger.model.TimbreItemData;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.pribezo.adapter.TimbreLockIconObserver;
import com.yy.huanju.pribezo.adapter.TimbreSelectedBgObserver;
import com.yy.huanju.pribezo.adapter.TimbreMaskObserver;
import com.yy.huanju.pribezo.adapter.TimbreChangingTipsObserver;
import com.yy.huanju.pribezo.adapter.TimbreCountdownIconObserver;
import com.yy.huanju.pribezo.adapter.TimbreProgressWidthObserver;
import com.yy.huanju.pribezo.viewmodel.PribeZoChangeViewModel;

import app.apm.util.AppUtils2;

public final class TimbreAdapter extends RecyclerView.Adapter {

    public final PribeZoChangeViewModel viewModel;

    public TimbreAdapter(PribeZoChangeViewModel pribeZoChangeViewModel) {
        this.viewModel = pribeZoChangeViewModel;
    }

    @Override
    public int getItemCount() {
        // The count is read from getTimbreItems() on every call, so it follows whatever list the
        // view model returns at that moment.
        return this.viewModel.getTimbreItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimbreViewHolder timbreViewHolder = (TimbreViewHolder) viewHolder;
        // The same getTimbreItems() list supplies the item, so position must be below the size
        // reported by getItemCount.
        TimbreItemData timbreItemData = (TimbreItemData) this.viewModel.getTimbreItems().get(position);
        ChatCardBinding chatCardBinding = timbreViewHolder.binding;
        chatCardBinding.avatarImage.setForceStaticImage(true);
        chatCardBinding.avatarImage.setImageUrl(timbreItemData.timbreIconUrl);
        chatCardBinding.nameText.setText(timbreItemData.timbreName);
        chatCardBinding.frameImage.setImageUrl(timbreItemData.timbreTagUrl);
        HelloImageView helloImageView = chatCardBinding.frameImage;
        String timbreTagUrl = timbreItemData.timbreTagUrl;
        // The tag is shown only when a tag URL is set.
        int tagVisibility = View.GONE;
        // A null URL and a zero-length URL both leave the tag GONE, so it takes no layout space.
        if (timbreTagUrl != null && timbreTagUrl.length() > 0) {
            tagVisibility = View.VISIBLE;
        }
        helloImageView.setVisibility(tagVisibility);
        // Drop the observers of the previously bound item.
        timbreViewHolder.disposables.disposeAndReset();
        // Each observeDisposable result is added to the holder's container so the next bind can
        // dispose it; the mask, countdown and progress observers also receive the item itself.
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.isLockLD, new TimbreLockIconObserver(timbreViewHolder)), timbreViewHolder.disposables);
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.isSelectedLD, new TimbreSelectedBgObserver(timbreViewHolder)), timbreViewHolder.disposables);
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.isShowMaskLD, new TimbreMaskObserver(timbreItemData, timbreViewHolder)), timbreViewHolder.disposables);
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.isChangingLD, new TimbreChangingTipsObserver(timbreViewHolder)), timbreViewHolder.disposables);
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.isPlayingLD, new TimbreCountdownIconObserver(timbreItemData, timbreViewHolder)), timbreViewHolder.disposables);
        AppUtils2.addTo(AppUtils2.observeDisposable(timbreItemData.playLeftTimesLD, new TimbreProgressWidthObserver(timbreItemData, timbreViewHolder)), timbreViewHolder.disposables);
        // Only the avatar image gets a listener, and it carries the position of this bind.
        timbreViewHolder.binding.avatarImage.setOnClickListener(new TimbreItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it to the parent itself.
        ChatCardBinding inflate = ChatCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TimbreViewHolder(inflate);
    }
}
