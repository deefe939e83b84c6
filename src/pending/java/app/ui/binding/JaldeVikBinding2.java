package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.livevideo.widget.FoldJaldeVikView;
import com.yy.huanju.widget.CircledRippleImageView;

/**
 * Holds three avatars, a name label and a ripple image whose root is a FoldJaldeVikView.
 */
public final class JaldeVikBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FoldJaldeVikView root;

    @NonNull
    public final HelloAvatar firstAvatar;

    @NonNull
    public final HelloAvatar secondAvatar;

    @NonNull
    public final HelloAvatar thirdAvatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircledRippleImageView rippleImage;

    /**
     * Arguments map one to one onto fields of the same name; the order of the three avatars
     * matters to callers since their types are identical.
     */
    public JaldeVikBinding2(@NonNull FoldJaldeVikView rootView, @NonNull HelloAvatar firstAvatar,
            @NonNull HelloAvatar secondAvatar, @NonNull HelloAvatar thirdAvatar,
            @NonNull TextView nameText, @NonNull CircledRippleImageView rippleImage) {
        this.root = rootView;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.nameText = nameText;
        this.rippleImage = rippleImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
