package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;

/**
 * Holds an avatar with name and time labels inside a relative layout root.
 */
public final class AvatarTextBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Each argument goes straight into the field of the same name.
     */
    public AvatarTextBinding3(@NonNull RelativeLayout rootView, @NonNull HelloAvatar avatar,
            @NonNull TextView nameText, @NonNull TextView timeText) {
        this.root = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
