package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

/**
 * Binding of the close-friend invite dialog: the two avatars, the texts on their backgrounds and
 * the agree, refuse and close buttons.
 */
public final class NorleViaInviteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final HelloAvatar avatar1;

    @NonNull
    public final HelloAvatar avatar2;

    @NonNull
    public final HelloImageView bg;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView text1;

    @NonNull
    public final View text1Bg;

    @NonNull
    public final TextView text1end;

    @NonNull
    public final TextView text2;

    @NonNull
    public final View text2Bg;

    @NonNull
    public final TextView tip;

    public NorleViaInviteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree, @NonNull HelloAvatar avatar1, @NonNull HelloAvatar avatar2, @NonNull HelloImageView bg, @NonNull ImageView close, @NonNull TextView refuse, @NonNull TextView text1, @NonNull View text1Bg, @NonNull TextView text1end, @NonNull TextView text2, @NonNull View text2Bg, @NonNull TextView tip) {
        this.rootView = rootView;
        this.agree = agree;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.bg = bg;
        this.close = close;
        this.refuse = refuse;
        this.text1 = text1;
        this.text1Bg = text1Bg;
        this.text1end = text1end;
        this.text2 = text2;
        this.text2Bg = text2Bg;
        this.tip = tip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
