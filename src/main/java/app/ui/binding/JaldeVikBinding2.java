/*
 * Binds a FoldJaldeVikView root to five required children: three HelloAvatar views, a TextView and
 * a CircledRippleImageView. bind searches for them by id in the order first avatar, second avatar,
 * third avatar, name, ripple. The first one not found ends the search, and the value left in id
 * becomes the resource name in the exception. When all are present, bind casts the root and hands
 * it with the children to the constructor, which fills the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.livevideo.widget.FoldJaldeVikView;
import com.yy.huanju.widget.CircledRippleImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds three avatars, a name label and a ripple image whose root is a FoldJaldeVikView.
 */
public final class JaldeVikBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final FoldJaldeVikView root;

    @NonNull
    public final HelloAvatar jaldeVik0;

    @NonNull
    public final HelloAvatar jaldeVik1;

    @NonNull
    public final HelloAvatar jaldeVik2;

    @NonNull
    public final TextView ownerTv;

    @NonNull
    public final CircledRippleImageView rippleView;

    /**
     * Avatars map by position: firstAvatar to jaldeVik0, secondAvatar to jaldeVik1 and thirdAvatar
     * to jaldeVik2. nameText becomes ownerTv and rippleImage becomes rippleView.
     */
    public JaldeVikBinding2(@NonNull FoldJaldeVikView rootView, @NonNull HelloAvatar firstAvatar,
            @NonNull HelloAvatar secondAvatar, @NonNull HelloAvatar thirdAvatar,
            @NonNull TextView nameText, @NonNull CircledRippleImageView rippleImage) {
        this.root = rootView;
        this.jaldeVik0 = firstAvatar;
        this.jaldeVik1 = secondAvatar;
        this.jaldeVik2 = thirdAvatar;
        this.ownerTv = nameText;
        this.rippleView = rippleImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static JaldeVikBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_avatar;
            HelloAvatar firstAvatar = ViewBindings.findChildViewById(rootView, id);
            if (firstAvatar == null) {
                break missingId;
            }
            id = R.id.second_avatar;
            HelloAvatar secondAvatar = ViewBindings.findChildViewById(rootView, id);
            if (secondAvatar == null) {
                break missingId;
            }
            id = R.id.third_avatar;
            HelloAvatar thirdAvatar = ViewBindings.findChildViewById(rootView, id);
            if (thirdAvatar == null) {
                break missingId;
            }
            // The label uses R.id.name_text, the same id ImageTextBinding7 looks up, but each
            // lookup only searches under the rootView passed to its own bind.
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.ripple_image;
            CircledRippleImageView rippleImage = ViewBindings.findChildViewById(rootView, id);
            if (rippleImage == null) {
                break missingId;
            }
            // Throws ClassCastException if bind is given a root that is not a FoldJaldeVikView,
            // even when every child was found.
            return new JaldeVikBinding2((FoldJaldeVikView) rootView, firstAvatar, secondAvatar, thirdAvatar, nameText, rippleImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
