/*
 * Binds BatchWhiteListItem rows for a selectable whitelist. Each row shows the avatar, nickname,
 * formatted helloId and follower count. Its image view toggles selection through
 * ToggleClickListener, which reaches the view model held here. The row's check display follows the
 * item's checked LiveData via AntiDisturbanceBatchSelectionAction, and that subscription is stored
 * in the holder's composite disposable. Observers are cleared both before each bind and on
 * recycle, so a reused holder is tied to one item at a time.
 */
package app.roommanage.antidisturb.whitelist.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.apm.util.AppUtils2;
import app.ui.binding.ProfileCardItemBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.roomManage.whitelist.batch.AntiDisturbanceBatchSelectionAction;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBindings;

import com.drakeet.multitype.ItemViewBinder;

@Metadata
public final class BatchWhiteListAdapter extends ItemViewBinder<BatchWhiteListItem, RecyclerView.ViewHolder> {

    /**
     * Read by ToggleClickListener to check the selection limit and to toggle items.
     */
    public final BatchWhiteListViewModel viewModel;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, BatchWhiteListItem obj) {
        LiveDataBindingViewHolder holder = (LiveDataBindingViewHolder) viewHolder;
        BatchWhiteListItem item = (BatchWhiteListItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ProfileCardItemBinding binding = (ProfileCardItemBinding) holder.getBinding();
        // Cleared before the new subscription is added, since onBindViewHolder can run again on a
        // holder that was not recycled, for example after a change notification.
        holder.clearObserver();
        binding.avatar.setImageUrl(item.avatarUrl);
        binding.countText.setText(item.nickName);
        binding.timeText.setText(AppUtils2.getFormattedString(R.string.ev, item.helloId));
        binding.nameText.setText(AppUtils2.getFormattedString(R.string.eu, Integer.valueOf(item.followNum)));
        // Only the image view takes toggle taps, and each bind replaces its listener.
        binding.image.setOnClickListener(new ToggleClickListener(this, item));
        // The check display is driven by item.checked rather than set directly, so later changes
        // to that LiveData reach the row without a rebind.
        AppUtils2.addToComposite(AppUtils2.observeDisposable(item.checked, new AntiDisturbanceBatchSelectionAction(binding)), holder.getCompositeDisposable());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        LiveDataBindingViewHolder holder = (LiveDataBindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Drops this holder's subscription once the row is recycled, so an off-screen row stops
        // reacting to its old item.
        holder.clearObserver();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.lg, viewGroup, false);
        // As in the other adapter, i tracks the child ID being looked up so the exception names
        // the first missing one, for example R.id.check_box if only that view is absent.
        int i = R.id.avatar;
        HelloAvatar helloAvatar = (HelloAvatar) ViewBindings.findChildViewById(view, R.id.avatar);
        if (helloAvatar != null) {
            i = R.id.check_box;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.check_box);
            if (imageView != null) {
                i = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    i = R.id.followerNum;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.followerNum);
                    if (textView != null) {
                        i = R.id.hello_id;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.hello_id);
                        if (textView2 != null) {
                            i = R.id.nickname;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                            if (textView3 != null) {
                                ProfileCardItemBinding profileCardItemBinding = new ProfileCardItemBinding((ConstraintLayout) view, helloAvatar, imageView, divider, textView, textView2, textView3);
                                Intrinsics.checkNotNullExpressionValue(profileCardItemBinding, "inflate(inflater, parent, false)");
                                return new LiveDataBindingViewHolder<>(profileCardItemBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public BatchWhiteListAdapter(BatchWhiteListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
