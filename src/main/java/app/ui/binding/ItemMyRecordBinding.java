package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class ItemMyRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloImageView icon;

    @NonNull
    public final TextView myRecordItemTitle;

    @NonNull
    public final TextView myRecordItemCheck;

    @NonNull
    public final ImageView myRecordItemSend;

    @NonNull
    public final View myRecordItemSelectedBg;

    @NonNull
    public final View myRecordItemMask;

    @NonNull
    public final ImageView myRecordItemCountdownIconWhite;

    @NonNull
    public final ImageView myRecordItemCountdownIconBlue;

    @NonNull
    public final TextView myRecordItemDelayPlayLeftTime;

    public ItemMyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull HelloImageView icon, @NonNull TextView myRecordItemTitle, @NonNull TextView myRecordItemCheck, @NonNull ImageView myRecordItemSend, @NonNull View myRecordItemSelectedBg, @NonNull View myRecordItemMask, @NonNull ImageView myRecordItemCountdownIconWhite, @NonNull ImageView myRecordItemCountdownIconBlue, @NonNull TextView myRecordItemDelayPlayLeftTime) {
        this.root = rootView;
        this.icon = icon;
        this.myRecordItemTitle = myRecordItemTitle;
        this.myRecordItemCheck = myRecordItemCheck;
        this.myRecordItemSend = myRecordItemSend;
        this.myRecordItemSelectedBg = myRecordItemSelectedBg;
        this.myRecordItemMask = myRecordItemMask;
        this.myRecordItemCountdownIconWhite = myRecordItemCountdownIconWhite;
        this.myRecordItemCountdownIconBlue = myRecordItemCountdownIconBlue;
        this.myRecordItemDelayPlayLeftTime = myRecordItemDelayPlayLeftTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemMyRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            HelloImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.my_record_item_title;
            TextView myRecordItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemTitle == null) {
                break missingId;
            }
            id = R.id.my_record_item_check;
            TextView myRecordItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemCheck == null) {
                break missingId;
            }
            id = R.id.my_record_item_send;
            ImageView myRecordItemSend = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemSend == null) {
                break missingId;
            }
            id = R.id.my_record_item_selected_bg;
            View myRecordItemSelectedBg = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemSelectedBg == null) {
                break missingId;
            }
            id = R.id.my_record_item_mask;
            View myRecordItemMask = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemMask == null) {
                break missingId;
            }
            id = R.id.my_record_item_countdown_icon_white;
            ImageView myRecordItemCountdownIconWhite = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemCountdownIconWhite == null) {
                break missingId;
            }
            id = R.id.my_record_item_countdown_icon_blue;
            ImageView myRecordItemCountdownIconBlue = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemCountdownIconBlue == null) {
                break missingId;
            }
            id = R.id.my_record_item_delay_play_left_time;
            TextView myRecordItemDelayPlayLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (myRecordItemDelayPlayLeftTime == null) {
                break missingId;
            }
            return new ItemMyRecordBinding((ConstraintLayout) rootView, icon, myRecordItemTitle, myRecordItemCheck, myRecordItemSend, myRecordItemSelectedBg, myRecordItemMask, myRecordItemCountdownIconWhite, myRecordItemCountdownIconBlue, myRecordItemDelayPlayLeftTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
