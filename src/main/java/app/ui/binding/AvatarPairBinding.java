/*
 * View-binding holder for a LinearLayout root with two avatar and image pairs. The constructor
 * stores each view as given, and there is no inflate or bind method, so callers must supply every
 * view themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

public final class AvatarPairBinding implements ViewBinding {
    @NonNull
    public final HelloAvatar firstAvatar;
    @NonNull
    public final HelloImageView firstImage;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HelloAvatar secondAvatar;
    @NonNull
    public final HelloImageView secondImage;

    public AvatarPairBinding(@NonNull LinearLayout linearLayout, @NonNull HelloAvatar helloAvatar, @NonNull HelloImageView helloImageView, @NonNull HelloAvatar helloAvatar2, @NonNull HelloImageView helloImageView2) {
        this.rootView = linearLayout;
        this.firstAvatar = helloAvatar;
        this.firstImage = helloImageView;
        this.secondAvatar = helloAvatar2;
        this.secondImage = helloImageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
