/*
 * Binds one room entry of the lottery room list to a recycler row. onViewBinding looks up the
 * avatar, heat text, heat icon and name views in the inflated row and wraps them in a
 * DoubleImageTextBinding. updateView fills that binding from a DorviNiaRoomBean and attaches a
 * LotteryMoreRoomClickListener, which handles entering the room. getLayoutId names the row layout.
 */
package app.lottery.room;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DoubleImageTextBinding;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaRoomBean;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import androidx.viewbinding.ViewBinding;

@Metadata
public final class LotteryRoomHolder extends BaseHolderProxy {
    @Override
    public ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");

        // The lookups run in order, and the first missing child aborts binding with a
        // NullPointerException naming its resource id, so the layout must keep all four ids.
        HelloImageView ownerAvatar = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ownerAvatar);
        if (ownerAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ownerAvatar)));
        }
        TextView roomHot = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomHot);
        if (roomHot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.roomHot)));
        }
        HelloImageView roomHotIcon = (HelloImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomHotIcon);
        if (roomHotIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.roomHotIcon)));
        }
        TextView roomName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.roomName);
        if (roomName != null) {
            // The row root must be a ConstraintLayout, or the cast throws.
            return new DoubleImageTextBinding((ConstraintLayout)view, ownerAvatar, roomHot, roomHotIcon, roomName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.roomName)));
    }

    @Override
    public void updateView(BaseItemData data, int position, View itemView, ViewBinding binding) {
        DorviNiaRoomBean roomBean = (DorviNiaRoomBean) data;
        DoubleImageTextBinding viewBinding = (DoubleImageTextBinding) binding;
        Intrinsics.checkNotNullParameter(roomBean, "data");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // With a null binding nothing is shown and no click listener is set.
        if (viewBinding != null) {
            // leftImage loads the room background from its URL, while rightImage gets the same
            // fixed drawable for every room.
            viewBinding.leftImage.setImageUrl(roomBean.getRoomBackground());
            viewBinding.leftText.setText(roomBean.getRoomHot());
            viewBinding.rightImage.setImageResId(R.drawable.bkd, true);
            viewBinding.rightText.setText(roomBean.getRoomName());
            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // always acts on the room it currently shows.
            viewBinding.getRoot().setOnClickListener(new LotteryMoreRoomClickListener(this, roomBean));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.p0;
    }
}
