package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

/**
 * Row of the account switcher: avatar, nickname, hello id and the delete button shown in edit mode.
 */
public final class AccountUserBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView helloId;

    @NonNull
    public final ImageView delete;

    private AccountUserBinding(@NonNull View rootView, @NonNull HelloAvatar avatar, @NonNull TextView nickname,
                               @NonNull TextView helloId, @NonNull ImageView delete) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.nickname = nickname;
        this.helloId = helloId;
        this.delete = delete;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.hello_id;
            TextView helloId = ViewBindings.findChildViewById(rootView, id);
            if (helloId == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            return new AccountUserBinding(rootView, avatar, nickname, helloId, delete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
