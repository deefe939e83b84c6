package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.yy.huanju.image.HelloAvatar;

public final class FansBatchManageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView gender;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView selectedImg;

    public FansBatchManageItemBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar avatar, @NonNull TextView desc, @NonNull ImageView gender, @NonNull TextView nickname, @NonNull ImageView selectedImg) {
        this.root = rootView;
        this.avatar = avatar;
        this.desc = desc;
        this.gender = gender;
        this.nickname = nickname;
        this.selectedImg = selectedImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
