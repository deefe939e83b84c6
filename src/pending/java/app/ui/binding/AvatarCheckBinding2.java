package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;

/**
 * A view binding class.
 */
public final class AvatarCheckBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Only six of the eight arguments become fields. The inner layout and secondTextView are
     * accepted but not kept, so they cannot be reached through this binding.
     */
    public AvatarCheckBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull HelloAvatar avatar, @NonNull ImageView imageView, @NonNull ConstraintLayout layout, @NonNull TextView textView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Returns the constraint root, not the inner layout argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
