package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.drawee.view.bigo.BigoImageView;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class VipItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BigoImageView bgVipItem;

    @NonNull
    public final View bgVipSelect;

    @NonNull
    public final HelloImageView avatarVip;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomNameLeft;

    @NonNull
    public final TextView tvRoomNameRight;

    @NonNull
    public final TextView tvEndTs;

    @NonNull
    public final TextView tvVipGetChannel;

    @NonNull
    public final ImageView selectedImg;

    @NonNull
    public final TextView btnCancelHide;

    @NonNull
    public final ImageView layoutCancelHide;

    @NonNull
    public final TextView itbOnlyVisibleToMyself;

    public VipItemBinding(@NonNull ConstraintLayout rootView, @NonNull BigoImageView bgVipItem, @NonNull View bgVipSelect, @NonNull HelloImageView avatarVip, @NonNull TextView tvRoomName, @NonNull TextView tvRoomNameLeft, @NonNull TextView tvRoomNameRight, @NonNull TextView tvEndTs, @NonNull TextView tvVipGetChannel, @NonNull ImageView selectedImg, @NonNull TextView btnCancelHide, @NonNull ImageView layoutCancelHide, @NonNull TextView itbOnlyVisibleToMyself) {
        this.rootView = rootView;
        this.bgVipItem = bgVipItem;
        this.bgVipSelect = bgVipSelect;
        this.avatarVip = avatarVip;
        this.tvRoomName = tvRoomName;
        this.tvRoomNameLeft = tvRoomNameLeft;
        this.tvRoomNameRight = tvRoomNameRight;
        this.tvEndTs = tvEndTs;
        this.tvVipGetChannel = tvVipGetChannel;
        this.selectedImg = selectedImg;
        this.btnCancelHide = btnCancelHide;
        this.layoutCancelHide = layoutCancelHide;
        this.itbOnlyVisibleToMyself = itbOnlyVisibleToMyself;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_item_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_vip_item;
            BigoImageView bgVipItem = ViewBindings.findChildViewById(rootView, id);
            if (bgVipItem == null) {
                break missingId;
            }
            id = R.id.bg_vip_select;
            View bgVipSelect = ViewBindings.findChildViewById(rootView, id);
            if (bgVipSelect == null) {
                break missingId;
            }
            id = R.id.avatar_vip;
            HelloImageView avatarVip = ViewBindings.findChildViewById(rootView, id);
            if (avatarVip == null) {
                break missingId;
            }
            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }
            id = R.id.tv_room_name_left;
            TextView tvRoomNameLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNameLeft == null) {
                break missingId;
            }
            id = R.id.tv_room_name_right;
            TextView tvRoomNameRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNameRight == null) {
                break missingId;
            }
            id = R.id.tv_end_ts;
            TextView tvEndTs = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTs == null) {
                break missingId;
            }
            id = R.id.tv_vip_get_channel;
            TextView tvVipGetChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvVipGetChannel == null) {
                break missingId;
            }
            id = R.id.selected_img;
            ImageView selectedImg = ViewBindings.findChildViewById(rootView, id);
            if (selectedImg == null) {
                break missingId;
            }
            id = R.id.btn_cancel_hide;
            TextView btnCancelHide = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelHide == null) {
                break missingId;
            }
            id = R.id.layout_cancel_hide;
            ImageView layoutCancelHide = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancelHide == null) {
                break missingId;
            }
            id = R.id.itb_only_visible_to_myself;
            TextView itbOnlyVisibleToMyself = ViewBindings.findChildViewById(rootView, id);
            if (itbOnlyVisibleToMyself == null) {
                break missingId;
            }
            return new VipItemBinding((ConstraintLayout) rootView, bgVipItem, bgVipSelect, avatarVip, tvRoomName, tvRoomNameLeft, tvRoomNameRight, tvEndTs, tvVipGetChannel, selectedImg, btnCancelHide, layoutCancelHide, itbOnlyVisibleToMyself);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
