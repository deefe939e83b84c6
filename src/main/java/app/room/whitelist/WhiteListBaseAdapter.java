/*
 * Binds WhiteListItem rows for a multitype RecyclerView list, filling an AvatarTextRowBinding with
 * the avatar, nickname, helloId and follower count. Subclasses supply an optional action label and
 * the item-click callback. Binding decides whether the action view shows and, if so, wires it to
 * ActionClickListener. A tap anywhere on the row goes through RemoveClickListener to the view
 * model's onItemRemove. onCreateViewHolder must create a BindingViewHolder, because
 * onBindViewHolder casts the holder back to that type.
 */
package app.room.whitelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.apm.util.AppUtils2;
import app.helper.AppHelper;
import app.list.adapter.BindingViewHolder;
import app.ui.binding.AvatarTextRowBinding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceWhiteListVM;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import com.drakeet.multitype.ItemViewBinder;

/**
 * VM is bound to a view model over WhiteListItem so that onItemRemove can take the bound item
 * directly.
 */
@Metadata
public abstract class WhiteListBaseAdapter<VM extends BaseAntiDisturbanceWhiteListVM<WhiteListItem, ?>> extends ItemViewBinder<WhiteListItem, RecyclerView.ViewHolder> {

     public final VM viewModel;

    public WhiteListBaseAdapter(VM vm) {
        Intrinsics.checkNotNullParameter(vm, "viewModel");
        this.viewModel = vm;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, WhiteListItem obj) {
        final BindingViewHolder holder = (BindingViewHolder) viewHolder;
        final WhiteListItem item = (WhiteListItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AvatarTextRowBinding binding = (AvatarTextRowBinding) holder.getBinding();
        binding.avatar.setImageUrl(item.avatarUrl);
        binding.statusText.setText(item.nickName);
        TextView helloIdView = binding.countText;
        int helloIdFormat = R.string.ev;
        Object[] args = new Object[1];
        String helloId = item.helloId;
        args[0] = helloId;
        helloIdView.setText(AppUtils2.getFormattedString(helloIdFormat, args));
        binding.timeText.setText(AppUtils2.getFormattedString(R.string.eu, Integer.valueOf(item.followNum)));
        final TextView actionView = binding.nameText;
        String actionText = getActionText();
        boolean showAction = false;
        // The action shows only for a non-null, non-empty label; null or "" leaves showAction
        // false and hides the view.
        if (actionText != null && (actionText.length() > 0 ? 1 : 0) == 1) {
            showAction = true;
        }
        Intrinsics.checkNotNullExpressionValue(actionView, "onBindViewHolder$lambda$3$lambda$1");
        // GONE rather than INVISIBLE, so a hidden action takes up no space in the row.
        actionView.setVisibility(showAction ? View.VISIBLE : View.GONE);
        if (showAction) {
            // getActionText is called a second time here, so a subclass should return the same
            // value on both calls.
            actionView.setText(getActionText());
            AppHelper.setPressAlphaListener(actionView, 0.6f);
            actionView.setOnClickListener(new ActionClickListener(this, item, holder));
        }
        // The root listener is replaced on every bind, so a recycled holder always removes the
        // item it currently shows.
        binding.root.setOnClickListener(new RemoveClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.lh, viewGroup, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // child; for example, if avatar is absent, i is R.id.avatar.
        int i = R.id.actionBtn;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBtn);
        if (textView != null) {
            i = R.id.avatar;
            HelloAvatar helloAvatar = (HelloAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.avatar);
            if (helloAvatar != null) {
                i = R.id.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    i = R.id.followerNum;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.followerNum);
                    if (textView2 != null) {
                        i = R.id.hello_id;
                        TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.hello_id);
                        if (textView3 != null) {
                            i = R.id.nickname;
                            TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nickname);
                            if (textView4 != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // top view has to be one.
                                AvatarTextRowBinding avatarTextRowBinding = new AvatarTextRowBinding((ConstraintLayout) view, textView, helloAvatar, divider, textView2, textView3, textView4);
                                Intrinsics.checkNotNullExpressionValue(avatarTextRowBinding, "inflate(inflater, parent, false)");
                                return new BindingViewHolder<>(avatarTextRowBinding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Label for the action view; null or empty hides it.
     */
    public abstract String getActionText();

    /**
     * Called with the item and its adapter position when the action is tapped; may return null.
     */
    public abstract Function2<WhiteListItem, Integer, Unit> getItemClickListener();
}
