/*
 * Holds the avatar and title views of an item rooted in a FrameLayout, so callers can reach them
 * as fields; getRoot hands back the frame itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.image.HelloAvatar;

import androidx.viewbinding.ViewBinding;

public final class AvatarTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final TextView title;

    /**
     * Takes a button container argument but keeps only the root, avatar and title. No lookup is
     * done here, so the caller must pass views already found in the tree.
     */
    public AvatarTitleBinding(@NonNull FrameLayout rootView, @NonNull HelloAvatar avatar,
            @NonNull LinearLayout buttonContainer, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
