package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the CP-war relation dialog (layout ns): the two users' avatars and names, the
 * relation's background and icon, its time, its two titles and the action button.
 */
public final class ItemRalvolorRelationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final HelloAvatar avatar1;
    @NonNull
    public final HelloAvatar avatar2;
    @NonNull
    public final HelloImageView bg;
    @NonNull
    public final TextView btn;
    @NonNull
    public final HelloImageView icon;
    @NonNull
    public final TextView nickName1;
    @NonNull
    public final TextView nickName2;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;

    public ItemRalvolorRelationBinding(@NonNull ConstraintLayout rootView, @NonNull HelloAvatar avatar1,
            @NonNull HelloAvatar avatar2, @NonNull HelloImageView bg, @NonNull TextView btn,
            @NonNull HelloImageView icon, @NonNull TextView nickName1, @NonNull TextView nickName2,
            @NonNull TextView time, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.bg = bg;
        this.btn = btn;
        this.icon = icon;
        this.nickName1 = nickName1;
        this.nickName2 = nickName2;
        this.time = time;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
