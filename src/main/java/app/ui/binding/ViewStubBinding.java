/*
 * Holds a root of plain View type together with a HelloImageView and a RelativeLayout found inside
 * it, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloImageView;

public final class ViewStubBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * ivUserAvatar becomes avatarImage and rlBtn becomes contentLayout. rootView is typed View, so
     * any view type can serve as the root.
     */
    public ViewStubBinding(@NonNull View rootView, @NonNull LinearLayout checkPhoneLayout,
                            @NonNull HelloImageView ivUserAvatar, @NonNull RelativeLayout rlBtn,
                            @NonNull TextView tvUserId, @NonNull ViewStub vRoomtag, @NonNull TextView tvUserNick) {
        this.rootView = rootView;
        this.avatarImage = ivUserAvatar;
        this.contentLayout = rlBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
