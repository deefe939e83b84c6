package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRoomTopicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGotoModify;

    @NonNull
    public final TextView tvChatroomTopic;

    @NonNull
    public final TextView tvGotoModify;

    @NonNull
    public final TextView tvTitle;

    public ItemRoomTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGotoModify, @NonNull TextView tvChatroomTopic, @NonNull TextView tvGotoModify, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGotoModify = ivGotoModify;
        this.tvChatroomTopic = tvChatroomTopic;
        this.tvGotoModify = tvGotoModify;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
